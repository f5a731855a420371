/*
 * Adapter of the recharge records (RechargeRecordActivity). Each lv_recharge_record_item row shows
 * how the recharge was paid, its time and the amount.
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
import com.misanix.shilian.bean.me.RechargeRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录的适配器
 */
public class RechargeRecordAdapter extends BaseAdapter {
    private Context mContext;
    private List<RechargeRecordBean.ResultBean> listData = new ArrayList<>();

    public RechargeRecordAdapter(Context context) {
        mContext = context;
    }

    public void getData(List<RechargeRecordBean.ResultBean> result) {
        listData = result;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_recharge_record_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvPayType.setText(listData.get(position).getPay_type() + "充值");
        holder.tvAddTime.setText(listData.get(position).getAdd_time());
        holder.tvMoney.setText("+" + listData.get(position).getMoney());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;
        @BindView(R.id.tv_add_time)
        TextView tvAddTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
