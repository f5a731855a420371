/*
 * Input filter for money and ratio fields: digits with at most one decimal point, at most two
 * decimals and at most eight whole digits. A change that would break this is refused.
 */
package com.misanix.shilian.view;

import android.text.InputFilter;
import android.text.Spanned;

public class EditInputFilter implements InputFilter {

    private static final String PATTERN = "\\d{0,8}(\\.\\d{0,2})?";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (end <= start) {
            // 删除总是允许
            return null;
        }
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.matches(PATTERN)) {
            return null;
        }
        // 保留原来的文字
        return dest.subSequence(dstart, dend);
    }
}
