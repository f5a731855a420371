/*
 * Adapter of the refund reasons in RefundsDetailsActivity's popup: one lv_refunds_popup_item
 * text row per reason. The activity's item click reads the reason from its own list.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misanix.shilian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款原因的适配器
 */
public class RefundsPopAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> listData = new ArrayList<>();

    public RefundsPopAdapter(Context context) {
        mContext = context;
    }

    public void getData(List<String> refund_reason) {
        listData = refund_reason;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData.size();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_refunds_popup_item, null);
        }
        ((TextView) convertView).setText(listData.get(position));
        return convertView;
    }
}
