/*
 * Hosts the home screen's game-category tabs: it loads the tab list through GameIndexPresenter,
 * fills GameTypePagerAdapter, and recolours the tab bar, status bar and pull-to-refresh area from
 * colours that child tabs report by tab id. The first successful load also starts a one-time chain
 * of checks and dialogs that pass control through presenter callbacks: logout check, update check,
 * certification, teenager tip, pop-up ad or newcomer dialog, booking list, then gift tip. A second
 * branch launches an external assistant activity and may start a batch game transfer on a
 * coroutine. Each callback continues the chain itself, so a step that neither calls the next one
 * nor gets a callback ends it.
 */
package com.mobile.gamemodule.ui

import com.blankj.utilcode.util.BarUtils
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.list.view.CustomClassicsFooter
import com.mobile.basemodule.base.list.view.CustomClassicsHeader
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.NewComerHelp
import com.mobile.commonmodule.contract.CertificationCheckContract
import com.mobile.commonmodule.contract.DownloadResContract
import com.mobile.commonmodule.contract.InfoPopCheckContract
import com.mobile.commonmodule.contract.PopAdContract
import com.mobile.commonmodule.contract.StartCheckContract
import com.mobile.commonmodule.contract.UpdateCheckContract
import com.mobile.commonmodule.delegate.SSODelegate
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.dialog.StopLogoutFactory
import com.mobile.commonmodule.dialog.VersionUpdateDialog
import com.mobile.commonmodule.entity.InfoPopAntiAddictedEntity
import com.mobile.commonmodule.entity.InfoPopLoadFinishEntity
import com.mobile.commonmodule.entity.InfoPopMaintainEntity
import com.mobile.commonmodule.entity.InfoPopPreLoadEntity
import com.mobile.commonmodule.entity.InfoPopVerifiedEntity
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.entity.PopAdEntity
import com.mobile.commonmodule.entity.StartCheckRespEntity
import com.mobile.commonmodule.entity.TimeLimitEntity
import com.mobile.commonmodule.entity.UpdateResponEntity
import com.mobile.commonmodule.entity.VirtualTransferCheckEntity
import com.mobile.commonmodule.entity.VirtualTransferEntity
import com.mobile.commonmodule.manager.AppNotificationManager
import com.mobile.commonmodule.manager.GameRedPointHelper
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.CertificationCheckPresenter
import com.mobile.commonmodule.presenter.DownloadResPresenter
import com.mobile.commonmodule.presenter.InfoPopCheckPresenter
import com.mobile.commonmodule.presenter.PopAdPresenter
import com.mobile.commonmodule.presenter.StartCheckPresenter
import com.mobile.commonmodule.presenter.UpdateCheckPresenter
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameTypePagerAdapter
import com.mobile.gamemodule.contract.GameIndexContract
import com.mobile.gamemodule.databinding.GameFragmentIndexBinding
import com.mobile.gamemodule.dialog.GameBookingUpListDialog
import com.mobile.gamemodule.entity.GameIndexRespEntity
import com.mobile.gamemodule.interfaces.GameTypeObserver
import com.mobile.gamemodule.presenter.GameIndexPresenter
import com.mobile.gamemodule.utils.GameTypeManager
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import app.model.ToggleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.simple.eventbus.EventBus
import org.simple.eventbus.ThreadMode
import org.simple.eventbus.Subscriber

class GameIndexFragment : BaseFragment(), GameIndexContract.View, CertificationCheckContract.View,
    UpdateCheckContract.View, InfoPopCheckContract.View, GameTypeObserver, PopAdContract.View,
    DownloadResContract.View, StartCheckContract.View, CoroutineScope by MainScope() {

    /**
     * Coroutine scope used for install checks, the transfer job and the booking dialog; onDestroy
     * cancels only this scope, not the one the class delegates to.
     */
    private val mScope = MainScope()
    var binding: GameFragmentIndexBinding? = null
    val mPresenter: GameIndexPresenter by lazy { GameIndexPresenter() }
    val mInfoPopPresenter = InfoPopCheckPresenter()
    var mCheckPresenter = CertificationCheckPresenter()
    var mStartCheckPresenter = StartCheckPresenter()
    var mUpdatePresenter = UpdateCheckPresenter()
    var mPopAdPresenter = PopAdPresenter()
    private val mDownloadResPresenter = DownloadResPresenter()
    var immerbarIsDarkFont = false
    /**
     * Pair.first is the tab background colour; Pair.second picks white indicator and text with
     * light status-bar font when true, and green with dark font when false.
     */
    var tabColorMap = HashMap<String, Pair<Int, Boolean>>() //tabid to colorStyle
    /**
     * Colours are stored for every tab but applied only to the tab shown in the pager.
     */
    var refreshColorMap = HashMap<String, Int>() //tabid to refreshbgcolor
    lateinit var mAdapter: GameTypePagerAdapter
    /**
     * Set by checkVirtualTransferSuccess and read by startVirtualTransferList.
     */
    private var mTransferInfo: VirtualTransferCheckEntity? = null //执行批量转移的信息
    /**
     * Only one transfer job is kept; starting a new one or a cancel event cancels this one.
     */
    private var mTransferGameListJob: Job? = null
    /**
     * Makes requestSuccess start the startup chain only once, so reloads from a retry or a
     * ToggleState event do not show the dialogs again.
     */
    private var mStartupChainStarted = false
    /**
     * Created on first access with the fragment's context; initView reads it only inside a
     * non-null context block.
     */
    val refreshHeader by lazy { CustomClassicsHeader(context) }
    private var mGameBookingUpListDialog: GameBookingUpListDialog? = null

    /**
     * When the external package is installed and the assistant is enabled, launches its activity
     * with request code 33, and onActivityResult handles the reply; otherwise, or if any step
     * throws (for example, the activity cannot be started), it checks the virtual install status
     * directly.
     */
    private fun checkAssistantPermission() {
        try {
            if (AppUtils.isAppInstalled("com.mobile.cloudgames.qhgames")
                && ServiceRegistry.mVirtualService.isAssistantEnabled()
            ) {
                LogUtils.dTag("VirtualGame", "启动壳进程 -----> ")
                val componentName = ComponentName(
                    "com.mobile.cloudgames.qhgames",
                    "com.mobile.cloudgames.qhgames.ui.AssistantExternalActivity"
                )
                val intent = Intent().apply {
                    component = componentName
                    putExtra("param", true)
                }
                startActivityForResult(intent, 33)
            } else {
                checkVirtualInstallStatus()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            checkVirtualInstallStatus()
        }
    }

    //检查实名
    private fun checkCertification() {
        // Only logged-in users who have not yet been shown the certification dialog get the
        // info-pop check; its callbacks (showVerified, infoCheckPass, infoPopCheckFail) each lead
        // on to showTeenagerDialog, and everyone else goes there at once.
        if (ZennoRioUtils.isLoggedIn() && !DaoMmkv.isCertificationShowed) {
            activity?.let {
                mInfoPopPresenter.check(
                    "1",
                    null,
                    null,
                    null,
                    null,
                    false,
                    it as BaseActivity,
                    false
                )
            }
        } else {
            showTeenagerDialog()
        }
    }

    //判断是否需要强制下线
    private fun checkLogout() {
        if (ZennoRioUtils.isLoggedIn()) {
            mCheckPresenter.check("3", this)
        } else {
            checkUpdate()
        }
    }

    //判断是否需要显示签到礼包弹窗
    private fun checkShowGiftDialog() {
        // Shows the offline gift tip only when one is held, but sets the force flag in every case.
        AppNotificationManager.mOfflineGift?.let {
            activity?.let { activity ->
                ServiceRegistry.mGameService.showGiftTip(activity, it)
            }
        }
        AppNotificationManager.forceShowGiftTip = true
    }

    /**
     * Uses the top activity rather than this fragment's; when that is not a BaseActivity no check
     * runs and the chain ends here.
     */
    private fun checkUpdate() {
        val activity = ActivityUtils.getTopActivity()
        if (activity is BaseActivity) {
            mUpdatePresenter.updateCheck(activity)
        }
    }

    /**
     * Runs on mScope, so it is cancelled if the fragment is destroyed first.
     */
    private fun checkVirtualInstallStatus() {
        mScope.launch {
            ServiceRegistry.mVirtualService.checkInstallStatus()
        }
    }

    /**
     * Walks the ads in order: a state-1 ad never shown is returned at once unless a state-3
     * candidate was already picked; a state-2 ad not shown today is returned unless the current
     * state-3 candidate has never been shown; state-3 ads under their limit compete, and the one
     * with fewer total shows wins (the earlier one on ties). A state that cannot be parsed becomes
     * -1 and is skipped.
     */
    private fun getShowPopAd(list: List<PopAdEntity>): PopAdEntity? {
        var returnIndex: PopAdEntity? = null
        list.forEach {
            val state = it.state.parseIntOrDefault(-1)
            when (state) {
                1 -> {
                    if (DaoMmkv.getIndexPopShowTotalTimes(it.id ?: "") == 0 && returnIndex == null) {
                        return it
                    }
                }
                2 -> {
                    var yesterdayShow = true
                    // Example: [A state 3, shown 0 of 5; D state 2, not shown today] makes A the
                    // candidate, this sets yesterdayShow to false, D is skipped and A is returned.
                    if (returnIndex != null && DaoMmkv.getIndexPopShowTotalTimes(returnIndex?.id ?: "") == 0) {
                        yesterdayShow = false
                    }
                    if (DaoMmkv.getIndexPopShowTodayTimes(it.id ?: "") == 0 && yesterdayShow) {
                        return it
                    }
                }
                3 -> {
                    val showTimes = DaoMmkv.getIndexPopShowTotalTimes(it.id ?: "")
                    // A null showTimes counts as 0, so such a state-3 ad is never chosen.
                    if (showTimes < (it.showTimes ?: 0)) {//未超过最大次数
                        if (returnIndex != null) {//已有待弹窗广告,优先弹出累计弹出次数较少的
                            val comparsIndex = DaoMmkv.getIndexPopShowTotalTimes(returnIndex?.id ?: "")
                            // Example: A shown 2 times and then B shown 1 time, both under a limit
                            // of 5: B replaces A, and a later unseen state-1 ad is then skipped
                            // because a candidate exists.
                            if (comparsIndex > showTimes) {
                                returnIndex = it
                            }
                        } else {
                            returnIndex = it
                        }
                    }
                }
            }
        }
        return returnIndex
    }

    private fun initData() {
        GameRedPointHelper.initRedPoint()
    }

    private fun initListener() {
        // Pull-to-refresh is handed to the current GameTypeFragment; with no tabs it does nothing,
        // and this code never calls finishRefresh in that case.
        binding?.refreshLayout?.setOnRefreshListener {
            if (mAdapter.getTabs().size <= 0) {
                return@setOnRefreshListener
            }
            (mAdapter.getItem(binding?.gameVpIndexPager?.currentItem!!) as? GameTypeFragment)?.onRefresh()
        }
        binding?.refreshLayout?.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight)
                if (mAdapter.getItems().isEmpty()) {
                    return
                }
                // Near the top of the pull (offset under 10) the current tab's refresh background
                // is applied again, so the area behind the header matches that tab.
                if (offset < 10) {
                    val curFragmentIndex = mAdapter.getItems()[binding?.gameVpIndexPager?.currentItem!!]
                    updateRefreshBgColor(curFragmentIndex.getTabId() ?: "")
                }
            }
        })

        // On a page change, both colour updates are keyed to the new page's tab id; each update
        // applies only if that id matches the pager's current item.
        binding?.gameCstIndexTab?.setOnPageChangeCallbackListener {
            if (mAdapter.getItems().isEmpty()) {
                return@setOnPageChangeCallbackListener
            }
            val curFragmentIndex = mAdapter.getItems()[it]
            curFragmentIndex?.let { item ->
                updaTabColorStyle(item.getTabId() ?: "")
                updateRefreshBgColor(item.getTabId() ?: "")
            }
        }
    }

    /**
     * Returns early when the binding is already released; it also creates mAdapter, which the
     * listeners and callbacks below read.
     */
    private fun initView() {
        val binding = binding ?: return
        binding.refreshLayout.setEnableNestedScroll(true)
        binding.refreshLayout.setEnableLoadMore(false)
        context?.let { ctx ->
            binding.refreshLayout.setRefreshHeader(refreshHeader)
            binding.refreshLayout.setRefreshFooter(CustomClassicsFooter(ctx))
        }

        //游戏分类适配器
        mAdapter = GameTypePagerAdapter(requireContext(), childFragmentManager)
        binding.gameVpIndexPager.adapter = mAdapter
        binding.gameCstIndexTab.setViewPager(binding.gameVpIndexPager)
        //tab布局下移状态栏的高度
        binding.gameCstIndexTab.post {
            if (view == null) {
                return@post
            }
            val statusBarHeight = BarUtils.getStatusBarHeight()
            ViewUtils.setMarginTop(binding.gameCstIndexTab, statusBarHeight)
        }
        updateStatusBarStyle(immerbarIsDarkFont)
    }

    /**
     * The show is recorded before the dialog opens, so getShowPopAd counts it on the next pick;
     * closing the dialog continues to the newcomer dialog.
     */
    private fun showImportantDialog(item: PopAdEntity) {
        context?.let { ctx ->
            DaoMmkv.setIndexPopShow(item.id ?: "")//这里要记录当天弹出弹窗记录
            CommonUseDialog.showPopAdDialog(item, ctx) {
                showNowComerDialog()
            }
        }
    }

    private fun showNowComerDialog() {
        context?.let {
            // The callback asks for the booking list, whose success or fail callback continues the
            // chain.
            NewComerHelp.showNewComerDialog(it, true) {
                mPresenter.getBookList(3, 0, "")
            }
        }
    }

    private fun showPopAd() {
        mPopAdPresenter.getPopAd()
    }

    /**
     * With no context the chain ends here; otherwise the pop-ad request always follows, either
     * after the teenager dialog closes or at once.
     */
    private fun showTeenagerDialog() {
        context?.let { ctx ->
            val showType = CommonConfigManager.getInstance().shouldShowFreeTip()
            if (showType) {
                CommonUseDialog.showTeenagerDialog(ctx) {
                    showPopAd()
                }
            } else {
                showPopAd()
            }
        }
    }

    private fun showUpdateDialog(entity: UpdateResponEntity) {
        val dialog = VersionUpdateDialog.newInstance(entity)
        dialog.showDialog(childFragmentManager)
        // The callback is set after showDialog; it continues the chain to checkCertification.
        dialog.waitUpdateCallbak = {
            checkCertification()
        }
    }

    private fun startVirtualTransferList() {
        LogUtils.dTag("VirtualGame", "startVirtualTransferList----开始批量迁移")
        mTransferGameListJob?.cancel()
        // Runs on the IO dispatcher within mScope; the list is cast to MutableList as the service
        // call takes it.
        mTransferGameListJob = mScope.launch(Dispatchers.IO) {
            mTransferInfo?.list?.let {
                activity?.let { ac ->
                    ServiceRegistry.mVirtualService.transferGames(ac, it as MutableList<VirtualTransferEntity>)
                }
            }
        }
    }

    /**
     * Example: a Pair of (bg, true) gives white indicator and text and turns dark status-bar font
     * off; (bg, false) gives green colours and dark font, and the refresh header takes bg in both
     * cases.
     */
    private fun updaTabColorStyle(tabId: String) {
        if (mAdapter.getItems().isEmpty()) {
            return
        }
        val curFragmentIndex = mAdapter.getItems()[binding?.gameVpIndexPager?.currentItem!!]
        // Colours reported by an off-screen tab are only stored; they are applied when that tab
        // becomes current.
        if (curFragmentIndex.getTabId() == tabId) {
            tabColorMap[tabId]?.let {
                val tabBgColor = it.first
                val indicatorColor = if (it.second) {
                    Color.parseColor("#ffffff")
                } else {
                    Color.parseColor("#6def6d")
                }
                val tabTextColor = if (it.second) {
                    Color.parseColor("#ffffff")
                } else {
                    Color.parseColor("#00d68a")
                }
                immerbarIsDarkFont = !it.second
                updateStatusBarStyle(immerbarIsDarkFont)
                binding?.gameCstIndexTab?.updateTabStyle(tabBgColor, tabBgColor, indicatorColor, tabTextColor)
                context?.let { ct ->
                    refreshHeader.updateStyle(ct, tabBgColor)
                }
            }
        }
    }

    private fun updateRefreshBgColor(tabId: String) {
        if (mAdapter.getItems().isEmpty()) {
            return
        }
        val curFragmentIndex = mAdapter.getItems()[binding?.gameVpIndexPager?.currentItem!!]
        if (curFragmentIndex.getTabId() == tabId) {
            refreshColorMap[tabId]?.let { color ->
                binding?.refreshLayout?.setBackgroundColor(color)
            }
        }
    }

    /**
     * Skipped while the fragment has no activity; onVisible calls it again with the stored flag.
     */
    private fun updateStatusBarStyle(isDarkFont: Boolean) {
        if (activity != null) {
            ImmersionBar.with(this)
                .statusBarDarkFont(isDarkFont)
                .navigationBarEnable(false)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .navigationBarColorInt(Color.WHITE)
                .init()
        }
    }

    /**
     * A failed logout check is shown as a toast and the chain moves on to the update check.
     */
    override fun checkFail(msg: String?) {
        toast(msg)
        checkUpdate()
    }

    /**
     * A failed update check moves the chain on to certification.
     */
    override fun checkUpdateFail() {
        super.checkUpdateFail()
        checkCertification()
    }

    override fun checkVirtualTransferFail(msg: String?) {
        super.checkVirtualTransferFail(msg)
    }

    /**
     * Stores the transfer info first, because startVirtualTransferList reads mTransferInfo.
     */
    override fun checkVirtualTransferSuccess(data: VirtualTransferCheckEntity?) {
        mTransferInfo = data
        startVirtualTransferList()
    }

    override fun getLayoutId(): Int {
        return R.layout.game_fragment_index
    }

    override fun identityPass(isPass: Boolean) {
        super.identityPass(isPass)
    }

    /**
     * Both outcomes of the info-pop check continue to the teenager dialog.
     */
    override fun infoCheckPass(isDownComplete: Boolean, limitData: TimeLimitEntity?) {
        showTeenagerDialog()
    }

    override fun infoPopCheckFail(msg: String?) {
        showTeenagerDialog()
    }

    /**
     * The binding is set first because initView and the listeners read it; every presenter is
     * bound to this view before any request; the empty view shows loading until requestSuccess or
     * requestFaile.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = GameFragmentIndexBinding.bind(rootView)
        // Registrations made here are undone in onDestroy.
        EventBus.getDefault().register(this)
        GameTypeManager.subject.registerObserver(TAG, this)
        mPresenter.init(this)
        mCheckPresenter.init(this)
        mUpdatePresenter.init(this)
        mInfoPopPresenter.init(this)
        mPopAdPresenter.init(this)
        mDownloadResPresenter.init(this)
        mStartCheckPresenter.init(this)
        mDownloadResPresenter.getDownloadResInfo()
        mPresenter.requestData(this)
        initView()
        initListener()
        initData()
        binding?.gameEvIndexEmpty?.setLoading()
    }

    /**
     * When logout is allowed, the stop dialog appears at most once per day, tracked by a stored
     * time (0 means never shown), and no later step of the chain is called from here; when it is
     * not allowed, the chain goes on to the update check.
     */
    override fun logout(isAbleLogout: Boolean) {
        if (isAbleLogout) {
            val lastLogoutTime = DaoMmkv.appLastLogoutTime
            if (lastLogoutTime == 0L || !TimeUtils.isToday(lastLogoutTime)) {
                DaoMmkv.setAppLastLogoutTime(System.currentTimeMillis())
                context?.let { ctx ->
                    StopLogoutFactory().show(ctx)
                }
            }
        } else {
            checkUpdate()
        }
    }

    /**
     * Called by child tabs; the colour is stored first so a later page change can apply it.
     */
    override fun notifyRefrehBgColor(tabId: String, bgColor: Int) {
        refreshColorMap[tabId] = bgColor
        updateRefreshBgColor(tabId)
    }

    override fun notifyRefreshFinish(success: Boolean) {
        binding?.refreshLayout?.finishRefresh(success)
    }

    override fun notifyShowBackTop(isShow: Boolean) {
        super.notifyShowBackTop(isShow)
    }

    /**
     * Child tabs report their colours here; they are stored and applied only if that tab is
     * current.
     */
    override fun notifyUpdateStyle(tabId: String, tabBgColor: Int, whiteIndicatorStartColor: Boolean) {
        tabColorMap[tabId] = Pair(tabBgColor, whiteIndicatorStartColor)
        updaTabColorStyle(tabId)
    }

    /**
     * Handles request 33 from checkAssistantPermission: on RESULT_OK it rechecks the install
     * status, and a true "param" extra asks for a transfer check, which ends in
     * checkVirtualTransferSuccess.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 33) {
            checkVirtualInstallStatus()
            data?.getBooleanExtra("param", false)?.let {
                if (it) {
                    mStartCheckPresenter.checkVirtualTransfer()
                }
            }
        }
    }

    /**
     * Cancels coroutines and clears the download presenter before the base teardown; the binding
     * is nulled last, so later callbacks that read it return early.
     */
    override fun onDestroy() {
        mScope.cancel()//关闭全部协程
        mDownloadResPresenter.clear()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        GameTypeManager.subject.unregisterObserver(TAG)
        binding = null
    }

    /**
     * Reloads the tabs on a ToggleState event; mStartupChainStarted stops the startup chain from
     * running again.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(state: ToggleState) {
        mPresenter.requestData(this)
    }

    override fun onGetBookListFail(msg: String?) {
        checkShowGiftDialog()
    }

    /**
     * A non-empty list turns on the booking red point and gets one blank MyGameItemEntity appended
     * before the dialog shows it; closing the dialog, or an empty list, continues to the gift tip.
     */
    override fun onGetBookListSuccess(data: MineMyGameRespEntity?, type: Int) {
        val listSize = data?.list?.size ?: 0
        if (listSize > 0) {
            GameRedPointHelper.setBookingRedPoint(true)
            data?.list = data?.list?.plus(MyGameItemEntity())
            activity?.let { _activity ->
                mGameBookingUpListDialog = GameBookingUpListDialog(
                    activity = _activity,
                    data = data,
                    scope = mScope
                )
                mGameBookingUpListDialog?.setOnDismissListener {
                    checkShowGiftDialog()
                }
                mGameBookingUpListDialog?.show()
            }
        } else {
            checkShowGiftDialog()
        }
    }

    /**
     * A null or empty list, or no ad that passes getShowPopAd, falls through to the newcomer
     * dialog.
     */
    override fun onGetPopAd(list: MutableList<PopAdEntity>?) {
        if (list.isNullOrEmpty()) {
            showNowComerDialog()
            return
        }
        val item = getShowPopAd(list)
        if (item == null) {
            showNowComerDialog()
        } else {
            showImportantDialog(item)
        }
    }

    override fun onResume() {
        super.onResume()
        GameRedPointHelper.refreshRedPoint()
        // Lets an open booking dialog reload its list when the user returns.
        mGameBookingUpListDialog?.refreshList() //刷新预约弹窗
    }

    /**
     * Events tagged VIRTUAL_TRANSFER_LIST either cancel the running transfer or request a new
     * transfer check.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "VIRTUAL_TRANSFER_LIST")
    fun onTransferGameList(bundle: Bundle) {
        if (bundle.getBoolean("virtual_is_cancel_transfer")) {
            LogUtils.dTag("VirtualGame", "取消批量迁移----")
            mTransferGameListJob?.cancel()
        } else {
            LogUtils.dTag("VirtualGame", "开始批量迁移----")
            mStartCheckPresenter.checkVirtualTransfer()
        }
    }

    override fun onVisible() {
        super.onVisible()
        updateStatusBarStyle(immerbarIsDarkFont)
    }

    /**
     * Turns off pull-to-refresh and shows the bad-network view; retry shows loading again and
     * repeats the request, ending in this method or in requestSuccess.
     */
    override fun requestFaile(msg: String?) {
        toast(msg)
        val binding = binding ?: return
        binding.refreshLayout.setEnableRefresh(false)
        binding.gameEvIndexEmpty.setVisibleReturn(true)
        binding.gameEvIndexEmpty.setBadNetStyle(
            errMsg = StringUtils.getString(R.string.game_index_bad_request_warn)
        )
        binding.gameEvIndexEmpty.setRetryCallback {
            binding.gameEvIndexEmpty.setLoading()
            mPresenter.requestData(this)
        }
    }

    /**
     * An empty list leaves the current tabs in place, and pull-to-refresh is then turned off; a
     * null list does the same.
     */
    override fun requestSuccess(data: GameIndexRespEntity) {
        val binding = binding ?: return
        binding.gameEvIndexEmpty.setVisibleReturn(false)
        data.list?.let {
            if (it.isEmpty()) {
                return@let
            } else {
                binding.gameCstIndexTab.setCurrentTab(0)
                // The page limit is set to the tab count so every tab fragment stays loaded when
                // switching.
                binding.gameVpIndexPager.offscreenPageLimit = it.size
                mAdapter.setItems(it)
                binding.gameCstIndexTab.notifyDataSetChanged()
            }
        }
        // Every tab starts as white with white indicator until its fragment reports its own
        // colours.
        data.list?.forEach {
            val tabId = it.getTabId() ?: ""
            tabColorMap[tabId] = Pair(Color.parseColor("#ffffff"), true)
            refreshColorMap[tabId] = Color.parseColor("#ffffff")
        }
        data.configEntity?.let {
            CommonConfigManager.getInstance().setConfig(it)
        }
        // Example: a list of 3 tabs gives true; a null or empty list gives false.
        val isCanRefresh = !(data.list?.isEmpty() ?: true)
        // Read before the flag is set, so only the first successful load starts the assistant
        // check and the logout chain.
        val isFirstLoad = !mStartupChainStarted
        mStartupChainStarted = true
        if (isFirstLoad) {
            checkAssistantPermission()
        }
        binding.refreshLayout.setEnableRefresh(isCanRefresh)
        AppNotificationManager.hasSystemMsg = data.hasUnreadMessage()
        if (ZennoRioUtils.isLoggedIn()) {
            SSODelegate.connect()
            AppNotificationManager.connect()
        }
        if (isFirstLoad) {
            checkLogout()
        }
        ServiceRegistry.mTeamService.checkTeamState()
        activity?.let {
            ServiceRegistry.mAppService.onIndexDataLoaded(it)
        }
    }

    override fun showAntiAddicted(entity: InfoPopAntiAddictedEntity) {
        super.showAntiAddicted(entity)
    }

    override fun showLoadFinish(entity: InfoPopLoadFinishEntity?) {
        super.showLoadFinish(entity)
    }

    override fun showMaintain(entity: InfoPopMaintainEntity) {
        super.showMaintain(entity)
    }

    override fun showPreLoad(entity: InfoPopPreLoadEntity, showCloudTip: Boolean) {
        super.showPreLoad(entity, showCloudTip)
    }

    /**
     * The showing is recorded before the dialog opens, so it appears once; on close the chain
     * continues, and an unverified user is also sent to identity verification.
     */
    override fun showVerified(item: InfoPopVerifiedEntity) {
        activity?.let { ac ->
            if (!DaoMmkv.isCertificationShowed) {
                DaoMmkv.recordCertificationShowed()
                CommonUseDialog.showVerifiedDialog(ac, item) { isVerified ->
                    showTeenagerDialog()
                    if (!isVerified) {
                        Navigator.getInstance().getMineNavigator().toIdentityVerify()
                    }
                }
            } else {
                showTeenagerDialog()
            }
        }
    }

    override fun startCheckFail(msg: String?) {
        super.startCheckFail(msg)
    }

    override fun startCheckSuccess(data: StartCheckRespEntity?, request_time: String, time_zone: String) {
        super.startCheckSuccess(data, request_time, time_zone)
    }

    /**
     * Sends the current tab back to the top and refreshes it; the index check guards against an
     * adapter with fewer pages.
     */
    fun subFragmentMovePosition() {
        val curPosition = binding?.gameVpIndexPager?.currentItem!!
        if (curPosition >= mAdapter.count) {
            return
        }
        (mAdapter.getItem(curPosition) as? GameTypeFragment)?.backToTopRefresh()
    }

    override fun teenOpen(isOpen: Boolean) {
        super.teenOpen(isOpen)
    }

    /**
     * A forced update always shows the dialog; a reminder shows it at most once per day, tracked
     * by a stored time; in the other cases the chain goes straight to checkCertification.
     */
    override fun update(data: UpdateResponEntity) {
        if (data.isMust) {
            showUpdateDialog(data)
        } else if (data.isRemind) {
            val lastUpdateTime = DaoMmkv.appLastUpdateTime
            if (lastUpdateTime == 0L || !TimeUtils.isToday(lastUpdateTime)) {
                DaoMmkv.setAppLastUpdateTime(System.currentTimeMillis())
                showUpdateDialog(data)
            } else {
                checkCertification()
            }
        } else {
            checkCertification()
        }
    }
}
