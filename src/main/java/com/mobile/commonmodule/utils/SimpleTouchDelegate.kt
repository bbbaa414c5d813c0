/*
 * Turns raw touch events on one or more views into down, up, outside, tap and drag hooks for
 * subclasses to override. The constructor registers this instance as the touch listener of every
 * given view, so all of them share one down point and one move flag. A gesture becomes a drag once
 * the finger moves at least the system touch slop from its down point in screen coordinates. After
 * that, each later move calls onDrag, and a lift calls onClick only if no drag was seen.
 */
package com.mobile.commonmodule.utils

import android.annotation.SuppressLint
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

@SuppressLint("ClickableViewAccessibility")
open class SimpleTouchDelegate(
    vararg val view: View
) :
    View.OnTouchListener {

    init {
        view.forEach {
            it.setOnTouchListener(this)
        }
    }

    /**
     * Read from the first view's context only.
     */
    private val mSlop: Int by lazy {
        ViewConfiguration.get(view[0].context).scaledTouchSlop
    }
    private val mDownPoint: PointF by lazy {
        PointF()
    }

    private val mTempPoint: PointF by lazy {
        PointF()
    }
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        v ?: return false
        event ?: return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownPoint.x = event.rawX
                mDownPoint.y = event.rawY
                mTempPoint.x = event.rawX
                mTempPoint.y = event.rawY
                mIsMove = false
                // Passes view-relative x and y along with raw screen coordinates.
                onTouchDown(event.x, event.y, mDownPoint.x, mDownPoint.y)
            }
            MotionEvent.ACTION_UP -> {
                onTouchUp(event.x, event.y, event.rawX, event.rawY)
                if (!mIsMove) {
                    onClick(v)
                }
            }
            MotionEvent.ACTION_OUTSIDE -> {
                onTouchOutside()
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                val rawX = event.rawX
                val rawY = event.rawY

                if (mIsMove){
                    onDrag(x,y,rawX,rawY)
                }else{
                    val moveX: Double = abs((mDownPoint.x - rawX).toDouble())
                    val moveY: Double = abs((mDownPoint.y - rawY).toDouble())
                    // Uses straight-line distance in raw pixels: a down at (100,100) and a move to
                    // (103,104) give 5, a drag if the slop is 5 or less. The move that crosses the
                    // slop does not call onDrag; drag calls begin with the next move.
                    mIsMove = sqrt(moveX.pow(2) + moveY.pow(2)) >= mSlop
                }


                mTempPoint.x = event.rawX
                mTempPoint.y = event.rawY
            }
        }
        // Consumes every event, including unhandled ones such as cancel, so the view's own touch
        // handling does not run.
        return true
    }

    /**
     * Reset on each down and stays true for the rest of the gesture.
     */
    private var mIsMove: Boolean = false

    open fun onTouchDown(x: Float, y: Float, rawX: Float, rawY: Float) {}

    open fun onTouchUp(x: Float, y: Float, rawX: Float, rawY: Float) {}

    open fun onTouchOutside() {}

    open fun onClick(view: View) {
    }

    open fun onDrag(x: Float, y: Float, rawX: Float, rawY: Float) {}

}
