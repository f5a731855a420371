/*
 * Stand-in for com.dou361.dialogui.listener.DialogUIItemListener (the DialogUI library can't be had here),
 * written from the app's callers: told which item of a choice dialog was picked.
 */
package com.dou361.dialogui.listener;

public interface DialogUIItemListener {
    void onItemClick(CharSequence text, int position);
}
