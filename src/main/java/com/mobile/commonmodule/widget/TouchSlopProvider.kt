/*
 * Returns the platform's scaled touch slop for the given context each time it is called.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.view.ViewConfiguration

internal class TouchSlopProvider(private val context: Context) : () -> Int {
    override fun invoke(): Int {
        return ViewConfiguration.get(context).scaledTouchSlop
    }
}
