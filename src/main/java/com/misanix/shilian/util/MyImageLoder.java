/*
 * Banner image loader for the home, charity and shop banners: loads each picture URL with Glide,
 * cropped to fill the page, with a grey placeholder until it arrives.
 */
package com.misanix.shilian.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.misanix.shilian.R;
import com.youth.banner.loader.ImageLoader;

public class MyImageLoder extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(path).placeholder(R.drawable.ph_image).error(R.drawable.ph_image)
                .centerCrop().into(imageView);
    }
}
