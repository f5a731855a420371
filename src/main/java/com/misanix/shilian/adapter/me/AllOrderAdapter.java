/*
 * Adapter of the user's order list (fragment/me AllFragment; the tabs WaitPay, WaitSend, Shipped
 * and WaitAssess use its subclasses). Each lv_order_item row shows the shop, the order status and
 * the goods (cover, name, price, count). A shipped order ("已发货") also shows its two actions:
 * 查看物流 opens OrderLogisticsActivity and 确认收货 calls confirmReceipt, then drops the row.
 */
package com.misanix.shilian.adapter.me;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.me.OrderLogisticsActivity;
import com.misanix.shilian.bean.me.ConfirmReceiptBean;
import com.misanix.shilian.bean.me.UserORderBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 订单列表的适配器
 */
public class AllOrderAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The fragment's own list, kept by reference: a row removed here is gone from the fragment's
     * list too, so its paging offset stays right.
     */
    private List<UserORderBean.ResultBean.OrderListBean> listData = new ArrayList<>();

    public AllOrderAdapter(Context context) {
        mContext = context;
    }

    public void getData(List<UserORderBean.ResultBean.OrderListBean> order_list) {
        listData = order_list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_order_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final UserORderBean.ResultBean.OrderListBean order = listData.get(position);

        holder.tvShopName.setText(order.getShop_name());
        holder.tvOrderStatus.setText(order.getOrder_status());
        holder.tvGoodsName.setText(order.getGoods_name());
        holder.tvGoodsPrice.setText("¥" + order.getGoods_price());
        holder.tvGoodsNum.setText("x" + order.getGoods_num());

        String goods_img = order.getGoods_img();
        if (goods_img != null && !goods_img.isEmpty()) {
            Glide.with(mContext).load(goods_img).crossFade().into(holder.ivGoodsImg);
        } else {
            holder.ivGoodsImg.setImageResource(R.drawable.ph_image);
        }

        //已发货的订单:查看物流、确认收货
        if ("已发货".equals(order.getOrder_status())) {
            holder.llShipped.setVisibility(View.VISIBLE);
            holder.tvLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, OrderLogisticsActivity.class);
                    intent.putExtra("order_detail_id", order.getOrder_detail_id());
                    mContext.startActivity(intent);
                }
            });
            holder.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmReceipt(order);
                }
            });
        } else {
            holder.llShipped.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * 确认收货
     */
    private void confirmReceipt(final UserORderBean.ResultBean.OrderListBean order) {
        final Dialog dialog = DialogUIUtils.showLoading(mContext, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<ConfirmReceiptBean> call = retrofitService.confirmReceipt(ConstantValue.map.get("access_token"), order.getOrder_detail_id());
        call.enqueue(new Callback<ConfirmReceiptBean>() {
            @Override
            public void onResponse(Call<ConfirmReceiptBean> call, Response<ConfirmReceiptBean> response) {
                dialog.dismiss();
                if (response.body().getStatus().equals("SUCCESS")) {
                    CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                    listData.remove(order);
                    notifyDataSetChanged();
                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<ConfirmReceiptBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.ll_shipped)
        LinearLayout llShipped;
        @BindView(R.id.tv_logistics)
        TextView tvLogistics;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
