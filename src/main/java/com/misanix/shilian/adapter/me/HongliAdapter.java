/*
 * Fills each bonus-record row with the record name, time and money, with a plus sign before the
 * amount because these are earnings; for example, mr_money "8" shows as "+8".
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;
import com.misanix.shilian.bean.merchant.UserBonusRecordBean;

/**
 * 累计收益(红利记录)的适配器
 */
public class HongliAdapter extends TextRowAdapter<UserBonusRecordBean.ResultBean.MrListBean> {

    public HongliAdapter(Context context) {
        super(context, R.layout.lv_hongli_item, R.id.tv_mr_name, R.id.tv_mr_time, R.id.tv_mr_money);
    }

    @Override
    protected void show(TextView[] tv, UserBonusRecordBean.ResultBean.MrListBean record, int position) {
        tv[0].setText(record.getMr_name());
        tv[1].setText(record.getMr_time());
        tv[2].setText("+" + record.getMr_money());
    }
}
