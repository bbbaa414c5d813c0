/*
 * Shows a refreshable list of the user's games in two sections: games that have come online (a
 * header, one pinned first item and a footer that expands or pages the rest) and appointed games
 * (a header, then cursor-paged items). onRefresh clears the cached lists and asks the presenter
 * for the online section, while fetchData asks for the appointed section; every reply lands in
 * onGetBookListSuccess, which rebuilds mDataList, the list handed to the adapter. Tapping an
 * item's action stores it in mOperateItem, runs a status check, and then opens the detail page or
 * starts or resumes a download. Download, install and booking events from the services and the
 * event bus only rebind or remove the matching row.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.os.Parcelable
import app.lazyload.LazyLoadable
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.interfaces.VirtualGameObserver
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.CollectionUtil
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.removeItem
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.contract.InfoPopCheckContract
import com.mobile.commonmodule.dialog.CommonMoreOperationsDialog
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.CheckGameStatusEntity
import com.mobile.commonmodule.entity.CommonOperationEntity
import com.mobile.commonmodule.entity.InfoPopAntiAddictedEntity
import com.mobile.commonmodule.entity.InfoPopMaintainEntity
import com.mobile.commonmodule.entity.InfoPopPreLoadEntity
import com.mobile.commonmodule.entity.InfoPopVerifiedEntity
import com.mobile.commonmodule.entity.MineMyGameBottomEntity
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.commonmodule.entity.MineMyGameTopEntity
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.entity.TimeLimitEntity
import com.mobile.commonmodule.entity.isType4
import com.mobile.commonmodule.entity.isType6
import com.mobile.commonmodule.manager.GameRedPointHelper
import com.mobile.commonmodule.navigator.LoginNavigation
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.InfoPopCheckPresenter
import com.mobile.commonmodule.utils.AppstoreManageHelper
import com.mobile.commonmodule.utils.CommonGameingCheckUtils
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineMyGameAppointmentPresenter
import com.mobile.minemodule.adapter.MyGameBottomAdapter
import com.mobile.minemodule.adapter.MyGameTopAdapter
import com.mobile.minemodule.contract.MineMyGameContract
import com.mobile.minemodule.presenter.MineMyGamePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class MineMyGameAppointmentFragment : BaseListFragment<Any>(), MineMyGameContract.View,
    InfoPopCheckContract.View, CoroutineScope by MainScope(), VirtualGameObserver,
    AppstoreObserver, LazyLoadable {

    companion object {
        fun newInstance(): MineMyGameAppointmentFragment {
            return MineMyGameAppointmentFragment()
        }


        /**
         * Type codes passed to getBookList and returned as the type argument of
         * onGetBookListSuccess, which uses them to pick the section a reply fills.
         */
        const val APPOINT_TYPE_APPOINTED = 1//预约游戏
        const val APPOINT_TYPE_ONLINE = 2//上线游戏
        const val APPOINT_TYPE_DIALOG = 3
    }

    /**
     * Single-entry menu for the more dialog; showMoreDialog rewrites the title of entry 0 for each
     * item, and type 2 is the code its click handler acts on.
     */
    private val mMoreOperationsList =
        mutableListOf(CommonOperationEntity(StringUtils.getString(R.string.mine_my_game_book_cancel_text), 2))
    /**
     * Rows of the list, mixing header and footer entities with game items; generateAdapter gives
     * it to the adapter, and it is cleared only by the first successful reply after onRefresh.
     */
    private val mDataList = mutableListOf<Any>()
    /**
     * Every online item received since the last clearList, in server order; index 0 is the pinned
     * first item.
     */
    private val mOnlineList = mutableListOf<MyGameItemEntity>()
    /**
     * Appointed items received since the last clearList; the first page rebuilds the section from
     * this list.
     */
    private val mAppointedList = mutableListOf<MyGameItemEntity>()
    /**
     * Header and footer rows are single reused objects whose titles start at a count of 0 and are
     * rewritten in place by replies and deletes, so indexOf on them finds their current row.
     */
    private val mOnlineTopInfo = MineMyGameTopEntity(
        StringUtils.getString(
            R.string.mine_appointment_top_online_num_text,
            0
        ),
        isOnline = true
    )
    private val mOnlineBottomInfo = MineMyGameBottomEntity(
        StringUtils.getString(
            R.string.mine_appointment_bottom_online_num_text,
            0
        )
    )
    private val mAppointedTopInfo = MineMyGameTopEntity(
        StringUtils.getString(
            R.string.mine_appointment_top_appointed_num_text,
            "0"
        ),
        isOnline = false
    )
    /**
     * Online items except the first; clicking the footer inserts or removes these rows to expand
     * or collapse the section.
     */
    private val mOnlineNoFirstList = mutableListOf<MyGameItemEntity>()



    /**
     * Set by onRefresh so that the next successful reply, from either section, clears mDataList
     * before adding rows; the reply for the other section then appends to what the first one
     * built.
     */
    private var mIsRefresh: Boolean = false
    /**
     * 最近玩过 翻页专用
     */
    private var mOnlinePage: Int = 0
    /**
     * Scope for every launch in this file and for the item presenter; onDestroy cancels it, which
     * stops pending checks and download starts.
     */
    private val mCoroutineScope = MainScope()
    /**
     * Counts shown in the headers; they are set from the first page and decremented on delete
     * instead of being fetched again.
     */
    private var mAppointedCount = 0
    private var mOnlineCount = 0
    /**
     * 最近玩过页面固定第一位
     */
    private var mOnlineFirstItem: MyGameItemEntity? = null
    /**
     * Both flags are set only when deleteItem empties the adapter, and setEmptyState needs both to
     * be true.
     */
    private var isAppointedEmpty: Boolean = false
    private var isOnlineEmpty: Boolean = false
    /**
     * Paging cursors taken from the score field of replies; "0" starts a section, and a missing
     * score is stored as an empty string.
     */
    var mScore = "0"
    private var mScoreOnline = "0"

    /**
     * Game the user acted on last; set in gameItemAction and read by infoPopCheck and the
     * InfoPopCheckContract callbacks, so a second tap before the check returns replaces it.
     */
    internal var mOperateItem: MyGameItemEntity? = null

    var mPresenter: MineMyGamePresenter = MineMyGamePresenter()
    internal var mPopInfoCheckPresenter: InfoPopCheckPresenter = InfoPopCheckPresenter()


    override fun useMaterialHeader(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Registers with EventBus and with both services under TAG; onDestroy detaches with the same
     * TAG and unregisters, so the two must stay paired.
     */
    override fun begin() {
        LogUtils.dTag("VirtualGame", "---: ATTACH_TAG--$TAG；")
        EventBus.getDefault().register(this)
        mPresenter.init(this)
        mPopInfoCheckPresenter.init(this)

        ServiceRegistry.mVirtualService.attachObserver(TAG, this)
        ServiceRegistry.mAppStoreService.attachObserver(TAG, this)

        initView()
        initListener()
        initData()
        activity?.let { activity ->
            ServiceRegistry.mAppStoreService.showTransferPrompt(activity)
        }
    }


    override fun fetchData(page: Int) {
        super.fetchData(page)
        // A first page restarts the appointed cursor; later pages send the score saved from the
        // previous reply.
        if (page == PageIndicator.START) {
            mScore = "0"
        }
        mPresenter.getBookList(APPOINT_TYPE_APPOINTED, page, mScore)
    }


    /**
     * Restarts the online section from its first page with a fresh cursor; in this code only
     * onRefresh calls it.
     */
    private fun initOnlineList() {
        mScoreOnline = "0"
        mOnlinePage = PageIndicator.START
        mPresenter.getBookList(APPOINT_TYPE_ONLINE, mOnlinePage, mScoreOnline)
    }


    private fun initView() {
        mRecyclerView.itemAnimator = null
    }

    private fun initListener() {
        // A game row opens its detail page. A footer row loads the next online page when it is
        // expanded and the server reported more; otherwise it toggles. Expanding inserts the
        // hidden items at index 2, after the header and pinned item and before the footer.
        // Example: rows [header, A, footer] with B and C hidden become [header, A, B, C, footer].
        // Collapsing removes each hidden item from the adapter by identity.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data.takeIf { it.isNotEmpty() }

            data?.get(position)?.let {
                if (it is MyGameItemEntity) {
                    Navigator.getInstance().getGameNavigator().openGameDetail(it.gid ?: "")
                } else if (it is MineMyGameBottomEntity) {
                    if (it.isShowMore && it.isHasMore) {
                        mOnlinePage++
                        mPresenter.getBookList(APPOINT_TYPE_ONLINE, mOnlinePage, mScoreOnline)
                    } else {
                        it.isShowMore = !it.isShowMore
                        mAdapter.notifyItemChanged(position, "payload_loading_update")

                        if (it.isShowMore) {
                            mDataList.addAll(2, mOnlineNoFirstList)
                            mAdapter.notifyDataSetChanged()
                        } else {
                            for (mOnlineNoFirst in mOnlineNoFirstList) {
                                var positionBefore = mAdapter.data.indexOf(mOnlineNoFirst)
                                if (positionBefore > -1) {
                                    mAdapter.remove(positionBefore)
                                }
                            }
                        }
                    }

                }
            }

        }

        // The action button runs gameItemAction unless the game is taken off, in which case it
        // opens the detail page; the more button opens the cancel or delete dialog.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.data
                .takeIf { it.isNotEmpty() }
            data?.get(position)?.let {
                if (view.id == R.id.mine_tv_my_game_action) {
                    if (it is MyGameItemEntity) {
                        if (!it.isTakeOff()) gameItemAction(it)
                        else {
                            Navigator.getInstance().getGameNavigator().openGameDetail(it.gid ?: "")
                        }
                    }
                } else if (view.id == R.id.mine_iv_my_game_more) {
                    if (it is MyGameItemEntity) {
                        showMoreDialog(it)
                    }
                }
            }
        }
    }

    //检测权限
    private fun gameItemAction(virtualItem: MyGameItemEntity) {
        // checkGameing decides whether the block runs; inside it the game becomes mOperateItem for
        // the check callbacks that follow.
        CommonGameingCheckUtils.checkGameing(virtualItem) {
            mOperateItem = virtualItem
            val mVirtualService = ServiceRegistry.mVirtualService
            mOperateItem?.let {

                // Opens the detail page with the true flag when the game is neither isType4 nor
                // isType6, when it is isType4 with bitType 1, or when it is isType4 with bitType 2
                // and the virtual service is not launchable; every other case asks for permission
                // first and runs infoPopCheck only after that.
                if (!it.game_type.isType4 && !it.game_type.isType6 ||
                    it.game_type.isType4 && it.bitType == 1 && ServiceRegistry.mVirtualService.isVirtualReady() ||
                    (it.game_type.isType4 && it.bitType == 1) ||
                    (it.game_type.isType4 && it.bitType == 2 && !mVirtualService.isVirtualLaunchable())
                )
                    Navigator.getInstance().getGameNavigator().openGameDetail(it.gid ?: "", true)
                else PermissionsUtils.requestPermission(
                    activity as BaseActivity,
                    StringUtils.getString(R.string.common_permission_refuse_start_game_msg)
                ) {
                    infoPopCheck()
                }
            }
        }
    }

    /**
     * Asks the presenter to check the game before it starts; site and type are fixed, while
     * loadfinish and isDownComplete are worked out per game type below.
     */
    internal fun infoPopCheck() {
        mOperateItem?.let {
            fun check(loadfinish: String, isDownComplete: Boolean) = mPopInfoCheckPresenter.check(
                site = "2",
                gid = it.gid,
                loadfinish = loadfinish,
                type = "0",
                huid = null,
                showLoading = true,
                activity = activity as BaseActivity,
                isDownComplete = isDownComplete
            )
            // For isType6 the update check runs on IO, and only a result of exactly true counts as
            // complete, so null passes false.
            if (it.game_type.isType6) {
                mCoroutineScope.launch(Dispatchers.IO) {
                    val checkGameUpdateResult = ServiceRegistry.mAppStoreService.checkGameUpdate(
                        it.gid.orEmpty(),
                        it.md5.orEmpty(),
                        it.getTotalSize()
                    )
                    check("0", checkGameUpdateResult == true)
                }
            } else if (it.game_type.isType4) {
                // For isType4 the virtual service reports the status; loadfinish is "1" only when
                // a status object came back and reports download or upgrade, and isDownComplete is
                // false when the cast gives null.
                mCoroutineScope.launch(Dispatchers.IO) {
                    val checkGameStatusEntity =
                        ServiceRegistry.mVirtualService.checkGameStatus(
                            packageName = it.package_name ?: "",
                            gameid = it.gid ?: "",
                            gameMD5 = it.md5 ?: "",
                            gameSize = it.getApkSize(),
                            gameVersionCode = it.versioncode
                        ) as? CheckGameStatusEntity
                    check(
                        if (checkGameStatusEntity != null && checkGameStatusEntity.isDownLoadOrUpgrade)"1" else "0",
                        checkGameStatusEntity?.isDownComplete ?: false
                    )
                }
            } else
                check("0", false)
        }
    }

    /**
     * Called by startVirtualGameOperate right before it starts a new download.
     */
    internal fun pauseAllDown() {
        //暂停下载
        ServiceRegistry.mVirtualService.pauseAllDownloads()
    }


    private fun initData() {

    }

    /**
     * 显示取消预约或者删除的弹框
     */
    private fun showMoreDialog(item: MyGameItemEntity) {
        // Only entry 0 is retitled, as cancel for booked games and delete for others; choosing
        // type 2 calls delBook, and its success arrives in onDelBookSuccess.
        activity?.let {
            mMoreOperationsList[0].title =
                if (item.isBookGame()) StringUtils.getString(R.string.mine_my_game_book_cancel_text) else StringUtils.getString(
                    R.string.mine_my_game_book_delete_text
                )
            val dialog = CommonMoreOperationsDialog(it, mMoreOperationsList)
            dialog.show()
            dialog.onClickListener = object : CommonMoreOperationsDialog.OnClickListener {
                override fun onItemClickListener(curOperation: CommonOperationEntity?) {
                    when (curOperation?.type) {
                        2 -> {
                            mPresenter.delBook(item)
                            dialog.dismiss()
                        }
                    }
                }

            }

        }
    }

    //预约游戏或者上线游戏数据成功
    override fun onGetBookListSuccess(data: MineMyGameRespEntity?, type: Int) {

        if (mIsRefresh) {
            mDataList.clear()
            mIsRefresh = false
        }
        when (type) {
            APPOINT_TYPE_APPOINTED -> {
                // Adds the page to mAppointedList only when the page has items.
                mAppointedList.takeIf { !data?.list.isNullOrEmpty() }?.let {
                    data?.list?.let { it1 ->
                        mAppointedList.addAll(
                            it1
                        )
                    }
                }
                // On the first page with a positive count the section is rebuilt as the header
                // plus every cached appointed item; on later pages, or with a zero count, only the
                // new page is appended. Example: a first page of 20 with count 35 adds the header
                // and 20 rows, and page two appends its 15.
                if (requestPage == PageIndicator.START && data?.count ?: 0 > 0) {
                    mDataList.add(mAppointedTopInfo.apply {
                        this.title = StringUtils.getString(
                            R.string.mine_appointment_top_appointed_num_text,
                            data?.num
                        )
                    })
                    mDataList.addAll(mAppointedList)
                } else {
                    data?.list?.let {
                        mDataList.addAll(it)
                    }
                }
                //获取分页标记
                mScore = if (data?.score != null) data.score!! else ""
                //处理下拉刷新与上拉加载，结束刷新、是否有更多页面
                if (requestPage == PageIndicator.START) {
                    // The count is taken from the first page only; deletes decrement it later.
                    mAppointedCount = data?.count ?: 0
                    onRefreshCompleteCustom(data?.list, true)
                    // Runs after both first and later pages, so a short page turns load-more off
                    // either way.
                    checkEnableLoadMore(data?.list)
                } else {
                    onLoadMoreCompleteCustom(data?.list, true)
                    checkEnableLoadMore(data?.list)
                }

            }

            APPOINT_TYPE_ONLINE -> {
                // The online cursor is saved first, for the next footer-triggered page.
                mScoreOnline = data?.score ?: ""
                mOnlineList.takeIf { !data?.list.isNullOrEmpty() }?.let {
                    data?.list?.let { it1 -> mOnlineList.addAll(it1) }
                }
                // First online page: rows are inserted at index 0 in reverse order (footer, pinned
                // item, header), giving header, pinned item, footer ahead of any appointed rows
                // already present. The footer is added only when count exceeds 1, starts
                // collapsed, and its title shows count minus 1, so a count of 4 shows 3.
                if (mOnlinePage == PageIndicator.START) {
                    mOnlineCount = data?.count ?: 0
                    if (data?.count ?: 0 > 1) {
                        mDataList.add(0, mOnlineBottomInfo.apply {
                            this.title = StringUtils.getString(
                                R.string.mine_appointment_bottom_online_num_text,
                                data?.count?.minus(1)
                            )
                            isHasMore = data?.isHasMore() == true
                            isShowMoreIcon = true
                            isShowMore = false
                        })
                    }
                    if (mOnlineList.size > 0) {
                        mOnlineFirstItem = mOnlineList[0]
                        mOnlineFirstItem?.let { mDataList.add(0, it) }
                    }
                    if (data?.count ?: 0 > 0) {
                        mDataList.add(0, mOnlineTopInfo.apply {
                            this.title =
                                StringUtils.getString(R.string.mine_appointment_top_online_num_text, data?.count)

                        })
                    }
                    // The appointed header shows its divider only when the online section has
                    // items above it.
                    mAppointedTopInfo.isShowLine = data?.count ?: 0 > 0
                } else {

                    // Later online pages refresh the footer's isHasMore and insert the new items
                    // just before the footer, so the expanded section grows in place; with no
                    // footer row nothing is inserted.
                    mOnlineBottomInfo.isHasMore =
                        data?.isHasMore() == true
                    var bottomIndex: Any? = mDataList.find {
                        it is MineMyGameBottomEntity
                    }
                    bottomIndex?.let {
                        var position = mDataList.indexOf(it)
                        data?.list?.let { it1 ->
                            mDataList.addAll(position, it1)
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
                // Recomputes the hidden items as every online item except the first; with fewer
                // than two items there are none.
                if (mOnlineList.size >= 2) {
                    mOnlineNoFirstList.clear()
                    mOnlineNoFirstList.addAll(mOnlineList)
                    mOnlineNoFirstList.removeAt(0)
                } else {
                    mOnlineNoFirstList.clear()
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    //处理下拉刷新与上拉加载，结束刷新、是否有更多
    private fun onLoadMoreCompleteCustom(data: List<Any>?, success: Boolean) {
        // An empty page ends paging with the no-more-data footer; a page with items hides the
        // loading state and finishes load-more normally; a failure finishes load-more as failed.
        val refreshDelegate = refreshDelegate
        if (success) {
            if (CollectionUtil.isEmpty(data)) {
                refreshDelegate.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshDelegate.stateHelper.hideLoading()
                refreshDelegate.refreshLayout.finishLoadMore()
            }
        } else {
            refreshDelegate.refreshLayout.finishLoadMore(false)
        }
    }

    //处理下拉刷新与上拉加载，结束刷新
    private fun onRefreshCompleteCustom(data: List<Any>?, success: Boolean) {
        // On success, resets no-more-data, shows content and enables load-more only if the base
        // class allows it and the first page had items; on failure, shows the error view when the
        // delegate asks for one. finishRefresh runs in both cases.
        val refreshDelegate = refreshDelegate
        if (success) {
            refreshDelegate.refreshLayout.resetNoMoreData()
            refreshDelegate.stateHelper.showContent()
            if (refreshDelegate.isNeedShowLoading()) {
                refreshDelegate.showLoading()
            }
            refreshDelegate.refreshLayout.setEnableLoadMore(
                refreshDelegate.isLoadMoreEnabled && !CollectionUtil.isEmpty(data))
        } else if (refreshDelegate.isNeedShowError()) {
            refreshDelegate.showError()
        }
        refreshDelegate.refreshLayout.finishRefresh(success)

    }

    private fun checkEnableLoadMore(data: List<Any?>?) {
        // Turns load-more off when a reply has fewer rows than the page size: 15 rows, or a null
        // list, stop paging, while 20 keep it on.
        val requestPageSize = 20 // the page size the model requests
        if (requestPageSize > 0 && (data?.size ?: 0) < requestPageSize)
            refreshDelegate.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Only booked games show the server message, but both kinds are removed.
     */
    override fun onDelBookSuccess(item: MyGameItemEntity, msg: String?) {
        if (item.isBookGame()) {
            toast(msg)
        }
        deleteItemAndData(item)
    }

    /**
     * Updates the section's caches and header first, then removes the row; if the section code
     * already removed it, indexOf finds nothing and deleteItem does nothing.
     */
    private fun deleteItemAndData(item: MyGameItemEntity) {
        if (item.isBookGame()) {
            deleteAppointedList(item)
        } else {
            deleteOnlineList(item)
        }
        deleteItem(item)
    }

    private fun deleteOnlineList(item: MyGameItemEntity) {
        // Example: online A, B, C with A pinned; deleting A leaves [B, C], pins B at row 1 and
        // hides only C, so the header shows 2 and the footer 1.
        mOnlineList.remove(item)
        mOnlineCount--
        if (mOnlineFirstItem?.gid == item.gid) {
            deleteOnlineListFirst(item)
        } else {
            deleteItem(item)
            mOnlineNoFirstList.remove(item)
        }

        // Deleting the last online item triggers a full refresh instead of patching the header.
        if (mOnlineList.size == 0) {
            onRefresh()
        } else {
            var indexOf = mAdapter.data.indexOf(mOnlineTopInfo)
            mOnlineTopInfo.title = getString(R.string.mine_appointment_top_online_num_text, mOnlineCount)
            mOnlineBottomInfo.title = StringUtils.getString(
                R.string.mine_appointment_bottom_online_num_text,
                mOnlineNoFirstList.size
            )
            mAdapter.notifyItemChanged(indexOf)
            // With one online item left there is nothing to hide, so the footer row is removed.
            if (mOnlineList.size == 1) {
                removeItem(mAdapter, mOnlineBottomInfo)
            }
        }
    }

    /**
     * Pins the new head of mOnlineList by moving it to row 1, under the online header, and drops
     * it from the hidden items; the deleted item's own row is removed afterwards by deleteItem.
     */
    private fun deleteOnlineListFirst(item: MyGameItemEntity) {
        if (mOnlineList.size >= 1) {
            mOnlineFirstItem = mOnlineList[0]
            mOnlineFirstItem?.let {
                mDataList.remove(it)
                mDataList.add(1, it)
                mOnlineNoFirstList.remove(it)
            }
        }

    }

    /**
     * Same pattern for appointed items: an empty section forces a refresh, otherwise only the
     * header's count text is rewritten and rebound.
     */
    private fun deleteAppointedList(item: MyGameItemEntity) {
        mAppointedList.remove(item)
        mAppointedCount--
        if (mAppointedList.size == 0) {
            onRefresh()
        } else {
            var indexOf = mAdapter.data.indexOf(mAppointedTopInfo)
            mAppointedTopInfo.title = getString(
                R.string.mine_appointment_top_appointed_num_text,
                mAppointedCount.toString()
            )
            mAdapter.notifyItemChanged(indexOf)
        }
    }

    /**
     * Clears the caches and cancels mCoroutineScope before the base teardown, then undoes the
     * observer and event bus registration made in begin.
     */
    override fun onDestroy() {
        clearList()
        mCoroutineScope.cancel()
        super.onDestroy()
        ServiceRegistry.mVirtualService.detachObserver(TAG)
        ServiceRegistry.mAppStoreService.detachObserver(TAG)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Booking-state event: any state other than 1, including the default -1 when the key is
     * missing, removes the game's row and cached entry; state 1 reloads everything.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "GAME_BOOK_STATE_UPDATE")
    fun onGameBookStateUpdate(bundle: Bundle) {
        val gid = bundle.getString("id", "")
        val state = bundle.getInt("param", -1)
        if (state != 1) {
            var virtualItem = mDataList.find { it is MyGameItemEntity && it.gid == gid }

            (virtualItem as? MyGameItemEntity)?.let { deleteItemAndData(it) }
        } else {
            onRefresh()
        }

    }

    /**
     * Removes a row by identity and ignores rows not in the list; if the adapter becomes empty,
     * both empty flags are set and the empty view is shown.
     */
    private fun deleteItem(item: Any) {
        val index = mAdapter.data.indexOf(item)
        if (index != -1) {
            mAdapter.remove(index)
            if (mAdapter.data.size <= 0 ) {
                isOnlineEmpty = true
                isAppointedEmpty = true
                setEmptyState()
            }
        }
    }


    private fun setEmptyState() {
        if (isOnlineEmpty && isAppointedEmpty) {
            refreshDelegate.setEmptyData(mDataList, true)
        }
    }


    /**
     * mIsRefresh is set before the base refresh so the first reply clears the old rows; clearList
     * then empties caches and counters, and initOnlineList requests the online first page.
     */
    override fun onRefresh() {
        mIsRefresh = true
        super.onRefresh()
        clearList()
        initOnlineList()
    }

    /**
     * 刷新存储数据集合
     */
    private fun clearList() {
        // Only caches, counters and empty flags are reset here; mDataList is cleared by the first
        // reply after a refresh.
        mOnlineList.clear()
        mAppointedList.clear()
        mOnlineNoFirstList.clear()

        mAppointedCount = 0
        mOnlineCount = 0
        isAppointedEmpty = false
        isOnlineEmpty = false
    }


    /**
     * 下载状态变化
     */
    override fun onPauseDownLoad(gameID: String?) {
        // Download callbacks either just rebind the row or first set the item's status (-1 on
        // cancel, 0 on start, 1 on pending) and then rebind; a null id is passed on as an empty
        // string.
        notifyItemStatus(gameID ?: "")
    }

    override fun onCancelDownLoad(gameID: String?) {
        var item = mDataList.find { it is MyGameItemEntity && it.gid == gameID } as? MyGameItemEntity
        item?.apply {
            this.status = -1
            notifyItemStatus(gameID ?: "")
        }
    }

    override fun onDownloadComplete(gameID: String?, gameMD5: String?, isDownComplete: Boolean) {
        notifyItemStatus(gameID ?: "")
    }

    override fun onDownLoadStart(gameID: String?) {
        var item = mDataList.find { it is MyGameItemEntity && it.gid == gameID } as? MyGameItemEntity
        item?.apply {
            this.status = 0
            notifyItemStatus(gameID ?: "")
        }
    }

    override fun onDownLoadPending(gameID: String?) {
        var item = mDataList.find { it is MyGameItemEntity && it.gid == gameID } as? MyGameItemEntity
        item?.apply {
            this.status = 1
            notifyItemStatus(gameID ?: "")
        }
    }

    /**
     * Looks the game up in the adapter's data and rebinds only that row with the
     * "payload_loading_update" payload instead of a full change; a game not in the list is
     * ignored.
     */
    private fun notifyItemStatus(gid: String) {
        var item: Any? = null
        mAdapter.data?.let {
            item = it.find { item1 -> item1 is MyGameItemEntity && item1.gid == gid }
        } ?: return

        item?.let {
            val index = mAdapter.data.indexOf(it)
            mAdapter.notifyItemChanged(index, "payload_loading_update")
        }
    }
    /**
     * 虚拟游戏
     */
    override fun notifyErrorCode(gameID: String?, msg: String?) {
        toast(msg)
        notifyItemStatus(gameID ?: "")
    }

    override fun notifyAppstoreErrorCode(gameID: String?, msg: String?, appstoreInfo: Parcelable?) {
        toast(msg)
        notifyItemStatus(gameID ?: "")
    }

    override fun notifyAppstoreTransfering(gameID: String?, msg: String?) {
        toast(msg)
        notifyItemStatus(gameID ?: "")
    }

    override fun notifyAppstoreLoadingStep(
        gameID: String?,
        gameMD5: String?,
        step: Int,
        speed: String,
        appstoreInfo: Parcelable?
    ) {
        notifyItemStatus(gameID ?: "")
        // While MineMyGameActivity is on top, a progress step whose md5 differs from the listed
        // item's md5 pauses that download.
        if (ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity() is MineMyGameActivity) {
            var item = mAdapter.data.find { it is MyGameItemEntity && it.gid == gameID } as? MyGameItemEntity
            item?.let {
                if (it.md5 != gameMD5) ServiceRegistry.mAppStoreService.pauseGameDownload(gameID)
            }
        }
    }

    override fun onAppstoreDownloadComplete(
        gameID: String?,
        gameMD5: String?,
        isDownComplete: Boolean,
        appstoreInfo: Parcelable?
    ) {
        notifyItemStatus(gameID ?: "")
    }

    override fun onAppstorePauseDownLoad(gameID: String?, appstoreInfo: Parcelable?) {
        notifyItemStatus(gameID ?: "")
    }

    override fun onAppstoreTransferComplete(gameID: String?) {
        notifyItemStatus(gameID ?: "")
    }

    override fun notifyLoadingStep(gameID: String?, step: Int) {
        LogUtils.d("fuck notifyLoadingStep", gameID)
        notifyItemStatus(gameID ?: "")
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "GAME_APP_INSTALL")
    fun onAppInstallReceiver(bundle: Bundle) {
        // Install (1) and uninstall (2) both just rebind the row whose package name matches; other
        // types are ignored.
        val packageName = bundle.getString("package_Name", "")
        val type = bundle.getInt("type", 0)
        //1 安装成功  2 卸载成功
        var item: MyGameItemEntity?
        when (type) {
            1 -> {
                item = mAdapter.data.find { it is MyGameItemEntity && it.package_name == packageName } as? MyGameItemEntity
                item?.let {
                    LogUtils.dTag("Appstore", "安装完成" + packageName + "---")
                    notifyItemStatus(it.gid ?: "")
                }

            }
            2 -> {
                item = mAdapter.data.find { it is MyGameItemEntity && it.package_name == packageName } as? MyGameItemEntity
                item?.let {
                    LogUtils.dTag("Appstore", "卸载成功" + packageName + "---")
                    notifyItemStatus(it.gid ?: "")
                }
            }

            }
    }

    /**
     * Failure of either section goes to the base class's updateFail.
     */
    override fun onGetBookListFail(msg: String?) {
        updateFail()
    }

    override fun infoPopCheckFail(msg: String?) {
        toast(msg)
    }


    /**
     * Once the check passes, isType4 games go through startVirtualGameOperate and isType6 games
     * through AppstoreManageHelper in mCoroutineScope; other types do nothing here.
     */
    override fun infoCheckPass(isDownComplete: Boolean, limitData: TimeLimitEntity?) {
        if ((mOperateItem?.game_type).isType4) mOperateItem?.let { startVirtualGameOperate(it, isDownComplete) } else if ((mOperateItem?.game_type).isType6)
            mOperateItem?.let {
                mCoroutineScope.launch {
                    AppstoreManageHelper.startAppstoreGameOperate(
                        it,
                        isDownComplete
                    )
                }
            }
    }

    /**
     * Opens the detail page when the game is installed virtually or already downloaded. Otherwise
     * it resumes a running download, or pauses every download and starts this one from the item's
     * url, token, md5 and sizes, where an unparsable size becomes 0. With no activity no download
     * starts.
     */
    internal fun startVirtualGameOperate(virtualItem: MyGameItemEntity, isDownComplete: Boolean) {

        mCoroutineScope.launch {
            val mVirtualService = ServiceRegistry.mVirtualService
            if (mVirtualService.isPackageInstalledVirtually(
                    virtualItem.package_name
                )
            ) {
                Navigator.getInstance().getGameNavigator().openGameDetail(virtualItem.gid ?: "", true)
            } else if (isDownComplete) {
                Navigator.getInstance().getGameNavigator().openGameDetail(virtualItem.gid ?: "", true)
            } else {
                if (mVirtualService.isGameDownloading(virtualItem.gid)) {
                    mVirtualService.resumeVirtualDownload(virtualItem.gid)
                } else {
                    pauseAllDown()
                    val launchPath =
                        mVirtualService.getVirtualLaunchPath(virtualItem.package_name, virtualItem.versioncode)
                    activity?.let {
                        mVirtualService.startVirtualDownload(
                            safeContext = it,
                            gid = virtualItem.gid ?: "",
                            downloadUrl = virtualItem.down_url ?: "",
                            authToken = virtualItem.auth_token ?: "",
                            md5 = virtualItem.md5 ?: "",
                            packageName = virtualItem.package_name ?: "",
                            apkSize = virtualItem.size.parseLongOr(0L),
                            title = virtualItem.title,
                            isDownComplete = isDownComplete,
                            launchPath = launchPath,
                            modifyGameUrl = virtualItem.downloadUrlTx ?: "",
                            obbFiles = virtualItem.obbFiles,
                            totalSize = virtualItem.getTotalSize()
                        )
                    }


                }
            }
        }
    }


    /**
     * Only isType4 games react. A game that is already downloading is resumed. Otherwise
     * prepareVirtualGame runs on IO: a result above 0 starts the operation directly, and any other
     * result shows the preload dialog on the main thread, where a false answer starts the
     * operation.
     */
    override fun showPreLoad(item: InfoPopPreLoadEntity, isDownComplete: Boolean) {
        if ((mOperateItem?.game_type).isType4) {
            mOperateItem?.let {
                if (!ServiceRegistry.mVirtualService.isGameDownloading(it.gid)) {
                    mCoroutineScope.launch(Dispatchers.IO) {
                        if (ServiceRegistry.mVirtualService.prepareVirtualGame(
                                gameID = mOperateItem?.gid,
                                md5 = mOperateItem?.md5,
                                obbFiles = mOperateItem?.obbFiles
                            ) > 0L
                        ) {
                            startVirtualGameOperate(mOperateItem!!, isDownComplete)
                        } else {
                            withContext(Dispatchers.Main) {
                                activity?.let {
                                    CommonUseDialog.showPreLoad(it, item) {
                                        if (!it) {
                                            startVirtualGameOperate(mOperateItem!!, isDownComplete)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ServiceRegistry.mVirtualService.resumeVirtualDownload(it.gid)
                }
            }
        }
    }

    override fun showAntiAddicted(item: InfoPopAntiAddictedEntity) {

        // This dialog opens verification when its callback gets true, while showVerified opens it
        // on false.
        activity?.let {
            CommonUseDialog.showAntiAddicted(it, item) {
                if (it) {
                    Navigator.getInstance().getMineNavigator().openVerify()
                }
            }
        }
    }

    /**
     * 维护公告
     */
    override fun showMaintain(item: InfoPopMaintainEntity) {
        activity?.let {
            CommonUseDialog.showMaintain(it, item)
        }
    }

    override fun showVerified(item: InfoPopVerifiedEntity) {
        activity?.let {
            CommonUseDialog.showVerified(it, item) {
                if (!it) {
                    //进行实名认证操作
                    Navigator.getInstance().getMineNavigator().openVerify()
                }
            }
        }
    }

    /**
     * The retry button of the empty view goes to login and does not reload the list.
     */
    override fun setupEmptyView(emptyView: EmptyView?) {
        emptyView?.run {
            setEmptyText(getString(R.string.mine_recent_play_game_empty_title))
            setSubText(getString(R.string.mine_recent_play_game_empty_subtitle))
            setRetryText(getString(R.string.mine_recent_play_game_empty_go))
            setRetryCallback {
                Navigator.getInstance().getLoginNavigation().navigateToLogin()
            }
        }

    }

    /**
     * Three row presenters cover game items, section headers and footers; the item presenter
     * receives mCoroutineScope, which onDestroy cancels.
     */
    override fun generateAdapter(): BaseQuickAdapter<Any, ViewHolder> {
        val adapter = BaseMixAdapter<Any>()
        adapter.run {
            addItemPresenter(MineMyGameAppointmentPresenter(mCoroutineScope))
            addItemPresenter(MyGameTopAdapter())
            addItemPresenter(MyGameBottomAdapter())
            setNewData(mDataList)
        }
        return adapter
    }

    /**
     * The first visible load updates the red point and then runs a full refresh.
     */
    override fun onLazyLoad() {
        GameRedPointHelper.updateRedPoint()
        onRefresh()
    }

}
