/*
 * Shows and hides one CustomProgressDialog for the activity behind a weakly held context. show
 * finds a live Activity, reuses or builds the dialog, and shows it if it is hidden. dismissDialog
 * only hides the dialog. release also drops the instance and clears the reference, so any later
 * show call does nothing.
 */
package com.mobile.basemodule.delegate

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.mobile.basemodule.R
import com.mobile.basemodule.dialog.CustomProgressDialog
import com.mobile.basemodule.utils.ToastHelper
import java.lang.ref.WeakReference

/**
 * 进度对话框代理类
 * 负责处理 ProgressDialog 的显示、关闭和生命周期管理，防止内存泄漏
 */
class ProgressDialogDelegate(context: Context) {

    private val contextRef: WeakReference<Context> = WeakReference(context)

    /**
     * 进度对话框实例
     */
    private var progressDialog: CustomProgressDialog? = null

    /**
     * 获取有效的 Activity
     */
    private fun getActivity(): Activity? {
        val context = contextRef.get()
        val activity = when (context) {
            is Activity -> context
            is ContextWrapper -> {
                var ctx = context.baseContext
                // Unwraps nested wrapper layers until it reaches an Activity or a plain context.
                // For example, a wrapper around a wrapper around an Activity takes one loop step
                // after the first baseContext.
                while (ctx is ContextWrapper && ctx !is Activity) {
                    ctx = ctx.baseContext
                }
                ctx as? Activity
            }
            else -> null
        }
        // 检查 Activity 是否有效
        return if (activity == null || activity.isFinishing || activity.isDestroyed) {
            null
        } else {
            activity
        }
    }

    /**
     * 创建或返回已存在的进度对话框
     */
    private fun getOrCreateDialog(activity: Activity): CustomProgressDialog {
        // A dialog is built on first use, or when the existing one is hidden and its activity is
        // destroyed; otherwise the same instance is reused.
        if (progressDialog == null || (!progressDialog!!.isShowing && activity.isDestroyed)) {
            progressDialog = CustomProgressDialog.Builder(activity)
                .setTheme(R.style.ProgressDialogStyle)
                .build()
        }
        return progressDialog!!
    }

    /**
     * 关闭进度对话框
     */
    fun dismissDialog() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * 清理进度对话框资源
     */
    fun release() {
        dismissDialog()
        progressDialog = null
        // With the reference cleared, getActivity returns null, so later show calls are no-ops.
        contextRef.clear()
    }

    /**
     * 显示进度对话框
     */
    fun show() {
        val activity = getActivity() ?: return
        val dialog = getOrCreateDialog(activity)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * 显示 Toast 消息
     */
    fun showToast(msg: String?) {
        // The held context is not used here.
        ToastHelper.showText(msg)
    }
}
