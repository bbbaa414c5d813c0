/*
 * Wraps AndroidX compat helpers to check a runtime permission and to start an activity for a
 * result, with an optional custom transition chosen by animation names.
 */
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

public class SupportJarUtils {
    /**
     * The result is compared against PackageManager.PERMISSION_GRANTED by callers.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, String enterAnim, String exitAnim) {
        Bundle bundle;
        // Both names are required; if either is null or empty, no options bundle is passed and the
        // default transition is used.
        if (TextUtils.isEmpty(enterAnim) || TextUtils.isEmpty(exitAnim)) {
            bundle = null;
        } else {
            bundle = ActivityOptionsCompat.makeCustomAnimation(activity,
                            AnimationResourceLookup.getAnimationResId(activity, enterAnim),
                            AnimationResourceLookup.getAnimationResId(activity, exitAnim))
                    .toBundle();
        }
        ActivityCompat.startActivityForResult(activity, intent, requestCode, bundle);
    }
}
