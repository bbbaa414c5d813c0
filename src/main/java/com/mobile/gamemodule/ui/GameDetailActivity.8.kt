package com.mobile.gamemodule.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.interfaces.VirtualGameObserver
import com.mobile.basemodule.manager.NetworkChangedManager
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.commonmodule.contract.GetShareDataContract
import com.mobile.commonmodule.contract.VipInfoContract
import com.mobile.commonmodule.entity.RestartPageInfoEntity
import com.mobile.commonmodule.manager.AppNotificationManager
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.isWindowVisible
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.gamemodule.contract.GameDetailContract
import com.mobile.gamemodule.databinding.GameActivityGameDetailBinding
import com.mobile.gamemodule.entity.GameDetailExtraInfo
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.interfaces.GameStateObserver
import com.mobile.gamemodule.presenter.GameDetailPresenter
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.o0_2
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

@Route(path = "/game/detail")
class GameDetailActivity : BaseActivity(), GameDetailContract.View, GetShareDataContract.View, VipInfoContract.View,
    VirtualGameObserver, GameStateObserver, AppstoreObserver, FullscreenListener, CoroutineScope {

    @Autowired(name = "game_item_id")
    @JvmField
    var mGameItemID: String = ""

    private val mPresenter: GameDetailPresenter = GameDetailPresenter()

    private var binding: GameActivityGameDetailBinding? = null

    private var isVip = false

    private var isFirstResume = true

    private var mEntity: GameDetailRespEntity? = null

    private var mExtraInfo: GameDetailExtraInfo? = null

    private var isBlackStatus = false

/**
 * A null result returns before the comment fragment sees it, so that fragment only ever gets
 * results that carry data.
 */
override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        // The comment fragment gets every result first, before the request code is matched here.
        getMCommentFragment()?.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            8 -> {
                val commentTabIndex = getCommentTabIndex()
                // -1 means there is no comment tab, so the tab switch is skipped.
                if (commentTabIndex != -1) {
                    binding?.baseStlBaseCoordinatorSlidingTabLayout?.setCurrentTab(commentTabIndex, true)
                }
            }
            18 -> {
                getGameStartManager().onActivityResult(data)
            }
            33 -> {
                getGameStartManager().onActivityResultAssistant(data)
            }
            34 -> {
                checkRealName(1)
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "GAME_APP_INSTALL")
    fun onAppInstallReceiver(bundle: Bundle) {
        val pkgName = bundle.getString("package_Name", "")
        val type = bundle.getInt("type", 0)
        if (type == 1) {
            // Only installs (type 1) of this page's app-store package refresh the launcher.
            if (pkgName == mEntity?.appStoreGame?.packageName) {
                refreshLauncher()
            }
        }
    }

override fun onAppstoreDownloadComplete(
        gameID: String?,
        gameMD5: String?,
        isDownComplete: Boolean,
        appstoreInfo: Parcelable?
    ) {
        // Auto-start runs only when this game is shown, no floating window is visible and no game
        // is playing.
        if (isCurrentGame(gameID) && !isWindowVisible(this) && !GamePlayingManager.getPlayingHelper().isPlaying()) {
            getGameStartManager().checkPlayAppStoreGame(isDownComplete)
        }
    }

override fun onAppstorePauseDownLoad(gameID: String?, appstoreInfo: Parcelable?) {
        if (isCurrentGame(gameID)) {
            refreshLauncher()
        } else if (isCurrentLinkGame(gameID)) {
            updateXFlinkStatus()
        }
    }

override fun onAppstoreTransferComplete(gameID: String?) {
        if (isCurrentGame(gameID)) {
            refreshLauncher()
        }
    }

override fun onBackPressed() {
        // While a video is in window fullscreen, Back only leaves fullscreen and the page stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

override fun onCancelDownLoad(gameID: String?) {
        if (isCurrentGame(gameID)) {
            refreshLauncher()
        }
    }

override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.p("VirtualGame", TAG + "---onCreate---" + mGameItemID)
        // The app service is prepared before super.onCreate runs.
        ServiceRegistry.mAppService.prepare()
        super.onCreate(savedInstanceState)
    }

override fun onDestroy() {
        LogUtils.p("VirtualGame", TAG + "---onDestroy---" + mGameItemID)
        // Restart info saved in onSaveInstanceState is cleared here, so it only lasts while this
        // page is alive.
        DaoMmkv.setGameRestartPageInfo(null)
        super.onDestroy()
        // The binding is nulled after super.onDestroy; later callbacks reach it only through
        // null-safe calls.
        binding = null
    }

override fun onDownLoadPending(gameID: String?) {
        if (isCurrentGame(gameID)) {
            refreshLauncher()
        }
    }

override fun onDownLoadStart(gameID: String?) {
        if (isCurrentGame(gameID)) {
            refreshLauncher()
        } else if (isCurrentLinkGame(gameID)) {
            updateXFlinkStatus()
        }
    }

override fun onDownloadComplete(gameID: String?, gameMD5: String?, isDownComplete: Boolean) {
        // A null gameID is checked as "" for the top-page test.
        if (isCurrentGame(gameID) && currentIsTop(gameID ?: "") && !isWindowVisible(this)) {
            getGameStartManager().checkPlayVirtualGame(isDownComplete)
        }
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        ImmersionBar.with(this).statusBarDarkFont(false).transparentBar()
            .hideBar(BarHide.FLAG_HIDE_BAR).fitsSystemWindows(false).fullScreen(true)
            .navigationBarColorInt(Color.WHITE).init()
    }

override fun onGetGameExtraInfo(info: GameDetailExtraInfo) {
        mExtraInfo = info
        // The showdown flag is false until the detail entity has loaded.
        getMIntroducedFragment().setShowdownMsg(mEntity?.isShowDown == true, info.readMaintainTip())
    }

    /**
     * 收到游戏预约列表变化通知
     */
    @Subscriber(tag = "has_new_game_book_list")
    fun onHasNewBookList(show: Boolean) {
        // This is skipped while mEntity is null, because null == false is false. It runs only for
        // loaded non-app-store games.
        if (mEntity?.isAppstoreGame == false) {
            setGameManagePointState()
        }
    }

    /**
     * 收到游戏更新列表变化通知
     */
    @Subscriber(tag = "has_new_game_update_list")
    fun onHasNewUpdateList(show: Boolean) {
        setGameManagePointState()
    }

    @Subscriber(tag = "network_state_changed")
    fun onNetWorkChanged(state: NetworkUtils.NetworkType) {
        // The banner pauses on mobile data. It does not resume here when the network changes back.
        if (NetworkChangedManager.isMobileNetwork()) {
            getMBannerDelegate().pause()
        }
    }

    override fun onPause() {
        // The banner pauses before super.onPause.
        getMBannerDelegate().pause()
        super.onPause()
        // Cleanup runs only when the page is really closing, not when it is just hidden.
        if (isFinishing) {
            onClean()
        }
    }

override fun onPauseDownLoad(gameID: String?) {
        if (isCurrentGame(gameID)) {
            refreshLauncher()
        }
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        ImmersionBar.with(this).statusBarDarkFont(isBlackStatus).hideBar(BarHide.FLAG_SHOW_BAR)
            .navigationBarEnable(false).fitsSystemWindows(false).transparentStatusBar()
            .navigationBarColorInt(Color.WHITE).init()
    }

    override fun onResume() {
        getMBannerDelegate().resume()
        super.onResume()
        // The first resume is skipped because onCreate already loads the data. Later resumes
        // reload only when the VIP state changed or the user info is gone.
        if (!this.isFirstResume) {
            val isVip = this.isVip
            val userInfo = ZennoRioUtils.getUserInfo()
            if (userInfo == null || isVip != userInfo.isVip) {
                mPresenter.requestData(mGameItemID, "", this)
            }
        }
        // This is cleared after the check, so the first resume never triggers a reload.
        this.isFirstResume = false
        ServiceRegistry.mAppStoreService.refreshState()
        AppNotificationManager.checkInviteInGame(this)
    }

override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Missing app-store fields are saved as "" (md5, package) or null (game type, version
        // code).
        val entity = RestartPageInfoEntity("gm", mGameItemID)
        entity.gameType = getMEntity()?.game_type
        entity.md5 = getMEntity()?.appStoreGame?.md5Str ?: ""
        entity.packageName = getMEntity()?.appStoreGame?.packageName ?: ""
        entity.versionCode = getMEntity()?.appStoreGame?.versionCode
        DaoMmkv.setGameRestartPageInfo(entity)
    }

    @Subscriber(tag = "new_game_manage_warn")
    fun onShowGameManageRed(show: Boolean) {
        setGameManagePointState()
    }

    override fun onStart() {
        super.onStart()
        ServiceRegistry.mVirtualService.bindActivity(this)
    }

override fun onStateChange(state: Int) {
        refreshLauncher()
    }

    @Subscriber(tag = "game_comment_tab")
    fun onTabChanged(index: Int) {
        val commentTabIndex = getCommentTabIndex()
        if (commentTabIndex != -1) {
            binding?.baseStlBaseCoordinatorSlidingTabLayout?.setCurrentTab(commentTabIndex, true)
            // The index goes to the comment fragment only when a comment tab exists.
            getMCommentFragment()?.setData(index)
        }
    }

override fun onTransferReloadGame(gameID: String?) {
        if (isCurrentGame(gameID) && currentIsTop(gameID ?: "")) {
            checkPlayGame()
        }
    }

override fun onTransferStartGame(gameID: String?, gameMD5: String?, apkSize: Long) {
        if (isCurrentGame(gameID) && currentIsTop(gameID ?: "")) {
            // The transfer runs in this activity's coroutine scope.
            launch(o0_2.c()) {
                transferStartGame(gameID, gameMD5, apkSize, this@GameDetailActivity)
            }
        }
    }

    /**
     * 抽红包开奖成功后
     * 修改页面按钮显示状态
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "lucky_bag_open_success")
    fun openLuckBagSuccess(bundle: Bundle) {
        val type = bundle.getString("type")
        //更新排队结果中的红包状态
        GamePlayingManager.getQueueHelper().getQueueResult()?.getLuckyBagStatus()?.let {
            it.setStatus("3")
        }
        //刷新状态
        mEntity?.luckyBagStatus?.let { list ->
            list.find { type == it.type }?.let {
                it.status = "3"
            }
        }
        updateLuckyBagStatus()
    }

    /**
     * VIP区域抽红包开奖成功后
     * 修改页面按钮显示状态
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "vip_lucky_bag_open_success")
    fun openVipLuckBagSuccess(bundle: Bundle) {
        val type = bundle.getString("type")
        //刷新状态 剩余次数-1
        mEntity?.luckyBagStatus?.let { list ->
            list.find { type == it.type }?.let {
                // A count that is not a number counts as 0. For example, "3" becomes "2", and
                // "abc" becomes "-1". Nothing stops it going below zero.
                it.number = (parseIntOrDefault(it.number, 0) - 1).toString()
            }
        }
        updateLuckyBagStatus()
    }

    /**
     * 打开关联的下载游戏
     */
    fun openXFLinkGame() {
        mEntity?.linkGameInfo?.linkDownLoadGameInfo?.let {
            // A null game_id is passed as "".
            Navigator.getInstance().getGameNavigator().navigateToGame(it.game_id ?: "")
        }
    }

    override fun requestFail(msg: String?) {
        toast(msg)
    }
}
