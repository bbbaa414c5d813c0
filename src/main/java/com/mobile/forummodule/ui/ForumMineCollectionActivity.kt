/*
 * Shows the current user's collected forum posts in a paged list, with a manage mode for removing
 * several posts at once. fetchData asks the presenter for pages, and the presenter answers through
 * the onGetCollectionList, onCollectPosts and onCancelCollectPosts callbacks. Tapping the title's
 * right text turns manage mode on or off. Manage mode switches the adapter into check mode and
 * attaches a bottom bar with "check all" and delete. Selection lives only in each item's isCheck
 * flag, which getCheckIdList reads, and selections are capped at 100. A greyed right title blocks
 * manage mode; it is set when the list is empty, fails to load or the forum status is not 1.
 */
package com.mobile.forummodule.ui

import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.marginBottom
import com.mobile.basemodule.utils.removeItem
import com.mobile.basemodule.utils.setSingleClickListener
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.forummodule.R
import com.mobile.forummodule.utils.ForumCommonUtils
import com.mobile.forummodule.adapter.ForumPostsAdapter
import com.mobile.forummodule.contract.ForumMineCollectionContract
import com.mobile.forummodule.entity.ForumCollectPostsListEntity
import com.mobile.forummodule.entity.ForumIsCollectEntity
import com.mobile.forummodule.entity.ForumPostsEntity
import com.mobile.forummodule.presenter.ForumMineCollectionPresenter

@Route(path = "/forum/mine_collection")
class ForumMineCollectionActivity : ForumBasePostsListActivity(), ForumMineCollectionContract.View {

    /**
     * Bound to this view in begin before initData starts the first refresh.
     */
    private val mPresenter = ForumMineCollectionPresenter()
    /**
     * Taken from each first-page response; only 1 lets the list show, other values go to
     * setupEmptyView.
     */
    private var mForumGlobalStatus: Int = 1
    private var mTitleView: TitleView? = null
    /**
     * While true, taps on the right title are ignored, so manage mode cannot be entered.
     */
    var mIsRightTitleGrey: Boolean = false
    var mIsManager: Boolean = false
    private var mRightTitle: TextView? = null
    private var mTopView: View? = null
    /**
     * Inflated in initView, but added to rootView only while manage mode is on.
     */
    var mBottomView: View? = null
    /**
     * Makes sure the 100-limit toast in setPostsData appears once per refresh; onRefresh clears
     * it.
     */
    var mIsToast101: Boolean = false

    override fun begin() {
        super.begin()
        mPresenter.init(this)
        initData()
        initView()
        // initListener must follow initView, because mBottomView is null until then and its
        // null-safe calls would attach no listeners.
        initListener()
    }

    private fun initData() {
        this.onRefresh()
    }

    override fun onRefresh() {
        super.onRefresh()
        mIsToast101 = false
    }

    private fun initView() {
        /* 顶部标题 */
        val titleView = TitleView(this)
        titleView.setCenterTitle(getString(R.string.forum_mine_collection_title_text))
        titleView.setRightTitle(getString(R.string.forum_mine_collection_title_manage))
        val rightTextView = titleView.rightTextView
        setRightTitleTextColor(false)
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        mRightTitle = rightTextView
        titleView.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }

            override fun onRightTitleAction(view: View) {
                super.onRightTitleAction(view)
                // Toggling is allowed only when the title is active; setManagerStatus updates the
                // title text, the adapter and the bottom bar together.
                if (!mIsRightTitleGrey) {
                    mIsManager = !mIsManager
                    setManagerStatus(mIsManager)
                }
            }
        })
        mTitleView = titleView
        // Index 0 places the title above the content already in rootView.
        rootView.addView(mTitleView, 0)

        /* 顶部 */
        mTopView = View.inflate(this, R.layout.forum_layout_mine_follow_list_top, null)
        ViewUtils.setMarginBottom(mTopView?.findViewById<TextView>(R.id.forum_tv_mine_follow_top_total_num), 0)
        mAdapter.addHeaderView(mTopView)
        val totalNumTextView = mTopView?.findViewById<TextView>(R.id.forum_tv_mine_follow_top_total_num)
        // Shows 0 until the first page supplies the real total.
        totalNumTextView?.text = getString(R.string.forum_mine_collection_top_text, "0")
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.forum_iv_more) {
                val data = adapter.data[position] as ForumPostsEntity
                // When this succeeds, onCollectPostsSuccess removes the row whose tid matches.
                mPresenter.collectPosts(data.fid, data.tid, true)
            }
        }

        /* 底部 */
        val view = View.inflate(this, R.layout.forum_layout_mine_colloct_list_bottom, null)
        ViewUtils.setLeftDrawableSized(
            this, view.findViewById<TextView>(R.id.forum_cb_check_all),
            R.drawable.common_bg_ptotocol, 0, dpIntToPx(15), dpIntToPx(15)
        )
        mBottomView = view

        // Relies on the base class's adapter being a ForumPostsAdapter.
        val adapter = mAdapter as ForumPostsAdapter
        adapter.setIsCollection(true)
        adapter.isSetMoreIconClick = true
        adapter.isShowForumName = true
        adapter.setOrder("1")
        adapter.onClickListener = object : ForumPostsAdapter.OnClickListener {
            // Keeps the check-all box in step with the rows. For example, with 3 rows loaded,
            // checking the third makes the list size 3, which matches, so the box turns on.
            // Unchecking any row turns it off.
            override fun onCheckedChangeListener(isChecked: Boolean) {
                if (isChecked) {
                    val checkIdList = getCheckIdList()
                    if (checkIdList.size == mAdapter.data.size) {
                        mBottomView?.findViewById<CheckBox>(R.id.forum_cb_check_all)?.isChecked = true
                    }
                } else {
                    mBottomView?.findViewById<CheckBox>(R.id.forum_cb_check_all)?.isChecked = false
                }
                setBottomDelete()
            }
        }
    }

    private fun initListener() {
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as ForumPostsEntity
            Navigator.getInstance().getForumNavigator().openContentDetail(data.tid)
        }

        mBottomView?.findViewById<RadiusTextView>(R.id.forum_tv_mine_collect_bottom_delete)
            ?.setSingleClickListener {
                getCheckIdList().let {
                    if (it.size > 0) {
                        // The checked tids are joined into one request, and nothing is sent when
                        // no row is checked. On success, onCancelCollectPostsSuccess refreshes the
                        // whole list.
                        mPresenter.cancelCollectPosts(StringFormatUtils.join(it))
                    }
                }
            }
        mBottomView?.findViewById<LinearLayoutCompat>(R.id.forum_ll_check_all)
            ?.setSingleClickListener {
                checkAllClick()
            }
    }

    private fun checkAllClick() {
        val checkButton = mBottomView?.findViewById<CheckBox>(R.id.forum_cb_check_all)
        val isChecked = checkButton?.isChecked ?: false
        val wantChecked = !isChecked
        // The box is flipped first, then checkAll applies the same state to every loaded row.
        mBottomView?.findViewById<CheckBox>(R.id.forum_cb_check_all)?.isChecked = wantChecked
        checkAll(wantChecked)
    }

    /**
     * Returns the tids of the checked rows in adapter order; the list is empty when nothing is
     * checked.
     */
    private fun getCheckIdList(): ArrayList<String> {
        val data = ArrayList<String>()
        mAdapter.data.forEach {
            if (it.isCheck) {
                data.add(it.tid)
            }
        }
        return data
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        // Pages hold 10 posts.
        mPresenter.getMineCollectionPostsList(page, 10, this)
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
        ForumCommonUtils.setupStatusEmptyView(emptyView, mForumGlobalStatus, R.string.forum_mine_collection_list_empty_text)
    }

    override fun onGetCollectionListSuccess(data: ForumCollectPostsListEntity?) {
        if (data != null) {
            // On the first page, earlier selections are cleared before the new list arrives. A
            // forumGlobalStatus other than 1 empties the list, and setupEmptyView then shows the
            // maintain or close text for statuses 2 and 3.
            if (requestPage == PageIndicator.START) {
                checkAll(false)
                mForumGlobalStatus = data.forumGlobalStatus
                if (mForumGlobalStatus == 1) {
                    val list = data.list
                    // A null list counts as non-empty here, so the title stays active.
                    if (list != null && list.size == 0) {
                        setRightTitleTextColor(true)
                    } else {
                        setRightTitleTextColor(false)
                    }
                    mTopView?.findViewById<TextView>(R.id.forum_tv_mine_follow_top_total_num)?.text =
                        getString(R.string.forum_mine_collection_top_text, data.total)
                    setPostsData(data)
                } else {
                    // The list is emptied, which lets the empty view show the status text.
                    setData(arrayListOf(), true)
                    setRightTitleTextColor(true)
                }
            } else {
                setPostsData(data)
            }
        }
    }

    override fun onGetCollectionListFail() {
        // Greying the title also forces manage mode off.
        setRightTitleTextColor(true)
        updateFail()
    }

    override fun onCollectPostsSuccess(data: String, tid: String) {
        // Only the first matching row is removed; a tid that isn't found changes nothing.
        val item = mAdapter.data.firstOrNull { it.tid == tid }
        item?.let {
            removeItem(mAdapter, it)
        }
    }

    override fun onCancelCollectPostsSuccess(data: String) {
        this@ForumMineCollectionActivity.onRefresh()
    }

    override fun onIsCollectPostsSuccess(entity: ForumIsCollectEntity) {
        super<ForumMineCollectionContract.View>.onIsCollectPostsSuccess(entity)
    }

    private fun setRightTitleTextColor(isGrey: Boolean) {
        mIsRightTitleGrey = isGrey
        // Greying always ends manage mode, so the bottom bar is removed and the check boxes are
        // hidden.
        mRightTitle?.setTextColor(gColor(this, if (isGrey) R.color.color_9EA9B0 else R.color.color_162229))
        if (isGrey) {
            mIsManager = false
            setManagerStatus(false)
        }
    }

    private fun setManagerStatus(isManager: Boolean) {
        if (isManager) {
            mTitleView?.setRightTitle(getString(R.string.forum_mine_collection_title_complete))
        } else {
            mTitleView?.setRightTitle(getString(R.string.forum_mine_collection_title_manage))
        }
        (mAdapter as ForumPostsAdapter).setManagerStatus(isManager)
        setBottomViewVisible(isManager)
    }

    private fun setBottomViewVisible(show: Boolean) {
        if (show) {
            rootView.addView(mBottomView)
            // The negative bottom margin applies only while the bar is shown and goes back to 0
            // when it is hidden.
            mRecyclerView.marginBottom(dpIntToPx(-5))
        } else {
            rootView.removeView(mBottomView)
            mRecyclerView.marginBottom(0)
        }
    }

    private fun setPostsData(data: ForumCollectPostsListEntity) {
        // While "check all" is on, newly loaded posts are checked up to a limit of 100
        var checkedCount = getCheckIdList().size
        data.list?.forEach {
            // Example: 98 rows are checked and a 10-item page arrives with check-all on. Two new
            // rows are checked, bringing the count to 100. The third row hits the 100 branch and
            // shows the toast once, and the rest stay unchecked because the count no longer grows.
            // The else branch skips only the current item when the count was already above 100.
            if (mBottomView?.findViewById<CheckBox>(R.id.forum_cb_check_all)?.isChecked == true) {
                when {
                    checkedCount < 100 -> {
                        it.isCheck = true
                        checkedCount++
                    }
                    checkedCount == 100 -> if (!mIsToast101) {
                        ToastHelper.show(R.string.forum_mine_collection_check_max_msg)
                        mIsToast101 = true
                    }
                    else -> return@forEach
                }
            }
        }
        setData(data.list, true)

        // Posting waits until the RecyclerView has handled the new data before checking for video
        // autoplay.
        mRecyclerView.post { checkVideoAutoPlay() }

        // Rows loaded already checked must update the delete button's count and color.
        setBottomDelete()
    }

    private fun setBottomDelete() {
        val checkIdList = getCheckIdList()
        // With nothing selected, the button uses the same red at 60% alpha.
        val colorWithAlpha = StringFormatUtils.colorWithAlpha(0.6f, gColor(this, R.color.color_ff4a52))
        mBottomView?.findViewById<RadiusTextView>(R.id.forum_tv_mine_collect_bottom_delete)
            ?.getDelegate()?.setBackgroundColor(if (checkIdList.size > 0) gColor(this, R.color.color_ff4a52) else colorWithAlpha)
        mBottomView?.findViewById<RadiusTextView>(R.id.forum_tv_mine_collect_bottom_delete)
            ?.text = getString(R.string.forum_mine_collection_bottom_delete_text, checkIdList.size)
    }

    private fun checkAll(isCheckAll: Boolean) {
        val data = mAdapter.data
        // Example: with 150 rows, the first 100 are checked, the other 50 are cleared, and the
        // toast shows. With exactly 100 rows, all are checked and no toast appears.
        if (data.size > 100 && isCheckAll) {
            data.forEachIndexed { i, it ->
                it.isCheck = i < 100
            }
            ToastHelper.show(R.string.forum_mine_collection_check_max_msg)
        } else {
            data.forEach {
                it.isCheck = isCheckAll
            }
        }
        // A full redraw is needed because any number of rows' flags may have changed.
        mAdapter.notifyDataSetChanged()

        setBottomDelete()
    }

}
