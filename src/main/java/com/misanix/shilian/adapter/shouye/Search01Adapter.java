/*
 * Each history row shows the keyword of one UsKeyBean, in the tv_search_history view of
 * lv_search_history_item.
 */
package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;
import com.misanix.shilian.bean.shouye.SearchBean;

//搜索→历史记录的adapter; getData 保留调用方的列表, 行号与 SearchActivity 点击时取的一致
public class Search01Adapter extends TextRowAdapter<SearchBean.ResultBean.UsKeyBean> {

    public Search01Adapter(Context context) {
        // Only the one text view id is passed, so show fills just tv[0].
        super(context, R.layout.lv_search_history_item, R.id.tv_search_history);
    }

    @Override
    protected void show(TextView[] tv, SearchBean.ResultBean.UsKeyBean key, int position) {
        tv[0].setText(key.getKe_key());//历史关键字
    }
}
