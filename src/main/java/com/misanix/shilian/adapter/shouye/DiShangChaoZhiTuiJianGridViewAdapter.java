package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misanix.shilian.R;

/**
 * 商铺详情的超值推荐网格: one cell per name, in array order.
 */
public class DiShangChaoZhiTuiJianGridViewAdapter extends BaseAdapter {
    Context context;
    String[] names;

    public DiShangChaoZhiTuiJianGridViewAdapter(Context context, String[] names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names != null ? names.length : 0;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gv_chao_zhi_tui_jian_item, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_chao_zhi_name);
        tvName.setText(names[position]);
        return convertView;
    }
}
