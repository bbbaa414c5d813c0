/*
 * Runs one launch of a game for the activity it is built with, and registers as that activity's
 * lifecycle observer so that destruction calls clear. For cloud games, presenter callbacks carry
 * the launch from checkPopInfo through infoCheckPass, checkData and checkDataSuccess, then on to
 * startQueue, onCheckGameLaunch, startZennoRio(QueueResult) and enterGame. Games whose game_type
 * is isType6, isType7, isType8 or isType10 get an IGameStartOperator, and several steps return
 * early once that operator has handled them. H5, emulator and virtual games leave through their
 * own routes. Session and queue state are written into GamePlayingManager; this class keeps only
 * per-launch fields such as the chosen node, the node dialog and the queue dialog.
 */
package com.mobile.gamemodule.strategy

import android.content.Intent
import android.os.Handler
import android.os.Bundle
import android.os.SystemClock
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.gamemodule.dialog.GameBookingSuccessDialog
import com.mobile.basemodule.constant.AppEvents
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.commonmodule.cgsdkplugin.CCGGameRegionInfo
import com.mobile.commonmodule.contract.InfoPopCheckContract
import com.mobile.commonmodule.constant.RouteConstants
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.GameLifeCycleManager
import com.mobile.commonmodule.utils.PermissionHelper
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.commonmodule.entity.GameNodeInfo
import com.mobile.commonmodule.entity.InfoPopAntiAddictedEntity
import com.mobile.commonmodule.entity.InfoPopLoadFinishEntity
import com.mobile.commonmodule.entity.InfoPopMaintainEntity
import com.mobile.commonmodule.entity.InfoPopPreLoadEntity
import com.mobile.commonmodule.entity.InfoPopVerifiedEntity
import com.mobile.commonmodule.entity.MineDoOperateTempCardBeanResp
import com.mobile.commonmodule.entity.MineVipRespEntity
import com.mobile.commonmodule.entity.NodeItem
import com.mobile.commonmodule.entity.isType10
import com.mobile.commonmodule.entity.isType3OrType1
import com.mobile.commonmodule.entity.isType6
import com.mobile.commonmodule.entity.isType7
import com.mobile.commonmodule.entity.isType8
import com.mobile.commonmodule.constant.MiniGameParams
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.entity.TimeLimitEntity
import com.mobile.commonmodule.presenter.InfoPopCheckPresenter
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.gamemodule.R
import com.mobile.gamemodule.contract.GameDetailContract
import com.mobile.gamemodule.contract.GameStartContract
import com.mobile.gamemodule.dialog.GameQueueDialog
import com.mobile.gamemodule.dialog.PickGameNodeDialog
import com.mobile.gamemodule.entity.AutoLoginInfo
import com.mobile.gamemodule.entity.CheckUserLevelResEntity
import com.mobile.gamemodule.entity.GameAssistantEntity
import com.mobile.gamemodule.entity.GameBookingEntity
import com.mobile.gamemodule.entity.GameDetailCheckDataRespEntity
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.QueueResult
import com.mobile.gamemodule.presenter.GameDetailPresenter
import com.mobile.gamemodule.presenter.GameStartPresenter
import com.mobile.gamemodule.strategy.gamestart.AppstoreGameStartOperator
import com.mobile.gamemodule.strategy.gamestart.EmulatorLinkGameStartOperator
import com.mobile.gamemodule.strategy.gamestart.IGameStartOperator
import com.mobile.gamemodule.strategy.gamestart.QQMiniGameStartOperator
import com.mobile.gamemodule.strategy.gamestart.WxMiniGameStartOperator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 游戏启动：详情页、合集页与联机房间共用的启动流程。
 * 启动前的信息检查（弹窗、实名、维护）→ 检查数据与启动前弹窗 → 权限与切换游戏检查 → 排队 → 进入游戏。
 * 游戏的会话与排队状态由 [GamePlayingManager] 保存，这里只负责一次启动的流程。
 */
class GameStartManager(
    val activity: BaseActivity,
    val fromFloatWindow: Boolean = false,
    val operateStatus: String? = null,
    val queue_type: String? = null
) : GameStartContract.View, GameDetailContract.View, DefaultLifecycleObserver {

    /**
     * 启动状态回调：刷新启动按钮、卡顿状态与预约数
     */
    interface GameStartCallback {
        val startGameId: String
        /**
         * Called with false after enterGame navigates, and with true after notificationVirtualKill
         * stops the virtual game.
         */
        fun onRefresh(ignoreVirtualLoading: Boolean)
        fun refreshHighConfigGameJamStatus(jam: Boolean) {}
        /**
         * Both have empty defaults so implementers can skip them. updateBookNum gets true after a
         * booking and false after a booking is removed.
         */
        fun updateBookNum(isBooked: Boolean) {}
    }

    /**
     * The game being launched. Most steps return silently while it is null, and startPlay,
     * startZennoRio and initGameInfo replace it.
     */
    var mGameInfo: GameDetailRespEntity? = null
    var mVipInfo: MineVipRespEntity? = null
    /**
     * Assigned only while it is null: once an operator is chosen, later initGameInfo calls keep
     * it. While it is set, startGame, showQueuingDialog, switchToExpress and checkPlayVirtualGame
     * hand off to it.
     */
    internal var mOperator: IGameStartOperator? = null
    var gameStartCallback: GameStartCallback? = null
    private var startActionCallback: ((Boolean) -> Unit)? = null

    /**
     * Both presenters are built lazily with this object as their view, so callbacks such as
     * requestSuccess and onCheckGameLaunch arrive here.
     */
    val mPresenter: GameStartPresenter by lazy { GameStartPresenterFactory(this).invoke() }
    val mGameDetailPresenter: GameDetailPresenter by lazy { GameDetailPresenterFactory(this).invoke() }
    /**
     * The lazy form matters: infoPopView is declared further down, and it holds a value only once
     * construction has finished.
     */
    val mPopInfoCheckPresenter: InfoPopCheckPresenter by lazy {
        InfoPopCheckPresenter().also { it.init(infoPopView) }
    }
    /**
     * Main-looper handler. checkRtt sends it message 1 with the next node index as obj,
     * onGetGameNode posts the timeout on it, and clear empties it.
     */
    val mHandler: Handler by lazy { RttHandler(this, Looper.getMainLooper()) }

    /**
     * Decides whether the host uid goes with the detail, check, node and launch requests. It is
     * set by startGame(gid), startGamePlay and the non-operator path of startGame.
     */
    var isLinkPlay = false
    var autoPlay = false
    /**
     * Remembered from checkGameToolSuccess so that checkAssistantPermission and gameTimeOutCheck
     * reuse the last download state.
     */
    var mIsDownComplete = false
    var extraData: Map<String, String>? = null
    /**
     * The coroutine running checkDataSuccessFlow; clear cancels it.
     */
    var checkJob: Job? = null
    var mNext: (() -> Unit)? = null

    // 节点
    var mNodeInfo: GameNodeInfo? = null
    /**
     * The node picked by the user. startQueue sends its id, gameId and minVersion, and
     * startZennoRio picks a region from its regionList. While it is null, those values go as null
     * and the region code is empty.
     */
    var mSelectedNode: NodeItem? = null
    var mPickNodeDialog: PickGameNodeDialog? = null
    /**
     * True from checkNode until onCheckRttDone or onGetNodeFailure.
     */
    var isCheckingNode = false
    /**
     * Region lists keyed by node gameId. A hit in checkRtt skips the region request for that node.
     */
    val mRegionCache = HashMap<String, List<CCGGameRegionInfo>>()
    val pickNodeCallback: (PickGameNodeDialog?, NodeItem, Boolean, Boolean) -> Unit = PickNodeCallback(this)
    /**
     * Posted for RTT_TIMEOUT by onGetGameNode and removed in onCheckRttDone.
     */
    private val rttTimeoutAction = RttTimeoutAction(this)

    // 排队
    var mQueueDialog: GameQueueDialog? = null
    /**
     * The latest launch result, also mirrored into queueState.result; clearGameState sets it to
     * null.
     */
    var mQueueResult: QueueResult? = null

    init {
        // Registered at construction, so the activity's onDestroy reaches clear without the caller
        // doing anything.
        activity.lifecycle.addObserver(this)
    }

    fun setGameStartCallback(callback: (Boolean) -> Unit) {
        startActionCallback = callback
    }

    /**
     * 应用商店、小游戏、微信小程序与模拟器引流的游戏由各自的启动策略启动，第一次拿到游戏信息时建立
     */
    fun initGameInfo(gameInfo: GameDetailRespEntity?) {
        mGameInfo = gameInfo
        if (mOperator == null) {
            // The checks run in this order and the first match wins. Any other type, or a null
            // game, leaves the cloud path to this class.
            mOperator = when {
                gameInfo?.game_type.isType6 -> AppstoreGameStartOperator(this)
                gameInfo?.game_type.isType7 -> QQMiniGameStartOperator(this)
                gameInfo?.game_type.isType8 -> WxMiniGameStartOperator(this)
                gameInfo?.game_type.isType10 -> EmulatorLinkGameStartOperator(this)
                else -> null
            }
        }
        // extraData is rebuilt on each call for type 7 games, whether or not an operator already
        // existed, and kept as it is for other types.
        if (gameInfo?.game_type.isType7) extraData = miniGameParams(gameInfo!!)
        // The operator gets the new info on every call, after extraData is ready.
        mOperator?.initGameInfo(gameInfo)
    }

    /**
     * 小游戏的启动参数（[MiniGameParams] 的键）：游戏检查信息里的 QQ 小游戏配置与小游戏包，以及用户昵称
     */
    private fun miniGameParams(gameInfo: GameDetailRespEntity): HashMap<String, String> {
        // Missing config or package values become empty strings, except the package name, which
        // falls back to MiniGameParams.MINI_GAME_PACKAGE_NAME.
        val config = gameInfo.checkInfo?.miniGameConfig
        val apk = gameInfo.checkInfo?.miniGameInfo
        return hashMapOf(
            MiniGameParams.GID_KEY to (gameInfo.gid ?: ""),
            MiniGameParams.MINI_GAME_ID_KEY to (config?.appId ?: ""),
            MiniGameParams.MINI_GAME_NAME_KEY to (config?.gameName ?: ""),
            MiniGameParams.LOGIN_SIG_KEY to (config?.code ?: ""),
            MiniGameParams.ACCOUNT_KEY to (config?.account ?: ""),
            MiniGameParams.NICK_NAME_KEY to (ZennoRioUtils.getNickname() ?: ""),
            MiniGameParams.SHARE_LINK_KEY to (config?.shareLink ?: ""),
            MiniGameParams.SHARE_SUMMARY_KEY to (config?.shareSummary ?: ""),
            MiniGameParams.SHARE_PIC_KEY to (config?.sharePic ?: ""),
            MiniGameParams.PACKAGE_KEY to (apk?.packageName ?: MiniGameParams.MINI_GAME_PACKAGE_NAME),
            MiniGameParams.VERSION_CODE_KEY to (apk?.versionCode ?: ""),
            MiniGameParams.GAME_DOWN_URL_KEY to (apk?.downloadUrl ?: ""),
            MiniGameParams.SPARE_GAME_DOWN_URL_KEY to (apk?.backupDownloadUrl ?: ""),
            MiniGameParams.AUTH_TOKEN_KEY to (apk?.authToken ?: ""),
            MiniGameParams.SIZE_KEY to (apk?.size ?: ""),
            MiniGameParams.MD5_KEY to (apk?.md5 ?: "")
        )
    }

    fun initVipInfo(vipInfo: MineVipRespEntity?) {
        mVipInfo = vipInfo
        mOperator?.initVipInfo(vipInfo)
    }

    /**
     * Used to avoid showing the booking tip on an activity that is finishing or already destroyed.
     */
    fun isActivityDestroyed() = activity.isFinishing || activity.isDestroyed

    // ---------------- 启动 ----------------

    /**
     * 启动当前游戏。有启动策略（小游戏、应用商店、模拟器联机）时交给它。
     */
    fun startGame(linkPlay: Boolean = false, isAuto: Boolean = false, showNodePicker: Boolean = true) {
        // Without game info nothing starts and no message is shown.
        val gameInfo = mGameInfo ?: return
        // An operator takes over completely; the busy check and the linkPlay/autoPlay fields below
        // are skipped.
        mOperator?.let {
            it.startGame(isAuto, showNodePicker, linkPlay)
            return
        }
        // While GamePlayingManager reports preparing, a second start is ignored.
        if (GamePlayingManager.isPlayingBusy()) return
        isLinkPlay = linkPlay
        autoPlay = isAuto
        StartGameWithPluginCheck(this, linkPlay, gameInfo, isAuto).invoke()
    }

    /**
     * 按 gid 启动：先取详情，取到后在 [requestSuccess] 中启动
     */
    fun startGame(gid: String, linkPlay: Boolean, isAuto: Boolean = false) {
        isLinkPlay = linkPlay
        autoPlay = isAuto
        // With link play the host uid is sent, otherwise an empty string. ACTION_START makes
        // requestSuccess start without the node picker.
        mGameDetailPresenter.requestData(
            gid, if (linkPlay) ServiceRegistry.mTeamService.getHostUid() ?: "" else "", activity, ACTION_START
        )
    }

    fun startGamePlay(linkPlay: Boolean, gameInfo: GameDetailRespEntity, isAuto: Boolean) {
        isLinkPlay = linkPlay
        autoPlay = isAuto
        startPlay(gameInfo)
    }

    /**
     * 启动前的信息检查
     */
    fun startPlay(gameInfo: GameDetailRespEntity) {
        // Stored first because checkData and the later steps read mGameInfo, not this argument.
        mGameInfo = gameInfo
        checkPopInfo(gameInfo.gid ?: "")
    }

    fun checkPopInfo(gid: String, isDownComplete: Boolean = false) {
        // isDownComplete goes as "1" or "0", and the host uid only with link play. The answer
        // arrives on infoPopView.
        mPopInfoCheckPresenter.check(
            "2", gid, if (isDownComplete) "1" else "0", "0",
            if (isLinkPlay) ServiceRegistry.mTeamService.getHostUid() else null,
            true, activity, isDownComplete
        )
    }

    /**
     * 检查启动数据，结果在 [checkDataSuccess]
     */
    fun checkData(isDownComplete: Boolean) {
        val gameInfo = mGameInfo ?: return
        mGameDetailPresenter.checkData(
            gameInfo.gid ?: "",
            if (isLinkPlay) ServiceRegistry.mTeamService.getHostUid() ?: "" else "",
            gameInfo.otherId ?: "", activity, isDownComplete
        )
    }

    /**
     * 游戏时长到期后回到详情页：查询到期提示
     */
    fun gameTimeOutCheck() {
        val gameInfo = mGameInfo ?: return
        mGameDetailPresenter.gameTimeOutCheckData(
            gameInfo.gid ?: "",
            if (isLinkPlay) ServiceRegistry.mTeamService.getHostUid() ?: "" else "",
            gameInfo.otherId ?: "", activity, mIsDownComplete, GameTimeOutCheckCallback(this)
        )
    }

    fun updateGameInfo(response: GameDetailCheckDataRespEntity) {
        // Stores the check response for the whole session. A non-empty otherId replaces the game's
        // own; an empty one keeps the old value. The updated info is then published as gameDetail.
        GamePlayingManager.gameState.checkData = response
        mGameInfo?.let {
            if (response.otherId.isNotEmpty()) it.otherId = response.otherId
            GamePlayingManager.gameState.gameDetail = it
        }
    }

    /**
     * 高配游戏：查询容器使用数，超过上限为卡顿
     */
    suspend fun checkJam(response: GameDetailCheckDataRespEntity): Boolean {
        // No highGameJam data means not jammed. The answer is also false when otherId or the cloud
        // manager is missing.
        if (response.highGameJam == null) return false
        // A crowd_limit that is not a number becomes a limit of 0.
        val limitValue = kotlin.jvm.internal.Ref.IntRef().apply { element = response.crowd_limit.toIntOrNull() ?: 0 }
        val gameId = mGameInfo?.otherId ?: return false
        val zennoRioManager = ZennoRioHelper.zennoRioManager ?: return false
        // Suspends until JamCheckListener resumes the continuation with the answer; cancelling the
        // calling coroutine ends the wait.
        return suspendCancellableCoroutine { continuation ->
            zennoRioManager.requestContainerUseCondition(gameId, JamCheckListener(limitValue, continuation, this))
        }
    }

    /**
     * 启动前弹窗都已处理：申请权限后做切换游戏检查
     */
    fun checkFinishGoStartGame(check: GameDetailCheckDataRespEntity, isDownComplete: Boolean, lineTag: String) {
        val gameInfo = mGameInfo ?: return
        // The launch goes on only from the granted-permission callback; the refusal message is
        // passed for the denied case.
        PermissionsUtils.checkPermissions(
            activity, StringUtils.getString(R.string.common_permission_refuse_start_game_msg)
        ) { CheckFinishDataCallback(this, check, isDownComplete, gameInfo, lineTag).invoke(true) }
    }

    /**
     * 云游戏：记录并开始排队
     */
    fun startZennoRio(isChangeGame: Boolean, gameInfo: GameDetailRespEntity, defaultSelectType: String) {
        mGameInfo = gameInfo
        // The play record is sent and gameDetail and isLinkPlay are published before queueing, so
        // other screens already see the launch.
        gameRecord(gameInfo.gid ?: "")
        GamePlayingManager.gameState.gameDetail = gameInfo
        GamePlayingManager.gameState.isLinkPlay = isLinkPlay
        // An empty defaultSelectType falls back to the constructor's queue_type, then to "1". For
        // example, "" with a null queue_type queues as "1".
        startQueue(defaultSelectType.ifEmpty { queue_type ?: "1" })
    }

    /**
     * 排队：向服务端申请启动，结果在 [onCheckGameLaunch]
     */
    fun startQueue(queueType: String) {
        val gameInfo = mGameInfo ?: return
        // The node is read once. Without one, its id, gameId and minVersion go as null, and a gid
        // that is not a number goes as 0.
        val node = mSelectedNode
        mPresenter.checkGameLaunch(
            gameInfo.gid?.toIntOrNull() ?: 0, node?.id?.toIntOrNull(), null, queueType,
            if (isLinkPlay) ServiceRegistry.mTeamService.getHostUid() else null,
            node?.gameId, node?.minVersion
        )
    }

    /**
     * 申请通过后准备云游戏（排队位置由准备回报），准备好后 [enterGame]
     */
    fun startZennoRio(info: QueueResult) {
        val gameInfo = mGameInfo ?: return
        // isPreparing makes GamePlayingManager.isPlayingBusy true, so further startGame calls are
        // ignored until resetPrepare or a session reset clears it.
        GamePlayingManager.gameState.isPreparing = true
        GamePlayingManager.gameState.gameDetail = gameInfo
        val zennoRioManager = ZennoRioHelper.zennoRioManager
        // The region comes from the selected node's regionList via pickRegion with the engine type
        // (0 when unknown). No node, no list or no manager gives an empty code.
        val regionCode = mSelectedNode?.regionList?.let { zennoRioManager?.pickRegion(zennoRioManager.getEngineType() ?: 0, it) } ?: ""
        // userLevel is the queue type the launch check returned, and the host uid is sent only
        // with link play.
        ZennoRioHelper.prepare(
            gameInfo, regionCode, DaoMmkv.gameAliUserToken, userLevel = info.queueType,
            hostId = if (isLinkPlay) ServiceRegistry.mTeamService.getHostUid() ?: "" else ""
        )
    }

    /**
     * 云游戏准备好后进入游戏页
     */
    fun enterGame() {
        val gameInfo = mGameInfo ?: return
        // The queue dialog is dismissed and dropped, so a later showQueuingDialog builds a fresh
        // one.
        mQueueDialog?.dismiss()
        mQueueDialog = null
        // playState 2 makes isZennoRioRunning true and getZennoRioStatus report in game.
        GamePlayingManager.gameState.playState = 2
        GamePlayingManager.gameState.gameDetail = gameInfo
        // Activating the controller turns on key editing and, with link play, live in
        // GamePlayingStatusHelper.
        GamePlayingManager.playController.setActive(true)
        ARouter.getInstance().build(RouteConstants.GAME_PLAY).navigation(activity)
        gameStartCallback?.onRefresh(false)
    }

    fun showQueuingDialog() {
        mOperator?.let {
            it.showQueuingDialog()
            return
        }
        // The dialog is built once and then reused, and its callback is wired only when it is
        // created.
        val dialog = mQueueDialog ?: GameQueueDialog(activity, mGameInfo, mVipInfo).also {
            it.mCallback = QueueDialogCallback(this)
            mQueueDialog = it
        }
        // Any popup stashed in GamePlayingManager is dropped, since this dialog is now the one to
        // show.
        GamePlayingManager.queuePopup = null
        dialog.show()
    }

    /**
     * With an operator its answer counts; otherwise this is true only when this class's own dialog
     * is showing.
     */
    fun isQueueDialogShowing() = mOperator?.isQueueDialogShowing() ?: (mQueueDialog?.isShowing() == true)

    fun switchToExpress() {
        mOperator?.let {
            it.switchToExpress()
            return
        }
        // Level "2" is requested; checkUserLevelSuccess then queues again with "2".
        mPresenter.checkUserLevel("2", mGameInfo?.gid ?: "", mSelectedNode?.gameId)
    }

    fun switchToDedicated() {
        // Same as the express switch but with "3", and it never goes to the operator.
        mPresenter.checkUserLevel("3", mGameInfo?.gid ?: "", mSelectedNode?.gameId)
    }

    fun updateExpresswayView(info: CheckUserLevelResEntity) {
        // Queues again with type "2" once the level check has passed.
        startQueue("2")
    }

    fun updateDedicatedView(info: CheckUserLevelResEntity) {
        startQueue("3")
    }

    /**
     * 悬浮窗：未授权时提示去设置，已授权返回 true
     */
    fun showFloatWindow(needMin: Boolean, showChat: Boolean, callback: ((Boolean) -> Unit)? = null): Boolean {
        // With overlay permission the window shows and the callback gets true at once.
        if (PermissionHelper.checkOverlayPermission(activity, false)) {
            ServiceRegistry.mAppService.showFloatWindow(showChat)
            callback?.invoke(true)
            return true
        }
        // needMin shows a prompt leading to settings; without it the callback gets false at once.
        // Both branches return false whatever the user picks later.
        if (needMin) {
            AlertPopFactory.Builder()
                .modeTwo()
                .setContentString(StringUtils.getString(R.string.game_open_float_window_tip))
                .setCommonAlertListener(GotoOpenOverPlayDialogListener(callback, this))
                .show(activity)
        } else {
            callback?.invoke(false)
        }
        return false
    }

    // ---------------- 其他启动方式 ----------------

    fun openH5Game(gameInfo: GameDetailRespEntity) {
        // The record is sent and the game service is told an H5 game is running before the web
        // page opens.
        gameRecord(gameInfo.gid ?: "")
        ServiceRegistry.mGameService.setH5GameState(true)
        ARouter.getInstance().build(RouteConstants.H5_GAME_PLAY)
            .withString("web_url", gameInfo.game_id ?: "")
            .withString("web_title", gameInfo.title ?: "")
            .withSerializable("extra", hashMapOf<String, Any>("H5_GAME_ID" to (gameInfo.gid ?: "")))
            .navigation(activity)
    }

    fun openEmulatorGame(gameInfo: GameDetailRespEntity) {
        gameRecord(gameInfo.gid ?: "")
        ARouter.getInstance().build(RouteConstants.EMULATOR_MAME_PLAY)
            .withString("mame_game_id", gameInfo.game_id ?: "")
            .withString("mame_game_icon", gameInfo.gameIcon ?: "")
            .withString("mame_game_name", gameInfo.emulator?.mame_game_name)
            .withString("mame_game_gameurl", gameInfo.emulator?.file_path)
            .withString("mame_game_gamemd5", gameInfo.emulator?.md5_str)
            .withString("mame_game_sourl", gameInfo.emulator?.so_file_path)
            .withString("mame_game_somd5", gameInfo.emulator?.so_md5_str)
            .withSerializable("mame_game_operatelist", gameInfo.operateGuide?.operateGuideList?.let { ArrayList(it) })
            .withString("mame_game_operatelist_title", gameInfo.operateGuide?.title)
            .withString("loading_ad_time", gameInfo.loadingAd?.time)
            .withString("loading_ad_icon", gameInfo.loadingAd?.icon)
            // 排队中的云游戏：模拟器菜单上显示排到第几位
            .withInt("mame_game_quequpostion", if (GamePlayingManager.gameState.isQueueing) GamePlayingManager.gameState.queueIndex else -1)
            .navigation(activity)
    }

    /**
     * 虚拟游戏：没下载完时把游戏信息交给虚拟服务下载（下载完成后经 onDownloadComplete 回到这里），
     * 下载完的游戏带着加载页读取的游戏信息打开加载页，由它安装并启动
     */
    fun checkPlayVirtualGame(isDownComplete: Boolean) {
        mOperator?.let {
            it.checkPlayVirtualGame(isDownComplete)
            return
        }
        val gameInfo = mGameInfo ?: return
        val virtual = gameInfo.virtual
        // Not downloaded yet: the download starts and this call stops here. A size that is not a
        // number counts as 0.
        if (!isDownComplete) {
            ServiceRegistry.mVirtualService.startVirtualDownload(
                activity, gameInfo.gid ?: "", virtual?.download_url ?: "", virtual?.auth_token ?: "",
                virtual?.md5_str ?: "", virtual?.package_name ?: "", gameInfo.size?.toLongOrNull() ?: 0L,
                gameInfo.title, false,
                ServiceRegistry.mVirtualService.getVirtualLaunchPath(virtual?.package_name, virtual?.versioncode),
                virtual?.downloadUrlTx ?: "", gameInfo.obbFiles, gameInfo.totalSize
            )
            return
        }
        // Downloaded: the record is sent, then the loading page opens. virtual_need_install is
        // true when the package is not installed.
        gameRecord(gameInfo.gid ?: "")
        ARouter.getInstance().build(RouteConstants.VIRTUAL_GAME_LOADING)
            .withString("virtual_game_id", gameInfo.gid ?: "")
            .withString("virtual_game_url", virtual?.download_url)
            .withString("virtual_auth_token", virtual?.auth_token)
            .withString("virtual_game_md5", virtual?.md5_str)
            .withString("virtual_package_Name", virtual?.package_name)
            .withString("virtual_is_update", virtual?.is_update)
            .withBoolean("virtual_need_install", !ServiceRegistry.mVirtualService.isInstalled(virtual?.package_name))
            .navigation(activity)
    }

    fun checkPlayAppStoreGame(isDownComplete: Boolean) {
        // Only an operator handles app store games; without one this does nothing.
        mOperator?.checkPlayAppStoreGame(isDownComplete)
    }

    fun checkAssistantPermission() {
        PermissionsUtils.checkPermissions(
            activity, StringUtils.getString(R.string.common_permission_refuse_start_game_msg)
        ) { checkPlayVirtualGame(mIsDownComplete) }
    }

    fun jumpH5Login(entity: GameDetailRespEntity, userName: String, queryUrl: String) {
        ServiceRegistry.mGameService.setH5GameState(true)
        ARouter.getInstance().build(RouteConstants.H5_GAME_PLAY)
            .withString("web_url", entity.game_id ?: "")
            .withString("web_title", entity.title ?: "")
            .withString("id", userName)
            .withString("param", queryUrl)
            .withSerializable("extra", hashMapOf<String, Any>("H5_GAME_ID" to (entity.gid ?: "")))
            .navigation(activity)
    }

    fun gameRecord(gid: String) {
        mPresenter.virtualGameRecord(gid)
    }

    fun startTimeLimit(gid: String, limitData: TimeLimitEntity?) {
        GameLifeCycleManager.startTimeLimit(gid, limitData)
    }

    fun notificationVirtualKill() {
        ServiceRegistry.mVirtualService.stopVirtualGame()
        gameStartCallback?.onRefresh(true)
    }

    fun clearGameState() {
        // Clears the session's game and queue data but, unlike GamePlayingManager.reset, leaves
        // the play controller, the self-prepared flag and the queue popup as they are.
        mQueueResult = null
        GamePlayingManager.gameState.reset()
        GamePlayingManager.queueState.reset()
        GamePlayingManager.queueState.result = null
    }

    fun onActivityResult(data: Intent) {
        mOperator?.onActivityResult(data)
    }

    fun onActivityResultAssistant(data: Intent) {
        // Returning from the assistant runs the permission check again, and then the virtual game
        // check.
        checkAssistantPermission()
    }

    // ---------------- 节点 ----------------

    fun canPickNode() = mOperator?.canPickNode() ?: (mGameInfo?.game_type.isType3OrType1 && !isLinkPlay)

    fun showPickNodeDialog() {
        PickNodeDialogAction(this).invoke()
    }

    fun checkNode() {
        val gameInfo = mGameInfo ?: return
        // Set before the request. onGetGameNode starts the RTT pass and onGetNodeFailure clears
        // the flag.
        isCheckingNode = true
        mPresenter.getGameNode(gameInfo.gid ?: "", if (isLinkPlay) ServiceRegistry.mTeamService.getHostUid() ?: "" else "")
    }

    /**
     * 逐个查询节点延时：index 为待查询的节点序号，全部查完或超时后结束
     */
    fun checkRtt(index: Int) {
        // No node list, or an index past the end, ends the pass. For example, with 3 nodes
        // checkRtt(3) calls onCheckRttDone.
        val list = mNodeInfo?.nodeList ?: return onCheckRttDone()
        if (index >= list.size) return onCheckRttDone()
        val item = list[index]
        val id = item.gameId ?: ""
        // A cached region list is reused, and index + 1 is queued on the handler as message 1
        // instead of a request being made.
        mRegionCache[id]?.let {
            item.regionList = it
            mHandler.sendMessage(mHandler.obtainMessage(1, index + 1))
            return
        }
        // Without a cloud manager the pass ends early.
        val zennoRioManager = ZennoRioHelper.zennoRioManager ?: return onCheckRttDone()
        // RttCheckListener gets the node id, item and index so the pass can go on from this node.
        zennoRioManager.requestRegionList(
            ServiceRegistry.mCommonService.getUid(), zennoRioManager.getEngineType() ?: 0, id,
            RttCheckListener(this, id, item, index)
        )
    }

    fun onCheckRttDone() {
        // Removes the pending timeout so it cannot fire after the pass has ended.
        mHandler.removeCallbacks(rttTimeoutAction)
        isCheckingNode = false
        // The picker refreshes only if it exists and node info has been loaded.
        mNodeInfo?.let { mPickNodeDialog?.refresh(it) }
    }

    // ---------------- 结束 ----------------

    fun clear() {
        // Passing null drops every pending RTT message and the timeout.
        mHandler.removeCallbacksAndMessages(null)
        checkJob?.cancel()
        mPickNodeDialog?.dismiss()
        mPickNodeDialog = null
        mQueueDialog?.dismiss()
        mQueueDialog = null
        mOperator?.clear()
        // Removed with this object as the key, matching the key.toString() lookup in
        // GamePlayingManager.
        GamePlayingManager.removePrepareObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        clear()
    }

    override fun showLoading() = activity.showLoading()

    override fun dismissLoading() = activity.dismissLoading()

    override fun toast(msg: String?) {
        ToastHelper.show(msg)
    }

    // ---------------- GameDetailContract.View ----------------

    override fun requestSuccess(data: GameDetailRespEntity, action: Int) {
        initGameInfo(data)
        // ACTION_START, sent by startGame(gid), skips the node picker; any other action shows it.
        if (action == ACTION_START) startGame(isLinkPlay, autoPlay, false)
        else startGame(isLinkPlay, autoPlay)
    }

    override fun requestFail(msg: String?) {
        dismissLoading()
        toast(msg)
    }

    override fun checkDataSuccess(data: GameDetailCheckDataRespEntity, isDownComplete: Boolean) {
        // An operator returning false stops here. Otherwise the flow runs in the activity's
        // lifecycle scope, so destruction or clear cancels it.
        if (mOperator?.onCheckDataSuccess(data, isDownComplete) == false) return
        checkJob = activity.lifecycleScope.launch { checkDataSuccessFlow(data, isDownComplete) }
    }

    override fun checkDatatFail(msg: String?) {
        dismissLoading()
        toast(msg)
    }

    // ---------------- GameStartContract.View ----------------

    override fun onCheckGameLaunch(info: QueueResult) {
        dismissLoading()
        // Stored here and in queueState.result so queue dialogs elsewhere can read it.
        mQueueResult = info
        // The temp card's remaining time counts down from when the result arrived
        info.tempCard?.standTime = SystemClock.elapsedRealtime()
        GamePlayingManager.queueState.result = info
        // When queueing, playState 1 and the queue number go into both holders and the dialog
        // shows. Preparation starts below in either case.
        if (info.isQueuing()) {
            GamePlayingManager.gameState.playState = 1
            GamePlayingManager.gameState.queueIndex = info.queueNum
            GamePlayingManager.queueState.queueIndex = info.queueNum
            showQueuingDialog()
        }
        startZennoRio(info)
    }

    override fun onCheckGameLaunchFail(info: String?) {
        // A refused launch clears the whole session, including the active flag and the stashed
        // popup.
        GamePlayingManager.reset()
        toast(info)
    }

    override fun onGetGameNode(info: GameNodeInfo) {
        mNodeInfo = info
        GamePlayingManager.gameState.nodeInfo = info
        // The timeout is posted before the first query, so the whole pass is bounded by
        // RTT_TIMEOUT.
        mHandler.postDelayed(rttTimeoutAction, RTT_TIMEOUT)
        checkRtt(0)
    }

    override fun onGetNodeFailure(msg: String) {
        isCheckingNode = false
        toast(msg)
    }

    override fun onGameSubscribed(info: GameBookingEntity?) {
        gameStartCallback?.updateBookNum(true)
        postBookState(1)
        // The success tip is skipped on an activity that is finishing or destroyed.
        if (!isActivityDestroyed()) GameBookingSuccessDialog.showTip(activity, info)
    }

    override fun onDelBookSuccess(msg: GameBookingEntity?) {
        gameStartCallback?.updateBookNum(false)
        postBookState(0)
    }

    /** The game's booking changed (1 booked, 0 not): my games' booked list and the booking rank follow it. */
    private fun postBookState(state: Int) = EventBusUtils.postEventWithBundle(
        AppEvents.GAME_BOOK_STATE_UPDATE,
        Bundle().apply { putString("id", mGameInfo?.gid); putInt("param", state) }
    )

    override fun checkUserLevelSuccess(targetLevel: String, info: CheckUserLevelResEntity) {
        // Any level other than "3" is treated as express.
        if (targetLevel == "3") updateDedicatedView(info) else updateExpresswayView(info)
    }

    override fun getAutoLoginSuccess(info: AutoLoginInfo, isDownComplete: Boolean) {
        checkPlayVirtualGame(isDownComplete)
    }

    override fun getAutoLoginFail(msg: String?) {
        toast(msg)
    }

    override fun doTempCardOperateResult(entity: MineDoOperateTempCardBeanResp) {
        // After a temp card operation the existing queue dialog shows again; if none was built,
        // nothing shows.
        mQueueDialog?.show()
    }

    override fun checkGameToolSuccess(info: GameAssistantEntity?, isDownComplete: Boolean) {
        // Kept so that a later permission retry knows whether the download had finished.
        mIsDownComplete = isDownComplete
        checkPlayVirtualGame(isDownComplete)
    }

    override fun checkGameToolFail(msg: String?) {
        toast(msg)
    }

    /**
     * 启动前信息检查的结果
     */
    private val infoPopView = object : InfoPopCheckContract.View {
        override fun showLoading() = activity.showLoading()
        override fun dismissLoading() = activity.dismissLoading()

        override fun showLoadFinish(item: InfoPopLoadFinishEntity?) {
            // Only non-null content is shown as a toast; the launch does not continue from here.
            item?.content?.let { toast(it) }
        }

        override fun showVerified(item: InfoPopVerifiedEntity) {
            CommonUseDialog.showVerified(activity, item, VerifiedCallback(this@GameStartManager))
        }

        override fun showAntiAddicted(item: InfoPopAntiAddictedEntity) {
            CommonUseDialog.showAntiAddicted(activity, item, AntiAddictedCallback(this@GameStartManager))
        }

        override fun showMaintain(item: InfoPopMaintainEntity) {
            CommonUseDialog.showMaintain(activity, item)
        }

        override fun showPreLoad(item: InfoPopPreLoadEntity, isDownComplete: Boolean) {
            // Launched in the activity's lifecycle scope, so it stops when the activity is
            // destroyed.
            activity.lifecycleScope.launch { this@GameStartManager.showPreLoad(item, isDownComplete) }
        }

        override fun infoCheckPass(isDownComplete: Boolean, limitData: TimeLimitEntity?) {
            // An operator can end the cloud path here by returning false. Otherwise the data check
            // runs and the time limit starts for the gid.
            if (mOperator?.infoCheckPass(isDownComplete, limitData) == false) return
            checkData(isDownComplete)
            startTimeLimit(mGameInfo?.gid ?: "", limitData)
        }

        override fun infoPopCheckFail(msg: String?) {
            toast(msg)
        }
    }

    companion object {
        const val ACTION_START = 1
        /**
         * A cap of 3000 ms on the whole node RTT pass.
         */
        private const val RTT_TIMEOUT = 3000L

        /**
         * Static entry point that forwards to the instance method with the same arguments.
         */
        fun startGamePlay(manager: GameStartManager, linkPlay: Boolean, gameInfo: GameDetailRespEntity, isAuto: Boolean) {
            manager.startGamePlay(linkPlay, gameInfo, isAuto)
        }
    }
}
