package com.mobile.basemodule.utils

import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * 全局Toast, 空文字不弹
 */
object ToastHelper {

    @JvmStatic
    fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        ToastUtils.showShort(msg)
    }

    @JvmStatic
    fun show(@StringRes resId: Int) {
        show(StringUtils.getString(resId))
    }

    @JvmStatic
    fun showText(msg: String?) {
        show(msg)
    }
}
