package com.misanix.shilian.inter;

import android.view.View;

/**
 * Callbacks for changing a cart item's quantity; the row view is passed so the count can be
 * updated in place.
 */
public interface ShoppingZengSInterface {
    /**
     * 增加购物车商品数量 position 第几个 ，v 控件 ，isCheckeds ，是否已选
     */
    void doAdd(int putPosition, View convertView, boolean isCheckeds);

    /**
     * 减少购物车商品数量
     */
    void doLess(int putPosition, View convertView, boolean isCheckeds);
}
