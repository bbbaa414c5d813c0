/*
 * Base list screen for forum posts that starts at most one video each time the list settles. Each
 * scroll-idle event runs checkVideoAutoPlay. It walks the visible rows from the bottom up, tests
 * each video row with checkItemView, and starts or resumes the first one that passes. When none
 * passes, it pauses the shared GSY player. isPlaying carries state from videoPause to onResume.
 * The adapter's fullscreen events are forwarded to videoCallback and also switch the system bars.
 */
package com.mobile.forummodule.ui

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.isDestroyedOrFinishing
import com.mobile.commonmodule.utils.VideoAutoPlayManager
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.commonmodule.widget.SampleCoverVideo
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumPostsAdapter
import com.mobile.forummodule.entity.ForumPostsEntity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import kotlin.math.abs

abstract class ForumBasePostsListActivity : BaseListActivity<ForumPostsEntity>() {

    private fun initView() {
        mRecyclerView.itemAnimator = null
    }

    private fun initData() {

    }

    private fun initListener() {
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                rvScrollStateChanged(newState)
            }
        })
    }

    /**
     * Open so subclasses can react to scroll-state changes. The auto-play check runs only once
     * scrolling has settled, not while dragging or flinging.
     */
    open fun rvScrollStateChanged(newState: Int) {

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            checkVideoAutoPlay()
        }
    }


    override fun begin() {
        initView()

        initData()

        initListener()
    }

    // 判断item view是否被遮盖或者已经出屏幕
    private fun checkItemView(view: View?): Boolean {
        // Null, non-visible, not-shown or fully off-screen views fail before any measuring.
        if (view == null || view.visibility != View.VISIBLE) {
            return false
        }
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) {
            return false
        }
        // The view is measured without its top 58dp band. For example, with headerHeightPx 174 and
        // a 774px view, height is 600 and half is 300. At top -300, h is -126, 126 is not above
        // 300, and contentHeight is list height plus 126, so the view passes. At top 1800 in a
        // 2000px list, contentHeight is 26, below 300, so it fails.
        val headerHeightPx = 58.dpIntToPx()
        val h = view.top + headerHeightPx
        val height = view.height - headerHeightPx
        val half = height / 2
        val screenHeight = mRecyclerView.height
        // 被顶部/底部导航栏遮盖一半则不自动播放
        if (h < 0) {
            val absH = abs(h)
            if (absH > half) return false
        }
        val contentHeight = screenHeight - h
        return contentHeight >= half
    }


    /**
     * If the layout manager is not a LinearLayoutManager, the range is empty, so nothing is
     * started or paused.
     */
    fun checkVideoAutoPlay() {
        if (isDestroyedOrFinishing(this)) {
            return
        }
        var hasAutoPlay = false
        val range = getVisiablRange()
        if (range.size >= 2) {
            val headViewCount = mAdapter.headerLayoutCount
            val startP = range[0]
            val endP = range[1]
            if (startP <= endP) {
                // The scan runs bottom-up, so the lowest qualifying video wins. After that, video
                // rows above it are skipped and not paused. Subtracting headerLayoutCount maps
                // adapter positions to data indexes. getOrNull gives null for header, footer or
                // NO_POSITION rows, so they are skipped.
                for (i in endP downTo startP) {

                    val itemEntity = mAdapter.data.getOrNull(i - headViewCount)
                    if (itemEntity?.isHasVideo() == true && !hasAutoPlay) {
                        //可视的item view是否为视频
                        val itemView = mRecyclerView.layoutManager?.findViewByPosition(i)
                        val videoView = itemView?.findViewById<SampleCoverVideo>(R.id.forum_iv_posts_list_video_content)
                        if (videoView != null) {
                            if (checkItemView(itemView)) {
                                // 允许播放的场景
                                if (VideoAutoPlayManager.getInstance().isAutoPlayAllowed() && !videoView.isPlaying) {
                                    // The shared player is paused before this view is prepared. If
                                    // the manager still holds a play position and this view is
                                    // paused, the view resumes instead of restarting.
                                    GSYVideoManager.instance().pause()
                                    videoView.updateMuteStyle()
                                    videoView.startAfterPrepared()
                                    GSYVideoType.setShowType(itemEntity.videoShowType)
                                    if (GSYVideoManager.instance().playPosition >= 0 && videoView.currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
                                        videoView.onVideoResume()
                                    } else {
                                        videoView.startPlayLogic()
                                    }
                                }
                                // This is set even when auto-play is disallowed or the view is
                                // already playing, so a visible video still blocks the videoPause
                                // below.
                                hasAutoPlay = true
                            } else {
                                if (videoView.isInPlayingState) {
                                    videoView.onVideoPause()
                                }
                            }
                        }
                    }
                }
            }
            if (!hasAutoPlay) {
                videoPause()
            }
        }
    }


    private fun getVisiablRange(): MutableList<Int> {
        val range = mutableListOf<Int>()
        val linearManager = mRecyclerView.layoutManager as? LinearLayoutManager
        if (linearManager != null) {
            val startP = linearManager.findFirstVisibleItemPosition()
            val endP = linearManager.findLastVisibleItemPosition()
            range.add(startP)
            range.add(endP)
        }
        return range
    }

    /**
     * isPlaying is written by videoPause and read by onResume. videoCallback is optional and
     * receives the adapter's fullscreen events.
     */
    var isPlaying = false
    var videoCallback: FullscreenListener? = null

    /**
     * Records whether the shared player was playing before pausing it.
     */
    private fun videoPause() {
        isPlaying = GSYVideoManager.instance().isPlaying
        GSYVideoManager.instance().pause()
    }

    override fun generateAdapter(): BaseQuickAdapter<ForumPostsEntity, ViewHolder> {
        val adapter = ForumPostsAdapter()
        // Each event first goes to videoCallback. Entering fullscreen hides the bars with a
        // transparent fullscreen layout. Quitting shows them again with white status and
        // navigation bars and fitsSystemWindows on.
        adapter.videoCallback = object : FullscreenListener {
            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                videoCallback?.onEnterFullscreen(url, *objects)
                ImmersionBar.with(this@ForumBasePostsListActivity)
                    .statusBarDarkFont(false)
                    .transparentBar()
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .fitsSystemWindows(false)
                    .fullScreen(true)
                    .navigationBarColorInt(Color.WHITE)
                    .init()
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                videoCallback?.onQuitFullscreen(url, *objects)
                ImmersionBar.with(this@ForumBasePostsListActivity)
                    .statusBarDarkFont(false)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .navigationBarEnable(false)
                    .fitsSystemWindows(true)
                    .statusBarColorInt(Color.WHITE)
                    .navigationBarColorInt(Color.WHITE)
                    .init()
            }

        }
        return adapter
    }

    override fun onPause() {
        super.onPause()

        videoPause()
    }

    override fun onResume() {
        super.onResume()

        // Resumes only if playback was running at the last videoPause and the manager still has a
        // play position.
        if (GSYVideoManager.instance().playPosition >= 0 && isPlaying) {
            GSYVideoManager.onResume(false)
        }
    }

    override fun onDestroy() {
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // backFromWindowFull returns true when it closed a fullscreen video. That press is then
        // consumed and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }
}
