/*
 * Stand-in for AMap's com.amap.api.maps.MapView (the served 3dmap 6.0.0 view loads its map engine from
 * native libraries for Android devices, which the JVM host can't run), written from the app's callers:
 * they bind it from their layouts and hand it the activity's lifecycle, so it is a plain FrameLayout
 * whose lifecycle calls have no engine to drive.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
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

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
