/*
 * Returns a stream transformer tied to a progress dialog. The dialog is shown when
 * applyProgressBar itself is called, not when the stream is subscribed, and is dismissed in the
 * action passed to X1. Each call uses its own DialogUtils, so separate calls never share a dialog.
 */
package com.mobile.commonmodule.net.common;

import android.app.Activity;

import androidx.annotation.NonNull;

import io.reactivex.f0;

import java.lang.ref.WeakReference;

public class ProgressUtils {

    public static <T> f0<T, T> applyProgressBar(@NonNull Activity activity, String desc) {
        // The weak reference is read right away below, so the activity is still strongly held at
        // that point.
        final WeakReference<Activity> compatActivity = new WeakReference<>(activity);
        final DialogUtils dialogUtil = new DialogUtils();
        // A finishing activity gets no dialog, but the transformer is still returned.
        dialogUtil.showProgress(compatActivity.get());
        return upstream ->
                upstream
                        .W1(disposable -> {
                        })
                        .X1(() -> {
                            if (null != dialogUtil) {
                                dialogUtil.dismissProgress();
                            }
                        })
                        .W1(disposable -> {
                        });
    }

    public static <T> f0<T, T> applyProgressBar(@NonNull Activity activity) {
        // Same as the two-argument form with an empty description.
        return applyProgressBar(activity, "");
    }
}
