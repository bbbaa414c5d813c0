/*
 * Shows one forum's post list, with a header view that holds sort and game-tag controls plus a tag
 * strip, and loads pages through ForumDetailPresenter, whose results come back through the
 * contract callbacks. begin() registers with EventBus, binds the presenter, reads the parcelable
 * arguments and then builds the header. Sort order, game tag id and the selected sub-tag are kept
 * as fields. Every change to them calls onRefresh, and fetchData sends their current values with
 * each page request. On lazy load it refreshes and, for non-zero forum types, also requests forum
 * detail, whose tag list rebuilds the tag strip.
 */
package com.mobile.forummodule.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.lazyload.LazyLoadable
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumPostsAdapter
import com.mobile.forummodule.contract.ForumDetailContract
import com.mobile.forummodule.contract.ForumMineCollectionContract
import com.mobile.forummodule.dialog.ForumCommonFactory
import com.mobile.forummodule.entity.ForumDetailEntity
import com.mobile.forummodule.entity.ForumPostsListEntity
import com.mobile.forummodule.entity.ForumTagEntity
import com.mobile.forummodule.entity.ForumTypeEntity
import com.mobile.forummodule.presenter.ForumDetailPresenter
import com.mobile.forummodule.widget.PostsListTopSortView
import com.mobile.forummodule.widget.SectionListJumpView
import com.mobile.forummodule.widget.SectionListScreenView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class ForumDetailPostsListFragment : ForumBasePostsListFragment(), ForumDetailContract.View,
  LazyLoadable, ForumMineCollectionContract.View {
    /**
     * Read from the arguments on first access only. It is null when the fragment has no arguments
     * bundle.
     */
    private val mForumId by lazy {
        arguments?.getString(KEY_ID, "")
    }

    private val mPresenter = ForumDetailPresenter()
    private var mForumDetailInfo: ForumDetailEntity? = null
    private var mForumTypeInfo: ForumTypeEntity? = null
    var mTopView: View? = null
    /**
     * Filled only by onGetForumDetailSuccess. setTagView uses it for every forum type other than
     * 0.
     */
    var mTagList: MutableList<ForumTagEntity>? = null
    private var mCurForumSubTagInfo: ForumTagEntity? = null
    var mCId = ""
    /**
     * Starting sort order, sent both to the adapter and to each request until the sort view
     * reports another choice.
     */
    var mOrder = "1"

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_DATA = "data"
        private const val KEY_PARAM = "param"

        fun newInstance(
          fid: String?,
          forumDetailInfo: ForumDetailEntity?,
          forumTypeInfo: ForumTypeEntity?
        ): ForumDetailPostsListFragment {
            val fragment = ForumDetailPostsListFragment()
            val args = Bundle()
            // Null entities are allowed and leave the matching fields null after initData.
            args.putString(KEY_ID, fid)
            args.putParcelable(KEY_DATA, forumDetailInfo)
            args.putParcelable(KEY_PARAM, forumTypeInfo)
            fragment.arguments = args

            return fragment
        }
    }

    override fun begin() {
        super.begin()
        // Paired with the unregister in onDestroy. This registration lets refreshPostsList receive
        // events.
        EventBus.getDefault().register(this)
        mPresenter.init(this)
        // Must run before initView, which reads mForumTypeInfo and mForumDetailInfo.
        initData()
        initView()
        initListener()
    }

    private fun initData() {
        mForumDetailInfo = arguments?.getParcelable(KEY_DATA)
        mForumTypeInfo = arguments?.getParcelable(KEY_PARAM)
    }

    private fun initListener() {
    }

    private fun initView() {
        mTopView = View.inflate(context, R.layout.forum_layout_detail_list_top, null)
        mAdapter.addHeaderView(mTopView)
        // For type 0 the tags come from the detail passed in the arguments, so the strip is built
        // at once. Other types wait for onGetForumDetailSuccess.
        if (mForumTypeInfo != null && mForumTypeInfo!!.type == 0) {
            setTagView()
        }
        mTopView?.findViewById<PostsListTopSortView>(R.id.forum_view_detail_top_sort)?.let { postsListTopSortView ->
            val gameTagList = mForumDetailInfo?.gameTagList
            // The type's title marks the selected game tag. With no type info, the "all" string is
            // used instead.
            val selectGameTagName =
              mForumTypeInfo?.title ?: StringUtils.getString(R.string.forum_section_tag_all)
            postsListTopSortView.setData(gameTagList, selectGameTagName)
            postsListTopSortView.onClickListener = object :
              PostsListTopSortView.OnClickListener {
                override fun onSortSelectListener(order: String) {
                    mOrder = order
                    (mAdapter as ForumPostsAdapter).setOrder(mOrder)
                    onRefresh()
                }

                override fun onGameTagSelectListener(cid: String) {
                    mCId = cid
                    onRefresh()
                }
            }
        }
        (mAdapter as ForumPostsAdapter).setOrder(mOrder)
    }

    private fun setTagView() {
        // Type 0 takes the tags from the argument detail. Any other type takes mTagList, which is
        // null until detail arrives, so the strip stays hidden.
        val tagList =
          if (mForumTypeInfo != null && mForumTypeInfo!!.type == 0) mForumDetailInfo?.tagList else mTagList
        if (tagList.isNullOrEmpty()) {
            mTopView?.findViewById<FrameLayout>(R.id.forum_fl_detail_list_tag)?.setVisibleReturn(false)
        } else {
            mTopView?.findViewById<FrameLayout>(R.id.forum_fl_detail_list_tag)?.setVisibleReturn(true)
            context?.let { ctx ->
                mTopView?.findViewById<FrameLayout>(R.id.forum_fl_detail_list_tag)?.removeAllViews()
                // Types 0 and 2 get a SectionListJumpView. All other types, including a null type,
                // get a SectionListScreenView, whose selection filters the list.
                if (mForumTypeInfo?.type != 0 && mForumTypeInfo?.type != 2) {
                    val tagFlowLayout =
                      mTopView?.findViewById<FrameLayout>(R.id.forum_fl_detail_list_tag)
                          ?: return@let
                    val sectionListScreenView = SectionListScreenView(ctx)
                    sectionListScreenView.setData(tagList)
                    sectionListScreenView.onClickListener = object :
                      SectionListScreenView.OnClickListener {
                        override fun onItemClickListener(curForumSubTagInfo: ForumTagEntity?) {
                            // The chosen tag's tagId becomes the filter in fetchData. A null
                            // selection sends an empty tag id.
                            mCurForumSubTagInfo = curForumSubTagInfo
                            onRefresh()
                        }
                    }
                    tagFlowLayout.addView(sectionListScreenView)
                } else {
                    mTopView?.findViewById<FrameLayout>(R.id.forum_fl_detail_list_tag)
                        ?.let { tagFlowLayout ->
                            val view = SectionListJumpView(ctx)
                            view.setData(tagList, mForumDetailInfo)
                            tagFlowLayout.addView(view)
                        }
                }
            }
        }
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        // Nulls fall back to defaults: a null forum id becomes "", a null type becomes 0, and no
        // sub-tag becomes "". The page size is fixed at 10. The cast throws if the host activity
        // is not a BaseActivity.
        mPresenter.getForumPostsList(
          mForumId ?: "",
          mForumTypeInfo?.type ?: 0,
          mCId,
          mOrder,
          mCurForumSubTagInfo?.tagId ?: "",
          page,
          10,
          activity as BaseActivity
        )
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
        emptyView?.let {
            // A fixed 400dp height lets the empty view fill the space below the header view.
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpIntToPx(400))
            it.setEmptyText(getString(R.string.forum_detail_list_empty_text))
            it.setSubTextVisibility(false)
            it.setRetryText(getString(R.string.forum_detail_list_empty_retry_text))
            it.setRetryCallback {
                // The retry button opens the push-type dialog for this forum instead of reloading
                // the list.
                ForumCommonFactory.showSelectPushTypeDialog(it.context, mForumId ?: "")
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onLazyLoad() {
        onRefresh()
        mForumId?.let {
            mForumTypeInfo?.type?.let { type ->
                if (type != 0) {
                    mPresenter.getForumDetail(
                      it,
                      type,
                      true,
                      activity as BaseActivity
                    )
                }
            }
        }
    }

    override fun onGetForumDetailSuccess(data: ForumDetailEntity?) {
        // A null tag list becomes an empty list, so setTagView hides the strip instead of keeping
        // an older value.
        mTagList = if (data?.tagList == null) ArrayList() else data.tagList
        setTagView()
    }

    @Subscriber(tag = "forum_push_update_module")
    fun refreshPostsList(tagId: String) {
        // Scrolls back to the top before reloading, so the fresh first page is in view.
        moveToPosition(0)
        onRefresh()
    }

    override fun onGetForumPostsListSuccess(data: ForumPostsListEntity?) {
        data?.let { postsListEntity ->
            setData(postsListEntity.data, true)
            // The total count is written only for a result of the starting page.
            if (requestPage == PageIndicator.Companion.START) {
                mTopView?.findViewById<PostsListTopSortView>(R.id.forum_view_detail_top_sort)
                    ?.setTotalNumText(postsListEntity.total)
            }

            // Posted so the autoplay check runs after the RecyclerView has laid out the new items.
            mRecyclerView.post { checkVideoAutoPlay() }
        }
    }

    override fun onGetForumPostsListFail() {
        updateFail()
    }

    /**
     * 滚动状态改变,展示/隐藏发帖按钮
     */
    override fun rvScrollStateChanged(newState: Int) {
        super.rvScrollStateChanged(newState)
        // Any non-idle state, dragging or settling, passes true. Idle passes false. The cast
        // throws if the host is not a ForumDetailActivity.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            (activity as ForumDetailActivity).setPublishBtn(true)
        } else {
            (activity as ForumDetailActivity).setPublishBtn(false)
        }
    }
}
