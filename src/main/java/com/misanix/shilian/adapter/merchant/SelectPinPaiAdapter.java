package com.misanix.shilian.adapter.merchant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misanix.shilian.R;

import java.util.List;

/**
 * Grid of brand names in the brand popup of the goods forms.
 */
public class SelectPinPaiAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> listData;

    public SelectPinPaiAdapter(Context context, List<String> brand_list) {
        mContext = context;
        listData = brand_list;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gv_select_item, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(listData.get(position));
        return convertView;
    }
}
