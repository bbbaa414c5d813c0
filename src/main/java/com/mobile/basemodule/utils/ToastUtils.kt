/*
 * Aliases that forward to ToastHelper, so null or empty text shows nothing.
 */
package com.mobile.basemodule.utils

import androidx.annotation.StringRes

/**
 * Toast 的另一名字, 由 ToastHelper 显示 (空文字不弹)
 */
object ToastUtils {

    @JvmStatic
    fun show(msg: String?) = ToastHelper.show(msg)

    @JvmStatic
    fun showToast(msg: String?) = ToastHelper.show(msg)

    @JvmStatic
    fun showToastRes(@StringRes resId: Int) = ToastHelper.show(resId)
}
