/*
 * Adapter of the refund/after-sale orders (RefundsActivity). Each lv_refunds_item row shows the
 * goods cover, name and count, the refund amount and the refund status.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.ListDataAdapter;
import com.misanix.shilian.bean.me.RefundOrderBean;

/**
 * 退款/售后的适配器
 */
public class RefundsAdapter extends ListDataAdapter<RefundOrderBean.ResultBean.OrderListBean> {

    public RefundsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when the list has none to recycle; the holder goes into the tag
        // so later calls skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_refunds_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RefundOrderBean.ResultBean.OrderListBean order = listData.get(position);
        holder.tvGoodsName.setText(order.getGoods_name());
        // Example: goods_num 2 shows as "x2".
        holder.tvGoodsNum.setText("x" + order.getGoods_num());
        // Example: refund_money "35" shows as "退款金额:¥35"; the label and currency sign are added
        // here.
        holder.tvRefundMoney.setText("退款金额:¥" + order.getRefund_money());
        // The status text is shown as the bean gives it; no mapping happens here.
        holder.tvRefundStatus.setText(order.getRefund_status());
        String goods_img = order.getGoods_img();
        // Only a non-empty URL is loaded; a null or empty one falls to the placeholder.
        if (goods_img != null && !goods_img.isEmpty()) {
            Glide.with(mContext).load(goods_img).crossFade().into(holder.ivGoodsImg);
        } else {
            // Cancels a load still pending for the order this view showed before, so that image
            // cannot replace the placeholder.
            Glide.clear(holder.ivGoodsImg);
            holder.ivGoodsImg.setImageResource(R.drawable.ph_image);
        }
        return convertView;
    }

    /**
     * Holds the five views of lv_refunds_item, which ButterKnife binds once per inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_refund_money)
        TextView tvRefundMoney;
        @BindView(R.id.tv_refund_status)
        TextView tvRefundStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
