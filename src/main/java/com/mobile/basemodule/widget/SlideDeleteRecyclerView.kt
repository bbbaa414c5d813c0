package com.mobile.basemodule.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * A RecyclerView whose rows can be dragged left to uncover a delete icon painted behind them.
 * dispatchTouchEvent moves the row, dispatchDraw paints the icon beside it, and a tap on the icon
 * reports through slideDeleteListener; both paths share mCurrentView, the one row being slid.
 */
class SlideDeleteRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * isMove turns true once the finger has travelled touchSlop from the down point. isSlide
     * records whether that gesture was taken as a leftward slide of the row. Both are cleared on
     * ACTION_DOWN.
     */
    private var isMove: Boolean = false
    private var isSlide: Boolean = false
    /**
     * Raw screen coordinates of the last handled touch, used for the slop test and for each
     * incremental drag step.
     */
    private val lastTouchPoint by lazy { PointF() }
    private val touchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }
    private var mCurrentView: View? = null
    private var maxOffset = 180f
    /**
     * Width and height are copied from the drawable's bounds at assignment, so bounds must be set
     * before the icon is passed in.
     */
    private var delIcon: Drawable? = null
        set(value) {
            field = value
            value?.let {
                it.bounds?.let { bounds ->
                    iconWidth = bounds.width()
                    iconHeight = bounds.height()
                }
            }
        }
    private var iconWidth = 0
    private var iconHeight = 0
    private var iconMarginLeft = 0
    private var iconMarginRight = 0
    /**
     * Set when a gesture starts inside delRect; the rest of that gesture is swallowed, and
     * ACTION_UP may fire onDelete.
     */
    private var prepareDelete = false
    var slideDeleteListener: OnSlideDeleteListener? = null

    var delRect = Rect()

    private fun animate(from: Float, to: Float) {
        // Each animation frame calls invalidate so the icon is redrawn beside the moving row;
        // mCurrentView must be non-null here.
        val animator = ObjectAnimator.ofFloat(mCurrentView!!, "translationX", from, to)
        animator.duration = 200
        animator.addUpdateListener { invalidate() }
        animator.start()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Cleared first so a tap cannot hit an icon position left over from a closed row.
        delRect.setEmpty()
        mCurrentView?.let { view ->
            val transX = view.translationX
            if (transX < 0) {
                // Example: view width 1000, maxOffset 180, transX -90, marginLeft 20 and
                // paddingRight 0 give left 930. Past -180 the min holds the icon at 840.
                val left = (view.width - min(maxOffset, abs(transX)) + iconMarginLeft).toInt() + paddingRight
                val top = view.top + (view.height - iconHeight) / 2

                delRect.set(left, top, left + iconWidth, top + iconHeight)
                delIcon?.setBounds(left, top, left + iconWidth, top + iconHeight)
                canvas?.let { delIcon?.draw(it) }
            }
        }
        // The icon is painted before the children, so the row covers it except where the row has
        // moved aside.
        super.dispatchDraw(canvas)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.run { this.action }
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // A down inside the icon claims the whole gesture and is never passed to super.
                prepareDelete = delRect.contains(event!!.x.toInt(), event.y.toInt())
                if (prepareDelete) return true else {
                    lastTouchPoint.x = event.rawX
                    lastTouchPoint.y = event.rawY
                    isMove = false
                    isSlide = false
                    val currentV = findChildViewUnder(event.x, event.y)
                    // Touching a different row animates the previously opened row closed.
                    if (mCurrentView != null && currentV != mCurrentView) {
                        mCurrentView?.let {
                            val transX = it.translationX
                            if (transX != 0f && !isSlide)
                                animate(transX, 0f)
                        }
                    }
                    mCurrentView = currentV
                    if (mCurrentView == null) {
                        return super.dispatchTouchEvent(event)
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (prepareDelete)
                    return true
                else if (mCurrentView == null) {
                    return super.dispatchTouchEvent(event)
                }
                val curX = event!!.rawX
                val curY = event.rawY

                if (isMove) {
                    if (isSlide) {
                        mCurrentView?.let {
                            // The drag is halved, so a 40px finger move shifts the row 20px.
                            // Offsets above 0 are clamped, so rows cannot move right.
                            val offset = it.translationX + (curX - lastTouchPoint.x) / 2
                            it.translationX = if (offset > 0.0f) 0.0f else offset
                            lastTouchPoint.x = curX
                            lastTouchPoint.y = curY
                            invalidate()
                        }
                        return true
                    }
                    return super.dispatchTouchEvent(event)
                } else {
                    isMove = sqrt(abs(lastTouchPoint.x - curX).toDouble().pow(2.0) + abs(lastTouchPoint.y - curY).toDouble().pow(2.0)) >= touchSlop

                    if (isMove) {
                        // A gesture counts as a slide if the row is already open or the finger
                        // went left more than it went vertically. For example, dx -30 with dy 10
                        // is a slide; dx -10 with dy 30 is not.
                        isSlide = (mCurrentView?.translationX != 0f) || (curX < lastTouchPoint.x && abs(curX - lastTouchPoint.x) > abs(curY - lastTouchPoint.y))

                        // The event is rewritten to CANCEL before super sees it at the end of the
                        // method, so children and scrolling drop the gesture while the row slides.
                        if (isSlide) event.action = MotionEvent.ACTION_CANCEL
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (prepareDelete) {
                    if (delRect.contains(event!!.x.toInt(), event.y.toInt())) {
                        mCurrentView?.let { slideDeleteListener?.onDelete(getChildAdapterPosition(it), it) }
                    }
                    return true
                } else if (mCurrentView == null) {
                    return super.dispatchTouchEvent(event)
                }
                mCurrentView?.let {
                    if (isMove && isSlide) {
                        val transX = it.translationX
                        // A row released past two thirds of maxOffset snaps fully open, otherwise
                        // it closes. With maxOffset 180, -130 opens to -180 and -100 closes to 0.
                        // A row dragged beyond -180 is pulled back to -180.
                        if (transX != -maxOffset) {
                            val to = if (transX < -maxOffset / 1.5f) -maxOffset else 0.0f
                            animate(transX, to)
                            if (to == 0.0f) {
                                mCurrentView = null
                            }
                        }
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (prepareDelete) {
                    return true
                }else if (mCurrentView == null) {
                    return super.dispatchTouchEvent(event)
                }
                if (isMove && isSlide) {
                    // A cancelled slide closes the row.
                    reset()
                }
            }
        }
        // Events not returned earlier still reach super, but true is reported either way.
        super.dispatchTouchEvent(event)
        return true
    }

    /**
     * Animates the tracked row closed and forgets it; does nothing when no row is tracked.
     */
    fun reset() {
        mCurrentView?.let {
            val transX = it.translationX
            if (transX != 0f) {
                animate(transX, 0f)
            }
            mCurrentView = null
        }
    }

    fun setDelIcon(icon: Drawable, marginLeft: Int = 0, marginRight: Int = 0) {
        delIcon = icon
        iconMarginLeft = marginLeft
        iconMarginRight = marginRight
        // The icon is assigned first so iconWidth is current here. For example, margins 20 and 20
        // with a 48px icon give maxOffset 88.
        maxOffset = (marginLeft + iconWidth + marginRight).toFloat()
    }

    /**
     * onDelete is only reported; the row is neither removed nor closed by this class afterwards.
     */
    interface OnSlideDeleteListener {
        /**
         * Delete callback
         * @param position  The position of the item which delete click.
         * @param itemView  The view of the item which delete click.
         */
        fun onDelete(position: Int, itemView: View)
    }
}
