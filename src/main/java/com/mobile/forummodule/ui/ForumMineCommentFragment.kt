/*
 * The list paging runs through mPresenter, and deletions run through mCommentPresenter. Both
 * presenters answer through the View callbacks below: page results go to setData or updateFail,
 * and delete results go to removeDeleted. begin binds both presenters and sets the click listeners
 * before the first onRefresh. The forum status read from the first page decides two things for the
 * rest of the list: whether rows are shown, and which text the empty view carries. A confirmed
 * delete sends the row's detail object to the presenter. The row that goes is the one holding that
 * same object.
 */
package com.mobile.forummodule.ui

import android.app.Dialog
import alert.DialogDismisser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.utils.removeItem
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.forummodule.R
import com.mobile.forummodule.utils.ForumCommonUtils
import com.mobile.forummodule.adapter.ForumMineCommentAdapter
import com.mobile.forummodule.contract.ForumCommentContract
import com.mobile.forummodule.contract.ForumMinePublishContract
import com.mobile.forummodule.entity.ForumCommentInfoEntity
import com.mobile.forummodule.entity.ForumMineCommentEntity
import com.mobile.forummodule.entity.ForumMineCommentInfoEntity
import com.mobile.forummodule.presenter.ForumCommentPresenter
import com.mobile.forummodule.presenter.ForumMinePublishPresenter

/**
 * The replies tab of "my publish": the user's comments and replies with the post each is on. A
 * row opens its post; its delete icon deletes it after a confirmation and tells the page's tab
 * (mCallback) to count one less.
 */
class ForumMineCommentFragment : BaseListFragment<ForumMineCommentInfoEntity>(), ForumMinePublishContract.View,
    ForumCommentContract.View {

    companion object {
        fun newInstance() = ForumMineCommentFragment()
    }

    private val mPresenter = ForumMinePublishPresenter()
    private val mCommentPresenter = ForumCommentPresenter()
    /**
     * 1 lets rows show; any other value hides them and picks the status text in setupEmptyView.
     * Only a first-page response changes it, and later pages reuse it.
     */
    private var mForumGlobalStatus = 1

    override fun begin() {
        mPresenter.init(this)
        mCommentPresenter.init(this)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as ForumMineCommentInfoEntity).let(::openPost)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as ForumMineCommentInfoEntity
            when (view.id) {
                R.id.forum_mine_comment_iv_delete -> confirmDelete(item)
                R.id.tv_comment_item_game_bg -> openPost(item)
            }
        }
        // Loading starts only after both presenters are bound, because their answers land in this
        // fragment's callbacks.
        onRefresh()
    }

    private fun openPost(item: ForumMineCommentInfoEntity) {
        // Status 2: the post no longer exists.
        if (item.topicDetail.status != 2) {
            Navigator.getInstance().getForumNavigator().openContentDetail(item.topicDetail.tid)
        }
    }

    private fun confirmDelete(item: ForumMineCommentInfoEntity) {
        // A row without detail has nothing to send, so no dialog opens. A fragment with no context
        // returns the same way.
        val info = item.detail ?: return
        val context = context ?: return
        val dialog = CommonAlertDialog(context).apply {
            setMessage(context.getString(R.string.forum_comment_delete_dialog_msg))
        }
        dialog.setOnAlertListener(object : DialogDismisser() {
            override fun onRight(alertDialog: Dialog?) {
                super.onRight(alertDialog)
                // isComment picks between deleting a top-level comment and deleting a reply. The
                // info sent here is the object removeDeleted later matches by identity.
                if (item.isComment()) mCommentPresenter.deleteComment(info) else mCommentPresenter.deleteSubComment(info)
            }
        })
        dialog.show()
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        // Results come back in onGetMineCommentSuccess or onGetMineCommentFail.
        mPresenter.getMineComment(page)
    }

    override fun generateAdapter(): BaseQuickAdapter<ForumMineCommentInfoEntity, ViewHolder> = ForumMineCommentAdapter()

    override fun onGetMineCommentSuccess(data: ForumMineCommentEntity?) {
        // A null body is handled as a failure, so the list shows its error state rather than an
        // empty page.
        data ?: return updateFail()
        if (requestPage == PageIndicator.START) mForumGlobalStatus = data.forumGlobalStatus
        // For example, if page 1 reports status 3, the list gets no rows and no next page, and
        // setupEmptyView shows the closed-forum text.
        if (mForumGlobalStatus == 1) setData(data.list, data.more) else setData(mutableListOf(), false)
    }

    override fun onGetMineCommentFail() {
        updateFail()
    }

    private fun removeDeleted(info: ForumCommentInfoEntity) {
        // The match is by identity (===), not equality. If no row holds that object, for instance
        // because it was already removed, nothing changes and mCallback is not called.
        mAdapter.data.firstOrNull { it.detail === info }?.let {
            mAdapter.removeItem(it)
            mCallback?.call(1)
        }
    }

    /**
     * Comment deletes and reply deletes end the same way.
     */
    override fun onDeleteCommentSuccess(commentInfo: ForumCommentInfoEntity) = removeDeleted(commentInfo)

    override fun onDeleteSubCommentSuccess(relayInfo: ForumCommentInfoEntity) = removeDeleted(relayInfo)

    override fun setupEmptyView(emptyView: EmptyView?) {
        ForumCommonUtils.setupStatusEmptyView(emptyView, mForumGlobalStatus, R.string.forum_mine_comment_empty)
    }
}
