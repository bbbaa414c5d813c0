package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A FrameLayout that tells its owner of every touch before its children handle it.
 */
class TouchCallbackFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onTouchCallback: (() -> Unit)? = null

    fun setOnTouchCallback(callback: (() -> Unit)?) {
        onTouchCallback = callback
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        onTouchCallback?.invoke()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 按键透明度的调整：onUpdateAlpha 应用新的透明度（fromUser 为用户拖动），onSaveAlpha 保存
     */
    interface AlphaCallback {
        fun onSaveAlpha()

        fun onUpdateAlpha(alpha: Float, fromUser: Boolean)
    }
}
