/*
 * Builds an overlay through chained setters starting from create. show adds the overlay to the
 * activity's decor view and remove takes it off; the listener hears of both and of taps on the
 * named views. The overlay fills the window, paints translucent black over it, clears the
 * highlighted view's bounds in the chosen shape, and places the inflated explanation below or
 * above that hole. It takes every touch its children do not handle.
 */
package com.mobile.commonmodule.widget.floatingguide

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A guide laid over the whole window: the window darkens except for one highlighted view, and a
 * layout of the screen's own explains it beside the highlight. The views named by the layout's
 * click ids tell the listener; the guide stays until removed.
 */
class FloatingViewGuide private constructor(private val activity: Activity) {

    enum class Shape { RECTANGLE, ROUND_RECTANGLE, CIRCLE }

    interface OnFloatingViewGuideListener {
        fun onRemove(guide: FloatingViewGuide)
        fun onShow(guide: FloatingViewGuide)
        fun onViewClick(guide: FloatingViewGuide, view: View?)
    }

    private var highlight: View? = null
    private var shape = Shape.RECTANGLE
    private var radius = 0f
    private var layoutRes = 0
    private var clickIds = IntArray(0)
    private var listener: OnFloatingViewGuideListener? = null
    private var hideSystemUi = false
    private var overlay: GuideLayout? = null

    fun hideSystemUi() = apply { hideSystemUi = true }

    fun setHighlight(view: View?, shape: Shape, radius: Float) = apply {
        highlight = view
        this.shape = shape
        this.radius = radius
    }

    fun setLayoutOutRes(layoutRes: Int, clickIds: IntArray) = apply {
        this.layoutRes = layoutRes
        this.clickIds = clickIds
    }

    fun setGuideListener(listener: OnFloatingViewGuideListener?) = apply { this.listener = listener }

    fun isShowing() = overlay != null

    fun show() {
        // A second show while shown, or a show on a finishing activity, does nothing.
        if (overlay != null || activity.isFinishing) return
        val decor = activity.window.decorView as ViewGroup
        val layout = GuideLayout()
        if (hideSystemUi) {
            @Suppress("DEPRECATION")
            layout.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        // A layout id of 0 means no explanation view. Inflating with the overlay as parent but
        // unattached gives the view the overlay's layout params.
        if (layoutRes != 0) {
            val out = LayoutInflater.from(activity).inflate(layoutRes, layout, false)
            layout.addView(out)
            // Ids not found in the layout are skipped; each click passes the clicked view to the
            // listener.
            clickIds.forEach { id -> out.findViewById<View>(id)?.setOnClickListener { listener?.onViewClick(this, it) } }
        }
        decor.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        overlay = layout
        listener?.onShow(this)
    }

    fun remove() {
        // Does nothing when not shown; the listener is told only after the overlay is off the
        // screen.
        val layout = overlay ?: return
        (layout.parent as? ViewGroup)?.removeView(layout)
        overlay = null
        listener?.onRemove(this)
    }

    @SuppressLint("ViewConstructor")
    private inner class GuideLayout : FrameLayout(activity) {
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        private val rect = RectF()

        init {
            // FrameLayout skips onDraw unless this is cleared.
            setWillNotDraw(false)
            // A software layer draws the overlay into its own bitmap, so the CLEAR paint leaves
            // transparent pixels there and the window shows through the hole.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            // Being clickable, the overlay consumes touches outside the explanation instead of
            // passing them to the screen below.
            isClickable = true
        }

        /** The highlight's bounds in this layout. */
        private fun highlightRect(): RectF? {
            val view = highlight ?: return null
            // Both positions are in window coordinates, so their difference places the highlight
            // in this layout's coordinates; the same rect is reused on each call.
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val mine = IntArray(2).also { getLocationInWindow(it) }
            val left = (at[0] - mine[0]).toFloat()
            val top = (at[1] - mine[1]).toFloat()
            rect.set(left, top, left + view.width, top + view.height)
            return rect
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            // The explanation goes under the highlight, or over it when there is no room below.
            val out = getChildAt(0) ?: return
            val hole = highlightRect() ?: return
            // Example with a layout 1000 tall and an explanation 300 tall: a hole ending at 400
            // puts the explanation at 400; a hole from 650 to 800 puts it at 350, since 800 plus
            // 300 exceeds 1000.
            val y = if (hole.bottom + out.height <= height) hole.bottom else hole.top - out.height
            // Applied as a translation from where FrameLayout placed the child.
            out.translationY = y - out.top
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(Color.argb(0xB3, 0, 0, 0))
            val hole = highlightRect() ?: return
            when (shape) {
                Shape.RECTANGLE -> canvas.drawRect(hole, clear)
                Shape.ROUND_RECTANGLE -> canvas.drawRoundRect(hole, radius, radius, clear)
                // The circle's diameter equals the longer side of the highlight.
                Shape.CIRCLE -> canvas.drawCircle(hole.centerX(), hole.centerY(), maxOf(hole.width(), hole.height()) / 2, clear)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity) = FloatingViewGuide(activity)
    }
}
