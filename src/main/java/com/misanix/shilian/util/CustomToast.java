/*
 * Shows a toast for a given number of milliseconds. A new toast replaces the one still shown,
 * and a null context falls back to the application context.
 */
package com.misanix.shilian.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.misanix.shilian.MyApp;

public class CustomToast {

    private static Toast mToast;
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    private static Runnable r = new Runnable() {
        public void run() {
            if (mToast != null) {
                mToast.cancel();
            }
        }
    };

    public static void showToast(Context context, String text) {
        showToast(context, text, 2000);
    }

    public static void showToast(Context context, String text, int duration) {
        if (context == null) {
            context = MyApp.getContext();
        }
        mHandler.removeCallbacks(r);
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(context.getApplicationContext(), text,
                duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        mHandler.postDelayed(r, duration);
        mToast.show();
    }
}
