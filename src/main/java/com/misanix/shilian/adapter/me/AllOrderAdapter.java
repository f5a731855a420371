/*
 * Adapter of the user's order list (fragment/me AllFragment; the tabs WaitPay, WaitSend, Shipped
 * and WaitAssess use its subclasses). Each lv_order_item row shows the shop, the order status and
 * the goods (cover, name, price, count), and the action of its status: 取消订单 for an unpaid order
 * (delUserOrderDetails) and 确认收货 for a shipped one (confirmReceipt), each dropping the row on
 * success, and 评价 for one to review, which opens WriteAssessActivity. A tap on the row itself pays
 * (JieSuanActivity) or opens the details, as the fragment decides.
 */
package com.misanix.shilian.adapter.me;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.me.WriteAssessActivity;
import com.misanix.shilian.adapter.ListDataAdapter;
import com.misanix.shilian.bean.me.ConfirmReceiptBean;
import com.misanix.shilian.bean.me.DelUserOrderDetailsBean;
import com.misanix.shilian.bean.me.UserORderBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 订单列表的适配器
 */
public class AllOrderAdapter extends ListDataAdapter<UserORderBean.ResultBean.OrderListBean> {
    /**
     * The row action of each status; rows of other statuses have none.
     */
    private static final Map<String, String> ACTIONS = new HashMap<>();

    static {
        // Keys are the status texts that getOrder_status returns; each value is also the button
        // text and, in done, the start of the success toast.
        ACTIONS.put("待付款", "取消订单");
        ACTIONS.put("已发货", "确认收货");
        ACTIONS.put("待评价", "评价");
    }

    /**
     * getData keeps the fragment's own list by reference: a row removed here is gone from the
     * fragment's list too, so its paging offset stays right.
     */
    public AllOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are bound once per inflated row and kept as its tag; recycled rows reuse that
        // holder.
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
        // Without an image, clearing cancels any Glide load still pending on this recycled view,
        // so an earlier row's picture cannot replace the placeholder.
        if (goods_img != null && !goods_img.isEmpty()) {
            Glide.with(mContext).load(goods_img).crossFade().into(holder.ivGoodsImg);
        } else {
            Glide.clear(holder.ivGoodsImg);
            holder.ivGoodsImg.setImageResource(R.drawable.ph_image);
        }

        //待付款:取消订单 已发货:确认收货 待评价:评价
        final String action = ACTIONS.get(order.getOrder_status());
        // Statuses without an entry hide the button, so no click can reach act for them.
        holder.tvAction.setVisibility(action == null ? View.GONE : View.VISIBLE);
        holder.tvAction.setText(action);
        // Set on every bind so a recycled row acts on its current order and action.
        holder.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reviewing needs no request here; the row stays and WriteAssessActivity gets the
                // order detail id and picture.
                if ("评价".equals(action)) {
                    Intent intent = new Intent(mContext, WriteAssessActivity.class);
                    intent.putExtra("order_detail_id", order.getOrder_detail_id());
                    intent.putExtra("goods_img", order.getGoods_img());
                    mContext.startActivity(intent);
                } else {
                    // Only the cancel and confirm actions reach act.
                    act(order);
                }
            }
        });
        return convertView;
    }

    /**
     * 取消订单(删除未付款的订单)或确认收货, 成功后移除该行
     */
    private void act(final UserORderBean.ResultBean.OrderListBean order) {
        final Dialog dialog = DialogUIUtils.showLoading(mContext, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        String token = ConstantValue.map.get("access_token");
        // Only unpaid and shipped orders get here, so anything not unpaid is a receipt to confirm.
        if ("待付款".equals(order.getOrder_status())) {
            retrofitService.delUserOrderDetails(token, order.getOrder_detail_id()).enqueue(new Callback<DelUserOrderDetailsBean>() {
                @Override
                public void onResponse(Call<DelUserOrderDetailsBean> call, Response<DelUserOrderDetailsBean> response) {
                    DelUserOrderDetailsBean body = response.body();
                    // A null body passes a null status, which done reports as a busy server, the
                    // same as a failure.
                    done(dialog, order, body == null ? null : body.getStatus(), body == null ? 0 : body.getErrorCode());
                }

                @Override
                public void onFailure(Call<DelUserOrderDetailsBean> call, Throwable t) {
                    // Failures carry no status or code.
                    done(dialog, order, null, 0);
                }
            });
        } else {
            retrofitService.confirmReceipt(token, order.getOrder_detail_id()).enqueue(new Callback<ConfirmReceiptBean>() {
                @Override
                public void onResponse(Call<ConfirmReceiptBean> call, Response<ConfirmReceiptBean> response) {
                    ConfirmReceiptBean body = response.body();
                    done(dialog, order, body == null ? null : body.getStatus(), body == null ? 0 : body.getErrorCode());
                }

                @Override
                public void onFailure(Call<ConfirmReceiptBean> call, Throwable t) {
                    done(dialog, order, null, 0);
                }
            });
        }
    }

    /**
     * Both requests end here: it dismisses the dialog and either reports an error or drops the
     * row.
     */
    private void done(Dialog dialog, UserORderBean.ResultBean.OrderListBean order, String status, int errorCode) {
        dialog.dismiss();
        if (status == null) {
            CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
        } else if (status.equals("SUCCESS")) {
            // The order's status has not changed, so the lookup still finds its action, e.g. 已发货
            // gives "确认收货成功".
            CustomToast.showToast(mContext, ACTIONS.get(order.getOrder_status()) + "成功", 2000);
            listData.remove(order);
            notifyDataSetChanged();
        } else {
            CustomToast.showToast(mContext, "错误码:" + errorCode, 2000);
        }
    }

    /**
     * Holds the lv_order_item views, bound by ButterKnife when a row is first inflated.
     */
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
        @BindView(R.id.tv_action)
        TextView tvAction;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
