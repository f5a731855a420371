/*
 * The Application of the app (android:name=".MyApp" in the manifest). It keeps the application
 * context for code that has no Activity at hand (MyApp.getContext()) and sets up the Umeng share
 * SDK, which keeps the context that callers read as DeviceConfig.context.
 */
package com.misanix.shilian;

import android.app.Application;
import android.content.Context;

import com.umeng.socialize.UMShareAPI;

public class MyApp extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        UMShareAPI.get(this);
    }

    public static Context getContext() {
        return context;
    }
}
