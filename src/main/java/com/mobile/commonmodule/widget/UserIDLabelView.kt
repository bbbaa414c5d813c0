package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * The VIP label beside a user's name: shown with the icon's address, hidden without one.
 */
class UserIDLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * gone: whether a hidden label gives up its space (GONE) or keeps it (INVISIBLE).
     */
    fun checkShow(icon: String?, gone: Boolean = true) {
        if (icon.isNullOrEmpty()) {
            visibility = if (gone) GONE else INVISIBLE
        } else {
            visibility = VISIBLE
            Glide.with(this).load(icon).into(this)
        }
    }
}
