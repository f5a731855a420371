package com.misanix.shilian.adapter.merchant;

import android.content.Context;

/**
 * Rows of the shop's orders waiting for the buyer's review (MerchantAssessFragment); a row opens the order details.
 */
public class MerchantAssessAdapter extends UnpaidAdapter {

    public MerchantAssessAdapter(Context context) {
        super(context, "待评价");
    }
}
