/*
 * A draggable floating icon that a caller attaches to a ViewGroup. Touches either report a tap
 * through the listener or drag the view. On release the view animates with an overshoot to the
 * left or right edge of showInRect. After each animation or touch, a Handler posts a delayed
 * runnable that, when autoHide is on, dims the icon and pushes it half off the edge. Layout
 * changes of the host group refresh parentWidth and showInRect. updateIcon mirrors the red-point
 * offset and gradient to match the side the icon is on.
 */
package com.mobile.teammodule.widget

import android.animation.Animator
import android.animation.IntArrayEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.os.Handler
import android.view.Display
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.basemodule.utils.dpFloatToPxInt
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.findActivityOf
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.commonmodule.widget.RedPointLayout
import com.mobile.teammodule.R

import ad.listener.NoOpAnimatorListener

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * 直播中半壁悬浮图标
 *
 */
class LiveFloatingView : RedPointLayout, View.OnLayoutChangeListener {
    /**
     * Receives only gestures whose movement stayed under the touch slop; drags never reach it.
     */
    interface OnLiveFloatingViewListener {
        fun onClick()
    }

    private var mListener: OnLiveFloatingViewListener? = null
    private val mContext: Context
    /**
     * Raw screen coordinates of the previous touch sample; onDrag moves the view by the difference
     * from these.
     */
    private var lastX = 0f
    private var lastY = 0f
    private var mAnim: ValueAnimator? = null
    /**
     * Becomes true once the pointer leaves the slop circle around mDownPoint and stays true for
     * the rest of the gesture.
     */
    private var mIsMove = false
    var mView: View? = null

    /**
     * Set only in onLayoutChange, so until the first layout change hide and refreshPosition
     * compute the right-edge position from 0.
     */
    private var parentHeight = 0
    private var parentWidth = 0
    /**
     * Snapping and vertical clamping bounds: first the host's screen location and size, then
     * replaced in onLayoutChange by a rect at (0,0) sized to the display or the view, whichever is
     * larger.
     */
    private val showInRect = Rect()
    /**
     * Last bounds seen in onLayoutChange, used to ignore callbacks that report the same bounds.
     */
    private val decorViewLayout = Rect()
    private val mDownPoint = PointF()
    private val mSlop: Int by lazy {
        ViewConfiguration.get(mContext).scaledTouchSlop
    }

    private var autoHide = true
    private val mDelay = 3000L
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view.
     */
    private val mHandler = Handler()
    private val mHideRunnable = Runnable { hide() }

    constructor(mContext: Context, mListener: OnLiveFloatingViewListener? = null) : super(mContext) {
        this.mContext = mContext
        this.mListener = mListener
        initView()
        initListener()
    }

    /**
     * Clamps y to the range from showInRect.top + 20dp to showInRect.bottom - 58dp, then animates
     * x and y together for 400ms. Example at density 2 with top 0: y = 10 becomes 40.
     */
    private fun anim(targetX: Int) {
        if (!isAttachedToWindow || parent == null) {
            return
        }
        mAnim?.cancel()
        var newY = y.toInt()
        if (newY < (showInRect.top + 20.dpIntToPx())) {
            newY = showInRect.top + 20.dpIntToPx()
        }
        if (newY > (showInRect.bottom - 58.dpIntToPx())) {
            newY = showInRect.bottom - 58.dpIntToPx()
        }
        // Returns without scheduling a hide when the view is already in place, so only the
        // caller's own hideIconDelay applies then.
        if (x.toInt() == targetX && y.toInt() == newY) {
            return
        }
        mAnim =
            ValueAnimator.ofObject(IntArrayEvaluator(), intArrayOf(x.toInt(), y.toInt()), intArrayOf(targetX, newY)).apply {
                duration = 400L
                interpolator = OvershootInterpolator()
                addUpdateListener {
                    val data = it.animatedValue as IntArray
                    x = data[0].toFloat()
                    y = data[1].toFloat()
                    // Stops mid-animation if the view was detached, so it does not keep moving a
                    // view that is off screen.
                    if (!isAttachedToWindow || parent == null) {
                        mAnim?.cancel()
                    }
                }
                addListener(object : NoOpAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        // ValueAnimator also calls onAnimationEnd after cancel, so a cancelled
                        // animation still schedules the hide.
                        hideIconDelay()
                    }
                })
                start()
            }
    }

    /**
     * The view is 36dp wide, so an x of -18dp or parentWidth - 18dp leaves half of it visible, at
     * half opacity.
     */
    private fun hide() {
        if (!autoHide) return
        alpha = 0.5f
        x = if (isInLeft()) {
            (-18f).dpFloatToPxFloat()
        } else {
            parentWidth - 18f.dpFloatToPxFloat()
        }
    }

    /**
     * Removing first keeps only one pending hide, so each call restarts the 3s countdown.
     */
    private fun hideIconDelay() {
        if (!autoHide) return
        mHandler.removeCallbacks(mHideRunnable)
        mHandler.postDelayed(mHideRunnable, mDelay)
    }

    private fun initListener() {
    }

    private fun initView() {
        mView = View.inflate(context, R.layout.view_live_floating_icon, this)
    }

    private fun isInLeft(): Boolean {
        // With showInRect.left at 0 this is the horizontal middle, for example 540 for a width of
        // 1080. The view counts as left when x is below that line minus half the icon image's
        // width.
        val centerLineX = (showInRect.left + showInRect.width()) / 2
        return x.toInt() < centerLineX - findViewById<RadiusImageView>(R.id.team_iv_game_floating_icon).width / 2
    }

    private fun moveToEdge() {
        updateIcon()
        // The right target subtracts the 36dp view width so the whole view stays inside
        // showInRect.
        anim(if (isInLeft()) showInRect.left else showInRect.right - 36f.dpFloatToPxInt())
    }

    /**
     * Follows the finger by raw deltas with no bounds check; updateIcon runs on every step so
     * colors flip as the view crosses the middle.
     */
    private fun onDrag(rawX: Float, rawY: Float) {
        x = x + (rawX - lastX)
        y = y + (rawY - lastY)
        lastX = rawX
        lastY = rawY
        updateIcon()
    }

    /**
     * Exact float comparison against the two half-hidden positions. If the view is not at either
     * one, it jumps to the nearer side regardless of autoHide.
     */
    private fun refreshPosition() {
        if (x == (-18f).dpFloatToPxFloat() || x == parentWidth - 18f.dpFloatToPxFloat()) {
            return
        }
        x = if (isInLeft()) {
            (-18f).dpFloatToPxFloat()
        } else {
            parentWidth - 18f.dpFloatToPxFloat()
        }
    }

    private fun setAutoHide(value: Boolean) {
        autoHide = value
        refreshPosition()
        hideIconDelay()
    }

    /**
     * Adds a 36x36dp view 50dp from the top, half hidden past the right edge of the display width.
     * Any exception is printed and ignored.
     */
    fun addToViewGroup(viewGroup: ViewGroup) {
        try {
            viewGroup.addView(this, FrameLayout.LayoutParams(36.dpIntToPx(), 36.dpIntToPx()))
            y = 50f.dpFloatToPxFloat()
            val display: Display? = viewGroup.findActivityOf()?.windowManager?.defaultDisplay
            val point = Point()
            display?.getSize(point)
            x = point.x - 18.dpIntToPxFloat()
            // Removing before adding keeps a repeat call on the same group from registering the
            // listener twice.
            viewGroup.removeOnLayoutChangeListener(this)
            // Reads the group's current screen position and size at the moment of the call.
            IntArray(2).let {
                viewGroup.getLocationOnScreen(it)
                showInRect.left = it[0]
                showInRect.top = it[1]
                showInRect.right = showInRect.left + viewGroup.width
                showInRect.bottom = showInRect.top + viewGroup.height
            }
            viewGroup.addOnLayoutChangeListener(this)
            hideIconDelay()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts a 5000ms blink only when the red point is not already showing.
     */
    fun blinkNotice(){
        if(findViewById<RedPointLayout>(R.id.team_red_point)?.isShowing() != true){
            findViewById<RedPointLayout>(R.id.team_red_point)?.blink(5000L)
        }
    }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (decorViewLayout.left == left && decorViewLayout.top == top && decorViewLayout.right == right && decorViewLayout.bottom == bottom) return
        decorViewLayout.let {
            it.left = left
            it.top = top
            it.right = right
            it.bottom = bottom
            // A temporary Rect that is used only to compute the new width and height.
            Rect().let { newRect ->
                newRect.left = left
                newRect.top = top
                newRect.right = right
                newRect.bottom = bottom
                parentWidth = newRect.width()
                parentHeight = newRect.height()
            }
        }
        // Runs after parentWidth is updated, so the right-side hidden position uses the new width.
        refreshPosition()
        val dm = mContext.resources?.displayMetrics
        if (dm != null) {
            showInRect.left = 0
            showInRect.top = 0
            showInRect.right = max(dm.widthPixels, v?.width ?: 0)
            showInRect.bottom = max(dm.heightPixels, v?.height ?: 0)
        }
    }

    /**
     * Returns true for every non-null event, so the view consumes the whole gesture, including
     * actions it does not handle.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Cancels a pending hide so the icon is not hidden while it is touched.
                mHandler.removeCallbacks(mHideRunnable)
                mDownPoint.x = event.rawX
                mDownPoint.y = event.rawY
                lastX = event.rawX
                lastY = event.rawY
                mIsMove = false
                // Brings the icon fully into view on touch: x = 0 on the left, or parentWidth -
                // 36dp on the right.
                x = if (isInLeft()) 0f else parentWidth - 36f.dpFloatToPxFloat()
            }
            MotionEvent.ACTION_MOVE -> {
                val offsetX: Float = event.rawX
                val offsetY: Float = event.rawY
                mIsMove = if (mIsMove) {
                    onDrag(offsetX, offsetY)
                    true
                } else {
                    // Euclidean distance from the down point. For example dx 6 and dy 8 give 10,
                    // which starts a drag when the slop is 8. That move itself does not shift the
                    // view, so the next onDrag also covers this distance, because lastX and lastY
                    // still hold the down point.
                    sqrt(
                        abs(mDownPoint.x - offsetX).toDouble().pow(2) + abs(mDownPoint.y - offsetY).toDouble()
                            .pow(2)
                    ) >= mSlop
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!mIsMove) {
                    mListener?.onClick()
                } else {
                    moveToEdge()
                }
                hideIconDelay()
            }
            // A cancelled gesture is treated like the end of a drag and snaps to an edge.
            MotionEvent.ACTION_CANCEL -> {
                moveToEdge()
                hideIconDelay()
            }
        }
        return true
    }

    /**
     * Clears the pending hide and the animation before detaching. setAutoHide(false) then snaps
     * the x position, and its hideIconDelay does nothing.
     */
    fun release() {
        mHandler.removeCallbacks(mHideRunnable)
        mAnim?.cancel()
        removeFromParent()
        setAutoHide(false)
        System.gc()
    }

    fun setFloatingViewListener(listener: OnLiveFloatingViewListener?) {
        mListener = listener
    }

    /**
     * Passing true does not turn the point on; it only re-snaps the view to an edge and refreshes
     * the icon.
     */
    fun setShowRedPoint(show: Boolean) {
        if (show) {
            moveToEdge()
        } else {
            findViewById<RedPointLayout>(R.id.team_red_point)?.setShowPoint(false)
        }
    }

    /**
     * The red-point offset is 25dp on the left and 9dp on the right. The two gradient colors swap
     * order between sides so the gradient mirrors.
     */
    fun updateIcon() {
        findViewById<RedPointLayout>(R.id.team_red_point).setOffsetX(if (isInLeft()) 25.dpIntToPxFloat() else 9.dpIntToPxFloat())
        findViewById<RadiusFrameLayout>(R.id.team_floating_view_rfl).delegate.apply {
            if (isInLeft()) {
                setGradientColors(
                    ContextCompat.getColor(context, R.color.color_162229_95),
                    ContextCompat.getColor(context, R.color.color_293f4c_95)
                )
            } else {
                setGradientColors(
                    ContextCompat.getColor(context, R.color.color_293f4c_95),
                    ContextCompat.getColor(context, R.color.color_162229_95)
                )
            }
        }
    }
}
