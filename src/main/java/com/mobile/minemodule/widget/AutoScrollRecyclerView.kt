/*
 * Scrolls a RecyclerView horizontally on its own, with one smoothScrollBy step on each animation
 * frame, until a touch or detaching from the window stops it. startAutoScroll posts
 * autoScrollRunnable, which posts itself again for as long as isAutoScrolling stays true.
 * stopAutoScroll clears the flag and removes the pending post, so the loop ends at once rather
 * than on its next frame.
 */
package com.mobile.minemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向自动滚动列表，触摸时停止自动滚动
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var isAutoScrolling = false

    private var scrollSpeed = 18  // 每帧滚动像素，根据帧率微调

    // 1 ：左滚动 , -1 : 右滚动
    private var scrollDirection = 1

    /**
     * Invoked only from stopAutoScroll, always with false, and only when scrolling was active.
     */
    var autoCallback: ((Boolean) -> Unit)? = null

    // 60FPS 的刷新帧间隔 ~16ms
    @Suppress("unused")
    private var frameInterval = 16L


    /** 滚动回调 runnable */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            // The flag is checked on each frame, so a run that was already posted when stop was
            // called does nothing.
            if (isAutoScrolling) {
                // dx 单位为像素，方向由 scrollDirection 决定
                smoothScrollBy(scrollSpeed * scrollDirection, 0)
                // 继续下一帧
                postOnAnimation(this)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // 在触摸和手指抬起时都停止自动滚动
        when (e.action) {
            MotionEvent.ACTION_DOWN -> stopAutoScroll()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                stopAutoScroll()
            }
        }
        return super.onTouchEvent(e)
    }

    fun setDirection(toLeft: Boolean) {
        // With speed 18, true gives dx = 18 on each frame and false gives dx = -18.
        scrollDirection = if (toLeft) 1 else -1
    }

    fun setSpeed(pixelsPerFrame: Int) {
        scrollSpeed = pixelsPerFrame
    }

    fun startAutoScroll() {
        // The guard keeps a second call from posting a second runnable, which would start two
        // self-posting loops at once.
        if (!isAutoScrolling) {
            isAutoScrolling = true
            postOnAnimation(autoScrollRunnable)
        }
    }

    fun stopAutoScroll() {
        if (isAutoScrolling) {
            autoCallback?.invoke(false)
        }
        isAutoScrolling = false
        removeCallbacks(autoScrollRunnable)
    }


}
