/*
 * Stand-in for the Umeng social SDK's com.umeng.socialize.utils.DeviceConfig (the SDK can't be had here),
 * written from the app's callers: they read the static application `context` that the SDK keeps once it
 * has been set up (UMShareAPI.get sets it).
 */
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfig {
    /** The application context, set when UMShareAPI.get(Context) is first called. */
    public static Context context;
}
