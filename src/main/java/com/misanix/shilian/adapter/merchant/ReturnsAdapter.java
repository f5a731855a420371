package com.misanix.shilian.adapter.merchant;

import android.content.Context;

/**
 * Rows of the shop's returned orders (ReturnsFragment); a row opens the order details.
 */
public class ReturnsAdapter extends UnpaidAdapter {

    public ReturnsAdapter(Context context) {
        super(context, "退货");
    }
}
