/*
 * Hosts the app's four bottom tabs: it builds their fragments and tab entries, selects the
 * starting tab and decides which tabs may be shown or selected. It also routes launch links once
 * two conditions hold. On the first onStart it polls network connectivity every 50 ms. When
 * connected, it trims a second app task, sets startGameStateCheckSuccess and runs
 * checkGameStateAndJump. Deep-link pages, channel links and crash-restart records are then turned
 * into navigation, either directly or through the presenters, whose results come back through the
 * View callbacks below. Receivers, EventBus, the game type observer and the polling subscriptions
 * are set up in init/onStart and released in onDestroy.
 */
package com.mobile.cloudgames

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.manager.NetworkChangedManager
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.toIntSafely
import com.mobile.basemodule.widget.lottieTab.WebpTabEntity
import com.mobile.cloudgames.databinding.ActivityMainBinding
import com.mobile.cloudgames.receiver.MainProcessReceiver
import com.mobile.cloudgames.widget.ZennoRioFloatWindow
import com.mobile.commonmodule.contract.InfoPopCheckContract
import com.mobile.commonmodule.contract.StartCheckContract
import com.mobile.commonmodule.delegate.SSODelegate
import com.mobile.commonmodule.entity.InfoPopLoadFinishEntity
import com.mobile.commonmodule.entity.MainTabTitleEntity
import com.mobile.commonmodule.entity.RestartPageInfoEntity
import com.mobile.commonmodule.entity.StartCheckRespEntity
import com.mobile.commonmodule.entity.TimeLimitEntity
import com.mobile.commonmodule.entity.isType6
import com.mobile.commonmodule.manager.AppNotificationManager
import com.mobile.commonmodule.manager.ImConnectionManager
import com.mobile.commonmodule.manager.TeenModeManager
import com.mobile.commonmodule.manager.TimeoutCheckReceiver
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.InfoPopCheckPresenter
import com.mobile.commonmodule.presenter.StartCheckPresenter
import com.mobile.commonmodule.receiver.AppInstallReceiver
import com.mobile.commonmodule.utils.AppInstallChecker
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.commonmodule.utils.TeenCheckUtils
import com.mobile.findmodule.ui.FindSimpleIndexFragment
import com.mobile.gamemodule.interfaces.GameTypeObserver
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.ui.GameIndexFragment
import com.mobile.gamemodule.utils.GameHelp
import com.mobile.gamemodule.utils.GameTypeManager
import com.mobile.minemodule.MineIndexFragment
import com.mobile.minemodule.contract.MineMyGameContract
import com.mobile.minemodule.ui.MineRankIndexSampleFragment
import com.mobile.teammodule.strategy.LinkPlayManager
import com.mobile.virtualmodule.utils.VirtualGameManager
import com.mobile.virtualmodule.utils.VirtualSubjectManager
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.mobile.basemodule.widget.lottieTab.CustomOnTabSelectListener
import kotlinx.coroutines.Dispatchers
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import events.PartnerIndexChangedEvent
import app.model.RefreshEvent
import app.model.ShowFlag
import app.model.ToggleState

@Route(path = "/app/main")
class MainActivity : BaseActivity(), InfoPopCheckContract.View, StartCheckContract.View, MainContract.View,
    MineMyGameContract.View, GameTypeObserver, CoroutineScope by MainScope() {

    /**
     * Only transferAppstoreFiles launches work in this scope, and onDestroy cancels it, so a
     * running file transfer is stopped with the activity.
     */
    private val mScope = MainScope()

    /**
     * Filled by inject in init and onNewIntent; onNewIntent also sets it straight from the same
     * extra, defaulting to 0, before calling selectTab.
     */
    @Autowired(name = "main_tab_index")
    @JvmField
    var tabIndex: Int = 0   // 进入的默认TAB页

    /**
     * Read only by doJump, which parses it as an integer code; jumpValue is passed along
     * unchanged.
     */
    @Autowired(name = "type")
    @JvmField
    var jumpType: String = ""   // 启动跳转类型

    @Autowired(name = "key")
    @JvmField
    var jumpValue: String = ""  // 启动跳转值

    /**
     * handlerDeepLink reads its "page" query parameter to choose an action; the helpers read
     * "gid", "id", "jump_type" and "jump_url" from it.
     */
    @Autowired(name = "game_linkplay_room_info")
    @JvmField
    var mLinkInfo: Uri? = null  // 边玩边聊链接深度跳转URi

    /**
     * Set in init and cleared in onDestroy; every view access goes through ?. so calls arriving
     * after destroy do nothing.
     */
    private var binding: ActivityMainBinding? = null

    // 信息提示弹窗
    var mInfoPopCheckPresenter = InfoPopCheckPresenter()

    // 启动页参数检测结果
    var mStartCheckPresenter = StartCheckPresenter()

    // 个人中心（为了获取是否显示伙伴页）
    val mainPresenter: MainPresenter = MainPresenter()

    // 应用安装卸载广播
    private var mAppInstallReceiver: AppInstallReceiver? = null

    // 深Link 跳转
    private var mMainProcessReceiver: MainProcessReceiver? = null

    /**
     * Becomes true once the network poll in startGameStateCheck sees a connection; together with
     * isGetConfigSuccess it gates deep-link page routing and both channel links.
     */
    var startGameStateCheckSuccess = false
    var isGetConfigSuccess = false

    /**
     * One-element placeholder until initData replaces it with four titles; its size drives the
     * loops in initFragments and initTab, so the name and icon arrays must have at least as many
     * entries.
     */
    private var mTitles = arrayOf(MainTabTitleEntity())

    // Fragment 名称
    private var mFragmentName = arrayOf<String>()

    // Tab 选中 ICon
    private var mIconSelectIds: MutableList<String> = mutableListOf()

    // Tab 没选中 Icon
    private var mIconUnselectIds: IntArray = intArrayOf()

    // 底部tab的实体
    private var mTabEntities = ArrayList<WebpTabEntity>()

    /**
     * Indexed by tab position: the select and reselect listeners look up mFragments[position], so
     * its order must match mTabEntities.
     */
    private var mFragments = ArrayList<Fragment>()

    /**
     * Saved in doOnSubscribe so the subscriber can stop its own interval once the network is up;
     * onDestroy disposes it too.
     */
    private var mCheckGameStateDisposable: Disposable? = null
    /**
     * Disposed before each new game-state poll so that at most one poll runs; also disposed in
     * onDestroy.
     */
    private var mGotoGameDetailCheckDisposable: Disposable? = null

    // 上次按压返回键时间
    private var mBackPressTime: Long = 0

    /**
     * Taken from the stored teenager mode string "1" in initData; it only hides tabs 1 and 2 when
     * the tabs are first built.
     */
    private var mTeenMode = false

    /**
     * Makes startGameStateCheck run on the first onStart only, not every time the screen comes
     * back to the foreground.
     */
    private var mIsFirst = true
    /**
     * Registered in initEvent and unregistered through removeAllObserver from onDestroy.
     */
    private val mGameEnteringReceiver = GameEnteringReceiver()
    /**
     * Registered for ACTION_TIME_TICK, which the system broadcasts once a minute.
     */
    private val mTimeoutCheckReceiver = TimeoutCheckReceiver()

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun init(savedInstanceState: Bundle?) {
        // The binding must exist before initData, because initTab and selectTab work on
        // mainCtlTab.
        binding = ActivityMainBinding.bind(contentView)
        // Injection runs before initData so selectTab sees the tabIndex passed by the caller
        // rather than the default 0.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        GameTypeManager.subject.registerObserver(TAG, this)
        NetworkChangedManager.register()
        startWebSocketProtect()
        initView()
        initData()
        initEvent()
        // 隐藏悬浮窗
        ZennoRioFloatWindow.hide()

        // 注册广播
        register()

        // Runs the transfer in the background only when storage permission is already granted;
        // otherwise nothing happens until the APPSTORE_TRANSFER_FILES event calls it again.
        transferAppstoreFiles()

        AppInstallChecker.check(this)
    }

    private fun initView() {
        ToastHelper.restoreDefaultToast()
    }

    private fun initData() {
        // Any stored value other than "1" leaves teen mode off and TeenModeManager untouched.
        mTeenMode = BaseDaoMmkv.teenagerMode == "1"
        if (mTeenMode) {
            TeenModeManager.setTeenMode(true)
        }
        // Positions 0 to 3 are game, rank, find and mine; mFragmentName, mIconSelectIds and
        // mIconUnselectIds below must keep this same order, because initFragments and initTab
        // index them by the same i.
        mTitles = arrayOf(
            MainTabTitleEntity(getString(R.string.app_game), 0),
            MainTabTitleEntity(getString(R.string.app_rank), 1),
            MainTabTitleEntity(getString(R.string.app_find), 2),
            MainTabTitleEntity(getString(R.string.app_mine), 3)
        )
        mFragmentName = arrayOf(
            GameIndexFragment::class.java.name, MineRankIndexSampleFragment::class.java.name,
            FindSimpleIndexFragment::class.java.name,
            MineIndexFragment::class.java.name
        )
        // Selected icons are given as webp file names, while the unselected ones below are
        // resource ids; WebpTabEntity takes one of each per tab.
        mIconSelectIds = mutableListOf(
            "game_select.webp",
            "team_select.webp",
            "find_select.webp",
            "mine_select.webp"
        )

        mIconUnselectIds = intArrayOf(
            R.mipmap.main_ic_game_unselected,
            R.mipmap.main_ic_rank_unselected,
            R.mipmap.main_ic_find_unselected,
            R.mipmap.main_ic_mine_unselected
        )

        // 初始化Fragment
        initFragments()

        // 初始化Tab
        initTab()

        //选中底部Tab
        selectTab()

        // 请求H5登录信息
        requestH5LoginInfo()


        // The presenters are bound to this view only after the tabs exist, because their callbacks
        // update the tab bar.
        mainPresenter.init(this)
        mInfoPopCheckPresenter.init(this)
        mStartCheckPresenter.init(this)

        // First partner check; the answer arrives in checkPartnerIndexFinish and renames tab 2.
        checkPartnerIndex()
    }

    /**
     * 注册虚拟游戏进入回复的广播
     */
    private fun initEvent() {
        // Listens for the virtual-game entering reply broadcast on the action string given here.
        registerReceiver(mGameEnteringReceiver, IntentFilter("event_virtual_game_entering_reply"))
    }

    private fun initFragments() {
        mFragments.clear()
        val fm = supportFragmentManager
        // 移除已有的fragment
        for (f in fm.fragments) {
            fm.beginTransaction().remove(f).commit()
        }
        val len = mTitles.size
        for (i in 0 until len) {
            // Each tab gets a new fragment created by class name with no arguments, one per title.
            mFragments.add(Fragment.instantiate(this, mFragmentName[i]))
        }
    }

    // 进入的默认TAB页
    private fun selectTab() {
        // When ZennoRioUtils.isFlagOn() is false, any index is selected; when it is true, only 0
        // or 3 are applied. For example, tabIndex 2 with the flag on leaves the current tab as it
        // is.
        if (!ZennoRioUtils.isFlagOn() || arrayOf(0, 3).contains(tabIndex))
            binding?.mainCtlTab?.setCurrentTab(tabIndex)
    }

    private fun initTab() {
        mTabEntities.clear()
        val len = mTitles.size
        for (i in 0 until len) {
            mTabEntities.add(
                WebpTabEntity(
                    mTitles[i].title ?: "", mTitles[i].tag, mIconSelectIds[i],
                    mIconUnselectIds[i], R.mipmap.main_ic_game_back_top
                )
            )
        }

        // Hands the tab bar the entries, the container R.id.main_rl_content and the fragment list,
        // which it shows for the chosen position.
        binding?.mainCtlTab?.setTabData(mTabEntities, this, R.id.main_rl_content, mFragments);

        if (mTeenMode) {
            // In teen mode the rank (1) and find (2) tabs are hidden; only ToggleState events
            // change this afterwards.
            binding?.mainCtlTab?.setTabVisiable(false, 1)
            binding?.mainCtlTab?.setTabVisiable(false, 2)
        }
        // Decides whether a tap may select a tab. Index 1 is allowed only when debugging is
        // enabled in CommonConfigManager; otherwise a toast explains and false blocks the switch.
        // Every other index is always allowed.
        binding?.mainCtlTab?.setOnTabSelectEnableCheckListener { index ->
            var enable = true
            if (index == 1) {
                if (CommonConfigManager.getInstance().isDebugEnabled()) {
                    enable = true
                } else {
                    ToastHelper.showText(StringUtils.getString(R.string.main_rank_enable_msg))
                    enable = false
                }
            }
            enable
        }
        binding?.mainCtlTab?.setOnTabSelectListener(object : CustomOnTabSelectListener {
            // Refreshes the rank fragment when its tab is chosen, and re-queries partner
            // visibility on every tab change.
            override fun onTabSelect(position: Int) {
                val fragment = mFragments[position]
                if (fragment is MineRankIndexSampleFragment) {
                    fragment.subFragmentUpdate()
                }
                checkPartnerIndex()
            }

            // Tapping the active tab asks the rank or game fragment to move its position; the
            // other tabs ignore a reselect.
            override fun onTabReselect(position: Int) {
                val fragment = mFragments[position]
                if (fragment is MineRankIndexSampleFragment) {
                    fragment.subFragmentMovePosition()
                } else if (fragment is GameIndexFragment) {
                    fragment.subFragmentMovePosition()
                }
            }
        })
    }

    /**
     * Only codes 1, 2, 3, 10 and 21 are forwarded to GameHelp with jumpValue; an empty jumpType,
     * or one that does not parse to these codes, does nothing.
     */
    internal fun doJump() {
        if (!TextUtils.isEmpty(jumpType)) {
            when (jumpType.toIntSafely()) {
                1, 2, 3, 10, 21 -> GameHelp.gameItemAction(jumpType.toIntSafely(), jumpValue)
            }
        }
    }

    private fun requestH5LoginInfo() {
        // Sends the request through the app service; this class does not handle any reply.
        ServiceRegistry.mAppService.requestH5LoginInfo()
    }

    // 启动参数检测
    @SuppressLint("CheckResult")
    private fun startGameStateCheck() {
        // Kept outside the stream so that a later connected tick cancels any check already
        // launched before starting a new one.
        var startCheckJob: Job? = null
        // Ticks immediately and then every 50 ms, mapping each tick to the current connectivity.
        // For example, if offline ticks come at 0, 50 and 100 ms and the connection is up at 150
        // ms, the work below runs at 150 ms and the interval is disposed. Errors are swallowed by
        // the empty handler.
        Observable.interval(0, 50, TimeUnit.MILLISECONDS)
            .map { aLong ->
                // 检测网络是否可用
                val state = NetworkChangedManager.isConnected()
                state
            }
            .compose(RxUtil.rxSchedulerHelper())
            .doOnSubscribe { disposable ->
                mCheckGameStateDisposable = disposable
            }
            .subscribe({ time ->
                if (time == true) {
                    // 网络可用时关闭多余的任务
                    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // If the app has more than one task, only the task at index 1 is finished and
                    // removed; any tasks after it are kept.
                    val tasks = am.appTasks
                    if (tasks.size > 1) {
                        tasks[1].finishAndRemoveTask()
                        LogUtils.dTag("AppTasks", "finishAndRemoveTask")
                    }

                    startCheckJob?.cancel()

                    mCheckGameStateDisposable?.dispose()
                    startGameStateCheckSuccess = true

                    // Tied to the activity lifecycle, so checkGameStateAndJump is cancelled if the
                    // screen is destroyed first.
                    startCheckJob = lifecycleScope.launch {
                        checkGameStateAndJump(this@MainActivity)
                    }
                }
            }, { })
    }

    /**
     * 处理深度链接Uri
     */
    fun handlerDeepLink() {
        // Page routing needs a link plus both readiness flags; without them the switch is skipped,
        // but the channel and restart handling below still runs.
        if (mLinkInfo != null && startGameStateCheckSuccess && isGetConfigSuccess) {
            // Any page value not listed, and "link_launch_app", leads to no action.
            when (mLinkInfo?.getQueryParameter("page")) {
                "link_play_room" -> {   // 跳转边玩边聊房间
                    if (ZennoRioUtils.isLoggedIn()) {
                        gotoGameDetailCheckGameState(mLinkInfo?.getQueryParameter("gid"))
                    } else {
                        // Logged-out users are sent to login with request code 34;
                        // onActivityResult resumes the same room jump after a RESULT_OK return.
                        // Codes 35, 36 and 39 below work the same way for their pages.
                        Navigator.instance.mineNavigator().toLogin(
                            this,
                            34
                        )
                    }
                }
                "link_lucky_activity" -> {  // 跳转幸运活动webView页面
                    if (ZennoRioUtils.isLoggedIn()) {
                        goLuckyActivity()
                    } else {
                        Navigator.instance.mineNavigator().toLogin(
                            this,
                            35
                        )
                    }
                }
                "link_launch_app" -> {

                }

                "link_download_app_activity" -> {
                    if (ZennoRioUtils.isLoggedIn()) {
                        goDownloadAppActivity()
                    } else {
                        Navigator.instance.mineNavigator().toLogin(
                            this,
                            36
                        )
                    }
                }
                "link_tx_raffle" -> {
                    if (ZennoRioUtils.isLoggedIn()) {
                        goTXActivity()
                    } else {
                        Navigator.instance.mineNavigator().toLogin(
                            this,
                            39
                        )
                    }
                }
            }
        }

        // These run on every call; the two channel links check the readiness flags themselves, but
        // restartLink does not.
        linkToTouTiao()
        linkToKuaiShou()
        restartLink()
    }

    /*
     应用重启后恢复之前记录的页面跳转
     */
    private fun restartLink() {
        // The crash-restart flag is cleared before the page is restored, so one restart is
        // replayed only once.
        val restartLinkFlag = DaoMmkv.appCrashRestart
        if (restartLinkFlag) {
            DaoMmkv.setAppCrashRestart(false)
            val restartPageInfo = DaoMmkv.gameRestartPageInfo
            if (restartPageInfo != null) {
                // A "gm" record goes through the start check, whose success reaches
                // channelLinkAction and opens the game detail. A "mygame" record opens My Games
                // after the teen and login checks pass.
                if (restartPageInfo.type == "gm") {
                    mStartCheckPresenter.check(
                        "gm",
                        restartPageInfo.gid ?: "",
                        false, this
                    )
                    deleteApk(restartPageInfo)
                } else if (restartPageInfo.type == "mygame") {
                    TeenCheckUtils.checkTeen {
                        CommonLoginCheckUtils.checkLogin(
                            this@MainActivity,
                            null
                        ) {
                            Navigator.instance.mineNavigator().toMyGame()
                        }
                    }
                    deleteApk(restartPageInfo)
                }

                // The record is dropped once handled, and also on a launch without the restart
                // flag, so an old record is never replayed later.
                DaoMmkv.setGameRestartPageInfo(null)
            }
        } else {
            DaoMmkv.setGameRestartPageInfo(null)
        }

    }

    /**
     * Deletes the cached package file and the local record only when gid and md5 are both present,
     * the game type passes isType6, and the package is installed at the recorded version code (a
     * missing or invalid code is treated as 0).
     */
    private fun deleteApk(restartPageInfo: RestartPageInfoEntity) {
        val packageName = restartPageInfo.packageName
        if (!TextUtils.isEmpty(restartPageInfo.gid) && !TextUtils.isEmpty(restartPageInfo.md5) &&
            restartPageInfo.gameType.isType6
            && ServiceRegistry.mAppStoreService.isAppInstalledByVersionCode(
                packageName,
                restartPageInfo.versionCode.parseIntOrDefault(0)
            )
        ) {
            ServiceRegistry.mAppStoreService.deleteApk(restartPageInfo.gid ?: "", restartPageInfo.md5 ?: "")
            ServiceRegistry.mMineService
                .deleteLocalByPackageName(packageName)
        }
    }


    // WebSocket保活
    @SuppressLint("CheckResult")
    private fun startWebSocketProtect() {
        // Fires first after 500 seconds and then every 500 seconds until the activity is
        // destroyed. Each time it reconnects the IM socket only if a manager exists for the SSO
        // tag and reports being disconnected.
        Observable
            .interval(500, 500, TimeUnit.SECONDS)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe { aLong ->
                val webSocketManager = ImConnectionManager
                    .getWebSocketManager(SSODelegate.socketTag)
                if (webSocketManager != null && !webSocketManager.isConnect()) {
                    webSocketManager.reconnect()
                }
            }

    }

    /**
     * 个人中心是否需要显示伙伴页
     */
    private fun checkPartnerIndex() {
        // The presenter's answer arrives asynchronously in checkPartnerIndexFinish.
        mainPresenter.checkPartnerIndex()
    }

    /**
     * 替换底部文字
     */
    fun updatePartIndex(show: Boolean) {
        // Renames the find tab (position 2) depending on whether the partner page is shown.
        val title = if (show) {
            getString(R.string.app_find_and_partner)
        } else {
            getString(R.string.app_find)
        }
        binding?.mainCtlTab?.updateTabTitle(2, title)
    }

    override fun notifyShowBackTop(show: Boolean) {
        // Switches the back-to-top icon, set as main_ic_game_back_top in initTab, on or off for
        // tab 0.
        binding?.mainCtlTab?.updateShowBackTopStatus(show, 0)
    }

    /**
     * 伙伴页检测完成
     */
    override fun checkPartnerIndexFinish(show: Boolean) {
        // Every check result is broadcast as ShowFlag, but a RefreshEvent is posted only when the
        // partner page is shown.
        updatePartIndex(show)
        EventBus.getDefault().post(ShowFlag(show))
        if (show) {
            EventBus.getDefault().post(RefreshEvent())
        }
    }

    @SuppressLint("CheckResult")
    private fun gotoGameDetailCheckGameState(gid: String?) {
        mGotoGameDetailCheckDisposable?.dispose()
        // Polls gameStateChecked every 50 ms until it returns true, then stops the poll and opens
        // the game detail once. Errors end the poll silently.
        Observable.interval(0, 50, TimeUnit.MILLISECONDS)
            .map { aLong ->
                // 检测游戏服务状态
                val state = ServiceRegistry.mGameService.gameStateChecked()
                state
            }
            .compose(RxUtil.rxSchedulerHelper())
            .doOnSubscribe { disposable -> mGotoGameDetailCheckDisposable = disposable }.subscribe({ time ->
                if (time) {
                    mGotoGameDetailCheckDisposable?.dispose();
                    gotoGameDetail(gid)
                }
            }, { })
    }

    private fun gotoGameDetail(gid: String?) {


        // A null gid opens nothing. Otherwise the detail opens as a team game that does not start
        // automatically, with the deep-link Uri passed along.
        gid?.let {
            Navigator.instance.gameNavigator().openGameDetail(
                gid,
                shouldStart = false,
                isTeamGame = true,
                needRequestGameObj = false,
                needReRequestGameObj = false,
                qqGroup = null,
                mAction = null,
                mActionMD5 = null,
                uri = mLinkInfo, auto = false, type = null, themeName = null
            )
        }
    }

    private fun goLuckyActivity() {
        // The id may be null and is passed unchanged, with "1" as the second argument.
        val activityId = mLinkInfo?.getQueryParameter("id")
        Navigator.instance.commonNavigator().openLuckyActivity(activityId, "1")
    }

    private fun goTXActivity() {
        val id = mLinkInfo?.getQueryParameter("id")
        // A missing id is passed as an empty string.
        Navigator.instance.commonNavigator().openTxRaffle(id ?: "")

    }

    private fun goDownloadAppActivity() {
        // A missing or unparsable jump_type falls back to 0 and a missing jump_url to an empty
        // string before jumpByType decides the target.
        val type = mLinkInfo?.getQueryParameter("jump_type").parseIntOrDefault(0)
        val url = mLinkInfo?.getQueryParameter("jump_url") ?: ""
        Navigator.instance.commonNavigator().jumpByType(
            type,
            url
        )
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "virtual_download_finish_check")
    fun infoPopCheck(bundle: Bundle) {
        val param = bundle.getString("param", "")
        val infoPopCheck = bundle.getBoolean("virtual_is_down_complete")
        mInfoPopCheckPresenter.check("2", param, "1", "1", null, false, this, infoPopCheck)
    }

    override fun infoCheckPass(isDownComplete: Boolean, limitData: TimeLimitEntity?) {
        val virtualGameManager = VirtualGameManager
        // Reports the download state for the current virtual game before starting that same game.
        VirtualSubjectManager.getSubject().dispatchDownloadComplete(
            virtualGameManager.currentGameInfo.gameID,
            virtualGameManager.currentGameInfo.gameMD5, isDownComplete
        )
        virtualGameManager.startGame(
            virtualGameManager.currentGameInfo.gameID, virtualGameManager.currentGameInfo.gameName
        )
    }

    override fun infoPopCheckFail(msg: String?) {
        toast(msg)
    }

    override fun showLoadFinish(item: InfoPopLoadFinishEntity?) {
        val virtualGameManager = VirtualGameManager
        // A null item gives null content and button to the dialog.
        virtualGameManager.showLoadFinishDialog(
            virtualGameManager.currentGameInfo.gameID, virtualGameManager.currentGameInfo.gameName, false,
            item?.content, item?.button
        )
    }

    override fun startCheckSuccess(response: StartCheckRespEntity?, linkType: String, linkId: String) {
        // Navigation happens only when the response exists and allows going on; a null response or
        // a refusal does nothing.
        if (response?.isCanGotoNext() == true) {
            channelLinkAction(linkType, linkId)
        }
    }

    override fun startCheckFail(msg: String?) {
    }


    /**
     * "zt" opens a thematic page, "zx" opens a news item, and "gm" waits for the game state poll
     * before opening the detail; any other link type is ignored.
     */
    fun channelLinkAction(linkType: String, linkId: String) {
        when (linkType) {
            "zt" -> {
                Navigator.instance.gameNavigator()
                    .openThematic(linkId)

            }
            "gm" -> {
                gotoGameDetailCheckGameState(linkId)
            }
            "zx" -> {
                Navigator.instance.newsNavigator()
                    .openNews(linkId)
            }
        }

    }

    /**
     * 头条买量包关联
     */
    private fun linkToTouTiao() {
        val channel = ZennoRioUtils.getChannel()
        // Acts only for channels containing this marker, and only on the first app open after both
        // readiness flags are set. The first-open flag is cleared before parsing, so a failed
        // parse is not retried.
        if (channel != null && channel.contains("870toutiao")) {
            val daoMmkv = DaoMmkv
            if (daoMmkv.isAppFirstOpen && startGameStateCheckSuccess && isGetConfigSuccess) {
                daoMmkv.setAppFirstOpen(false)
                val keyValue = StringFormatUtils.splitTags(daoMmkv.getCommonToutiaoChannel())
                if (keyValue.isNullOrEmpty()) {
                    return
                }
                // The last split tag must be all digits and is used as the id, and the tag before
                // it as the link type. For example, tags ["gm", "123"] lead to check("gm", "123").
                val second = keyValue[keyValue.size - 1]
                if (!TextUtils.isEmpty(second)) {
                    if (StringFormatUtils.isDigitsOnly(second)) {
                        val first = keyValue[keyValue.size - 2]
                        if (!TextUtils.isEmpty(first)) {
                            mStartCheckPresenter.check(
                                first,
                                second,
                                false, this
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 快手买量包关联
     */
    private fun linkToKuaiShou() {
        val channel = ZennoRioUtils.getChannel()
        // Same first-open and readiness rules as linkToTouTiao, but the id comes from the channel
        // extra info under "gameId" and the link type is always "gm".
        if (channel != null && channel.contains("870kscl")) {
            val daoMmkv = DaoMmkv
            if (daoMmkv.isAppFirstOpen && startGameStateCheckSuccess && isGetConfigSuccess) {
                daoMmkv.setAppFirstOpen(false)
                val keyValue = ZennoRioUtils.getChannelExtraInfo()
                if (keyValue == null) {
                    return
                }
                val second = keyValue["gameId"]
                if (!TextUtils.isEmpty(second) && second != null) {
                    mStartCheckPresenter.check("gm", second, false, this)

                }
            }
        }
    }

    /**
     * 注册广播
     */
    private fun register() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED)
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry a package: data Uri, so the filter needs this scheme to match
        // them.
        filter.addDataScheme("package")

        mAppInstallReceiver = AppInstallReceiver()
        registerReceiver(mAppInstallReceiver, filter)

        // 深Link到多进程跳转处理
        val filter2 = IntentFilter()
        // Receives the custom main-process action used for deep-link jumps coming from other
        // processes.
        filter2.addAction("com.mobile.cloudgames.ACTION_MAIN_PROCESS")
        mMainProcessReceiver = MainProcessReceiver()
        registerReceiver(mMainProcessReceiver, filter2)

        // 每分钟清掉过时的邀请
        registerReceiver(mTimeoutCheckReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 34, 35, 36 and 39 match the toLogin calls in handlerDeepLink. After
        // RESULT_OK the login state is checked again before the pending action is resumed.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 34) {
                if (ZennoRioUtils.isLoggedIn()) {
                    gotoGameDetailCheckGameState(mLinkInfo?.getQueryParameter("gid"))
                }
            } else if (requestCode == 35) {   // 跳转幸运活动webView页面
                if (ZennoRioUtils.isLoggedIn()) {
                    goLuckyActivity()
                }
            } else if (requestCode == 36) {  // 跳转下载活动
                if (ZennoRioUtils.isLoggedIn()) {
                    goDownloadAppActivity()
                }
            } else if (requestCode == 39) {
                if (ZennoRioUtils.isLoggedIn()) {
                    goTXActivity()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared first, so later onStart calls never start a second network poll.
        if (mIsFirst) {
            mIsFirst = false
            startGameStateCheck()
        }
    }


    override fun onStop() {
        super.onStop()
        // Releases the network listener registered in init only when the activity is really
        // finishing, not on a plain stop.
        if (isFinishing) {
            NetworkChangedManager.unregister()
        }
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // A second press within 2000 ms exits. For example, a press at 10 000 ms shows the toast
        // and stores the time; a press at 11 500 ms (1500 apart) exits, while one at 12 500 ms
        // (2500 apart) shows the toast again and stores the new time.
        if (currentTime - mBackPressTime < 2000) {
            ZennoRioFloatWindow.hide()
            // For a logged-in user, link play, the running game, SSO and notification connections
            // are torn down before finishing.
            if (ZennoRioUtils.isLoggedIn()) {
                LinkPlayManager.destroy(true)
                GamePlayingManager.playController.setActive(false)
                GamePlayingManager.exitGame()
                SSODelegate.disconnect()
                AppNotificationManager.disconnect()
            }

            finish()
        } else {
            ToastHelper.show(R.string.main_toast_double_exit)
            mBackPressTime = currentTime
        }
    }


    override fun onDestroy() {
        // The pollers and the file-transfer scope are stopped before the rest of teardown.
        mCheckGameStateDisposable?.dispose()
        mGotoGameDetailCheckDisposable?.dispose()
        mScope.cancel()
        super.onDestroy()
        removeAllObserver()
        EventBus.getDefault().unregister(this)
        TeenModeManager.release(true)
        // These unregister calls pair with register(), and removeAllObserver above pairs with
        // initEvent.
        unregisterReceiver(mAppInstallReceiver)
        unregisterReceiver(mMainProcessReceiver)
        unregisterReceiver(mTimeoutCheckReceiver)
        GameTypeManager.subject.unregisterObserver(TAG)
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the app service hears about creation before the base
        // class's onCreate.
        ServiceRegistry.mAppService.onMainActivityCreate()
        super.onCreate(savedInstanceState)
    }

    fun removeAllObserver() {
        unregisterReceiver(mGameEnteringReceiver)
    }


    private fun transferAppstoreFiles() {
        if (PermissionsUtils.hasStoragePermission(this@MainActivity)) {
            // Runs on the IO dispatcher in mScope; any exception is logged and dropped.
            mScope.launch(Dispatchers.IO) {
                try {
                    //搬版本到包目录
                    ServiceRegistry.mAppStoreService.transferAppstoreFiles()
                } catch (e: Exception) {
                    LogUtils.dTag("appstore-sdk", "shiftToPkg failed")
                }
            }
        }
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "APPSTORE_TRANSFER_FILES")
    fun onTransferAppstoreFiles(bundle: Bundle) {
        transferAppstoreFiles()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: PartnerIndexChangedEvent) {
        checkPartnerIndex()
    }

    // 根据状态显示或隐藏第1、2个Tab
    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: ToggleState) {
        // Switches to tab 0, which is never hidden here, before tabs 1 and 2 are hidden when
        // enabled and shown when not.
        binding?.mainCtlTab?.setCurrentTab(0)
        binding?.mainCtlTab?.setTabVisiable(!event.enabled, 1)
        binding?.mainCtlTab?.setTabVisiable(!event.enabled, 2)
    }

    @Subscriber(tag = "GAME_H5_LOGIN", mode = ThreadMode.MAIN)
    fun onH5Login(bundle: Bundle) {
        val id = bundle.getString("id", "")
        var web_title = bundle.getString("web_title", "")
        var param = bundle.getString("param", "")
        val url = bundle.getString("web_url", "")
        val extra = bundle.getString("extra", "")
        val isFromWeb = bundle.getBoolean("from", true)
        val showDefaultLogin = bundle.getBoolean("common_web_show_default_login", false)
        // The page URL is the H5 base URL plus the "extra" value, while "web_url" is passed
        // separately. The H5 game id travels in the map and request code 18 is used.
        val realUrl = Constant.h5ZennoRioUrl + extra
        Navigator.instance.commonNavigator().openWebForResult(
            this@MainActivity,
            18,
            realUrl,
            web_title,
            url,
            param,
            HashMap<String, String>().apply {
                put("H5_GAME_ID", id)
            }, isFromWeb, true, showDefaultLogin
        )

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reads the tab straight from the new intent, defaulting to 0, and selects it before
        // anything else.
        tabIndex = intent?.getIntExtra("main_tab_index", 0) ?: 0
        selectTab()
        // The new intent is set before inject, because inject reads the activity's current intent,
        // so mLinkInfo and the jump fields come from this intent when handlerDeepLink runs.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        handlerDeepLink()
    }

}
