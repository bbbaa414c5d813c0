/*
 * Shows an ad image with a countdown badge. setData loads the image, cancels any earlier timer and
 * starts a one-second Rx interval. Each tick of that interval updates the badge, and when the
 * interval completes it hides the badge and calls onAdClose. The canjump flag is shared between
 * the timer and the badge click handler, and decides whether a tap on the badge closes the ad
 * early. release cancels the timer, and the notification listener overrides only forward to the
 * interface defaults.
 */
package com.mobile.commonmodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.SocialChatMessage
import com.mobile.commonmodule.manager.AppNotificationManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 自定义广告View
 */
class CustomAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RadiusConstraintLayout(context, attrs, defStyleAttr), AppNotificationManager.OnNotificationListener {

    /**
     * Set from jumpTime in setData and updated on every tick; true once the elapsed seconds reach
     * jumpTime.
     */
    var canjump = false
    /**
     * Captured in doOnSubscribe so that release and the next setData can cancel the running
     * countdown.
     */
    var mDisposable: Disposable? = null
    var listener: CustomAdViewListener? = null

    init {
        View.inflate(context, R.layout.common_view_custom_ad, this)
        initListener()
    }

    private fun initListener() {
        findViewById<View>(R.id.common_iv_ad_img).setDebounceClick {
            listener?.onAdClicked()
        }
        // Before canjump turns true, taps on the badge do nothing and the countdown keeps running.
        findViewById<View>(R.id.common_iv_ad_countdown).setDebounceClick {
            if (canjump) {
                listener?.onAdClose()
            }
        }
    }

    /**
     * Disposing does not run doOnComplete, so the badge stays visible and onAdClose is not called.
     */
    fun release() {
        mDisposable?.dispose()
    }

    @SuppressLint("CheckResult")
    fun setData(icon: String?, showTime: Int, jumpTime: Int) {
        listener?.onAdShown()
        ImageLoadHelp.Builder().loadWebp(findViewById<SimpleDraweeView>(R.id.common_iv_ad_img), icon ?: "", true)
        // Without this, a second setData would leave two timers ticking on the same badge, each
        // calling onAdClose when it finishes.
        mDisposable?.dispose()
        // A jumpTime of 0 allows skipping at once, so the first text already carries the "跳过"
        // prefix.
        canjump = jumpTime == 0
        findViewById<RadiusTextView>(R.id.common_iv_ad_countdown).text = if (canjump) "跳过 $showTime" else showTime.toString()
        findViewById<View>(R.id.common_iv_ad_countdown).setVisibleReturn(true)
        // Emits 0 through showTime one second apart, with the first emission at once, so there are
        // showTime+1 ticks; showTime 5 shows 5,4,3,2,1,0 and completes about five seconds in.
        Observable.intervalRange(0, showTime + 1L, 0, 1, TimeUnit.SECONDS)
            .compose(RxUtil.rxSchedulerHelper())
            .doOnSubscribe {
                mDisposable = it
            }
            .doOnComplete {
                findViewById<View>(R.id.common_iv_ad_countdown).setVisibleReturn(false)
                listener?.onAdClose()
            }
            .subscribe {
                // tmp is the seconds left. With jumpTime 2, ticks 0 and 1 show plain numbers and
                // tick 2 onward shows the skip text.
                val tmp = showTime.toLong() - it
                canjump = it >= jumpTime
                findViewById<RadiusTextView>(R.id.common_iv_ad_countdown).text = (if (canjump) "跳过 $tmp" else tmp.toString())
                findViewById<View>(R.id.common_iv_ad_countdown).setVisibleReturn(true)
            }
    }

    fun hideCountDown() {
        findViewById<View>(R.id.common_iv_ad_countdown).setVisibleReturn(false)
    }


    /****************************    AppNotificationManager.OnNotificationListener    START   *******************************************************/

    override fun onChatListChanged() {
        // These four overrides add no behaviour and only call the interface's default
        // implementations.
        super<AppNotificationManager.OnNotificationListener>.onChatListChanged()
    }

    override fun onClear() {
        super<AppNotificationManager.OnNotificationListener>.onClear()
    }

    override fun onReceive(message: SocialChatMessage): Boolean {
        return super<AppNotificationManager.OnNotificationListener>.onReceive(message)
    }

    override fun onRefreshNotice() {
        super<AppNotificationManager.OnNotificationListener>.onRefreshNotice()
    }

    /****************************    AppNotificationManager.OnNotificationListener    END   ******************************************************/


    interface CustomAdViewListener {
        fun onAdClicked()
        fun onAdClose()
        fun onAdShown()
    }
}
