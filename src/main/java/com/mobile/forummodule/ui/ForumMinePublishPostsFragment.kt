/*
 * The base posts-list fragment supplies the adapter, mMinePublishPresenter, delete handling and
 * checkVideoAutoPlay. This class adds three things: the paged request, the forum-status gate, and
 * the count updates sent to the host tabs. Counts reach the host only when mCallback has the
 * matching callback type.
 */
package com.mobile.forummodule.ui

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.widget.EmptyView
import com.mobile.forummodule.R
import com.mobile.forummodule.utils.ForumCommonUtils
import com.mobile.forummodule.adapter.ForumPostsAdapter
import com.mobile.forummodule.entity.ForumMinePublishPostsEntity
import com.mobile.forummodule.entity.ForumPostsEntity

/**
 * The posts tab of "my publish": the user's own posts, 20 a page, each deletable from its more
 * icon. The first page's counts go to the page's tabs through mCallback; a delete takes one off.
 */
class ForumMinePublishPostsFragment : ForumBasePostsListFragment() {

    companion object {
        fun newInstance() = ForumMinePublishPostsFragment()
    }

    private var mForumGlobalStatus = 1

    override fun begin() {
        super.begin()
        (mAdapter as ForumPostsAdapter).setOrder("1")
        onRefresh()
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        mMinePublishPresenter.getMinePublishPosts(page, 20)
    }

    @Suppress("UNCHECKED_CAST")
    private fun tabCounts() = mCallback as? BaseFragment.CallBack<ForumMinePublishPostsEntity>

    override fun onGetMinePublishPostsSuccess(data: ForumMinePublishPostsEntity?) {
        data ?: return updateFail()
        // Only the first page sets the status and sends the totals, so loading more pages neither
        // resends nor overwrites them.
        if (requestPage == PageIndicator.START) {
            mForumGlobalStatus = data.forumGlobalStatus
            tabCounts()?.refreshOptionNumView(data)
        }
        if (mForumGlobalStatus == 1) setData(data.topic?.data, data.topic?.isNext == true) else setData(mutableListOf(), false)
        // post waits until the new rows are laid out, so the auto-play check sees them.
        mRecyclerView.post { checkVideoAutoPlay() }
    }

    override fun onGetMinePublishPostsFail() {
        updateFail()
    }

    override fun onDeletePostsSuccess(postsInfo: ForumPostsEntity) {
        super.onDeletePostsSuccess(postsInfo)
        // The entity carries only the flag, so the tabs lower the posts count by one instead of
        // reading totals.
        tabCounts()?.refreshOptionNumView(ForumMinePublishPostsEntity(isOnlyPostsNumMinus = true))
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
        ForumCommonUtils.setupStatusEmptyView(emptyView, mForumGlobalStatus, R.string.forum_mine_publish_posts_empty)
    }
}
