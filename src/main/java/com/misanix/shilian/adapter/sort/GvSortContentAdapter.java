/*
 * The goods grid inside each right-hand group of SortFragment (one per SortContentAdapter row):
 * the goods cover and name per cell. Taps are handled by SortContentAdapter.
 */
package com.misanix.shilian.adapter.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.ListDataAdapter;
import com.misanix.shilian.bean.sort.SortBean;

/**
 * Each cell shows one GoodsListBean, read by position from the inherited listData, and uses the
 * inherited mContext for inflating and image loading.
 */
public class GvSortContentAdapter extends ListDataAdapter<SortBean.ResultBean.RightClassBean.GoodsListBean> {

    public GvSortContentAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates the cell and looks up its two views only for a fresh cell. A recycled
        // convertView already carries its ViewHolder in its tag, which saves the findViewById
        // calls on every scroll.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gv_sort_content_item, null);
            holder = new ViewHolder();
            holder.ivGoodsImg = (ImageView) convertView.findViewById(R.id.iv_goods_img);
            holder.tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvGoodsName.setText(listData.get(position).getGo_name());
        String go_cover = listData.get(position).getGo_cover();
        // A null or empty cover falls back to the ph_image placeholder instead of asking Glide to
        // load nothing.
        if (go_cover != null && !go_cover.isEmpty()) {
            Glide.with(mContext).load(go_cover).crossFade().centerCrop().into(holder.ivGoodsImg);
        } else {
            // Clearing first cancels any load still pending on a recycled ImageView. Otherwise
            // that load could finish later and replace the placeholder with the previous goods'
            // cover.
            Glide.clear(holder.ivGoodsImg);
            holder.ivGoodsImg.setImageResource(R.drawable.ph_image);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView ivGoodsImg;//商品图片
        TextView tvGoodsName;//商品名称
    }
}
