/*
 * Adapter of the 待付款 orders (WaitPayFragment): the rows of AllOrderAdapter.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;

public class WaitPayAdapter extends AllOrderAdapter {

    public WaitPayAdapter(Context context) {
        super(context);
    }
}
