package com.misanix.shilian.adapter.merchant;

import android.content.Context;

import java.util.List;

/**
 * Grid of brand names in the brand popup of the goods forms.
 */
public class SelectPinPaiAdapter extends SelectItemAdapter<String> {

    public SelectPinPaiAdapter(Context context, List<String> brand_list) {
        super(context, brand_list);
    }

    @Override
    protected String name(String brand) {
        return brand;
    }
}
