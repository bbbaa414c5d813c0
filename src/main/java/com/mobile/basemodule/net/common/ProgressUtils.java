/*
 * Provides RxJava transformers that show a progress dialog while an Observable is subscribed and
 * dismiss it when the stream ends.
 */
package com.mobile.basemodule.net.common;

import android.app.Activity;

import androidx.annotation.NonNull;

import io.reactivex.ObservableTransformer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class ProgressUtils {

    /**
     * 显示菊花
     */
    public static <T> ObservableTransformer<T, T> applyProgressBar(@NonNull final Activity activity, String msg) {
        // The weak reference lets the activity be collected while the request runs, and if it is
        // gone at subscribe time no dialog appears.
        Reference<Activity> mActivity = new WeakReference<>(activity);
        DialogUtils progressDialog = new DialogUtils();
        // The dialog appears when the observable is subscribed.
        return observable -> observable.doOnSubscribe(disposable -> {
            Activity current = mActivity.get();
            if (current != null) {
                progressDialog.showProgress(current);
            }
        }).doFinally(() -> {
            if (progressDialog != null) {
                progressDialog.dismissProgress();
            }
        }).doOnSubscribe(disposable -> {

        });
    }

    /**
     * 显示菊花
     */
    public static <T> ObservableTransformer<T, T> applyProgressBar(@NonNull final Activity activity) {
        return applyProgressBar(activity, "");
    }
}
