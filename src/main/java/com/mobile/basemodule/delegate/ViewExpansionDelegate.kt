/*
 * Wraps common view feedback for one context: a progress dialog that is shown or dismissed only
 * when its current state differs, plus toasts passed to ToastHelper.
 */
package com.mobile.basemodule.delegate

import android.content.Context
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.R
import com.mobile.basemodule.dialog.CustomProgressDialog

/**
 * View的扩展代理
 *
 */
class ViewExpansionDelegate(mContext: Context) {

    var context: Context = mContext
    /**
     * Built on first access with the context held at that moment, so even a first dismissProgress
     * call builds it, and assigning context afterwards does not rebuild it.
     */
    private val progressDialog : CustomProgressDialog by lazy { CustomProgressDialog.Builder(context)
        .setTheme(R.style.ProgressDialogStyle).build() }

    /**
     * 显示加载框
     */
    fun showProgress() {
        if (progressDialog != null && !progressDialog!!.isShowing) {
            progressDialog?.show()
        }
    }

    /**
     * 隐藏进度条
     */
    fun dismissProgress() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
    }

    /**
     * 显示Toast
     *
     * @param msg  信息
     */
    fun showToast(msg: String?) {
        ToastHelper.show(msg)
    }
}
