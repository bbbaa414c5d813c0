package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The same multi-pointer-safe ViewPager, for layouts that name this class.
 */
class OtherMultiPointerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MultiPointerViewPager(context, attrs)
