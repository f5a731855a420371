/*
 * Adapter of the 待评价 orders (WaitAssessFragment): the rows of AllOrderAdapter.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;

public class WaitAssessAdapter extends AllOrderAdapter {

    public WaitAssessAdapter(Context context) {
        super(context);
    }
}
