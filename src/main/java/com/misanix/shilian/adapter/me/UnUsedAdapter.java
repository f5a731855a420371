/*
 * Adapter of the user's coupons (fragment/me UnUsedFragment; UsedFragment and ExpiredFragment use
 * its subclasses). Each lv_coupon_item row shows the amount, the description and the validity
 * period "start~end".
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;
import com.misanix.shilian.bean.me.UserCouponBean;

/**
 * 优惠券的适配器
 */
public class UnUsedAdapter extends TextRowAdapter<UserCouponBean.ResultBean> {

    public UnUsedAdapter(Context context) {
        super(context, R.layout.lv_coupon_item, R.id.tv_co_money, R.id.tv_co_intro, R.id.tv_co_time);
    }

    @Override
    protected void show(TextView[] tv, UserCouponBean.ResultBean coupon, int position) {
        tv[0].setText("¥" + coupon.getCo_money());
        tv[1].setText(coupon.getCo_intro());
        tv[2].setText(coupon.getCo_start_time() + "~" + coupon.getCo_end_time());
    }
}
