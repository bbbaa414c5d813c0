/*
 * Caps an editable text's length by trimming inserted text to the room that is left, and can show
 * a toast message when input is cut.
 */
package com.mobile.commonmodule.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.mobile.basemodule.utils.ToastHelper;

/**
 * 限制文本输入框的最大输入长度。
 */
public class MaxLengthInputFilter implements InputFilter {

    private int maxLength;

    private String overflowMessage;

    public MaxLengthInputFilter(int maxLength) {
        this(maxLength, "");
    }

    public MaxLengthInputFilter(int maxLength, String overflowMessage) {
        this.maxLength = maxLength;
        this.overflowMessage = overflowMessage;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // NOTE: Returning null indicates that the input is valid.
        int keep = maxLength - (dest.length() - (dend - dstart));
        // keep is the room left once the replaced range dest[dstart, dend) is removed. With max
        // 10, 8 chars present and nothing replaced, keep is 2, so a 5-char paste is cut to its
        // first 2 chars.
        int sourceLength = end - start;
        // An empty or null message disables the toast, as the one-argument constructor does.
        if (keep < sourceLength && !TextUtils.isEmpty(overflowMessage)) {
            ToastHelper.showText(overflowMessage);
        }
        if (keep <= 0) {
            // The empty string rejects the whole insertion when no room remains.
            return "";
        } else if (keep >= sourceLength) {
            return null; // keep original
        } else {
            return source.subSequence(start, start + keep);
        }
    }
}
