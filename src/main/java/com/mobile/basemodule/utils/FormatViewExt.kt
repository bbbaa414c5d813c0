package com.mobile.basemodule.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.blankj.utilcode.util.KeyboardUtils

/** A count such as "12345" shown as "1.2w" (StringFormatUtils.formatCount, one decimal); empty is "0". */
fun String?.formatCount(): String = StringFormatUtils.formatCount(this, 1)

@JvmName("formatCountOf")
fun formatCount(count: String?): String = count.formatCount()

fun formatCountText(count: String?): String = count.formatCount()

fun String?.parseDoubleOrDefault(default: Double = 0.0): Double = this?.trim()?.toDoubleOrNull() ?: default

/** Focuses this view and opens the soft keyboard once the view has settled. */
fun View.showKeyboardDelayed(delayMillis: Long = 200) {
    postDelayed({
        requestFocus()
        KeyboardUtils.showSoftInput(this)
    }, delayMillis)
}

fun View.hideKeyboardDelayed(delayMillis: Long = 200) {
    postDelayed({ KeyboardUtils.hideSoftInput(this) }, delayMillis)
}

/** Hides the status and navigation bars of this view's window; a swipe shows them for a while. */
fun View.hideSystemBars() {
    ViewCompat.getWindowInsetsController(this)?.run {
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.systemBars())
    }
}

fun View.showSystemBars() {
    ViewCompat.getWindowInsetsController(this)?.show(WindowInsetsCompat.Type.systemBars())
}

@JvmName("hideSystemBarsOf")
fun hideSystemBars(view: View) = view.hideSystemBars()

@JvmName("showSystemBarsOf")
fun showSystemBars(view: View) = view.showSystemBars()
