/*
 * Adds the event's x and y to the x and y of every historical sample, truncates both totals to
 * Int, and passes them with the event to the callback when it is non-null.
 */
package com.zennorio.paas

import android.view.MotionEvent
import android.view.View

/**
 * 捕获鼠标（指针捕获）时的事件：捕获到的是相对移动，逐个历史采样累加成本次的移动量后交给回调
 */
object TouchEventDispatcher {

    fun dispatchCapturedPointer(view: View, event: MotionEvent, callback: ((MotionEvent, Int, Int) -> Unit)?) {
        var dx = event.x
        var dy = event.y
        for (i in 0 until event.historySize) {
            dx += event.getHistoricalX(i)
            dy += event.getHistoricalY(i)
        }
        callback?.invoke(event, dx.toInt(), dy.toInt())
    }
}
