/*
 * Shows an add-friend screen: a title bar, a header with the user's own show id, a search entry
 * and a copy button, and a list of recently played-with users loaded through
 * SocialRecentWithPresenter. begin runs initView, initData and initListener in that order, so the
 * title and header are attached before initData binds the presenter and starts the first refresh.
 * fetchData asks the presenter for a page, and getSuccess keeps the response in mData, whose score
 * is sent as the cursor for any later non-start page. Tapping a row opens that user's home, and
 * the row's action button either opens the homepage or starts the add-friend flow.
 */
package com.mobile.socialmodule.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.utils.CommonUtils
import com.mobile.basemodule.utils.setSingleClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.socialmodule.R
import com.mobile.socialmodule.adapter.SocialRecentPlayAdapter
import com.mobile.socialmodule.contract.SocialRecentWithContract
import com.mobile.socialmodule.entity.SocialRecentlyPlayEntity
import com.mobile.socialmodule.entity.SocialRecentlyPlayResEntity
import com.mobile.socialmodule.presenter.SocialRecentWithPresenter
import com.mobile.socialmodule.utils.SocialOperateUtil

/**
 * 社交管理--添加好友页
 */

@Route(path = "/social/social_add_friend")
class SocialAddFriendActivity : BaseListActivity<SocialRecentlyPlayEntity>(), SocialRecentWithContract.View {

    /**
     * Built on first access in initView, then inserted at index 0 of rootView so it sits above the
     * list.
     */
    val mTopView: TitleView by lazy {
        TitleView(this).apply {
            setCenterTitle(getString(R.string.social_add_friend_title))
        }
    }

    /**
     * Inflated with rootView only for layout params, not attached there; initView attaches it as
     * the adapter header, and every later findViewById on it depends on that single instance.
     */
    val mHeadView by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.social_layout_add_friend_head, rootView, false)
    }

    /**
     * Null until the first getSuccess; fetchData falls back to "0" while it is null.
     */
    var mData: SocialRecentlyPlayResEntity? = null

    var mPresenter = SocialRecentWithPresenter()

    /**
     * The presenter has to be bound to this view before onRefresh, because the refresh reaches
     * fetchData, which calls mPresenter.getData.
     */
    private fun initData(){
        mPresenter.init(this)

        mHeadView.findViewById<TextView>(R.id.social_tv_add_friend_search_id)?.apply {
            text = getString(R.string.social_add_friend_my_id_format, ZennoRioUtils.getShowId())
        }

        onRefresh()
    }

    private fun initListener(){
        mTopView?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })

        // A row tap opens that user's home; a null uid is passed on as an empty string.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]

            Navigator.getInstance().mineNavigator.openUserHome(item.uid ?: "")
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]

            when(view.id) {
                R.id.social_tv_add_friend_recent_action -> {
                    // isStatusOne rows open the user's home page by uid;
                    // other rows go through SocialOperateUtil with code 12 and report add-friend
                    // event "5" from its trailing block.
                    if (item.isStatusOne){
                        Navigator.getInstance().mineNavigator.openHomepage(item.uid ?: "")
                    }else{
                        SocialOperateUtil.operate(this,
                            12,
                            item.uid ?: "",
                            item.nickname) {
                            AnalyticEventUploadUtils.uploadAddFriendEvent("5")
                        }
                    }
                }
            }
        }

        // Tapping the search hint opens the search screen instead of searching here.
        mHeadView?.findViewById<RadiusTextView>(R.id.social_tv_add_friend_search_hint)?.setSingleClickListener {
            Navigator.getInstance().socialNavigator.openSearch()
        }

        // Copies the same show id that initData writes into the header.
        mHeadView?.findViewById<ImageView>(R.id.social_iv_add_friend_search_copy)?.setSingleClickListener {
            CommonUtils.copyToClipboard(ZennoRioUtils.getShowId())
        }
    }

    /**
     * The base empty and error pages are switched off, so with an empty result only the header
     * stays on screen, and its recent tip is hidden by getSuccess.
     */
    private fun initView(){
        setShowEmptyPage(false)
        setShowErrorPage(false)
        setLoadMoreEnable(false)
        rootView.addView(mTopView, 0)

        mAdapter.setHeaderView(mHeadView)
    }

    override fun begin() {
        initView()
        initData()
        initListener()
    }

    /**
     * This screen has nothing to remove after a delete, so the contract callback is left empty.
     */
    override fun deleteSuccess(uid: String?) {

    }

    /**
     * Keeps the response for the score cursor and passes its list to the base list. The recent tip
     * shows only for a non-empty list: the label, then the tip in parentheses. The grey, 11 sp and
     * white styles apply only to that last span. For example, tip "3" gives the label followed by
     * a grey "(3)".
     */
    override fun getSuccess(data: SocialRecentlyPlayResEntity) {
        mData = data

        setData(data.list, true)

        mHeadView?.findViewById<TextView>(R.id.social_tv_add_friend_search_recent_tip)?.apply {
            setVisibleReturn(!data.list.isNullOrEmpty())

            SpanUtils.with(this)
                .append(getString(R.string.mine_index_recent_with))
                .append("(${data.tip})")
                .setForegroundColor(ColorUtils.getColor(R.color.color_9EA9B0))
                .setFontSize(11, true)
                .setBackgroundColor(Color.parseColor("#ffffff"))
                .create()
        }
    }

    /**
     * Leaves failure handling to the base list's updateFail.
     */
    override fun getFail() {
        updateFail()
    }

    override fun beginBeforeRequest(): Boolean {
        return false
    }

    override fun initShowLoading(): Boolean {
        return false
    }

    override fun useMaterialHeader(): Boolean {
        return true
    }

    override fun setupEmptyView(emptyView: EmptyView?) {

    }

    /**
     * The first argument is always "1". The cursor is "0" on the start page. On later pages it is
     * the last score, or "0" if no response has arrived yet. For example, page START sends ("1",
     * START, "0").
     */
    override fun fetchData(page: Int) {
        super.fetchData(page)

        mPresenter.getData(
            "1",
            page,
            if (page == PageIndicator.START) "0"
            else mData?.score ?: "0"
        )
    }

    /**
     * Rows are bound by SocialRecentPlayAdapter, and their action view is the one handled in
     * initListener.
     */
    override fun generateAdapter(): BaseQuickAdapter<SocialRecentlyPlayEntity, ViewHolder> = SocialRecentPlayAdapter()
}
