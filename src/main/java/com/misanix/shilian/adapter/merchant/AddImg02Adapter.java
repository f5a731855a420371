package com.misanix.shilian.adapter.merchant;

import android.content.Context;

import java.util.List;

/**
 * Shows the picked detail images (gridView02) of a goods form, in the cells of AddImgAdapter.
 */
public class AddImg02Adapter extends AddImgAdapter {

    public AddImg02Adapter(Context context, List<String> path) {
        super(context, path);
    }
}
