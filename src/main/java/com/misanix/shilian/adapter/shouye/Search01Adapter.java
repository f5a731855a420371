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

//搜索→历史记录的adapter
public class Search01Adapter extends BaseAdapter {
    private Context context;
    private List<SearchBean.ResultBean.UsKeyBean> listData = new ArrayList<>();

    public Search01Adapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list, so row positions match the list SearchActivity indexes on click.
     */
    public void getData(List<SearchBean.ResultBean.UsKeyBean> listData) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_search_history_item, parent, false);
            holder = new ViewHolder();
            holder.tvSearchHistory = (TextView) convertView.findViewById(R.id.tv_search_history);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvSearchHistory.setText(listData.get(position).getKe_key());
        return convertView;
    }

    static class ViewHolder {
        TextView tvSearchHistory;//历史关键字
    }
}
