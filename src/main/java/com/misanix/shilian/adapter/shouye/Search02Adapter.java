package com.misanix.shilian.adapter.shouye;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.bean.shouye.SearchBean;

import java.util.ArrayList;
import java.util.List;

//搜索→热门搜索的adapter
public class Search02Adapter extends BaseAdapter {
    private Context context;
    private List<SearchBean.ResultBean.HotKeyBean> listData = new ArrayList<>();

    public Search02Adapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list, so grid positions match the list SearchActivity indexes on click.
     */
    public void getData(List<SearchBean.ResultBean.HotKeyBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData != null ? listData.size() : 0;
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gv_hot_search_item, parent, false);
            holder = new ViewHolder();
            holder.tvHotSearch = (TextView) convertView.findViewById(R.id.tv_hot_search);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvHotSearch.setText(listData.get(position).getKe_key());
        return convertView;
    }

    static class ViewHolder {
        TextView tvHotSearch;//热门关键字
    }
}
