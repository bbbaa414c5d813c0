/*
 * Shows one comment with its paged replies: the main comment is drawn into a header view, the
 * replies fill the list adapter, and a bottom input bar sends new replies. begin() injects the
 * routed "id" into commentId, registers on the event bus, wires views and listeners, then starts
 * the first load. Paging runs fetchData to the presenter, which answers through requestSuccess or
 * requestFail, and mScore carries the cursor between pages. mSubComment picks the reply target,
 * where null means the main comment. Deleting the main comment empties the screen, and the back
 * press then hands the deleted id and the next comment to the caller.
 */
package com.mobile.commentmodule.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.formatCount
import com.mobile.basemodule.utils.isPositiveInt
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.radius.RadiusEditText
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commentmodule.R
import com.mobile.commentmodule.adapter.CommentDetailAdapter
import com.mobile.commentmodule.contract.CommentDetailContract
import com.mobile.commentmodule.presenter.CommentDetailPresenter
import com.mobile.commonmodule.entity.GameComment
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.LengthLimitFilter
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import comment.model.CommentDetail
import comment.model.CommentLikeResult
import ad.listener.SimpleTextWatcher
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 评论详情
 */
@Route(path = "/comment/detail")
class CommentDetailActivity : BaseListActivity<GameComment.CommentContent>(), CommentDetailContract.View {

    /**
     * Built lazily and inserted at index 0 of rootView in initView, so it sits above the list.
     */
    val mTopView by lazy {
        TitleView(this).apply {
            setCenterTitle(getString(R.string.comment_detail_title))
        }
    }

    // head_comment
    val mHeadView by lazy {
        // Inflated against rootView only for layout params and not attached; setHeadData attaches
        // it as the adapter header.
        LayoutInflater.from(this).inflate(R.layout.head_comment_detail, rootView, false)
    }

    // bottom_bar which input
    val mBottomView by lazy {
        // Appended to rootView in initView; updateEmptyStyle shows it only while a main comment
        // exists.
        LayoutInflater.from(this).inflate(R.layout.layout_comment_detail_input, rootView, false)
    }

    @Autowired(name = "id")
    @JvmField
    var commentId: String = ""

    /**
     * Reply target: a tap on a reply item sets it, and a tap on the header resets it to null.
     */
    var mSubComment: GameComment.CommentContent? = null

    /**
     * Paging cursor copied from the latest response and sent with every page after the first.
     */
    var mScore = ""
    /**
     * Main comment shown in the header; null when the response has none or after deletion, which
     * switches updateEmptyStyle to the full-screen style.
     */
    var mMainConment: GameComment.CommentContent? = null
    /**
     * Holds only the id of a deleted main comment, returned in onBackPressed.
     */
    var mBackMainComment: GameComment.CommentContent? = null
    var mIsDeleteMain = false
    var mNextComment: GameComment.CommentContent? = null

    var mPresenter = CommentDetailPresenter()

    /**
     * Order matters: inject must run before initData so commentId is set when the first fetch
     * runs, and the presenter must be initialised before any request.
     */
    override fun begin() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        mPresenter.init(this)
        initView()
        initListener()
        initData()
    }

    private fun initView() {
        rootView.addView(mTopView, 0)
        mRecyclerView.addItemDecoration(CommentDetailItemDecoration())

        // Added last so the input bar sits below the list; the filter caps replies with a
        // LengthLimitFilter given 200 and a warning string.
        rootView.addView(mBottomView)
        mBottomView.findViewById<RadiusEditText>(R.id.comment_et_comment_detail_reply)
                .setFilters(arrayOf<InputFilter>(LengthLimitFilter(200, getString(R.string.comment_reply_comment_send_check_more_than), false)))
    }

    private fun initListener() {
        // Only the operate button inside a reply row reacts, and its action is handed to the login
        // check as the callback.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            (mAdapter.getItem(position))?.let { item ->
                if (view.id == R.id.comment_tv_detail_item_operate) {
                    CommonLoginCheckUtils.checkLogin(this) { operateAfterLogin(item, this) }
                }
            }
        }
        mTopView.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                onBackPressed()
            }
        })
        mBottomView.findViewById<RadiusEditText>(R.id.comment_et_comment_detail_reply).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Send stays enabled only while the field has text, so clearing it after a
                // successful reply also disables sending.
                mBottomView.findViewById<TextView>(R.id.comment_tv_comment_detail_reply_send).isEnabled = !TextUtils.isEmpty(s)
            }
        })

        // A tap on the header makes the next reply go to the main comment, with the default hint.
        mHeadView.setOnClickListener {
            mSubComment = null
            mBottomView.findViewById<RadiusEditText>(R.id.comment_et_comment_detail_reply).hint = getString(R.string.comment_reply_comment)
            KeyboardUtils.showSoftInput(mBottomView.findViewById(R.id.comment_et_comment_detail_reply))
        }

        // A tap on a reply row targets that reply; the hint shows its nickname wrapped for
        // bidirectional text.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as? GameComment.CommentContent)?.let {
                mSubComment = it
                mBottomView.findViewById<RadiusEditText>(R.id.comment_et_comment_detail_reply).hint = getString(R.string.comment_reply_comment_hint_format, it.nickname?.wrapTextForBidi())
                KeyboardUtils.showSoftInput(mBottomView.findViewById(R.id.comment_et_comment_detail_reply))
            }
        }

        mBottomView.findViewById<TextView>(R.id.comment_tv_comment_detail_reply_send).setOnClickListener {
            // replyAfterLogin is passed to the login check rather than called directly.
            CommonLoginCheckUtils.checkLogin(this) { replyAfterLogin(this) }
        }
    }

    private fun initData() {
        // The first load goes through the base list's refresh.
        onRefresh()
    }

    override fun generateAdapter(): BaseQuickAdapter<GameComment.CommentContent, ViewHolder> = CommentDetailAdapter()

    /**
     * Left empty on purpose; updateEmptyStyle styles emptyView itself and then calls this.
     */
    override fun setupEmptyView(emptyView: EmptyView?) {}

    override fun getViewConfig(): ViewConfig {
        // Keyboard handling is switched on in the view config; the height callback is ignored.
        return super.getViewConfig().setKeyboardEnable(true).setKeyboardListener { isPopup, keyboardHeight ->
            // keyboard changes need no handling here
        }
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)

        // The first page sends an empty cursor. Later pages send the score saved from the previous
        // response; for example, page START sends "" and the next page sends page one's score.
        mPresenter.requestData(if (page == PageIndicator.START) "" else mScore, page, commentId)
    }

    /**
     * The cursor is stored before the list is updated so the next fetch uses it. Only the first
     * page rebuilds the header and scrolls back to the top.
     */
    override fun requestSuccess(isFirst: Boolean, data: CommentDetail) {
        mScore = data.score
        setData(data.list, true)
        if (isFirst) {
            setHeadData(data)

            mRecyclerView.scrollToPosition(0)
        }
        // Runs after setHeadData so that mMainConment already reflects this response.
        updateEmptyStyle(data.commentString)
    }

    override fun requestFail(data: String?) {
        updateFail()
    }

    override fun replySuccess(comment: GameComment.CommentContent) {
        // A non-empty error_content marks the reply as rejected: the returned text goes back into
        // the input and no row is added.
        if (!TextUtils.isEmpty(comment.error_content)) {
            toast(getString(R.string.comment_reply_toast_fail))
            mBottomView.findViewById<RadiusEditText>(R.id.comment_et_comment_detail_reply).setText(comment.error_content)
            return
        }
        // An accepted reply is inserted at the top, and the input is cleared, which also disables
        // send through the watcher.
        mAdapter.addData(0, comment)
        mAdapter.notifyDataSetChanged()
        mBottomView.findViewById<RadiusEditText>(R.id.comment_et_comment_detail_reply).setText("")
        ToastHelper.show(getString(R.string.comment_reply_toast_success))
    }

    override fun replyFail(msg: String?) {
        toast(msg)
    }

    override fun deleteComment(comment: GameComment.CommentContent, nextComment: GameComment.CommentContent?) {
        ToastHelper.show(getString(R.string.comment_delete_toast_success))

        // Only the id is kept, and it must be copied before mMainConment is nulled; the !!
        // requires that a main comment was loaded.
        mBackMainComment = GameComment.CommentContent().apply { id = mMainConment!!.id }
        mMainConment = null
        mIsDeleteMain = true
        mNextComment = nextComment

        // Header and all replies are removed; with mMainConment null, updateEmptyStyle shows the
        // deleted message and hides the input.
        mAdapter.removeAllHeaderView()
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()

        mBottomView.setVisibleReturn(false)
        updateEmptyStyle()
    }

    override fun deleteReply(comment: GameComment.CommentContent) {
        ToastHelper.show(getString(R.string.comment_delete_toast_success))

        // indexOf relies on CommentContent equality; at -1 the reply is no longer listed and
        // nothing is removed.
        val index = mAdapter.data.indexOf(comment)
        if (index != -1) {
            mAdapter.remove(index)
        }
    }

    override fun deletefail(msg: String?) {
        toast(msg)
    }

    @SuppressLint("SetTextI18n")
    private fun setHeadData(comment: CommentDetail) {
        // A null commentInfo drops the header and clears mMainConment, so the page takes the
        // full-screen empty style.
        comment.commentInfo?.let { mainItem ->
            mMainConment = mainItem

            mAdapter.setHeaderView(mHeadView)

            mHeadView.findViewById<CommonAvatarView>(R.id.comment_av_detail_head_avatar)?.setClickWithDelay { avatarClickAction(mainItem) }

            mHeadView.findViewById<CommonAvatarView>(R.id.comment_av_detail_head_avatar).loadIcon(mainItem.avatar)
            mHeadView.findViewById<CommonAvatarView>(R.id.comment_av_detail_head_avatar).loadIconBox(mainItem.avatarBox)
            mHeadView.findViewById<TextView>(R.id.comment_tv_detail_head_name).setText(mainItem.nickname?.wrapTextForBidi())
            mHeadView.findViewById<TextView>(R.id.comment_tv_detail_head_time).setText(mainItem.timeString)

            mHeadView.findViewById<UserIDLabelView>(R.id.comment_iv_detail_head_vip).checkShow(mainItem.vipIcon)
            mHeadView.findViewById<UserIDLabelLifelongView>(R.id.comment_iv_detail_head_lifelong_status).checkShow(mainItem.lifelong.isPositiveInt())
            mHeadView.findViewById<TextView>(R.id.comment_tv_detail_head_content).setText(mainItem.content)
            // Drawn inside post. A null or zero likeNum shows empty text, so 0 gives "" and 5
            // gives "5".
            mHeadView.findViewById<TextView>(R.id.comment_tv_detail_head_like_count).post {
                val likeCount = mainItem.likeNum ?: 0
                mHeadView.findViewById<TextView>(R.id.comment_tv_detail_head_like_count).text = if (likeCount == 0) "" else likeCount.toString()
                mHeadView.findViewById<TextView>(R.id.comment_tv_detail_head_like_count).isSelected = mainItem.isLike()

                updateOfficialLikeStatus(mainItem.isOfficialLike())
            }
            mHeadView.findViewById<TextView>(R.id.comment_tv_detail_head_reply).text = formatCount(mainItem.num)
            // The reply count turns invisible (keeping its space) when the formatted count is "0".
            mHeadView.findViewById<TextView>(R.id.comment_tv_detail_head_reply).setVisibleOrInvisible(formatCount(mainItem.num) != "0")
            val operate = mHeadView.findViewById<TextView>(R.id.comment_tv_detail_head_operate)
            // The report label and the delete icon are set independently, so one comment can show
            // both.
            operate.text = if (mainItem.canReport()) getString(R.string.comment_game_report) else ""
            if (mainItem.canDelete()) {
                operate.setBackgroundResource(R.mipmap.ic_game_comment_delete)
            } else {
                operate.setBackgroundColor(Color.TRANSPARENT)
            }

            // Delete for the main comment also goes through the login check.
            mHeadView.findViewById<TextView>(R.id.comment_tv_detail_head_operate).setOnClickListener {
                CommonLoginCheckUtils.checkLogin(this) { deleteAfterLogin(mainItem, this) }
            }
            // Liking goes through the forum service's real-name check before forumAction runs.
            mHeadView.findViewById<TextView>(R.id.comment_tv_detail_head_like_count).setOnClickListener { _ ->
                ServiceRegistry.mForumService.likeCheckRealName(this) { forumAction(mainItem, this) }
            }
        } ?: apply {
            mAdapter.removeAllHeaderView()
            mMainConment = null
        }

    }

    /**
     * Event-bus handler for like changes made elsewhere. It acts only when the id matches the
     * shown main comment, copies status, count and official flag into the model, then redraws the
     * header the same way setHeadData does.
     */
    @Subscriber(tag = "comment_like_state")
    fun onLikeStateChanged(info: CommentLikeResult) {
        mMainConment?.let {
            if (it.id == info.commentId) {
                it.isLight = info.lightStatus
                it.likeNum = info.lightNum
                it.officialLike = info.officialLike

                val likeCount = mMainConment!!.likeNum ?: 0
                mHeadView.findViewById<TextView>(R.id.comment_tv_detail_head_like_count).text = if (likeCount == 0) "" else likeCount.toString()
                mHeadView.findViewById<TextView>(R.id.comment_tv_detail_head_like_count).isSelected = mMainConment!!.isLike()
                updateOfficialLikeStatus(mMainConment!!.isOfficialLike())
            }
        }
    }

    /**
     * The style depends on mMainConment. If present, the status view wraps content below the
     * header and the input shows. If absent, it fills the screen, the input hides, and the text is
     * commentString, or the default deleted message when that is empty; deleteComment passes the
     * default "" and so gets the deleted message.
     */
    private fun updateEmptyStyle(commentString: String? = "") {
        (mMainConment?.let {
            setStatusViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            mBottomView.setVisibleReturn(true)
        }) ?: let {
            setStatusViewHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            mBottomView.setVisibleReturn(false)
        }

        if (mAdapter.data.isEmpty() && mMainConment != null) {
            emptyView?.let {
                it.setEmptyStyle(text = getString(R.string.comment_game_detail_empty_comment), subText = "")
            }
        }

        mMainConment?.let {
            if (mAdapter.data.isEmpty()) {
                emptyView?.let {
                    it.setEmptyStyle(text = getString(R.string.comment_game_detail_empty_comment), subText = "")
                }
                // The icon moves down 80dp when a main comment has no replies; the deleted style
                // resets the margin to 0.
                emptyView?.iconMarginTop = 80.dpIntToPx()
            }
        } ?: emptyView?.let {
            it.setEmptyStyle(text = if (TextUtils.isEmpty(commentString)) getString(R.string.comment_delete_comment) else commentString!!, subText = "")
            it.iconMarginTop = 0
        }

        // Hands the styled view to setupEmptyView, which does nothing here.
        setupEmptyView(emptyView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in begin().
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {

        // After the main comment is deleted, back returns RESULT_OK with "param" holding the
        // id-only copy and "extra" holding the next comment, which may be null.
        if (mIsDeleteMain && mBackMainComment != null) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("param", mBackMainComment)
            bundle.putParcelable("extra", mNextComment)

            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)

            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The presenter's deleteComment runs only when the right button is confirmed; type is passed
     * through unchanged.
     */
    fun showDeleteDialog(comment: GameComment.CommentContent, type: Int) {
        AlertPopFactory.Builder()
                .setContentString(getString(R.string.comment_delete_warn))
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        mPresenter.deleteComment(comment, type)
                    }
                })
                .show(this)
    }

    /**
     * The official-like badge becomes invisible, keeping its space, when like is false.
     */
    fun updateOfficialLikeStatus(like:Boolean) {
        mHeadView?.findViewById<RadiusTextView>(R.id.comment_tv_detail_head_official_like)?.let {
            it.setVisibleOrInvisible(like)
        }
    }
}
