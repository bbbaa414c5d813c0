/*
 * A ConstraintLayout card that shows one GameTypeCommonSubItem as a muted video preview over a
 * cover image. setData fills in the labels and tag colours and starts the cover load through
 * CoverImageTarget. replay may rewrite the URL, rebuilds the GSY player, and starts it when
 * auto-play is allowed. Player callbacks toggle the cover and isPlaying and start a maxPlayTime
 * countdown on prepare, and they send errors through playErrorCheck, which throttles playErrorBack
 * by LIMIT_TIME. The view observes its activity's lifecycle; pausing and detaching both dispose
 * the countdown, and pausing also releases all players.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import callback.SampleVideoCallBack
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.utils.VideoAutoPlayManager
import com.mobile.commonmodule.utils.WifiTipPlayCallback
import com.mobile.commonmodule.utils.getActivity
import com.mobile.commonmodule.widget.SampleCoverVideo
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.net.URLDecoder
import java.util.concurrent.TimeUnit

class GameTypeVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs),
    LifecycleObserver {
    /**
     * Because inflate is given this view as the parent, it attaches the layout and returns this
     * view itself, so every lookup below searches this card's own children.
     */
    lateinit var mView: View
    /**
     * This is the item last bound by setData, and replay may overwrite its playUrl in place. Each
     * callback below fires only while it is non-null.
     */
    var datas: GameTypeCommonSubItem? = null
    var actionBack: ((GameTypeCommonSubItem) -> Unit)? = null
    /**
     * Receives the item and this card, at most once per LIMIT_TIME window, as decided by
     * playErrorCheck.
     */
    var playErrorBack: ((GameTypeCommonSubItem, GameTypeVideoView) -> Unit)? = null
    var checkReplayCheckBack: ((GameTypeCommonSubItem) -> Unit)? = null
    /**
     * Holds the countdown from startCountdown. finishCountdown disposes it, which also stops its
     * completion handler from running.
     */
    var mDisposable: Disposable? = null
    /**
     * A value of 0 or less makes startCountdown do nothing, so playback is not cut off.
     */
    private var maxPlayTime = 0  //最大播放时间（秒）
    /**
     * Set to true only in onPrepared. It goes back to false at the start of replay and in
     * onComplete.
     */
    var isPlaying = false  //视频是否成功播放
        private set
    var lastPlayErrorTime = 0L  //上次视频播放失败时间，间隔超过LIMIT_TIME才回调播放失败
    /**
     * Measured in milliseconds, because it is compared with differences of
     * SystemClock.elapsedRealtime.
     */
    var LIMIT_TIME = 20000  //20s

    /**
     * Inflation has to come first, because initListener looks its views up inside mView.
     */
    init {
        mView = LayoutInflater.from(context).inflate(R.layout.game_view_type_video_scroll_card_sub, this)
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        setLifeCycle()
    }

    private fun initListener() {
        mView?.findViewById<View>(R.id.game_v_type_video_scroll_card_action)?.setOnClickListener {
            if (datas != null && actionBack != null && datas != null)
                actionBack?.invoke(datas!!)
        }
    }

    private fun initView() {

    }

    /**
     * Throttles error reports using the monotonic elapsedRealtime clock. For example, with the
     * last error at 5000 ms and a new one at 20000 ms, the gap of 15000 is not over 20000, so the
     * error is only logged and the stamp stays at 5000. A new error at 26000 ms gives a gap of
     * 21000, so the callback fires and the stamp becomes 26000.
     */
    private fun playErrorCheck() {
        val currentTime = SystemClock.elapsedRealtime()
        LogUtils.d(
            "hello playerror",
            datas?.message,
            datas?.playUrl,
            currentTime,
            lastPlayErrorTime,
            currentTime - lastPlayErrorTime,
            playErrorBack
        )
        if ((currentTime - lastPlayErrorTime > LIMIT_TIME)) {
            if (datas != null && playErrorBack != null && datas != null) {
                playErrorBack?.invoke(datas!!, this)
            }
            // The stamp advances even when no callback is set, so the window restarts either way.
            lastPlayErrorTime = currentTime
        } else {
            LogUtils.d("hello playerror 等会")
        }
    }

    private fun setLifeCycle() {
        // Registration happens only when the context resolves to an activity that is a
        // LifecycleOwner. LifecycleRegistry ignores an observer that is already added, so the
        // calls from init and onAttachedToWindow register this view once.
        val activity = context.getActivity()
        if (activity is LifecycleOwner) {
            val lifecycle = activity.lifecycle
            lifecycle.addObserver(this)
        }
    }

    /**
     * Releases every GSY video, not only this card's. It then reinstalls the player-init listener
     * from the current auto-play setting and this video's wifi-tip flag, using false when the
     * video view is missing.
     */
    fun checkPause() {
        GSYVideoManager.releaseAllVideos()
        val isAutoPlay = VideoAutoPlayManager.getInstance().autoPlayAllowed
        val video =
            mView?.findViewById<SampleCoverVideo>(R.id.game_sv_type_video_scroll_card_video)
        val isNeedShowWifiTip = video?.isNeedShowWifiTip ?: false
        GSYVideoManager.instance().setPlayerInitSuccessListener(
            WifiTipPlayCallback.configure(
                isAutoPlay,
                isNeedShowWifiTip
            )
        )
    }

    /**
     * Runs only when checkReplayCheckBack is set; nothing in this class calls it.
     */
    fun checkReplay() {
        if (datas != null && checkReplayCheckBack != null && datas != null) {
            checkReplayCheckBack?.invoke(datas!!)
        }
    }

    fun finishCountdown() {
        mDisposable?.dispose()
    }

    /**
     * Runs on the host activity's ON_PAUSE, stopping the countdown before all players are
     * released.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        finishCountdown()
        checkPause()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setLifeCycle()
    }

    /**
     * Removing the observer means the activity's lifecycle no longer holds a reference to this
     * detached card.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        finishCountdown()
        (context.getActivity() as? LifecycleOwner)?.lifecycle?.removeObserver(this)
    }

    fun replay() {
        // When no item is bound, the method returns without touching the player.
        val data = datas ?: return
        //非rtmp地址且带参数时改为rtmp协议地址
        if (!TextUtils.isEmpty(data?.playUrl)) {
            val decode = URLDecoder.decode(data.playUrl)
            if (decode != null && !decode.startsWith("rtmp://", true)) {
                val uri = Uri.parse(decode)
                if (uri.query != null)
                    data.playUrl = "rtmp://${uri.host}${uri.path}?${uri.query}"
            }
        }

        isPlaying = false
        finishCountdown()
        val video =
            mView?.findViewById<SampleCoverVideo>(R.id.game_sv_type_video_scroll_card_video)
        if (video != null) {
            // Re-binds the item after the URL rewrite and passes the current lastPlayErrorTime, so
            // the error throttle window survives the replay. This also reloads and shows the
            // cover.
            this.setData(data, lastPlayErrorTime)
            showLoading(false)
            val video = mView.findViewById<SampleCoverVideo>(R.id.game_sv_type_video_scroll_card_video)
            video.isMute = true
            val gsyVideoOption = GSYVideoOptionBuilder()
            // An empty URL counts as a play error through the throttled check, and no player is
            // configured.
            if (TextUtils.isEmpty(data.playUrl)) {
                playErrorCheck()
                return
            }
            // Touch is off and the player starts on its own once prepared; the callbacks below
            // drive the cover and the countdown.
            gsyVideoOption
                .setIsTouchWiget(false)
                .setUrl(data.playUrl)
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setStartAfterPrepared(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoAllCallBack(object : SampleVideoCallBack() {
                    // After completion the cover covers the last frame and the countdown is
                    // stopped, so the auto-stop message does not appear.
                    override fun onComplete(url: String?, vararg objects: Any?) {
                        super.onComplete(url, *objects)
                        LogUtils.d("testfuck onComplete", datas?.message, isPlaying)
                        isPlaying = false
                        val coverImg = mView.findViewById<View>(R.id.game_iv_type_video_scroll_card_cover)
                        coverImg.setVisibleReturn(true)
                        finishCountdown()
                    }

                    override fun onPlayError(url: String?, vararg objects: Any?) {
                        super.onPlayError(url, *objects)
                        playErrorCheck()
                    }

                    // This is the only place playback is marked successful, and the maxPlayTime
                    // countdown starts from this moment.
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        isPlaying = true
                        val coverImg = mView.findViewById<View>(R.id.game_iv_type_video_scroll_card_cover)
                        coverImg.setVisibleReturn(false)
                        startCountdown()
                    }

                    // Keeps the cover over the video while it prepares.
                    override fun onStartPrepared(url: String?, vararg objects: Any?) {
                        super.onStartPrepared(url, *objects)
                        val coverImg = mView.findViewById<View>(R.id.game_iv_type_video_scroll_card_cover)
                        coverImg.setVisibleReturn(true)
                    }

                })
                .build(video)

            // Without auto-play permission the player stays configured but idle until something
            // else starts it.
            if (VideoAutoPlayManager.getInstance().isAutoPlayAllowed) {
                video.startAfterPrepared()
                video.startPlayLogic()
            }
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
            // Unlike checkPause, this passes true for the auto-play argument whatever the current
            // setting is.
            GSYVideoManager.instance()
                .setPlayerInitSuccessListener(WifiTipPlayCallback.configure(true, video.isNeedShowWifiTip))

        }
    }

    /**
     * The time parameter defaults to 0, so a fresh bind resets the error throttle. replay passes
     * the existing stamp to keep it.
     */
    fun setData(item: GameTypeCommonSubItem, time: Long = 0L) {
        this.lastPlayErrorTime = time
        datas = item
        // These defaults apply to any roomType outside "1"–"5", including null, and give the same
        // result as "1".
        var icon = R.mipmap.game_ic_video_room_origin
        var typeName = StringUtils.getString(R.string.game_type_video_scroll_card_room_type_origin)
        when (item.roomType) {
            "1" -> {
                icon = R.mipmap.game_ic_video_room_origin
                typeName = StringUtils.getString(R.string.game_type_video_scroll_card_room_type_origin)
            }
            "2" -> {
                icon = R.mipmap.game_ic_video_room_voice
                typeName = StringUtils.getString(R.string.game_type_video_scroll_card_room_type_voice)
            }
            "3" -> {
                icon = R.mipmap.game_ic_video_room_live
                typeName = StringUtils.getString(R.string.game_type_video_scroll_card_room_type_live)
            }
            "4" -> {
                icon = R.mipmap.game_ic_video_room_relay
                typeName = StringUtils.getString(R.string.game_type_video_scroll_card_room_type_replay)
            }
            "5" -> {
                icon = R.mipmap.game_ic_video_room_emulatorlink
                typeName = StringUtils.getString(R.string.game_type_video_scroll_card_room_type_emulatorlink)
            }
        }
        // The icon and typeName both go to the same top type view.
        ViewUtils.setLeftDrawable(
            context,
            mView.findViewById<TextView>(R.id.game_tv_type_video_scroll_card_top_type),
            icon,
            3
        )
        mView.findViewById<RadiusTextView>(R.id.game_tv_type_video_scroll_card_top_type).text = typeName
        mView?.findViewById<TextView>(R.id.game_tv_type_video_scroll_card_bottom_message)?.apply {
            text = item.message
        }
        mView?.findViewById<TextView>(R.id.game_tv_type_video_scroll_card_bottom_number)?.apply {
            text = item.number
        }
        mView?.findViewById<TextView>(R.id.game_tv_type_video_scroll_card_bottom_name)?.apply {
            text = item.name
        }
        // The number shows only when the item is not private and isNumberVisible is true.
        // Otherwise it keeps its space but is not shown.
        mView.findViewById<View>(R.id.game_tv_type_video_scroll_card_bottom_number).setVisibleOrInvisible(
            !item.isPrivate && item.isNumberVisible
        )
        mView.findViewById<View>(R.id.game_tv_type_video_scroll_card_top_type).setVisibleOrInvisible(!item.isPrivate)
        mView.findViewById<View>(R.id.game_tv_type_video_scroll_card_bottom_name)
            .setVisibleOrInvisible(!item.isPrivate)
        // The tag shows only with non-empty text. When both colours are set, they form a gradient.
        // When only one is set, it is used for both ends, giving a solid fill. When neither is
        // set, the existing gradient is left as it was.
        mView?.findViewById<RadiusTextView>(R.id.game_tv_type_video_scroll_card_bottom_tag)?.apply {
            setVisibleReturn(!item.tagText.isNullOrEmpty())
            text = item.tagText
            if (!TextUtils.isEmpty(item.tagStartColor) && !TextUtils.isEmpty(
                    item.tagEndColor
                )
            ) {
                delegate.setGradientColors(
                    StringFormatUtils.getParseColor(item.tagStartColor, "#ffffff"),
                    StringFormatUtils.getParseColor(item.tagEndColor, "#ffffff")
                )
            } else if (!TextUtils.isEmpty(item.tagStartColor)) {
                delegate.setGradientColors(
                    StringFormatUtils.getParseColor(item.tagStartColor, "#ffffff"),
                    StringFormatUtils.getParseColor(item.tagStartColor, "#ffffff")
                )
            } else if (!TextUtils.isEmpty(item.tagEndColor)) {
                delegate.setGradientColors(
                    StringFormatUtils.getParseColor(item.tagEndColor, "#ffffff"),
                    StringFormatUtils.getParseColor(item.tagEndColor, "#ffffff")
                )
            }
        }
        mView.findViewById<LivePlayLoadingView>(R.id.game_lv_type_video_scroll_card_loading).updateStyle(false)
        val imgView = mView?.findViewById<ImageView>(R.id.game_iv_type_video_scroll_card_cover)
        // The placeholder background shows until CoverImageTarget sets the bitmap.
        // Glide.with(this) ties the request to this view.
        if (imgView != null) {
            imgView.setVisibleReturn(true)
            imgView.scaleType = ImageView.ScaleType.CENTER_CROP
            imgView.setBackgroundResource(ImageLoadHelp.Defaults.getPlaceholder())
            Glide.with(this)
                .asBitmap()
                .load(item.coverUrl)
                .centerCrop()
                .into(CoverImageTarget(imgView, item, this))
        }
        // Keeps the preview muted and hides the default controls and loading indicator, so only
        // the video frame shows.
        mView.findViewById<SampleCoverVideo>(R.id.game_sv_type_video_scroll_card_video).apply {
            isMute = true
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
            hideNormalBottom()
            hideNormalTop()
            hideStart()
            hideLoading()
        }

    }

    /**
     * Takes effect only for countdowns started after it is called, that is, at the next
     * onPrepared.
     */
    fun setMaxPlayTime(duration: Int) {
        maxPlayTime = duration
    }

    fun showLoading(show: Boolean) {
        if (show) mView.findViewById<LivePlayLoadingView>(R.id.game_lv_type_video_scroll_card_loading).show()
        else mView.findViewById<LivePlayLoadingView>(R.id.game_lv_type_video_scroll_card_loading).hide()
    }

    /**
     * intervalRange(0, n, 0, 1, SECONDS) emits n values, one per second, starting at once, and
     * completes right after the last one. With maxPlayTime 3, values come at 0, 1 and 2 seconds,
     * and the completion handler runs at about 2 seconds.
     */
    fun startCountdown() {
        if (maxPlayTime > 0) {
            mDisposable = Observable.intervalRange(
                0, maxPlayTime.toLong(),
                0,
                1,
                TimeUnit.SECONDS
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    LogUtils.d("后台配置播放时间结束")
                    checkPause()
                    mView?.findViewById<TextView>(R.id.game_tv_type_video_scroll_card_holder_msg)?.text =
                        StringUtils.getString(R.string.game_type_video_scroll_card_auto_stop_msg)
                    mView?.findViewById<Group>(R.id.game_g_type_video_scroll_card_holder_group)
                        ?.setVisibleReturn(true)
                }
                .subscribe {
                }
        }
    }


}
