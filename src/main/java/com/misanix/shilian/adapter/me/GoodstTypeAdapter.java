/*
 * Grid of the goods types (商品分类) in ShangHuInfoActivity's goods-type popup: cells as in
 * BusinessTypeAdapter, with this class's own static currentPosition drawn highlighted.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;

public class GoodstTypeAdapter extends BusinessTypeAdapter {
    //选中的位置
    public static int currentPosition = 0;

    public GoodstTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected boolean selected(int position) {
        return position == currentPosition;
    }
}
