package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.SortTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城排序弹窗的适配器,当前选中的一项显示为红色
 */
public class LvSortAdapter extends BaseAdapter {
    /**
     * 当前选中的位置
     */
    public static int currentPosition = -1;
    private Context mContext;
    private List<SortTypeBean.ResultBean> listData = new ArrayList<>();

    public LvSortAdapter(Context context) {
        mContext = context;
    }

    /**
     * 数据还没有请求到时传入的是null,按空列表处理
     */
    public void getData(List<SortTypeBean.ResultBean> list) {
        listData = list != null ? list : new ArrayList<SortTypeBean.ResultBean>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_sort_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvSortName.setText(listData.get(position).getSortName());
        holder.tvSortName.setTextColor(position == currentPosition ? Color.parseColor("#E53935") : Color.parseColor("#333333"));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_sort_name)
        TextView tvSortName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
