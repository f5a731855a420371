/*
 * Tracking rows show each logistics step's text and time. The row at position 0 is colored red and
 * all others dark grey, so the order of the list decides which step stands out. Both colors are
 * set on every call because rows are recycled.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;
import com.misanix.shilian.bean.me.QueryOrderLogisticsBean;

/**
 * 订单跟踪的物流信息适配器
 */
public class OrderLogisticsAdapter extends TextRowAdapter<QueryOrderLogisticsBean.ResultBean.DataBean> {

    public OrderLogisticsAdapter(Context context) {
        super(context, R.layout.lv_order_logistics_item, R.id.tv_context, R.id.tv_time);
    }

    @Override
    protected void show(TextView[] tv, QueryOrderLogisticsBean.ResultBean.DataBean data, int position) {
        tv[0].setText(data.getContext());
        tv[1].setText(data.getTime());
        //最新的一条物流信息显示为红色
        tv[0].setTextColor(position == 0 ? 0xFFE53935 : 0xFF333333);
    }
}
