/*
 * Formats a byte count as a short string with a B to PB suffix. Example: 1536 becomes 1.5 KB, and
 * "%.2f" turns it into "1.50KB". Both public entry points pass roundedDown as false. formatSize
 * fixes Locale.US for the digits, while formatSizeWithLocale uses the caller's locale.
 */
package com.mobile.commonmodule.utils;

import android.content.Context;

import java.util.Locale;

public class FileSizeFormatter {
    public static String formatSize(Context context, long roundedBytes) {
        return formatSizeInternal(context, roundedBytes, false, Locale.US);
    }

    public static String formatSizeWithLocale(Context context, long roundedBytes, Locale locale) {
        return formatSizeInternal(context, roundedBytes, false, locale);
    }

    private static String formatSizeInternal(Context context, long roundedBytes, boolean roundedDown, Locale locale) {
        // A null context yields "".
        if (context == null) {
            return "";
        }
        float value = roundedBytes;
        String suffix = "B";
        // Each step divides by 1024 once the value passes 900. So 950 bytes become "0.93KB", while
        // exactly 900 stays "900B".
        if (value > 900) {
            value /= 1024;
            suffix = "KB";
        }
        if (value > 900) {
            value /= 1024;
            suffix = "MB";
        }
        if (value > 900) {
            value /= 1024;
            suffix = "GB";
        }
        if (value > 900) {
            value /= 1024;
            suffix = "TB";
        }
        if (value > 900) {
            value /= 1024;
            suffix = "PB";
        }
        String s;
        // roundedDown matters only from 1 up to 100, where it trades two decimals for one or none.
        if (value < 1) {
            s = String.format(locale, "%.2f", value);
        } else if (value < 10) {
            if (roundedDown) {
                s = String.format(locale, "%.1f", value);
            } else {
                s = String.format(locale, "%.2f", value);
            }
        } else if (value < 100) {
            if (roundedDown) {
                s = String.format(locale, "%.0f", value);
            } else {
                s = String.format(locale, "%.2f", value);
            }
        } else {
            s = String.format(locale, "%.0f", value);
        }
        return String.format("%s%s", s, suffix);
    }
}
