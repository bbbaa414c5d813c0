package com.mobile.commonmodule.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.commonmodule.R

/**
 * A notice shown over the top of a screen (the playing screens' maintenance countdown, the live
 * room's time tip): a text with a close button, or a custom view. It hides by itself after a few
 * seconds unless made persistent.
 */
class ToastNoticeView(private val context: Context) {

    private val hideRunnable = Runnable { dismiss() }
    private var persistent = false
    private var cancelable = false
    private var customView: View? = null

    private val noticeView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.common_layout_toast_notice, null).apply {
            findViewById<View>(R.id.game_iv_notice_close).setOnClickListener { dismiss() }
        }
    }

    /** The view shown: the custom one when set, else the text notice. */
    private val shownView: View
        get() = customView ?: noticeView

    /** The text of the notice, for callers that style it themselves. */
    fun contentView(): TextView? = noticeView.findViewById(R.id.game_tv_notice_content)

    fun setMessage(msg: CharSequence?) {
        contentView()?.text = msg
    }

    fun setCloseVisible(visible: Boolean) {
        noticeView.findViewById<View>(R.id.game_iv_notice_close).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** A persistent notice stays until dismissed. */
    fun setPersistent(persistent: Boolean) {
        this.persistent = persistent
    }

    /** A cancelable notice is dismissed by a tap on it. */
    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    /** Shows the given layout instead of the text notice; init binds its views once. */
    fun setCustomView(layoutId: Int, init: (View) -> Unit) {
        customView = LayoutInflater.from(context).inflate(layoutId, null).also(init)
    }

    fun getCustomView(): View? = customView

    fun isShowing(): Boolean = shownView.parent != null

    fun show() {
        val content = findActivity(context)?.findViewById<ViewGroup>(android.R.id.content) ?: return
        val view = shownView
        view.removeCallbacks(hideRunnable)
        view.setOnClickListener(if (cancelable) View.OnClickListener { dismiss() } else null)
        if (view.parent !== content) {
            view.removeFromParent()
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL
            ).apply {
                topMargin = dpIntToPx(16)
                leftMargin = dpIntToPx(16)
                rightMargin = dpIntToPx(16)
            }
            content.addView(view, params)
        }
        if (!persistent) view.postDelayed(hideRunnable, HIDE_DELAY)
    }

    fun dismiss() {
        val view = shownView
        view.removeCallbacks(hideRunnable)
        view.removeFromParent()
    }

    private fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    companion object {
        private const val HIDE_DELAY = 3000L
    }
}
