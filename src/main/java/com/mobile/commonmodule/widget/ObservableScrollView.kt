package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A ScrollView under the name the layouts use.
 */
class ObservableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr)
