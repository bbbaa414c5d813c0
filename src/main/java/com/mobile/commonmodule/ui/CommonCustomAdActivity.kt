/*
 * Full-screen ad page that plays a looping video when type is "2" and otherwise shows an image,
 * while a one-second countdown built from showTime updates the skip tag. When the countdown ends
 * the tag becomes tappable, and finishAd reports the watched ad for the attached task to the
 * server at most once, with notifyServeFinish recording success. Tapping the tag after the
 * countdown reports if still needed, then opens the monthly welfare page and closes. From
 * initListener until onDestroy, creating any other activity closes this page.
 */
package com.mobile.commonmodule.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseShowTime
import com.mobile.basemodule.utils.parseShowTimeLong
import com.mobile.basemodule.utils.setClickListener
import com.mobile.commonmodule.R
import com.mobile.commonmodule.databinding.CommonActivityCustomAdBinding
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.entity.MineWelfareTaskItemEntity
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import app.common.api.CommonApiProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 *  自定义广告
 */
@Route(path = "/common/custom_ad")
class CommonCustomAdActivity : BaseActivity() {
    /**
     * Nulled in onDestroy, so every access goes through safe calls.
     */
    var binding: CommonActivityCustomAdBinding? = null
    //是否可以跳过广告
    var tagCanjump = false
    //是否已完成任务通知接口回调
    var notifyServeFinish = false

    /**
     * These route arguments stay at their defaults until ARouter.inject runs in init.
     */
    @Autowired(name = "type")
//广告类型 1:图片 2：视频
    @JvmField
    var type = ""
    @Autowired(name = "extra")
//广告显示时间
    @JvmField
    var showTime = ""
    @Autowired(name = "data")
//任务广告
    @JvmField
    var taskInfo: MineWelfareTaskItemEntity? = null
    @Autowired(name = "param")
//广告资源地址
    @JvmField
    var url = ""

//有新页面创建时关闭广告页
    var activityLifecycleCallbacks: Utils.ActivityLifecycleCallbacks = object : Utils.ActivityLifecycleCallbacks() {
        // Runs for any activity created while this callback is registered, including ones this
        // page opens itself.
        override fun onActivityCreated(activity: Activity) {
            super.onActivityCreated(activity)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.common_activity_custom_ad
    }

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().showStatusBar(false).setImmersionBartransparent(true)
            .setFitsSystemWindows(false).isFullScreen(true)
            .setNavigationBarColorColor(R.color.color_000000)
    }

    override fun init(savedInstanceState: Bundle?) {
        binding = CommonActivityCustomAdBinding.bind(contentView)
        // Must run before initData, which reads type, url and showTime.
        ARouter.getInstance().inject(this)
        initData()
        initListener()
    }

    /**
     * Holds the countdown subscription so onDestroy can stop it.
     */
    var mDisposable: Disposable? = null;

    @SuppressLint("CheckResult")
    private fun initData() {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        GSYVideoOptionBuilder().setLooping(true).build(binding?.commonCvCustomAdVideo)
        if ("2" == type) {
            binding?.commonCvCustomAdVideo?.apply {
                setUp(url, true, "")
                startPlayLogic()
            }
        }else{
            binding?.commonIvCustomAdImg?.let {
                ImageLoadHelp.Builder().setCenterLoad().setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                    .load(url, it)
            }
        }
        // A show time of 0 makes the tag skippable before the first tick.
        tagCanjump = showTime.parseShowTime() == 0
        loadTagText(showTime.parseShowTime())
        // With N from parseShowTimeLong this emits 0..N, the first value immediately and then one
        // per second, and completes after N; for N = 5 the tag shows 5, 4, 3, 2, 1, 0.
        Observable.intervalRange(0L,
            showTime.parseShowTimeLong() + 1,
            0, 1,
            TimeUnit.SECONDS
        ).compose(RxUtil.rxSchedulerHelper()).doOnSubscribe {
            mDisposable = it
        }.doOnComplete {
            finishAd()
        }.subscribe {
            // Remaining seconds; at the first tick it equals the full show time.
            val diff = showTime.parseShowTime()-it
            // Becomes true on the last tick, when diff reaches 0.
            tagCanjump = it>=showTime.parseShowTime()
            loadTagText(diff.toInt())

        }
    }

    /**
     * 广告播放完成通知接口
     */
    private fun finishAd(finishListener: (() -> Unit)? = null) {
        // The listener is invoked only inside this block, so without a task nothing is reported
        // and the listener does not run.
        taskInfo?.let {
            // After one successful report, later calls skip the request and run the listener
            // directly.
            if (notifyServeFinish){
                finishListener?.invoke()
            }else
            CommonApiProvider.getApiService().watchAdFinish(it.id ?: "", "1")
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(object : ResponseObserver<String>() {
                    // The flag is set only on success; if the request fails, the listener does not
                    // run and the page stays open.
                    override fun onSuccess(response: String) {
                        notifyServeFinish = true
                        finishListener?.invoke()
                    }
                })
        }
    }

    private fun initListener() {
        ActivityUtils.addActivityLifecycleCallbacks(activityLifecycleCallbacks)
        binding?.commonTvCustomAdTag?.setClickListener {
            // Taps are ignored until the countdown has finished.
            if (tagCanjump){
                finishAd {
                    Navigator.instance.mineNavigator.openMonthWelfare()
                    finish()
                }
            }
        }
        binding?.commonIvCustomAdImg?.setClickListener {
            taskInfo?.let { task->
                if (tagCanjump){
                    // The task is marked completed only once the ad could be skipped, before it is
                    // handed to the mine service.
                    task.setCompleted()
                }
                ServiceRegistry.mMineService.handleWelfareTask(task)
            }

        }
    }

    /**
     * Renders the tag: zero or less shows the skip text; otherwise it shows the seconds, a divider
     * image and a tip filled with the task's second value, or "0" when there is no task.
     */
    fun loadTagText(time: Int) {
        val span = binding?.commonTvCustomAdTag?.let { SpanUtils.with(it) }
        if (time<=0){
            span?.append(getString(R.string.common_ad_tag_jump))?.setForegroundColor(ColorUtils.getColor(R.color.white))
        }else {
            span?.append("${time}秒")?.setForegroundColor(ColorUtils.getColor(R.color.white))?.appendSpace(6.dpIntToPx())
                ?.appendImage(ResourceUtils.getDrawable(R.drawable.vertical_line_ad), SpanUtils.ALIGN_CENTER)
                ?.appendSpace(6.dpIntToPx())
                ?.append(getString(R.string.common_ad_tag_tip, taskInfo?.second?.toString() ?: "0"))
                ?.setForegroundColor(ColorUtils.getColor(R.color.transparent_white_60))
        }
        // Applies the built span as the tag's text.
        span?.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no tick or completion runs after the binding is cleared.
        mDisposable?.dispose()
        binding?.commonCvCustomAdVideo?.release()
        ActivityUtils.removeActivityLifecycleCallbacks(activityLifecycleCallbacks)
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pauses the ad video while the page is not in the foreground; onResume resumes it.
        binding?.commonCvCustomAdVideo?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.commonCvCustomAdVideo?.onVideoResume()
    }

}
