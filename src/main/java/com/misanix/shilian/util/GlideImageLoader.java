/*
 * Banner image loader (GoodsDetailsActivity): loads each picture (a URL, file or resource) into
 * the banner's ImageView with Glide.
 */
package com.misanix.shilian.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
