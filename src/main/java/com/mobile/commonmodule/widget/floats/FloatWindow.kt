/*
 * Keeps one floating window per tag and moves it with the app's activities. Each IFloatWindow
 * wraps the caller's view in a FrameLayout and listens to activity lifecycle callbacks. It moves
 * that frame into the content view of each activity as it resumes, and takes it out when that
 * activity pauses. The position is two ints applied as translations, changed by updateX/updateY,
 * by dragging, or by the slide after a drag with move type 3. The `wanted` flag keeps the caller's
 * show/hide choice apart from hiding caused by filters.
 */
package com.mobile.commonmodule.widget.floats

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.FrameLayout
import app.filter.ActivityFilter

/**
 * Windows that float over the app's screens, one a tag: each sits on the screen in front (not on
 * the screens its filter names), is dragged by touch and, with move type 3, slides back to the
 * nearer side when let go.
 */
object FloatWindow {
    /**
     * build() and destroy() are the only writers, so a tag holds at most one window.
     */
    private val windows = HashMap<String, IFloatWindow>()

    @JvmStatic
    fun with(context: Context) = Builder(context.applicationContext)

    @JvmStatic
    fun get(tag: String): IFloatWindow? = windows[tag]

    @JvmStatic
    fun destroy(tag: String) {
        // An unknown tag does nothing; a known one is unmapped, so get(tag) returns null, and then
        // dismissed.
        windows.remove(tag)?.dismiss()
    }

    class Builder internal constructor(private val context: Context) {
        internal var view: View? = null
        internal var tag = "default"
        internal var desktopShow = false
        internal var showOnFiltered = false
        internal val filtered = HashSet<Class<*>>()
        internal var filter: ActivityFilter? = null
        /**
         * Only the value 3 changes behaviour: releasing a drag then slides to a side, while any
         * other value leaves the window where it was dropped.
         */
        internal var moveType = 1
        internal var slideLeftMargin = 0
        internal var slideRightMargin = 0
        /**
         * Fraction of the display height used for the first vertical offset: 0.25 on a
         * 2000-pixel-tall display starts the window 500 pixels down.
         */
        internal var yRatio = 0f
        internal var duration = 300L
        internal var interpolator: Interpolator? = null
        internal var listener: FloatViewStateListener? = null

        fun setView(view: View) = apply { this.view = view }
        fun setTag(tag: String) = apply { this.tag = tag }
        fun setDesktopShow(show: Boolean) = apply { desktopShow = show }

        /** show false: the window stays off the named screens; true: it shows only on them. */
        fun setFilter(show: Boolean, vararg activities: Class<*>) = apply {
            showOnFiltered = show
            filtered.addAll(activities)
        }

        fun setmFloatFiltrate(filter: ActivityFilter) = apply { this.filter = filter }

        fun setMoveType(type: Int, leftMargin: Int = 0, rightMargin: Int = 0) = apply {
            moveType = type
            slideLeftMargin = leftMargin
            slideRightMargin = rightMargin
        }

        /** The top edge at ratio of the screen's height. */
        fun setY(screenType: Int, ratio: Float) = apply { yRatio = ratio }

        fun setMoveStyle(duration: Long, interpolator: Interpolator?) = apply {
            this.duration = duration
            this.interpolator = interpolator
        }

        fun setViewStateListener(listener: FloatViewStateListener) = apply { this.listener = listener }

        fun build() {
            // The previous window under this tag is dismissed first, so its callbacks stop and its
            // frame leaves the screen before the new one attaches.
            destroy(tag)
            windows[tag] = IFloatWindow(context as Application, this)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    class IFloatWindow internal constructor(private val app: Application, private val builder: Builder) {
        private val frame = FrameLayout(app)
        private var x = 0
        private var y = (app.resources.displayMetrics.heightPixels * builder.yRatio).toInt()
        /**
         * The caller's choice from show()/hide(); attach() checks it on every resume, so a hidden
         * window stays hidden across screens.
         */
        private var wanted = true
        private var activity: Activity? = null

        var isShowing = false
            private set

        private val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) = attach(activity)
            override fun onActivityPaused(activity: Activity) {
                if (this@IFloatWindow.activity === activity) detach()
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }

        init {
            (builder.view?.parent as? ViewGroup)?.removeView(builder.view)
            frame.addView(builder.view)
            frame.setOnTouchListener(Dragger())
            app.registerActivityLifecycleCallbacks(callbacks)
            // The callbacks only fire on later resumes, so the activity already in front is
            // attached right away.
            com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.let { attach(it) }
        }

        fun show() {
            wanted = true
            activity?.let { attach(it) } ?: com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.let { attach(it) }
        }

        fun hide() {
            wanted = false
            if (isShowing) {
                frame.visibility = View.GONE
                isShowing = false
                builder.listener?.onHide()
            }
        }

        fun updateX(x: Int) {
            this.x = x
            place()
        }

        fun updateY(y: Int) {
            this.y = y
            place()
        }

        internal fun dismiss() {
            app.unregisterActivityLifecycleCallbacks(callbacks)
            detach()
            builder.listener?.onDismiss()
        }

        private fun hiddenOn(activity: Activity): Boolean {
            val named = builder.filtered.any { it.isInstance(activity) }
            // With showOnFiltered true the named classes are the only screens allowed. The
            // ActivityFilter can hide the window on any screen in either mode. With filtered = {A}
            // and showOnFiltered false, it is hidden on A and shown on B.
            return (if (builder.showOnFiltered) !named else named) || builder.filter?.isFiltrate(activity) == true
        }

        private fun attach(activity: Activity) {
            this.activity = activity
            if (!wanted || hiddenOn(activity)) {
                // hide() clears `wanted`, so it is set back to true: a window hidden by a filter
                // shows again on the next screen that allows it.
                if (isShowing) hide().also { wanted = true }
                return
            }
            val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            if (frame.parent !== content) {
                (frame.parent as? ViewGroup)?.removeView(frame)
                content.addView(frame, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            place()
            frame.visibility = View.VISIBLE
            if (!isShowing) {
                isShowing = true
                builder.listener?.onShow()
            }
        }

        private fun detach() {
            (frame.parent as? ViewGroup)?.removeView(frame)
            // Unlike hide(), this calls no listener and leaves `wanted` alone, so the next resume
            // attaches again.
            isShowing = false
        }

        private fun place() {
            frame.translationX = x.toFloat()
            frame.translationY = y.toFloat()
        }

        private inner class Dragger : View.OnTouchListener {
            private var downX = 0f
            private var downY = 0f
            private var startX = 0
            private var startY = 0

            /**
             * Returning true for down and move keeps the gesture's later events coming to this
             * listener.
             */
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Raw screen coordinates are used because the frame moves under the
                        // finger, which would shift view-relative ones.
                        downX = event.rawX; downY = event.rawY; startX = x; startY = y
                        builder.listener?.onTouchDown(event.x, event.y)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Offset from the start: with the window at 100 and the touch down at raw
                        // 300, a move to 350 gives x = 150.
                        x = startX + (event.rawX - downX).toInt()
                        y = startY + (event.rawY - downY).toInt()
                        place()
                        builder.listener?.onTouchMove(downX, event.rawX, downY, event.rawY)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (builder.moveType == 3) slideToSide()
                        return builder.listener?.onTouchUp(event.x, event.y) ?: false
                    }
                }
                return true
            }

            private fun slideToSide() {
                val width = (frame.parent as? View)?.width ?: return
                val left = builder.slideLeftMargin
                val right = width - frame.width - builder.slideRightMargin
                // Compares the window's centre with the parent's. With a parent 1080 wide, a frame
                // 120 wide and x 300, the centre 360 < 540, so it goes to the left margin; with a
                // right margin of 20 the right target is 940.
                val target = if (x + frame.width / 2 < width / 2) left else right
                ValueAnimator.ofInt(x, target).apply {
                    duration = builder.duration
                    builder.interpolator?.let { interpolator = it }
                    // Each animation frame goes through updateX, so x stays in step with what is
                    // drawn.
                    addUpdateListener { updateX(it.animatedValue as Int) }
                }.start()
            }
        }
    }
}
