/*
 * A bar shown when a live stream stutters. show makes it visible, applies portrait or landscape
 * sizing, and starts an Rx countdown that hides it again. The close button hides it at once, and
 * the bar starts hidden.
 */
package com.mobile.teammodule.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleReturn
import com.blankj.utilcode.util.ScreenUtils
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.widget.BaseCustomView
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.teammodule.R

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmOverloads

/**
 * 直播卡顿提示View
 *
 */
class LiveNetworkStuckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadiusLinearLayout(context, attrs), BaseCustomView<String> {
    /**
     * Countdown for the current show. Each show disposes the previous one, so calling show again
     * restarts the timer.
     */
    var mCountDownDisposable: Disposable? = null

    init {
        View.inflate(context, R.layout.team_view_network_stuck, this)
        initView()
        initListener()
    }

    fun dismiss() {
        setVisibleReturn(false)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.team_iv_stuck_close).setOnClickListener {
            dismiss()
        }
    }

    override fun initView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        delegate?.backgroundColor = ColorUtils.getColor(R.color.transparent_black_80)
        setVisibleReturn(false)
    }

    /**
     * updateStyle returns early while the view is GONE, so the bar is made visible before styling.
     */
    fun show() {
        setVisibleReturn(true)
        val isVertical = ScreenUtils.isPortrait()
        updateStyle(isVertical)
        mCountDownDisposable?.dispose()
        // intervalRange(0, 4, 0, 1s) emits 0 through 3 at 0, 1, 2 and 3 seconds and then
        // completes. The bar is dismissed on the main thread about 3 seconds after show.
        mCountDownDisposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                dismiss()
            }.subscribe()
    }

    /**
     * Sizes for the given orientation: height 24dp in portrait versus 32dp in landscape, with
     * matching padding, close icon, margins, text size and corner radius. It does nothing while
     * the view is GONE.
     */
    fun updateStyle(isVertical: Boolean) {
        if (visibility == View.GONE) {
            return
        }
        // The bottom margin is the same 54dp in both orientations; only the values below differ.
        ViewUtils.setMarginBottom(this, 54.dpIntToPx())
        ViewUtils.setViewPadding(
            this,
            0,
            0,
            if (isVertical) {
                12.dpIntToPx()
            } else {
                16.dpIntToPx()
            },
            0
        )
        ViewUtils.setViewHeight(this, if (isVertical) 24.dpIntToPx() else 32.dpIntToPx())
        findViewById<ImageView>(R.id.team_iv_stuck_close).apply {
            setBackgroundResource(
                if (isVertical) {
                    R.mipmap.common_ic_close_small
                } else {
                    R.mipmap.common_ic_close
                }
            )
            ViewUtils.setMarginStart(
                this,
                if (isVertical) {
                    8.dpIntToPx()
                } else {
                    10.dpIntToPx()
                }
            )
        }
        findViewById<TextView>(R.id.team_tv_stuck_msg).apply {
            ViewUtils.setMarginStart(
                this,
                if (isVertical) {
                    10.dpIntToPx()
                } else {
                    14.dpIntToPx()
                }
            )
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (isVertical) 11f else 12f)
        }
        // The same value serves as both corner radius and shadow radius.
        val radius = if (isVertical) 8.dpIntToPx() else 10.dpIntToPx()
        delegate?.apply {
            setCornerRadius(radius)
            shadowRadius = radius
        }
    }
}
