/*
 * Adapter of the refund reasons in RefundsDetailsActivity's popup: one lv_refunds_popup_item
 * text row per reason. The activity's item click reads the reason from its own list.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;

/**
 * 退款原因的适配器
 */
public class RefundsPopAdapter extends TextRowAdapter<String> {

    public RefundsPopAdapter(Context context) {
        super(context, R.layout.lv_refunds_popup_item, R.id.tv_reason);
    }

    @Override
    protected void show(TextView[] tv, String reason, int position) {
        tv[0].setText(reason);
    }
}
