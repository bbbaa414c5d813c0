/*
 * Shows one forum post with its comments below it in a single mixed list, and handles liking,
 * collecting, sharing, deleting, reporting and adopting. begin reads the routed arguments,
 * registers on the event bus, builds the views and asks ForumContentDetailPresenter for the post.
 * onGetContent stores the post in mInfo and its header rows in headList, then calls onRefresh.
 * Comment pages are requested in fetchData and arrive in onGetComment, which puts headList in
 * front of the first page. fixedPosition, the index of the all-comments title row, is shared by
 * the scroll listener that pins that title, by scrollToComment, checkEmpty and onPostComment. Like
 * and collect change the screen first and are rolled back by the result callbacks if the request
 * fails.
 */
package com.mobile.forummodule.ui

import android.os.Parcelable

import android.app.Dialog
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.delegate.ImmersionBarDelegate
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpToPx
import com.mobile.basemodule.utils.dpToPxF
import com.mobile.basemodule.utils.hideView
import com.mobile.basemodule.utils.loadUrl
import com.mobile.basemodule.utils.parentViewGroup
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.basemodule.utils.setThrottledClickListener
import com.mobile.basemodule.utils.setVisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.showView
import com.mobile.basemodule.utils.toIntOrDefault
import com.mobile.basemodule.utils.toLongOrDefault
import com.mobile.basemodule.widget.EmptyView
import app.urlconfig.UrlConfigManager
import com.mobile.commonmodule.dialog.CommonBottomMenuDialog
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.utils.NumberFormatUtils
import com.mobile.commonmodule.utils.ShareUtils
import com.mobile.commonmodule.utils.VideoAutoPlayManager
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.commonmodule.widget.SampleCoverVideo
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumCommentItemPresenter
import com.mobile.forummodule.adapter.ForumContentDetailAllCommentTitleItemPresenter
import com.mobile.forummodule.adapter.ForumContentDetailCommentEmptyItemPresenter
import com.mobile.forummodule.adapter.ForumContentDetailGameItemPresenter
import com.mobile.forummodule.adapter.ForumContentDetailTopInfoItemPresenter
import com.mobile.forummodule.adapter.ForumPostDetailImgItemPresenter
import com.mobile.forummodule.adapter.ForumPostDetailTextItemPresenter
import com.mobile.forummodule.adapter.ForumPostDetailVideoItemPresenter
import com.mobile.forummodule.contract.ForumCommentOperateContract
import com.mobile.forummodule.contract.ForumContentDetailContract
import com.mobile.forummodule.contract.ForumContentOperateContract
import com.mobile.forummodule.contract.ForumDetailContract
import com.mobile.forummodule.dialog.ForumCollectTipDialog
import com.mobile.forummodule.dialog.ForumGameListDialog
import com.mobile.forummodule.entity.AdopterForumCommentInfoEntity
import com.mobile.forummodule.entity.ForumAllCommentTitleEntity
import com.mobile.forummodule.entity.ForumCommentDetailEntity
import com.mobile.forummodule.entity.ForumCommentInfoEntity
import com.mobile.forummodule.entity.ForumContentDetailEntity
import com.mobile.forummodule.entity.ForumEmptyCommentEntity
import com.mobile.forummodule.entity.ForumGameTagEntity
import com.mobile.forummodule.entity.ForumInfoEntity
import com.mobile.forummodule.entity.ForumOperateRespEntity
import com.mobile.forummodule.entity.ForumPostDetailAtagTextEntity
import com.mobile.forummodule.entity.ForumPostDetailImgEntity
import com.mobile.forummodule.entity.ForumPostDetailTextEntity
import com.mobile.forummodule.entity.ForumPostDetailVideoEntity
import com.mobile.forummodule.entity.ForumPostsEntity
import com.mobile.forummodule.entity.IForumPostDetail
import com.mobile.forummodule.entity.PicInfoEntity
import com.mobile.forummodule.presenter.ForumCommentOperatePresenter
import com.mobile.forummodule.presenter.ForumContentDetailPresenter
import com.mobile.forummodule.presenter.ForumContentOperatePresenter
import com.mobile.forummodule.presenter.ForumDetailPresenter
import com.mobile.forummodule.utils.ForumCommonUtils
import com.mobile.forummodule.widget.ForumCommentView
import com.mobile.forummodule.widget.PostDetailVideoView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlin.math.absoluteValue
import alert.DialogDismisser
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 论坛内容详情页面
 * 用户可以在该页面点赞，收藏，评论
 *
 */
@Route(path = "/forum/content_detail")
class ForumContentDetailActivity : BaseListActivity<Any>(),
        ForumContentOperateContract.View,
        ForumDetailContract.View,
        ForumContentDetailContract.View,
        ForumCommentOperateContract.View,
        ForumCommentView.ForumCommentCallback,
        ForumContentDetailAllCommentTitleItemPresenter.OnCommentStatusCallback {
    /**
     * 帖子ID
     */
    @JvmField
    @Autowired(name = "id")
    var mTid: String? = null

    /**
     * 是否来自外部,如果是来自外部，标题栏显示游戏
     */
    @JvmField
    @Autowired(name = "from")
    var mFromOutside: Boolean = false

    /**
     * 是否直接跳转到评论区
     */
    @JvmField
    @Autowired(name = "extra")
    var mJumpToComment: Boolean = false

    /**
     * 帖子详情数据
     */
    internal var mInfo: ForumContentDetailEntity? = null

    /**
     * 是否只看楼主
     */
    private var mOnlyPosterComment: Boolean = false

    /**
     * 是否是倒序排列
     */
    private var mSortDesc: Boolean = true

    /**
     * 评论item的adapter
     */
    private var mCommentItemPresenter = ForumCommentItemPresenter().apply { init(this@ForumContentDetailActivity) }

    /**
     * 空评论Item的adapter
     */
    var mEmptyCommentItemPresenter = ForumContentDetailCommentEmptyItemPresenter()

    /**
     * Kept in a field as well as registered in generateAdapter, so the text rows of the post body
     * are drawn by this one instance.
     */
    var forumPostDetailTextItemPresenter = ForumPostDetailTextItemPresenter()

    /**
     * 全部评论的adapter
     */
    val mAllCommentItemPresenter = ForumContentDetailAllCommentTitleItemPresenter().apply { init(this@ForumContentDetailActivity) }

    /**
     * 底部操作栏
     */
    internal val mBottomView by lazy { LayoutInflater.from(this).inflate(R.layout.forum_layout_forum_content_detail_bottom, rootView, false) }
    /**
     * Inflated without a parent and added by initView at the bottom-right, hidden.
     * updateOfficialLike shows it and moves it sideways so it sits centred over the like icon.
     */
    private val officialLike by lazy { LayoutInflater.from(this).inflate(R.layout.forum_layout_forum_content_detail_bottom_official_like, null) }

    /**
     * This icon and the count label below are switched by onScrolled between the comment mode and
     * the back-to-content mode, and the icon's click handler reads isInComment to pick the
     * matching action.
     */
    private val mCommentImg by lazy { mBottomView.findViewById<ImageView>(R.id.forum_detail_iv_comment) }

    private val mCommentTv by lazy { mBottomView.findViewById<TextView>(R.id.forum_detail_tv_comment_num) }

    /**
     * Title bar holding the back, more and forum-entry views. initView inserts it at index 0 of
     * rootView so it comes before the list.
     */
    private val mTopView by lazy { View.inflate(this, R.layout.fourm_layout_content_detail_top_view, null) }

    /**
     * Built only when first used. refresh adds it for type 2 posts that have a videoEntity, laid
     * over the top of the content at 202 dp, or 480 dp for a video taller than it is wide.
     * onScrolled then resizes it for long videos.
     */
    private val mVideoView by lazy {
        PostDetailVideoView(this).apply {
            setVideoCallback(object : PostDetailVideoView.VideoCallback {
                override fun onVideoReady() {
                }
            })
            setOperateCallback(object : PostDetailVideoView.OperateCallback {
                override fun onOperate() {
                    setPause()
                }
            })
            operateCallback = VideoMenuClickListener(this@ForumContentDetailActivity)
            videoCallback = ForumVideoFullscreenListener(this@ForumContentDetailActivity, this)
        }
    }

    /**
     * Full-screen error view, added hidden by initView. It is shown only by onGetContentFail for
     * code -100.
     */
    private val mEmptyView by lazy { EmptyView(this).apply { setVisible(false) } }

    /**
     * Holds the all-comments title view while its list row is scrolled past. refresh adds it 44 dp
     * tall with a top margin of 202 dp for video posts (type 2) or 44 dp otherwise. Its child
     * count tells other code whether the title is pinned.
     */
    private val mFixedContainer by lazy { FrameLayout(this) }

    /**
     * Adapter position of the row found under the pinned strip in onScrolled, kept unchanged when
     * no row is found there. A value of 0 means the first row, and then isInComment stays false.
     */
    private var currentTopPosition: Int = 0

    /**
     * Index of the ForumAllCommentTitleEntity in headList, or -1 when there is none. headList is
     * placed at the start of the adapter data on the first page, so this is also the title's index
     * in mAdapter.data.
     */
    private var fixedPosition = 0

    /**
     * Read once when the activity is created. Together with isMyTopic it decides whether the edit
     * entry appears in the menu.
     */
    private var isManager = ServiceRegistry.mAppService.isManager()

    /**
     * Set by onScrolled once the row in the middle of the list is at or past the comment title.
     * When true, the bottom comment button scrolls back to the top instead of down to the
     * comments.
     */
    private var isInComment = false

    /**
     * The MENU_* values are the ids passed to setMenu and matched in the menu callback. The id
     * list and the text list in showPopMenu must be built in the same order so each label lines up
     * with its id.
     */
    var MENU_COLLECT = 0
        private set

    val MENU_SHARE = 1
    val MENU_DELETE = 2
    val MENU_REPORT = 3
    val MENU_MODIFY = 4

    /**
     * True when the post's video is taller than it is wide (set in refresh). It selects the 436 dp
     * top padding of the title row and lets onScrolled shrink the video overlay as the list moves.
     */
    private var isLongVideo = false

    /**
     * 用于保存头部数据
     */
    var headList = mutableListOf<Any>()

    /**
     * 5 dp shadow strip placed 51 dp above the bottom edge. onGetContentFail hides it.
     */
    private val bottomLine by lazy { ImageView(this) }

    private val mCommentOperatePresenter by lazy { ForumCommentOperatePresenter().apply { init(this@ForumContentDetailActivity) } }

    private val mPresenter by lazy { ForumContentDetailPresenter().apply { init(this@ForumContentDetailActivity) } }

    /**
     * The parent the title view was taken from by setFixed, so removeFixed can give the view back
     * to the same list row.
     */
    private var rawContainer: ViewGroup? = null
    /**
     * Set by onReloadComment and used once by the next onGetComment to drop the old comment rows
     * and end the refresh animation, then cleared.
     */
    private var isRefresh = false

    internal val mContentOperatePresenter by lazy { ForumContentOperatePresenter().apply { init(this@ForumContentDetailActivity) } }

    private var mAdoptedAnswer: ForumCommentInfoEntity? = null

    private val mForumPresenter by lazy { ForumDetailPresenter().apply { init(this@ForumContentDetailActivity) } }
    /**
     * Records whether a video was playing at the last setPause. setResume and checkVideoAutoPlay
     * resume only when this is true and GSYVideoManager still has a play position.
     */
    var isPlaying: Boolean = false

    /**
     * Copied from comment.more of the latest page. In ascending order onPostComment appends a new
     * comment only when this is false, because otherwise the comment belongs to a page not loaded
     * yet.
     */
    private var mHasMore = false

    /**
     * The ARouter injection must run before getContent because it fills mTid and the flags. The
     * activity registers on the EventBus here for onPostComment and onContentUpdate and
     * unregisters in onDestroy. Pull-to-refresh is turned off, so comments reload only through
     * onReloadComment.
     */
    override fun begin() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        setRefreshEnable(false)
        initView()
        initListener()
        //获取帖子内容
        getContent()
    }

    private fun getContent() {
        // A null or empty mTid closes the activity without a request. Otherwise the id goes to
        // ForumContentDetailPresenter, whose answer comes back in onGetContent or
        // onGetContentFail.
        mTid?.let {
            if (TextUtils.isEmpty(it)) {
                null
            } else {
                it
            }
        }?.let {
            mPresenter.getContent(it)
        } ?: finish()
    }

    override fun fetchData(page: Int) {
        // Uses the current only-poster and sort filters. Before the post has loaded the tid is an
        // empty string. The result arrives in onGetComment with the same page number.
        super.fetchData(page)
        //获取评论
        mCommentOperatePresenter.getComment(mInfo?.content?.tid ?: "", mOnlyPosterComment, mSortDesc, page)
    }

    /**
     * Left empty: this screen uses its own mEmptyView for a failed load and a
     * ForumEmptyCommentEntity row for a post without comments.
     */
    override fun setupEmptyView(emptyView: EmptyView?) {

    }

    /**
     * One BaseMixAdapter draws every row type: header rows (title, body text, images, videos,
     * forum and game card, all-comments title), comment rows and the empty-comment row all share
     * one data list.
     */
    override fun generateAdapter(): BaseQuickAdapter<Any, ViewHolder> = BaseMixAdapter<Any>().apply {
        addItemPresenter(mAllCommentItemPresenter)
        addItemPresenter(mCommentItemPresenter)
        addItemPresenter(mEmptyCommentItemPresenter)
        addItemPresenter(ForumContentDetailGameItemPresenter().apply {
            setOnForumItemCallback(object : ForumContentDetailGameItemPresenter.OnForumItemCallback {
                override fun gotoGameDetail() {
                    // If the post has a game tag, that game opens directly. Otherwise, when the
                    // forum has a gid, the forum's linked games are requested, and
                    // onGetForumLinkGameListSuccess opens one game or shows a list.
                    mInfo?.let { entity ->
                        var result = false
                        entity.content?.gameTag?.let {
                            Navigator.getInstance().getGameNavigator().openGameDetail(it.gameId)
                            result = true
                        }
                        if (!result) {
                            entity.forumInfo?.let {
                                if (!it.gid.isNullOrEmpty()) {
                                    mInfo?.forumInfo?.fid?.let { it2 ->
                                        mForumPresenter.getForumLinkGameList(it2)
                                    }
                                }
                            }
                        }
                    }
                }

                override fun followForum(item: ForumInfoEntity, follow: Boolean) {
                    mForumPresenter.forumFollow(item.fid, follow, item) }
                override fun gotoForumDetail(id: String) { Navigator.getInstance().getForumNavigator().openForumDetail(id) }
            })
        })
        addItemPresenter(ForumContentDetailTopInfoItemPresenter().apply {
            setTitlePresenterCallback(object : ForumContentDetailTopInfoItemPresenter.ForumTitlePresenterCallback {
                // For video posts (type 2) the video view covers the top of the list, so the title
                // row is pushed down: 436 dp under a long video and 158 dp under a normal one.
                // Other types get 0.
                override fun getTopPadding(): Int = if (mInfo?.content?.type == 2) {
                    if (isLongVideo) {
                        dpToPx(436)
                    } else {
                        dpToPx(158)
                    }
                } else {
                    0
                }
            })
        })
        addItemPresenter(ForumPostDetailImgItemPresenter())
        addItemPresenter(forumPostDetailTextItemPresenter)

        // Entering fullscreen from an inline video switches the system bars to fullscreen and
        // hides the list; quitting restores both.
        addItemPresenter(ForumPostDetailVideoItemPresenter(this@ForumContentDetailActivity).apply {
            setOnPauseListener { setPause() }
            setFullscreenListener(object : FullscreenListener {
                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    setFullScreen(true)
                    mRecyclerView.hideView()
                }
                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    setFullScreen(false)
                    mRecyclerView.showView()
                }

            })
        })
    }

    override fun isOnlyPoster(): Boolean = mOnlyPosterComment

    override fun isSortDesc(): Boolean = mSortDesc

    private fun initView() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The error view covers the whole window but
        // stays hidden until onGetContentFail shows it.
        addContentView(mEmptyView, FrameLayout.LayoutParams(-1, -1))
        // The title bar goes in front of the list at index 0 and the bottom bar after everything
        // else.
        rootView.addView(mTopView, 0)
        rootView.addView(mBottomView)
        bottomLine.setBackgroundResource(R.mipmap.common_ic_shadow_line)
        addContentView(bottomLine,
                FrameLayout.LayoutParams(-1, dpToPx(5)).also { it.gravity = Gravity.BOTTOM;it.bottomMargin = dpToPx(51) })
        officialLike.setVisibleReturn(false)
        // The official-like badge is anchored at the bottom-right, 45 dp up. Its x position is set
        // later by updateOfficialLike.
        addContentView(officialLike,
                FrameLayout.LayoutParams(-2, -2).also { it.gravity = Gravity.BOTTOM or Gravity.END;it.bottomMargin = dpToPx(45) })
        //关闭item动画
        mRecyclerView.itemAnimator = null
        // Spacing applies only to post-body rows (IForumPostDetail), which get 16 dp on the left
        // and right, and to the ForumPostsEntity row. Every other row gets no offsets.
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val itemPosition: Int = parent.getChildAdapterPosition(view)
                val item = mAdapter.data.getOrNull(itemPosition)
                val space = dpToPx(0)
                var bottom = dpToPx(0)
                var top = dpToPx(0)
                var left = 0
                var right = 0
                if (item is IForumPostDetail) {
                    // Bottom gap depends on the next row. Before a video or image it is 15 dp.
                    // Before other body rows it is 20 dp, but 15 dp when a non-text row is
                    // followed by text. Before a non-body row it is 20 dp, and the last row gets
                    // 0. Example: text then image gives 15, text then text 20, image then text 15.
                    bottom = if (mAdapter.data.isNotEmpty()) {
                        mAdapter.data.getOrNull(itemPosition.plus(1))?.let {
                            if (it is IForumPostDetail) {
                                if (it is ForumPostDetailVideoEntity || it is ForumPostDetailImgEntity) {
                                    dpToPx(15)
                                } else {
                                    var result = dpToPx(20)
                                    if (it is ForumPostDetailTextEntity) {
                                        if (item !is ForumPostDetailTextEntity) {
                                            result = dpToPx(15)
                                        }
                                    }
                                    result
                                }
                            } else {
                                dpToPx(20)
                            }
                        } ?: bottom
                    } else {
                        bottom
                    }
                    left = dpToPx(16)
                    right = dpToPx(16)
                    if (mAdapter.data.isNotEmpty()) {
                        // A body row directly below a non-body row (such as the title) gets 19 dp
                        // on top, and a body row below another body row gets none.
                        mAdapter.data.getOrNull(itemPosition.minus(1))?.let {
                            top = if (it !is IForumPostDetail) {
                                dpToPx(19)
                            } else {
                                0
                            }
                        }
                    }
                } else if (item is ForumPostsEntity) {
                    // The ForumPostsEntity row gets a 19 dp bottom gap only when the post has no
                    // body rows; otherwise it gets 0.
                    if (mAdapter.data.firstOrNull { it is IForumPostDetail } != null) {
                        bottom = space
                    } else {
                        bottom = dpToPx(19)
                    }
                }
                outRect.left = left
                outRect.right = right
                outRect.bottom = bottom
                outRect.top = top
            }
        });
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Auto-play is checked only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkVideoAutoPlay()
                }
            }

            // When the row at the top is the comment title itself, its inner fixed view moves into
            // mFixedContainer. Otherwise the title goes back to its row when the top row is above
            // fixedPosition, and is fetched from the presenter and pinned when the top row is past
            // it and nothing is pinned yet. With no top row the position counts as 0.
            private fun checkFixedItem(recyclerView: RecyclerView, topView: View?) {
                val topViewAdapterPosition = if (topView == null) {
                    0
                } else {
                    recyclerView.getChildAdapterPosition(topView)
                }
                if (topView?.tag is ForumAllCommentTitleEntity) {
                    topView.findViewById<ConstraintLayout>(R.id.forum_detail_fixed_item)?.let {
                        setFixed(it)
                    }
                } else {
                    //判断全部评论标题是否滑出屏幕
                    if (topViewAdapterPosition < fixedPosition) {
                        removeFixed()
                    } else if (topViewAdapterPosition > fixedPosition && mFixedContainer.childCount == 0) {
                        mAllCommentItemPresenter.getFixedView()?.let {
                            setFixed(it)
                        }
                    }
                }
            }

            private fun setFixed(itemView: View) {
                // A view can have only one parent, so the old parent is recorded and the view
                // detached before it joins mFixedContainer.
                rawContainer = itemView.parentViewGroup()
                itemView.removeFromParent()
                mFixedContainer.addView(itemView)
            }

            private fun removeFixed() {
                // Does nothing when no title is pinned. Otherwise the view returns to the row it
                // came from.
                val childAt = mFixedContainer.getChildAt(0)
                if (childAt != null) {
                    childAt.removeFromParent()
                    rawContainer?.addView(childAt)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //获取置顶的item
                val topFloat = mFixedContainer.layoutParams?.let { (it as? FrameLayout.LayoutParams)?.topMargin?.toFloat() }
                        ?: 44.dpToPxF()
                // Probes just above the pinned strip: its top margin minus 44 dp. That is 158 dp
                // for video posts (202 - 44) and 0 for others. Before refresh has added the
                // container, 44 dp is used, which also gives 0.
                val topView = recyclerView.findChildViewUnder(1f, topFloat - 44.dpToPxF())
                topView?.let {
                    currentTopPosition = recyclerView.getChildAdapterPosition(it)
                }
                // The middle row decides the comment mode; -1 when none is found there. Example:
                // fixedPosition 5, middle row 7, top row 3 gives isInComment true, and the button
                // then reads as a return to the post body.
                val middleView = recyclerView.findChildViewUnder(1f, recyclerView.height / 2f)
                val currentPosition = middleView?.let { recyclerView.getChildAdapterPosition(it) } ?: -1
                isInComment = currentPosition >= fixedPosition && currentTopPosition != 0
                if (isInComment) {
                    mCommentImg.setImageResource(R.mipmap.forum_ic_content)
                    mCommentTv.text = "正文"
                } else {
                    mCommentImg.setImageResource(R.mipmap.forum_ic_comment)
                    val count = mInfo?.content?.commentNum
                            ?: 0
                    // A comment count of zero shows the plain comment label instead of a number.
                    mCommentTv.text = if (count == 0) getString(R.string.forum_detail_posts_comment) else NumberFormatUtils.formatWan(count)
                }
                if (isLongVideo) {
                    // For a long video the overlay height is the larger of 202 dp and 480 dp plus
                    // the top offset of the top row tagged "top". Example: the row scrolled 100 dp
                    // up gives 380 dp; scrolled 300 dp up gives 180 dp, which is raised to 202 dp.
                    var offset = dpToPx(202)
                    val top = if (topView != null && topView.getTag(R.id.forum_content_detail_top) == "top") {
                        dpToPx(480) + topView.top
                    } else {
                        dpToPx(202)
                    }
                    offset = if (top < offset) offset else top
                    mVideoView.layoutParams?.height = offset
                    mVideoView.requestLayout()
                }
                // Runs after currentTopPosition is updated so pinning uses the same top row as the
                // mode check.
                checkFixedItem(recyclerView, topView)
            }
        })
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.getOrNull(position)?.let {
                // Clicking an image opens a preview of every image in the post, in list order,
                // starting at the clicked one.
                if (it is ForumPostDetailImgEntity) {
                    val imgList = arrayListOf<PicInfoEntity>()
                    var selectId = 0
                    mAdapter.data.forEach {
                        if (it is ForumPostDetailImgEntity) {
                            // PicInfoEntity gets state 2 for a deleted image and 0 otherwise.
                            val state = if (it.isDeleted()) {
                                2
                            } else {
                                0
                            }
                            imgList.add(PicInfoEntity(state, it.url ?: ""))
                        }
                    }
                    // The loop keeps going after a match, so when two images share a URL the
                    // preview starts at the last of them.
                    imgList.forEachIndexed { index, picInfoEntity ->
                        if (picInfoEntity.picUrl == it.url) {
                            selectId = index
                            return@forEachIndexed
                        }
                    }
                    Navigator.getInstance().getForumNavigator().openPicturePreview(selectId, ArrayList<Parcelable>(imgList))
                }
            }
        }
    }

    /**
     * 刷新数据
     */
    private fun refresh() {
        // Redraws the bottom bar from mInfo and, on its first run for a post, adds the video
        // overlay and the pinned-title container. The like and collect icons jump to their end
        // frame (progress 1) or their start frame (0) with no animation.
        mInfo?.let { entity ->
            entity.content?.let {
                //刷新评论、点赞、收藏
                refreshCommentCount(it)
                val isLike = it.isLike
                val isCollect = it.isCollect
                //刷新点赞
                val likeNum = mBottomView.findViewById<TextView>(R.id.forum_detail_tv_like_num)
                // Counts of zero or below show the plain label instead of a number, the same as
                // for collect below.
                likeNum.text = if (it.likeNum <= 0) getString(R.string.msg_type_like) else NumberFormatUtils.formatWan(it.likeNum)
                likeNum.isSelected = isLike

                //刷新收藏
                val collectNum = mBottomView.findViewById<TextView>(R.id.forum_detail_tv_collect_num)
                collectNum.text = if (it.collectNum <= 0) getString(R.string.forum_detail_collect) else NumberFormatUtils.formatWan(it.collectNum)
                collectNum.isSelected = isCollect

                mBottomView.findViewById<LottieAnimationView>(R.id.forum_detail_iv_like).progress = if (isLike) {
                    1f
                } else {
                    0f
                }
                mBottomView.findViewById<LottieAnimationView>(R.id.forum_detail_iv_collect).progress = if (!isCollect) {
                    0f
                } else {
                    1f
                }
                // Only video posts with a video entity get the overlay, and their pinned title
                // sits 202 dp down even when the video starts at 480 dp.
                if (it.type == 2 && it.videoEntity != null) {
                    it.videoEntity?.let {
                        // A video no taller than wide gets the 202 dp
                        // overlay. A taller one is treated as long and starts at 480 dp.
                        val isMatch = it.height.toLongOrDefault().compareTo(it.width.toLongOrDefault()) <= 0
                        isLongVideo = !isMatch
                        addContentView(mVideoView, FrameLayout.LayoutParams(-1, if (isMatch) dpToPx(202) else dpToPx(480)))
                        // The video data is set 50 ms after the view is added rather than at once.
                        mVideoView.postDelayed({
                            mVideoView.setData(it)
                        }, 50)
                    }
                    addContentView(mFixedContainer, FrameLayout.LayoutParams(-1, dpToPx(44)).also { layoutParams -> layoutParams.topMargin = dpToPx(202) })
                } else {
                    addContentView(mFixedContainer, FrameLayout.LayoutParams(-1, dpToPx(44)).also { layoutParams -> layoutParams.topMargin = dpToPx(44) })
                }
                // Applies the status bar colour that matches the post type, black for video posts
                // and white otherwise.
                setFullScreen(false)
            }
            entity.forumInfo?.let {
                // The forum entry in the title bar is shown only when the page was opened with the
                // "from" flag, and it opens that forum's page.
                if (mFromOutside) {
                    mTopView.findViewById<LinearLayoutCompat>(R.id.forum_item_top_game).apply {
                        setVisible(true)
                        setThrottledClickListener {
                            mInfo?.forumInfo?.let { forumInfo ->
                                Navigator.getInstance().getForumNavigator().openForumDetail(forumInfo.fid ?: "")
                            }
                        }
                    }
                    mTopView.findViewById<ImageView>(R.id.forum_iv_detail_game_icon).loadUrl(it.pic)
                    mTopView.findViewById<TextView>(R.id.forum_tv_detail_game_name).text = it.title
                }
            }
        }
    }

    /**
     * 刷新评论
     */
    private fun refreshCommentCount(it: ForumPostsEntity) {
        // Shared by refresh, onPostComment and onDeleteComment, so the bottom label follows
        // commentNum after every local change.
        mBottomView.findViewById<TextView>(R.id.forum_detail_tv_comment_num).apply {
            //刷新评论
            text = if (it.commentNum <= 0) getString(R.string.forum_detail_posts_comment) else NumberFormatUtils.formatWan(it.commentNum)
        }
    }

    private fun initListener() {
        // Tapping the title bar ends any pending load-more, jumps to row 1 and then smoothly
        // scrolls to row 0. The jump keeps the smooth scroll short however far down the list was.
        mTopView.findViewById<View>(R.id.forum_detail_top_view).setThrottledClickListener {
            getRefreshLayout().finishLoadMore()
            mRecyclerView.scrollToPosition(1)
            mRecyclerView.post {
                mRecyclerView.smoothScrollToPosition(0)
            }
        }

        mTopView.findViewById<View>(R.id.forum_iv_detail_back).setThrottledClickListener { onBackPressed() }
        mTopView.findViewById<View>(R.id.forum_iv_detail_more).setThrottledClickListener {
            showPopMenu()
        }
        // Opening the comment editor needs a loaded post and a logged-in user.
        mBottomView.findViewById<View>(R.id.forum_tv_post_comment).setThrottledClickListener {
            mInfo?.let { _ ->
                ForumCommonUtils.checkLogin(this) {
                    Navigator.getInstance().getForumNavigator().openPostComment(mInfo?.content?.tid ?: "")
                }
            }
        }
        // In comment mode the button returns to the top; otherwise it scrolls to the comment
        // title.
        mCommentImg.setThrottledClickListener {
            if (isInComment) {
                mRecyclerView.scrollToPosition(1)
                mRecyclerView.post {
                    mRecyclerView.smoothScrollToPosition(0)
                }
            } else {
                scrollToComment()
            }
        }

        // Sends the opposite of the current like state. onLikeContentResult puts the screen right
        // if the request fails.
        mBottomView.findViewById<LottieAnimationView>(R.id.forum_detail_iv_like).setThrottledClickListener {
            mInfo?.let { entity ->
                ForumCommonUtils.checkLogin(this) {
                    mContentOperatePresenter.likeContent(entity.content?.tid ?: "", !(entity.content?.isLike ?: false))
                }
            }
        }
        // The bottom-bar collect plays the animation, while the menu's collect entry calls
        // collect(false).
        mBottomView.findViewById<View>(R.id.forum_detail_iv_collect).setThrottledClickListener { collect(true) }
    }

    /**
     * 收藏
     */
    private fun collect(playAnim: Boolean) {
        // Does nothing until the post has loaded, and runs the toggle only after the login check
        // lets it through.
        mInfo?.let { info ->
            val imgCollect = mBottomView.findViewById<LottieAnimationView>(R.id.forum_detail_iv_collect)
            val tvCollect = mBottomView.findViewById<TextView>(R.id.forum_detail_tv_collect_num)
            CommonLoginCheckUtils.checkLogin(this) {
                collectAfterLogin(info, playAnim, imgCollect, tvCollect)
            }
        }
    }

    private fun collectAfterLogin(info: ForumContentDetailEntity, playAnim: Boolean, imgCollect: LottieAnimationView, tvCollect: TextView) {
        // Optimistic toggle: flips isCollect, moves collectNum by one, redraws the label and then
        // sends the request with the new state. Example: not collected with 3 gives collected with
        // 4 and a request with true. onCollectContentResult restores the values on failure.
        if (!info.content?.isCollect!!) {
            if (playAnim) {
                imgCollect.playAnimation()
            }
        } else {
            if (playAnim) {
                imgCollect.cancelAnimation()
                imgCollect.clearAnimation()
                imgCollect.progress = 0f
            }
        }
        info.content?.isCollect = !info.content?.isCollect!!
        info.content?.let { it.collectNum += if (it.isCollect) 1 else -1 }
        //刷新UI
        tvCollect.isSelected = info.content?.isCollect!!
        tvCollect.text = if ((info.content?.collectNum
                        ?: 0) <= 0) getString(R.string.forum_detail_collect) else NumberFormatUtils.formatWan(info.content?.collectNum
                ?: 0)
        if (info.content?.isCollect!!) {
            mContentOperatePresenter.collectContent(info.forumInfo?.fid ?: "", info.content?.tid ?: "", true)
        } else {
            mContentOperatePresenter.collectContent(info.forumInfo?.fid ?: "", info.content?.tid ?: "", false)
        }
    }

    private var mMenuDialog: CommonBottomMenuDialog? = null

    /**
     * 显示弹窗
     */
    internal fun showPopMenu() {
        // Rebuilt on every call from the current post, so the first entry reads as collect or
        // cancel collect. A post whose author uid equals the current uid counts as the user's own.
        val info = mInfo
        if (info != null) {
            val isMyTopic = info.content?.user?.uid == ZennoRioUtils.getUid()
            val isCollected = info.content?.isCollect ?: false
            // The dialog and its callback are created once and reused; only the menu entries
            // change on later calls.
            if (mMenuDialog == null) {
                mMenuDialog = CommonBottomMenuDialog(this)
                mMenuDialog?.setCallback { which, _ ->
                    when (which) {
                        MENU_COLLECT -> {
                            collect(false)
                        }
                        MENU_DELETE -> {
                            CommonAlertDialog(this).apply {
                                setMessage(getString(R.string.forum_delete_content_tip))
                                setCancelable(false)
                                setOnAlertListener(object : DialogDismisser() {
                                    override fun onRight(dialog: Dialog?) {
                                        super.onRight(dialog)
                                        mContentOperatePresenter.deleteContent(info.content?.tid ?: "")
                                    }
                                })
                            }.show()

                        }
                        MENU_REPORT -> {
                            Navigator.getInstance().getForumNavigator().reportTopicContent(info.content?.let { it.user?.uid ?: "" }
                                    ?: "", info.content?.tid ?: "")
                        }
                        MENU_SHARE -> {
                            // Posts with status 5 cannot be shared; a toast explains this and the
                            // menu action stops.
                            if (mInfo?.content?.status == 5) {
                                // 帖子审核中的不可点。
                                ToastHelper.showText("帖子审核中，请等待审核通过后再分享吧~")
                                return@setCallback
                            }
                            CommonLoginCheckUtils.checkLogin(this) {
                                // The link is the configured forum URL with ?tid= and the post id.
                                // getShareImage supplies the media URL as the second value and the
                                // share type as the first.
                                ShareUtils.share(
                                        this,
                                        getString(R.string.forum_share_title),
                                        getShareDescribe(),
                                        UrlConfigManager.getCurrentConfig().forumUrl + "?tid=" + (info.content?.tid ?: ""),
                                        getShareImage().second,
                                        getShareImage().first)
                            }
                        }

                        MENU_MODIFY -> {
                            CommonLoginCheckUtils.checkLogin(this) {
                                OpenPostPageAction(info)()
                            }
                        }
                    }
                }
            }
            // Own post: collect, share, delete, plus edit for managers. Someone else's post:
            // collect, share, report. The texts are added in the same order and under the same
            // conditions.
            mMenuDialog?.setMenu(mutableListOf<Int>().apply {
                add(MENU_COLLECT)
                add(MENU_SHARE)
                if (isMyTopic) {
                    add(MENU_DELETE)
                } else {
                    add(MENU_REPORT)
                }
                if (isManager && isMyTopic) {
                    add(MENU_MODIFY)
                }
            }, mutableListOf<String>().apply {
                add(getString(if (isCollected) {
                    R.string.forum_detail_cancel_collect
                } else {
                    R.string.forum_detail_collect
                }))
                add(getString(R.string.forum_share))
                if (isMyTopic) {
                    add(getString(R.string.common_delete))
                } else {
                    add(getString(R.string.forum_detail_report))
                }
                if (isManager && isMyTopic) {
                    add(getString(R.string.forum_detail_edit))
                }

            })
            mMenuDialog?.show()
        }
    }

    /**
     * 获取分享描述
     */
    internal fun getShareDescribe(): String {
        mInfo?.content?.introduction?.takeIf { it.isNotEmpty() }?.let {
            val buffer = StringBuilder()
            it.forEach { toCharArrayCharacter ->
                if (StringFormatUtils.isDigitsOnly(toCharArrayCharacter.toString()) || StringFormatUtils.isAlphabetic(toCharArrayCharacter.toString())) {
                    buffer.append(toCharArrayCharacter.toString() + "\u200B")
                } else {
                    buffer.append(toCharArrayCharacter.toString())
                }
            }
            return buffer.toString()
        }
        val stringBuffer = StringBuilder()
        // Otherwise the description is built from the contents of the first text row, using the
        // title of link parts and toString for the rest.
        val contentBean = mAdapter.data.firstOrNull { it is ForumPostDetailTextEntity } as? ForumPostDetailTextEntity
        contentBean?.contents?.forEach {
            if (it is ForumPostDetailAtagTextEntity) {
                stringBuffer.append(it.title)
            } else {
                stringBuffer.append(it.toString())
            }
        }
        // Text longer than 100 characters is cut back to its first 99; for example, 150 characters
        // become 99.
        if (stringBuffer.length > 100) stringBuffer.delete(99, stringBuffer.length)
        return stringBuffer.toString()
    }

    /**
     * 获取分享类型和分享图片/视频Url
     * 第一个参数是分享类型, 0:图片分享；1:视频分享
     * 第二个参数是分享图片Url/分享视频Url
     */
    internal fun getShareImage(): Pair<String, String> {
        // Picks what to share in this order: the post's own video for type 2, then the first video
        // row, then the first image row. The first value is "1" for video and "0" for image.
        // Deleted media give "deleted" as the URL, and with no media at all the result is ("0",
        // "").
        if (mInfo?.content?.type == 2) {
            mInfo?.content?.videoEntity?.let {
                return Pair("1", if (mInfo?.content?.videoEntity?.isDeleted() == true) {
                    "deleted"
                } else {
                    mInfo?.content?.videoEntity?.videoUrl ?: ""
                })
            }
        }
        val video = mAdapter.data.firstOrNull { it is ForumPostDetailVideoEntity } as? ForumPostDetailVideoEntity
        if (video != null) {
            return Pair("1", if (video.isDeleted()) {
                "deleted"
            } else {
                video.videoUrl ?: ""
            })
        }
        val cover = mAdapter.data.firstOrNull { it is ForumPostDetailImgEntity } as? ForumPostDetailImgEntity
        if (cover != null) {
            return Pair("0", if (cover.isDeleted()) {
                "deleted"
            } else {
                cover.url ?: ""
            })
        }
        mInfo?.forumInfo?.pic
        return Pair("0", "")
    }

    /**
     * 获取可见的item，第一个参数是第一个可见的item，第二个是最后一个可见的item
     */
    private fun getVisiablRange(): MutableList<Int> {
        // The list stays empty when the layout manager is not a LinearLayoutManager. When there
        // are no rows both positions are -1, which finds no item below.
        val visiableIds = mutableListOf<Int>()
        (mRecyclerView.layoutManager as? LinearLayoutManager)?.let {
            visiableIds.add(it.findFirstVisibleItemPosition())
            visiableIds.add(it.findLastVisibleItemPosition())
        }
        return visiableIds
    }

    /**
     * 当屏幕中有视频播放时，页面滑动之后检查视频播放器还在不在屏幕范围内
     */
    fun checkVideoAutoPlay() {
        // Video posts (type 2) are skipped here because their video is played by the overlay. For
        // every visible video row, a player more than half on screen is started or resumed if
        // auto-play is allowed, nothing is playing and the video is not deleted. A player mostly
        // off screen is paused.
        var isAnyPlayerVisiable = false
        if (mInfo != null && (mInfo?.content?.type == 2)) return
        val visiableRange = getVisiablRange()
        if (visiableRange.isNotEmpty() && visiableRange.size >= 2) {
            if (visiableRange[0] <= visiableRange[1]) {
                for (position in visiableRange[0]..(visiableRange[1])) {
                    (mAdapter.data.getOrNull(position) as? ForumPostDetailVideoEntity)?.let { videoEntity ->
                        //检查在不在屏幕
                        val layoutManager = mRecyclerView.layoutManager
                        val findViewByPosition = layoutManager?.findViewByPosition(position)
                        findViewByPosition?.let {
                            val findViewById = it.findViewById<SampleCoverVideo>(R.id.forum_iv_post_detail_video_content)
                            findViewById?.let {
                                if (checkItemView(findViewByPosition)) {
                                    if (VideoAutoPlayManager.getInstance().isAutoPlayAllowed() && !GSYVideoManager.instance().isPlaying && !videoEntity.isDeleted()) {
                                        // Resumes an existing playback only if it was playing at
                                        // the last setPause; otherwise it starts playback from the
                                        // player.
                                        if (GSYVideoManager.instance().playPosition >= 0 && isPlaying) {
                                            //恢复播放
                                            GSYVideoManager.onResume(false)
                                        } else {
                                            //启动播放
                                            it.updateMuteStyle()
                                            it.startAfterPrepared()
                                            it.startPlayLogic();
                                        }
                                    }
                                    isAnyPlayerVisiable = true
                                } else {
                                    //暂停
                                    val playPosition = GSYVideoManager.instance().isPlaying
                                    if (playPosition && !videoEntity.isDeleted()) {
                                        setPause()
                                    }
                                }
                            }

                        }
                    }
                }
            }
            //如果屏幕中没有视频要停止
            if (!isAnyPlayerVisiable && GSYVideoManager.instance().isPlaying) {
                setPause()
            }
        }
    }

    /**
     * 检查元素是否在可视范围内，并且超过一半
     */
    private fun checkItemView(it: View?): Boolean = if (it != null && it.visibility == View.VISIBLE && it.isShown && it.getGlobalVisibleRect(Rect())) {
        // True only when the row is shown, visible on screen and at least half inside the list.
        // Example with a row height of 400: top at -150 passes (150 ≤ 200), top at -250 fails, and
        // a top lower than the list height minus 200 fails as well.
        val top = it.top
        val halfItemHeight = it.height / 2
        val bottom = mRecyclerView.height
        if (!(top < 0 && top.absoluteValue > halfItemHeight)) {
            top <= bottom - halfItemHeight
        } else {
            false
        }
    } else {
        false
    }

    /**
     * 暂停视频并记录暂停前是否在播放
     */
    private fun setPause() {
        // The playing state is read before pausing, because after onPause it would always read as
        // not playing.
        isPlaying = GSYVideoManager.instance().isPlaying
        GSYVideoManager.onPause()
    }

    /**
     * 恢复播放
     */
    private fun setResume() {
        // Resumes only when a position is still held and playback was running when it was paused.
        if (GSYVideoManager.instance().playPosition >= 0 && isPlaying) {
            GSYVideoManager.onResume(false)
        }
    }

    /**
     * 如果是全屏状态，先退出全屏
     */
    override fun onBackPressed() {
        // When GSYVideoManager handles the back press to leave window fullscreen, the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Unregisters from the bus registered in begin and releases all players so none keeps
        // playing after the page closes.
        EventBus.getDefault().unregister(this)
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

    override fun onGetContent(info: ForumContentDetailEntity, content: MutableList<Any>) {
        // A post without a content body is reported as a -100 error and drawn as the in-page error
        // view.
        if (info.content?.content != null) {
            updateOfficialLike(info.content?.isOfficialLike() ?: false)
            mInfo = info
            mAllCommentItemPresenter.setCommentCount(info.content?.commentNum
                    ?: 0)
            mAdoptedAnswer = info.content?.adoptAnswer
            mCommentItemPresenter.bindInfo(info)
            mEmptyCommentItemPresenter.bindInfo(info)
            // The empty-comment row is sized to the list height minus the top overlay: 202 dp for
            // video posts, 44 dp otherwise.
            mEmptyCommentItemPresenter.setHeight(mRecyclerView.height - (if (info.content?.type == 2) dpToPx(202) else dpToPx(44)))
            // headList and fixedPosition are set before onRefresh so the first comment page is
            // prepended with the new header and fixedPosition points at the title.
            headList.clear()
            headList.addAll(content)
            updateFixedPosition()
            onRefresh()
            refresh()
        } else {
            onGetContentFail(-100, "数据错误")
        }

    }

    /**
     * Gives -1 when headList has no comment title. It is called again after onAdoptComment adds a
     * row to the header.
     */
    fun updateFixedPosition() {
        fixedPosition = this.headList.indexOfFirst { it is ForumAllCommentTitleEntity }
    }

    /**
     * Delivered on the main thread when a comment is posted. The empty row is removed and the
     * comment count goes up by one first.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onPostComment(comment: ForumCommentInfoEntity) {
        //刷新评论数
        removeEmptyItem()
        mInfo?.content?.let {
            it.commentNum += 1
            mAllCommentItemPresenter.setCommentCount(it.commentNum)
            refreshCommentCount(it)
        }
        // A positive rid marks a reply. It is added to the reply list of the loaded comment whose
        // cid equals the event's cid, creating the list if needed, and replyTotal goes up by one.
        // If that comment is not loaded, nothing else changes.
        if (comment.rid.toIntOrDefault(0) > 0) {
            val item = mAdapter.data.firstOrNull { it is AdopterForumCommentInfoEntity && it.entity.cid == comment.cid }
                    ?: return
            (item as? AdopterForumCommentInfoEntity)?.let {
                it.entity.replyTotal += 1
                val reply = it.entity.reply ?: ForumCommentDetailEntity()
                (reply.list ?: mutableListOf()).apply {
                    add(comment)
                    reply.list = this
                }
                it.entity.reply = reply
                mAdapter.notifyDataSetChanged()
            }
            return
        }
        if (mSortDesc) {
            mAdapter.data.forEach {
                if (it is AdopterForumCommentInfoEntity) {
                    return@forEach
                }
            }
            // In newest-first order the comment goes directly below the title at fixedPosition +
            // 1.
            mAdapter.addData(fixedPosition + 1, AdopterForumCommentInfoEntity(comment))
            mAdapter.notifyDataSetChanged()
        } else {
            // In oldest-first order the comment is appended only after the last page has loaded.
            if (!mHasMore) {
                mAdapter.addData(AdopterForumCommentInfoEntity(comment))
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onGetContentFail(code: Int, msg: String) {
        // Code -100 keeps the activity open and shows the error view with the message, hiding the
        // list, the bottom bar and the more button. Any other code closes the page and shows the
        // message as a toast.
        if (code == -100) {
            mEmptyView.apply {
                setVisible(true)
                setEmptyText("")
                setSubText(msg)
            }
            mTopView.findViewById<View>(R.id.forum_iv_detail_more).setVisibleReturn(false)
            mTopView.findViewById<View>(R.id.forum_iv_detail_game_icon).setVisibleReturn(false)
            mTopView.findViewById<TextView>(R.id.forum_tv_detail_game_name).setText(R.string.forum_forum_detail_title)
            bottomLine.setVisible(false)
            mRecyclerView.setVisible(false)
            setLoadMoreEnable(false)
            mBottomView.setVisible(false)
        } else {
            finish()
            toast(msg)
        }
    }

    override fun onGetForumLinkGameListSuccess(data: List<ForumGameTagEntity>?) {
        // One linked game opens directly, several open a chooser dialog, and none shows a toast.
        if (data != null && data.isNotEmpty()) {
            if (data.size == 1) {
                Navigator.getInstance().getGameNavigator().openGameDetail(data[0].gameId)
            } else if (data.size > 1) {
                ForumGameListDialog(this, data.toMutableList(), mInfo?.forumInfo?.isApp).show()
            }
        } else {
            ToastHelper.show(R.string.forum_game_lower_text)
        }
    }

    /**
     * Deleting the post shows a toast and closes the page.
     */
    override fun onDeleteContent() {
        ToastHelper.showText(getString(R.string.common_delete_success))
        finish()
    }

    override fun onGetComment(comment: ForumCommentDetailEntity, page: Int) {
        // Builds the new rows, merges them with headList on the first page, and then applies
        // filters, empty state and the one-time jump to comments.
        dismissLoading()
        val data = mutableListOf<Any>()
        if (!comment.list.isNullOrEmpty()) {
            //去除空评论
            removeEmptyItem()
            // Later pages skip comments whose cid is already shown, so rows that moved between
            // pages appear only once.
            if (page == PageIndicator.START) {
                comment.list?.forEach {
                    data.add(AdopterForumCommentInfoEntity(it, false))
                }
            } else {
                comment.list?.forEach {
                    val firstOrNull = mAdapter.data.firstOrNull { item -> item is AdopterForumCommentInfoEntity && item.entity.cid == it.cid }
                    if (firstOrNull == null) {
                        data.add(AdopterForumCommentInfoEntity(it, false))
                    }
                }
            }
        }
        //刷新时，移除老的评论
        if (isRefresh) {
            // On a reload the old comment rows go first, so setData starts from the header only.
            removeOldComment()
            getRefreshLayout().finishRefresh()
            isRefresh = false
        }
        if (page == PageIndicator.START) {
            //将头部数据放到最前面
            data.addAll(0, headList)
            // The first page's total replaces the stored comment count and the title's count.
            mInfo?.content?.commentNum = comment.total
            mAllCommentItemPresenter.setCommentCount(comment.total)
        }
        setData(data, true)
        if (page == PageIndicator.START) {
            // Posted so the auto-play check runs after the new rows are laid out.
            mRecyclerView.post {
                checkVideoAutoPlay()
            }
        }
        mHasMore = comment.more
        //检查是否存在空评论，如果不存在，则添加空评论Item
        checkEmpty(mAdapter.data)
        // The "extra" flag scrolls to the comments once, 200 ms after the first page, and is then
        // cleared.
        if (mJumpToComment) {
            mRecyclerView.postDelayed({
                scrollToComment()
            }, 200)
            mJumpToComment = false
        }
    }

    /**
     * 刷新时移除旧的评论
     */
    private fun removeOldComment() {
        // Runs only while requestPage is 0. After the title row, comment rows are removed until
        // the first other row. Example: [top, text, title, c1, c2, empty] leaves [top, text,
        // title, empty].
        if (requestPage == 0) {
            var result = false
            val iterator = mAdapter.data.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (result && item is AdopterForumCommentInfoEntity) {
                    iterator.remove()
                } else {
                    result = item is ForumAllCommentTitleEntity
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 检查评论列表是否存在空评论，如果不存在，则需要添加
     */
    private fun checkEmpty(data: MutableList<Any>) {
        // Looks only past fixedPosition (the whole list when it is -1). If there is neither a
        // comment row nor an empty row there, an empty row is appended to the given list, which
        // both callers pass as mAdapter.data.
        var check = true
        mAdapter.data.forEachIndexed { index, any ->
            if (index > fixedPosition) {
                if (any is ForumEmptyCommentEntity) {
                    check = false
                    return@forEachIndexed
                } else if (any is AdopterForumCommentInfoEntity) {
                    check = false
                    return@forEachIndexed
                }
            }
        }
        if (check) {
            data.add(ForumEmptyCommentEntity())
            mAdapter.notifyItemInserted(data.size - 1)
        }
    }

    /**
     * 移除空评论
     */
    private fun removeEmptyItem() {
        // Removes every empty-comment row without telling the adapter; the callers update the list
        // later.
        val iterator = mAdapter.data.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() is ForumEmptyCommentEntity) {
                iterator.remove()
            }
        }
    }

    /**
     * Left empty: a failed comment request changes nothing on the screen.
     */
    override fun onGetCommentFail() {

    }

    override fun onLikeComment(comment: ForumCommentInfoEntity) {
        // Sends the opposite of the comment's like state, with its current like count as the base
        // for onLikeCommentResult.
        mContentOperatePresenter.likeComment(comment.cid, !comment.isPraise, likeCount = comment.likes)
    }

    override fun onLikeCommentResult(id: String, isLiked: Boolean, isOfficialLike: ForumOperateRespEntity, isSuccess: Boolean, likeCount: Int) {
        // Every row with the matching cid gets the new like state and official flag. On success
        // the count is the base plus or minus one, and on failure the base is kept. Example: a
        // base of 5 gives 6 when liked, 4 when unliked, and 5 on failure. Adapter positions add
        // headerLayoutCount.
        var needRefreshAdopt = mInfo?.content?.type == 3
        mAdapter.data.forEachIndexed { index, item ->
            if (item is AdopterForumCommentInfoEntity && item.entity.cid == id) {
                item.entity.isPraise = isLiked
                item.entity.officialLike = isOfficialLike.officialLike
                if (isSuccess) {
                    item.entity.likes = if (isLiked) {
                        likeCount + 1
                    } else {
                        likeCount - 1
                    }
                } else {
                    item.entity.likes = likeCount
                }
                mAdapter.notifyItemChanged(index + mAdapter.headerLayoutCount)
            }
        }
        // For type 3 posts with an adopted answer, and after any failure, the whole list is
        // redrawn instead of only the changed rows.
        if (needRefreshAdopt && !TextUtils.isEmpty(mInfo?.content?.adoptId)) {
            mAdapter.notifyDataSetChanged()
        } else if (!isSuccess) {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onOperateComment(comment: ForumCommentInfoEntity) {
        // A comment written by the current user offers deletion after a confirm dialog; anyone
        // else's comment opens the report page.
        if ((comment.user?.uid ?: "") == ZennoRioUtils.getUid()) {
            CommonAlertDialog(this).apply {
                setMessage(getString(R.string.forum_delete_comment_tip))
                setCancelable(false)
                setOnAlertListener(object : DialogDismisser() {
                    override fun onRight(dialog: Dialog?) {
                        super.onRight(dialog)
                        mCommentOperatePresenter.deleteComment(comment.cid)
                    }
                })
            }.show()
        } else {
            Navigator.getInstance().getForumNavigator().reportComment(comment.user?.uid ?: "", comment.cid)
        }
    }

    override fun onDeleteComment(id: String) {
        // Removes every row with that cid. The amount taken off the comment count is 1 plus each
        // removed row's replyTotal; for example, one row with 3 replies lowers commentNum by 4.
        ToastHelper.show(R.string.common_delete_success)
        //删除的评论数，包含其回复
        var count = 1
        val iterator = mAdapter.data.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is AdopterForumCommentInfoEntity && item.entity.cid == id) {
                iterator.remove()
                count += item.entity.replyTotal
            }
        }
        mInfo?.content?.let {
            it.commentNum = it.commentNum - count
            mAllCommentItemPresenter.setCommentCount(it.commentNum)
            refreshCommentCount(it)
        }
        checkEmpty(mAdapter.data)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Opens the comment's own detail page listing all its replies.
     */
    override fun viewAllSubComment(comment: ForumCommentInfoEntity) {
        Navigator.getInstance().getForumNavigator().openCommentDetail(comment.cid, true)
    }

    override fun viewImage(pics: List<PicInfoEntity>, index: Int) {
        Navigator.getInstance().getForumNavigator().openPicturePreview(index, ArrayList<Parcelable>(pics))
    }

    override fun viewUserInfo(uid: String) {
        Navigator.getInstance().getMineNavigator().openHomepage(uid)
    }

    /**
     * Left empty: reply likes are not shown on this page.
     */
    override fun onLikeReplyResult(id: String, isLiked: Boolean, isOfficialLike: ForumOperateRespEntity, isSuccess: Boolean) {

    }
    override fun onAdoptComment(cid: String) {
        // Saves the adopted id. A copy of the comment flagged as adopted is put at the title's
        // index in both the adapter data and headList, so it sits directly above the title and
        // stays after reloads. fixedPosition then moves down by one.
        mInfo?.content?.adoptId = cid
        var adoptedEntity: AdopterForumCommentInfoEntity? = null
        var index = -1
        mAdapter.data.firstOrNull { it is AdopterForumCommentInfoEntity && it.entity.cid == cid }?.let {
            adoptedEntity = it as? AdopterForumCommentInfoEntity
            if (adoptedEntity == null) return
            var current = -1
            mAdapter.data.forEachIndexed { i, any ->
                if (any is ForumAllCommentTitleEntity) {
                    current = i
                    return@forEachIndexed
                }
            }
            index = current
        }
        if (index != -1 && adoptedEntity != null) {
            mAdapter.data.add(index, AdopterForumCommentInfoEntity(adoptedEntity!!.entity, true))
            headList.add(index, AdopterForumCommentInfoEntity(adoptedEntity!!.entity, true))
        }
        mAdapter.notifyDataSetChanged()
        updateFixedPosition()
    }

    override fun onLikeCommentResult(comment: ForumCommentInfoEntity, isLiked: Boolean, isOfficialLike: ForumOperateRespEntity, isSuccess: Boolean) {
        // On failure the optimistic change is undone. Example: liked with 6 likes goes back to not
        // liked with 5. The list row with the same cid then copies the values.
        if (!isSuccess) {
            val oldS = comment.isPraise
            val oldLike = comment.likes
            if (oldS) {
                comment.likes = oldLike - 1
            } else {
                comment.likes = oldLike + 1
            }
            comment.isPraise = !oldS
        }
        mAdapter.data.firstOrNull { it is AdopterForumCommentInfoEntity && it.entity.cid == comment.cid }?.let {
            (it as? AdopterForumCommentInfoEntity)?.let {
                it.entity.officialLike = isOfficialLike.officialLike
                it.entity.likes = comment.likes
                it.entity.isPraise = comment.isPraise
            }

        }
        mAdapter.notifyDataSetChanged()
    }
    override fun onAdoptComment(comment: ForumCommentInfoEntity) {
        // Adopting asks for confirmation first; the answer to the request arrives in
        // onAdoptComment(cid).
        CommonAlertDialog(this).apply {
            setMessage(getString(R.string.forum_adopt_answer_tip))
            setCancelable(false)
            setOnAlertListener(object : DialogDismisser() {
                override fun onRight(dialog: Dialog?) {
                    super.onRight(dialog)
                    mCommentOperatePresenter.adoptComment(mInfo?.content?.tid ?: "", comment.cid ?: "")
                }
            })
        }.show()
    }

    override fun onPause() {
        // Leaving the page pauses video and records whether it was playing, so onResume can
        // continue only in that case.
        super.onPause()
        setPause()
    }

    override fun onResume() {
        super.onResume()
        setResume()
    }

    /**
     * 重新加载评论
     */
    override fun onReloadComment(onlyPoster: Boolean?, sortDesc: Boolean?) {
        // A null argument keeps the current filter. If the title is pinned, the list is first
        // brought back to the comments. isRefresh makes the next onGetComment drop the old rows.
        if (onlyPoster != null) {
            mOnlyPosterComment = onlyPoster
        }
        if (sortDesc != null) {
            mSortDesc = sortDesc
        }
        if (mFixedContainer.childCount != 0) {
            scrollToComment()
        }
        isRefresh = true
        showLoading()
        onRefresh()
    }

    /**
     * Jumps to the title row twice, 20 ms apart, then runs the fine scroll twice with 20 ms and
     * 100 ms delays.
     */
    private fun scrollToComment() {
        mRecyclerView.scrollToPosition(fixedPosition)
        mRecyclerView.postDelayed({
            mRecyclerView.scrollToPosition(fixedPosition)
            mRecyclerView.postDelayed({
                scrollToCommentScroll(this)
                mRecyclerView.postDelayed({
                    scrollToCommentScroll(this)
                }, 100)
            }, 20)
        }, 20)
    }

    private fun scrollToCommentScroll(activity: ForumContentDetailActivity) {
        // Does nothing when the title view is already pinned in mFixedContainer. Otherwise it
        // scrolls by the top of the title's row; for video posts it stops 150 dp short of that.
        activity.mAllCommentItemPresenter.getFixedView()?.let {
            val parentView = it.parentViewGroup()
            if (parentView != activity.mFixedContainer) {
                parentView?.let {
                    val isVideo = activity.mInfo?.content?.type == 2
                    activity.mRecyclerView.smoothScrollBy(0, if (isVideo) (it.top - dpToPx(150)) else it.top)
                }
            }

        }
    }

    /**
     * 设置全屏
     */
    internal fun setFullScreen(isFull: Boolean) {
        // Fullscreen hides the status bar and lets the content draw under it. Leaving it uses a
        // black bar with light text for video posts, a white bar with dark text otherwise, and
        // fits system windows again.
        if (isFull) {
            ImmersionBarDelegate().applyImmersionBar(this, ViewConfig().apply {
                showStatusBar(false)
                setImmersionBartransparent(true)
                setFitsSystemWindows(false)
                isFullScreen(true)
            })
        } else {
            val color = mInfo?.let { if (it.content?.type == 2) R.color.color_000000 else R.color.white }
                    ?: R.color.white
            ImmersionBarDelegate().applyImmersionBar(this, ViewConfig().apply {
                setBarDarkFont(!(mInfo?.content?.type == 2))
                setImmersionBartransparent(false)
                setStatusBarColor(color)
                setFitsSystemWindows(true)
            })
        }
    }

    /**
     * 更新官方点赞
     */
    fun updateOfficialLike(like: Boolean) {
        // Placement is posted so the widths are measured. Example: icon at x 100 and 40 wide,
        // badge 60 wide gives 100 + 20 - 30 = 90.
        val bindTv = mBottomView.findViewById<LottieAnimationView>(R.id.forum_detail_iv_like)
        bindTv.post {
            officialLike.x = bindTv.x + bindTv.width / 2f - officialLike.width / 2f
        }
        officialLike.setVisibleReturn(like)
    }

    override fun onLikeContentResult(id: String, isLiked: Boolean, status: ForumOperateRespEntity, isSuccess: Boolean) {
        // On failure the like state becomes isLiked and the count moves one step that way.
        // Example: 5 likes with isLiked true gives 6. The icon is set to its end or start frame
        // with no animation. On success only the official-like badge is updated.
        if (!isSuccess) {
            var likeNum = mInfo?.content?.likeNum ?: 0
            if (isLiked) {
                mInfo?.content?.let {
                    likeNum += 1
                    it.likeNum = likeNum
                }
            } else {
                mInfo?.content?.let {
                    likeNum -= 1
                    it.likeNum = likeNum
                }
            }
            mInfo?.content?.isLike = isLiked
            //刷新点赞
            mBottomView.findViewById<LottieAnimationView>(R.id.forum_detail_iv_like).apply {
                cancelAnimation()
                clearAnimation()
                progress = if (isLiked) {
                    1f
                } else {
                    0f
                }
            }
            mBottomView.findViewById<TextView>(R.id.forum_detail_tv_like_num).apply {
                isSelected = isLiked
                text = if ((mInfo?.content?.likeNum ?: 0) == 0) getString(R.string.msg_type_like) else NumberFormatUtils.formatWan(mInfo?.content?.likeNum
                        ?: 0)
            }
        } else {
            updateOfficialLike(status.isLiked())

        }
    }

    override fun onCollectContentResult(isCollected: Boolean, isSuccess: Boolean) {
        // On success a collect shows ForumCollectTipDialog and an uncollect shows a toast. On
        // failure isCollect is set to isCollected and the count moves one step that way; for
        // example, 4 with isCollected false gives 3. The icon and label are then redrawn without
        // animation.
        if (isSuccess) {
            if (isCollected) {
                ForumCollectTipDialog.showTip(this, mInfo?.forumInfo?.fid ?: "")
            } else {
                ToastHelper.show(R.string.forum_detail_cancel_collect_success_text)
            }
        }
        if (!isSuccess) {
            val collectNum = mInfo?.content?.collectNum ?: 0
            if (isCollected) {
                mInfo?.content?.collectNum = collectNum + 1
            } else {
                mInfo?.content?.collectNum = collectNum - 1
            }
            mInfo?.content?.isCollect = isCollected

            val imgCollect = mBottomView.findViewById<LottieAnimationView>(R.id.forum_detail_iv_collect)
            val tvCollect = mBottomView.findViewById<TextView>(R.id.forum_detail_tv_collect_num)

            imgCollect.cancelAnimation()
            imgCollect.clearAnimation()
            imgCollect.progress = if (isCollected) {
                1f
            } else {
                0f
            }
            tvCollect.isSelected = isCollected
            tvCollect.text = if (mInfo?.content?.collectNum == 0) {
                getString(R.string.forum_detail_collect)
            } else {
                NumberFormatUtils.formatWan(mInfo?.content?.collectNum ?: 0)
            }
        }
    }

    override fun onForumFollowSuccess(data: String, fid: String) {
        super.onForumFollowSuccess(data, fid)
        // Redraws only the first forum-info row so its follow state matches.
        var idx = mAdapter.data.indexOfFirst { it is ForumInfoEntity }
        if (idx != -1) {
            mAdapter.notifyItemChanged(idx)
        }
    }

    /**
     * 接收更新的消息
     */
    @Subscriber(tag = "forum_push_update_content")
    fun onContentUpdate(tid: String) {
        // An update for a post closes this page and opens the detail page for the received tid
        // again with the same "from" flag.
        finish()
        Navigator.getInstance().getForumNavigator().openContentDetail(tid, fromOutside = mFromOutside)
    }

}
