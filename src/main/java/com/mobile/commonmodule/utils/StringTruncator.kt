package com.mobile.commonmodule.utils

import android.app.Activity
import com.blankj.utilcode.util.SizeUtils

/**
 * Small helpers of the dialogs and lists: a text cut to its room, dp in pixels, and whether an
 * activity is gone.
 */
object StringTruncator {

    /** text cut to max characters, with "..." where it was cut. */
    @JvmStatic
    fun truncate(text: String, max: Int): String = if (text.length > max) text.take(max) + "..." else text

    @JvmStatic
    fun dp2px(dp: Int): Int = SizeUtils.dp2px(dp.toFloat())

    @JvmStatic
    fun isDestroy(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed
}
