/*
 * Rows of the integral-mall sort popup show each sort name, and the row whose position equals the
 * static currentPosition is drawn red. The start value -1 matches no row. mark is shared with
 * LvComplexSortAdapter.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;
import com.misanix.shilian.bean.me.SortTypeBean;

/**
 * 积分商城排序弹窗的适配器,当前选中的一项显示为红色(数据还没有请求到时传入的null按空列表处理)
 */
public class LvSortAdapter extends TextRowAdapter<SortTypeBean.ResultBean> {
    /**
     * 当前选中的位置
     */
    public static int currentPosition = -1;

    public LvSortAdapter(Context context) {
        super(context, R.layout.lv_sort_item, R.id.tv_sort_name);
    }

    @Override
    protected void show(TextView[] tv, SortTypeBean.ResultBean sort, int position) {
        tv[0].setText(sort.getSortName());
        mark(tv[0], position == currentPosition);
    }

    //选中的一项显示为红色
    static void mark(TextView tv, boolean selected) {
        // Both colors are set on every call, because a recycled row may still be red from an
        // earlier selected position.
        tv.setTextColor(Color.parseColor(selected ? "#E53935" : "#333333"));
    }
}
