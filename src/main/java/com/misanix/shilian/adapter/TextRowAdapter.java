/*
 * Adapter base for rows made only of TextViews: a subclass names a layout and view ids, and
 * getView finds those views once per inflated row and hands them to show to fill.
 */
package com.misanix.shilian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 每行只有几个文字的列表: 行布局 layout 里按 ids 找到的 TextView 交给 show 填写
 */
public abstract class TextRowAdapter<T> extends ListDataAdapter<T> {
    private final int layout;
    private final int[] ids;

    public TextRowAdapter(Context context, int layout, int... ids) {
        super(context);
        this.layout = layout;
        this.ids = ids;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The lookup runs only for a newly inflated row; the TextView array stored as its tag is
        // reused when the row is recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layout, null);
            TextView[] tv = new TextView[ids.length];
            for (int i = 0; i < ids.length; i++) {
                tv[i] = (TextView) convertView.findViewById(ids[i]);
            }
            convertView.setTag(tv);
        }
        show((TextView[]) convertView.getTag(), listData.get(position), position);
        return convertView;
    }

    /**
     * 把第 position 行的 item 填到 tv(顺序同 ids)
     */
    protected abstract void show(TextView[] tv, T item, int position);
}
