/*
 * Shows one banner page as either a video player with a cover thumbnail or a still image, and
 * reports playback state through playingCallback. Each instance registers itself in
 * GameDetailBannerManager's registry on creation, so the registry's releaseAll in the delegate's
 * release can reach it. The view is inflated once and reused on every updateUI call. updateUI
 * pauses the shared GSY player, reports the previous completion state, and then configures either
 * the player or the image. Fullscreen entry and exit go through orientationUtils, which updateUI
 * disables for the video branch.
 */
package com.mobile.gamemodule.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.commonmodule.widget.banner.holder.BannerHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameDetailShowItem
import com.mobile.gamemodule.interfaces.VideoPlayable
import com.mobile.gamemodule.utils.GameDetailBannerManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * playingCallback receives true only from onAutoComplete; it receives false on prepare, resume and
 * start-icon clicks. On each updateUI it also receives the previous page's last state.
 */
class GameDetailBannerHolder(ctx: Activity, var playingCallback: (playing: Boolean) -> Unit) : BannerHolder<GameDetailShowItem>,
        VideoPlayable {
    /**
     * The lazy inflate reads activity, so view must not be touched before init assigns activity;
     * init keeps that order.
     */
    val view by lazy { View.inflate(activity, R.layout.game_item_detail_banner, null) }
    var activity: Activity
    var orientationUtils: OrientationUtils

    // Last state handed to playingCallback
    var playCompleted = false

    init {
        GameDetailBannerManager.instance.registry.register(GameDetailBannerManager::class.java.simpleName, this)
        activity = ctx
        // Reading view here forces the inflate, which is why activity is assigned on the line
        // before.
        orientationUtils = OrientationUtils(activity, view?.findViewById<StandardGSYVideoPlayer>(R.id.game_vplay_detail_show_video))
    }

    /**
     * Frees this holder's player and the orientation listener; the delegate's release reaches it
     * through the registry.
     */
    override fun release() {
        LogUtils.d("fuck--?")
        view?.findViewById<StandardGSYVideoPlayer>(R.id.game_vplay_detail_show_video)?.release()
        orientationUtils.releaseListener()
    }

    override fun createView(context: Context?): View {
        return view!!
    }

    /**
     * Pausing first stops the page being left. Then the stored state is emitted and reset. For
     * example, a video that finished reports true here, and the next prepare reports false.
     */
    override fun updateUI(context: Context?, position: Int, currentItem: GameDetailShowItem) {
        GSYVideoManager.onPause()
        playingCallback.invoke(playCompleted)
        playCompleted = false
        if (currentItem.isVideo()) {
            view?.findViewById<StandardGSYVideoPlayer>(R.id.game_vplay_detail_show_video)?.apply {
                visibility = View.VISIBLE
                titleTextView.visibility = View.GONE
                backButton.visibility = View.GONE

                // resolveByClick rotates the screen and then opens the player's fullscreen window,
                // hiding the action bar and status bar.
                fullscreenButton.setOnClickListener {
                    orientationUtils.resolveByClick()
                    view?.findViewById<StandardGSYVideoPlayer>(R.id.game_vplay_detail_show_video)?.startWindowFullscreen(activity, true, true)
                }

            }
            // INVISIBLE rather than GONE keeps the image's layout space while the player is shown.
            view?.findViewById<ImageView>(R.id.game_iv_detail_show_pic)?.apply {
                visibility = View.INVISIBLE
            }
            //封面
            val img = ImageView(activity).also { it.setScaleType(ImageView.ScaleType.CENTER_CROP) }
            ImageLoadHelp.Builder().load(currentItem.img, img)

            // With orientationUtils disabled, rotation happens only through the fullscreen button
            // handler.
            orientationUtils.setEnable(false)
            GSYVideoOptionBuilder()
                .setThumbImageView(img)
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setFullHideStatusBar(true)
                .setFullHideActionBar(true) //=> 全屏 隐藏actionbar
                .setUrl(currentItem.url)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        playCompleted = false
                        playingCallback.invoke(playCompleted)
                    }

                    // This is the only place that sets playCompleted to true.
                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        playCompleted = true
                        playingCallback.invoke(playCompleted)
                    }

                    override fun onClickResume(url: String?, vararg objects: Any?) {
                        super.onClickResume(url, *objects)
                        playCompleted = false
                        playingCallback.invoke(playCompleted)
                    }

                    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                        super.onClickStartIcon(url, *objects)
                        playCompleted = false
                        playingCallback.invoke(playCompleted)
                    }

                    // Leaving fullscreen returns the screen to portrait through orientationUtils.
                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                        orientationUtils.backToProtVideo()
                    }

                })
                .build(view?.findViewById<StandardGSYVideoPlayer>(R.id.game_vplay_detail_show_video))
        } else {
            // For picture items the player is hidden but keeps its space, and the image shows url.
            view?.findViewById<StandardGSYVideoPlayer>(R.id.game_vplay_detail_show_video)?.apply {
                visibility = View.INVISIBLE
            }
            view?.findViewById<ImageView>(R.id.game_iv_detail_show_pic)?.apply {
                visibility = View.VISIBLE
                // For picture items url is the image itself; img is used only as a video
                // cover.
                ImageLoadHelp.Builder().setCenterLoad().load(currentItem.url, this)

            }
        }
    }
}
