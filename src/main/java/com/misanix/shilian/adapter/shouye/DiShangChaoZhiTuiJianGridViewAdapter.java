/*
 * Shows one name per grid cell, taken from the constructor's array through Arrays.asList, which
 * keeps the array's order and fixed size.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;

import java.util.Arrays;

/**
 * 商铺详情的超值推荐网格: one cell per name, in array order.
 */
public class DiShangChaoZhiTuiJianGridViewAdapter extends TextRowAdapter<String> {

    public DiShangChaoZhiTuiJianGridViewAdapter(Context context, String[] names) {
        super(context, R.layout.gv_chao_zhi_tui_jian_item, R.id.tv_chao_zhi_name);
        // With a null array, the list stays as the superclass constructor left it.
        if (names != null) {
            listData = Arrays.asList(names);
        }
    }

    @Override
    protected void show(TextView[] tv, String name, int position) {
        tv[0].setText(name);
    }
}
