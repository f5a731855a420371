/*
 * Stand-in for com.yancy.imageselector.ImageLoader (the ImageSelector library can't be had here), written
 * from the app's callers: the app's loader puts a picture (a file path) into an ImageView of the picker.
 * It travels to the picker inside the ImageConfig, hence Serializable.
 */
package com.yancy.imageselector;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
