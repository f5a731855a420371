/*
 * Binds each ShopChooseGoodsBean.ResultBean of the adapter's list to an lv_select_goods row
 * showing its name, its price after "¥ " (price "25" shows "¥ 25") and its cover image. The row's
 * views are found once and kept in a ViewHolder stored as the view's tag, so recycled rows skip
 * the lookups.
 */
package com.misanix.shilian.adapter.merchant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.ListDataAdapter;
import com.misanix.shilian.bean.merchant.ShopChooseGoodsBean;

/**
 * Rows of the shop's goods in AllGoodsActivity, where a tap picks the goods for a banner link.
 */
public class SelectGoodsAdapter extends ListDataAdapter<ShopChooseGoodsBean.ResultBean> {

    public SelectGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_select_goods, null);
            holder = new ViewHolder();
            holder.ivGoodsImg = (ImageView) convertView.findViewById(R.id.iv_goods_img);
            holder.tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.tvGoodsPrice = (TextView) convertView.findViewById(R.id.tv_goods_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvGoodsName.setText(listData.get(position).getGoods_name());
        holder.tvGoodsPrice.setText("¥ " + listData.get(position).getGoods_price());
        String goods_cover = listData.get(position).getGoods_cover();
        if (goods_cover != null && !goods_cover.isEmpty()) {
            Glide.with(mContext).load(goods_cover).crossFade().into(holder.ivGoodsImg);
        } else {
            // Clearing cancels any Glide load still pending for this recycled ImageView, so an
            // image requested for an earlier row can't land over the placeholder.
            Glide.clear(holder.ivGoodsImg);
            holder.ivGoodsImg.setImageResource(R.drawable.ph_image);
        }
        return convertView;
    }

    /**
     * Held as the row's tag from creation on; the else branch above relies on every row having
     * one.
     */
    static class ViewHolder {
        ImageView ivGoodsImg;
        TextView tvGoodsName;
        TextView tvGoodsPrice;
    }
}
