/*
 * Turns a post's content string into a mixed list of image, text and video items and shows them
 * through one mix adapter, with bottom spacing chosen from each item's neighbour, and auto-plays a
 * video once more than half of it is on screen. setData parses and trims the list, then posts
 * checkVideoAutoPlay, and every scroll that comes to rest runs the same check. The view observes
 * the hosting activity's lifecycle when that activity is a LifecycleOwner, so pause, resume and
 * destroy reach GSYVideoManager. The isPlaying field remembers whether a video was playing at the
 * last pause and decides between resuming and restarting.
 */
package com.mobile.forummodule.widget

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.VideoAutoPlayManager
import com.mobile.commonmodule.utils.getActivity
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.commonmodule.widget.SampleCoverVideo
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumPostDetailImgItemPresenter
import com.mobile.forummodule.adapter.ForumPostDetailTextItemPresenter
import com.mobile.forummodule.adapter.ForumPostDetailVideoItemPresenter
import com.mobile.forummodule.entity.ForumPostDetailImgEntity
import com.mobile.forummodule.entity.ForumPostDetailTextEntity
import com.mobile.forummodule.entity.ForumPostDetailVideoEntity
import com.mobile.forummodule.entity.PicInfoEntity
import com.mobile.forummodule.utils.ForumPostContentParser
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import kotlin.math.abs

/**
@des 帖子列表
 */
class PostDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs), LifecycleObserver {

    /**
     * Read at event time by the video presenter's fullscreen relay, so it can be set after
     * construction; while null, fullscreen events are dropped.
     */
    var videoCallback: FullscreenListener? = null
    val contentMixAdapter = BaseMixAdapter<Any>()
    /**
     * Written only by onPause; onResume and checkVideoAutoPlay read it to choose between resuming
     * the paused video and starting a fresh one.
     */
    var isPlaying = false

    /**
     * initView must run first: it sets the adapter and the LinearLayoutManager, and the listeners
     * and visibility checks depend on both.
     */
    init {
        initView()
        initData()
        initListener()
    }

    fun initData() {
    }

    fun initListener() {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkVideoAutoPlay()
                }
            }
        })
        // An image tap builds a preview list of every image item in adapter order, passing 2 as
        // the first PicInfoEntity argument for items whose isDeleted() is true and 0 for the rest.
        contentMixAdapter.setOnItemClickListener { _, view, position ->
            val item = contentMixAdapter.data.getOrNull(position)
            if (item is ForumPostDetailImgEntity) {
                val imgs = arrayListOf<PicInfoEntity>()
                contentMixAdapter.data.forEach {
                    if (it is ForumPostDetailImgEntity) {
                        val curPosition = if (it.isDeleted()) 2 else 0
                        imgs.add(PicInfoEntity(curPosition, it.url.orEmpty()))
                    }
                }
                // Ends as the last index whose url equals the tapped url, so with duplicate urls
                // the last copy wins; with no match it stays 0.
                var imagePosition = 0
                imgs.forEachIndexed { index, it ->
                    if (it.picUrl == item.url) {
                        imagePosition = index
                    }
                }
                Navigator.getInstance().getForumNavigator().openPicturePreview(imagePosition, ArrayList<android.os.Parcelable>(imgs))
            }
        }
    }

    fun initView() {
        contentMixAdapter.apply {
            addItemPresenter(ForumPostDetailImgItemPresenter())
            addItemPresenter(ForumPostDetailTextItemPresenter())
            addItemPresenter(ForumPostDetailVideoItemPresenter(context).apply {
                setFullscreenListener(object : FullscreenListener {
                    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                        videoCallback?.onEnterFullscreen(url, *objects)
                    }

                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                        videoCallback?.onQuitFullscreen(url, *objects)
                    }

                })
            })
        }
        adapter = contentMixAdapter
        layoutManager = LinearLayoutManager(context)
        // The bottom gap depends on the next item: 15dp before a video or image, 6dp between two
        // texts, 15dp before a text that follows a non-text item, 6dp before any other type, and
        // 20dp after the last item or when the list is empty. Example: text at 3 and text at 4
        // gives 6dp; image at 3 and text at 4 gives 15dp.
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                val position = parent.getChildAdapterPosition(view)
                outRect.bottom = if (contentMixAdapter.data.isNotEmpty()) {
                    contentMixAdapter.data.getOrNull(position + 1)?.run {
                        when {
                            this is ForumPostDetailVideoEntity -> dpIntToPx(15)
                            this is ForumPostDetailImgEntity -> dpIntToPx(15)
                            this is ForumPostDetailTextEntity -> {
                                if (contentMixAdapter.data.getOrNull(position) is ForumPostDetailTextEntity) dpIntToPx(6) else dpIntToPx(15)
                            }
                            else -> dpIntToPx(6)
                        }
                    } ?: dpIntToPx(20)
                } else dpIntToPx(20)
            }
        })
        setLifeCycle() //设置生命周期感知
    }
    /**
     * 设置生命周期
     */
    private fun setLifeCycle() {
        // Only when the value from getActivity() is a LifecycleOwner is this view registered;
        // otherwise the lifecycle methods below run only when called directly.
        when(val activity = context.getActivity()) {
            is LifecycleOwner -> {
                activity.lifecycle.addObserver(this)
            }
        }
    }
    /**
     * 自动播放条件
     * 1. Item 为 视频时
     * 2. 露出一半以上时才可以    #checkItemView
     * 3. 视频当前不能在播放  GSYVideoManager.instance().isPlaying()
     */
    fun checkVideoAutoPlay() {
        // Becomes true as soon as any visible video is at least half shown, even if the third
        // condition stops it from starting; only when it stays false does the final onPause run.
        var curCanPlay = false
        val visiablRange = getVisiablRange() //获取当前可见区域 item 范围
        // The range has two entries only with a LinearLayoutManager. With no visible item both
        // entries are -1, getOrNull(-1) yields null, nothing starts, and onPause still runs.
        if (visiablRange.isNotEmpty() && visiablRange.size >= 2) {
            for (position in visiablRange[0]..visiablRange[1]) {
                val item = contentMixAdapter.data.getOrNull(position)
                if (item != null && item is ForumPostDetailVideoEntity) { //判断条件1
                    // A position in range may have no attached view or no video view with this id;
                    // such items are skipped and do not count as playable.
                    val findViewByPosition = layoutManager?.findViewByPosition(position)
                    if (findViewByPosition != null) {
                        val videoView = findViewByPosition.findViewById<SampleCoverVideo>(R.id.forum_iv_post_detail_video_content)
                        if (videoView != null) {
                            //判断条件2
                            if (checkItemView(findViewByPosition)) {
                                curCanPlay = true
                                //判断条件3
                                if (VideoAutoPlayManager.getInstance().isAutoPlayAllowed()
                                    && !GSYVideoManager.instance().isPlaying
                                    && !item.noAutoPlay ) {
                                    // A fresh start happens when no video is tracked, none was
                                    // playing at the last pause, or this view is not the paused
                                    // one. Otherwise the paused video resumes instead of restarting.
                                    if (GSYVideoManager.instance().playPosition < 0 || !isPlaying
                                        || videoView.currentState != GSYVideoView.CURRENT_STATE_PAUSE) {
                                        videoView.updateMuteStyle() //首先更新mute状态
                                        videoView.startAfterPrepared()
                                        videoView.startPlayLogic()
                                    } else {
                                        GSYVideoManager.onResume(false)
                                    }
                                }
                            } else if (GSYVideoManager.instance().isPlaying
                                && videoView.currentState == GSYVideoView.CURRENT_STATE_PLAYING
                                && !item.noAutoPlay) { //视频露出不足一半时暂停视频
                                // Calling onPause here also stores isPlaying as true, so when the
                                // video is scrolled back into view the next check resumes it
                                // rather than restarting it.
                                onPause()
                            }
                        }
                    }
                }
            }
            if (!curCanPlay) { //当前可见列表中没有可播放的视频，默认暂停当前视频
                onPause()
            }
        }
    }
    /**
     * 是否露出一半以上,露出一半以上才自动播放
     */
    private fun checkItemView(itemView: View?): Boolean {
        // getGlobalVisibleRect must report some part on screen, but the test itself uses top
        // relative to this RecyclerView. Example with item height 400 (half 200) and view height
        // 1000: top -250 fails, top -150 passes, top 850 fails because it is above 800, top 700
        // passes.
        if (itemView != null && itemView.visibility == View.VISIBLE && itemView.isShown) {
            val rect = Rect()
            if (itemView.getGlobalVisibleRect(rect)) {
                val itemViewTop = itemView.top //获取item view 顶部的view y
                val halfItemViewHeight = itemView.height / 2 //获取 item 1/2 height
                val rvHeight = height
                if (itemViewTop < 0 && abs(itemViewTop) > halfItemViewHeight) { //滚动后顶部超过一半遮住了
                    return false
                }
                if (itemViewTop <= rvHeight - halfItemViewHeight) { //底部遮住的不超过一半
                    return true
                }
            }
        }
        return false
    }
    /**
     * 获取当前可见区域 item 范围
     */
    private fun getVisiablRange(): List<Int> {
        // Holds [first, last] visible positions, or stays empty when the layout manager is not a
        // LinearLayoutManager.
        val int = mutableListOf<Int>()
        (layoutManager as? LinearLayoutManager)?.run {
            int += findFirstVisibleItemPosition()
            int += findLastVisibleItemPosition()
        }
        return int
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Releases every video GSYVideoManager holds, not only this view's.
        GSYVideoManager.releaseAllVideos()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Read before GSYVideoManager.onPause() so it records the state from before the pause.
        isPlaying = GSYVideoManager.instance().isPlaying
        GSYVideoManager.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val playPosition = GSYVideoManager.instance().playPosition
        // Resumes only when the manager tracks a non-negative play position and a video was
        // playing at the last pause; otherwise nothing starts.
        if (playPosition >= 0 && isPlaying) {
            GSYVideoManager.onResume(false)
        }
    }

    /**
     * @param removeVideCallback 去除视频 Entity 回调
     */
    fun setData(entity: String?, defaultVideoCover: String? = null, removeVideCallback: ((MutableList<ForumPostDetailVideoEntity>) -> Unit)? = null) {
        // Parse, fill covers, optionally pull out videos, then drop empty text items next to
        // media. Example: [empty text, image, "a", video, empty text] becomes [image, "a", video]:
        // index 0 goes because an image follows, and the last item goes because a video precedes
        // it.
        val decodeSchemaUrl = ForumPostContentParser.parseContent(entity)
        val detailEntitys = ForumPostContentParser.toEntities(decodeSchemaUrl)
        // The default cover is applied only to videos whose own cover is empty.
        if (!TextUtils.isEmpty(defaultVideoCover)) {
            detailEntitys.forEach {
                if (it is ForumPostDetailVideoEntity && TextUtils.isEmpty(it.coverUrl)) {
                    it.coverUrl = defaultVideoCover
                }
            }
        }
        // With a callback the videos leave the list and are handed to the caller, so the adapter
        // shows none and the later check finds nothing to play and pauses.
        if (removeVideCallback != null) {
            val videos = detailEntitys.filterIsInstance<ForumPostDetailVideoEntity>()
            detailEntitys.removeAll(videos)
            removeVideCallback(videos.toMutableList())
        }
        // Removals are collected and applied after the loop, so the list is not changed while it
        // is being iterated; neighbours are judged on the list after any video removal.
        val emptyTexts = mutableListOf<Any>()
        detailEntitys.forEachIndexed { index, texts ->
            if (texts is ForumPostDetailTextEntity && texts.contents?.isEmpty() == true) {
                val next = detailEntitys.getOrNull(index + 1)
                if (next != null && (next is ForumPostDetailVideoEntity || next is ForumPostDetailImgEntity)) { //下一个为 video 或者 图片
                    emptyTexts += texts
                }
                // A trailing empty text is dropped only when the item before it is a video or
                // image; an empty text between two texts is always kept.
                if (index == detailEntitys.size - 1) { //判断最后一位
                    val previous = detailEntitys.getOrNull(index - 1)
                    if (previous != null && (previous is ForumPostDetailVideoEntity || previous is ForumPostDetailImgEntity)) { //上一个为 video 或者 图片
                        emptyTexts += texts
                    }
                }
            }
        }
        detailEntitys.removeAll(emptyTexts)
        contentMixAdapter.setNewData(detailEntitys)
        // Posted so the check runs after the new data is laid out and visible positions and item
        // views match it.
        post {
            checkVideoAutoPlay()
        }
    }

}
