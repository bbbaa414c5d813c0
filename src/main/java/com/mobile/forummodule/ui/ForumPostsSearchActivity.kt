/*
 * Searches posts within one forum, built on the shared posts-list activity. A search input bar and
 * a head view for history and the empty state sit above the list. Typing brings the head view
 * back. Submitting a query, either from the input or a history entry, clears the list, hides the
 * head view and refreshes. fetchData then sends the stored query to the presenter. Success, empty
 * results and failure all add the query to the forum's search history.
 */
package com.mobile.forummodule.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.widget.CommonSearchInputView
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumPostsAdapter
import com.mobile.forummodule.contract.ForumMineCollectionContract
import com.mobile.forummodule.contract.ForumPostsSearchContact
import com.mobile.forummodule.dialog.ForumCommonFactory
import com.mobile.forummodule.entity.ForumCollectPostsListEntity
import com.mobile.forummodule.entity.ForumIsCollectEntity
import com.mobile.forummodule.entity.ForumPostsEntity
import com.mobile.forummodule.entity.ForumPostsListEntity
import com.mobile.forummodule.presenter.ForumMineCollectionPresenter
import com.mobile.forummodule.presenter.ForumPostsSearchPresenter
import com.mobile.forummodule.widget.ForumPostsSearchHeadView

@Route(path = "/forum/posts_search")
class ForumPostsSearchActivity : ForumBasePostsListActivity(),ForumPostsSearchContact.View,ForumMineCollectionContract.View {
    override fun onCancelCollectPostsSuccess(commentTid: String) {
        super.onCancelCollectPostsSuccess(commentTid)
    }

    override fun onCollectPostsSuccess(collectTid: String, commentTid: String) {
    }

    override fun onGetCollectionListFail() {
        super.onGetCollectionListFail()
    }

    override fun onGetCollectionListSuccess(entity: ForumCollectPostsListEntity?) {
        super.onGetCollectionListSuccess(entity)
    }

    override fun onIsCollectPostsSuccess(entity: ForumIsCollectEntity) {
        super.onIsCollectPostsSuccess(entity)
    }

    /**
     * Injected from the "id" extra in begin. It scopes the history, searches and the post-type
     * dialog, and stays empty when the extra is absent.
     */
    @Autowired(name = "id")
    @JvmField
    var mForumId: String = ""
    /**
     * Created lazily on first use in initView or initListener, after the activity context exists.
     */
    val mTopView: ForumPostsSearchHeadView by lazy {
        ForumPostsSearchHeadView(this)
    }
    val mTopInputView: CommonSearchInputView by lazy {
        CommonSearchInputView(this)
    }
    /**
     * Holds the last submitted query. Only searchAction sets it, and fetchData and the history
     * calls read it.
     */
    var mSearchContent = ""

    var mPresenter: ForumPostsSearchPresenter =
        ForumPostsSearchPresenter()
    /**
     * Initialized with this activity in begin, so its results arrive through the collection
     * callbacks above.
     */
    private val mCollectPresenter = ForumMineCollectionPresenter()
    private fun initData() {
        mPresenter.getSearchHistoryList(mForumId)
    }

    private fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var item = adapter.data[position] as ForumPostsEntity
            Navigator.getInstance().getForumNavigator().openContentDetail(item.tid)
        }
        // Each input change hides the empty state and shows the head view. History is shown only
        // when the text is empty, and otherwise keeps its previous visibility.
        mTopInputView.inputCallBack = {
            mTopView.setEmptyVisiable(false)
            mTopView.setVisibility(View.VISIBLE)
            if (TextUtils.isEmpty(it)) {
                mTopView.setHistoryVisiable(true)
            }
        }
        mTopInputView.searchCallBack = {
            searchAction(it)
        }
        // A tapped history entry goes through the same searchAction path as typed input. The
        // second argument is ignored.
        mTopView.setSearchCallBack { s, b ->
            searchAction(s)
        }
        mTopView.setRemoveHistoryCallBack {
            mPresenter.clearHistory(mForumId)
        }
        mTopInputView.backCallBack = {
            finish()
        }
        // The empty-state button opens the post-type chooser for this forum.
        mTopView.findViewById<View>(R.id.forum_tv_posts_search_empty_btn).setDebouncedClick {
            ForumCommonFactory.showSelectPushTypeDialog(this, mForumId ?: "")
        }

    }

    private fun initView() {
        // Indices 0 and 1 place the input bar and then the head view ahead of rootView's existing
        // children. The head view takes the full parent height while visible.
        rootView.addView(mTopInputView, 0)
        rootView.addView(mTopView, 1)
        mTopView.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
        mTopInputView.setHint(getString(R.string.forum_posts_search_hint_text))
        mTopInputView.mHinSearch = false
        mRecyclerView.setBackgroundColor(Color.parseColor("#ffffff"))
        window.setBackgroundDrawable(ColorDrawable(gColor(R.color.color_f5f6fa)))
        (mAdapter as ForumPostsAdapter).setOrder("1")
    }

    private fun searchAction(content: String) {
        // An empty query only shows a toast and leaves the screen unchanged. Otherwise old results
        // are cleared before the refresh, so they never show under the new query.
        if (!TextUtils.isEmpty(content)) {
            KeyboardUtils.hideSoftInput(this)
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            mTopInputView.setSearchContent(content)
            mTopView.setVisibility(View.GONE)
            mSearchContent = content
            onRefresh()
        } else {
            ToastHelper.show(
                R.string.forum_posts_search_content_empty
            )
        }

    }

    override fun initShowLoading(): Boolean = false

    /**
     * inject must precede initData because the history request uses mForumId. Both presenters are
     * initialized before any call on them.
     */
    override fun begin() {
        super.begin()
        ARouter.getInstance().inject(this)
        setShowEmptyPage(false)
        mPresenter.init(this)
        mCollectPresenter.init(this)
        initView()
        initData()
        initListener()
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        // Requests 10 posts per page for the given page number.
        mPresenter.searchPosts(mSearchContent, mForumId, page, 10, this)
    }

    override fun setupEmptyView(emptyView: EmptyView?) {

    }

    override fun clearSearchListSuccess() {
        mTopView.clearHistoryData()
    }

    override fun getSearchListSuccess(data: MutableList<String>) {
        mTopView.setHistoryData(data)
    }

    override fun onSearchPostsSuccess(data: ForumPostsListEntity?) {
        setData(data?.data, true)
        // Posting the auto-play check defers it until the RecyclerView has processed the new
        // items.
        mRecyclerView.post {
            checkVideoAutoPlay()
        }
        mPresenter.addSearchHistory(mForumId, mSearchContent)
    }

    /**
     * An empty result clears the list and shows the head view in its empty state with history
     * hidden.
     */
    override fun onSearchResultEmpty() {
        setData(null, true)
        //无搜索结果UI
        mTopView.setVisibility(View.VISIBLE)
        mTopView.setEmptyVisiable(true)
        mTopView.setHistoryVisiable(false)
        mPresenter.addSearchHistory(mForumId, mSearchContent)
    }

    /**
     * A failure leaves the list as it is and only records the query.
     */
    override fun onSearchPostsFail(msg: String?) {
        mPresenter.addSearchHistory(mForumId, mSearchContent)
    }
}
