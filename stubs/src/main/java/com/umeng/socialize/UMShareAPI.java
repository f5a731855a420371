/*
 * Stand-in for the Umeng social SDK's com.umeng.socialize.UMShareAPI (the SDK can't be had here), written
 * from the app's callers: get(Context) sets the SDK up (DeviceConfig.context) and onActivityResult hands
 * back a share platform's reply. No share platform is reachable here, so no reply is ever pending.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.socialize.utils.DeviceConfig;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (DeviceConfig.context == null && context != null) {
            DeviceConfig.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Every share is answered at once by ShareAction, so there is never a platform reply to deliver. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("UMShareAPI", "onActivityResult " + requestCode + "/" + resultCode + ": no share pending");
    }
}
