/*
 * Adapter of the 已发货 (待收货) orders (ShippedFragment): the rows of AllOrderAdapter.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;

public class ShippedAdapter extends AllOrderAdapter {

    public ShippedAdapter(Context context) {
        super(context);
    }
}
