/*
 * Each grid cell shows the keyword of one HotKeyBean, in the tv_hot_search view of
 * gv_hot_search_item.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;
import com.misanix.shilian.bean.shouye.SearchBean;

//搜索→热门搜索的adapter; getData 保留调用方的列表, 格子位置与 SearchActivity 点击时取的一致
public class Search02Adapter extends TextRowAdapter<SearchBean.ResultBean.HotKeyBean> {

    public Search02Adapter(Context context) {
        // Only the one text view id is passed, so show fills just tv[0].
        super(context, R.layout.gv_hot_search_item, R.id.tv_hot_search);
    }

    @Override
    protected void show(TextView[] tv, SearchBean.ResultBean.HotKeyBean key, int position) {
        tv[0].setText(key.getKe_key());//热门关键字
    }
}
