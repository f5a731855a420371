/*
 * Footprint rows in the shared goods-collect layout: show hands the bean's name, price, image and
 * stored tick to GoodsCheckAdapter's row filler, and setCheke writes a tick back into the bean so
 * it survives row recycling.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;

import com.misanix.shilian.R;
import com.misanix.shilian.bean.me.FootPrintsGoodsBean;

/**
 * 我的足迹的适配器,编辑状态下显示选择框
 */
public class FootprintsAdapter extends GoodsCheckAdapter<FootPrintsGoodsBean.ResultBean> {

    public FootprintsAdapter(Context context) {
        super(context, R.layout.lv_goods_collect_item);
    }

    @Override
    protected void show(ViewHolder holder, int position, FootPrintsGoodsBean.ResultBean goods) {
        show(holder, position, goods.getGoods_name(), goods.getGoods_price(), goods.getGoods_img(), goods.isCheke());
    }

    @Override
    protected void setCheke(FootPrintsGoodsBean.ResultBean goods, boolean checked) {
        goods.setCheke(checked);
    }
}
