/*
 * A FrameLayout that passes its own visibility changes (View.VISIBLE, INVISIBLE or GONE) to
 * visibilityChangeCallBack. Changes on ancestor views are not reported.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class VisibilityChangeCallFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var visibilityChangeCallBack: ((Int) -> Unit)? = null

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // 只关心当前容器自身的显隐（忽略祖先View的变化）
        if (changedView == this) {
            visibilityChangeCallBack?.invoke(visibility)
        }
    }
}
