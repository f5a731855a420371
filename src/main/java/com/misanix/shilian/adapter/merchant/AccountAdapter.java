package com.misanix.shilian.adapter.merchant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.bean.merchant.ShopAccountDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the shop's account ledger (AccountActivity): what the entry is, when, and the amount.
 */
public class AccountAdapter extends BaseAdapter {
    private List<ShopAccountDetailBean.ResultBean> listData = new ArrayList<>();
    private Context mContext;

    public AccountAdapter(Context context) {
        this.mContext = context;
    }

    public void getData(List<ShopAccountDetailBean.ResultBean> listData) {
        this.listData = listData;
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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_account, null);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(listData.get(position).getName());
        holder.tvTime.setText(listData.get(position).getAdd_time());
        holder.tvMoney.setText(listData.get(position).getMoney());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvMoney;
    }
}
