/*
 * Fills each consumption-record row with the goods name, the time and the money, with a minus sign
 * before the amount because these rows are spending.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;
import com.misanix.shilian.bean.me.UserConsumeRecordBean;

/**
 * 消费记录的适配器
 */
public class ExpensesRecordAdapter extends TextRowAdapter<UserConsumeRecordBean.ResultBean> {

    public ExpensesRecordAdapter(Context context) {
        super(context, R.layout.lv_expenses_record_item, R.id.tv_goods_name, R.id.tv_add_time, R.id.tv_money);
    }

    @Override
    protected void show(TextView[] tv, UserConsumeRecordBean.ResultBean record, int position) {
        tv[0].setText(record.getGoods_name());
        tv[1].setText(record.getAdd_time());
        // Example: money "12.50" shows as "-12.50".
        tv[2].setText("-" + record.getMoney());
    }
}
