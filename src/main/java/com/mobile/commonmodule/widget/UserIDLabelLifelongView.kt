package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The lifelong-member label beside a user's name.
 */
class UserIDLabelLifelongView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * gone: whether a hidden label gives up its space (GONE) or keeps it (INVISIBLE).
     */
    fun checkShow(isLifelong: Boolean, gone: Boolean = true) {
        visibility = if (isLifelong) VISIBLE else if (gone) GONE else INVISIBLE
    }
}
