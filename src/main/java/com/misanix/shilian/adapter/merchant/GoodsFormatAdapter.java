package com.misanix.shilian.adapter.merchant;

import android.content.Context;
import android.widget.TextView;

import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;
import com.misanix.shilian.bean.merchant.ShopSpecGoodsBean;

import java.util.List;

/**
 * Rows of the spec table in EditGoodsPFormatActivity. A row's values fill the five cells the same
 * way the activity fills the header cells from the option list, so each value sits under its
 * header.
 */
public class GoodsFormatAdapter extends TextRowAdapter<ShopSpecGoodsBean.ResultBean.GoodsListBean> {

    public GoodsFormatAdapter(Context context) {
        super(context, R.layout.lv_goods_format, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5);
    }

    @Override
    protected void show(TextView[] tv, ShopSpecGoodsBean.ResultBean.GoodsListBean goods, int position) {
        for (TextView cell : tv) {
            cell.setText("");
        }
        List<String> option = goods.getOption();
        if (option != null) {
            if (option.size() == 5) {
                tv[0].setText(option.get(0));
                tv[1].setText(option.get(1));
                tv[2].setText(option.get(2));
                tv[3].setText(option.get(3));
                tv[4].setText(option.get(4));
            }
            if (option.size() == 4) {
                tv[0].setText(option.get(0));
                tv[2].setText(option.get(1));
                tv[3].setText(option.get(2));
                tv[4].setText(option.get(3));
            }
            if (option.size() == 3) {
                tv[2].setText(option.get(0));
                tv[3].setText(option.get(1));
                tv[4].setText(option.get(2));
            }
        }
    }
}
