/*
 * Grid of the business types (商家分类) in ShangHuInfoActivity's business-type popup: one name per cell. The
 * activity writes the tapped index into the static currentPosition and calls
 * notifyDataSetChanged, and that cell is drawn highlighted.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;
import com.misanix.shilian.bean.me.BusinessTypeBean;
import com.misanix.shilian.util.ConstantValue;

public class BusinessTypeAdapter extends TextRowAdapter<BusinessTypeBean.ResultBean> {
    //选中的位置
    public static int currentPosition = 0;

    public BusinessTypeAdapter(Context context) {
        super(context, R.layout.gv_business_type_item, R.id.tv_business_type_name);
    }

    //子类各有自己的 currentPosition
    protected boolean selected(int position) {
        return position == currentPosition;
    }

    @Override
    protected void show(TextView[] tv, BusinessTypeBean.ResultBean type, int position) {
        tv[0].setText(type.getClassName());
        if (selected(position)) {
            tv[0].setTextColor(Color.parseColor(ConstantValue.StatusColorWhite));
            tv[0].setBackgroundColor(Color.parseColor(ConstantValue.StatusColorHot));
        } else {
            tv[0].setTextColor(Color.parseColor("#333333"));
            tv[0].setBackgroundColor(Color.parseColor("#EEEEEE"));
        }
    }
}
