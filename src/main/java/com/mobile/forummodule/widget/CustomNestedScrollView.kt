/*
 * Adds a switch for turning touch scrolling off: while it is disabled, onTouchEvent consumes each
 * event without scrolling.
 */
package com.mobile.forummodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

// 自定义nestedScrollView
class CustomNestedScrollView : NestedScrollView {
  // 是否允许滑动
  private var isScrollEnable = true

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

  override fun onTouchEvent(ev: MotionEvent?): Boolean {
    // 禁止滑动时直接消费事件，不再交给父类处理滑动
    if (!isScrollEnable) return true
    return super.onTouchEvent(ev)
  }

  /**
   * 设置是否允许滑动
   */
  fun setScrollEnable(isScrollEnable: Boolean) {
    // Takes effect from the next touch event, because onTouchEvent reads the flag on every call.
    this.isScrollEnable = isScrollEnable
  }

}
