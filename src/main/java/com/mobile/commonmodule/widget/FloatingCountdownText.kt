package com.mobile.commonmodule.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.mobile.basemodule.utils.dpIntToPx

/**
 * A notice floating at the top of the game screen that counts down the seconds left (a time
 * limit about to end), then tells its callback and listener.
 */
class FloatingCountdownText private constructor(context: Context) : AppCompatTextView(context) {

    private var message: String? = ""
    private var secondsLeft = 0L
    private var callback: FloatingCountdownCallback? = null
    private var listener: FloatingMsgTextListener? = null

    private val tick = object : Runnable {
        override fun run() {
            secondsLeft--
            showCount()
            if (secondsLeft > 0) {
                postDelayed(this, 1000L)
            } else {
                callback?.onCountDone()
                listener?.onCountdownFinish()
            }
        }
    }

    init {
        setTextColor(Color.WHITE)
        setBackgroundColor(0xCC000000.toInt())
        val padding = dpIntToPx(8)
        setPadding(padding, padding / 2, padding, padding / 2)
        setOnClickListener { callback?.onClick() }
    }

    /** Puts the notice on top of activity's screen, moving it from a screen it was on. */
    fun attachTo(activity: Activity) {
        val root = activity.window.decorView as ViewGroup
        if (parent === root) return
        (parent as? ViewGroup)?.removeView(this)
        root.addView(this, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL
        ).apply { topMargin = dpIntToPx(24) })
    }

    /** Shows msg and counts down from seconds. */
    fun start(msg: String?, seconds: Long) {
        if (parent == null) (context as? Activity)?.let { attachTo(it) }
        removeCallbacks(tick)
        message = msg
        secondsLeft = seconds
        visibility = VISIBLE
        showCount()
        postDelayed(tick, 1000L)
    }

    fun startCountdown(msg: String?, seconds: Long) = start(msg, seconds)

    private fun showCount() {
        text = "$message ${secondsLeft}s"
        callback?.onCounting(secondsLeft)
        listener?.onCountdownChanged(secondsLeft.toInt())
    }

    fun setCallback(callback: FloatingCountdownCallback?) {
        this.callback = callback
    }

    fun setCountdownCallback(callback: FloatingCountdownCallback?) = setCallback(callback)

    fun setCountdownListener(listener: FloatingMsgTextListener?) {
        this.listener = listener
    }

    /** Stops the count and hides the notice; removed from its screen when remove is true. */
    fun dismiss(remove: Boolean) {
        removeCallbacks(tick)
        visibility = GONE
        if (remove) (parent as? ViewGroup)?.removeView(this)
    }

    fun hide(remove: Boolean) = dismiss(remove)

    fun finishCountdown(remove: Boolean) = dismiss(remove)

    /** What the owner of the notice hears; each has an empty default. */
    interface FloatingCountdownCallback {
        fun onClick() {}
        fun onCounting(countdownTime: Long) {}
        fun onCountDone() {}
    }

    companion object {
        /** isShow false keeps the notice hidden until a countdown starts. */
        fun create(context: Context, isLandscape: Boolean? = null, isShow: Boolean = true) =
            FloatingCountdownText(context).apply { if (!isShow) visibility = GONE }
    }
}
