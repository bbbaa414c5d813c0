/*
 * Shows one forum comment as a header above a paged list of its replies, and lets the user like,
 * reply to, report or delete the comment and its replies. begin() wires two presenters:
 * ForumCommentPresenter loads pages and deletes, and ForumContentOperatePresenter sends likes.
 * Detail results flow back through onGetCommentDetailSuccess, which fills the header only for the
 * first page and caches the comment in mFirstCommentInfo; likes are applied to the header at once
 * and rolled back if the request fails. Newly posted replies arrive as EventBus events and are
 * merged into the list without a reload, while mCommentTotal keeps the shown count in step.
 */
package com.mobile.forummodule.ui

import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.marginBottom
import com.mobile.basemodule.utils.removeItem
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.radius.ForegroundRadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.dialog.CommonMoreOperationsDialog
import com.mobile.commonmodule.entity.CommonOperationEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.utils.NumberFormatUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumSubCommentAdapter
import com.mobile.forummodule.contract.ForumCommentContract
import com.mobile.forummodule.contract.ForumContentOperateContract
import com.mobile.forummodule.entity.ForumCommentDetailEntity
import com.mobile.forummodule.entity.ForumCommentInfoEntity
import com.mobile.forummodule.entity.ForumOperateRespEntity
import com.mobile.forummodule.entity.ForumPostCommentResult
import com.mobile.forummodule.presenter.ForumCommentPresenter
import com.mobile.forummodule.presenter.ForumContentOperatePresenter
import com.mobile.forummodule.utils.ForumCommonUtils
import com.mobile.forummodule.widget.CommentListTopSortView
import com.mobile.forummodule.widget.ForumPicListView
import alert.DialogDismisser
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import kotlin.math.max

@Route(path = "/forum/comment_detail")
class ForumCommentDetailActivity : BaseListActivity<ForumCommentInfoEntity>(),
    ForumCommentContract.View, ForumContentOperateContract.View, ForumSubCommentAdapter.ForumSubCommentAdapterCallback {
    /**
     * Id of the comment whose detail and replies fetchData requests; empty until injection runs.
     */
    @JvmField
    @Autowired(name = "id")
    var mCommentId = ""

    /**
     * True when opened from a post's detail page; this hides the jump-to-topic button and is
     * handed to the adapter and to the label logic in onGetCommentDetailSuccess.
     */
    @JvmField
    @Autowired(name = "from")
    var mIsFromPostsDetail = true

    /**
     * Cached top comment from the first page; null until that page succeeds, so every header
     * action falls back to empty ids or does nothing before then.
     */
    private var mFirstCommentInfo: ForumCommentInfoEntity? = null

    var mTitleView: View? = null
    var mTopView: View? = null
    /**
     * Menu for the title's right icon, holding exactly one entry: type 2 (delete) for the user's
     * own comment, otherwise type 1 (report); null until the first page loads, so the icon does
     * nothing earlier.
     */
    var mMoreOperationsList: MutableList<CommonOperationEntity>? = null
    var mBottomView: View? = null
    /**
     * Set only on status -100 from the detail request; setupEmptyView reads it to swap in the
     * not-found text.
     */
    var mCommentDataNoExist = false

    /**
     * Reply count shown in the sort bar, taken from the first page's total and then adjusted
     * locally by posted and deleted replies.
     */
    private var mCommentTotal = 0
    /**
     * Whether the server reports more pages; onPostComment uses it to decide if a new reply can be
     * appended at the end.
     */
    private var mHasMore = false

    private val mPresenter = ForumCommentPresenter()

    private val mLikePresenter = ForumContentOperatePresenter()

    /**
     * Thin shadow strip above the bottom reply bar; created lazily and added to the content view
     * in initView.
     */
    val mBottomShadowView by lazy {
        ImageView(this).apply {
            setBackgroundResource(R.mipmap.common_ic_shadow_line)
        }
    }

    /**
     * Both sent with every page request; the order stays fixed here while the sort direction is
     * changed by the sort view.
     */
    private var mOrderType = "time"
    private var mSortType = "desc"

    /**
     * Order matters: EventBus registration is undone in onDestroy, injection must come before
     * fetchData reads mCommentId, and initView must run before initListener because the listeners
     * look up views inside mTopView and mBottomView, which silently skip when still null.
     */
    override fun begin() {
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)
        mPresenter.init(this)
        mLikePresenter.init(this)
        initData()
        initView()
        initListener()
    }

    private fun initData() {
        // 加载评论列表
        onRefresh()
    }

    private fun initListener() {
        // Changing the sort direction stores it and reloads the list, since fetchData reads
        // mSortType on each request.
        mTopView?.findViewById<CommentListTopSortView>(R.id.forum_view_comment_top_sort)?.onClickListener =
            object : CommentListTopSortView.OnClickListener {
                override fun onSortSelectListener(sortType: String) {
                    this@ForumCommentDetailActivity.mSortType = sortType
                    // 重新加载评论列表
                    this@ForumCommentDetailActivity.onRefresh()
                }
            }
        // Avatar and name both open the commenter's homepage; before the first page loads the uid
        // passed is empty.
        mTopView?.findViewById<CommonAvatarView>(R.id.forum_iv_comment_top_user_avatar)?.setThrottledClick {
            Navigator.getInstance().mineNavigator
                .openHomepage(mFirstCommentInfo?.uid ?: "")
        }
        mTopView?.findViewById<TextView>(R.id.forum_tv_comment_top_user_name)?.setThrottledClick {
            Navigator.getInstance().mineNavigator
                .openHomepage(mFirstCommentInfo?.uid ?: "")
        }
        mTopView?.findViewById<LinearLayout>(R.id.forum_ll_comment_top_like)?.setThrottledClick {
             likeComment()
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // For the user's own reply this confirms and then deletes it; for anyone else's
                // reply it opens the report page for that reply instead.
                R.id.forum_tv_sub_comment_report -> {
                    // Login is checked before the own-or-other decision, so a logged-out user
                    // never reaches delete or report.
                    CommonLoginCheckUtils.checkLogin(this) {
                        // Position indexes the adapter's data list directly, since it counts only
                        // the reply items and not the header.
                        val entity = adapter.data[position] as ForumCommentInfoEntity
                        if (entity.uid == ZennoRioUtils.getUid()) {
                            val dialog = CommonAlertDialog(this)
                            val message = getString(R.string.forum_comment_delete_dialog_msg)
                            dialog.setMessage(message)
                            dialog.setOnAlertListener(object : DialogDismisser() {
                                override fun onRight(dialog: Dialog?) {
                                    super.onRight(dialog)
                                    // Deletion result returns through onDeleteSubCommentSuccess,
                                    // which removes the row and lowers the count.
                                    mPresenter.deleteSubComment(entity)
                                }
                            })
                            dialog.show()
                        } else {
                            Navigator.getInstance().forumNavigator
                                .reportSubComment(entity.uid, entity.rid)
                        }
                    }
                }
            }
        }
        // Reply bar opens the reply editor for the top comment's cid with a hint made of a fixed
        // prefix plus the bidi-wrapped nickname; both are empty if the comment has not loaded yet.
        mBottomView?.findViewById<RadiusTextView>(R.id.forum_tv_comment_bottom_relay)?.setThrottledClick {
            ForumCommonUtils.checkLogin(this) {
                Navigator.getInstance().getForumNavigator().openReplyComment(
                    mFirstCommentInfo?.cid ?: "",
                    "","回复"+(mFirstCommentInfo?.user?.nickname?.let{ wrapTextForBidi(it) }?:"")
                )
            }
        }
    }

    private fun initView() {
        mRecyclerView.itemAnimator = null
        mTitleView = View.inflate(this, R.layout.forum_view_comment_detail_title, null)
        // Jump-to-topic is visible only when the page was not opened from the post itself, and
        // uses the top comment's tid.
        mTitleView?.findViewById<RadiusTextView>(R.id.forum_tv_goto_forum_detail)
            ?.setVisibleReturn(!mIsFromPostsDetail)
        mTitleView?.findViewById<RadiusTextView>(R.id.forum_tv_goto_forum_detail)
            ?.setThrottledClick {
                ServiceRegistry.mForumService.openForumTopicDetail(mFirstCommentInfo?.tid ?: "")
            }
        mTitleView?.findViewById<ImageView>(R.id.forum_iv_title_left_icon)
            ?.setThrottledClick {
                finish()
            }
        mTitleView?.findViewById<ImageView>(R.id.forum_iv_title_right_icon)
            ?.setThrottledClick {
                // Type codes come from the list built in onGetCommentDetailSuccess: 2 confirms and
                // then deletes the top comment, and 1 opens the report page; the menu dialog is
                // dismissed after either choice.
                mMoreOperationsList?.let {
                    val rightTopOperationsDialog =
                        CommonMoreOperationsDialog(this, it)
                    rightTopOperationsDialog.show()
                    rightTopOperationsDialog.onClickListener = object :
                        CommonMoreOperationsDialog.OnClickListener {
                        override fun onItemClickListener(curOperation: CommonOperationEntity?) {
                            when (curOperation?.type) {
                                2 -> {
                                    val dialog = CommonAlertDialog(this@ForumCommentDetailActivity)
                                    val message =
                                        getString(R.string.forum_comment_delete_dialog_msg)
                                    dialog.setMessage(message)
                                    dialog.setOnAlertListener(object : DialogDismisser() {
                                        override fun onRight(dialog: Dialog?) {
                                            super.onRight(dialog)
                                            // 删除评论
                                            mFirstCommentInfo?.let { mPresenter.deleteComment(it) }
                                        }
                                    })
                                    dialog.show()
                                    rightTopOperationsDialog.dismiss()
                                }
                                1 -> {
                                    Navigator.getInstance().forumNavigator
                                        .reportComment(mFirstCommentInfo?.uid ?: "",
                                            mFirstCommentInfo?.cid ?: ""
                                        )
                                    rightTopOperationsDialog.dismiss()
                                }
                            }
                        }

                    }
                }
            }
        // Index 0 keeps the title bar above the list in rootView, while the top comment becomes
        // the adapter's header so it scrolls with the replies.
        rootView.addView(mTitleView, 0)
        mTopView = View.inflate(this, R.layout.forum_layout_comment_detail_top, null)
        mAdapter.addHeaderView(mTopView)
        mBottomView = LayoutInflater.from(this)
            .inflate(
                R.layout.forum_view_comment_detail_bottom,
                rootView,
                false
            )
        rootView.addView(mBottomView)
        // Shadow is 5dp tall and pinned 51dp above the bottom edge so it sits on the reply bar;
        // the list's bottom margin of -5dp is reset to 0 in onGetCommentDetailFail once the bar is
        // hidden.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dpIntToPx(5)
        )
        params.gravity = Gravity.BOTTOM
        params.bottomMargin = dpIntToPx(51)
        addContentView(mBottomShadowView, params)
        mRecyclerView.marginBottom(dpIntToPx(-5))

        (mAdapter as ForumSubCommentAdapter).mIsFromPostsDetail = mIsFromPostsDetail
    }

    /**
     * Optimistic like toggle: the request and the local state change happen together, and
     * onLikeCommentResult undoes the change on failure. Example: 9 likes and not praised, a tap
     * sends true, sets praised, stores 10, plays the animation and shows formatWan(10); tapping
     * again sends false, stores 9, cancels the animation and rewinds it to frame 0.
     */
    private fun likeComment() {
        ForumCommonUtils.checkLogin(this) {
            mFirstCommentInfo?.let {
                val praise = !it.isPraise
                val likes = it.likes
                mLikePresenter.likeComment(it.cid, !it.isPraise)
                it.isPraise = praise
                if (praise) {
                    it.likes = likes + 1
                    mTopView?.findViewById<LottieAnimationView>(R.id.forum_iv_comment_top_like)
                        ?.playAnimation()
                } else {
                    it.likes = likes - 1
                    mTopView?.findViewById<LottieAnimationView>(R.id.forum_iv_comment_top_like)
                        ?.cancelAnimation()
                    mTopView?.findViewById<LottieAnimationView>(R.id.forum_iv_comment_top_like)
                        ?.progress = 0f
                }
                mTopView?.findViewById<TextView>(R.id.forum_tv_comment_top_like_num)?.isSelected =
                    praise
                // Zero or fewer likes show the plain like label instead of a number.
                mTopView?.findViewById<TextView>(R.id.forum_tv_comment_top_like_num)?.text =
                    if (it.likes <= 0) getString(R.string.msg_type_like)
                    else NumberFormatUtils.formatWan(it.likes)
            }
        }
    }

    /**
     * Redraws the header like state from mFirstCommentInfo without animating: the Lottie view
     * jumps to its end (1.0) when praised or its start (0.0) otherwise, and the official-like
     * badge follows the entity.
     */
    private fun setFirstCommentLike() {
        mFirstCommentInfo?.let {
            mTopView?.findViewById<TextView>(R.id.forum_tv_comment_top_like_num)?.text =
                if (it.likes <= 0) getString(R.string.msg_type_like)
                else NumberFormatUtils.formatWan(it.likes)
            mTopView?.findViewById<LottieAnimationView>(R.id.forum_iv_comment_top_like)
                ?.progress = if (it.isPraise) 1.0f
            else 0.0f
            updateOfficialLike(it.isOfficialLike())
        }
    }

    /**
     * Every page request carries the same comment id plus the current order and sort, so a sort
     * change followed by a refresh restarts the list in the new direction.
     */
    override fun fetchData(page: Int) {
        super.fetchData(page)
        mPresenter.getForumCommentDetail(mCommentId, mOrderType, mSortType, page, this)
    }

    /**
     * Adapter callbacks such as viewUserInfo come back to this activity.
     */
    override fun generateAdapter(): BaseQuickAdapter<ForumCommentInfoEntity, ViewHolder> {
        return ForumSubCommentAdapter().apply {
            callback = this@ForumCommentDetailActivity
        }
    }

    override fun onGetCommentDetailFail(status: Int, msg: String?) {
        ToastHelper.showText(msg)
        // Status -100 puts the page in a terminal empty state: the flag is set, header, menu icon,
        // jump button, bottom bar and shadow are removed, the list is emptied, and refresh is
        // disabled so no new request can undo it. Any other status goes through the normal failure
        // path.
        if (status == -100) {
            mCommentDataNoExist = true
            mTitleView?.findViewById<RadiusTextView>(R.id.forum_tv_goto_forum_detail)
                ?.setVisibleReturn(false)
            mAdapter.removeHeaderView(mTopView)
            mTitleView?.findViewById<ImageView>(R.id.forum_iv_title_right_icon)
                ?.setVisibleReturn(false)
            mTitleView?.findViewById<TextView>(R.id.forum_tv_title_center_title)?.text =
                getString(R.string.forum_comment_detail_title_text)
            mBottomView?.setVisibleReturn(false)
            mBottomShadowView.setVisibleReturn(false)
            mRecyclerView.marginBottom(0)
            setData(ArrayList<ForumCommentInfoEntity>(), true)
            setRefreshEnable(false)
        } else {
            updateFail()
        }
    }

    /**
     * Every page updates mHasMore and hands its replies to setData, but header, total, menu and
     * labels are only rebuilt when the answer is for the start page, so loading later pages leaves
     * the header untouched.
     */
    override fun onGetCommentDetailSuccess(data: ForumCommentDetailEntity?) {
        data?.let {
            mHasMore = it.more
            setData(it.list, true)
            if (requestPage == PageIndicator.START) {
                mCommentTotal = it.total
                mFirstCommentInfo = it.commentInfo
                mTopView?.findViewById<CommentListTopSortView>(R.id.forum_view_comment_top_sort)
                    ?.setTotalNumText(it.total)
                mBottomView?.findViewById<RadiusTextView>(R.id.forum_tv_comment_bottom_relay)?.text =
                    StringUtils.getString(
                        R.string.forum_comment_detail_reply,
                        mFirstCommentInfo?.user?.nickname?.let{ wrapTextForBidi(it) })

                val moreOperationList = mutableListOf<CommonOperationEntity>()
                // Owner check compares the comment's uid with the logged-in uid; a logged-out user
                // gets the report entry.
                if (mFirstCommentInfo?.uid == ZennoRioUtils.getUid()) {
                    moreOperationList.add(
                        CommonOperationEntity(
                            getString(R.string.forum_comment_delete),
                            2
                        )
                    )
                } else {
                    moreOperationList.add(
                        CommonOperationEntity(
                            getString(R.string.forum_detail_report),
                            1
                        )
                    )
                }
                mMoreOperationsList = moreOperationList

                mTopView?.findViewById<UserIDLabelView>(R.id.forum_tv_comment_top_user_vip)
                    ?.checkShow(it.commentInfo?.user?.vipIcon)
                mTopView?.findViewById<UserIDLabelLifelongView>(R.id.forum_tv_comment_top_user_lifelong_status)
                    ?.checkShow(it.commentInfo?.user?.isLifelong() ?: false)

                it.commentInfo?.let { info ->
                    mTitleView?.findViewById<TextView>(R.id.forum_tv_title_center_title)?.text =
                        getString(
                            R.string.forum_comment_detail_title_storey_text,
                            info.lc
                        )
                    info.user?.let { user ->
                        mTopView?.findViewById<CommonAvatarView>(R.id.forum_iv_comment_top_user_avatar)
                            ?.loadIcon(user.avatar)
                        mTopView?.findViewById<CommonAvatarView>(R.id.forum_iv_comment_top_user_avatar)
                            ?.loadIconBox(user.avatar_box)
                        mTopView?.findViewById<TextView>(R.id.forum_tv_comment_top_user_name)?.text =
                            user.nickname?.let { name -> wrapTextForBidi(name) }
                    }
                    mTopView?.findViewById<TextView>(R.id.forum_tv_comment_top_post_time)?.text =
                        info.ctime
                    // 根据配置决定是否显示IP属地
                    val isShowIpArea = CommonConfigManager.getInstance().isForceUpdate()
                    if(isShowIpArea){
                        mTopView?.findViewById<TextView>(R.id.forum_tv_comment_top_ip_area)
                            ?.text = info.ipArea
                    }
                    mTopView?.findViewById<TextView>(R.id.forum_tv_comment_top_ip_area)
                        ?.setVisibleReturn(isShowIpArea)
                    mTopView?.findViewById<ImageView>(R.id.forum_iv_comment_top_point)
                        ?.setVisibleReturn(isShowIpArea)
                    mTopView?.findViewById<TextView>(R.id.forum_tv_comment_top_content)?.text =
                        info.getContentDecode()

                    setFirstCommentLike()

                    // Corner badge is hidden when its text is empty; its fill color is parsed from
                    // cornerColor with a fixed fallback when parsing fails.
                    mTopView?.findViewById<RadiusTextView>(R.id.forum_tv_comment_top_corner)?.let {
                        it.setVisibleReturn(!TextUtils.isEmpty(info.corner))
                        it.text = info.corner
                        val colorValue: Int = StringFormatUtils.getParseColor(info.cornerColor, "#00DF69")
                        it.delegate.setSolidColor(colorValue)
                    }
                    // From a post, the badge shows the lz text only when isLzMarked. From
                    // elsewhere, the user's own comment shows the me text, and any other comment
                    // falls back to the lz rule.
                    mTopView?.findViewById<RadiusTextView>(R.id.forum_tv_comment_top_lz)?.let {
                        if(mIsFromPostsDetail){
                            it.text = getString(R.string.forum_comment_detail_lz_text)
                            it.setVisibleReturn(info.isLzMarked())
                        } else {
                            if (info.isMePush()) {
                                it.text = getString(R.string.forum_comment_detail_me_text)
                                it.setVisibleReturn(info.isMePush())
                            } else {
                                it.text = getString(R.string.forum_comment_detail_lz_text)
                                it.setVisibleReturn(info.isLzMarked())
                            }
                        }
                    }
                    mTopView?.findViewById<FrameLayout>(R.id.forum_fl_comment_top_pic)?.let {
                        it.setVisibleReturn(info.isHasPic())
                    }
                    // Exactly one picture uses the single image view with a rounded foreground;
                    // more than one uses the list view. Example: three pics hide the single view
                    // and pass all three to the list; a non-null but empty list hides both views
                    // and sets no data.
                    if (info.isHasPic()) {
                        mTopView?.findViewById<ForegroundRadiusImageView>(R.id.forum_iv_comment_top_pic)
                            ?.setVisibleReturn(info.pics?.size == 1)
                        mTopView?.findViewById<ForumPicListView>(R.id.forum_fplv_pic)
                            ?.setVisibleReturn(info.pics?.size ?: 0 > 1)
                        if (info.pics?.size == 1) {
                            mTopView?.findViewById<ForegroundRadiusImageView>(R.id.forum_iv_comment_top_pic)?.let {
                                it.foreground =
                                    getDrawable(R.drawable.forum_bg_posts_pic_min)
                                info.pics?.get(0)
                                    ?.let { it1 ->
                                        ForumCommonUtils.loadPic(
                                            this,
                                            it,
                                            it1
                                        )
                                    }
                            }
                        } else {
                            mTopView?.findViewById<ForumPicListView>(R.id.forum_fplv_pic)?.apply {
                                info.pics?.let { pics ->
                                    setData(pics)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDeleteContent() {
        // Named super call picks ForumContentOperateContract.View's default; nothing extra happens
        // here.
        super<ForumContentOperateContract.View>.onDeleteContent()
    }

    override fun onCollectContentResult(result: Boolean, isCollect: Boolean) {
        super<ForumContentOperateContract.View>.onCollectContentResult(result, isCollect)
    }

    override fun onLikeReplyResult(
        id: String,
        isLiked: Boolean,
        isOfficialLike: ForumOperateRespEntity,
        isSuccess: Boolean
    ) {
    }

    override fun onLikeCommentResult(
        id: String,
        isLiked: Boolean,
        isOfficialLike: ForumOperateRespEntity,
        isSuccess: Boolean,
        likeCount: Int
    ) {
        // Failure rolls back the optimistic change from likeComment. Example: 9 likes and not
        // praised, a tap shows 10 and praised, then a failed result with isLiked false stores 9
        // and unpraised and redraws through setFirstCommentLike. On success only the official-like
        // badge is refreshed from the response.
        if (!isSuccess) {
            mFirstCommentInfo?.let {
                val likes = it.likes
                // isLiked is the state before the tap (the presenter sends !like), so both go back.
                it.likes = if (isLiked) likes + 1 else likes - 1
                it.isPraise = isLiked
                mTopView?.findViewById<TextView>(R.id.forum_tv_comment_top_like_num)?.isSelected =
                    it.isPraise
                setFirstCommentLike()
            }
        } else {
            updateOfficialLike(isOfficialLike.isLiked())
        }
    }

    override fun onLikeContentResult(
        id: String,
        isLiked: Boolean,
        isOfficialLike: ForumOperateRespEntity,
        isSuccess: Boolean
    ) {
    }

    /**
     * Removing the top comment leaves nothing to show, so the page closes.
     */
    override fun onDeleteCommentSuccess(commentInfo: ForumCommentInfoEntity) {
        finish()
    }

    /**
     * Runs on the main thread for each reply posted through EventBus. The count is raised and
     * clamped at zero. In descending order the reply goes to the top; in ascending order it is
     * appended only when no further pages exist, because otherwise it would land before replies
     * that have not loaded yet.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onPostComment(comment: ForumCommentInfoEntity) {
        // Example: a total of 4 becomes 5 and the sort bar shows 5.
        mCommentTotal = max(mCommentTotal + 0 + 1, 0)
        mTopView?.findViewById<CommentListTopSortView>(R.id.forum_view_comment_top_sort)
            ?.setTotalNumText(mCommentTotal)
        if (mSortType == "desc") {
            mAdapter.addData(0, comment)
            mAdapter.notifyDataSetChanged()
        } else if (!mHasMore){
            mAdapter.addData(comment)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onPostCommentResult(result: ForumPostCommentResult) {
        // Named super calls select ForumCommentContract.View's defaults for the posting callbacks.
        super<ForumCommentContract.View>.onPostCommentResult(result)
    }

    override fun onPostCommentReplyResult(result: ForumPostCommentResult) {
        super<ForumCommentContract.View>.onPostCommentReplyResult(result)
    }

    override fun onPostCommentError(status: Int, msg: String, travelTip: String?) {
        super<ForumCommentContract.View>.onPostCommentError(status, msg, travelTip)
    }

    /**
     * Unregistering before super.onDestroy stops onPostComment from reaching a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    /**
     * Only the not-found state customizes the empty view, with its own text and no subtext;
     * otherwise the base empty view is left as it is.
     */
    override fun setupEmptyView(emptyView: EmptyView?) {
        if(emptyView != null && mCommentDataNoExist){
            val emptyText = getString(R.string.forum_comment_detail_empty_text)
            emptyView?.setEmptyText(emptyText)
            emptyView?.setSubTextVisibility(false)
        }
    }

    /**
     * Count drops by one but never below zero: from 0 it stays 0, from 5 it shows 4. The reply is
     * removed by entity instead of position, so an offset from the header row does not matter.
     */
    override fun onDeleteSubCommentSuccess(relayInfo: ForumCommentInfoEntity) {
        mCommentTotal = max(mCommentTotal + 0 - 1, 0)
        mTopView?.findViewById<CommentListTopSortView>(R.id.forum_view_comment_top_sort)
            ?.setTotalNumText(mCommentTotal)
        mAdapter.removeItem(relayInfo)
    }

    /**
     * Toggles the official-like badge in the header; it is called both on full redraws and after a
     * successful like.
     */
    fun updateOfficialLike(like: Boolean) {
        mTopView?.findViewById<RadiusTextView>(R.id.forum_view_comment_top_official_like)?.setVisibleReturn(like)
    }

    /**
     * Adapter callback for tapping a reply's user, which opens that uid's homepage.
     */
    override fun viewUserInfo(uid: String) {
        Navigator.getInstance().getMineNavigator().openHomepage(uid)
    }
}
