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
import com.misanix.shilian.bean.merchant.UserBonusRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 累计收益(红利记录)的适配器
 */
public class HongliAdapter extends BaseAdapter {
    private Context mContext;
    private List<UserBonusRecordBean.ResultBean.MrListBean> listData = new ArrayList<>();

    public HongliAdapter(Context context) {
        mContext = context;
    }

    public void getData(List<UserBonusRecordBean.ResultBean.MrListBean> list) {
        listData = list;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_hongli_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvMrName.setText(listData.get(position).getMr_name());
        holder.tvMrTime.setText(listData.get(position).getMr_time());
        holder.tvMrMoney.setText("+" + listData.get(position).getMr_money());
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
