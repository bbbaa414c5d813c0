/*
 * Shows a paged list of link-play rooms for one game, with a header for search, filtering and
 * rotating tips. initData binds both presenters and requests tips and filter options. fetchData
 * then asks for each page using the game id, a score cursor and the filter list as JSON, and
 * requestSuccess or requestFail fill or clear the adapter. Tapping a room first passes a login
 * check, then joinRoomCallback either calls joinRoom directly or goes through RoomInfoAction;
 * onSucceed can later store a room and reach joinRoom through checkRealName(1). joinRoom reads
 * mLinkPlayRoom, so that field must be set first, and its result codes update or remove the
 * matching adapter item.
 */
package com.mobile.teammodule.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.onSingleClick
import com.mobile.basemodule.utils.setVisible
import com.mobile.basemodule.utils.toJson
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.widget.CustomTextSwitcher
import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.gamemodule.entity.RoomFilterRespEntity
import com.mobile.gamemodule.ui.GameDetailActivity
import com.mobile.teammodule.LinkPluginManager
import com.mobile.teammodule.R
import com.mobile.teammodule.adapter.TeamLinkPlayRoomAdapter
import com.mobile.teammodule.contract.LinkPlayRoomInfoContract
import com.mobile.teammodule.contract.LinkPlayRoomListContract
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.entity.LinkPlayRoomInfo
import com.mobile.teammodule.entity.MessageContent
import com.mobile.teammodule.entity.TeamLinkPlayRespEntity
import com.mobile.teammodule.entity.TeamTipListRespEntity
import com.mobile.teammodule.interfaces.ChatRoomMessageObserver
import com.mobile.teammodule.presenter.LinkPlayRoomInfoPresenter
import com.mobile.teammodule.presenter.LinkPlayRoomListPresenter
import com.mobile.teammodule.strategy.LinkPlayManager

class LinkPlayRoomListFragment : BaseListFragment<LinkPlayRoom>(), LinkPlayRoomListContract.View,
    ChatRoomMessageObserver, LinkPlayRoomInfoContract.View {

    companion object {
        /**
         * The game id is stored under "team_gid", which mGid reads back.
         */
        fun newInstance(gid: String): LinkPlayRoomListFragment {
            return LinkPlayRoomListFragment().apply {
                arguments = Bundle().apply {
                    putString("team_gid", gid)
                }
            }
        }
    }

    /**
     * Set to true only by requestFail and to false in the maintenance branch; setupNetworkView
     * uses it to toggle the subtext.
     */
    private var isShowNetworkViewSubText: Boolean = false
    /**
     * Server paging cursor: reset to "0" on the first page and replaced by data.score after each
     * success, or by "" when the score is null.
     */
    private var mScore: String = "0"
    private var mPresenter = LinkPlayRoomListPresenter()
    /**
     * Evaluated on first access; it is null when the fragment has no arguments.
     */
    private val mGid: String? by lazy { arguments?.getString("team_gid", "") }
    var showRoomFilterDialog: BasePopupView? = null
    private var mFilterData: RoomFilterRespEntity? = null
    /**
     * Inflated once; initView inserts it into the root, and the search button, filter button and
     * tip views are all looked up inside it.
     */
    private val mTopView: View by lazy {
        View.inflate(context, R.layout.team_layout_room_list_top, null)
    }

    /**
     * One key per instance, used both to register in onVisible and to unregister in onDestroyView,
     * so both calls must see the same string.
     */
    private val attachTag: String by lazy { System.identityHashCode(this).toString() }

    var mPresenterRoomInfo = LinkPlayRoomInfoPresenter()
    /**
     * The room the user last picked; joinRoom returns early while it is null.
     */
    private var mLinkPlayRoom: LinkPlayRoom? = null

    //房间筛选数据
    var mFilterCondition = mutableListOf<HashMap<String, String>>()

    /**
     * initView attaches the header before anything else runs, and initData binds the presenters to
     * this view before they send requests.
     */
    override fun begin() {
        initView()
        initListener()
        initData()
    }

    private fun initData() {
        mPresenter.init(this)
        mPresenterRoomInfo.init(this)
        mGid?.let { mPresenter.getTipList(it) }
        // The filter request still goes out with "" when there is no gid, while the tip request is
        // skipped.
        mPresenter.getFilterData(mGid ?: "")
    }

    /**
     * 绑定监听器
     */
    private fun initListener() {
        // 点击搜索按钮
        mTopView.findViewById<View>(R.id.team_tv_room_list_search).onSingleClick {
            val gid = mGid ?: return@onSingleClick

            Navigator.instance.getTeamNavigator().toRoomSearch(gid)
        }

        mAdapter.setOnItemClickListener { _, view, position ->
            val list = mAdapter.data.takeUnless { it.isNullOrEmpty() } ?: return@setOnItemClickListener
            val linkPlayRoom = list[position] ?: return@setOnItemClickListener
            val currentTime = System.currentTimeMillis()
            // Click debounce: the tag holds the last accepted click time. With lastTime 5000, a
            // click at 5800 fails 6000 < 5800 and is ignored, while a click at 6100 is accepted
            // and stores 6100.
            val lastTime = view.getTag(com.mobile.commonmodule.R.id.tag_time_mills) as? Long ?: 0L
            if (lastTime + 1000 < currentTime) {
                context?.let { context ->
                    CommonLoginCheckUtils.checkLogin(context) {
                        joinRoomCallback(linkPlayRoom)
                    }
                }
                view.setTag(com.mobile.commonmodule.R.id.tag_time_mills, currentTime)
            }

        }

        // 房间筛选按钮
        mTopView?.findViewById<TextView>(R.id.team_tv_room_list_filter)?.run {
            onSingleClick {
                this@LinkPlayRoomListFragment.context?.let {
                    // A fresh dialog is built on each click with the current filter data; if the
                    // context is null, the previously built dialog, if any, is shown again.
                    showRoomFilterDialog = GameDialogFactory.createRoomFilterDialog(
                        it, mFilterData, mFilterCondition, FilterConditionAction(this@LinkPlayRoomListFragment)
                    )
                }

                showRoomFilterDialog?.show()
            }
        }
    }

    private fun initView() {
        // Index 0 places the header above the list; -1 and -2 are MATCH_PARENT width and
        // WRAP_CONTENT height.
        getRootView().addView(mTopView, 0, ViewGroup.LayoutParams(-1, -2))
    }

    /**
     * 加入房间的回调
     */
    private fun LinkPlayRoomListFragment.joinRoomCallback(linkPlayRoom: LinkPlayRoom) {
        // Stored first so joinRoom and any later onSucceed callback work on this room.
        mLinkPlayRoom = linkPlayRoom
        val uid = linkPlayRoom.uid
        val isOwnRoom =
            uid != null && LinkPlayManager.mInfo.isSelf(uid)
        val canJoin = linkPlayRoom.canJoinRoom()
        //当前房间可以加入或者是本人开启的房间,直接请求加入房间,不校验实名

        if (!canJoin && !isOwnRoom) {
            RoomInfoAction(linkPlayRoom, this)()
            return
        }

        joinRoom()
    }

    /**
     * 检查实名认证的回调
     */
    private fun LinkPlayRoomListFragment.checkRealNameCallback(type: Int, activity: Context) {
        // Only type 1 leads to joining, and onSucceed is the caller that passes 1.
        if (type == 1) {
            joinRoom()
        }
    }

    /**
     * 创建房间
     */
    private fun LinkPlayRoomListFragment.createLinkPlayRoomCallback(activity: Context) {
        // The room is created for the game of the detail screen that hosts this list.
        (this.activity as? GameDetailActivity)?.run {
            // If the host is not GameDetailActivity, or either value is null, no room is created.
            val detail = mEntity ?: return@run
            val check = checkInfo ?: return@run
            ServiceRegistry.mTeamService.createLinkPlayRoom(activity, detail, check)
        }
    }

    private fun createLinkPlayRoom() {
        context?.let { context ->
            LinkPluginManager.runWhenReady {
                createLinkPlayRoomCallback(context)
            }
        }
    }

    override fun fetchData(currentPage: Int) {
        super.fetchData(currentPage)
        // A refresh restarts from cursor "0" so it does not continue from the last page's score.
        if (currentPage == PageIndicator.START) {
            mScore = "0"
        }
        // Without a gid no request is sent, even though super.fetchData has already run.
        val gid = mGid ?: return
        mPresenter.requestData(gid, currentPage, mScore, mFilterCondition.toJson())
    }


    fun joinRoom() {
        val linkPlayRoom = mLinkPlayRoom ?: return
        val uid = linkPlayRoom.uid
        val isOwnRoom = uid != null && LinkPlayManager.mInfo.isSelf(uid)

        // The check is repeated because onSucceed can reach this point with a room taken from the
        // info response rather than the tapped item.
        if (linkPlayRoom.canJoinRoom() || isOwnRoom) {
            ServiceRegistry.mTeamService.joinLinkPlayRoom(linkPlayRoom) { code, message, obj ->
                val joinInfo =
                    obj as? LinkPlayRoom
                // Codes 100, -999, -1002 to -1004, -1006 and -1007 replace the item with the
                // returned room; -1001 and -1005 remove the tapped room. Other codes leave the
                // list unchanged, and every code except 100 shows the message.
                when (code) {
                    100 -> {
                        joinInfo?.let {
                            notifyItemStatus(it)
                        }
                    }
                    -999 -> {
                        joinInfo?.let {
                            notifyItemStatus(it)
                        }
                    }
                    -1001, -1005 -> {
                        notifyRemoveItem(linkPlayRoom)
                    }
                    -1002, -1003, -1004, -1006, -1007 -> {
                        joinInfo?.let {
                            notifyItemStatus(it)
                        }
                    }
                }
                if (code != 100) ToastHelper.show(message)
            }
        }
    }

    fun checkRealName(type: Int) {
        context?.let { context ->
            CommonLoginCheckUtils.checkLogin(context) {
                checkRealNameCallback(type, context)
            }
        }

    }

    /**
     * 同步房间状态
     */
    private fun notifyItemStatus(info: LinkPlayRoom) {

        // Items are matched by rid; the item at that index is replaced and a payload is sent so
        // the adapter can rebind just that item. Nothing happens if the rid is absent.
        mAdapter.data.find { it.rid == info.rid }?.run {
            val index = mAdapter.data.indexOf(this)
            mAdapter.setData(index, info)
            mAdapter.notifyItemChanged(index, "local_refresh_update")
        }
    }

    private fun notifyRemoveItem(info: LinkPlayRoom) {
        mAdapter.data.find { it.rid == info.rid }?.run {
            val index = mAdapter.data.indexOf(this)
            mAdapter.remove(index)
        }
    }

    /**
     * 创建列表的adapter
     */
    override fun generateAdapter(): BaseQuickAdapter<LinkPlayRoom, ViewHolder> {
        return TeamLinkPlayRoomAdapter()
    }

    override fun onVisible() {
        super.onVisible()
        LinkPlayManager.registerChatRoomInfoChangeListener(attachTag, this)
        // The list refreshes only when it is already at the top, so a user scrolled further down
        // keeps their position.
        if (!mRecyclerView.canScrollVertically(-1)) {
            getListConfig().refresh()
        }
    }

    /**
     * 清除筛选
     */
    override fun <T : Any> setData(datas: T?) {
        super.setData(datas)
        if (!isAdded) {
            return
        }
        (datas as? Boolean)?.run {
            showRoomFilterDialog = null
            mFilterCondition.clear()
        }
    }

    override fun setupEmptyView(emptyView: EmptyView?) {

        emptyView ?: return

        emptyView.setEmptyText(getString(R.string.team_link_play_room_list_empty_text))
        emptyView.setSubText(getString(R.string.team_link_play_room_list_empty_subtext))
        emptyView.setRetryText(getString(R.string.team_link_play_room_list_empty_retry_text))
        // 点击重试按钮, 创建房间
        emptyView.setRetryCallback {
            createLinkPlayRoom()
        }
    }

    override fun setupNetworkView(emptyView: EmptyView?) {
        emptyView ?: return
        emptyView.setSubTextVisibility(isShowNetworkViewSubText)
    }

    override fun requestSuccess(data: TeamLinkPlayRespEntity?) {
        val code = data?.code?.toInt()
        // Codes from -1001 to -1 show the error and hide the tab when hosted by
        // GameDetailActivity; under another host they fall through and show the list. Codes below
        // -1001 with error text enter maintenance mode, for example -2000. Lower codes with no
        // error text also fall through.
        if (code != null && code < 0) {
            if (code >= -1001) {
                //联机不可用,隐藏联机标签页
                ToastHelper.show(data?.error)
                (activity as? GameDetailActivity)?.let {
                    it.hideLinkPlayTab()
                    return
                }
            } else if (!TextUtils.isEmpty(data?.error)) {
                //进入维护期
                isShowNetworkViewSubText = false
                ToastHelper.show(data?.error)
                setBadDataMsg(getString(R.string.team_link_play_room_list_maintaining_error_text))
                mAdapter.setNewData(null)
                updateFail()
                return
            }
        }

        //有新的数据,列表的数据总数统计一次
        if (requestPage == PageIndicator.START) {
            // Only the first page's size is reported through the callback.
            mCallback?.call(data?.list?.size ?: 0)
        }

        mScore = data?.score ?: ""
        setData(data?.list, true)
    }

    override fun requestFilterDataSuccess(data: RoomFilterRespEntity) {
        mFilterData = data
        //如果有房间过滤选项,就显示房间过滤
        val showRoomFilter = !data.filters.isNullOrEmpty()
        // Looked up from rootView rather than mTopView; this works because the header is added to
        // the root.
        rootView.findViewById<View>(R.id.team_tv_room_list_filter).setVisible(showRoomFilter)
    }

    override fun getTipListSuccess(data: TeamTipListRespEntity?) {
        mTopView.findViewById<View>(R.id.team_room_list_ll_tip).setVisible(!data?.list.isNullOrEmpty())

        data?.list?.let {
            mTopView.findViewById<CustomTextSwitcher>(R.id.team_room_list_vtv_method_tip)
                ?.let { tv ->
                    val tipList = mutableListOf<String>()
                    it.forEach { entity ->
                        entity.title?.let { msg -> tipList.add(msg) }
                    }
                    tv.bindData(tipList)
                    // A single tip is shown without switching; two or more rotate through
                    // startSwitch(3000) with vertical scrolling.
                    if (tipList.size == 1) {
                        tv.setText()
                    } else {
                        tv.startSwitch(3000)
                        tv.setVerticalScroll()
                    }
                    tv.setOnItemClickListener(object : CustomTextSwitcher.OnItemClickListener {
                        override fun onItemClick(index: Int) {}
                    })
                }
        }
    }

    override fun requestFail(message: String?) {
        setBadDataMsg(getString(R.string.common_refresh_bad_data))
        setBadDataSubMsg(getString(R.string.common_refresh_bad_data_sub))
        isShowNetworkViewSubText = true
        // Clearing the adapter before updateFail leaves the failure view with no stale rooms.
        mAdapter.setNewData(null)
        updateFail()
    }

    override fun getTipListFail(message: String?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the same attachTag that onVisible registered with.
        LinkPlayManager.unRegisterChatRoomInfoChangeListener(attachTag)
    }

    override fun onDestroy() {
        // Destroys the tip switcher before the fragment's own teardown.
        mTopView?.findViewById<CustomTextSwitcher>(R.id.team_room_list_vtv_method_tip)?.destroy()
        super.onDestroy()
    }

    override fun onSucceed(info: LinkPlayRoomInfo) {
        // A null code counts as 0 and takes the failure branch; a positive code stores the
        // returned room and goes through checkRealName(1), which calls joinRoom after the login
        // check.
        val code = info.code ?: 0
        if (code > 0) {
            info.room?.let {
                mLinkPlayRoom = it
                checkRealName(1)
            }
        } else {
            ToastHelper.show(info.msg)
        }
    }

    override fun notifyLinkPlayClose() {
        //联机关闭后延迟隐藏联机标签页
        super.notifyLinkPlayClose()
        (activity as? GameDetailActivity)?.let { detailActivity ->
            Handler().postDelayed({
                detailActivity.hideLinkPlayTab()
            }, 100)
        }

    }

    override fun notifyPublicMessage(msgs: List<MessageContent>) {
        // Forwards explicitly to the ChatRoomMessageObserver implementation.
        super<ChatRoomMessageObserver>.notifyPublicMessage(msgs)
    }

    override fun notifyPublicMessage(msg: MessageContent) {
        super<ChatRoomMessageObserver>.notifyPublicMessage(msg)
    }

}
