/*
 * Stand-in for the Umeng social SDK's com.umeng.socialize.media.WBShareCallBackActivity (the SDK can't be
 * had here), written from the app's caller WBShareActivity, which extends it: the screen that Weibo returns
 * to after a share. No Weibo reply can come here, so it only closes.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
