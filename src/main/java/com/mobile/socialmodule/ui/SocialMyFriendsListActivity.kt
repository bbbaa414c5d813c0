/*
 * Shows the signed-in user's friend list page by page, with a toolbar inserted above the list, a
 * header holding the friend-application badge and tip, and a footer with the friend total once
 * paging runs out. begin() registers for app notifications, places the toolbar and header, binds
 * the presenter and starts the first refresh, then wires the click handlers. fetchData asks the
 * presenter for a page, and the presenter answers through getSuccess, getFail or
 * getApplyCountSuccess. The application badge is re-queried on resume and on each notification
 * refresh, apart from list paging.
 */
package com.mobile.socialmodule.ui

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.removeItem
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.manager.AppNotificationManager
import com.mobile.commonmodule.msg.UpdaterBarAndApplyRespEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.socialmodule.R
import com.mobile.socialmodule.adapter.SocialMyFriendsAdapter
import com.mobile.socialmodule.contract.SocialMyFriendsContract
import com.mobile.socialmodule.entity.SocialFriendItemEntity
import com.mobile.socialmodule.entity.SocialMyFriendsRespEntity
import com.mobile.socialmodule.presenter.SocialMyFriendsPresenter
import com.mobile.socialmodule.utils.SocialOperateUtil

/**
 * Registered under this ARouter path so other modules can open the screen by route.
 */
@Route(path = "/social/social_my_friends_list")
class SocialMyFriendsListActivity : BaseListActivity<SocialFriendItemEntity>(),
    SocialMyFriendsContract.View, AppNotificationManager.OnNotificationListener {

    //头部
    val mTopView by lazy {
        // Inflated against rootView for layout params but not attached; initView inserts it at
        // index 0 so it sits above the list.
        LayoutInflater.from(this@SocialMyFriendsListActivity)
            .inflate(R.layout.social_layout_my_friends_top, rootView, false)
    }

    //头部
    val mHeadView by lazy {
        // Becomes the adapter header in initView; the badge, the tip and the application button
        // are all looked up inside it.
        LayoutInflater.from(this@SocialMyFriendsListActivity)
            .inflate(R.layout.social_layout_my_friends_head, rootView, false)
    }

    //脚布局
    val mFootView by lazy {
        // Attached only by updateFootView, after a page comes back empty while the list still has
        // items.
        LayoutInflater.from(this@SocialMyFriendsListActivity)
            .inflate(R.layout.social_layout_my_friends_foot, rootView, false)
    }

    //数据
    var mData: SocialMyFriendsRespEntity? = null

    // 初始化presenter
    var mPresente: SocialMyFriendsPresenter = SocialMyFriendsPresenter()

    /**
     * A notification only refreshes the application badge, not the friend list itself.
     */
    override fun onRefreshNotice() {
        super.onRefreshNotice()
        mPresente.updateBarAndApplyCount()
    }

    /**
     * initView runs before initData so the toolbar and header are in place before the first page
     * is requested.
     */
    override fun begin() {
        //注册消息监听
        AppNotificationManager.registerListener(this)
        //实例化
        initView()
        //获取数据
        initData()
        //点击事件
        initListener()
    }

    /**
     * Pairs with the registration in begin so the manager stops calling back into this destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        //注销消息监听
        AppNotificationManager.unregisterListener(this)
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
        emptyView?.setEmptyText(getString(R.string.social_my_friend_empty))
        // The empty state shows only the main text, with no secondary line.
        emptyView?.setSubTextVisibility(false)
    }

    override fun generateAdapter(): BaseQuickAdapter<SocialFriendItemEntity, ViewHolder> {
        return SocialMyFriendsAdapter()
    }

    /**
     * 初始化样式
     **/
    private fun initView() {
        //上面的toolbar
        rootView.addView(mTopView, 0)
        //上面的头部
        mAdapter.setHeaderView(mHeadView)
        //添加分割线
        if (mRecyclerView.itemDecorationCount <= 0) {
            // The count check keeps the divider from being added twice if initView runs again.
            mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    // The row containing the application root (the header) gets no gap; every
                    // friend row gets a 3dp bottom offset.
                    if (view.findViewById<ConstraintLayout>(R.id.social_tv_my_friends_application_root) == null) {
                        outRect.bottom = dpIntToPx(3)
                    } else outRect.bottom = dpIntToPx(0)
                }
            }
            )
        }
    }

    /**
     * 初始化数据
     **/
    private fun initData() {
        // The presenter must be bound before onRefresh, because the refresh reaches fetchData,
        // which calls it.
        mPresente.init(this)
        onRefresh()
    }

    // 点击事件的监听
    private fun initListener() {
        //adapter的点击事件
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mAdapter.data.getOrNull(position)
            // Tapping the room info opens the friend's link play room, passing empty strings when
            // the room info or its ids are missing.
            if (view.id == R.id.social_tv_my_friend_room_info_bg) {
                ServiceRegistry.mTeamService.openLinkPlayRoom(
                    data?.linkRoomInfo?.huid ?: "",
                    data?.linkRoomInfo?.gid ?: ""
                )
            } else if (view.id == R.id.social_tv_my_friend_action) {
                if (data != null) {
                    // The same action button either removes the friend (after confirmation) or
                    // opens their homepage, depending on the item's remove state.
                    if (data.isShowRemove()) {
                        //移除好友的提示
                        removeTipDialog(data)
                    } else {
                        //跳转到用户详情页面
                        Navigator.getInstance().mineNavigator.openHomepage(data.uid ?: "")
                    }
                }
            }
        }

        //adapter的点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data.getOrNull(position)
            // A tap on the row itself opens the user home through a different navigator call from
            // the action button.
            if (data != null) {
                Navigator.getInstance().mineNavigator.openUserHome(data.uid ?: "")
            }
        }

        //申请的点击事件
        mHeadView.findViewById<RadiusTextView>(R.id.social_tv_my_friends_application)?.setClickListener {
            // The badge is hidden at once, keeping its space; onResume re-queries the real count
            // when the user comes back.
            mHeadView.findViewById<RadiusTextView>(R.id.social_tv_my_friends_application_count)
                ?.setVisibleOrInvisible(false)
            Navigator.getInstance().socialNavigator.openFriendApplyList()
        }

        //添加好友
        mTopView.findViewById<ImageView>(R.id.social_iv_my_friends_add)?.setClickListener {
            Navigator.getInstance().socialNavigator.openAddFriend()
        }

        //设置
        mTopView.findViewById<ImageView>(R.id.social_iv_my_friends_setting)?.setClickListener {
            Navigator.getInstance().socialNavigator.openFriendSetting()
        }

        //退出
        mTopView.findViewById<ImageView>(R.id.social_iv_my_friends_finish)?.setClickListener {
            //关闭页面
            finish()
        }
    }

    /**
     * 启用Material Design样式的下拉刷新
     **/
    override fun useMaterialHeader(): Boolean = true


    /**
     * 删除的弹框
     **/
    private fun removeTipDialog(item: SocialFriendItemEntity) {
        // On confirmation the callback drops the item from the adapter locally, without refetching
        // the list.
        SocialOperateUtil.showConfirmDialog(
            this@SocialMyFriendsListActivity,
            13,
            item.uid ?: "",
            item.title,
            true
        ) { mAdapter.removeItem(item) }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here updates the badge after returning from screens such as the application
        // list.
        mPresente.updateBarAndApplyCount()
    }

    /**
     * 获取数据
     **/
    override fun fetchData(page: Int) {
        // Load-more is turned back on and the footer removed on every fetch, because a previous
        // empty page switched load-more off and added the footer.
        super.fetchData(page)
        setLoadMoreEnable(true)
        mAdapter.removeAllFooterView()
        // The first page sends an empty cursor; later pages send the ctime of the last response,
        // so page 2 uses the ctime from page 1's reply.
        mPresente.getData(
            page,
            if (page == PageIndicator.START) "" else mData?.ctime ?: ""
        )
    }

    @SuppressLint("SetTextI18n")
    override fun getSuccess(data: SocialMyFriendsRespEntity?) {
        // Stored so the next fetchData can read its ctime as the paging cursor.
        mData = data
        //更新好友申请的数量
        updateApplyCount(data?.applicationCount)
        //更新好友申请的提示
        mHeadView.findViewById<TextView>(R.id.social_tv_my_friends_application_tip)?.text =
            data?.tip
        //更新列表数据
        setData(data?.list, true)
        //如果没有更多
        if (data?.list?.isEmpty() == true) {
            // An empty page marks the end of the list: no more loading, and the footer with the
            // total appears.
            setLoadMoreEnable(false)
            //更新脚布局
            updateFootView()
        }
        //更新空视图的高度
        updateEmptyHeight()
    }

    /**
     * 获取失败
     **/
    override fun getFail() {
        // A failure still resizes the status view so it fits below the header.
        updateFail()
        updateEmptyHeight()
    }

    override fun getApplyCountSuccess(data: UpdaterBarAndApplyRespEntity) {
        // Uses the count text from the bar-and-apply request, which is separate from list paging.
        updateApplyCount(data.applyCountText)
    }

    /**
     * 更改好友申请的数量
     **/
    private fun updateApplyCount(count: String?) {
        val applyCount =
            mHeadView.findViewById<RadiusTextView>(R.id.social_tv_my_friends_application_count)
        applyCount?.apply {
            text = "+$count"
            // The count is parsed with 0 as the fallback, so null or non-numeric text hides the
            // badge; "5" shows as "+5".
            setVisibleReturn(count.parseIntOrDefault(0) > 0)
        }
    }

    /**
     * 更新空视图的高度
     **/
    private fun updateEmptyHeight() {
        // Posted so both heights are measured after layout; a 1600px list with a 400px header
        // gives the status view 1200px.
        mHeadView?.post { setStatusViewHeight(mRecyclerView.height - mHeadView.height) }
    }


    /**
     * 更新脚布局
     **/
    private fun updateFootView() {
        // With 20 loaded items the footer reads 20 followed by the count string resource; the text
        // is posted so it is set after the footer is attached.
        if (mAdapter.data.size > 0) {
            mAdapter.setFooterView(mFootView)
            //更新数量
            mTopView.post {
                mFootView.findViewById<TextView>(R.id.social_tv_my_friend_foot_friends_count)?.text =
                    "${mAdapter.data.size}${getString(R.string.social_my_friends_count)}"
            }
        } else {
            // With no items there is nothing to count, so no footer is shown.
            mAdapter.removeAllFooterView()
        }
    }
}
