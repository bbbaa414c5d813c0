/*
 * Drives one cloud game session for the playing screen: server calls, idle detection, exit
 * dialogs, remote login and on-screen controller layouts. startGame begins a repeating report loop
 * that posts play time every 62 seconds. The same loop watches how long the user has been idle and
 * triggers delayClose, whose per-second ticks feed a countdown popup and end in closeGame. The
 * exit and permission dialogs also end in closeGame, which leaves for the room or detail screen,
 * deactivates the play controller and exits the game. Most requests go through the module, adapt
 * their streams with RxUtil and hand results to the view; they do nothing when the module or view
 * is absent.
 */
package com.mobile.gamemodule.presenter

import alert.DialogDismisser
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Base64
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.game.api.ApiServiceHolder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.AESUtils
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.findViewOfView
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.toIntSafely
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.dialog.ActionListener
import com.mobile.commonmodule.dialog.CommonExitGameDialog
import com.mobile.commonmodule.dialog.CommonShareDialog
import com.mobile.commonmodule.entity.CommonH5LoginInfo
import com.mobile.commonmodule.entity.CommonShareRespEntity
import com.mobile.commonmodule.entity.ExitGameActionInfoEntity
import com.mobile.commonmodule.entity.GameStandbyTimeEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.constant.RouteConstants
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.GameLifeCycleManager
import com.mobile.commonmodule.utils.PermissionHelper
import com.mobile.commonmodule.x5web.CGPayWebActivity
import com.mobile.commonmodule.x5web.H5LoginWebActivity
import com.mobile.commonmodule.x5web.H5LoginWebVivoActivity
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.R
import com.mobile.gamemodule.contract.GamePlayingContract
import com.mobile.gamemodule.entity.CGRemoteIntent
import com.mobile.gamemodule.entity.GameAdaptiveComponentGallery
import com.mobile.gamemodule.entity.GameAdaptiveInfo
import com.mobile.gamemodule.entity.GameAddTimeRespEntity
import com.mobile.gamemodule.entity.GameConfigResponEntity
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.GameLinkPlaySafetyMode
import com.mobile.gamemodule.entity.GamePadType
import com.mobile.gamemodule.entity.GameRecordEntity
import com.mobile.gamemodule.model.GamePlayingModel
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.ui.GameCollectionWebActivity
import com.mobile.gamemodule.utils.GameMenuManager
import com.mobile.gamemodule.utils.H5loginHelper
import com.mobile.minemodule.entity.MineGameTimeDetailRespEntity
import com.mobile.minemodule.entity.MineMallPropsTypeItemUpdateEntity
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * fromAli is only read back through getFromAli, which the H5 login bundle carries under "from".
 */
class GamePlayingPresenter(private val fromAli: Boolean) : BasePresenter<GamePlayingContract.Model, GamePlayingContract.View>(),
    GamePlayingContract.Presenter {

    /**
     * Its extra map supplies the "device_id" sent in onCGRemoteLoginSuccess; when it is null an
     * empty device id is sent.
     */
    var mCGRemoteIntent: CGRemoteIntent? = null

    /**
     * Set from outside and read once by consumeLoginResult, which clears it so the same result is
     * never handled twice.
     */
    var loginResult: Intent? = null

    /**
     * The countdown stream and its popup are replaced as a pair by delayClose and cleared together
     * by clearCountDown.
     */
    private var countDownDisposable: Disposable? = null
    private var countDownDialog: BasePopupView? = null

    /**
     * Kept so showCGRemoteDialog can dismiss the previous account dialog before showing a new one.
     */
    private var mLastLoginDialog: BasePopupView? = null

    /**
     * Filled on the first getRecommendAdaptiveInfo call that yields a non-null value, then served
     * from this cache.
     */
    private var recommendAdaptiveInfo: String? = null //推荐的适配信息

    //最长无操作时长
    private var MAX_FREE_TIME = 0
    /**
     * Updated by updateInterface; the report loop compares the current time against it to measure
     * idle time in milliseconds.
     */
    private var mLastInterfaceTime = 0L

    /**
     * Set by jumpH5Login and cleared by consumeLoginResult, so a non-success result only cancels
     * the remote login when a web login was actually started here.
     */
    var onH5login = false

    /**
     * Both settings are read from preferences once, when the presenter is built; showFloatViewIn
     * converts the stored seconds to milliseconds.
     */
    var hideFloatViewWhenOperate = DaoMmkv.isGameMenuHideFloatview

    var showFloatViewIn = DaoMmkv.gameMenuHideFloatviewTime * 1000L

    /**
     * Resolved on first use and then reused for every report and time detail request.
     */
    private val userLevel: String by lazy { ServiceRegistry.mAppService.getUserLevel() }

    override fun createModule(): GamePlayingContract.Model {
        return GamePlayingModel()
    }

    /**
     * Stopping the report loop and the pending float view message first keeps them from calling
     * into the view after it is detached.
     */
    override fun detachView() {
        stopRecord()
        super.detachView()
    }

    override fun requestAdaptiveGalleryData(forceSync : Boolean) {
        getModule()?.let { model ->
            model.requestAdaptiveGalleryData(GamePlayingManager.gameState.gameDetail?.gid.toIntSafely(),
                GamePlayingManager.gameState.gameDetail?.gallery_layout,
                forceSync)?.compose(RxUtil.rxSchedulerHelper(getView()?.getContext() as RxAppCompatActivity?, forceSync))?.subscribe(
                object : ResponseObserver<List<GameAdaptiveComponentGallery>>() {
                    // An empty list is passed on as null, so the view gets either a non-empty copy
                    // or nothing.
                    override fun onSuccess(response: List<GameAdaptiveComponentGallery>) {
                        getView()?.initAdaptiveGallery(if(response.isEmpty()) null else ArrayList(response))
                    }

                    // The view is told there is no gallery only in debug builds; elsewhere a
                    // failure leaves it untouched.
                    override fun onError(e: Throwable) {
                        if(ServiceRegistry.mAppService.isDebug())
                            getView()?.initAdaptiveGallery(null)

                    }
                }
            )
        }
    }

    override fun requestSafetyModeConfig(url: String) {
        getModule()?.let { model ->
            model.requestSafetyModeConfig(url)?.compose(RxUtil.rxSchedulerHelper(getView()?.getContext() as RxAppCompatActivity?, false))?.subscribe(
                object : ResponseObserver<GameLinkPlaySafetyMode>() {
                    override fun onSuccess(response: GameLinkPlaySafetyMode) {
                        getView()?.onGetSafetyConfig(response)
                    }

                    // A failed config request turns safety mode off instead of leaving it in an
                    // unknown state.
                    override fun onError(e: Throwable) {
                        ServiceRegistry.mTeamService.setSafetyMode(false)
                    }
                }
            )
        }
    }

    /**
     * Sends one report right away after the connection returns, without waiting for the next loop
     * tick.
     */
    override fun onReconnected() {
        record()
    }

    private var mRecordDisposable: Disposable? = null

    //上报失败次数
    private var recordFailureCount = 0
    //最大上报失败次数
    private var MAX_RECORD_FAILURE_COUNT = 6

    /**
     * Reports only once the game has started; the host id is the room name in link play and an
     * empty string otherwise, and rid is always null with type 1.
     */
    private fun record() {
        if (GamePlayingManager.gameState.isGameStarted) {
            record(GamePlayingManager.gameState.gameDetail?.gid.toIntSafely(), null, 1, userLevel,
                GamePlayingManager.gameState.currentNode?.gameId ?: "",
                (if (GamePlayingManager.gameState.isLinkPlay) ServiceRegistry.mTeamService.getRoomName() else null) ?: "")
        }
    }

    override fun record(gid: Int, rid: Int?, type: Int, aisle_type: String, gameId: String, hostId: String) {
        getModule()?.let { model ->
            model.record(gid, rid, type, aisle_type, gameId, hostId)?.compose(RxUtil.rxSchedulerHelper(getView()?.getContext() as RxAppCompatActivity?, false))
                ?.subscribe(object : ResponseObserver<GameRecordEntity>() {
                    override fun onSuccess(response: GameRecordEntity) {
                        // A success resets the failure streak, so only consecutive failures count
                        // toward the limit.
                        recordFailureCount = 0
                        getView()?.onRemainTime(response)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // After the sixth failure in a row (MAX_RECORD_FAILURE_COUNT is 6) the
                        // user is told the network is abnormal and the session is ended.
                        recordFailureCount++
                        if(recordFailureCount >= MAX_RECORD_FAILURE_COUNT){
                            toast("当前网络环境异常!")
                            GamePlayingManager.playController.setActive(false)
                            GamePlayingManager.exitGame()
                        }
                    }


                }
                )
        }
    }

    /**
     * The first tick fires at once (initial delay 0), then every 62 seconds, on the main thread,
     * until the activity is destroyed or stopRecord disposes it; the view context must be an
     * RxAppCompatActivity here.
     */
    private fun startRecord() {
        mRecordDisposable = Observable.interval(0, 62, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose<Long>((getView()?.getContext() as RxAppCompatActivity).bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe { l ->
                record()
                // Idle checking runs only after enableCheckInterface(true). With a 20 minute
                // limit, once 1,180,000 ms pass since the last updateInterface, delayClose(false)
                // starts the countdown at once. It also refreshes mLastInterfaceTime, so the next
                // tick does not fire it again.
                if(needCheckUserInterface) {
                    if(System.currentTimeMillis() - mLastInterfaceTime >= MAX_FREE_TIME){
                        delayClose(false)
                    }
                }
            }
    }

    /**
     * Also removes a pending "show float view" message, so the view is not touched after the
     * session stops.
     */
    fun stopRecord() {
        mHandler.removeMessages(1)
        mRecordDisposable?.dispose()
    }

    /**
     * Message 1 is the only one handled: it shows the floating view again after onUserOperate hid
     * it.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                getView()?.onFloatingViewState(true)
            }
        }
    }

    /**
     * Runs after MAX_FREE_TIME is declared, so its initial 0 does not overwrite the value set
     * here. A queue result with userType 1 gets a 20 minute idle limit; any other or missing
     * result gets 10 minutes.
     */
    init{
        val result = GamePlayingManager.queueState.result
        setNoActionMaxTime(if (result?.userType?.toIntSafely() == 1) 20 else 10)
    }

    /**
     * Example: 10 minutes gives (600 - 20) * 1000 = 580,000 ms, and 20 minutes gives 1,180,000 ms.
     */
    fun setNoActionMaxTime(time: Int) {
        // 分钟转毫秒，再减去20秒
        MAX_FREE_TIME = (time * 60 - 20) * 1000
    }

    //检查悬浮窗权限
    override fun checkCloseNavigator(fromCheck: Int, navCallback: ((onLeft: Boolean) -> Unit)?) {
        getView()?.let {
            var hasPermission = false
            // Any exception from the overlay check is swallowed and counted as having no
            // permission.
            try {
                hasPermission = PermissionHelper.checkOverlayPermission(it.getContext(), false)
            } catch(ignored: Exception) {
            }
            // Without permission the permission dialog is shown. With permission and no callback,
            // the float window is refreshed and the exit notice is shown. With permission and a
            // callback, the callback gets true at once.
            if(!hasPermission) {
                showWindowPermissionDialog(fromCheck,navCallback)
            } else if(navCallback == null) {
                ServiceRegistry.mAppService.updateFloatWindow(null, true)
                showExitNoticeDialog()
            } else {
                navCallback.invoke(true)
            }
        }
    }

    /**
     * fromCheck 0 means the plain exit flow; any other value routes both buttons to navCallback
     * instead.
     */
    private fun createPermissionDialogCallback(fromCheck: Int = 0, navCallback: ((onLeft: Boolean) -> Unit)? = null) = object : ActionListener {

        override fun onLeft(dialog: BaseAlertDialog?) {
            super.onLeft(dialog)
            dialog?.dismiss()
            // In the exit flow the left button only dismisses; otherwise it reports true to the
            // caller.
            if(fromCheck != 0) {
                navCallback?.invoke(true)
            }
        }

        override fun onRight(dialog: BaseAlertDialog?) {
            super.onRight(dialog)
            // In the exit flow the right button saves the default controller mode to the float
            // window, dismisses and closes the game; otherwise it reports false.
            if(fromCheck == 0) {
                ServiceRegistry.mAppService.updateFloatWindow(generateDefaultControllerMode(), false)
                dialog?.dismiss()
                closeGame()
            } else {
                navCallback?.invoke(false)
            }
        }
    }

    /**
     * Each exit style dialog reads this flag to decide whether to show the ad and then clears it,
     * so at most one of them shows the ad.
     */
    var showExitGameAd = true // 开游戏弹出一次广告

    private fun showWindowPermissionDialog(fromCheck: Int = 0, navCallback: ((onLeft: Boolean) -> Unit)? = null) {
        getView()?.let {
            val isPortrait = checkdirection(it.getContext())
            // Only the exit flow (fromCheck 0) may show the ad, and the flag is cleared only when
            // the ad was actually shown.
            val showAd = if(fromCheck == 0 && showExitGameAd) true else false
            val dialog = CommonExitGameDialog(it.getContext(), isPortrait)
            val entity = ExitGameActionInfoEntity().apply {
                leftText = StringUtils.getString(R.string.game_playing_window_left)
                content = if(fromCheck == 0) getNoPermissionExitTipMsg() else StringUtils.getString(R.string.game_playing_no_window_msg)
                rightText = StringUtils.getString(if(fromCheck == 0) R.string.game_playing_window_right else R.string.game_playing_window_obtain)
            }
            dialog.setData(showAd, entity, true)
            dialog.setActionCallback(createPermissionDialogCallback(fromCheck,navCallback))
            dialog.show()
            if(showAd) {
                showExitGameAd = false
            }
        }
    }

    private fun showExitNoticeDialog() {
        getView()?.let {
            val isPortrait = checkdirection(it.getContext())
            // Unlike the permission dialog, this one clears the ad flag whether or not the ad was
            // shown.
            val showAd = showExitGameAd
            val dialog = CommonExitGameDialog(it.getContext(), isPortrait)
            val entity = ExitGameActionInfoEntity().apply {
                leftText = StringUtils.getString(R.string.game_playing_window_minimize)
                content = getExitTipMsg()
                rightText = StringUtils.getString(R.string.game_playing_window_right)
            }
            dialog.setData(showAd, entity, true)
            dialog.setActionCallback(mExitDialogCallback)
            dialog.show()
            showExitGameAd = false
        }
    }

    /**
     * Link play hosts get the general message while live but not playing and a host message
     * otherwise; members get a member message; single play gets the general message.
     */
    private fun getNoPermissionExitTipMsg(): String {
        return if(GamePlayingManager.gameState.isLinkPlay) {
            if(GamePlayingManager.gameState.isLinkHost) {
                if(ServiceRegistry.mTeamService.isLiveNotPlaying()){
                    StringUtils.getString(R.string.game_playing_window_msg)
                }else{
                    StringUtils.getString(R.string.game_link_playing_no_window_host_msg)
                }
            } else {
                StringUtils.getString(R.string.game_link_playing_no_window_member_msg)
            }
        } else {
            StringUtils.getString(R.string.game_playing_window_msg)
        }
    }

    /**
     * Returns true when the screen is wider than tall; callers pass the result to the dialog as
     * isPortrait.
     */
    private fun checkdirection(ctx: Context) = ctx.resources.displayMetrics.widthPixels > ctx.resources.displayMetrics.heightPixels

    //特权弹窗
    private val mForceExitDialogCallback = object : ActionListener {
        // Confirming closes the game with an empty exit code; the buy option is forwarded to the
        // game menu subject.
        override fun onRight(dialog: BaseAlertDialog?) {
            super.onRight(dialog)
            closeGame()
        }

        override fun buyVip(dialog: BaseAlertDialog) {
            super.buyVip(dialog)
            GameMenuManager.instance.getSubject().buyVip()
        }
    }

    /**
     * Same dialog type as the exit notice, with cancel and confirm labels, and it clears the ad
     * flag.
     */
    fun showForceExitDialog() {
        getView()?.let {
            val isPortrait = checkdirection(it.getContext())
            val showAd = showExitGameAd
            val dialog = CommonExitGameDialog(it.getContext(), isPortrait)
            val entity = ExitGameActionInfoEntity().apply {
                leftText = StringUtils.getString(R.string.common_cancel)
                content = StringUtils.getString(R.string.game_float_window_exit_msg)
                rightText = StringUtils.getString(R.string.common_confirm)
            }
            dialog.setData(showAd, entity, true)
            dialog.setActionCallback(mForceExitDialogCallback)
            dialog.show()
            showExitGameAd = false
        }
    }

    //退出游戏弹窗的提示文案
    private fun getExitTipMsg(): String {
        // Uses the same link play, host and live checks as getNoPermissionExitTipMsg, but returns
        // the minimize wording.
        return if(GamePlayingManager.gameState.isLinkPlay) {
            if(GamePlayingManager.gameState.isLinkHost) {
                if(ServiceRegistry.mTeamService.isLiveNotPlaying()){
                    StringUtils.getString(R.string.game_playing_window_minimize_msg)
                }else{
                    StringUtils.getString(R.string.game_link_playing_window_minimize_host_msg)
                }
            } else {
                StringUtils.getString(R.string.game_link_playing_window_minimize_member_msg)
            }
        } else {
            StringUtils.getString(R.string.game_playing_window_minimize_msg)
        }
    }

    //关闭游戏页面
    private fun closeGame(code: String = "") {
        // Navigation happens only while the app is in the foreground; in the background a notice
        // is posted to the main thread instead.
        if(ServiceRegistry.mAppService.isAppForeground()) {
            if(GamePlayingManager.gameState.isRecordMode) { // 如果是盒子视频 退出时 关闭 合集界面
                ActivityUtils.finishActivity(GameCollectionWebActivity::class.java)
            }
            if(GamePlayingManager.gameState.isLinkPlay) {
                // The room activity is looked up by class name; if the lookup or the cast fails it
                // is skipped, and the team room is still opened with the exit code as its source.
                try {
                    ActivityUtils.finishActivity(Class.forName("com.mobile.teammodule.ui.LinkPlayRoomActivity").asSubclass(Activity::class.java))
                } catch(ignored: Exception) {
                }
                Navigator.getInstance().teamNavigator.openTeamRoom(null, source = code)

            } else {
                openGameDetail(code)
            }
        }else{
            // The notice is shown on whatever activity is on top, cannot be cancelled and has a
            // single confirm button; nothing is shown when there is no top activity.
            mHandler.post {
                ActivityUtils.getTopActivity()?.let {
                    val dialog = CommonAlertDialog(it)
                    dialog.setCancelable(false)
                    dialog.setSingle(true)
                    dialog.setRightText(it.getString(R.string.common_confirm))
                    val msg = it.getString(R.string.game_playing_no_operate_msg)
                    dialog.setMessage(msg)
                    dialog.setOnAlertListener(DialogDismisser())
                    dialog.show()
                }
            }
        }
        // Reached on both branches, so the session always ends even when no screen is opened.
        GamePlayingManager.playController.setActive(false)
        GamePlayingManager.exitGame()
    }

    /**
     * The minimize button (left) closes the dialog without ending the game; the right button ends
     * it through closeGame.
     */
    internal val mExitDialogCallback = object : ActionListener {

        // needClose decides whether closing the dialog saves the float window controller mode. The
        // left button clears it, and the dialog regaining focus sets it again.
        private var needClose = true

        override fun onFocusChanged(hasFocus: Boolean, dialog: BaseAlertDialog) {
            super.onFocusChanged(hasFocus, dialog)
            if(hasFocus){
                needClose = true
            }
        }

        override fun onClose(dialog: BaseAlertDialog?) {
            super.onClose(dialog)
            if(needClose) {
                ServiceRegistry.mAppService.updateFloatWindow(generateDefaultControllerMode(), false)
            }
        }

        // Clearing needClose stops onClose from writing the float window mode for this close.
        override fun onLeft(dialog: BaseAlertDialog?) {
            super.onLeft(dialog)
            dialog?.dismiss()
            needClose = false
        }

        override fun onRight(dialog: BaseAlertDialog?) {
            super.onRight(dialog)
            closeGame()
        }
    }

    //打开游戏详情
    fun openGameDetail(code: String = "") {
        // Record mode takes the current video info from the game state; otherwise the view
        // supplies the game info. A missing id is sent as an empty string.
        val info: GameDetailRespEntity? = if (GamePlayingManager.gameState.isRecordMode) {
            GamePlayingManager.gameState.gameInfo// 如果是盒子视频 退出时 获取当前视频信息
        } else{
            getView()?.getGameInfo()
        }
        // The detail route reads the exit code as "param"; no navigator form carries it.
        ARouter.getInstance().build(RouteConstants.GAME_DETAIL)
            .withString("game_item_id", info?.id?:"")
            .withString("param", code)
            .withParcelable("game_check_info", GamePlayingManager.gameState.gameDetail?.checkInfo)
            .navigation()
    }

    //计算默认手柄模式
    fun generateDefaultControllerMode(): Int {
        // support is false only when the detail explicitly disables custom controls and the build
        // is not debug.
        val support = !(GamePlayingManager.gameState.gameDetail?.enableCustom() == false && !ServiceRegistry.mAppService.isDebug())
        var defMode = GamePlayingManager.gameState.gameDetail?.controllerMode.parseIntOrDefault(1)
        // The stored last mode for this game_id defaults to the detail's mode, itself parsed with
        // 1 as fallback, and the stored lookup falls back to 1 if it returns null.
        val spMode = DaoMmkv.getGameLastControllerMode(GamePlayingManager.gameState.gameDetail?.game_id?:"", defMode) ?: 1
        // Mobile games always use MOUSE_TOUCH. Otherwise the stored mode wins unless custom is
        // unsupported and the stored value is 6. Example: custom disabled, release build, stored
        // 6, detail "2" gives 2.
        if(GamePlayingManager.gameState.gameDetail?.isMobileGame == true) {
            defMode = GamePadType.Companion.MOUSE_TOUCH
        } else if(support || spMode != 6) {
            defMode = spMode
        }
        return defMode
    }

    /**
     * Returns early without a view context, before onH5login is set. Otherwise it hands the login
     * parameters to subscribers of the "GAME_H5_LOGIN" event instead of starting an activity.
     */
    private fun jumpH5Login(gid: String, title: String, userName: String, queryStr: String, clientId: String, showDefaultLogin : Boolean= false) {
        getView()?.getContext()?: return
        onH5login = true
        val bundle = Bundle()
        bundle.putString("id", gid)
        bundle.putString("web_title",title)
        bundle.putString("web_url", queryStr)
        bundle.putString("param", userName)
        bundle.putString("extra",clientId)
        bundle.putBoolean("from", getFromAli())
        bundle.putBoolean("common_web_show_default_login", showDefaultLogin)
        EventBusUtils.postEventWithBundle("GAME_H5_LOGIN", bundle)
    }

    override fun consumeLoginResult() {
        val loginResult = this.loginResult ?: return
        // Only type 1 counts as success, and it still needs a non-empty id and token; any other
        // result cancels the remote login.
        if (loginResult.getIntExtra("type", 0) != 1) {
            if (onH5login) {
                onH5login = false
                onCGRemoteLoginCancel()
            }
        } else {
            onH5login = false
            val uid = loginResult.getStringExtra("id") ?: ""
            val token = loginResult.getStringExtra("param") ?: ""
            if (uid.isNotEmpty() && token.isNotEmpty()) {
                onCGRemoteLoginSuccess(token, uid)
            } else {
                onCGRemoteLoginCancel()
            }
        }
        this.loginResult = null
    }

    /**
     * No saved H5 accounts skips the picker and opens the web login directly with empty title,
     * user name and query URL.
     */
    override fun showCGRemoteDialog(clientId: String) {
        mLastLoginDialog?.dismiss()
        val infoList: List<CommonH5LoginInfo>? = DaoMmkv.h5LoginInfo
        // A null or empty saved list leads to the same direct web login.
        if(infoList == null || infoList.isEmpty()) {
            jumpH5Login(GamePlayingManager.gameState.gameDetail?.gid?:"", "", "", "", clientId)
        } else {
            getView()?.getContext()?:return
            mLastLoginDialog = H5loginHelper.showLoginDialog(getView()!!.getContext(), infoList,
              object : H5loginHelper.OnH5LoginDialogListener {
               override fun onLogin(userName: String, queryUrl: String) {
                  jumpH5Login(GamePlayingManager.gameState.gameDetail?.gid?:"", GamePlayingManager.gameState.gameDetail?.title?:"", userName, queryUrl, clientId,
                      GamePlayingManager.gameState.gameDetail?.showDefaultLogin()?:false)
               }

               override fun onAccountRemove(uid: String) {
                   removeAccount(uid)
               }

               override fun onCancel() {
                   super.onCancel()
                   this@GamePlayingPresenter.onCGRemoteLoginCancel()
               }
            }, false)
        }
    }

    /**
     * The result of the removal request is ignored; the dialog does not refresh based on it.
     */
    fun removeAccount(uid: String) {
        ApiServiceHolder.getApiService().removeAccount(uid).compose(RxUtil.rxSchedulerHelper(false)).subscribe(object : ResponseObserver<Any>() {
            override fun onSuccess(response: Any) {
            }
        })
    }

    /**
     * Each operation hides the float view and restarts the timer, so it reappears showFloatViewIn
     * ms after the last operation, or 100 ms when that value is 0.
     */
    fun onUserOperate() {
        if(hideFloatViewWhenOperate) {
            getView()?.onFloatingViewState(false)
            mHandler.removeMessages(1)
            mHandler.sendEmptyMessageDelayed(1, if(showFloatViewIn != 0L) showFloatViewIn else 100)
        }
    }

    /**
     * Does nothing when ZennoRioHelper has no manager.
     */
    override fun onCGRemoteLoginCancel() {
        ZennoRioHelper.zennoRioManager?.let {
            it.cancelLogin()
        }
    }

    /**
     * The token goes in as "refresh_token" with an empty udid; the map is forwarded as is to the
     * manager's loginToGame.
     */
    override fun onCGRemoteLoginSuccess(token: String, uid: String) {
        val deviceNum = mCGRemoteIntent?.extra?.get("device_id")
            ?: ""
        val loginInfo = HashMap<String, String>().apply {
            put("refresh_token", token)
            put("msg", "success")
            put("uid", uid)
            put("udid", "")
            put("device_id", deviceNum)
            put("account_type", "4399")
        }
        ZennoRioHelper.zennoRioManager?.let {
            it.loginToGame(loginInfo)
        }
    }

    /**
     * Starts the idle countdown, after MAX_FREE_TIME if needDelay is true and at once otherwise.
     * Example: with 580,000 ms the first tick comes after 580 seconds.
     */
    @SuppressLint("CheckResult")
    fun delayClose(needDelay: Boolean = true) {
        // Resets idle time and tears down any running countdown and popup first, so repeated calls
        // never stack two countdowns.
        updateInterface()
        countDownDialog?.dismiss()
        countDownDialog = null
        countDownDisposable?.dispose()
        var observable = Observable.just("")
        if(needDelay) {
            observable = observable.delay(MAX_FREE_TIME / 1000L, TimeUnit.SECONDS)
        }
        // After the optional delay, the interval emits 0, 1, 2 and so on each second until
        // disposed or the activity is destroyed; the view must be a BaseActivity here.
        countDownDisposable = observable.flatMap {
            Observable.interval(0, 1, TimeUnit.SECONDS)
        }
            .compose(RxUtil.rxSchedulerHelper())
            .compose((getView() as BaseActivity).bindUntilEvent<Long>(ActivityEvent.DESTROY))
            .subscribe {
                // In teenager mode ("1") no countdown is shown; the first tick ends the session
                // directly.
                if (BaseDaoMmkv.getTeenagerMode() != "1"){
                    showAlertDialog(it)
                }else{
                    GamePlayingManager.playController.setActive(false)
                    GamePlayingManager.exitGame()
                }
            }
    }

    /**
     * Works only when the top activity is a FragmentActivity; ticks that arrive without one do
     * nothing, including the closing check.
     */
    private fun showAlertDialog(time : Long){
        (ActivityUtils.getTopActivity() as? FragmentActivity)?.let { activity ->
            if(countDownDialog==null){
                countDownDialog = AlertPopFactory.showPopup(activity, AlertPopFactory.Builder()
                .setOnTouchOutside(false)
                .setSingle(true)
                .setRightString(activity.getString(R.string.game_dialog_time_out_right))
                .setContentString(activity.getString(R.string.game_title_pause_time_out,60))
                .setCommonAlertListener(object : AlertPopListenerAdapter(){
                    // Keeping alive clears the countdown. With idle checking on, the user simply
                    // stays in the game; otherwise the login and pay web pages are closed and the
                    // playing screen is opened again.
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        clearCountDown()
                        ZennoRioHelper.keepAlive()
                        if (needCheckUserInterface) {
                            countDownDialog?.dismiss()
                        } else {
                            ActivityUtils.finishActivity(H5LoginWebActivity::class.java)
                            ActivityUtils.finishActivity(H5LoginWebVivoActivity::class.java)
                            ActivityUtils.finishActivity(CGPayWebActivity::class.java)
                            GamePlayingManager.gameState.gameDetail?.apply {
                                Navigator.getInstance().gameNavigator.openGamePlaying(this, isAliGame())
                            }
                        }
                    }
                }))
            }
            // The message counts down as 60 minus the tick, so tick 15 shows 45.
            countDownDialog?.popupContentView?.run {
                findViewOfView<TextView>(R.id.common_alert_dialog_tv_message)?.let {
                    it.text = activity.getString(R.string.game_title_pause_time_out,60 - time)
                }
            }

            // At tick 60 the countdown is cleared and the game closes with exit code
            // "cloud_game_no_operate".
            if(time>=60){
                clearCountDown()
                closeGame("cloud_game_no_operate")
            }
        }

    }

    /**
     * Nulling the popup lets the next delayClose build a fresh one.
     */
    fun clearCountDown(){
        countDownDialog?.dismiss()
        countDownDialog = null
        countDownDisposable?.dispose()
    }

    /**
     * Off by default, so the report loop never starts an idle countdown until
     * enableCheckInterface(true) is called.
     */
    private var needCheckUserInterface = false
    fun enableCheckInterface(enable: Boolean) {
        needCheckUserInterface = enable
    }

    /**
     * Called on user input and by delayClose; it moves the idle window forward.
     */
    fun updateInterface() {
        mLastInterfaceTime = System.currentTimeMillis()
    }

    /**
     * True only while the game has started and is not streaming.
     */
    fun checkRegularity(): Boolean {
        return GamePlayingManager.gameState.isGameStarted && !GamePlayingManager.gameState.isStreaming()
    }

    /**
     * The region report's result is ignored.
     */
    override fun recordRegion(gid: Int, region: String?) {
        getModule()?.let { model ->
            model.recordRegion(gid, region)?.compose(RxUtil.rxSchedulerHelper())?.subscribe(object : ResponseObserver<Any>() {
                override fun onSuccess(response: Any) {
                }
            })
        }

    }

    /**
     * Only success reaches the view; failures are handled by ResponseObserver alone.
     */
    override fun updateItem(id: String) {
        getModule()?.let { model ->
            model.updateItem(id)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<MineMallPropsTypeItemUpdateEntity>() {
                override fun onSuccess(response: MineMallPropsTypeItemUpdateEntity) {
                    getView()?.updateItemSuccess(response)
                }

            })
        }

    }

    /**
     * Uses the lazily resolved user level, with empty strings when the game detail or its ids are
     * missing.
     */
    override fun getGameTimeDetail() {
        getModule()?.let { model ->
            model.getGameTimeDetail(userLevel, GamePlayingManager.gameState.gameDetail?.gid?:"", GamePlayingManager.gameState.gameDetail?.otherId?:"")?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object : ResponseObserver<MineGameTimeDetailRespEntity>() {
                override fun onSuccess(response: MineGameTimeDetailRespEntity) {
                    getView()?.getGameTimeDetailSuccess(response)
                }

            })
        }

    }

    /**
     * Failure messages are passed to the view as well as to the base handling.
     */
    override fun exchangeTimeCard(gid: String, id: String) {
        getModule()?.let { model ->
            model.exchangeTimeCard(gid, id)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<String>() {
                override fun onSuccess(response: String) {
                    getView()?.exchangeTimeCardSuccess(response)
                }

                // The message may be null and is passed on unchanged.
                override fun onFail(message: String?) {
                    super.onFail(message)
                    getView()?.exchangeTimeCardFail(message)
                }

            })
        }

    }

    /**
     * showLoading is handed straight to the scheduler helper.
     */
    override fun getAddTimeCardList(gid: String, showLoading: Boolean) {
        getModule()?.let { model ->
            model.getAddTimeCardList(gid)?.compose(RxUtil.rxSchedulerHelper(showLoading))?.subscribe(object : ResponseObserver<GameAddTimeRespEntity>() {
                override fun onSuccess(response: GameAddTimeRespEntity) {
                    getView()?.getAddTimeCardSuccess(response)
                }

            })
        }
    }

    /**
     * The view is always called back: with the list on success, or null on error.
     */
    override fun getGameAdaptiveInfoList(gid: Int) {
        getModule()?.let { model ->
            model.getGameAdaptiveInfoList(gid)?.compose(RxUtil.rxSchedulerHelper())?.subscribe(object : ResponseObserver<List<GameAdaptiveInfo>>() {
                override fun onSuccess(response: List<GameAdaptiveInfo>) {
                    getView()?.onGameAdaptiveInfoObtain(response)
                }

                // Overriding onError without super replaces the base error handling with this null
                // callback.
                override fun onError(e: Throwable) {
                    getView()?.onGameAdaptiveInfoObtain(null)
                }

            })
        }

    }

    /**
     * Returns null when no module is attached; parsing is left to the model.
     */
    override fun convertAdapterInfo(json: String?): List<GameKeyAdapterInfo>? {
        return getModule()?.convertAdapterInfo(json)
    }

    /**
     * The Base64 of game_adaptive is decoded and decrypted. When that yields null, the model's
     * default JSON is used. A null result is not cached, so the next call tries again.
     */
    fun getRecommendAdaptiveInfo(): String? {
        if(recommendAdaptiveInfo == null) {
            // A missing game_adaptive becomes an empty string before decoding.
            recommendAdaptiveInfo = AESUtils.decrypt(Base64.decode(getView()?.getGameInfo()?.game_adaptive?.ifEmpty { "" }?:"",Base64.NO_WRAP)) ?: getDefaultAdapterJson();
        }
        return recommendAdaptiveInfo
    }

    /**
     * Clears the current layout before loading, so the view never shows two layouts at once.
     */
    override fun loadAdaptiveView(info: GameAdaptiveInfo?) {
        getView()?.clearAdaptiveView()
        // A layout in info is used as given; only a missing or empty one falls back to JSON
        // sources.
        if(info?.layout.isNullOrEmpty()) {
            var json: String? = null
            // In DEFAULT mode the default JSON is used directly. In CUSTOM mode the editing JSON
            // comes first. Any other mode, or a CUSTOM mode without editing JSON, uses the
            // decrypted game_adaptive, and a null result from that still falls back to the
            // default.
            if(getView()?.getControllerMode() != GamePadType.Companion.DEFAULT) {
                if(getView()?.getControllerMode() == GamePadType.Companion.CUSTOM) {
                    json = getEditingAdapterJson()
                }
                if(json == null) {
                    json = AESUtils.decrypt(Base64.decode(getView()?.getGameInfo()?.game_adaptive?:"",Base64.NO_WRAP))
                }
            }
            convertAdapterInfo(json ?: getDefaultAdapterJson())?.let {
                getView()?.loadAdaptiveView(it)
            }
        } else {
            // info is non-null here because a null info has a null layout and takes the branch
            // above.
            getView()?.loadAdaptiveView(info!!.layout!!)
        }
    }

    /**
     * Like the other two JSON getters, this returns null when the module is absent.
     */
    override fun getEditingAdapterJson(): String? {
        return getModule()?.getEditingAdapterJson()
    }

    override fun getEditingPhysicalAdapterJson(): String? {
        return getModule()?.getEditingPhysicalAdapterJson()
    }

    override fun getDefaultAdapterJson(): String? {
        return getModule()?.getDefaultAdapterJson()
    }

    fun getFromAli(): Boolean {
        return fromAli
    }

    /**
     * A missing key id is sent as an empty string; the observer is given info, this presenter,
     * type and state.
     */
    override fun checkMacroInLib(gid: String, info: GameKeyAdapterInfo, type: Int, state: Int) {
        getModule()?.let { model ->
            model.checkMacroInLib(info.keyInfo?.id?:"", gid)?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(CheckMacroInLibObserver(info, this, type, state))
        }

    }

    /**
     * Missing share fields become empty strings, and the listener overrides nothing.
     */
    override fun showShareDialog(info: CommonShareRespEntity) {
        getView()?.let {
            CommonShareDialog.Builder()
                .withIconUrl(info.img ?: "")
                .withContent(info.describe ?: "")
                .withTitle(info.title ?: "")
                .withSource("2")
                .withId(GamePlayingManager.gameState.gameDetail?.gid ?: "")
                .withShareUrl(info.shareUrl ?: "")
                .setListener(object : CommonShareDialog.ShareListener {})
                .show(it.getContext(), true)
        }
    }

    /**
     * Does nothing without a view; otherwise the report loop starts and its first report goes out
     * immediately.
     */
    override fun startGame(isLinkPlay: Boolean) {
        getView()?.let { view ->
            startRecord()
            // The start report's host id is the room name in link play and null in single play.
            val gid = GamePlayingManager.gameState.gameDetail?.gid ?: ""
            gameStartRecord(gid, if(isLinkPlay) ServiceRegistry.mTeamService.getRoomName() else null,
                ZennoRioHelper.getGameId(GamePlayingManager.gameState.gameDetail))
            // Single play reports 0 players in control; link play asks the team service.
            val inControlCount: Int
            if(isLinkPlay) {
                inControlCount = ServiceRegistry.mTeamService.getInControlCount()
                val pm = GamePlayingManager.gameState
                // In record mode the link play start is logged with the video's gid instead of the
                // game detail's.
                val entity = if(pm.isRecordMode) pm.gameInfo else pm.gameDetail
                ServiceRegistry.mTeamService.recordStartLinkPlay(entity?.gid ?: "")
            } else {
                inControlCount = 0
            }
            // A missing queue id is sent as "-1", and the context is passed only when it is an
            // RxAppCompatActivity.
            GameLifeCycleManager.startGame(GamePlayingManager.gameState.gameDetail?.gid ?: "",
                GamePlayingManager.gameState.gameDetail?.game_type ?: "",
                GamePlayingManager.queueState.result?.queueId ?: "-1",
                GamePlayingManager.gameState.currentNode?.gameId ?: "",
                isLinkPlay, inControlCount.toString(), view.getContext() as? RxAppCompatActivity)
        }
    }

    /**
     * 开始游戏记录
     */
    override fun gameStartRecord(id: String, hostUid: String?, external_game_id: String) {
        // The result of the start record request is ignored.
        getModule()?.let { model ->
            model.gameStartRecord(id, hostUid, external_game_id)?.compose(RxUtil.rxSchedulerHelper())?.subscribe(object : ResponseObserver<Any>() {
                override fun onSuccess(response: Any) {
                }
            })
        }
    }

    /**
     * Only a successful standby list reaches the view.
     */
    override fun getStandbyList() {
        getModule()?.let { model ->
            model.getStandbyList()?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<GameStandbyTimeEntity>(){
                override fun onSuccess(response: GameStandbyTimeEntity) {
                    getView()?.onGetStandbyListSuccess(response)
                }
            })
        }
    }

    /**
     * Only the voice state of the config is used, sent as an empty string when missing.
     */
    override fun getLinkPlayConfig(id: String) {
        getModule()?.let { model ->
            model.getLinkPlayConfig(id)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<GameConfigResponEntity>() {
                override fun onSuccess(response: GameConfigResponEntity) {
                    getView()?.getVolumeChangeStatusSuccess(response.voice_state?:"")
                }
            })
        }
    }

}
