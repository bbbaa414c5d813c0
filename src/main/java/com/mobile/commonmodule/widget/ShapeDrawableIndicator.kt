package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import com.youth.banner.indicator.CircleIndicator

/**
 * The page indicator under the partner cards: one dot a page, the selected one in the selected
 * colour, spaced and sized by its indicatorConfig.
 */
class ShapeDrawableIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CircleIndicator(context, attrs, defStyleAttr)
