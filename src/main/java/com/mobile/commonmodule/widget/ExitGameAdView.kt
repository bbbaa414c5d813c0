/*
 * Shows a native ad in a rounded container when leaving a game, with a reward countdown and a
 * bottom bar that opens VIP when no callback is set. setData(entity, isLand) hides the view,
 * resets any countdown, sizes children for the orientation and loads an ad, and a load success
 * shows the view and starts the countdown. The view observes the host activity's lifecycle so that
 * a running countdown pauses and resumes with it. callback receives type 0 for a bottom tap, 1 for
 * a load failure, 2 for a load success and 3 when the countdown ends. release() drops the
 * lifecycle observer, the ad and the timer.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.widget.BaseCustomView
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.commonmodule.R
import com.mobile.commonmodule.ad.AdProduct
import com.mobile.commonmodule.ad.AdProductFactory
import com.mobile.commonmodule.entity.ExitGameAdInfoEntity
import com.mobile.commonmodule.listener.CustomAdListener
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.getActivity

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.common_view_exit_game_ad.view.*

import java.util.concurrent.TimeUnit

class ExitGameAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RadiusConstraintLayout(context, attrs, defStyleAttr), BaseCustomView<ExitGameAdInfoEntity>, DefaultLifecycleObserver {
    val mView: View = inflate(context, R.layout.common_view_exit_game_ad, this)
    var mEntity: ExitGameAdInfoEntity? = null
    var mDisposable: Disposable? = null
    var callback: ((type: Int, id: String) -> Unit)? = null
    var adProduct: AdProduct? = null
    val adFactory: AdProductFactory by lazy {
        AdProductFactory()
    }

    //倒计时剩余时间

    var currentTime: Long = 0L
    /**
     * When false (set by an ad click), the next pause leaves the countdown running and the
     * following resume skips the restart, then this flag is set back to true.
     */
    var needStopCountdown: Boolean = true

    init {
        initView()
        initListener()
    }

    override fun initView() {
        val activity = context.getActivity()
        // Only a LifecycleOwner activity is observed; with any other host the countdown ignores
        // pause and resume.
        if (activity != null && activity is LifecycleOwner) {
            (activity as LifecycleOwner).getLifecycle().addObserver(this)
        }

        mView.common_tv_exit_game_ad_content?.radiusRT = dpIntToPxFloat(10)

    }

    override fun initData() {
        super.initData()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    //恢复被暂停的倒计时
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Restarts from the remaining seconds saved by the tick handler, so a countdown paused
        // with 7 left counts down from 7 again.
        if (currentTime > 0L && needStopCountdown) {
            startTimeDown(currentTime)
        }
        needStopCountdown = true
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (currentTime > 0L && needStopCountdown) {
            mDisposable?.dispose()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }


    /**
     * Emits 0 to time-1 one second apart, starting at once, on the schedulers RxUtil supplies;
     * with time 5 the text shows 5 down to 1, then completion reports type 3 and zeroes
     * currentTime so lifecycle callbacks stop restarting it. Disposing first keeps a single timer
     * running.
     */
    private fun startTimeDown(time: Long) {
        if (time <= 0) {
            return
        }
        mDisposable?.dispose()
        mDisposable = Observable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
            .compose(RxUtil.rxSchedulerHelper())
            .doOnComplete {
                callback?.invoke(3, mEntity?.id ?: "")
                currentTime = 0
            }
            .subscribe {
                currentTime = time - it
                mView.common_tv_exit_game_ad_top_msg.setText(Html.fromHtml(StringUtils.getString(R.string.common_exit_game_ad_task_format, currentTime.toString() + "秒")))
            }
    }

    override fun setData(entity: ExitGameAdInfoEntity?) {
        super.setData(entity)
    }

    fun setData(entity: ExitGameAdInfoEntity, isLand: Boolean) {

        // Stays hidden until onLoadSuccess shows it, so a failed load never appears.
        this.setVisibleReturn(false)

        mEntity = entity

        mDisposable?.dispose()
        // Zeroing currentTime keeps onResume from restarting the previous entity's countdown.
        currentTime = 0L
        mView.common_iv_exit_game_ad_bottom_icon?.setVisibleReturn(!isLand)
        mView.common_tv_exit_game_ad_bottom_msg?.text = entity.btmMsg

        mView.common_tv_exit_game_ad_bottom_action?.apply {
            ViewUtils.setMarginEnd(this, dpIntToPx(if (isLand) 8 else 10))
            ViewUtils.setViewSize(this, dpIntToPx(if (isLand) 32 else 40), dpIntToPx(if (isLand) 16 else 18))
        }
        mView.common_tv_exit_game_ad_bottom_action?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (if (isLand) 9 else 10).toFloat())
        mView.common_tv_exit_game_ad_top_msg?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, (if (isLand) 10 else 11).toFloat())
            ViewUtils.setViewHeight(this, dpIntToPx(if (isLand) 22 else 24))
        }

        // Frees the previous ad before the next one loads into the same container.
        adProduct?.release()

        adFactory.getAd("2")?.let {
            adProduct = it
            val width = if (isLand) 230f else 280f
            val sceneId = entity.adId ?: ""
            // Height follows a 1.77 ratio: a width of 280 gives about 158 and a width of 230 about
            // 130.
            val height = width / 1.77f

            it.loadNativeAd(sceneId, width, height, mView.common_tv_exit_game_ad_content as ViewGroup, ActivityUtils.getTopActivity(),
                object : CustomAdListener {
                    override fun onAdClicked(doAction: Boolean) {
                        super.onAdClicked(doAction)
                        // Keeps the countdown running while the click takes the user away from the
                        // activity.
                        this@ExitGameAdView.needStopCountdown = false
                    }

                    override fun onAdClose() {
                        super.onAdClose()
                    }

                    override fun onDataFail() {
                        super.onDataFail()
                    }

                    override fun onLoadFailed(errorMessage: String?) {
                        callback?.invoke(1, entity.id ?: "")
                    }

                    override fun onLoadSuccess() {
                        callback?.invoke(2, entity.id ?: "")
                        this@ExitGameAdView.setVisibleReturn(true)
                        // A missing taskTime falls back to 0, which startTimeDown ignores, so no
                        // countdown runs and no type 3 callback fires.
                        startTimeDown(entity.taskTime?.parseLongOr(0L) ?: 0L)

                    }
                })
        }
    }

    fun getAdRewardFail() {
        mView.common_tv_exit_game_ad_top_msg.setText(StringUtils.getString(R.string.common_exit_game_ad_reward_error))
    }

    fun getAdRewardSuccess() {
        mView.common_tv_exit_game_ad_top_msg.setText(Html.fromHtml(StringUtils.getString(R.string.common_exit_game_ad_rewardformat, mEntity?.bell_num)))
    }

    override fun initListener() {
        mView.common_tv_exit_game_ad_bottom_bg?.setClickListener {
            // invoke returns Unit when a callback exists, so openVip only runs when callback is
            // null.
            callback?.invoke(0, "") ?: (
                    Navigator.getInstance().getCommonNavigator().openVip()
                    )

        }
    }

    /**
     * 主动释放
     */

    fun release() {
        // Removes the observer added in initView; onDestroy here does nothing, so without this
        // call the view stays registered with the activity lifecycle.
        mDisposable?.dispose()
        adProduct?.release()
        val activity = context.getActivity()
        if (activity != null && activity is LifecycleOwner) {
            (activity as LifecycleOwner).getLifecycle().removeObserver(this)
        }
    }

}
