/*
 * A HorizontalScrollView whose touch scrolling can be switched off; while disabled, onTouchEvent
 * consumes every event without scrolling.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class CustomHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {

    private var isScrollEnable = true

    /**
     * Only this method checks the flag, so onInterceptTouchEvent and programmatic scrolling behave
     * as before.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (!isScrollEnable) {
            // 消费触摸事件，禁用滚动
            true
        } else {
            // 允许滚动
            super.onTouchEvent(ev)
        }
    }

    /**
     * @param isScrollEnable true 允许滚动；false 禁止滚动
     */
    fun setScrollEnable(isScrollEnable: Boolean) {
        this.isScrollEnable = isScrollEnable
    }
}
