/*
 * Shows a refreshable list of the user's games in two sections: records from the local download
 * table that are not installed, and installed games. Each section sits under a header row that
 * shows a count, and the list is kept in step with app-store download events and install/uninstall
 * broadcasts. A refresh asks the presenter for installed apps, then for the download table, then
 * for app info on those records. The callbacks fill mInstalledList and mUninstallList and splice
 * them into mDataList in the order: not-installed header, its rows, installed header, its rows.
 * Deletions and install events remove rows one at a time through the adapter and rewrite the
 * header counts. All coroutine work runs in mScope, which onDestroy cancels.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.os.Parcelable

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.contract.InfoPopCheckContract
import com.mobile.commonmodule.dialog.CommonMoreOperationsDialog
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.CommonOperationEntity
import com.mobile.commonmodule.entity.DownloadGameTaskEntity
import com.mobile.commonmodule.entity.DownloadTable
import com.mobile.commonmodule.entity.InfoPopAntiAddictedEntity
import com.mobile.commonmodule.entity.InfoPopMaintainEntity
import com.mobile.commonmodule.entity.InfoPopVerifiedEntity
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.commonmodule.entity.MineMyGameTopEntity
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.entity.TimeLimitEntity
import com.mobile.commonmodule.manager.GameRedPointHelper
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.InfoPopCheckPresenter
import com.mobile.commonmodule.utils.AppstoreManageHelper
import com.mobile.commonmodule.utils.CommonGameingCheckUtils
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineDownloadPresenter
import com.mobile.minemodule.adapter.MyGameTopAdapter
import com.mobile.minemodule.contract.MineMyGameContract
import com.mobile.minemodule.presenter.MineMyGamePresenter

import app.lazyload.LazyLoadable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Serves as the view for MineMyGamePresenter and InfoPopCheckPresenter, and as an AppstoreObserver
 * registered under TAG, so the download callbacks further down are delivered here.
 */
class MineMyGameDownloadFragment : BaseListFragment<Any>(), MineMyGameContract.View, InfoPopCheckContract.View,
    CoroutineScope by MainScope(), AppstoreObserver, LazyLoadable {

    var mScore = "0"

    /**
     * Runs the pre-launch check; its results come back through infoCheckPass, infoPopCheckFail,
     * showAntiAddicted, showMaintain and showVerified.
     */
    private val mPopInfoCheckPresenter = InfoPopCheckPresenter()

    var mPresenter = MineMyGamePresenter()
    /**
     * Every launch in this class uses this scope, and it is also given to MineDownloadPresenter;
     * cancelling it in onDestroy ends that work with the fragment.
     */
    private val mScope = MainScope()

    /**
     * Holds the rows from the last getDownloadTableData result. onGetAppListSuccess(false) reads
     * them to build entries, so they must be stored before that query is sent, which
     * onGetDownloadTableDataSuccess does.
     */
    private var mDownloadTableData: List<DownloadTable>? = null
    /**
     * Backing list for the more-operations dialog; showMoreDialog clears it and refills it with a
     * single entry each time.
     */
    private var mMoreOperationsList = mutableListOf<CommonOperationEntity>()
    /**
     * The item whose action button was tapped last; infoPopCheck and the later infoCheckPass
     * callback take no item argument and act on this one.
     */
    private var mOperateItem: MyGameItemEntity? = null
    /**
     * Both operations carry type 2, the only type the more dialog's click handler acts on; they
     * differ only in title.
     */
    private val mOperationDelete =
        CommonOperationEntity(
            title = StringUtils.getString(R.string.mine_my_game_appstore_delete_text),
            type = 2
        )
    private val mOperationUninstall =
        CommonOperationEntity(
            title = StringUtils.getString(R.string.mine_my_game_appstore_uninstall_text),
            type = 2
        )

    /**
     * fetchData sets this so that the first app-list success after a refresh empties all lists
     * before adding; that callback resets it, so the second query of the same refresh appends
     * instead.
     */
    private var isClearData = false

    /**
     * Handed to the adapter in generateAdapter and changed in place by the load callbacks; the
     * header objects are inserted as they are, so indexOf on them finds each section.
     */
    private var mDataList = mutableListOf<Any>()
    private var mUninstallList = mutableListOf<MyGameItemEntity>()
    private var mInstalledList = mutableListOf<MyGameItemEntity>()

    /**
     * The two header instances are reused across refreshes, and only their title and isShowLine
     * are rewritten; e.g. 3 not-installed rows give a title formatted with 3.
     */
    private val mUninstallTopInfo = MineMyGameTopEntity(
        title = StringUtils.getString(R.string.mine_appstore_top_install_num_text, 0),
        isInstalled = false
    )
    private val mInstalledTopInfo = MineMyGameTopEntity(
        title = StringUtils.getString(R.string.mine_appstore_top_installed_num_text, "0"),
        isInstalled = true
    )

    /**
     * Each flag marks one section as empty for the current load; setEmptyState acts only when both
     * are true, and clearList resets them.
     */
    private var isUninstallEmpty = false
    private var isInstalledEmpty = false
    override fun useMaterialHeader(): Boolean {
        return true
    }

    companion object {
        const val APPSTORE_TYPE_ALL = 1// 全游大厅
        const val APPSTORE_TYPE_UPDATE = 2 // 更新
        fun newInstance(): MineMyGameDownloadFragment {
            return MineMyGameDownloadFragment()
        }
    }


    /**
     * Registers on EventBus and as an app-store observer under TAG, both undone in onDestroy; the
     * data itself is loaded later by onLazyLoad, not here.
     */
    override fun begin() {
        EventBus.getDefault().register(this)
        mPresenter.init(this)
        mPopInfoCheckPresenter.init(this)
        ServiceRegistry.mAppStoreService.attachObserver(TAG, this)
        initView()
        initListener()
        initData()
        // The transfer prompt needs an activity, so it is skipped while detached.
        activity?.let { ServiceRegistry.mAppStoreService.showTransferPrompt(it) }
    }

    private fun initData() {
        GameRedPointHelper.clearRedPoint()
    }

    override fun onLazyLoad() {
        // onRefresh of the base list fragment serves as the first load, deferred until lazy
        // loading fires.
        onRefresh()
    }

    /**
     * 应用安装、卸载
     */
    @Subscriber(tag = "GAME_APP_INSTALL", mode = ThreadMode.MAIN)
    fun onAppInstallReceiver(bundle: Bundle) {
        // Type 1 moves a matching not-installed row into the installed section through
        // deleteByPackageName. Type 2 removes the row only once isPackageInstalled confirms the
        // package is gone, and other types are ignored.
        val packageName = bundle.getString("package_Name", "")
        val type = bundle.getInt("type", 0)
        when (type) {
            1 -> {
                deleteByPackageName(packageName)
            }
            2 -> {
                // Returns when no row has this package; only the first matching row is handled.
                val myGameItemEntity = this.mAdapter.data.find {
                    if (it is MyGameItemEntity) {
                        return@find it.package_name == packageName
                    } else {
                        return@find false
                    }
                } ?: return
                if (myGameItemEntity is MyGameItemEntity) {
                    val isPackageInstalled =
                        ServiceRegistry.mAppStoreService.isPackageInstalled(packageName)
                    LogUtils.dTag("Appstore", "卸载成功" + packageName + "---" + isPackageInstalled)
                    if (!isPackageInstalled) {
                        deleteInstalledItem(myGameItemEntity)
                    }
                }
            }
        }
    }

    /**
     * Removes the item from its backing list first so the header count reflects it. The header is
     * then dropped when no installed games remain, or recounted (3 installed minus one gives a
     * title formatted with 2), and the row itself is removed last.
     */
    private fun deleteInstalledItem(item: MyGameItemEntity) {
        deleteItemAndData(item)
        val titlePosition = mAdapter.data.indexOf(mInstalledTopInfo)
        if (mInstalledList.size == 0) {
            deleteItem(mInstalledTopInfo)
        } else {
            mInstalledTopInfo.title =
                getString(R.string.mine_appstore_top_installed_num_text, mInstalledList.size)
            mAdapter.notifyItemChanged(titlePosition)
        }
        deleteItem(item)
    }

    override fun fetchData(page: Int) {
        // Each refresh starts the chain with the installed query, and isClearData makes its
        // callback wipe the previous content first.
        super.fetchData(page)
        this.isClearData = true
        getInstalledList()
    }

    /**
     * 已安装列表
     */
    private fun getInstalledList() {
        val localPkgsMd5 = ServiceRegistry.mAppStoreService.getInstalledPackageMap()
        // true selects the installed query; onGetDownloadTableDataSuccess sends the
        // download-record query with false.
        mPresenter.getAppList(APPSTORE_TYPE_ALL, localPkgsMd5, true)
    }


    /**
     * 监听
     */
    private fun initListener() {
        // Both listeners index the adapter data by position and act only on game rows, so taps on
        // headers do nothing; a null gid opens details with an empty id.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.takeIf {
                it.isNotEmpty()
            }?.let {
                it[position].let {
                    if (it is MyGameItemEntity) {
                        Navigator.getInstance().getGameNavigator().let { navigation ->
                            navigation.openGameDetail(it.gid ?: "")
                        }
                    }
                }
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAdapter.data.takeIf {
                it.isNotEmpty()
            }?.let {
                it[position].let {
                    if (it is MyGameItemEntity) {
                        when (view.id) {
                            R.id.mine_iv_my_game_more -> {
                                showMoreDialog(it)
                            }
                            R.id.mine_tv_my_game_action -> {
                                LogUtils.dTag("Appstore", "点击了----")
                                // Taken-off games cannot be started from here, so the button falls
                                // back to the detail page.
                                if (!it.isTakeOff()) {
                                    // 可用
                                    gameItemAction(it)
                                } else {
                                    Navigator.getInstance().getGameNavigator().let { navigation ->
                                        navigation.openGameDetail(it.gid ?: "")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 游戏状态处理
     */
    private fun gameItemAction(virtualItem: MyGameItemEntity) {
        // 判断这里是否在游戏中
        CommonGameingCheckUtils.checkGameing(virtualItem) {
            // Storing the item before the permission request is what lets infoPopCheck find it
            // once permission is granted.
            mOperateItem = virtualItem
            PermissionsUtils.requestPermission(activity as BaseActivity, StringUtils.getString(R.string.common_permission_refuse_start_game_msg)) {
                infoPopCheck()
            }

        }
    }

    /**
     * 弹窗检测
     */
    private fun infoPopCheck() {

        mOperateItem?.let { item ->
            val loadfinish = "0"
            mScope.launch(Dispatchers.Main) {
                // Only an explicit true counts as an upgrade, so a null or false result both give
                // isUpgrade = false.
                val isUpgrade = ServiceRegistry.mAppStoreService.checkGameUpdate(item.gid ?: "", item.md5 ?: "", item.getTotalSize()) == true
                // The literal arguments are passed unchanged; the outcome comes back through the
                // InfoPopCheckContract.View methods below.
                mPopInfoCheckPresenter.check(
                    "2",
                    item.gid,
                    loadfinish,
                    "0",
                    null,
                    true,
                    activity as BaseActivity,
                    isUpgrade
                )
            }
        }

    }

    override fun infoPopCheckFail(msg: String?) {
        toast(msg)
    }

    override fun infoCheckPass(isDownComplete: Boolean, limitData: TimeLimitEntity?) {
        // A game that is not yet installed starts its app-store operation with isDownComplete
        // passed through; an installed game opens its detail page with the extra flag true.
        mOperateItem?.let { item ->
            mScope.launch {
                if (!item.isInstalled) {
                    AppstoreManageHelper.startAppstoreGameOperate(item, isDownComplete)
                } else {
                    Navigator.getInstance().getGameNavigator().openGameDetail(item.gid ?: "", true)
                }
            }
        }
    }

    override fun showAntiAddicted(item: InfoPopAntiAddictedEntity) {
        activity?.let {
            // The anti-addiction dialog opens verification when it reports true, while
            // showVerified below opens it on false.
            CommonUseDialog.showAntiAddictedDialog(it, item) { result ->
                if (result) {
                    Navigator.getInstance().getMineNavigator().openVerifyPage()
                }
            }
        }
    }

    override fun showMaintain(item: InfoPopMaintainEntity) {
        activity?.let {
            CommonUseDialog.showMaintainDialog(it, item)
        }
    }

    override fun showVerified(item: InfoPopVerifiedEntity) {
        activity?.let {
            CommonUseDialog.showVerifiedDialog(it, item) { result ->
                if (!result) {
                    Navigator.getInstance().getMineNavigator().openVerifyPage()
                }
            }
        }
    }

    private fun initView() {
        // With no item animator, removals and payload updates redraw rows without animation.
        mRecyclerView.itemAnimator = null
    }

    /**
     * 设置"更多弹窗"
     */
    private fun showMoreDialog(item: MyGameItemEntity) {
        // Runs only while attached to an activity; the list is rebuilt on each call, so it never
        // holds both operations.
        activity?.let { ac ->
            mMoreOperationsList.let { list ->
                list.clear()
                list.add(
                    if (item.isInstalled) {
                        mOperationUninstall
                    } else {
                        mOperationDelete
                    }
                )
            }
            val dialog = CommonMoreOperationsDialog(ac, mMoreOperationsList)
            dialog.show()
            dialog.onClickListener = object : CommonMoreOperationsDialog.OnClickListener {
                override fun onItemClickListener(curOperation: CommonOperationEntity?) {
                    curOperation?.type?.let {
                        if (it == 2) {
                            PermissionsUtils.requestPermission(activity as BaseActivity, StringUtils.getString(R.string.common_permission_refuse_delete_game_msg)) {
                                // A not-installed game that is taken off is deleted at once;
                                // another not-installed game first gets a warning chosen from its
                                // download status; an installed game goes to
                                // AppstoreManageHelper.deleteGame.
                                if (!item.isInstalled) {
                                    if (item.isTakeOff()) {
                                        deleteGameHistory(item)
                                    } else {
                                        showDeleteAppstoreDialog(item)
                                    }
                                } else {
                                    AppstoreManageHelper.deleteGame(item)
                                }
                            }
                            // The dialog closes as soon as the permission request is issued,
                            // whether or not permission is granted later.
                            dialog.dismiss()
                        }
                    }

                }

            }
        }

    }

    private fun showDeleteAppstoreDialog(item: MyGameItemEntity) {
        mScope.launch {
            // Null fields become empty strings. Status 4 or 8 selects the
            // mine_my_game_delete_appstore text and any other value selects
            // mine_my_game_delete_task; both lead to the same confirm dialog.
            val status = ServiceRegistry.mAppStoreService.getGameStatus(
                item.gid ?: "", item.package_name ?: "", item.versioncode
                    ?: "", item.md5 ?: "", item.getTotalSize()
            )
            if (status == 4 || status == 8) {
                showDeleteWarnDialog(item, StringUtils.getString(R.string.mine_my_game_delete_appstore))
            } else {
                showDeleteWarnDialog(item, StringUtils.getString(R.string.mine_my_game_delete_task))
            }

        }
    }

    /**
     * 删除警告
     */
    private fun showDeleteWarnDialog(item: MyGameItemEntity, msg: String? = null) {
        activity?.let {
            // Only onRight is overridden, so deletion happens only from that button.
            AlertPopFactory.Builder().setTitleString(msg)
                .setHasContent_2(false)
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        deleteGameHistory(item)
                    }
                }).show(it)
        }
    }

    /**
     * 删除游戏历史记录
     */
    private fun deleteGameHistory(item: MyGameItemEntity) {
        // The download is paused before its record is deleted; the list changes only when the
        // presenter reports success through onDeleteDownloadTableSuccess.
        ServiceRegistry.mAppStoreService.pauseGameDownload(item.gid ?: "")
        mPresenter.deleteDownloadTable(item)
    }

    /**
     * 删除下载记录
     */
    override fun onDeleteDownloadTableSuccess(item: MyGameItemEntity) {
        // Removes the row from the not-installed section, then refreshes the installed header,
        // whose divider depends on whether not-installed rows remain.
        deleteUninstallGame(item)
        setInstalledNumItem()
    }

    /**
     * Keeps the records for onGetAppListSuccess(false). Each record maps the md5 of its package
     * name to its version code, and a later record with the same package overwrites an earlier
     * one. The gid/package pairs are also saved through DaoMmkv. With no records, the
     * not-installed section is marked empty and no second app-list query is sent.
     */
    override fun onGetDownloadTableDataSuccess(data: List<DownloadTable>?) {
        this.mDownloadTableData = data
        if (!data.isNullOrEmpty()) {
            val localPkgsMd5 = hashMapOf<String, String>()
            val downloadGameTaskList = mutableListOf<DownloadGameTaskEntity>()
            data.forEach {
                localPkgsMd5[StringFormatUtils.md5(it.packageName)] = it.versionCode
                val downloadGameTaskEntity = DownloadGameTaskEntity()
                downloadGameTaskEntity.gid = it.gid
                downloadGameTaskEntity.packageName = it.packageName
                downloadGameTaskList.add(downloadGameTaskEntity)
            }
            mPresenter.getAppList(APPSTORE_TYPE_ALL, localPkgsMd5, false)
            DaoMmkv.setDownloadGameTaskList(downloadGameTaskList)
        } else {
            setUninstallEmptyState()
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onGetDownloadTableDataFail(msg: String?) {
        setUninstallEmptyState()
        mAdapter.notifyDataSetChanged()
    }

    override fun onGetAppListSuccess(data: MineMyGameRespEntity?, isInstalled: Boolean) {
        // Only the first callback of a refresh clears; the second one of the same refresh sees the
        // flag reset and appends.
        if (this.isClearData) {
            clearList()
            this.isClearData = false
        }
        if (isInstalled) {
            if (data?.list.isNullOrEmpty()) {
                // An empty installed result only flags its section, and the empty state applies
                // once the not-installed section is flagged too.
                isInstalledEmpty = true
                setEmptyState()
            } else {
                data?.list?.forEach {
                    it.isInstalled = true
                    mInstalledList.add(it)
                }
                initInstalledList()
            }
            // The installed branch always continues with the download table, whether or not it had
            // rows, so the chain reaches the second query.
            mPresenter.getDownloadTableData()
        } else {
            // mDownloadTableData is checked rather than data, so without local records the server
            // list produces no rows.
            if (mDownloadTableData.isNullOrEmpty()) {
                setUninstallEmptyState()
            } else {
                // Each record becomes a game item with game_type "6", carrying over its gid,
                // title, icon, size, package, URLs, md5 and version code.
                val downloadList = mutableListOf<MyGameItemEntity>()
                mDownloadTableData?.forEach {
                    val item = MyGameItemEntity()
                    with(item) {
                        gid = it.gid
                        title = it.title
                        icon = it.iconUrl
                        size = it.apkSize
                        package_name = it.packageName
                        down_url = it.downloadUrl
                        md5 = it.md5
                        game_type = "6"
                        versioncode = it.versionCode
                        downloadUrlTx = it.downloadUrlTx
                    }
                    downloadList.add(item)
                }

                data?.list?.let {
                    mUninstallList.addAll(it)
                }
                // Games the service reports as downloading get status 1 on their first matching
                // entry, the same value onDownLoadPending sets.
                ServiceRegistry.mAppStoreService.getDownloadingPackages().forEach { gid ->
                    mUninstallList.find {
                        it.gid == gid
                    }?.let {
                        it.status = 1
                    }
                }

                // Converted records that the server list does not contain (by equals) are appended
                // as taken off, after the server entries; e.g. 2 server items plus 1 uncontained
                // record out of 3 gives 3 not-installed rows.
                downloadList.forEach {
                    if (data?.list?.contains(it) == false) {
                        it.takeOff = 1
                        mUninstallList.add(it)
                    }
                }

                // The rows are inserted at index 0 and the header in front of them, so they sit
                // above the installed section already in mDataList; with 3 rows and 2 installed
                // games the list becomes header, 3 rows, installed header, 2 rows.
                mDataList.addAll(
                    0, mUninstallList
                )
                mDataList.add(0, mUninstallTopInfo.let {
                    it.title = getString(R.string.mine_appstore_top_install_num_text, mUninstallList.size)
                    it
                })
                // The installed header shows its divider only when a not-installed section sits
                // above it.
                mInstalledTopInfo.isShowLine = mUninstallList.size > 0
            }

            mAdapter.notifyDataSetChanged()

        }

        // Runs after each of the two queries, so the refresh indicator stops after the first one;
        // load-more stays disabled because everything arrives in one pass.
        val refreshLayout = refreshDelegate.refreshLayout
        refreshLayout.finishRefresh(true)
        refreshLayout.finishLoadMoreWithNoMoreData()
        refreshDelegate.setLoadMoreEnabled(false)
    }


    override fun setupEmptyView(emptyView: EmptyView?) {
        emptyView?.let {
            it.setEmptyText(getString(R.string.mine_recent_play_game_empty_title))
            it.setSubText(getString(R.string.mine_recent_play_game_empty_subtitle))
            it.setRetryText(getString(R.string.mine_recent_play_game_empty_go))
            // The retry button of the empty view opens the main page instead of reloading.
            it.setRetryCallback {
                Navigator.getInstance().getMainNavigator().let { navigation ->
                    navigation.openMain()
                }
            }
        }
    }

    private fun setUninstallEmptyState() {
        isUninstallEmpty = true
        setEmptyState()
    }


    private fun setEmptyState() {
        // mDataList goes to refreshDelegate.updateData only when both sections are flagged empty;
        // one empty section alone leaves the other on screen.
        if (isInstalledEmpty && isUninstallEmpty) {
            refreshDelegate.updateData(mDataList, true)
        }
    }

    private fun initInstalledList() {
        // Appends the installed header and rows to the end of mDataList; e.g. 4 installed games
        // give a title formatted with 4, and the divider shows only if not-installed rows exist.
        mDataList.let { list ->
            list.add(mInstalledTopInfo.let {
                it.title = getString(R.string.mine_appstore_top_installed_num_text, mInstalledList.size)
                it.isInstalled = true
                it.isShowLine = mUninstallList.size > 0
                return@let it
            })
            list.addAll(mInstalledList)
        }
    }

    override fun onGetAppListFail(data: String?, isInstalled: Boolean) {
        // A failed installed query still goes on to the download table; a failed download-record
        // query ends with updateFail.
        if (isInstalled) {
            mPresenter.getDownloadTableData()
        } else {
            updateFail()
        }
    }

    override fun generateAdapter(): BaseQuickAdapter<Any, ViewHolder> {
        // mDataList becomes the adapter data, and MineDownloadPresenter gets mScope so that its
        // coroutines end with the fragment.
        return BaseMixAdapter<Any>().apply {
            addItemPresenter(MineDownloadPresenter(mScope))
            addItemPresenter(MyGameTopAdapter())
            setNewData(mDataList)
        }
    }

    override fun onAppstoreDownloadComplete(gameID: String?, gameMD5: String?, isDownComplete: Boolean, appstoreInfo: Parcelable?) {
        // These app-store callbacks only re-bind the matching row; a null gameID becomes an empty
        // string, which matches only rows whose gid is empty.
        notifyItemStatus(gameID ?: "")
    }

    override fun onAppstorePauseDownLoad(gameID: String?, appstoreInfo: Parcelable?) {
        notifyItemStatus(gameID ?: "")
    }

    override fun onAppstoreTransferComplete(gameID: String?) {
        notifyItemStatus(gameID ?: "")
    }

    override fun notifyAppstoreTransfering(gameID: String?, msg: String?) {
        toast(msg)
        notifyItemStatus(gameID ?: "")
    }

    override fun onDownLoadStart(gameID: String?) {
        // onDownLoadStart, onDownLoadPending and onCancelDownLoad set status 0, 1 and -1 on the
        // first mDataList row with this gid before re-binding it; with no match nothing changes.
        val item = this.mDataList.find {
            if (it is MyGameItemEntity) {
                return@find it.gid == gameID
            } else {
                return@find false
            }
        }
        if (item is MyGameItemEntity) {
            item.status = 0
            notifyItemStatus(gameID ?: "")
        }
    }

    override fun onDownLoadPending(gameID: String?) {
        val item = this.mDataList.find {
            if (it is MyGameItemEntity) {
                return@find it.gid == gameID
            } else {
                return@find false
            }
        }
        if (item is MyGameItemEntity) {
            item.status = 1
            notifyItemStatus(gameID ?: "")
        }
    }

    override fun onCancelDownLoad(gameID: String?) {
        val item = this.mDataList.find {
            if (it is MyGameItemEntity) {
                return@find it.gid == gameID
            } else {
                return@find false
            }
        }
        if (item is MyGameItemEntity) {
            item.status = -1
            notifyItemStatus(gameID ?: "")
        }
    }

    override fun notifyAppstoreLoadingStep(gameID: String?, gameMD5: String?, step: Int, speed: String, appstoreInfo: Parcelable?) {
        // Every loading step re-binds the row before the pause check below.
        notifyItemStatus(gameID ?: "")
        // When ActivityUtils.getTopActivity() returns a MineMyGameAppstoreActivity and the listed entry for gameID has an
        // md5 other than gameMD5, that download is paused. A matching md5, or no listed entry,
        // leaves it running.
        if (ActivityUtils.getTopActivity() != null) {
            if (ActivityUtils.getTopActivity() is MineMyGameAppstoreActivity) {
                val item = this.mAdapter.data.find {
                    if (it is MyGameItemEntity) {
                        return@find it.gid == gameID
                    } else {
                        return@find false
                    }
                }
                if (item is MyGameItemEntity) {
                    if (item.md5 == gameMD5) return
                    ServiceRegistry.mAppStoreService.pauseGameDownload(gameID)
                }
            }
        }

    }

    override fun onDestroy() {
        // Lists are emptied and mScope is cancelled before the base class tears down; the observer
        // and EventBus registrations made in begin are removed last.
        isClearData = false
        clearList()
        mScope.cancel()
        super.onDestroy()
        ServiceRegistry.mAppStoreService.detachObserver(TAG)
        EventBus.getDefault().unregister(this)
    }

    private fun clearList() {
        // Resets both empty flags together with the three lists, so the next load works them out
        // again.
        isUninstallEmpty = false
        isInstalledEmpty = false
        mDataList.clear()
        mUninstallList.clear()
        mInstalledList.clear()
    }

    override fun onStart() {
        super.onStart()
        // Re-binds every row on start so that rows show any state that changed while the fragment
        // was not started.
        mAdapter.notifyDataSetChanged()
    }

    override fun notifyAppstoreErrorCode(gameID: String?, msg: String?, appstoreInfo: Parcelable?) {
        toast(msg)
        notifyItemStatus(gameID ?: "")
    }

    private fun notifyItemStatus(gameId: String) {
        // Finds the row by gid and notifies its position with the payload_loading_update payload,
        // which allows a partial bind of that row instead of a full one; rows not found are
        // skipped.
        val item = this.mAdapter.data.find {
            if (it is MyGameItemEntity) {
                return@find it.gid == gameId
            } else {
                return@find false
            }
        }
        if (item is MyGameItemEntity) {
            val notiPosition = this.mAdapter.data.indexOf(item)
            this.mAdapter.notifyItemChanged(
                notiPosition,
                "payload_loading_update"
            )
        }
    }

    /**
     * 删除已安装
     */
    private fun deleteByPackageName(packageName: String) {
        // Only a not-installed row with this package is taken, and only the first such row.
        this.mAdapter.data.find {
            if (it is MyGameItemEntity) {
                return@find it.package_name == packageName && !it.isInstalled
            } else {
                return@find false
            }
        }?.takeIf { it ->
            it is MyGameItemEntity
        }?.let {
            it as MyGameItemEntity
            // The row leaves the not-installed section first; addInstalledGame then receives the
            // isPackageInstalled result as its isUpdate argument.
            deleteUninstallGame(it)
            val isPackageInstalled =
                ServiceRegistry.mAppStoreService.isPackageInstalled(packageName)
            LogUtils.dTag("Appstore", "安装完成" + packageName + "---" + isPackageInstalled)

            addInstalledGame(it, isPackageInstalled)
        }
    }

    private fun deleteUninstallGame(item: MyGameItemEntity) {
        // The entry to drop from mUninstallList is looked up by gid in the adapter data. The
        // header is then removed when that list is empty or recounted (3 rows minus one gives 2),
        // and the item's row is removed last through indexOf.
        val gAMEStatus =
            this@MineMyGameDownloadFragment.mAdapter.data.find {
                if (it is MyGameItemEntity) {
                    return@find it.gid == item.gid
                } else {
                    return@find false
                }
            }
        if (gAMEStatus is MyGameItemEntity) {
            deleteItemAndData(gAMEStatus)
        }
        val oldPosition = mAdapter.data.indexOf(mUninstallTopInfo)

        if (mUninstallList.isEmpty()) {
            deleteItem(mUninstallTopInfo)
        } else {
            mUninstallTopInfo.title =
                getString(R.string.mine_appstore_top_install_num_text, mUninstallList.size)
            mAdapter.notifyItemChanged(oldPosition)
        }
        deleteItem(item)

    }

    private fun deleteItem(item: Any) {
        // Removes the row by position when present and ignores absent items; if the adapter is
        // left with no rows at all, both sections are flagged empty and setEmptyState runs.
        val indexOf = mAdapter.data.indexOf(item)
        if (indexOf != -1) {
            mAdapter.remove(indexOf)
            if (mAdapter.data.size <= 0) {
                isInstalledEmpty = true
                isUninstallEmpty = true
                setEmptyState()
            }
        }
    }

    private fun deleteItemAndData(item: MyGameItemEntity) {
        // Chooses the backing list by isInstalled; removal uses equals, and an item missing from
        // that list changes nothing.
        if (item.isInstalled) {
            this.mInstalledList.remove(item)
        } else {
            this.mUninstallList.remove(item)
        }
    }

    private fun setInstalledNumItem() {
        // Same update as updateInstalledTopItem but without returning the position.
        val oldPosition = mAdapter.data.indexOf(mInstalledTopInfo)
        mInstalledTopInfo.let {
            it.title = getString(R.string.mine_appstore_top_installed_num_text, mInstalledList.size)
            it.isShowLine = mUninstallList.size > 0
        }
        mAdapter.notifyItemChanged(oldPosition)
    }

    private fun updateInstalledTopItem(): Int {
        // Rewrites the installed header's count and divider, notifies it, and returns its adapter
        // position, or -1 when the header is not in the list.
        val oldPosition = mAdapter.data.indexOf(mInstalledTopInfo)
        mInstalledTopInfo.let {
            it.title = getString(R.string.mine_appstore_top_installed_num_text, mInstalledList.size)
            it.isShowLine = mUninstallList.size > 0
        }
        mAdapter.notifyItemChanged(oldPosition)
        return oldPosition
    }

    private fun addInstalledGame(item: MyGameItemEntity, isUpdate: Boolean) {
        // When isUpdate is false, a copy marked installed goes to the front of mInstalledList. For
        // the first installed game the header and rows are appended and the whole list redrawn;
        // otherwise the copy is inserted just below the header (header at 4 puts it at 5),
        // matching its front position in mInstalledList. When isUpdate is true, only the header is
        // refreshed.
        if (!isUpdate) {
            item.copy().also {
                it.isInstalled = true
                val isFirstInstalled = mInstalledList.isEmpty()
                mInstalledList.add(0, it)
                if (isFirstInstalled) {
                    initInstalledList()
                    mAdapter.notifyDataSetChanged()
                } else {
                    val index = updateInstalledTopItem()
                    if (index != -1) {
                        mAdapter.addData(index + 1, it)
                    }
                }
            }
        } else {
            updateInstalledTopItem()
        }


    }

}
