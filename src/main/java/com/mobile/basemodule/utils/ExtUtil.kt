package com.mobile.basemodule.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils

/** dp 转 px (整数) */
fun dpIntToPx(dp: Int): Int = SizeUtils.dp2px(dp.toFloat())

@JvmName("dpIntToPxExt")
fun Int.dpIntToPx(): Int = dpIntToPx(this)

/** dp 转 px (浮点) */
fun dpIntToPxFloat(dp: Int): Float = dpFloatToPxFloat(dp.toFloat())

@JvmName("dpIntToPxFloatExt")
fun Int.dpIntToPxFloat(): Float = dpIntToPxFloat(this)

fun dpFloatToPxFloat(dp: Float): Float = dp * SizeUtils.dp2px(100f) / 100f

/** 浮点 dp 转 px (整数) */
fun dpFloatToPx(dp: Float): Int = SizeUtils.dp2px(dp)

@JvmName("dpFloatToPxExt")
fun Float.dpFloatToPx(): Int = dpFloatToPx(this)

/** 设置 VISIBLE/GONE, 返回 View 本身便于链式调用 */
fun <T : View> T.setVisibleReturn(visible: Boolean): T {
    visibility = if (visible) View.VISIBLE else View.GONE
    return this
}

/** 防重复点击: 两次点击间隔小于 delay 毫秒时忽略后一次 */
fun <T : View> T.setClickWithDelay(delay: Long = 500, block: (T) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= delay) {
            lastClick = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

fun <T : View> T.setDelayedClick(delay: Long = 500, block: (T) -> Unit) = setClickWithDelay(delay, block)

fun <T : View> T.setOnClick(delay: Long = 500, block: (T) -> Unit) = setClickWithDelay(delay, block)

fun Activity.isDestroyedOrFinishing(): Boolean = isFinishing || isDestroyed

fun View.getParentGroup(): ViewGroup? = parent as? ViewGroup

/** 版本号文字转整数, 不是整数时为 0 */
fun String?.parseVersionCode(): Int = this?.trim()?.toIntOrNull() ?: 0

fun <T : View> T.setSafeClickListener(delay: Long = 500, block: (T) -> Unit) = setClickWithDelay(delay, block)

/** 给 Drawable 着色, 返回着色后的 Drawable */
fun tint(drawable: Drawable, color: Int): Drawable {
    val wrapped = DrawableCompat.wrap(drawable.mutate())
    DrawableCompat.setTint(wrapped, color)
    return wrapped
}

@JvmName("tintExt")
fun Drawable.tint(color: Int): Drawable = tint(this, color)
