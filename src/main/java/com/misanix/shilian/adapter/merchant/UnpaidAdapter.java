/*
 * Base for every shop-order tab: each lv_shop_order row shows one OrderListBean (buyer, goods
 * name, specs, "¥" price, "×" quantity and cover) together with the tab's fixed status text.
 * Subclasses pass that text through the protected constructor. PendingAdapter calls this getView
 * first and then reads tvFahuo from the ViewHolder tag to show its ship button. The details text
 * and the whole row share one listener that opens MerchantOrderDetailsActivity.
 */
package com.misanix.shilian.adapter.merchant;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.misanix.shilian.activity.merchant.MerchantOrderDetailsActivity;
import com.misanix.shilian.adapter.ListDataAdapter;
import com.misanix.shilian.bean.merchant.ShopOrderBean;
import com.misanix.shilian.util.CustomToast;

import java.util.List;

/**
 * Rows of the shop's unpaid orders (UnpaidFragment). The buyer still has to pay, so a row only
 * opens the order details.
 */
public class UnpaidAdapter extends ListDataAdapter<ShopOrderBean.ResultBean.OrderListBean> {
    /**
     * Set once per adapter and shown on every row as is, whatever the order itself holds.
     */
    private final String status;

    public UnpaidAdapter(Context context) {
        this(context, "待付款");
    }

    /** For the other order tabs, whose rows differ only in the status they show. */
    protected UnpaidAdapter(Context context, String status) {
        super(context);
        this.status = status;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_shop_order, null);
            holder = new ViewHolder();
            holder.tvUserName = (TextView) convertView.findViewById(R.id.tv_user_name);
            holder.tvOrderStatus = (TextView) convertView.findViewById(R.id.tv_order_status);
            holder.ivGoodsImg = (ImageView) convertView.findViewById(R.id.iv_goods_img);
            holder.tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.tvGoodsSpec = (TextView) convertView.findViewById(R.id.tv_goods_spec);
            holder.tvGoodsPrice = (TextView) convertView.findViewById(R.id.tv_goods_price);
            holder.tvBuyNum = (TextView) convertView.findViewById(R.id.tv_buy_num);
            holder.tvDetails = (TextView) convertView.findViewById(R.id.tv_details);
            // Looked up here because PendingAdapter reads it from this holder to show its ship
            // button.
            holder.tvFahuo = (TextView) convertView.findViewById(R.id.tv_fahuo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShopOrderBean.ResultBean.OrderListBean order = listData.get(position);
        holder.tvUserName.setText("买家: " + order.getUser_name());
        holder.tvOrderStatus.setText(status);
        holder.tvGoodsName.setText(order.getGoods_name());
        // Each spec is followed by a space, so ["红色", "XL"] gives "红色 XL " and a null list gives
        // empty text.
        String spec = "";
        List<String> goods_spec = order.getGoods_spec();
        if (goods_spec != null) {
            for (int i = 0; i < goods_spec.size(); i++) {
                spec = spec + goods_spec.get(i) + " ";
            }
        }
        holder.tvGoodsSpec.setText(spec);
        holder.tvGoodsPrice.setText("¥" + order.getGoods_price());
        holder.tvBuyNum.setText("×" + order.getBuy_num());

        String goods_cover = order.getGoods_cover();
        if (goods_cover != null && !goods_cover.isEmpty()) {
            Glide.with(mContext).load(goods_cover).crossFade().into(holder.ivGoodsImg);
        } else {
            // Cancels any earlier Glide request on this recycled ImageView before the placeholder
            // is set, so a late image from another order can't replace it.
            Glide.clear(holder.ivGoodsImg);
            holder.ivGoodsImg.setImageResource(R.drawable.ph_image);
        }

        /*订单详情*/
        View.OnClickListener detailsListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order is looked up by the bound position when tapped, not held from bind
                // time.
                String order_detail_id = listData.get(position).getOrder_detail_id();
                if (order_detail_id != null && !order_detail_id.isEmpty()) {
                    Intent intent = new Intent(mContext, MerchantOrderDetailsActivity.class);
                    // MerchantOrderDetailsActivity takes the id under "order_details_id", though
                    // the bean calls it order_detail_id.
                    intent.putExtra("order_details_id", order_detail_id);
                    mContext.startActivity(intent);
                } else {
                    CustomToast.showToast(mContext, "未获取到订单id", 2000);
                }
            }
        };
        holder.tvDetails.setOnClickListener(detailsListener);
        // Setting the listener on convertView makes the whole row open the details, not only the
        // details text.
        convertView.setOnClickListener(detailsListener);

        return convertView;
    }

    /**
     * Kept as the row's tag; PendingAdapter casts the tag to this type, so the tag must stay this
     * holder.
     */
    static class ViewHolder {
        TextView tvUserName;
        TextView tvOrderStatus;
        ImageView ivGoodsImg;
        TextView tvGoodsName;
        TextView tvGoodsSpec;
        TextView tvGoodsPrice;
        TextView tvBuyNum;
        TextView tvDetails;
        TextView tvFahuo;
    }
}
