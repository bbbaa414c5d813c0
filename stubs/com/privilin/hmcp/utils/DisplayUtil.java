/*
 * Stand-in for the hmcp cloud-game SDK's display unit helper (the SDK isn't served): dp and sp to
 * pixels with the context's display metrics.
 */
package com.privilin.hmcp.utils;

import android.content.Context;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
