/*
 * Shows toasts through utilcode's ToastUtils; the explicit import wins over this package's object
 * of the same name. Each variant returns early on null or empty text. Most methods are aliases
 * that fall through to show or showTextWithGravity; the gravity variants build a new maker on each
 * call, while restoreDefaultToast resets the shared default maker.
 */
package com.mobile.basemodule.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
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
        // The resolved text goes through show, so a string that resolves empty shows nothing.
        show(StringUtils.getString(resId))
    }

    @JvmStatic
    fun showText(msg: String?) {
        show(msg)
    }

    @JvmStatic
    fun showToast(msg: String?) = show(msg)

    @JvmStatic
    fun showMessage(msg: String?) = show(msg)

    @JvmStatic
    fun showSuccessToast(msg: String?) = show(msg)

    /** 先提示进行中，稍后提示完成 */
    @JvmStatic
    fun showLoadingThenDone(loading: String?, done: String?) {
        show(loading)
        // Posted to the main looper, so the done toast appears 1000 ms later from any calling
        // thread, even if the loading text was empty and skipped.
        Handler(Looper.getMainLooper()).postDelayed({ show(done) }, 1000L)
    }

    @JvmStatic
    fun showTextRes(@StringRes resId: Int) = show(resId)

    /** longDuration 为 true 时显示较长时间 */
    @JvmStatic
    fun showTextWithDuration(msg: String?, longDuration: Boolean) {
        if (msg.isNullOrEmpty()) return
        if (longDuration) ToastUtils.showLong(msg) else ToastUtils.showShort(msg)
    }

    /** 按 gravity 和偏移显示 */
    @JvmStatic
    fun showTextWithGravity(msg: String?, gravity: Int, xOffset: Int, yOffset: Int) {
        if (msg.isNullOrEmpty()) return
        // A fresh maker on each call, so the gravity applies to this toast only and leaves the
        // default maker unchanged.
        ToastUtils.make().setGravity(gravity, xOffset, yOffset).show(msg)
    }

    @JvmStatic
    fun showWithGravity(msg: String?, gravity: Int, xOffset: Int, yOffset: Int) = showTextWithGravity(msg, gravity, xOffset, yOffset)

    /** 时长不足提示：按 gravity 和偏移显示，longDuration 为 true 时显示较长时间 */
    @JvmStatic
    fun showLackOfTimeToast(msg: String?, longDuration: Boolean, gravity: Int, xOffset: Int, yOffset: Int) {
        if (msg.isNullOrEmpty()) return
        ToastUtils.make().setGravity(gravity, xOffset, yOffset).setDurationIsLong(longDuration).show(msg)
    }

    @JvmStatic
    fun showNoticeWithGravity(msg: String?, gravity: Int, xOffset: Int, yOffset: Int) =
        showTextWithGravity(msg, gravity, xOffset, yOffset)

    @JvmStatic
    fun showAppToast(msg: String?, gravity: Int, xOffset: Int, yOffset: Int) =
        showTextWithGravity(msg, gravity, xOffset, yOffset)

    @JvmStatic
    fun showSystemToast(context: Context, msg: String?, gravity: Int, xOffset: Int, yOffset: Int) =
        showTextWithGravity(msg, gravity, xOffset, yOffset)

    /** 全局 Toast 回到默认位置 (系统默认的 gravity 和偏移) */
    @JvmStatic
    fun restoreDefaultToast() {
        // Affects only toasts that go through the default maker, such as showShort and showLong;
        // makers from make() keep their own settings.
        ToastUtils.getDefaultMaker().setGravity(-1, -1, -1)
    }
}
