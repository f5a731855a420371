/*
 * Rows of the integral-mall class popup show each class name, and the row at the static
 * currentPosition is painted red through LvSortAdapter.mark. The start value -1 highlights no row.
 * Whoever changes it must redraw the list before the highlight moves.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;
import com.misanix.shilian.bean.me.IntegralClassBean;

/**
 * 积分商城分类弹窗的适配器,行同 LvSortAdapter,当前选中的一项显示为红色
 */
public class LvComplexSortAdapter extends TextRowAdapter<IntegralClassBean.ResultBean> {
    /**
     * 当前选中的位置
     */
    public static int currentPosition = -1;

    public LvComplexSortAdapter(Context context) {
        super(context, R.layout.lv_sort_item, R.id.tv_sort_name);
    }

    @Override
    protected void show(TextView[] tv, IntegralClassBean.ResultBean type, int position) {
        tv[0].setText(type.getClassName());
        LvSortAdapter.mark(tv[0], position == currentPosition);
    }
}
