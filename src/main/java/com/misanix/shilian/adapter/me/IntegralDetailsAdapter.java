/*
 * Adapter of the points records (fragment/me AllDetailsFragment, InComeFragment, OutFragment).
 * Each lv_integral_details_item row shows what the record was for, its time and the amount.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.IntegralRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细的适配器
 */
public class IntegralDetailsAdapter extends BaseAdapter {
    private Context mContext;
    private List<IntegralRecordBean.ResultBean.MrListBean> listData = new ArrayList<>();

    public IntegralDetailsAdapter(Context context) {
        mContext = context;
    }

    public void getData(List<IntegralRecordBean.ResultBean.MrListBean> mr_list) {
        listData = mr_list;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_integral_details_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvMrName.setText(listData.get(position).getMr_name());
        holder.tvMrTime.setText(listData.get(position).getMr_time());
        holder.tvMrMoney.setText(listData.get(position).getMr_money());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_mr_name)
        TextView tvMrName;
        @BindView(R.id.tv_mr_time)
        TextView tvMrTime;
        @BindView(R.id.tv_mr_money)
        TextView tvMrMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
