package com.misanix.shilian.adapter.merchant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.bean.merchant.ExpressCompanyBean;

import java.util.List;

/**
 * Grid of express company names in ShipActivity's popup; the activity keeps the picked code.
 */
public class ExpressCompanyAdapter extends BaseAdapter {
    private Context mContext;
    private List<ExpressCompanyBean.ResultBean> listData;

    public ExpressCompanyAdapter(Context context, List<ExpressCompanyBean.ResultBean> result) {
        mContext = context;
        listData = result;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gv_select_item, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(listData.get(position).getCompany_name());
        return convertView;
    }
}
