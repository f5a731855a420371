/*
 * Lays its children out left to right and starts a new line when the next child does not fit,
 * honouring each child's margins (the spec chips of the goods detail popup): zhy's FlowLayout
 * does just that.
 */
package com.misanix.shilian.view;

import android.content.Context;
import android.util.AttributeSet;

public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
