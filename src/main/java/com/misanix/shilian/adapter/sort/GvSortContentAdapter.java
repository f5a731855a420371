/*
 * The goods grid inside each right-hand group of SortFragment (one per SortContentAdapter row):
 * the goods cover and name per cell. Taps are handled by SortContentAdapter.
 */
package com.misanix.shilian.adapter.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.bean.sort.SortBean;

import java.util.ArrayList;
import java.util.List;

public class GvSortContentAdapter extends BaseAdapter {

    private List<SortBean.ResultBean.RightClassBean.GoodsListBean> goodsList = new ArrayList<>();
    private Context context;

    public GvSortContentAdapter(Context context) {
        this.context = context;
    }

    public void getData(List<SortBean.ResultBean.RightClassBean.GoodsListBean> goodsList) {
        if (goodsList != null) {
            this.goodsList = goodsList;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gv_sort_content_item, null);
            holder = new ViewHolder();
            holder.ivGoodsImg = (ImageView) convertView.findViewById(R.id.iv_goods_img);
            holder.tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvGoodsName.setText(goodsList.get(position).getGo_name());
        String go_cover = goodsList.get(position).getGo_cover();
        if (go_cover != null && !go_cover.isEmpty()) {
            Glide.with(context).load(go_cover).crossFade().centerCrop().into(holder.ivGoodsImg);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView ivGoodsImg;//商品图片
        TextView tvGoodsName;//商品名称
    }
}
