/*
 * Stand-in for AMap's com.amap.api.maps.MapView (the served 3dmap 6.0.0 view loads its map engine from
 * native libraries for Android devices, which the JVM host can't run), written from the app's callers:
 * they only bind it from their layouts, so it is a plain FrameLayout.
 */
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
