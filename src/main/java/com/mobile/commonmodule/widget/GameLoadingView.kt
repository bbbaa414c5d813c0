/*
 * A ConstraintLayout that draws a game's startup screen: a progress bar with percentage text,
 * either an ad image or a default animation, a message bar, and an age-limit icon that opens a
 * popup. Callers drive it with onGameLoading, which stores the current step and total and starts a
 * 250 ms ticker. The ticker moves the bar through each step's share and reaches 100 on the last
 * step. checkMimiTime then waits until miniShowTime has passed since startTime, which
 * onFinishInflate sets, before it invokes callBack. interrupt, which also runs on detach, stops
 * the ticker and drops any pending delayed finish.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.drawee.view.SimpleDraweeView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setClickListenerWithDelay
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.BaseCustomView
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.GameLoadingInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * desc   :游戏加载页
 */
class GameLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), BaseCustomView<String> {

    //当前步骤
    private var mCurrentStep: Int = 0

    //总共步骤
    private var mTotal: Int = 0

    //进度显示disposable
    private var mDisposable: Disposable? = null

    //是否更新进度样式
    var updateStyle = false

    //最小展示时间
    var miniShowTime: Int = 0

    //开始加载时间
    var startTime = 0L

    //是否显示进度文字
    var mIsShowProgressText = true

    /**
     * Read from the XML attribute; when true, onFinishInflate starts the animated default loading.
     */
    var showDefaultLoading = true

    /**
     * Invoked only through finishProgress, after the bar completes and any minimum display time
     * has elapsed.
     */
    var callBack: (() -> Unit)? = null

    /**
     * Posts the delayed finish on the main thread; interrupt clears everything queued on it.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Text for the age-limit popup, filled in by setAgeLimit from base64-decoded content.
     */
    var ageLimitContent: String = ""

    /**
     * 1 selects the portrait layout and any other value selects landscape; the layout is chosen
     * only once, in init.
     */
    var mScreenOrientation: Int = 0

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.GameLoadingView)
        mIsShowProgressText = typeArray.getBoolean(R.styleable.GameLoadingView_isShowProgressText, true)
        mScreenOrientation = typeArray.getInt(R.styleable.GameLoadingView_screenOrientation, 0) //0表示横屏，1表示竖屏
        showDefaultLoading = typeArray.getBoolean(R.styleable.GameLoadingView_showDefaultLoading, true)
        typeArray.recycle()

        View.inflate(context, if (mScreenOrientation == 1) R.layout.game_view_game_loading_portrait else R.layout.game_view_game_loading, this)
    }

    // The views are set up as they inflate (init and onFinishInflate).
    override fun initView() {}

    override fun initListener() {}

    /**
     * 结束进度显示ui
     */
    private fun finishProgress() {
        // If no callback is set, finishing does nothing.
        callBack?.invoke()
    }

    private fun showAgeLimitDialog(){
        // Back presses and outside taps are disabled, so only the confirm button closes the popup.
        XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(object : CenterPopupView(context) {
            override fun getImplLayoutId(): Int = R.layout.common_dialog_age_limit

            override fun onCreate() {
                super.onCreate()
                findViewById<TextView>(R.id.tv_content).text = ageLimitContent
                findViewById<View>(R.id.tv_confirm).setClickListenerWithDelay {
                    dismiss()
                }
            }
        }).show()
    }

    /**
     * 显示默认Loading页面
     */
    private fun showDefaultLoading() {
        // Hides the ad image and its status views so only the animation shows; the safe calls skip
        // any view the inflated layout lacks.
        findViewById<RadiusTextView>(R.id.game_tv_game_loading_status_bg)?.setVisibleReturn(false)
        findViewById<TextView>(R.id.game_tv_game_loading_status_msg)?.setVisibleReturn(false)
        findViewById<com.mobile.basemodule.widget.radius.RadiusImageView>(R.id.game_iv_game_loading_img)?.setVisibleReturn(false)

        findViewById<SimpleDraweeView>(R.id.loading_sdv_animation)?.apply {
            ImageLoadHelp.Builder()
                .loadWebpImage(this, R.mipmap.common_ic_game_loading, true)
        }
    }

    /**
     * 开始进度处理
     */
    private fun startProgress(entity: GameLoadingInfo? = null) {
        // Only one ticker runs at a time, and later onGameLoading calls only change mCurrentStep
        // and mTotal, which the running ticker reads on its next tick. After the last step the
        // disposable is disposed but not nulled, so no new ticker starts until interrupt clears
        // it.
        if (mDisposable != null) return

        // The first tick fires at once and later ticks every 250 ms; results are observed on the
        // main thread because the views are touched here.
        mDisposable = Observable.interval(0, 250, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // target is the end of the current step's share: with total 4 and step 1 it is 100*2/4
            // = 50. A bar below 50 jumps to 50, and from 50 to 74 it creeps up by 1 per tick.
            val target = (100 * (mCurrentStep + 1)) / mTotal
            if (findViewById<ProgressBar>(R.id.pb_progress).progress in 0 until target) {
                findViewById<ProgressBar>(R.id.pb_progress).progress = target
            } else if (findViewById<ProgressBar>(R.id.pb_progress).progress in target until target + 100 / mTotal) {
                var next = findViewById<ProgressBar>(R.id.pb_progress).progress + 1
                // Keeps the bar at 99 until the last step, e.g. total 4 and step 2 creep from 75
                // and stop at 99.
                if (next == 100) {
                    next = 99
                }
                findViewById<ProgressBar>(R.id.pb_progress).progress = next
                //最后一步，进度置为100%并结束
                if (mCurrentStep == mTotal - 1) {
                    // On the last step the first tick sets 100. The next tick falls in the
                    // creeping branch, forces 100, stops the ticker and starts the minimum-time
                    // check. The text update below still runs for that tick.
                    findViewById<ProgressBar>(R.id.pb_progress).progress = 100
                    mDisposable?.dispose()
                    checkMimiTime()
                }
            }
            entity?.run {
                // The VIP-styled text is used only when icon_state is "1" or "2" and the tip
                // entity reports VIP loading on; otherwise the plain starting text below is shown.
                if (icon_state == "2" || icon_state == "1") {
                    if (tipEntity?.isVipLoadOn() == true) {
                        updateProgressStyle(true)
                        val text = if (icon_state == "2") "SVIP" else "VIP"
                        val iconId =
                            if (icon_state == "2") R.mipmap.common_ic_loading_svip else R.mipmap.common_ic_loading_vip
                        val spanUtils: SpanUtils = SpanUtils.with(findViewById<TextView>(R.id.tv_progress)).appendImage(iconId).appendSpace(dpIntToPx(4)).append(text)
                            .setForegroundColor(Color.parseColor("#FAC1A1")).setBold().append("启动中...").setForegroundColor(Color.parseColor("#FAC1A1")).setBold()
                            .append("${findViewById<ProgressBar>(R.id.pb_progress).progress}%").setForegroundColor(Color.parseColor("#FAC1A1"))
                        // A non-empty tip text is appended in parentheses after the percentage.
                        getTipText().also {
                            if (!TextUtils.isEmpty(it)) {
                                spanUtils.append(" ($it)").setForegroundColor(Color.parseColor("#FAC1A1"))
                            }
                        }
                        spanUtils.create()
                        // Skips the plain-text update so the styled text stays.
                        return@subscribe
                    }
                }
            }
            updateProgressStyle(false)
            findViewById<TextView>(R.id.tv_progress).text = context.getString(R.string.common_game_starting, "${findViewById<ProgressBar>(R.id.pb_progress).progress}%")
        }
    }


    /**
     * The first call latches updateStyle, so whichever drawable is applied first stays until
     * onGameLoading(0) resets the flag.
     */
    private fun updateProgressStyle(vip: Boolean) {
        if (vip) {
            if (!updateStyle) {
                updateStyle = true
                findViewById<ProgressBar>(R.id.pb_progress).progressDrawable = ResourceUtils.getDrawable(R.drawable.game_bg_vip_loading_progress)
            }
        } else {
            if (!updateStyle) {
                updateStyle = true
                findViewById<ProgressBar>(R.id.pb_progress).progressDrawable = ResourceUtils.getDrawable(R.drawable.game_bg_loading_progress)
            }
        }
    }

    /**
     * 检查时间问题，如果有最小显示时间，等待最小显示时间过了就结束进度显示ui
     */
    fun checkMimiTime() {
        // Example: miniShowTime 3000 and 1200 ms since startTime means finishProgress is posted to
        // run in 1800 ms.
        if (miniShowTime > 0) {
            //有最小显示时间
            val currTime = SystemClock.elapsedRealtime() - startTime
            if (currTime < miniShowTime) {
                //未达到最小显示时间，延迟结束
                mHandler.postDelayed({ finishProgress() }, miniShowTime - currTime)
            } else {
                //已达到最小显示时间
                finishProgress()
            }
        } else {
            //没有最小显示时间
            finishProgress()
        }
    }

    /**
     * 停止
     */
    fun interrupt() {
        mDisposable?.dispose()
        mDisposable = null
        // Dropping queued messages stops a delayed finishProgress, so callBack won't fire after an
        // interrupt.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        interrupt()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Inflation time is the baseline for the minimum display time in checkMimiTime.
        startTime = SystemClock.elapsedRealtime()

        //绘制图标
        context.getDrawable(R.mipmap.common_ic_ad_horn)?.run {
            // The horn icon is sized to a 12 dp square with 6 dp of padding before the message
            // text.
            val leftDrawableWidth = dpIntToPx(12)
            setBounds(0, 0, leftDrawableWidth, leftDrawableWidth)
            findViewById<RadiusTextView>(R.id.tv_msg).setCompoundDrawables(this, null, null, null)
            findViewById<RadiusTextView>(R.id.tv_msg).compoundDrawablePadding = dpIntToPx(6)
        }

        if (showDefaultLoading) {
            showDefaultLoading()
        }

        // The message bar is hidden unless the game service returns non-empty loading text.
        findViewById<RadiusTextView>(R.id.tv_msg).setVisibleOrInvisible(false)
        ServiceRegistry.mGameService.getGameLoadingText().apply {
            if (this.isNotEmpty()) {
                findViewById<RadiusTextView>(R.id.tv_msg).setVisibleOrInvisible(true)
                findViewById<RadiusTextView>(R.id.tv_msg).text = this
            }
        }

        findViewById<TextView>(R.id.tv_progress).setVisibleReturn(mIsShowProgressText)

        // The click listener is always set, but setAgeLimit makes the icon visible only when a
        // positive time is given.
        findViewById<ImageView>(R.id.iv_age_limit).setClickListenerWithDelay {
            showAgeLimitDialog()
        }

    }

    /**
     * 游戏实际加载进度
     * @param step 进度
     */
    fun onGameActualLoading(step: Int) {
        // Sets progress directly, apart from the step ticker. A step lower than the current
        // progress gets 50 added: with the bar at 60, step 20 shows 70%.
        findViewById<ProgressBar>(R.id.pb_progress).max = 100
        var target = step
        if (step < findViewById<ProgressBar>(R.id.pb_progress).progress) {
            target += 50
        }
        findViewById<ProgressBar>(R.id.pb_progress).progress = target
        findViewById<TextView>(R.id.tv_progress).text = context.getString(R.string.common_game_starting, "$target%")
    }

    /**
     * 游戏加载
     * @param step 进度
     * @param total 进度上限
     */
    fun onGameLoading(step: Int, total: Int = 4, entity: GameLoadingInfo? = null) {
        mCurrentStep = step
        // Step 0 starts a new run: the style latch is cleared and the bar is reset to 0.
        if (step == 0) {
            updateStyle = false
            findViewById<ProgressBar>(R.id.pb_progress).progress = 0
        }
        mTotal = total
        startProgress(entity)
    }

    /**
     * 设置年龄限制展示
     * @param time 展示时间 s
     * @param icon 图标
     */
    fun setAgeLimit(time: String, content: String?, icon: String?) {
        // time is in seconds. "5" raises miniShowTime to at least 5000 ms and never lowers it.
        // Non-numeric or non-positive input leaves everything unchanged.
        if (time.parseIntOrDefault(0) > 0) {
            miniShowTime = miniShowTime.coerceAtLeast(time.parseIntOrDefault(0) * 1000)
            content?.takeIf { it.isNotEmpty() }?.run {
                ageLimitContent = StringFormatUtils.base64Decode(this)
            }
            ImageLoadHelp.Builder().setCenterLoad().setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE).setHolder(R.mipmap.basic_ic_default_square_holder)
                .load(icon, findViewById<ImageView>(R.id.iv_age_limit))
            findViewById<ImageView>(R.id.iv_age_limit).setVisibleOrInvisible(true)
        }
    }

    /**
     * 设置Loading 广告栏
     * @param time 最小显示时间
     * @param img 广告 url
     */
    fun setLoadingAdInfo(time: String?, img: String?) {
        // Without an image URL the default animation shows and miniShowTime is left unchanged.
        if (img.isNullOrEmpty()) {
            //加载默认loading
            showDefaultLoading()
            return
        }
        // time is in seconds and can only raise the existing minimum, e.g. "3" gives at least 3000
        // ms.
        miniShowTime = miniShowTime.coerceAtLeast(time.parseIntOrDefault(0) * 1000)
        findViewById<SimpleDraweeView>(R.id.loading_sdv_animation)?.apply {
            setVisibleOrInvisible(false)
        }
        val imageView: RadiusImageView? = findViewById<com.mobile.basemodule.widget.radius.RadiusImageView>(R.id.game_iv_game_loading_img)
        // The status views and the image load run only when the layout has the ad image view.
        // Until the load ends, the status views show a loading message and icon.
        if (imageView != null) {
            findViewById<com.mobile.basemodule.widget.radius.RadiusImageView>(R.id.game_iv_game_loading_img)?.setVisibleOrInvisible(false)
            findViewById<TextView>(R.id.game_tv_game_loading_status_msg)?.apply {
                setVisibleReturn(true)
                this.text = StringUtils.getString(R.string.common_game_loading_img_ing)
                ViewUtils.setTopDrawable(this@GameLoadingView.context, this@apply, R.mipmap.common_ic_gameload_loading_ing, 15)
            }
            findViewById<RadiusTextView>(R.id.game_tv_game_loading_status_bg)?.apply {
                setVisibleReturn(true)
            }

            // Both listener methods return false, so Glide still delivers the result to its
            // target. On failure the status message switches to the error text and icon. On
            // success the status views are hidden and the bitmap is shown fit-centred.
            Glide.with(this).asBitmap().load(img).addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    findViewById<TextView>(R.id.game_tv_game_loading_status_msg)?.apply {
                        setVisibleReturn(true)
                        this.text = StringUtils.getString(R.string.common_game_loading_img_errpr)
                        ViewUtils.setTopDrawable(this@GameLoadingView.context, this@apply, R.mipmap.common_ic_gameload_loading_error, 15)
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    findViewById<RadiusTextView>(R.id.game_tv_game_loading_status_bg)?.apply {
                        setVisibleReturn(false)
                    }
                    findViewById<TextView>(R.id.game_tv_game_loading_status_msg)?.apply {
                        setVisibleReturn(false)
                    }
                    imageView.setVisibleOrInvisible(true)
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    imageView.setImageBitmap(resource)
                    return false
                }
            }).into(imageView)
        }
    }

    /**
     * 设置loading文字
     * @param loadingText 显示的文字，为空时隐藏
     */
    fun setLoadingText(loadingText: String?) {
        // A null or empty text hides the message bar; any other text shows it and replaces the
        // text.
        if (!TextUtils.isEmpty(loadingText)) {
            findViewById<RadiusTextView>(R.id.tv_msg).setVisibleOrInvisible(true)
            findViewById<RadiusTextView>(R.id.tv_msg).text = loadingText
        } else {
            findViewById<RadiusTextView>(R.id.tv_msg).setVisibleOrInvisible(false)
        }
    }

}
