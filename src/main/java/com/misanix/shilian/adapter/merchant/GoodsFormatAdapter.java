package com.misanix.shilian.adapter.merchant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.bean.merchant.ShopSpecGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the spec table in EditGoodsPFormatActivity. A row's values fill the five cells the same
 * way the activity fills the header cells from the option list, so each value sits under its
 * header.
 */
public class GoodsFormatAdapter extends BaseAdapter {
    private List<ShopSpecGoodsBean.ResultBean.GoodsListBean> listData = new ArrayList<>();
    private Context mContext;

    public GoodsFormatAdapter(Context context) {
        this.mContext = context;
    }

    public void getData(List<ShopSpecGoodsBean.ResultBean.GoodsListBean> listData) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_goods_format, null);
            holder = new ViewHolder();
            holder.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
            holder.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
            holder.tv3 = (TextView) convertView.findViewById(R.id.tv_3);
            holder.tv4 = (TextView) convertView.findViewById(R.id.tv_4);
            holder.tv5 = (TextView) convertView.findViewById(R.id.tv_5);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv1.setText("");
        holder.tv2.setText("");
        holder.tv3.setText("");
        holder.tv4.setText("");
        holder.tv5.setText("");
        List<String> option = listData.get(position).getOption();
        if (option != null) {
            if (option.size() == 5) {
                holder.tv1.setText(option.get(0));
                holder.tv2.setText(option.get(1));
                holder.tv3.setText(option.get(2));
                holder.tv4.setText(option.get(3));
                holder.tv5.setText(option.get(4));
            }
            if (option.size() == 4) {
                holder.tv1.setText(option.get(0));
                holder.tv3.setText(option.get(1));
                holder.tv4.setText(option.get(2));
                holder.tv5.setText(option.get(3));
            }
            if (option.size() == 3) {
                holder.tv3.setText(option.get(0));
                holder.tv4.setText(option.get(1));
                holder.tv5.setText(option.get(2));
            }
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv5;
    }
}
