/*
 * Shows one tab of the user's paged game list, chosen by the "type" argument, and handles
 * starting, downloading and deleting games from that list. Pages flow from fetchData to
 * mPresenter.requestData and back through requestDataSuccess, which keeps the returned score for
 * the next page. Tapping a row's action button stores the row in mOperateItem, runs infoPopCheck,
 * and relies on the check presenter calling back showPreLoad or infoCheckPass, which read that
 * field and end in startVirtualGameOperate. Deletion runs showMoreDialog, deleteGame, optionally
 * showDeleteWarnDialog, then mPresenter.deleteGameHistory, whose success callback removes the row
 * and clears local records. Download progress arrives through the virtual service observer,
 * registered under ATTACH_TAG in begin and removed in onDestroy.
 */
package com.mobile.minemodule.ui

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.interfaces.VirtualGameObserver
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.contract.InfoPopCheckContract
import com.mobile.commonmodule.dialog.CommonMoreOperationsDialog
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.CheckGameStatusEntity
import com.mobile.commonmodule.entity.CommonOperationEntity
import com.mobile.commonmodule.entity.InfoPopAntiAddictedEntity
import com.mobile.commonmodule.entity.InfoPopMaintainEntity
import com.mobile.commonmodule.entity.InfoPopPreLoadEntity
import com.mobile.commonmodule.entity.InfoPopVerifiedEntity
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.entity.TimeLimitEntity
import com.mobile.commonmodule.entity.isType10
import com.mobile.commonmodule.entity.isType2
import com.mobile.commonmodule.entity.isType3
import com.mobile.commonmodule.entity.isType4
import com.mobile.commonmodule.entity.isType6
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.InfoPopCheckPresenter
import com.mobile.commonmodule.utils.CommonGameingCheckUtils
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineMyGameCloudAdapter
import com.mobile.minemodule.contract.MineMyGameContract
import com.mobile.minemodule.presenter.MineMyGamePresenter

import alert.DialogDismisser

import app.lazyload.LazyLoadable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

import org.simple.eventbus.EventBus

/**
 * 我的游戏列表页
 * <p>
 * 通过参数：type 来区分页面类型
 */
class MineMyGameCloudFragment : BaseListFragment<MyGameItemEntity>(), MineMyGameContract.View,
    InfoPopCheckContract.View, CoroutineScope by MainScope(), VirtualGameObserver,
    LazyLoadable {

    /**
     * Row whose action button was last tapped, set inside the checkGameing callback. showPreLoad,
     * infoCheckPass and infoPopCheck read it because the check presenter's callbacks do not carry
     * the item. It is never cleared, so it keeps pointing at the last tapped row.
     */
    internal var mOperateItem: MyGameItemEntity? = null

    /**
     * Every launch in this class goes through this scope, not the scope the class delegates to,
     * and the adapter gets it too. Cancelling it in onDestroy stops pending status checks,
     * deletions and download starts.
     */
    private val mScope: CoroutineScope = MainScope()

    /** 分页请求时回传的分数 */
    var mScore: String = "0"

    /**
     * Runs the pre-start checks and reports back through showVerified, showAntiAddicted,
     * showMaintain, showPreLoad, infoCheckPass or infoPopCheckFail. It is initialised in begin.
     */
    internal var mPopInfoCheckPresenter: InfoPopCheckPresenter = InfoPopCheckPresenter()

    /** P层 */
    var mPresenter: MineMyGamePresenter = MineMyGamePresenter()

    /** 操作的菜单列表 */
    private var mMoreOperationsList = mutableListOf<CommonOperationEntity>().apply {
        // The menu has a single entry of type 2, and showMoreDialog acts only on type 2, so every
        // menu tap here leads to deletion.
        this += CommonOperationEntity(
            StringUtils.getString(R.string.mine_my_game_cloud_delete_text),
            2
        )
    }

    /** 页面类型 */
    private var mTabType: Int = 1

    /** 不同的类型需要不同的TAG */
    private var ATTACH_TAG: String = ""

    /**
     * Builds a fragment whose tab type is read back by begin from the "type" key. Without
     * arguments mTabType keeps its default of 1.
     */
    companion object {
        /**
         * @param tabType 页面类型
         */
        fun newInstance(tabType: Int): MineMyGameCloudFragment {
            (MineMyGameCloudFragment()).apply {
                arguments = Bundle().apply {
                    putInt("type", tabType)
                }
                return this
            }
        }
    }

    /**
     * The tab type must be read before ATTACH_TAG is built, because the tag is TAG followed by the
     * type. For example, type 2 gives TAG + "2", so each tab registers its own observer key. Both
     * presenters are initialised before the views, so any request has a view to answer.
     */
    override fun begin() {
        //获取参数
        arguments?.let {
            // getInt returns 0 when the bundle has no "type" key.
            mTabType = it.getInt("type")
        }

        ATTACH_TAG = TAG + mTabType

        //初始化P层
        mPresenter.init(this)
        mPopInfoCheckPresenter.init(this)

        LogUtils.dTag(
            "VirtualGame",
            "---: ATTACH_TAG--${ATTACH_TAG}；"
        )
        // Events from the virtual service (errors, loading steps, download finished or paused)
        // arrive through this registration. onDestroy removes it using the same tag.
        ServiceRegistry.mVirtualService.addObserver(ATTACH_TAG, this)

        initView()
        initListener()
        initData()

    }

    /**
     * 绑定View
     */
    private fun initView() {
        // A row tap opens game detail by gid, or by an empty string when gid is null. The takeIf
        // skips lookup when the list is empty.
        mAdapter.setOnItemClickListener { _, _, position ->
            (mAdapter.data.takeIf { it.isNotEmpty() }?.get(position)?.let {
                Navigator.getInstance().getGameNavigator().openGameDetail(it.gid ?: "")
            })
        }

        // Child taps are dispatched by view id: the action button starts the game flow and the
        // more icon opens the operations menu.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            (mAdapter.data.takeIf { it.isNotEmpty() }?.get(position)?.let { item ->

                when (view.id) {

                    R.id.mine_tv_my_game_action -> {
                        CommonGameingCheckUtils.checkGameing(item) {
                            mOperateItem = item
                            val virtualIsStarting = ServiceRegistry.mVirtualService
                            val gameType = item.game_type
                            // Game detail opens directly, with the flag set to true, for items
                            // that are neither isType4 nor isType6, isType4 items with bitType 1,
                            // and isType4 items with bitType 2 when isBitType2Ready() is false.
                            // All others go through permission and infoPopCheck: isType6 items,
                            // isType4 items with bitType 2 when ready, and isType4 items with any
                            // other bitType. For example, isType4 with bitType 2 and a ready
                            // service takes the else branch.
                            if (!gameType.isType4 && !gameType.isType6
                                || gameType.isType4 && item.bitType == 1 && virtualIsStarting.isBitType1Ready()
                                || gameType.isType4 && item.bitType == 1
                                || gameType.isType4 && item.bitType == 2 && !virtualIsStarting.isBitType2Ready()
                            ) {
                                Navigator.getInstance().getGameNavigator().openGameDetail(item.gid ?: "", true)
                            } else {
                                (activity as? BaseActivity)?.let {
                                    // Needs a BaseActivity host; with any other host the tap does
                                    // nothing. infoPopCheck is passed as the block to run after
                                    // permission.
                                    PermissionsUtils.requestPermission(
                                        it,
                                        StringUtils.getString(R.string.common_permission_refuse_start_game_msg)
                                    ) {
                                        infoPopCheck()
                                    }
                                }
                            }
                        }
                    }

                    R.id.mine_iv_my_game_more -> {
                        // Passes the subtitle view from the same row so showDeleteWarnDialog can
                        // read its text and visibility.
                        showMoreDialog(
                            item,
                            adapter.getViewByPosition(
                                position,
                                R.id.mine_tv_my_game_subtitle
                            )
                        )
                    }

                }

            })

        }
    }

    private fun initListener() {
    }

    private fun initData() {

    }

    /**
     * The score is kept for the next page's request. A null response stores an empty score and
     * passes a null list to setData.
     */
    override fun requestDataSuccess(data: MineMyGameRespEntity?) {
        mScore = data?.score ?: ""
        setData(data?.list, true)
    }

    override fun requestDataFail(data: String?) {
        updateFail()
    }

    /**
     * The row is found by equality in the adapter's data. Only a match is removed, so a repeated
     * success callback does not remove a different row.
     */
    override fun deleteGameHistorySuccess(item: MyGameItemEntity) {
        val data = mAdapter.data

        val index = data.indexOf(item)
        if (index != -1) {
            mAdapter.remove(index)
        }

        // Local cleanup depends on type: isType2 uses the emulator service, isType10 the emulator
        // link service, and isType4 the virtual service. Other types only lose the list row.
        if (item.game_type.isType2) {
            val mameGameName = item.mame_game_name
            ServiceRegistry.mEmulatorService.deleteMameGameFile(mameGameName ?: "") // 删除模拟器记录
        } else if (item.game_type.isType10) {
            val mameGameName = item.mame_game_name
            ServiceRegistry.mEmulatorLinkService.deleteGameFile(mameGameName ?: "") // 删除模拟器记录
        } else if (item.game_type.isType4) {
            // Runs in mScope, so it is cancelled if the fragment is destroyed before it finishes.
            mScope.launch {
                ServiceRegistry.mVirtualService.deleteVirtualGame(
                    item.gid,
                    item.package_name ?: "",
                    item.md5,
                    item.bitType
                )//删除已安装的虚拟机状态记录
            }
        }
    }

    override fun deleteFail(msg: String?) {

    }

    //无数据显示缺省页并配置信息
    override fun setupEmptyView(emptyView: EmptyView?) {
        // When the list is empty, the retry button opens the login navigator's default page rather
        // than reloading.
        emptyView?.run {
            setEmptyText(getString(R.string.mine_recent_play_game_empty_title))
            setSubText(getString(R.string.mine_recent_play_game_empty_subtitle))
            setRetryText(getString(R.string.mine_recent_play_game_empty_go))
            setRetryCallback {
                Navigator.getInstance().getLoginNavigation().openDefault()
            }
        }
    }

    /**
     * The first page resets the score to "0" and starts the assistant before the request, so
     * paging restarts from scratch. Later pages send the score from the last successful response.
     */
    override fun fetchData(page: Int) {
        super.fetchData(page)
        if (page == PageIndicator.START) {
            mScore = "0"
            startAssistantProcess()
        }
        mPresenter.requestData(mTabType, page, mScore)
    }

    override fun useMaterialHeader(): Boolean {
        return true
    }

    /**
     * The adapter shares mScope, so its coroutines end with this fragment.
     */
    override fun generateAdapter(): BaseQuickAdapter<MyGameItemEntity, ViewHolder> {
        return MineMyGameCloudAdapter(mScope)
    }

    /**
     * Shows the message, then refreshes the affected row.
     */
    override fun notifyErrorCode(gameID: String?, msg: String?) {
        toast(msg)
        notifyItemStatus(gameID ?: "")
    }

    /**
     * Like the other observer callbacks below, this only refreshes the row whose gid matches.
     */
    override fun notifyLoadingStep(gameID: String?, step: Int) {
        LogUtils.d("fuck notifyLoadingStep", "$gameID-----$mTabType")
        notifyItemStatus(gameID ?: "")
    }

    override fun onDownloadComplete(gameID: String?, gameMD5: String?, isDownComplete: Boolean) {
        notifyItemStatus(gameID ?: "")
    }

    override fun onPauseDownLoad(gameID: String?) {
        notifyItemStatus(gameID ?: "")
    }

    /**
     * Finds the first row with the given gid and notifies it with the "payload_loading_update"
     * payload, so the adapter can rebind only the loading state. When no row matches, nothing
     * happens.
     */
    private fun notifyItemStatus(gid: String) {
        mAdapter.data.find { it.gid == gid }?.apply {
            mAdapter.notifyItemChanged(mAdapter.data.indexOf(this), "payload_loading_update")
        }
    }

    /**
     * The menu is shown before its listener is set. Only type 2 is handled: mini games get an
     * extra confirm dialog whose right button calls deleteGame, and other games call deleteGame at
     * once. The menu is dismissed right after, even while the confirm dialog is still open.
     */
    private fun showMoreDialog(item: MyGameItemEntity, subTitleView: View?) {
        val list = mMoreOperationsList
        activity?.let {
            CommonMoreOperationsDialog(it, list).apply {
                show()
                onClickListener = object :
                    CommonMoreOperationsDialog.OnClickListener {
                    override fun onItemClickListener(curOperation: CommonOperationEntity?) {
                        val flag = curOperation?.type
                        flag?.let {
                            if (flag == 2) {
                                if (item.isMiniGame()) {
                                    this@MineMyGameCloudFragment.activity?.let {
                                        val dialog = CommonAlertDialog(it)
                                        // The confirmation names the game using its title.
                                        dialog.setMessage("确定删除${item.title}吗？")
                                        val deleteStr =
                                            StringUtils.getString(R.string.mine_my_game_delete_left_btn)
                                        dialog.setLeftText(deleteStr)
                                        dialog.setOnAlertListener(object : DialogDismisser() {
                                            override fun onRight(dialog: Dialog?) {
                                                super.onRight(dialog)
                                                deleteGame(
                                                    item,
                                                    subTitleView
                                                )
                                            }
                                        })
                                        dialog.show()
                                    }
                                } else {
                                    deleteGame(item, subTitleView)
                                }
                                dismiss()
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * 删除游戏，虚拟游戏需先申请权限
     */
    internal fun deleteGame(item: MyGameItemEntity, subTitleView: View?) {

        // isType4 items need permission first, then an async size lookup: a positive downloaded
        // size shows the warning, and zero deletes the history directly. isType2 and isType10
        // items always show the warning. All other types delete without asking. Without a
        // BaseActivity host, isType4 items are not deleted.
        if (item.game_type.isType4) {
            val context = activity
            val baseContextActivity = context as? BaseActivity
            baseContextActivity?.let {
                PermissionsUtils.requestPermission(
                    it,
                    StringUtils.getString(
                        R.string.common_permission_refuse_delete_game_msg
                    )
                ) {
                    mScope.launch(Dispatchers.Main) {
                        val pkgSize = ServiceRegistry.mVirtualService.getDownloadedSize(
                            item.gid ?: "", item.package_name ?: "", item.md5 ?: "", item.obbFiles
                        )
                        //如果有下载就提示
                        if (pkgSize > 0) {
                            showDeleteWarnDialog(item, subTitleView = subTitleView)
                        } else {
                            mPresenter.deleteGameHistory(item)
                        }
                    }
                }
            }
        } else if (item.game_type.isType2 || item.game_type.isType10) {
            showDeleteWarnDialog(item, subTitleView = subTitleView)
        } else {
            mPresenter.deleteGameHistory(item)
        }
    }

    /**
     * @param msg 为空时使用默认标题
     */
    private fun showDeleteWarnDialog(
        item: MyGameItemEntity,
        msg: String? = null,
        subTitleView: View? = null
    ) {
        //isTakeOff 时直接删除
        if (item.isTakeOff()) {
            // Items for which isTakeOff() is true skip the dialog and go straight to pause and
            // delete.
            deleteGameAndPause(item)
        } else {
            // When subTitleView is not a TextView, the null text's toString gives the string
            // "null", which is non-empty.
            val textView = (subTitleView as? TextView)?.text.toString()

            // Storage text is hidden for isType3 and isType6 and shown for every other non-isType4
            // type. For isType4 it shows only when the subtitle is non-empty, differs from the
            // storage-null string, and its view is absent or not INVISIBLE. For example, an
            // isType4 row with a visible subtitle holding a size shows it.
            val isShowStorage = !item.game_type.isType3 && !item.game_type.isType6 && (
                    !item.game_type.isType4 ||
                            (textView != StringUtils.getString(R.string.mine_my_game_storage_null)
                                    && !TextUtils.isEmpty(textView)) && (subTitleView == null || subTitleView.visibility != View.INVISIBLE)
                    )
            // The title falls back to the formatted title with the game name when msg is null or
            // empty. The right button pauses the download and deletes the history.
            activity?.let { activity ->
                AlertPopFactory.Builder()
                    .setTitleString(if (TextUtils.isEmpty(msg)) getString(
                        R.string.mine_my_game_delete_title_foramt,
                        item.title
                    ) else msg)
                    .setContentString(getString(R.string.mine_my_game_delete_subtitle_foramt))
                    .setLeftString(getString(R.string.mine_my_game_delete_left_btn))
                    .setHasContent_2(isShowStorage)
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            deleteGameAndPause(item)
                        }
                    })
                    .show(activity)
            }

        }
    }

    /**
     * The download is paused first so a running download for this gid does not continue after its
     * history is deleted.
     */
    private fun deleteGameAndPause(item: MyGameItemEntity) {
        ServiceRegistry.mVirtualService.pauseDownload(item.gid)
        mPresenter.deleteGameHistory(item)
    }

    /**
     * Each time the fragment becomes visible the assistant is restarted and every row is rebound,
     * because download state can change while the page is away.
     */
    override fun onStart() {
        super.onStart()
        startAssistantProcess()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Only tab type 2 starts the assistant, and only while a context is attached.
     */
    private fun startAssistantProcess() {
        if (mTabType == 2) {
            context?.run { ServiceRegistry.mVirtualService.startAssistant(this) }
        }
    }

    /**
     * The first lazy load runs a full refresh, which goes through fetchData for the first page.
     */
    override fun onLazyLoad() {
        onRefresh()
    }

    override fun onDestroy() {
        // The scope is cancelled before anything else so no launched work resumes against a
        // destroyed view. Then the observer is removed with the same ATTACH_TAG used in begin.
        mScope.cancel()
        super.onDestroy()
        ServiceRegistry.mVirtualService.removeObserver(ATTACH_TAG)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Here the verify page opens when the dialog reports false; in showAntiAddicted it opens on
     * true.
     */
    override fun showVerified(item: InfoPopVerifiedEntity) {
        activity?.let {
            CommonUseDialog.showVerifiedDialog(it, item) { isOk: Boolean ->
                if (!isOk) {
                    Navigator.getInstance().getMineNavigator().openVerifyPage()
                }
            }
        }
    }

    override fun showAntiAddicted(item: InfoPopAntiAddictedEntity) {
        activity?.let {
            CommonUseDialog.showAntiAddictedDialog(it, item) { isOk: Boolean ->
                if (isOk) {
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

    /**
     * Applies only when the stored row is isType4. If that game is downloading, the tap pauses it.
     * Otherwise a positive obb size starts the game operation at once. With no obb data, the
     * preload dialog is shown, and a false answer starts the operation.
     */
    override fun showPreLoad(item: InfoPopPreLoadEntity, isDownComplete: Boolean) {
        if (mOperateItem?.game_type.isType4) {
            mOperateItem?.let { operate ->
                if (ServiceRegistry.mVirtualService.isDownloading(operate.gid)) {
                    ServiceRegistry.mVirtualService.pauseDownload(mOperateItem!!.gid)
                } else {
                    mScope.launch(Dispatchers.Main) {
                        val hasObb = ServiceRegistry.mVirtualService.getObbSize(
                            mOperateItem?.gid,
                            mOperateItem?.md5,
                            mOperateItem?.obbFiles
                        )
                        if (hasObb > 0) {
                            startVirtualGameOperate(mOperateItem!!, isDownComplete)
                        } else {
                            activity?.let {
                                CommonUseDialog.showPreLoadDialog(
                                    it, item
                                ) { isOk: Boolean ->
                                    if (!isOk) {
                                        startVirtualGameOperate(mOperateItem!!, isDownComplete)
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
     * Starts the game operation only for isType4 rows; for other types a passed check does nothing
     * here.
     */
    override fun infoCheckPass(isDownComplete: Boolean, limitData: TimeLimitEntity?) {
        if (mOperateItem?.game_type.isType4) {
            mOperateItem?.let { startVirtualGameOperate(it, isDownComplete) }
        }
    }

    override fun infoPopCheckFail(msg: String?) {
        // Failure messages are only shown; mOperateItem keeps its value.
        toast(msg)
    }

    /**
     * 操作虚拟游戏
     */
    internal fun startVirtualGameOperate(virtualItem: MyGameItemEntity, isDownComplete: Boolean) {
        // Decides in order: an installed package opens detail with auto-start, a finished download
        // also opens detail, a running download is paused, and otherwise a new download starts.
        // Tapping again while downloading therefore pauses.
        mScope.launch {
            val mVirtualService = ServiceRegistry.mVirtualService
            val isExit = mVirtualService.isInstalled(virtualItem.package_name)
            if (isExit) {
                Navigator.getInstance().getGameNavigator().openGameDetail(
                    virtualItem.gid ?: "",
                    true
                )//如果已经安装，就直接跳转  true:自动开始游戏
            } else {
                //如果已经下载完成，直接跳转
                if (isDownComplete) {
                    Navigator.getInstance().getGameNavigator().openGameDetail(
                        virtualItem.gid ?: "",
                        true
                    )
                } else {
                    if (mVirtualService.isDownloading(virtualItem.gid)) {
                        mVirtualService.pauseDownload(virtualItem.gid)
                        //暂停下载
                    } else {

                        //先全部暂停其他游戏下载
                        pauseAllDown()
                        // 点击下载
                        val plugApk = mVirtualService.getPlugApk(
                            virtualItem.package_name,
                            virtualItem.versioncode
                        )
                        activity?.let {
                            // All other app and virtual downloads were paused just before, so this
                            // one starts alone. The size string is parsed with 0 as the fallback,
                            // and an activity is required to start.
                            mVirtualService.startDownload(
                                it,
                                virtualItem.gid ?: "",
                                virtualItem.down_url ?: "",
                                virtualItem.auth_token ?: "",
                                virtualItem.md5 ?: "",
                                virtualItem.package_name ?: "",
                                virtualItem.size.parseLongOr(0L),
                                virtualItem.title,
                                isDownComplete,
                                plugApk,
                                virtualItem.downloadUrlTx ?: "",
                                virtualItem.obbFiles,
                                virtualItem.getTotalSize()
                            )
                        }
                    }
                }
            }
        }
    }

    internal fun pauseAllDown() {
        // Pauses downloads in both the app store service and the virtual service.
        ServiceRegistry.mAppStoreService.pauseAllDown()//暂停所有APP 下载
        ServiceRegistry.mVirtualService.pauseAllDownloads()//暂停所有虚拟游戏下载

    }

    /**
     * Sends the check with scene "2" and the item's gid. isStart becomes "1" only when an isType4
     * game's status is a CheckGameStatusEntity reporting isDownLoadOrUpgrade. The last argument
     * tells whether that status reports isDownComplete. Other types always send "0" and false.
     */
    internal fun infoPopCheck() {
        if (mOperateItem != null) {
            mOperateItem?.let {
                var isStart = "0"
                if (it.game_type.isType4) {
                    // The status lookup runs in a coroutine, so isStart is updated before check
                    // reads it inside the same block. The check needs a BaseActivity host.
                    mScope.launch(Dispatchers.Main) {
                        val isLoading = ServiceRegistry.mVirtualService.checkGameStatus(
                            it.package_name ?: "",
                            it.gid ?: "",
                            it.md5 ?: "",
                            it.getApkSize(),
                            it.versioncode
                        )
                        if (isLoading is CheckGameStatusEntity && isLoading.isDownLoadOrUpgrade) {
                            isStart = "1"
                        }
                        val baseActivity = activity
                        val baseContextActivity = baseActivity as? BaseActivity
                        baseContextActivity?.let { host ->
                            mPopInfoCheckPresenter.check(
                                "2", it.gid, isStart, "0", null, true,
                                host, isLoading is CheckGameStatusEntity && isLoading.isDownComplete
                            )
                        }
                    }

                } else {
                    val baseActivity = activity
                    val baseContextActivity = baseActivity as? BaseActivity
                    baseContextActivity?.let { host ->
                        mPopInfoCheckPresenter.check(
                            "2", it.gid, isStart, "0", null, true,
                            host, false
                        )
                    }
                }
            }


        }
    }
}
