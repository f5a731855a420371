/*
 * The left category list of SortFragment: one class name per row. SortFragment writes the tapped
 * index into the static currentPosition and calls notifyDataSetChanged, and that row is drawn
 * highlighted.
 */
package com.misanix.shilian.adapter.sort;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;
import com.misanix.shilian.bean.sort.SortBean;
import com.misanix.shilian.util.ConstantValue;

public class SortTitleAdapter extends TextRowAdapter<SortBean.ResultBean.LeftClassBean> {
    //选中的位置
    public static int currentPosition = 0;

    public SortTitleAdapter(Context context) {
        super(context, R.layout.lv_sort_title_item, R.id.tv_sort_title);
    }

    @Override
    protected void show(TextView[] tv, SortBean.ResultBean.LeftClassBean leftClass, int position) {
        tv[0].setText(leftClass.getClassName());
        if (position == currentPosition) {
            tv[0].setTextColor(Color.parseColor(ConstantValue.StatusColorHot));
            tv[0].setBackgroundColor(Color.parseColor(ConstantValue.StatusColorWhite));
        } else {
            tv[0].setTextColor(Color.parseColor("#333333"));
            tv[0].setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
    }
}
