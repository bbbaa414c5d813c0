/*
 * Fragment form of the forum posts list with the same scroll-idle, bottom-up auto-play scan. Here
 * the chosen view is kept in mCurrentVideoView, and pausing goes through that view and then
 * releases all GSY videos. Pause and resume run on lifecycle changes and on visibility changes,
 * with isPlaying recording whether the kept view was playing. The fragment is also the view of
 * ForumMinePublishPresenter: deletePosts asks for confirmation, the presenter deletes, and
 * onDeletePostsSuccess removes the entry. Row clicks open the post detail by tid.
 */
package com.mobile.forummodule.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.isDestroyedOrFinishing
import com.mobile.basemodule.utils.removeItem
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.VideoAutoPlayManager
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.commonmodule.widget.SampleCoverVideo
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumPostsAdapter
import com.mobile.forummodule.contract.ForumMinePublishContract
import com.mobile.forummodule.entity.ForumPostsEntity
import com.mobile.forummodule.presenter.ForumMinePublishPresenter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import alert.DialogDismisser
import kotlin.math.abs

abstract class ForumBasePostsListFragment : BaseListFragment<ForumPostsEntity>(), ForumMinePublishContract.View {

    /**
     * Created with the fragment but attached to this view only in begin, before the listeners are
     * set.
     */
    val mMinePublishPresenter = ForumMinePublishPresenter()

    private fun initView() {
        mRecyclerView.itemAnimator = null
    }

    private fun initData() {
    }

    private fun initListener() {
        // postion indexes adapter.data directly, and the entry's tid goes to the forum navigator.
        mAdapter.setOnItemClickListener { adapter, _, postion ->
            val itemEntity = adapter.data[postion] as ForumPostsEntity
            Navigator.getInstance().getForumNavigator().openContentDetail(itemEntity.tid)
        }

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                rvScrollStateChanged(newState)
            }
        })
    }

    /**
     * Open so subclasses can react to scroll-state changes. Auto-play is checked only when
     * scrolling becomes idle.
     */
    open fun rvScrollStateChanged(newState: Int) {

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            checkVideoAutoPlay()
        }
    }


    override fun begin() {
        mMinePublishPresenter.init(this)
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
        // This is the activity's test, except the list height is reduced by
        // ForumDetailActivity.getTopHeight() when hosted there, and by 0 otherwise. For example,
        // with a 2000px list, top height 300, headerHeightPx 174, and a view at top 1400 with
        // height 774: h is 1574 and half is 300. contentHeight is 1700 minus 1574, which is 126,
        // so the view fails. With the full height it would be 426 and pass.
        val headerHeightPx = 58.dpIntToPx()
        val h = view.top + headerHeightPx
        val height = view.height - headerHeightPx
        val half = height / 2
        // 计算出实际可见高度
        val screenHeight = mRecyclerView.height - (((activity as? ForumDetailActivity)?.getTopHeight()) ?: 0)
        // 被顶部/底部导航栏遮盖一半则不自动播放
        if (h < 0) {
            val absH = abs(h)
            if (absH > half) return false
        }
        val contentHeight = screenHeight - h
        return contentHeight >= half
    }


    /**
     * The last video view that passed checkItemView. videoPause and videoResume act on it. It is
     * never cleared, so it stays set after scrolling away until another view replaces it.
     */
    var mCurrentVideoView: SampleCoverVideo? = null

    fun checkVideoAutoPlay() {
        if (activity != null && isDestroyedOrFinishing(activity!!)) {
            return
        }
        var hasAutoPlay = false
        val range = getVisiablRange()
        if (range.size >= 2) {
            val headViewCount = mAdapter.headerLayoutCount
            val startP = range[0]
            val endP = range[1]
            if (startP <= endP) {
                // The scan runs bottom-up. The header offset and getOrNull skip non-data rows, and
                // after the first qualifying video the rest are ignored.
                for (i in endP downTo startP) {

                    val itemEntity = mAdapter.data.getOrNull(i - headViewCount)
                    if (itemEntity?.isHasVideo() == true && !hasAutoPlay) {
                        //可视的item view是否为视频
                        val itemView = mRecyclerView.layoutManager?.findViewByPosition(i)
                        val videoView = itemView?.findViewById<SampleCoverVideo>(R.id.forum_iv_posts_list_video_content)
                        if (videoView != null) {
                            if (checkItemView(itemView)) {
                                // Stored before the auto-play permission check, so a visible video
                                // becomes current even when it is not started.
                                mCurrentVideoView = videoView
                                // 允许播放的场景
                                if (VideoAutoPlayManager.getInstance().isAutoPlayAllowed() && !videoView.isPlaying) {
                                    GSYVideoManager.instance().pause()
                                    videoView.updateMuteStyle()
                                    videoView.startAfterPrepared()
                                    GSYVideoType.setShowType(itemEntity.videoShowType)
                                    // The resume test uses this view's own playPosition, not the
                                    // manager's.
                                    if (videoView.playPosition >= 0 && videoView.currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
                                        videoView.onVideoResume()
                                    } else {
                                        videoView.startPlayLogic()
                                    }
                                }
                                // Set even when nothing was started, so a visible video keeps the
                                // videoPause below from running.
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
            // With no qualifying visible video, the current view is paused and all videos are
            // released.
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

    var isPlaying = false
    var videoCallback: FullscreenListener? = null

    private fun videoPause() {
        // Saves the current view's playing state, or false when there is none, before pausing it
        // and the manager. The release step then clears every video. videoResume reads the saved
        // flag.
        isPlaying = mCurrentVideoView?.isPlaying ?: false
        mCurrentVideoView?.onVideoPause()
        GSYVideoManager.instance().pause()
        GSYVideoManager.releaseAllVideos()
    }

    override fun generateAdapter(): BaseQuickAdapter<ForumPostsEntity, ViewHolder> {
        val adapter = ForumPostsAdapter()
        // Each event first goes to videoCallback. The bars change only while the fragment has a
        // host activity, with the same settings as the activity version.
        adapter.videoCallback = object : FullscreenListener {
            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                videoCallback?.onEnterFullscreen(url, *objects)
                activity?.let {
                    ImmersionBar.with(it)
                        .statusBarDarkFont(false)
                        .transparentBar()
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .fitsSystemWindows(false)
                        .fullScreen(true)
                        .navigationBarColorInt(Color.WHITE)
                        .init()
                }
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                videoCallback?.onQuitFullscreen(url, *objects)
                activity?.let {
                    ImmersionBar.with(it)
                        .statusBarDarkFont(false)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .navigationBarEnable(false)
                        .fitsSystemWindows(true)
                        .statusBarColorInt(Color.WHITE)
                        .navigationBarColorInt(Color.WHITE)
                        .init()
                }
            }

        }
        return adapter
    }

    override fun onPause() {
        super.onPause()

        videoPause()
    }

    /**
     * Visibility changes reuse the lifecycle pause and resume, so a hidden fragment stops its
     * video and a shown one resumes it.
     */
    override fun onInvisible() {
        super.onInvisible()

        videoPause()
    }

    override fun onVisible() {
        super.onVisible()

        videoResume()
    }


    private fun videoResume(){
        // With no current view the position defaults to 0, so only isPlaying matters, and the ?.
        // call then does nothing.
        if ((mCurrentVideoView?.playPosition ?: 0) >= 0 && isPlaying) {
            mCurrentVideoView?.onVideoResume()
        }
    }

    override fun onResume() {
        super.onResume()

        videoResume()
    }

    fun deletePosts(position: Int) {
        // Nothing happens without a context. The item is read from mAdapter.data when the right
        // button is pressed, not when the dialog opens.
        context?.let { context ->
            val dialog = CommonAlertDialog(context).apply {
                setMessage(context.getString(R.string.forum_posts_delete_dialog_msg))
            }
            dialog.setOnAlertListener(object : DialogDismisser() {
                override fun onRight(alertDialog: Dialog?) {
                    super.onRight(alertDialog)
                    val item = mAdapter.data[position] as ForumPostsEntity
                    mMinePublishPresenter.deletePosts(item)
                }
            })
            dialog.show()
        }
    }

    override fun onDeletePostsSuccess(postsInfo: ForumPostsEntity) {
        // Runs after the presenter reports a successful delete. The entry is removed by entity,
        // not by position.
        mAdapter.removeItem(postsInfo)
    }

    override fun onDestroy() {
        // Releases every GSY video before the fragment is torn down.
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }
}
