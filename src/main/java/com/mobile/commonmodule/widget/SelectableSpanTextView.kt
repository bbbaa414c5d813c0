package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet

/**
 * A selectable text made of spans, some of them clickable (a name, the reply to it).
 */
class SelectableSpanTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SelectableTextView(context, attrs)
