/*
 * Stand-in for the Umeng social SDK's com.umeng.socialize.UMShareListener (the SDK can't be had here),
 * written from the app's callers: the outcome of one ShareAction.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
