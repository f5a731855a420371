/*
 * Grid of the business types (商家分类) in ShangHuInfoActivity's business-type popup: one name per cell. The
 * activity writes the tapped index into the static currentPosition and calls
 * notifyDataSetChanged, and that cell is drawn highlighted.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.BusinessTypeBean;
import com.misanix.shilian.util.ConstantValue;

import java.util.ArrayList;
import java.util.List;

public class BusinessTypeAdapter extends BaseAdapter {
    //选中的位置
    public static int currentPosition = 0;

    private List<BusinessTypeBean.ResultBean> list = new ArrayList<>();
    private Context context;

    public BusinessTypeAdapter(Context context) {
        this.context = context;
    }

    public void getData(List<BusinessTypeBean.ResultBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gv_business_type_item, null);
            holder = new ViewHolder();
            holder.tvBusinessTypeName = (TextView) convertView.findViewById(R.id.tv_business_type_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvBusinessTypeName.setText(list.get(position).getClassName());
        if (position == currentPosition) {
            holder.tvBusinessTypeName.setTextColor(Color.parseColor(ConstantValue.StatusColorWhite));
            holder.tvBusinessTypeName.setBackgroundColor(Color.parseColor(ConstantValue.StatusColorHot));
        } else {
            holder.tvBusinessTypeName.setTextColor(Color.parseColor("#333333"));
            holder.tvBusinessTypeName.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvBusinessTypeName;
    }
}
