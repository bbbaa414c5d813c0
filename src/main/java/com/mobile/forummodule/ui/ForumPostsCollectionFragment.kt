/*
 * Shows the user's collected forum posts as a paged list, with a manage mode for selecting and
 * removing collections and autoplay of the best-placed video. Pages of 20 are requested through
 * the presenter, and onGetCollectionListSuccess passes them to setPostsData, which pre-checks rows
 * in select-all mode and then schedules a video check. The host drives the fragment through the
 * generic setData commands and hears back through mCallback with totals, (total, selected) pairs
 * and a map holding the server total. Selection lives in each entity's isCheck flag, which the
 * adapter and this fragment both read, and no more than 100 rows may be checked.
 */
package com.mobile.forummodule.ui

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.isDestroyedOrFinishing
import com.mobile.basemodule.utils.removeItem
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.utils.VideoAutoPlayManager
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.commonmodule.widget.ItemClickableRecyclerView
import com.mobile.commonmodule.widget.SampleCoverVideo
import com.mobile.forummodule.R
import com.mobile.forummodule.utils.ForumCommonUtils
import com.mobile.forummodule.adapter.ForumPostsAdapter
import com.mobile.forummodule.contract.ForumMineCollectionContract
import com.mobile.forummodule.entity.ForumCollectPostsListEntity
import com.mobile.forummodule.entity.ForumPostsEntity
import com.mobile.forummodule.presenter.ForumMineCollectionPresenter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlin.math.abs

class ForumPostsCollectionFragment : BaseListFragment<ForumPostsEntity>(), ForumMineCollectionContract.View {

    // 最多一次可以取消收藏100条帖子
    private var isSelectAll = false
    /**
     * Set once the 100-limit toast has been shown while loading more pages in select-all mode, so
     * it appears only once; onRefresh clears it.
     */
    var mIsToast101 = false

    private val mPresenter = ForumMineCollectionPresenter()
    /**
     * The single adapter instance handed to the base list through generateAdapter. Its fullscreen
     * callback restores white, visible system bars on exit and makes them transparent and hidden
     * on entry.
     */
    private val adapter: ForumPostsAdapter by lazy {
        ForumPostsAdapter().apply {
            videoCallback = object : FullscreenListener {

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    activity?.apply {
                        ImmersionBar.with(this)
                            .statusBarDarkFont(false)
                            .hideBar(BarHide.FLAG_SHOW_BAR)
                            .navigationBarEnable(false)
                            .fitsSystemWindows(true)
                            .statusBarColorInt(Color.WHITE)
                            .navigationBarColorInt(Color.WHITE)
                            .init()
                    }
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    activity?.apply {
                        ImmersionBar.with(this)
                            .statusBarDarkFont(false)
                            .transparentBar()
                            .hideBar(BarHide.FLAG_HIDE_BAR)
                            .fitsSystemWindows(false)
                            .fullScreen(true)
                            .navigationBarColorInt(Color.WHITE)
                            .init()
                    }
                }

            }
        }
    }
    /**
     * Taken from each first-page response. Any value other than 1 replaces the list with an empty
     * one, and setupEmptyView passes it on to pick the empty-state content.
     */
    private var mForumGlobalStatus = 1

    /**
     * Order matters: the presenter is bound before onRefresh, at the end, issues the first
     * request. With no item animator, checkbox toggles and removals redraw without change
     * animations.
     */
    override fun begin() {
        mPresenter.init(this)
        mRecyclerView.itemAnimator = null
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state triggers the autoplay check; see rvScrollStateChanged.
                rvScrollStateChanged(newState)
            }
        })

        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.forum_iv_more) {
                val entity = adapter.data[i] as ForumPostsEntity
                // The more icon asks to change this single post's collection; on success,
                // onCollectPostsSuccess drops the row by tid.
                mPresenter.collectPosts(entity.fid, entity.tid, true)
            }
        }

        mAdapter.setOnItemClickListener { adapter, _, i ->
            val entity = adapter.data[i] as ForumPostsEntity
            ServiceRegistry.mForumService.openForumTopicDetail(entity.tid)
        }

        adapter.apply {
            setIsCollection(true)
            isSetMoreIconClick = true
            isShowForumName = true
            setOrder("1")
            // A checkbox change inside a row reports the fresh (total, selected) pair to the host.
            onClickListener = object : ForumPostsAdapter.OnClickListener {
                override fun onCheckedChangeListener(isChecked: Boolean) {
                    mCallback?.call(getSelectedCount())
                }
            }
        }
        onRefresh()
    }

    /**
     * After the base class applies the page, the host gets the plain row count first, then the
     * (total, selected) pair.
     */
    override fun setData(data: List<ForumPostsEntity>?, success: Boolean) {
        super.setData(data, success)
        mCallback?.call(adapter.data.size)
        mCallback?.call(getSelectedCount())
    }

    /**
     * Switches the list between browse and manage mode. In manage mode a row tap toggles isCheck.
     * With 100 rows checked, tapping a checked row drops the count to 99, but tapping an unchecked
     * row only shows the limit toast. Pull-to-refresh is off while managing, and leaving the mode
     * clears every check and the select-all flag.
     */
    private fun setManageMode(manageMode: Boolean) {
        rootView.findViewById<ItemClickableRecyclerView>(R.id.base_rcv_list_content)
            .apply {
                if (manageMode) {
                    setOnItemClickedListener(object : ItemClickableRecyclerView.OnItemClickedListener {
                        override fun onItemClicked(itemView: View, position: Int) {
                            val entity = this@ForumPostsCollectionFragment.adapter.data[position]
                            if (getSelectedCount().second >= 100 && !entity.isCheck) {
                                ToastHelper.show(R.string.forum_mine_collection_check_max_msg)
                            } else {
                                entity.isCheck = !entity.isCheck
                                // Updates the tapped row's checkbox in place rather than rebinding
                                // the row.
                                itemView.findViewById<CheckBox>(R.id.forum_cb_check_manager).isChecked = entity.isCheck
                                mCallback?.call(getSelectedCount())
                            }
                        }
                    })
                } else {
                    setOnItemClickedListener(null)
                }
            }
        setRefreshEnable(!manageMode)
        adapter.setManagerStatus(manageMode)
        if (!manageMode) {
            isSelectAll = false
            adapter.data.forEach { data ->
                data.isCheck = false
            }
        }

        mCallback?.call(getSelectedCount())
        adapter.notifyDataSetChanged()
    }

    /**
     * Walks the visible positions from last to first. Each position minus the header count gives
     * the data index. The first video row that passes checkItemView is started if autoplay is
     * allowed and it is not already playing. Video rows met before it that fail the check are
     * paused if playing. Once a row qualifies, the remaining rows above it are skipped.
     */
    fun checkVideoAutoPlay() {
        val activity = activity ?: return
        if (isDestroyedOrFinishing(activity)) {
            return
        }
        val visiableRange = getVisiablRange()
        // The range is empty when the layout manager is not a LinearLayoutManager.
        if (visiableRange.size < 2) {
            return
        }

        val headerCount = mAdapter.headerLayoutCount
        val first = visiableRange[0]
        val last = visiableRange[1]

        var hasCheckWholeItemView = false
        run findVideoItem@{
            for (i in last downTo first) {
                val dataPosition = i - headerCount
                // Header rows and the -1 that RecyclerView returns when nothing is visible give
                // indexes outside the data, so getOrNull skips them.
                val data = (mAdapter.data as List<ForumPostsEntity>).getOrNull(dataPosition) ?: continue
                if (data.isHasVideo()) {
                    if (!hasCheckWholeItemView) {
                        val itemView = mRecyclerView.layoutManager?.findViewByPosition(i) ?: continue
                        val sampleCoverVideo = itemView.findViewById<SampleCoverVideo>(R.id.forum_iv_posts_list_video_content) ?: continue
                        if (checkItemView(itemView)) {
                            hasCheckWholeItemView = true
                            if (VideoAutoPlayManager.getInstance().autoPlayAllowed && !sampleCoverVideo.isPlaying()) {
                                // Pauses whatever the shared player is running before this row
                                // starts.
                                GSYVideoManager.instance().pause()
                                sampleCoverVideo.updateMuteStyle()
                                sampleCoverVideo.startAfterPrepared()
                                GSYVideoType.setShowType(data.videoShowType)
                                // 5: paused state
                                if (GSYVideoManager.instance().playPosition >= 0 && sampleCoverVideo.getCurrentState() == 5) {
                                    // Resumes when the shared manager still holds a play position
                                    // and this view is paused; otherwise playback starts from
                                    // scratch.
                                    sampleCoverVideo.onVideoResume()
                                } else {
                                    sampleCoverVideo.startPlayLogic()
                                }
                            }
                        } else if (sampleCoverVideo.isInPlayingState) {
                            sampleCoverVideo.onVideoPause()
                        }
                    }
                }
            }
        }
        // When no video row qualifies, the method falls back to onPause.
        if (!hasCheckWholeItemView) {
            onPause()
        }
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        // Nothing is requested while the fragment has no activity; page size is fixed at 20.
        activity?.let { mPresenter.getMineCollectionPostsList(page, 20, it as BaseActivity) }
    }

    override fun getLayoutId(): Int {
        return R.layout.forum_collection_layout_list
    }

    override fun generateAdapter(): BaseQuickAdapter<ForumPostsEntity, ViewHolder> {
        return adapter
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
        ForumCommonUtils.setupStatusEmptyView(emptyView, mForumGlobalStatus, R.string.forum_mine_collection_list_empty_text)
    }

    override fun onDestroy() {
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

    override fun onGetCollectionListSuccess(data: ForumCollectPostsListEntity?) {
        data?.let {
            // A first page clears all checks through checkAll(false), which also ends select-all
            // mode. It then adopts the server's global status, and only status 1 shows the posts.
            // Later pages are added whatever the status.
            if (requestPage == PageIndicator.START) {
                checkAll(false)
                mForumGlobalStatus = data.forumGlobalStatus
                if (mForumGlobalStatus == 1)
                    setPostsData(data)
                else
                    setData(mutableListOf(), true)
            } else {
                setPostsData(data)
            }
        }
    }

    override fun onGetCollectionListFail() {
        updateFail()
    }

    override fun onCollectPostsSuccess(data: String, tid: String) {
        // Only the first row with a matching tid is removed; if none matches, nothing changes.
        val entity = mAdapter.data.firstOrNull {
            it.tid == tid
        }
        if (entity != null) {
            mAdapter.removeItem(entity)
        }
    }

    /**
     * After a batch cancel, the list reloads from the first page and the host receives false, then
     * the current row count.
     */
    override fun onCancelCollectPostsSuccess(data: String) {
        onRefresh()
        mCallback?.call(false)
        mCallback?.call(mAdapter.data.size)
    }

    override fun onRefresh() {
        super.onRefresh()

        mIsToast101 = false
    }

    /**
     * Example: select-all mode with 95 rows already checked and a page of 20. The first 5 new rows
     * are checked, bringing the count to 100. The sixth shows the limit toast once, and the rest
     * stay unchecked. The host then gets the server total under key "1".
     */
    private fun setPostsData(data: ForumCollectPostsListEntity) {
        var checkedCount = getCheckIdList().size
        data.list?.forEach {
            // In select-all mode, newly loaded posts arrive checked. The count starts from posts
            // already in the adapter and adds those checked in this page, since this page is only
            // added by setData below.
            if (isSelectAll) { //全选状态
                // 加载更多的时候选择总数已达最大 剩下不在选中（只提示一次）
                if (checkedCount < 100) {
                    it.isCheck = isSelectAll
                    checkedCount++
                } else {
                    if (checkedCount == 100 && !mIsToast101) {
                        ToastHelper.show(R.string.forum_mine_collection_check_max_msg)
                        mIsToast101 = true
                    } else
                        return@forEach
                }
            }
        }
        setData(data.list, true)
        mCallback?.call(hashMapOf(Pair("1", data.total)))
        // Posted so the autoplay check runs after the new rows are laid out.
        mRecyclerView.post {
            checkVideoAutoPlay()
        }
    }

    /**
     * Applies select-all or clear-all to the loaded rows. With 130 rows and selecting, indexes 0
     * to 99 are checked, 100 to 129 are unchecked and the limit toast shows. With 100 or fewer
     * rows, or when clearing, every row simply takes the given value.
     */
    private fun checkAll(isSelectAll: Boolean) {
        this.isSelectAll = isSelectAll
        val data = mAdapter.data
        if (data.size > 100 && isSelectAll) {
            data.forEachIndexed{ index, forumPostsEntity ->
                forumPostsEntity.isCheck = index < 100
            }
            ToastHelper.show(R.string.forum_mine_collection_check_max_msg)
        } else {
            data.forEach {
                it.isCheck = isSelectAll
            }
        }
        mCallback?.call(getSelectedCount())
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Joins the checked tids through StringFormatUtils.join into one request; does nothing when no
     * row is checked.
     */
    private fun remove() {
        val checkList = getCheckIdList()
        if (checkList.size > 0) {
            val list = StringFormatUtils.join(checkList)
            mPresenter.cancelCollectPosts(list)
        }
    }

    private fun rvScrollStateChanged(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滑动停止时候
            checkVideoAutoPlay()
        }
    }

    private fun getCheckIdList(): MutableList<String> {
        val data = mAdapter.data
        val checkList = mutableListOf<String>()
        data.forEach {
            if (it.isCheck) {
                checkList.add(it.tid)
            }
        }
        return checkList
    }

    // The item counts as visible while at least half of it (without the bottom offset) lies inside the list
    private fun checkItemView(itemView: View?): Boolean {
        if (itemView != null && itemView.visibility == View.VISIBLE && itemView.isShown && itemView.getGlobalVisibleRect(Rect())) {
            // Example at density 3, where 58dp is 174px: for a row of height 400, marginEdge is
            // (400 − 174) / 2 = 113. With top −300, itemTop is −126, and 126 > 113 gives false. In
            // a list 1000 high with top 800, itemTop is 974, and 1000 − 974 = 26 < 113 also gives
            // false.
            val bottomOffset = 58.dpIntToPx()
            val itemTop = itemView.top + bottomOffset
            val marginEdge = (itemView.height - bottomOffset) / 2
            val recyclerHeight = mRecyclerView.height

            if (itemTop < 0 && abs(itemTop) > marginEdge) {
                return false
            }
            return recyclerHeight - itemTop >= marginEdge
        }
        return false
    }

    /**
     * Returns [first, last] visible adapter positions, header rows included.
     */
    private fun getVisiablRange(): List<Int> {
        val list = mutableListOf<Int>()
        val layoutManager = mRecyclerView.layoutManager
        (layoutManager as? LinearLayoutManager)?.apply {
            list.add(findFirstVisibleItemPosition())
            list.add(findLastVisibleItemPosition())
        }
        return list
    }

    /**
     * Returns (row count, checked row count).
     */
    fun getSelectedCount(): Pair<Int, Int> {
        val total = mAdapter.data.size
        val count = mAdapter.data.count {
            it.isCheck
        }
        return Pair(total, count)
    }

    /**
     * Command entry point for the host: "count", "manage:true", "manage:false" and "remove"
     * strings, or a Boolean for select-all or clear-all. Any other value is ignored.
     */
    override fun <T> setData(data: T) {
        when (data) {
            "count" -> {
                mCallback?.call(mAdapter.data.size)
            }

            "manage:true" -> {
                setManageMode(true)
            }

            "manage:false" -> {
                setManageMode(false)
            }

            "remove" -> {
                remove()
            }

            is Boolean -> {
                checkAll(data)
            }
        }
    }
}
