package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * The same multi-pointer-safe ViewPager, for layouts that name this class; a swipe may be gated by
 * a condition.
 */
class OtherMultiPointerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MultiPointerViewPager(context, attrs) {

    private var scrollCondition: (() -> Boolean)? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var swipeAllowed: Boolean? = null

    /** Asked once per swipe (when the finger has moved past the touch slop); false keeps the page. */
    fun setScrollCondition(condition: () -> Boolean) {
        scrollCondition = condition
    }

    private fun blocked(ev: MotionEvent?): Boolean {
        val condition = scrollCondition ?: return false
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                swipeAllowed = null
            }
            MotionEvent.ACTION_MOVE -> if (swipeAllowed == null && abs(ev.x - downX) > touchSlop) {
                swipeAllowed = condition()
            }
        }
        return swipeAllowed == false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (blocked(ev)) return false
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (blocked(ev)) return false
        return super.onTouchEvent(ev)
    }
}
