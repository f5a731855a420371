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
import com.misanix.shilian.bean.me.QueryOrderLogisticsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单跟踪的物流信息适配器
 */
public class OrderLogisticsAdapter extends BaseAdapter {
    private Context mContext;
    private List<QueryOrderLogisticsBean.ResultBean.DataBean> listData = new ArrayList<>();

    public OrderLogisticsAdapter(Context context) {
        mContext = context;
    }

    public void getData(List<QueryOrderLogisticsBean.ResultBean.DataBean> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_order_logistics_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvContext.setText(listData.get(position).getContext());
        holder.tvTime.setText(listData.get(position).getTime());
        //最新的一条物流信息显示为红色
        holder.tvContext.setTextColor(position == 0 ? 0xFFE53935 : 0xFF333333);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
