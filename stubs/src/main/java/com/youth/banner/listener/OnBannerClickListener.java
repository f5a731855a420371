/*
 * Stand-in for com.youth.banner.listener.OnBannerClickListener (the Banner library can't be had here),
 * written from the app's caller: told which picture of the banner was tapped (counted from 1).
 */
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
