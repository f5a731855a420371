/*
 * Adapter of the 待发货 orders (WaitSendFragment): the rows of AllOrderAdapter.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;

public class WaitSendAdapter extends AllOrderAdapter {

    public WaitSendAdapter(Context context) {
        super(context);
    }
}
