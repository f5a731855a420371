/*
 * Shared base of the list adapters: it holds a Context and the row list, and it answers count,
 * item and id from that list. Subclasses supply getView and read listData.
 */
package com.misanix.shilian.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器的公共部分: getData 按引用保存调用方的列表(null 按空列表处理)并刷新
 */
public abstract class ListDataAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> listData = new ArrayList<>();

    public ListDataAdapter(Context context) {
        mContext = context;
    }

    public void getData(List<T> list) {
        // Later edits the caller makes to its list show up after notifyDataSetChanged.
        listData = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when a row is removed.
        return position;
    }
}
