/*
 * Stand-in for com.yancy.imageselector.ImageConfig (the ImageSelector library can't be had here), written
 * from the app's callers: what ImageSelector.open asks of the picker (one picture or up to n, the pictures
 * already chosen, cropping, the folder, the request code), built with ImageConfig.Builder.
 */
package com.yancy.imageselector;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageConfig implements Serializable {
    final ImageLoader loader;
    final boolean multiSelect;
    final int maxSize;
    final ArrayList<String> pathList;
    final boolean crop;
    final int aspectX;
    final int aspectY;
    final int outputX;
    final int outputY;
    final String filePath;
    final int requestCode;

    private ImageConfig(Builder b) {
        loader = b.loader;
        multiSelect = b.multiSelect;
        maxSize = b.maxSize;
        pathList = b.pathList;
        crop = b.crop;
        aspectX = b.aspectX;
        aspectY = b.aspectY;
        outputX = b.outputX;
        outputY = b.outputY;
        filePath = b.filePath;
        requestCode = b.requestCode;
    }

    public static class Builder {
        private final ImageLoader loader;
        private boolean multiSelect = true;
        private int maxSize = 9;
        private ArrayList<String> pathList = new ArrayList<>();
        private boolean crop;
        private int aspectX = 1;
        private int aspectY = 1;
        private int outputX = 500;
        private int outputY = 500;
        private String filePath = "/ImageSelector/Pictures";
        private int requestCode = 1002;

        public Builder(ImageLoader loader) {
            this.loader = loader;
        }

        public Builder singleSelect() {
            multiSelect = false;
            return this;
        }

        public Builder mutiSelect() {
            multiSelect = true;
            return this;
        }

        public Builder mutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        /** The pictures already chosen: the picker starts with them selected. */
        public Builder pathList(ArrayList<String> pathList) {
            this.pathList = new ArrayList<>(pathList);
            return this;
        }

        /** Crops a single picked picture to a square of 500 x 500. */
        public Builder crop() {
            crop = true;
            return this;
        }

        /** Crops a single picked picture to aspectX:aspectY, scaled to outputX x outputY. */
        public Builder crop(int aspectX, int aspectY, int outputX, int outputY) {
            crop = true;
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        /** The folder, under external storage, whose pictures are offered and where crops are written. */
        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        /** There is no camera here: the picker offers only the pictures it finds. */
        public Builder showCamera() {
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
