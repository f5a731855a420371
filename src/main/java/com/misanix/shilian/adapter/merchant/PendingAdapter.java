package com.misanix.shilian.adapter.merchant;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.misanix.shilian.activity.merchant.ShipActivity;
import com.misanix.shilian.util.CustomToast;

/**
 * Rows of the shop's orders waiting to ship (PendingFragment), as in UnpaidAdapter plus the 发货
 * button, which opens ShipActivity with the order id; the row itself opens the order details.
 */
public class PendingAdapter extends UnpaidAdapter {

    public PendingAdapter(Context context) {
        super(context, "待发货");
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        /*发货*/
        View tvFahuo = ((ViewHolder) convertView.getTag()).tvFahuo;
        tvFahuo.setVisibility(View.VISIBLE);
        tvFahuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String order_detail_id = listData.get(position).getOrder_detail_id();
                if (order_detail_id != null && !order_detail_id.isEmpty()) {
                    Intent intent = new Intent(mContext, ShipActivity.class);
                    intent.putExtra("orderid", order_detail_id);
                    mContext.startActivity(intent);
                } else {
                    CustomToast.showToast(mContext, "未获取到订单id", 2000);
                }
            }
        });
        return convertView;
    }
}
