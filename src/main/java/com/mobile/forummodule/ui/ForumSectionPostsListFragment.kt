/*
 * Shows one forum section's posts, filtered by the first-level tag passed in the arguments, an
 * optional sub-tag, a game tag id and a sort order. begin registers with EventBus, binds the
 * presenter, reads the arguments and then builds a header holding the sort bar and the sub-tag
 * bar. Every filter change stores its value and calls onRefresh. fetchData sends all current
 * filters to the presenter. On success the first page also refreshes the header's total and
 * sub-tags, and failure goes to updateFail.
 */
package com.mobile.forummodule.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.lazyload.LazyLoadable
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumPostsAdapter
import com.mobile.forummodule.contract.ForumSectionContract
import com.mobile.forummodule.dialog.ForumCommonFactory
import com.mobile.forummodule.entity.ForumDetailEntity
import com.mobile.forummodule.entity.ForumSectionEntity
import com.mobile.forummodule.entity.ForumTagEntity
import com.mobile.forummodule.presenter.ForumSectionPresenter
import com.mobile.forummodule.widget.PostsListTopSortView
import com.mobile.forummodule.widget.SectionListScreenView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class ForumSectionPostsListFragment : ForumBasePostsListFragment(), ForumSectionContract.View,
    LazyLoadable {

    companion object {
        /**
         * The keys "data" and "param" must match the ones initData reads, and both values may be
         * null.
         */
        fun newInstance(forumDetailInfo: ForumDetailEntity?, forumTagEntity: ForumTagEntity?) = ForumSectionPostsListFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("data", forumDetailInfo)
            bundle.putParcelable("param", forumTagEntity)
            arguments = bundle
        }
    }

    private val mPresenter: ForumSectionPresenter = ForumSectionPresenter()

    /**
     * 版块详情
     */
    private var mForumDetailInfo: ForumDetailEntity? = null
    /**
     * 当前选中的一级分区标签
     */
    private var mCurForumTagInfo: ForumTagEntity? = null
    /**
     * 版块ID
     */
    private var mForumId: String? = null

    /**
     * Sort order sent with every request and handed to the adapter; it starts as "1" and is
     * replaced by the sort bar's callback.
     */
    var mOrder = "1"
    /**
     * Game tag id from the sort bar; it stays empty until a game tag is picked.
     */
    var mCId = ""
    var mTopView: View? = null
    var mTagList: List<ForumTagEntity>? = null
    var mSubTagList: List<ForumTagEntity>? = null
    /**
     * Sub-tag picked in the header; while null, requests send an empty sub-tag id.
     */
    private var mCurForumSubTagInfo: ForumTagEntity? = null

    private fun initData() {
        // Safe casts turn missing or wrong-typed arguments into null instead of throwing.
        mForumDetailInfo = arguments?.getParcelable("data") as? ForumDetailEntity
        mCurForumTagInfo = arguments?.getParcelable("param") as? ForumTagEntity
        // Null when the detail or its forumInfo is absent; requests then send "".
        mForumId = mForumDetailInfo?.forumInfo?.fid
    }

    private fun initView() {
        mTopView = View.inflate(context, R.layout.forum_layout_section_list_top, null)
        // The header is added to the adapter, so later lookups search mTopView, not the fragment's
        // root view.
        mAdapter.addHeaderView(mTopView)
        mTopView?.findViewById<PostsListTopSortView>(R.id.forum_view_section_top_sort)?.let {
            val list = mForumDetailInfo?.gameTagList
            // Falls back to the "all" label when no first-level tag was passed.
            val name = mCurForumTagInfo?.title ?: StringUtils.getString(R.string.forum_section_tag_all)
            it.setData(list,name)
            it.onClickListener = object : PostsListTopSortView.OnClickListener{
                override fun onGameTagSelectListener(cid: String) {
                    mCId = cid
                    onRefresh()
                }

                override fun onSortSelectListener(order: String) {
                    mOrder = order
                    (mAdapter as ForumPostsAdapter).setOrder(order)
                    onRefresh()
                }
            }
        }
        (mAdapter as ForumPostsAdapter).setOrder(mOrder)

    }

    private fun initListener() {

    }

    /**
     * initData must run before initView, because the header reads mForumDetailInfo and
     * mCurForumTagInfo.
     */
    override fun begin() {
        super.begin()
        EventBus.getDefault().register(this)
        mPresenter.init(this)
        initData()
        initView()
        initListener()

    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        // Page size is fixed at 10, and a null id is sent as an empty string; the cast throws if
        // the host is not a BaseActivity.
        mPresenter.getForumSectionData(
            mForumId ?: "",
            mCurForumTagInfo?.tagId ?: "",
            mCurForumSubTagInfo?.tagId ?: "",
            mCId,
            mOrder,
            page,
            10,
            activity as BaseActivity
        )
    }

    /**
     * Unregisters before super, pairing the register call in begin.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onGetForumSectionDataFail() {
        updateFail()
    }

    override fun onGetForumSectionDataSuccess(data: ForumSectionEntity?) {
        val list = data?.list?.data
        setData(list, true)
        // Posting defers the autoplay check until the current main-thread work finishes, after the
        // new items are handed to the list.
        mRecyclerView.post {
            checkVideoAutoPlay()
        }
        //只在第一页更新头部
        if (getCurPage() == PageIndicator.START) {
            mTopView?.findViewById<PostsListTopSortView>(R.id.forum_view_section_top_sort)?.let {
                it.setTotalNumText(data?.list?.total ?: 0)
            }
            mTagList = data?.tagList ?: arrayListOf()
            // Sub-tags come from the returned tag whose id equals the current first-level tag:
            // with tagId "5" and a matching entry holding three sub-tags, the bar shows those
            // three, while no match hides the bar.
            mSubTagList = mTagList?.firstOrNull { it.tagId == mCurForumTagInfo?.tagId }?.subTagList
            mTopView?.findViewById<SectionListScreenView>(R.id.forum_view_section_top_tag)?.let {
                it.setVisibleReturn(!mSubTagList.isNullOrEmpty())
            }
            mTopView?.findViewById<SectionListScreenView>(R.id.forum_view_section_top_tag)?.let {
                it.setData(mSubTagList?.toMutableList())
            }
        }
        // The listener is reassigned after every successful page, not only the first.
        mTopView?.findViewById<SectionListScreenView>(R.id.forum_view_section_top_tag)?.let {
            it.onClickListener = object : SectionListScreenView.OnClickListener{
                override fun onItemClickListener(curForumSubTagInfo: ForumTagEntity?) {
                    mCurForumSubTagInfo = curForumSubTagInfo
                    onRefresh()
                }

            }
        }

    }


    override fun onLazyLoad() {
        onRefresh()
    }

    /**
     * Reloads only when the event's non-empty tag id equals this fragment's first-level tag; with
     * no current tag, nothing matches.
     */
    @Subscriber(tag = "forum_push_update_module")
    fun refreshPostsList(tagId: String) {
        if (!TextUtils.isEmpty(tagId)) {
            if (mCurForumTagInfo?.tagId == tagId) {
                moveToPosition(0)
                onRefresh()
            }
        }
    }

    /**
     * Passes true while the list is dragging or settling and false once idle; the cast throws if
     * the host is another activity.
     */
    override fun rvScrollStateChanged(newState: Int) {
        super.rvScrollStateChanged(newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            (activity as ForumSectionActivity).setPublishBtn(true)
        } else {
            (activity as ForumSectionActivity).setPublishBtn(false)
        }
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
        emptyView?.let {
            emptyView.setEmptyText(getString(R.string.forum_detail_list_empty_text))
            emptyView.setSubTextVisibility(false)
            emptyView.retryText = getString(R.string.forum_detail_list_empty_retry_text)
            // The retry action opens the post-type dialog for this forum rather than reloading the
            // list.
            emptyView.setRetryCallback {
                ForumCommonFactory.showSelectPushTypeDialog(it.context, mForumId ?: "")
            }
        }
    }
}
