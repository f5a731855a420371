/*
 * Adapter of the 已使用 coupons (UsedFragment): the rows of UnUsedAdapter.
 */
package com.misanix.shilian.adapter.me;

import android.content.Context;

public class UsedAdapter extends UnUsedAdapter {

    public UsedAdapter(Context context) {
        super(context);
    }
}
