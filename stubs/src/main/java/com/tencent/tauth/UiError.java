/*
 * Stand-in for Tencent's com.tencent.tauth.UiError (the QQ SDK can't be had here), written from the app's
 * callers: the error handed to IUiListener.onError. The callers read none of its members.
 */
package com.tencent.tauth;

public class UiError {
}
