/*
 * A dialog with a DatePicker that starts on the given date. "确定" hands the picked year,
 * zero-based month and day to the listener; "取消" only closes it.
 */
package com.misanix.shilian.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnDateSetListener {
        void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth);
    }

    private final DatePicker mDatePicker;
    private final OnDateSetListener mCallBack;

    /**
     * theme goes straight to AlertDialog; monthOfYear is zero-based, as DatePicker.init expects,
     * so 0 is January and 11 is December.
     */
    public DatePickerDialog(Context context, int theme, OnDateSetListener callBack,
                            int year, int monthOfYear, int dayOfMonth) {
        super(context, theme);
        mCallBack = callBack;
        setTitle("选择日期");
        setButton(BUTTON_POSITIVE, "确定", this);
        setButton(BUTTON_NEGATIVE, "取消", this);
        mDatePicker = new DatePicker(context);
        // With a null listener, changes inside the picker are not reported; the date is read only
        // when the positive button is pressed.
        mDatePicker.init(year, monthOfYear, dayOfMonth, null);
        setView(mDatePicker);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && mCallBack != null) {
            // Clearing focus takes in a value still being typed into the picker's fields before
            // the getters read it.
            mDatePicker.clearFocus();
            mCallBack.onDateSet(mDatePicker, mDatePicker.getYear(), mDatePicker.getMonth(),
                    mDatePicker.getDayOfMonth());
        }
        // Runs after either button, so both buttons close the dialog, and a null listener only
        // skips the callback.
        dismiss();
    }
}
