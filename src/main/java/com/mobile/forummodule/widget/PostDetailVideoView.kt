/*
 * A ConstraintLayout that shows a forum post's video with back and menu buttons laid over it,
 * drives a GSY video player, and ties the shared GSYVideoManager to the host activity's lifecycle.
 * Building the view inflates the layout, styles the two buttons, registers the view as a lifecycle
 * observer and wires the button taps. setData must then be called to set up the player for a post.
 * Player events go out through readyCallback and videoCallback, and button taps go out through
 * both operate and operateCallback. onPause stores isPlaying and onResume reads it.
 */
package com.mobile.forummodule.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.utils.toLongOrZero
import com.mobile.commonmodule.utils.DrawableTintUtils
import com.mobile.commonmodule.utils.VideoAutoPlayManager
import com.mobile.commonmodule.utils.WifiTipPlayCallback
import com.mobile.commonmodule.utils.getActivity
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.commonmodule.widget.SampleCoverVideo
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumPostDetailVideoEntity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class PostDetailVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), LifecycleObserver {
    private lateinit var mView: View
    val TAG = "PostDetailVideoView"
    /**
     * Written by onPause from the manager's state and read by onResume, so it holds whether the
     * shared player was playing when the host last paused.
     */
    var isPlaying: Boolean = false
    /**
     * Receives the tapped view and OPERATE_BACK or OPERATE_MENU, and is invoked after operate.
     */
    var operateCallback: ((View, Int) -> Unit)? = null
    /**
     * Receives the fullscreen enter and quit events passed on from the player callback built in
     * setData.
     */
    var videoCallback: FullscreenListener? = null
    private var readyCallback: VideoCallback? = null
    private var operate: OperateCallback? = null

    /** Told when the video is ready to play. */
    interface VideoCallback {
        fun onVideoReady()
    }

    /** Told when the back or menu control over the video is used. */
    interface OperateCallback {
        fun onOperate()
    }

    fun setVideoCallback(callback: VideoCallback) {
        readyCallback = callback
    }

    fun setOperateCallback(callback: OperateCallback) {
        operate = callback
    }

    companion object {
        const val OPERATE_BACK = 0
        const val OPERATE_MENU = 1
    }

    /**
     * Inflation must come first, because initView and initListener look up child views on mView.
     */
    init {
        mView = LayoutInflater.from(context).inflate(R.layout.forum_view_post_detail_video, this)
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        setLifeCycle()

    }

    private fun initListener() {
        // A single tap reaches both listeners when both are set: the interface callback fires
        // first, then the lambda with its code.
        mView.findViewById<ImageView>(R.id.forum_iv_post_detail_video_back).setThrottledClick {
            operate?.onOperate()
            operateCallback?.invoke(it, OPERATE_BACK)
        }
        mView.findViewById<ImageView>(R.id.forum_iv_post_detail_video_menu).setThrottledClick {
            operate?.onOperate()
            operateCallback?.invoke(it, OPERATE_MENU)
        }
    }

    private fun initView() {
        // With top = 14dp, the menu button gets a 9dp top margin and the back button gets 14dp.
        val top = dpIntToPx(14)
        mView.findViewById<ImageView>(R.id.forum_iv_post_detail_video_menu)?.apply {
            // The tinted icon is set as the menu view's background, not as its image.
            ContextCompat.getDrawable(context, R.mipmap.game_ic_game_detail_menu)?.let {
                val tintDrawable =
                    DrawableTintUtils.tintDrawable(it, ColorUtils.getColor(R.color.color_ffffff))
                mView.findViewById<ImageView>(R.id.forum_iv_post_detail_video_menu)
                    .background = tintDrawable
            }
            ViewUtils.setMarginTop(this, top - dpIntToPx(5))
        }
        mView.findViewById<ImageView>(R.id.forum_iv_post_detail_video_back)
            ?.apply {
                ViewUtils.setMarginTop(this, top)
            }
    }

    /**
     * 设置全屏
     */
    private fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer) {
        // Called only from the fullscreen button listener that is set at the end of setData.
        standardGSYVideoPlayer.startWindowFullscreen(context, false, false)
    }

    private fun setLifeCycle() {
        // If no activity is found, or it is not a LifecycleOwner, nothing is registered and the
        // three lifecycle handlers below never run.
        context.getActivity()?.let {
            if (it is LifecycleOwner) {
                it.lifecycle.addObserver(this@PostDetailVideoView)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Releases every video in the shared manager, not only this view's player.
        GSYVideoManager.releaseAllVideos()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // The state is read before pausing, because the manager reports playing as false once it
        // is paused.
        isPlaying = GSYVideoManager.instance().isPlaying
        GSYVideoManager.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val currentPosition = GSYVideoManager.instance().playPosition
        // Only a video that was playing at pause time is resumed. For example, a video the user
        // had stopped gives isPlaying false, so it stays paused.
        if (currentPosition >= 0 && isPlaying) {
            GSYVideoManager.onResume(false)
        }
    }


    fun setData(item: ForumPostDetailVideoEntity) {
        // Each call builds a fresh option set and applies it to the same player view.
        val videoPlayer = mView.findViewById<SampleCoverVideo>(R.id.forum_scv_post_detail_video_content)
        val gsyVideoOption = GSYVideoOptionBuilder()
        videoPlayer.setEnlargeImageRes(R.mipmap.common_ic_video_enlarge)
        videoPlayer.setShrinkImageRes(R.mipmap.common_ic_video_shrink)

        // The two values are compared as numbers. Only when the height is not greater than the width does the
        // view use show type 4, the plain cover loader and the landscape lock.
        val isVideo = (item.height.toLongOrZero() <= item.width.toLongOrZero())

        // For example, width "1920" and height "1080" give 1080 <= 1920, which selects type 4.
        // Width "720" and height "1280" give 1280 > 720, which selects type 0. If both values
        // convert to 0, then 0 <= 0 also selects type 4.
        if (!isVideo) {
            GSYVideoType.setShowType(0)
        } else {
            GSYVideoType.setShowType(4)
        }
        val thumbImage = mView.findViewById<ImageView>(R.id.thumbImage)

        if (isVideo) {
            // An empty cover falls back to the video URL, which is also the play URL below.
            videoPlayer.loadCoverImage(if (TextUtils.isEmpty(item.coverUrl)) item.videoUrl else item.coverUrl,
                ImageLoadHelp.holderRes,
                ImageLoadHelp.errorRes)
        } else {
            // Videos taller than they are wide load their cover through the custom loader instead
            // of the plain one.
            videoPlayer.loadCoverImageWithCustom(if (TextUtils.isEmpty(item.coverUrl)) item.videoUrl else item.coverUrl,
                ImageLoadHelp.holderRes,
                ImageLoadHelp.errorRes)
        }


        // Touch gestures are off and the stream is cached while it plays. Landscape is locked only
        // when isVideo is true, and playback starts from position 0.
        gsyVideoOption
            .setIsTouchWiget(false)
            .setUrl(item.videoUrl)
            .setCacheWithPlay(true)
            .setRotateViewAuto(false)
            .setLockLand(isVideo)
            .setPlayTag(TAG)
            .setStartAfterPrepared(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setPlayPosition(0)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // Setting the bar to 100 makes it show as full once playback ends.
                    videoPlayer.setCustomBarProgress(100)
                }

                override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    // The mute icon is refreshed on entering fullscreen, on becoming prepared and
                    // on leaving fullscreen.
                    videoPlayer.updateMuteStyle()
                    videoCallback?.onEnterFullscreen(url, *objects)
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    videoPlayer.updateMuteStyle()
                    // Runs after super.onPrepared, so listeners are told only once the base
                    // handling is done.
                    readyCallback?.onVideoReady()
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    videoPlayer.updateMuteStyle()
                    videoCallback?.onQuitFullscreen(url, *objects)
                }
            })
            .build(videoPlayer)
        // Hidden because this view supplies its own back control.
        videoPlayer.titleTextView.visibility = View.GONE
        videoPlayer.backButton.visibility = View.GONE
        // The manager's init listener is set up from the auto-play flag and the player's Wi-Fi tip
        // setting.
        GSYVideoManager.instance()
            .setPlayerInitSuccessListener(WifiTipPlayCallback.configure(
                VideoAutoPlayManager.getInstance().isAutoPlayAllowed,
                videoPlayer.isNeedShowWifiTip))
        // When auto-play is not allowed, nothing starts here and the player waits for the user.
        if (VideoAutoPlayManager.getInstance().isAutoPlayAllowed) {
            videoPlayer.updateMuteStyle()
            videoPlayer.startAfterPrepared()
            videoPlayer.startPlayLogic()
        }

        // Replaces the player's fullscreen click handling, so taps go through resolveFullBtn.
        videoPlayer.fullscreenButton.setOnClickListener { resolveFullBtn(videoPlayer) }

    }

}
