/*
 * Owns one progress dialog, which is built lazily for the first live activity passed in and reused
 * afterwards, and shows or dismisses it without letting errors escape. Each show method returns
 * early for a null or finishing activity, creates the dialog only if none exists yet, then calls
 * safeShow. dismissProgress hides the dialog but keeps the instance for the next show.
 */
package com.mobile.basemodule.net.common;

import android.app.Activity;
import android.app.Dialog;

import com.mobile.basemodule.R;
import com.mobile.basemodule.dialog.CustomProgressDialog;

public class DialogUtils {
    private CustomProgressDialog mProgressDialog;

    public DialogUtils(){
    }
    private void safeShow() {
        // Showing only when the dialog is hidden keeps repeated calls from stacking, and any
        // Throwable from show is printed rather than rethrown.
        try {
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void dismissProgress() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void showProgress(Activity activity, String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Message and theme are fixed when the dialog is first created, so a later call with
        // another message or activity reuses the existing dialog unchanged.
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog.Builder(activity)
                    .setTheme(R.style.ProgressDialogStyle)
                    .setMessage(msg).build()
            ;

        }
        safeShow();

    }

    public void showProgressNoDim(Activity activity, String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog.Builder(activity)
                    .setTheme(R.style.ProgressDialogStyle)
                    .noDim().build();
        }
        safeShow();

    }

    public void showProgress(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog.Builder(activity)
                    .setTheme(R.style.ProgressDialogStyle).build();
        }
        safeShow();
    }

}
