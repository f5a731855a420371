/*
 * The left category list of SortFragment: one class name per row. SortFragment writes the tapped
 * index into the static currentPosition and calls notifyDataSetChanged, and that row is drawn
 * highlighted.
 */
package com.misanix.shilian.adapter.sort;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.bean.sort.SortBean;
import com.misanix.shilian.util.ConstantValue;

import java.util.ArrayList;
import java.util.List;

public class SortTitleAdapter extends BaseAdapter {
    //选中的位置
    public static int currentPosition = 0;

    private List<SortBean.ResultBean.LeftClassBean> leftClassBeanList = new ArrayList<>();
    private Context context;

    public SortTitleAdapter(Context context) {
        this.context = context;
    }

    public void getData(List<SortBean.ResultBean.LeftClassBean> leftClassBeanList) {
        this.leftClassBeanList = leftClassBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return leftClassBeanList.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_sort_title_item, null);
            holder = new ViewHolder();
            holder.tvSortTitle = (TextView) convertView.findViewById(R.id.tv_sort_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvSortTitle.setText(leftClassBeanList.get(position).getClassName());
        if (position == currentPosition) {
            holder.tvSortTitle.setTextColor(Color.parseColor(ConstantValue.StatusColorHot));
            holder.tvSortTitle.setBackgroundColor(Color.parseColor(ConstantValue.StatusColorWhite));
        } else {
            holder.tvSortTitle.setTextColor(Color.parseColor("#333333"));
            holder.tvSortTitle.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvSortTitle;//分类名称
    }
}
