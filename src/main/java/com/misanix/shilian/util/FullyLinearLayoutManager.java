/*
 * LinearLayoutManager for a RecyclerView inside a ScrollView. The support library's RecyclerView
 * measures itself with its layout manager (auto-measure), so under a ScrollView's unbounded
 * height it lays out and measures every row, and the list takes its full height.
 */
package com.misanix.shilian.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
