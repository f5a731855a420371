/*
 * Stand-in for com.youth.banner.loader.ImageLoader (the Banner library can't be had here), written from the
 * app's callers: the app's loaders extend it to put one banner image (a URL, a file, a resource...) into
 * the ImageView of its page.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
