/*
 * GridLayoutManager for a RecyclerView inside a ScrollView or another list. Auto-measure makes
 * the RecyclerView as tall as all its rows when the parent gives it unbounded height.
 */
package com.misanix.shilian.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
