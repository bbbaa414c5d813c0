/*
 * Converts between dp and px using the display density, and reads the default display's pixel size
 * from the WindowManager.
 */
package com.mobile.commonmodule.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayUtils {


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */

    public static int dp2px(Context context, float dpValue) {
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 gives 27.5 +
            // 0.5 = 28 px.
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception e) {
            // Any failure reading density, such as a null context, returns the input truncated as
            // if density were 1.
            return (int) dpValue;
        }
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            // Same rounding the other way: 28 px at density 2.75 gives 10.18 + 0.5, truncated to
            // 10 dp.
            return (int) (pxValue / scale + 0.5f);
        } catch (Exception e) {
            return (int) pxValue;
        }
    }

    @SuppressWarnings("deprecation")
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Without a WindowManager the metrics keep their defaults, so the width comes back as 0.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }

    @SuppressWarnings("deprecation")
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Same fallback: the height is 0 when no WindowManager is available.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }


}
