/*
 * Adapter of the 已过期 coupons (ExpiredFragment): the rows of UnUsedAdapter.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;

public class ExpiredAdapter extends UnUsedAdapter {

    public ExpiredAdapter(Context context) {
        super(context);
    }
}
