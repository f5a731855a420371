/*
 * Stand-in for com.yancy.imageselector.ImageSelector (the ImageSelector library can't be had here), written
 * from the app's callers: open(...) starts the picker (ImageSelectorActivity) for a result; the chosen paths
 * come back in the "select_result" String ArrayList extra.
 */
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {
    static final String EXTRA_RESULT = "select_result";

    public static void open(Activity activity, ImageConfig config) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.EXTRA_CONFIG, config);
        activity.startActivityForResult(intent, config.requestCode);
    }
}
