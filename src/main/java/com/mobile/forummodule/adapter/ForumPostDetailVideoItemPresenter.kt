/*
 * convert sets the visibility of the deleted mark, title and duration. For a deleted video it
 * stops there. Otherwise it loads the cover and builds the GSY player for the video path. The
 * player's callbacks call the host's pause listener before playback starts and forward fullscreen
 * entry and exit to the host's FullscreenListener. Both listeners are optional and read when the
 * callback fires, so they may be set after binding.
 */
package com.mobile.forummodule.adapter

import android.content.Context
import android.view.View
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.commonmodule.widget.SampleCoverVideo
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumPostDetailVideoEntity
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import callback.SampleVideoCallBack

/**
 * A video block of a post's detail: its cover, title and length, played in place. Starting it
 * tells the host (setOnPauseListener) to pause its other player; fullscreen goes to the host's
 * listener. A video the platform deleted shows its deleted mark instead.
 */
class ForumPostDetailVideoItemPresenter(private val context: Context) : ItemViewDelegate<ForumPostDetailVideoEntity>() {

    /**
     * Called each time the start icon is tapped.
     */
    private var onPause: (() -> Unit)? = null
    private var fullscreenListener: FullscreenListener? = null

    fun setOnPauseListener(listener: () -> Unit) {
        onPause = listener
    }

    fun setFullscreenListener(listener: FullscreenListener) {
        fullscreenListener = listener
    }

    override fun getItemViewType(): Int = R.layout.forum_item_post_detail_video

    override fun convert(holder: ViewHolder, item: ForumPostDetailVideoEntity) {
        val player = holder.getView<SampleCoverVideo>(R.id.forum_iv_post_detail_video_content)
        // All visibilities are set before the early return, so a recycled row is reset for deleted
        // videos too.
        val deleted = item.isDeleted()
        holder.getView<View>(R.id.forum_sdv_post_detail_video_delete).setVisibleReturn(deleted)
        player.setVisibleReturn(!deleted)
        holder.setText(R.id.forum_tv_post_detail_video_title, item.videoTitle ?: "")
        holder.getView<View>(R.id.forum_tv_post_detail_video_title).setVisibleReturn(!item.videoTitle.isNullOrEmpty())
        holder.setText(R.id.forum_tv_post_detail_video_duration, item.duration ?: "")
        holder.getView<View>(R.id.forum_tv_post_detail_video_duration).setVisibleReturn(!item.duration.isNullOrEmpty())
        // A deleted video gets no cover and no player setup.
        if (deleted) return
        player.loadCoverImage(item.coverUrl, ImageLoadHelp.holderRes, ImageLoadHelp.errorRes)
        // Turns off touch gestures and auto-rotation, caches while playing, and tags the player
        // with TAG and the row's position.
        GSYVideoOptionBuilder()
            .setIsTouchWiget(false)
            .setUrl(item.path)
            .setCacheWithPlay(true)
            .setRotateViewAuto(false)
            .setShowFullAnimation(false)
            .setPlayTag(TAG)
            .setPlayPosition(holder.adapterPosition)
            .setVideoAllCallBack(object : SampleVideoCallBack() {
                override fun onClickStartIcon(url: String?, vararg objects: Any) {
                    // Runs before super, so the host's other player is paused before this one
                    // starts.
                    onPause?.invoke()
                    super.onClickStartIcon(url, *objects)
                }

                override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                    // The player's own fullscreen handling runs first, then the host is told.
                    super.onEnterFullscreen(url, *objects)
                    fullscreenListener?.onEnterFullscreen(url, *objects)
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    // Quitting is forwarded the same way, after the player's own handling.
                    super.onQuitFullscreen(url, *objects)
                    fullscreenListener?.onQuitFullscreen(url, *objects)
                }
            })
            .build(player)
        // Title and back button are hidden after build.
        player.titleTextView.visibility = View.GONE
        player.backButton.visibility = View.GONE
        // The fullscreen button is rewired to startWindowFullscreen with the presenter's
        // constructor context.
        player.fullscreenButton.setOnClickListener { player.startWindowFullscreen(context, true, true) }
    }

    companion object {
        const val TAG = "ForumPostDetailVideoItemPresenter"
    }
}
