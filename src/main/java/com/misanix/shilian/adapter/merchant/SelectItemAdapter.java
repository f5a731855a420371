package com.misanix.shilian.adapter.merchant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.ListDataAdapter;

import java.util.List;

/**
 * Grid of names (gv_select_item) in a popup over the caller's list; the caller reads a tapped
 * item from its own list.
 */
public abstract class SelectItemAdapter<T> extends ListDataAdapter<T> {

    public SelectItemAdapter(Context context, List<T> list) {
        super(context);
        listData = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gv_select_item, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(name(listData.get(position)));
        return convertView;
    }

    /**
     * The name shown for item
     */
    protected abstract String name(T item);
}
