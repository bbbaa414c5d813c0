/*
 * Activity banner that collapses into a small tab and expands back, and shows promo text with a
 * clickable link. close slides the content panel out to the right by its own width, then slides
 * the tab in; expend does the reverse. isShowing treats the content's translationX of zero as
 * expanded. setInfo shows or hides the view from the info object and builds the text, and its link
 * dispatches through GameHelp.
 */
package com.mobile.teammodule.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.utils.setOnSingleClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.gamemodule.utils.GameHelp
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.LinkPlayActivityInfo

/**
 * @channel：组队游戏活动
 */
class LinkPlayActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Collapsed-state tab; clicking it expands the content, and it is looked up as a
     * RadiusLinearLayout to read its width.
     */
    private val actionId = R.id.team_item_activity_close
    /**
     * Content panel; a translationX of 0 means expanded.
     */
    private val contentId = R.id.team_layout_link_activity_content

    init {
        inflate(context, R.layout.team_layout_room_activity, this)
        init()
    }

    private fun init() {
        findViewById<View>(R.id.team_ic_activity_close).setOnSingleClickListener {
            close()
        }
        findViewById<View>(actionId).setOnSingleClickListener {
            expend()
        }
    }


    /**
     * @channel: 收起
     */
    fun close() {
        // The tab is made visible and moved right by its own width so it can slide in after the
        // content leaves.
        findViewById<View>(actionId).setVisibleReturn(true)
        findViewById<RadiusLinearLayout>(actionId).translationX = findViewById<RadiusLinearLayout>(actionId).width.toFloat()

        // Content slides out over 250 ms; the tab's 150 ms slide-in is delayed by 250 ms, so the
        // two run back to back.
        ObjectAnimator.ofFloat(findViewById<View>(contentId), "translationX", 0f, findViewById<RadiusConstraintLayout>(contentId).width.toFloat()).apply {
            duration = 250
            start()
        }
        ObjectAnimator.ofFloat(findViewById<View>(actionId), "translationX",
            findViewById<RadiusLinearLayout>(actionId).width.toFloat(), 0f)
            .apply {
            duration = 150
            startDelay = 250
            start()
        }
    }


    /**
     * @channel: 展开
    */
    fun expend() {
        // Reverse order: the tab slides out over 150 ms, then the content slides back in with a
        // 150 ms delay, so it starts once the tab has left.
        ObjectAnimator.ofFloat(findViewById<View>(actionId), "translationX", 0f,
            findViewById<RadiusLinearLayout>(actionId).width.toFloat()).apply {
            duration = 150
            start()
        }
        ObjectAnimator.ofFloat(findViewById<View>(contentId), "translationX",
            findViewById<RadiusConstraintLayout>(contentId).width.toFloat(), 0f)
            .apply {
            duration = 250
            startDelay = 150
            start()
        }
    }

    /**
     * @channel: 是否在显示中
    */
    fun isShowing():Boolean
    {
        // True only when the content rests at exactly 0f, so it reads false during a slide.
        return findViewById<RadiusConstraintLayout>(contentId).translationX == 0f
    }


    /**
     * Animates the whole view vertically over 200 ms from its current offset; does nothing when
     * already at the target.
     */
    fun offsetY(target: Float) {
        if (translationY == target) return
        ObjectAnimator.ofFloat(this, "translationY", translationY, target).apply {
            duration = 200
            start()
        }
    }

    /**
     * @channel: 信息
    */
    fun setInfo(info: LinkPlayActivityInfo?)
    {
        // A null info hides the view; otherwise visibility follows isShow().
        info?.run {
            setVisibleReturn(isShow())
            // Content and link text are appended in order, and the click span applies to the last
            // append, the link.
            SpanUtils.with(findViewById<TextView>(R.id.team_tv_activity_content))
                .append(content ?: "")
                .append(linkText ?: "")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // A null actionType makes the click do nothing.
                        actionType?.run {
                            // actionType is parsed as an int, falling back to 0.
                            GameHelp.gameItemAction(this.parseIntOrDefault(0), actionParams ?: "")
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // The link is drawn in a fixed ARGB color without underline.
                        ds.color = Color.parseColor("#FFFFB816")
                        ds.isUnderlineText = false
                    }
                })
                .create()
        } ?: setVisibleReturn(false)
    }
}
