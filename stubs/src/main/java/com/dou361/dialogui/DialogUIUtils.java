/*
 * Stand-in for com.dou361.dialogui.DialogUIUtils (the DialogUI library can't be had here), written from the
 * app's callers: showLoading(...) and showSingleChoose(...) build a real Android dialog and hand back a
 * holder whose show() shows it and returns it.
 */
package com.dou361.dialogui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dou361.dialogui.listener.DialogUIItemListener;

public class DialogUIUtils {

    /** A built dialog, shown by show(). */
    public static class DialogHolder {
        private final Dialog dialog;

        DialogHolder(Dialog dialog) {
            this.dialog = dialog;
        }

        public Dialog show() {
            dialog.show();
            return dialog;
        }
    }

    /**
     * A loading dialog: a spinner and the message, beside it (horizontal) or under it (vertical), on a
     * white or a dark rounded panel.
     */
    public static DialogHolder showLoading(Context context, CharSequence msg, boolean vertical,
                                           boolean cancelable, boolean cancelOnTouchOutside, boolean whiteBg) {
        int pad = dp(context, 16);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(whiteBg ? Color.WHITE : Color.parseColor("#CC000000"));
        bg.setCornerRadius(dp(context, 8));
        panel.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        panel.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 36), dp(context, 36)));
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(whiteBg ? Color.DKGRAY : Color.WHITE);
        text.setPadding(vertical ? 0 : pad / 2, vertical ? pad / 2 : 0, 0, 0);
        panel.addView(text);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return new DialogHolder(dialog);
    }

    /**
     * A single-choice list with the item at defaultChosen checked; picking an item closes the dialog and
     * hands its text and index to the listener.
     */
    public static DialogHolder showSingleChoose(Context context, CharSequence title, int defaultChosen,
                                                final CharSequence[] words, final DialogUIItemListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(words, defaultChosen, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        if (listener != null) {
                            listener.onItemClick(words[which], which);
                        }
                    }
                })
                .create();
        return new DialogHolder(dialog);
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
