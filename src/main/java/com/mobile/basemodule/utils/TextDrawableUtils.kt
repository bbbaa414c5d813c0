package com.mobile.basemodule.utils

import android.content.Context
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Icons drawn beside a TextView's text.
 */
object TextDrawableUtils {

    /** Puts the drawable resId left of the text, paddingDp dp from it. */
    @JvmStatic
    fun setTextDrawable(context: Context, textView: TextView?, @DrawableRes resId: Int, paddingDp: Int) {
        textView ?: return
        val drawable = ContextCompat.getDrawable(context, resId)
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        textView.compoundDrawablePadding = dpIntToPx(paddingDp)
    }
}
