/*
 * Holds at most one progress dialog per instance, built lazily on the first showProgress call and
 * reused after that; show and dismiss act only when the dialog's showing state calls for it, so
 * repeated calls do nothing extra.
 */
package com.mobile.commonmodule.net.common;

import android.app.Activity;
import android.app.Dialog;

import com.mobile.basemodule.R;
import com.mobile.basemodule.dialog.CustomProgressDialog;

public class DialogUtils {

    private CustomProgressDialog mProgressDialog;

    /**
     * Does nothing when no dialog has been built yet or it is already hidden.
     */
    public void dismissProgress() {
        Dialog dialog = mProgressDialog;
        if (dialog != null && dialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showProgress(Activity context, String message) {
        // A null or finishing activity is skipped, so no dialog is shown for a window that is
        // closing.
        if (context != null && !context.isFinishing()) {
            // Built only once: a message passed on a later call is not applied to the existing
            // dialog.
            if (mProgressDialog == null) {
                mProgressDialog = new CustomProgressDialog.Builder(context).h(R.style.ProgressDialogStyle).g(message).d();
            }
            Dialog dialog = mProgressDialog;
            if (dialog != null && !dialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    public void showProgress(Activity context) {
        if (context != null && !context.isFinishing()) {
            if (mProgressDialog == null) {
                mProgressDialog = new CustomProgressDialog.Builder(context).h(R.style.ProgressDialogStyle).d();
            }
            Dialog dialog = mProgressDialog;
            if (dialog != null && !dialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }
}
