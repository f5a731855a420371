/*
 * Stand-in for the Umeng social SDK's com.umeng.socialize.media.UMWeb (the SDK can't be had here), written
 * from the app's callers: a web link to share, with thumbnail, title and description.
 */
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private UMImage thumb;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return title + " " + url + (description != null ? " (" + description + ")" : "")
                + (thumb != null ? " [" + thumb + "]" : "");
    }
}
