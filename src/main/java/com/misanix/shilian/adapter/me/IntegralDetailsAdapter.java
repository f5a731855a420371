/*
 * Adapter of the points records (fragment/me AllDetailsFragment, InComeFragment, OutFragment).
 * Each lv_integral_details_item row shows what the record was for, its time and the amount.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;
import com.misanix.shilian.bean.me.IntegralRecordBean;

/**
 * 积分明细的适配器
 */
public class IntegralDetailsAdapter extends TextRowAdapter<IntegralRecordBean.ResultBean.MrListBean> {

    public IntegralDetailsAdapter(Context context) {
        super(context, R.layout.lv_integral_details_item, R.id.tv_mr_name, R.id.tv_mr_time, R.id.tv_mr_money);
    }

    @Override
    protected void show(TextView[] tv, IntegralRecordBean.ResultBean.MrListBean record, int position) {
        tv[0].setText(record.getMr_name());
        tv[1].setText(record.getMr_time());
        tv[2].setText(record.getMr_money());
    }
}
