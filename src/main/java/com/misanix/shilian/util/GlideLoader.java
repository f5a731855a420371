/*
 * Image loader of the image picker (ImageSelector): shows a picked file or a URL in the picker's
 * ImageView with Glide. It is Serializable because the picker carries it in its ImageConfig.
 */
package com.misanix.shilian.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.yancy.imageselector.ImageLoader;

public class GlideLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).placeholder(R.drawable.ph_image).centerCrop().into(imageView);
    }
}
