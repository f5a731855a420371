/*
 * Stand-in for Tencent's com.tencent.tauth.IUiListener (the QQ SDK can't be had here), written from the
 * app's callers: the outcome of a QQ sign-in or share.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
