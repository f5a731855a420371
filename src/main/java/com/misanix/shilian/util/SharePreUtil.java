/*
 * Reads and writes single values in the app's "config" SharedPreferences file.
 */
package com.misanix.shilian.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreUtil {

    private static final String NAME = "config";

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        // Both methods open the same private "config" file on each call, so getBoolean reads back
        // what saveBoolean stored under the same key. An absent key yields defValue.
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        // apply() writes to disk in the background, while later reads see the new value at once.
        sp.edit().putBoolean(key, value).apply();
    }
}
