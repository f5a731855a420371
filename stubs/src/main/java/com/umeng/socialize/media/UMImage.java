/*
 * Stand-in for the Umeng social SDK's com.umeng.socialize.media.UMImage (the SDK can't be had here),
 * written from the app's callers: an image (here a URL) to go with a share.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
