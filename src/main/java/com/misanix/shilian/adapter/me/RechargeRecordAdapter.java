/*
 * Adapter of the recharge records (RechargeRecordActivity). Each lv_recharge_record_item row shows
 * how the recharge was paid, its time and the amount.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;
import com.misanix.shilian.bean.me.RechargeRecordBean;

/**
 * 充值记录的适配器
 */
public class RechargeRecordAdapter extends TextRowAdapter<RechargeRecordBean.ResultBean> {

    public RechargeRecordAdapter(Context context) {
        super(context, R.layout.lv_recharge_record_item, R.id.tv_pay_type, R.id.tv_add_time, R.id.tv_money);
    }

    @Override
    protected void show(TextView[] tv, RechargeRecordBean.ResultBean record, int position) {
        tv[0].setText(record.getPay_type() + "充值");
        tv[1].setText(record.getAdd_time());
        tv[2].setText("+" + record.getMoney());
    }
}
