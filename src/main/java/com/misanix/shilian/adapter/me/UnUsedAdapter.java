/*
 * Adapter of the user's coupons (fragment/me UnUsedFragment; UsedFragment and ExpiredFragment use
 * its subclasses). Each lv_coupon_item row shows the amount, the description and the validity
 * period "start~end".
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
import com.misanix.shilian.bean.me.UserCouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券的适配器
 */
public class UnUsedAdapter extends BaseAdapter {
    private Context mContext;
    private List<UserCouponBean.ResultBean> listData = new ArrayList<>();

    public UnUsedAdapter(Context context) {
        mContext = context;
    }

    public void getData(List<UserCouponBean.ResultBean> result) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_coupon_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UserCouponBean.ResultBean coupon = listData.get(position);
        holder.tvCoMoney.setText("¥" + coupon.getCo_money());
        holder.tvCoIntro.setText(coupon.getCo_intro());
        holder.tvCoTime.setText(coupon.getCo_start_time() + "~" + coupon.getCo_end_time());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_co_money)
        TextView tvCoMoney;
        @BindView(R.id.tv_co_intro)
        TextView tvCoIntro;
        @BindView(R.id.tv_co_time)
        TextView tvCoTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
