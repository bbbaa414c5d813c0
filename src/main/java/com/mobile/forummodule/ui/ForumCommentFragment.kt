/*
 * Shows the comment list of one forum post as a paged list, with the adopted answer pinned in a
 * separate view that begins life in the host activity's layout. Loading, liking, deleting and
 * adopting go through a lazily created presenter. Its results come back through the contract
 * callbacks, which patch the adapter's data in place instead of reloading. Callers push filter,
 * sort order, a new adopted id or a newly posted comment in through setData, and adoption and
 * deletion are reported outward through mCallback. newInstance sets info and adoptedAnswer, which
 * generateAdapter, begin, fetchData and the empty view all read.
 */
package com.mobile.forummodule.ui

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.forummodule.contract.ForumCommentOperateContract
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.utils.showShortToast
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.dialog.CommonAlertDialog
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.dp2px
import com.mobile.commonmodule.utils.dp2pxF
import com.mobile.commonmodule.utils.getLoginUid
import com.mobile.commonmodule.utils.parentGroup
import com.mobile.commonmodule.utils.setSingleClickListener
import com.mobile.commonmodule.utils.setVisible
import com.mobile.commonmodule.utils.toIntSafe
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumCommentAdapter
import com.mobile.forummodule.entity.ForumCommentDetailEntity
import com.mobile.forummodule.entity.ForumCommentInfoEntity
import com.mobile.forummodule.entity.ForumContentDetailEntity
import com.mobile.forummodule.entity.PicInfoEntity
import com.mobile.forummodule.presenter.ForumCommentOperatePresenter
import com.mobile.forummodule.utils.ForumCommonUtils
import com.mobile.forummodule.widget.ForumCommentView

class ForumCommentFragment: BaseListFragment<ForumCommentInfoEntity>(),
    ForumCommentOperateContract.View, ForumCommentView.ForumCommentCallback{

    /**
     * Created on first use and attached to this fragment as its view, so every request result
     * arrives through the contract methods below.
     */
    private val operatePresenter by lazy {
        ForumCommentOperatePresenter().apply { attachView(this@ForumCommentFragment) }
    }
    // 是否只看楼主
    private var onlyPosterComment: Boolean = false
    // 默认降序（最新评论在上面）
    private var sortDesc: Boolean = true
    // 最佳评论
    private var adoptedAnswer: ForumCommentInfoEntity? = null
    // 是否还有更多评论
    private var hasMore: Boolean = false
    /**
     * Pinned adopted-answer view, looked up in begin; it stays null when there is no adopted
     * answer or the activity has no such view.
     */
    private var adoptedView: ForumCommentView? = null
    // 当前浏览的内容
    private var info: ForumContentDetailEntity? = null

    override fun onGetCommentFail() {
        loadFail()
    }

    override fun viewAllSubComment(comment: ForumCommentInfoEntity) {
        Navigator.getInstance().getForumNavigator().toCommentDetail(comment.cid, true)
    }

    override fun viewImage(pics: List<PicInfoEntity>, index: Int) {
        Navigator.getInstance().getForumNavigator().toPicturePreview(index, pics as java.util.ArrayList<PicInfoEntity>)
    }

    override fun onOperateComment(comment: ForumCommentInfoEntity) {
        val userId = comment.user?.uid ?: ""
        // Own comments get a delete confirmation; anyone else's opens the operate menu with the
        // author uid and comment id.
        if (userId == getLoginUid()) {
            // 自己的回复，可删除
            activity?.let {
                val dialog = CommonAlertDialog(it)
                val tip = getString(R.string.forum_delete_comment_tip)
                dialog.setContent(tip)
                dialog.setCancelEnable(false)
                dialog.setListener(object : com.mobile.commonmodule.listener.AlertDialogListener() {
                    override fun onConfirm(clicked: android.app.Dialog?) {
                        super.onConfirm(clicked)
                        // The delete request is sent only after the user confirms, and its result
                        // arrives in onDeleteComment.
                        operatePresenter.deleteComment(comment.cid)
                    }
                })
                dialog.showDialog()
            }
        }
        else {
            if (context != null) {
                Navigator.getInstance().getForumNavigator().showCommentOperate(userId, comment.cid)
            }
        }
    }

    override fun beginBeforeRequest(): Boolean {
        return false
    }

    override fun onDataEmpty() {
    }

    /**
     * Dispatches on the runtime type: a Boolean sets the poster-only filter, "desc" and "asc" set
     * the order, any other String is taken as the adopted id, and a comment entity is inserted
     * locally; every branch then passes data on to super.setData.
     */
    override fun <T> setData(data: T) {
        when(data){
            // data = true表示只看楼主，否则显示全部
            is Boolean -> {
                onlyPosterComment = data
                // A filter change reloads from the first page, so the list is scrolled to the top
                // before refreshing.
                scrollToPosition(0)
                onRefresh()
            }
            // data = desc/asc
            is String -> {
                if (data == "desc") {
                    // 降序（最新评论在上面）
                    sortDesc = true
                    scrollToPosition(0)
                    onRefresh()
                }
                else if (data == "asc") {
                    // 升序（最早评论在上面）
                    sortDesc = false
                    scrollToPosition(0)
                    onRefresh()
                }
                else {
                    // 其它字符串为最佳答案ID
                    val adapter = mAdapter as ForumCommentAdapter
                    // Only repaints with the new adopted id; nothing is refetched.
                    adapter.setAdoptId(data)
                    mAdapter.notifyDataSetChanged()
                }
            }
            // 新发布的评论或回复
            is ForumCommentInfoEntity -> {
                // rid goes through toIntSafe with default 0, so "15" gives 15 and is handled as a
                // reply, while "0" or a non-numeric value is handled as a top-level comment.
                val maxId = toIntSafe(data.rid, 0)
                if (maxId > 0) {
                    // 说明是回复
                    val comment = mAdapter.data.firstOrNull { item ->
                        item.cid == data.cid
                    }
                    // A reply whose parent comment is not among the loaded pages is not shown.
                    if (comment != null) {
                        comment.replyTotal++
                        val reply = comment.reply ?: ForumCommentDetailEntity()
                        val list = reply.list ?: arrayListOf()
                        list.add(data)
                        reply.list = list
                        comment.reply = reply
                        mAdapter.notifyDataSetChanged()
                    }
                }
                else {
                    // 说明是评论
                    if (sortDesc) {
                        // 降序把新的评论放在前面
                        mAdapter.addData(0, data)
                        // Descending order shows the newest first, so index 0 is always the right
                        // place for a new comment.
                        mAdapter.notifyDataSetChanged()
                    }
                    else {
                        // 升序且没有更多数据时把新的评论放在后面
                        if (!hasMore) {
                            // In ascending order, unloaded pages would come before the new
                            // comment, so it is appended only when the last page is already
                            // loaded.
                            mAdapter.addData(data)
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            else -> {
                scrollToPosition(0)
            }
        }
        super.setData(data)
    }

    override fun onGetComment(comment: ForumCommentDetailEntity) {
        loadSuccess(comment.list, true)
        // hasMore is kept so that setData can decide whether a new comment may be appended in
        // ascending order.
        hasMore = comment.more
    }

    override fun onAdoptComment(cid: String) {
        // 采纳后通知外部并刷新列表
        mCallback?.call(cid)
        mAdapter.notifyDataSetChanged()
    }

    override fun fetchData(start: Int) {
        super.fetchData(start)
        // The current filter and sort flags are sent with the paging offset, so changing either
        // one and refreshing refetches from the start.
        operatePresenter.getCommentList(info?.content?.tid ?: "", onlyPosterComment, sortDesc, start)
    }

    override fun generateAdapter(): BaseQuickAdapter<ForumCommentInfoEntity, ViewHolder> {
        val adapter = ForumCommentAdapter()
        adapter.setAdoptId(info?.content?.adoptId ?: "") // 最佳答案ID
        // The post-owner flag compares the post author's uid with the logged-in uid.
        adapter.setIsPostOwner(info?.content?.user?.uid == getLoginUid()) // 是否是自己的问题
        adapter.setPostType(info?.content?.type ?: 0)
        adapter.setCommentCallback(this)
        return adapter
    }

    override fun begin() {
        // Pull-to-refresh is turned off; this fragment starts refreshes itself, here and in
        // setData.
        setRefreshEnable(false)
        adoptedAnswer?.let {
            // The pinned view is searched in the activity, not in the fragment's own layout. It is
            // shown by making its parent group visible and uses the same callbacks as list items.
            adoptedView = activity?.findViewById(R.id.forum_item_comment_root)
            adoptedView?.let { view ->
                view.bindData(it,
                    info?.content?.type ?: 0,
                    info?.content?.adoptId ?: "",
                    info?.content?.user?.uid == getLoginUid())
                view.parentGroup()?.setVisible(true)
                view.setCallback(this)
            }
        }
        onRefresh()
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
        if (emptyView != null) {
            // When the content type equals 3, the empty texts use the answer wording instead of
            // the comment wording.
            val isAnswer = info?.content?.type == 3
            emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(200))
            emptyView.findViewById<View>(R.id.base_iv_empty_icon)?.let { icon ->
                icon.setVisible(false)
            }
            emptyView.findViewById<TextView>(R.id.base_tv_empty_des)?.let {
                it.text = getString(if (isAnswer) R.string.forum_empty_answer_tip else R.string.forum_empty_comment_tip)
            }
            emptyView.findViewById<TextView>(R.id.base_tv_empty_subtitle)?.let {
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2pxF(15))
                it.setTextColor(Color.parseColor("#4B75AC"))
                it.text = getString(if (isAnswer) R.string.forum_post_answer_now else R.string.forum_post_comment_now)
                it.setSingleClickListener(block = { v ->
                    info?.let {
                        // Tapping the subtitle checks login first, then opens the composer for
                        // this post's tid.
                        ForumCommonUtils.checkLogin(v.context){
                            Navigator.getInstance().getForumNavigator().toPostComment(it.content?.tid ?: "")
                        }
                    }
                })
            }
            emptyView.findViewById<View>(R.id.base_tv_empty_retry).setVisible(false)
        }
    }

    override fun viewUserInfo(uid: String) {
        Navigator.getInstance().getUserNavigator().toUserInfo(uid)
    }

    override fun onLikeCommentResult(comment: ForumCommentInfoEntity,
                                     isLiked: Boolean,
                                     isSuccess: Boolean) {
        // On failure, the pinned answer is rebound from adoptedAnswer. A list item has its current
        // state inverted instead: isPraise true with 10 likes becomes false with 9.
        if (!isSuccess) {
            // 操作失败，回滚
            if (comment == adoptedAnswer) {
                adoptedAnswer?.let {
                    adoptedView?.let { view ->
                        view.bindData(it,
                            info?.content?.type ?: 0,
                            info?.content?.adoptId ?: "",
                            info?.content?.user?.uid == getLoginUid())
                    }
                }
            }
            else {
                mAdapter.data.firstOrNull { item ->
                    item.cid == comment.cid
                }?.let {
                    val liked = it.isPraise
                    if (liked) {
                        it.likes--
                    }
                    else {
                        it.likes++
                    }
                    it.isPraise = liked.not()
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        else {
            // 操作成功，同步最佳评论与列表中的点赞状态
            if (comment == adoptedAnswer) {
                // On success, the two copies of the same comment are kept in step. A result for
                // the pinned answer copies its likes and praise state onto the list item with that
                // cid, and a list result is copied onto the pinned answer when the cid matches,
                // which is then rebound.
                mAdapter.data.firstOrNull { item ->
                    item.cid == comment.cid
                }?.let {
                    it.likes = adoptedAnswer?.likes ?: 0
                    it.isPraise = adoptedAnswer?.isPraise ?: false
                    mAdapter.notifyDataSetChanged()
                }
            }
            else {
                adoptedAnswer?.takeIf { a -> a.cid == comment.cid }?.let {
                    it.likes = comment.likes
                    it.isPraise = comment.isPraise
                    if (adoptedView != null) {
                        adoptedView?.bindData(it,
                            info?.content?.type ?: 0,
                            info?.content?.adoptId ?: "",
                            info?.content?.user?.uid == getLoginUid())
                    }
                }
            }
        }
    }

    override fun onLikeReplyResult(
        id: String,
        isLiked: Boolean,
        isSuccess: Boolean
    ) {
    }

    override fun onLikeComment(comment: ForumCommentInfoEntity) {
        // Requests the opposite of the current praise state; the outcome returns through
        // onLikeCommentResult.
        operatePresenter.likeComment(comment, !comment.isPraise)
    }

    override fun onDeleteComment(id: String) {
        showShortToast(R.string.common_delete_success)
        val isAnswer = id == adoptedAnswer?.cid
        // When the adopted answer was deleted, its pinned container is hidden. adoptedAnswer is
        // cleared so later like results no longer match it.
        if (isAnswer) {
            adoptedView?.parentGroup()?.let {
                it.setVisible(false)
            }
            adoptedAnswer = null
        }
        mCallback?.call("del_comment")
        val index = mAdapter.data.indexOfFirst { item ->
            item.cid == id
        }
        // The index is -1 when the comment is not among the loaded items, and then the list is
        // left as is.
        if (index != -1) {
            mAdapter.data.removeAt(index)
            // The item is removed from the backing list first, so notifyItemRemoved sees the list
            // without it.
            mAdapter.notifyItemRemoved(index)
        }
    }

    override fun onAdoptComment(comment: ForumCommentInfoEntity) {
        activity?.let {
            val dialog = CommonAlertDialog(it)
            val tip = it.getString(R.string.forum_adopt_answer_tip)
            dialog.setContent(tip)
            dialog.setCancelEnable(false)
            dialog.setListener(object : com.mobile.commonmodule.listener.AlertDialogListener() {
                override fun onConfirm(clicked: android.app.Dialog?) {
                    super.onConfirm(clicked)
                    // The adoption request is sent only after confirmation, and its result arrives
                    // in onAdoptComment(cid).
                    operatePresenter.adoptComment(info?.content?.tid ?: "",
                    comment.cid ?: "")
                }
            })
            dialog.showDialog()
        }
    }

    override fun onRefresh() {
        // The no-more-data and load-more states are reset before the base refresh, so paging works
        // again after an earlier load reached the end.
        getListConfig().getRefreshLayout().setNoMoreData(false)
        getListConfig().getRefreshLayout().resetLoadMore()
        super.onRefresh()
    }

    companion object {
        fun newInstance(content: ForumContentDetailEntity): ForumCommentFragment {
            val fragment = ForumCommentFragment()
            fragment.info = content
            // The adopted answer is taken from the post content so that begin can pin it.
            fragment.adoptedAnswer = content.content?.adoptAnswer
            return fragment
        }
    }
}
