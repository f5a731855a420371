package com.misanix.shilian.adapter.merchant;

import android.content.Context;

/**
 * Rows of the shop's shipped orders (MerchantShippedFragment); a row opens the order details.
 */
public class MerchantShippedAdapter extends UnpaidAdapter {

    public MerchantShippedAdapter(Context context) {
        super(context, "已发货");
    }
}
