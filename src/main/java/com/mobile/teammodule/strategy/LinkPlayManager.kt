package com.mobile.teammodule.strategy

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.AESUtils
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.CommonMemeItemEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.isType10
import com.mobile.commonmodule.manager.ImConnectionManager
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.DanmuColorHolder
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.ui.GameCollectionWebActivity
import com.mobile.teammodule.contract.LinkPlayRoomInfoContract
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.entity.LinkPlayRoomInfo
import com.mobile.teammodule.entity.MikePositionInfo
import com.mobile.teammodule.presenter.LinkPlayRoomInfoPresenter
import com.mobile.teammodule.strategy.gme.RealTimeVoiceManager
import com.mobile.teammodule.ui.LinkPlayRoomActivity
import com.mobile.teammodule.ui.LinkPlayRoomUserListActivity
import com.zhangke.websocket.WebSocketManager
import com.zhangke.websocket.SimpleListener
import com.zhangke.websocket.response.ErrorResponse
import app.chatroom.ChatRoomNotifier
import app.model.DialogContent
import observer.ChatObserver
import team.repository.ApiClient
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import com.mobile.teammodule.R as TeamR

object LinkPlayManager : LinkPlayRoomInfoContract.View {
    var hasControl = false
    var isResume = false
    var isCreateRoom = false
    var isJoinRoom = false
    var isRelayReturnControl = false
    var rawGameInfo: GameDetailRespEntity? = null
    var mImHandler: WebSocketManager? = null
    var mMicState = false
    var mSpeakerState = false
    var mGameInfo: GameDetailRespEntity? = null
    val mOperator = LinkPlayOperator()
    val mMessageHandler = LinkPlayMessageHandler()
    var mLinkPlayRoom: LinkPlayRoom? = null
    var mUser: LoginUserInfoEntity? = null
    val mInfo = LinkPlayRoomState()
    private var mHeartbeatDisposable: Disposable? = null
    /**
     * The presenter reports back to this object through onSucceed.
     */
    val mInfoPresenter = LinkPlayRoomInfoPresenter().apply { init(this@LinkPlayManager) }
    val mSubject by lazy { ChatRoomNotifier() }
    private var mDisconnectDialog: WeakReference<CommonAlertDialog>? = null
    private var mLivePlayErrorDialog: WeakReference<CommonAlertDialog>? = null
    private var mLiveStartErrorDialog: WeakReference<CommonAlertDialog>? = null
    private var mDisconnectDispose: Disposable? = null
    var mAppStatusListener: Utils.OnAppStatusChangedListener? = null
    private var mDisconnectFlag = false
    /**
     * 随机上麦入口状态
     */
    var mRandomEntry: String? = null

    /**
     * 开播状态
     * 0-未开播、1-开播中、2-封禁
     * 4-游戏停播 5-全部停播 6-检测中 7-检测错误
     */
    const val LIVE_STATE_NONE = "0"
    const val LIVE_STATE_PLAYING = "1"
    const val LIVE_STATE_BLOCK = "2"
    const val LIVE_STATE_GAME_CLOSED = "4"
    const val LIVE_STATE_ALL_CLOSED = "5"
    const val LIVE_STATE_LOADING = "6"
    const val LIVE_STATE_ERROR = "7" // 错误

    var checkSaveMic = true

    init {
        // The object registers once for its whole lifetime, so onNetWorkChanged receives
        // network_state_changed.
        EventBus.getDefault().register(this)
    }

    var mCacheRoom: LinkPlayRoom? = null

    /**
     * 本地缓存的开始游戏信息
     */
    var mStartGameInfo: GameDetailRespEntity? = null

    /**
     * 中转游戏获取控制权标记
     */
    var mRelayPlayerGetControl = 0L

    private val mIMListener = object : SimpleListener() {
        override fun <T : Any?> onMessage(message: String?, data: T?) {
            LogUtils.dTag(LinkPlayManager::class.java.simpleName, "receive:${message}")
            message ?: return
            mLinkPlayRoom ?: return

            // If the message has no content.rid, the current room's rid is used, so the message is
            // accepted. Messages carrying another room's rid are dropped.
            val rid = try {
                JSONObject(message).getJSONObject("content").getString("rid")
            } catch (e: Exception) {
                mLinkPlayRoom?.rid
            }
            if (rid != mLinkPlayRoom?.rid) {
                return
            }

            mMessageHandler.handleMessage(message, data)
        }

        override fun onConnected() {
            // A non-zero disconnectTime means this is a reconnect after a drop, so messages are
            // re-checked. On a first connect the user's mic is turned off instead. Either way the
            // clock is cleared afterwards.
            if (disconnectTime != 0L) {
                mOperator.checkMsg(2)
            } else {
                mOperator.setUserMicState(false)
            }
            disconnectTime = 0L
            mDisconnectDispose?.dispose()
            if (mDisconnectDialog != null) {
                val dialog = mDisconnectDialog?.get()
                dialog?.apply {
                    if (isShowing()) {
                        dismiss()
                        mDisconnectDialog = null
                    }
                }
            }
            mLinkPlayRoom?.apply {
                mImHandler = ImConnectionManager.getManager(rid)

                val isPlaying = GamePlayingManager.gameState.isGameStarted
                val playingGid = GamePlayingManager.gameState.gameDetail?.gid
                if (isPlaying && playingGid == gid) {
                    if (GamePlayingManager.getPlayingInfoHelper().isEmulatorPreparing()) {
                        mOperator.gameStatePreparing(true)
                    } else if (GamePlayingManager.getPlayingInfoHelper().isEmulatorPlaying()) {
                        mOperator.gameStateGaming(true)
                    } else {
                        mOperator.gameStateNone(true)
                    }
                } else {
                    val mEmulatorLinkService = ServiceRegistry.mEmulatorLinkService
                    if (mEmulatorLinkService.isSameEmulatorLinkGame(gid ?: "") && mEmulatorLinkService.isLinkplay()) {
                        if (GamePlayingManager.getPlayingInfoHelper().isEmulatorLinkPlaying()) {
                            mOperator.gameStateGaming(true)
                        } else {
                            mOperator.gameStateNone(true)
                        }
                    } else {
                        mOperator.gameStateNone()
                    }
                }
                mInfoPresenter.getRoomInfo(uid ?: "", gid ?: "", false)
                mInfoPresenter.notifyInRoom(uid ?: "", gid ?: "")
            }
            startHeartbeat()
        }

        override fun onDisconnect() {
            mLinkPlayRoom ?: return
            mDisconnectFlag = true
            // Only the first drop sets the clock, so repeated disconnect callbacks do not restart
            // the 10, 245 and 3600 second thresholds.
            if (disconnectTime == 0L) {
                disconnectTime = SystemClock.elapsedRealtime()
            }
            mDisconnectDispose?.dispose()
            var passed245 = false
            // Ticks every second starting at once, but the time is measured from disconnectTime,
            // not from the tick count. A toast shows on the tick where 10 seconds have passed.
            // From 10 seconds on, a reconnect is tried every 10 seconds. At 245 seconds the room
            // is left, unless a game is running and its emulator is preparing. At 3600 seconds or
            // more the room is always left.
            mDisconnectDispose = Observable
                .interval(0L, 1L, TimeUnit.SECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe { _ ->
                    val elapsedSeconds = (SystemClock.elapsedRealtime() - disconnectTime) / 1000L
                    // The timer disposes of itself once the room is gone.
                    val current = mLinkPlayRoom
                    if (current == null) {
                        mDisconnectDispose?.dispose()
                    } else {
                        if (elapsedSeconds == 10L) {
                            ToastHelper.showText(ActivityUtils.getTopActivity()?.getString(R.string.connect_error))
                        }

                        // Zero is excluded so the first tick does not try to reconnect.
                        if ((elapsedSeconds != 0L) && ((elapsedSeconds % 10L) == 0L)) {
                            ImConnectionManager.getManager(current.rid)?.apply {
                                if (!isConnect()) {
                                    reconnect()
                                }
                            }
                        }

                        if (elapsedSeconds >= 245L && !passed245) {
                            passed245 = true
                            if (!GamePlayingManager.gameState.isGameStarted || !GamePlayingManager.getPlayingInfoHelper().isEmulatorPreparing()) {
                                // The host flag is read before destroy(), because destroy() ends
                                // in clean(), which resets mInfo.
                                val isHostRoom = mInfo.isHost()
                                destroy(true)
                                mOperator.showTipDialog(if (isHostRoom) TeamR.string.team_room_close_by_disconnect else TeamR.string.team_room_exit_by_disconnect)
                            }
                        }

                        if (elapsedSeconds >= 3600L) {
                            val isHostRoom = mInfo.isHost()
                            destroy(true)
                            mOperator.showTipDialog(if (isHostRoom) TeamR.string.team_room_close_by_disconnect else TeamR.string.team_room_exit_by_disconnect)
                        }
                    }
                }
        }

        override fun onConnectFailed(e: Throwable?) {
            mSubject.dispatchEnterState(false, true)
        }

        override fun onSendDataError(errorResponse: ErrorResponse?) {
            ToastHelper.showText(errorResponse?.description)
            LogUtils.d("${LinkPlayManager::class.java.simpleName} socket error:${errorResponse?.description}")
        }
    }
    /**
     * Zero means the socket is not in a disconnected period. The value comes from elapsedRealtime,
     * so changing the wall clock does not affect it.
     */
    private var disconnectTime = 0L

    private fun clean() {
        mOperator.clear()
        mMessageHandler.clear()
        mInfo.reset()
        mImHandler = null
        mLinkPlayRoom = null
        mGameInfo = null
        rawGameInfo = null
        isResume = false
        hasControl = false
        mIsReconnect = false
        isCreateRoom = false
        isJoinRoom = false
        isRelayReturnControl = false
        mDisconnectFlag = false
        mDisconnectDialog?.clear()
        mDisconnectDialog = null
        mDisconnectDispose?.dispose()
        checkSaveMic = true
        mRandomEntry = null
        // Cancels delayed tips and the delayed socket connect, so they cannot fire after the room
        // is gone.
        mHandler.removeCallbacksAndMessages(null)
        dismissStartLiveErrorDialog()
        stopHeartbeat()
        GamePlayingManager.getLinkPlayHelper().setArchiveDeletableState(null)
        GamePlayingManager.getLinkPlayHelper().setInRoom(false)
        mRelayPlayerGetControl = 0L
        ServiceRegistry.mTeamService.setCurrentRoom(null)
    }

    fun registerChatRoomInfoChangeListener(key: String, observer: ChatObserver) {
        mSubject.addObserver(key, observer)
    }

    fun unRegisterChatRoomInfoChangeListener(key: String) {
        mSubject.removeObserver(key)
    }

    private fun clearChatRoomObservers() {
        mSubject.clearObservers()
    }

    fun userCloseRoom() {
        mLinkPlayRoom?.apply {
            mOperator.exitRoom(rid, uid, true)
        }
    }

    fun notifyKickOut(
        exitType: Int = 0
    ) {
        if (GamePlayingManager.gameState.isGameStarted) {
            // The states are captured before exitGame(), which may change them.
            val mEmulatorPlaying = GamePlayingManager.getPlayingInfoHelper().isEmulatorPlaying()
            val mEmulatorPrepareing = GamePlayingManager.getPlayingInfoHelper().isEmulatorPreparing()
            GamePlayingManager.getPlayingInfoHelper().setGameRunning(false)
            GamePlayingManager.exitGame(exitType = exitType)
            // No tip dialogs are shown while a restart is in progress.
            if (!GamePlayingManager.getPlayingInfoHelper().isRestarting()) {
                if (mEmulatorPrepareing) {
                    if (mLinkPlayRoom?.isRelayRoom == false && mInfo.isPrepared()) {
                        mOperator.showTipDialog(TeamR.string.team_link_play_room_cancel_prepare_by_recycle_control)
                    }
                } else if (mEmulatorPlaying) {
                    // 模拟器游戏在玩中断开队聊回收控制权走这里
                    if (mLinkPlayRoom?.isLinkPlayRoom == true) {
                        mOperator.showTipDialog(TeamR.string.team_link_play_room_exit_game_by_recycle_control)
                    }
                }
            }
        }

        // After the kick-out, the room page is reopened if the user is still in a team room and
        // its page is not open.
        if (ServiceRegistry.mTeamService.isInTeamRoom() && !ServiceRegistry.mTeamService.isTeamRoomPageOpened()) {
            Navigator.instance.getTeamNavigator().openLinkPlayRoom()
        }
    }

    private fun openLinkPlayRoomOrGameDetail(gameInfo: GameDetailRespEntity?, tipRes: Int) {
        // The page opens after 300 ms and the tip 200 ms later, so the tip comes about 500 ms
        // after the call.
        mHandler.postDelayed({
            if (mInfo.isFromLinkPlayRoom()) {
                Navigator.instance.getTeamNavigator().openLinkPlayRoom(null)
            } else {
                gameInfo?.run {
                    Navigator.instance.getGameNavigator().gameDetail(
                        gid = gameInfo.gid,
                        autoStart = false,
                        fromLinkPlay = true,
                        checkInfo = gameInfo.checkInfo
                    )
                }
            }

            showTipDialogPostDelayed(tipRes)
        }, 300)
    }

    val mHandler = Handler(Looper.getMainLooper())

    private fun showTipDialogPostDelayed(tipRes: Int) {
        mHandler.postDelayed({ mOperator.showTipDialog(tipRes) }, 200)
    }

    private fun startHeartbeat() {
        // Stopping first keeps a single heartbeat. The first tick fires at once, then every
        // minute.
        stopHeartbeat()
        mHeartbeatDisposable = Observable
            .interval(0L, 1L, TimeUnit.MINUTES)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe { _ ->
                mOperator.setOnline()
                val current = mLinkPlayRoom ?: return@subscribe
                if (!TextUtils.isEmpty(current.uid) && !TextUtils.isEmpty(current.rid)) {
                    AnalyticEventUploadUtils.reportRoomRecord(
                        3,
                        current.uid ?: "",
                        current.rid ?: ""
                    )
                }
            }
    }

    private fun stopHeartbeat() {
        mHeartbeatDisposable?.dispose()
        mHeartbeatDisposable = null
    }

    fun destroy(
        forceExit: Boolean = true,
        restart: Boolean = false,
        isUseClose: Boolean = false,
        exitType: Int = 0
    ) {
        // Nothing happens unless forceExit is true. The default is true.
        if (forceExit) {
            mAppStatusListener?.let { AppUtils.unregisterAppStatusChangedListener(it) }
            mAppStatusListener = null
            when (mLinkPlayRoom?.roomType) {
                // Room types 2, 3 and 4 have a voice room that must be left.
                2, 3, 4 -> {
                    RealTimeVoiceManager.exitVoiceRoom()
                }
            }
            clearChatRoomObservers()
            val currentRoom = mLinkPlayRoom
            if (currentRoom != null) {
                // On restart only the socket is closed and the server exit is skipped. With
                // isUseClose the caller has already closed the room, so the exit call is skipped
                // too.
                if (restart) {
                    ImConnectionManager.disconnect(currentRoom.rid, mIMListener)
                } else if (!isUseClose) {
                    mOperator.exitRoom(currentRoom.rid, currentRoom.uid)
                }
            }
            val isEmulatorPrepareing = GamePlayingManager.getPlayingInfoHelper().isEmulatorPreparing()
            val isEmulatorPlaying = GamePlayingManager.getPlayingInfoHelper().isEmulatorPlaying()
            val isGameRunning = GamePlayingManager.gameState.isGameStarted
            val isEmulatorLaunched = isEmulatorPrepareing || isEmulatorPlaying
            // A running emulator game is ended only when the room is not restarting.
            if (!restart && isGameRunning && isEmulatorLaunched) {
                GamePlayingManager.getLinkPlayHelper().setNotifyRoom(false)
                GamePlayingManager.exitGame(exitType = exitType)
            }
            if (ServiceRegistry.mEmulatorLinkService.isLinkplay()) {
                ServiceRegistry.mEmulatorLinkService.destroy()
            }
            ActivityUtils.finishActivity(LinkPlayRoomActivity::class.java)
            ActivityUtils.finishActivity(LinkPlayRoomUserListActivity::class.java)
            // Only collection pages for this room's game are closed. mGameInfo is still set at
            // this point.
            ActivityUtils.getActivityList()?.forEach {
                if (it is GameCollectionWebActivity) {
                    if (it.mGameInfo?.gid == mGameInfo?.gid) {
                        it.finish()
                    }
                }
            }
            EventBusUtils.postEventWithData("app_float_window_close_game_action", false)
            EventBus.getDefault().removeStickyEvent(DialogContent::class.java)
            // 中转房间房主结束时，更新中转游戏玩家离线状态
            if (mLinkPlayRoom?.isRelayRoom == true) {
                if (mInfo.isHost() && !isEmulatorLaunched) {
                    mGameInfo?.otherId?.let { GamePlayingManager.updateRelayOnlineState(gId = it, isOnline = false) }
                }
            }
            // clean() must stay last. The steps above still read mLinkPlayRoom, mGameInfo and
            // mInfo, and clean() nulls or resets all of them.
            clean()
        }
    }

    fun getRoomInfo() {
        mLinkPlayRoom?.apply {
            mInfoPresenter.getRoomInfo(uid ?: "", gid ?: "", false)
        }
    }

    fun hostExitGame(exitType: Int = 0) {
        val currentTimeMillis = System.currentTimeMillis()
        // Calls within 3000 ms of the last accepted call are ignored. lastTime starts at -1, so
        // the first call always passes.
        if (currentTimeMillis - lastTime <= 3000) {
            return
        } else {
            lastTime = currentTimeMillis
        }
        // The emulator states are read before exitGame(), so the checks below reflect the state at
        // entry.
        val isEmulatorPrepareing = GamePlayingManager.getPlayingInfoHelper().isEmulatorPreparing()
        val isEmulatorPlaying = GamePlayingManager.getPlayingInfoHelper().isEmulatorPlaying()
        val currentGame = GamePlayingManager.gameState.gameDetail
        if (GamePlayingManager.gameState.isGameStarted) {
            GamePlayingManager.getPlayingInfoHelper().setGameRunning(false)
            GamePlayingManager.getLinkPlayHelper().setNotifyRoom(false)
            GamePlayingManager.exitGame(exitType = exitType)

            if (!GamePlayingManager.getPlayingInfoHelper().isRestarting() && mInfo.isControlOwner()) {
                if (mLinkPlayRoom?.isRelayRoom == false && (isEmulatorPrepareing || isEmulatorPlaying)) {
                    openLinkPlayRoomOrGameDetail(
                        currentGame,
                        TeamR.string.team_control_recycle_by_host_close
                    )
                }
            }
        }

        if (!GamePlayingManager.getPlayingInfoHelper().isRestarting() && mInfo.isControlOwner() && !isEmulatorPrepareing && !isEmulatorPlaying) {
            if (mLinkPlayRoom?.isRelayRoom == false) {
                if (GamePlayingManager.getPlayingInfoHelper().isEmulatorLinkPlaying()) {
                    if (mLinkPlayRoom?.isEmulatorLinkRoom == true) {
                        ServiceRegistry.mEmulatorLinkService.destroy()
                    }
                }
                showTipDialogPostDelayed(TeamR.string.team_control_recycle_by_host_close)
            }
        }
    }

    var lastTime = -1L

    fun getMikeInfoByUid(uid: String): MikePositionInfo? {
        // Returns the first controller whose user uid matches, or null.
        return mLinkPlayRoom?.controllers?.firstOrNull { controller -> controller.userInfo?.uid == uid }
    }

    /**
     * Only the first entry is consulted, so an empty list throws.
     */
    fun isNeedVoiceCheck(mikeUsers: ArrayList<MikePositionInfo>): Boolean {
        return mikeUsers[0].needVoiceCheck()
    }

    fun initData(info: LinkPlayRoom) {
        // Unregisters the previous listener so that only one stays registered.
        mAppStatusListener?.apply {
            AppUtils.unregisterAppStatusChangedListener(this)
        }
        val listener = object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
            }

            override fun onBackground(activity: Activity?) {
            }
        }
        mAppStatusListener = listener
        AppUtils.registerAppStatusChangedListener(listener)
        // 同一个房间视为恢复
        isResume = info == mLinkPlayRoom || mLinkPlayRoom?.rid == info.rid
        if (!isResume) {
            mImHandler = null
            mGameInfo = null
            rawGameInfo = null
            mDisconnectFlag = false
            hasControl = false
            val startGameInfoJson = DaoMmkv.getTeamStartGameInfo()
            val type = object : TypeToken<GameDetailRespEntity>() {}.type
            var startGameInfo: GameDetailRespEntity? = null
            try {
                // A parse failure leaves mStartGameInfo null rather than throwing. Gson also
                // returns null for null or empty input.
                startGameInfo = Gson().fromJson(startGameInfoJson, type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            } catch (e: JsonIOException) {
                e.printStackTrace()
            }
            mStartGameInfo = startGameInfo
        } else {
            info.controllers = mLinkPlayRoom?.controllers
        }
        mLinkPlayRoom = info
        mUser = ZennoRioUtils.getUserInfo()
    }

    fun updateRoomInfo(info: LinkPlayRoom) {
        // Values missing from a partial update are carried over from the previous room, so they
        // are not blanked. isEmpty() != false is true for both null and empty controllers.
        if (info.controllers?.isEmpty() != false) {
            info.controllers = mLinkPlayRoom?.controllers
        }
        if (info.likeCount == null) {
            info.likeCount = mLinkPlayRoom?.likeCount
        }
        if (info.btnState == null) {
            info.btnState = mLinkPlayRoom?.btnState
        }
        if (info.likeBtnState == null) {
            info.likeBtnState = mLinkPlayRoom?.likeBtnState
        }
        mLinkPlayRoom = info
        mSubject.dispatchRefreshRoomInfo(info)
    }

    fun onClose(success: Boolean, rid: String?, isUseClose: Boolean, isForceClose: Boolean = false) {
        when {
            // The rid and uid are cached so onNetWorkChanged can send the exit once the network is
            // back.
            isForceClose -> {
                val roomInfo = LinkPlayRoom()
                roomInfo.rid = mLinkPlayRoom?.rid
                roomInfo.uid = mLinkPlayRoom?.uid
                mCacheRoom = roomInfo
                ImConnectionManager.disconnect(rid, mIMListener)
                destroy(isUseClose = true)
            }

            isUseClose -> {
                // A user close tears down the room only when the close succeeded.
                if (success) {
                    ImConnectionManager.disconnect(rid, mIMListener)
                    destroy(isUseClose = true)
                }
            }

            else -> {
                // Otherwise only the socket is closed, and the room state is kept.
                ImConnectionManager.disconnect(rid, mIMListener)
            }
        }
    }

    var mIsReconnect = false

    override fun onSucceed(data: LinkPlayRoomInfo) {
        mLinkPlayRoom ?: return
        val state = data.getState()
        // Elvis binds tighter than the comparison, so this is (state ?: 0) > 0, and a null state
        // takes the destroy branch.
        if (state ?: 0 > 0) {
            // The random-mic entry is taken from the first successful response only, until clean()
            // nulls it again.
            if (mRandomEntry == null) {
                mRandomEntry = data.getRandomMic()?.status
            }
            data.getConfig()?.apply {
                mInfo.updateConfig(this)
            }
            data.getRoom()?.apply {
                // An empty room number in the response keeps the previous one.
                if (room_number.isNullOrEmpty()){
                    room_number = mLinkPlayRoom?.room_number
                }
                controllers = data.getControllers()
                updateRoomInfo(this)
                // mIsReconnect is set only by a resumed enterChatRoom. After such a resume, a room
                // whose voice is closed forces the mic off.
                if (mIsReconnect && !isOpenVoice) {
                    mSubject.dispatchChangeMicState(false)
                }
                GamePlayingManager.getLinkPlayHelper().setArchiveDeletableState(archiveDeletableState)
            }
            data.getMessageControl()?.apply {
                mMessageHandler.onSucceed(this)
            }
            mOperator.updateSafetyInfo()
            // A relay room whose relay state is neither 1 nor 2 checks whether to go back to the
            // game.
            if (mLinkPlayRoom?.isRelayRoom == true && GamePlayingManager.getPlayingInfoHelper().getRelayState() != 1 && GamePlayingManager.getPlayingInfoHelper().getRelayState() != 2) {
                mOperator.relayCheckBackGame()
            }
            // Once a disconnect has happened in this room, each refresh reports a live-state
            // change. Otherwise the create and join flags are cleared.
            if (mDisconnectFlag) {
                mSubject.dispatchLiveStateChange(false, false)
            } else {
                isCreateRoom = false
                isJoinRoom = false
            }
        } else {
            // A non-positive state leaves the room, then shows the server message if ActivityUtils.getTopActivity() is
            // non-null.
            destroy()
            ActivityUtils.getTopActivity()?.apply {
                mOperator.showTipDialog(this, data.getMsg() ?: "")
            }
        }
    }


    fun sendTextMessage(msg: String) {
        sendMessage(SendMessageFactory.buildRoomMessage(msg, mLinkPlayRoom?.gid ?: ""))
        // 互动消息上报
        mLinkPlayRoom?.apply {
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(rid)) {
                AnalyticEventUploadUtils.reportRoomRecord(
                    2,
                    uid ?: "",
                    rid ?: ""
                )
            }
        }
        val bulletColorItem = DanmuColorHolder.colorItem
        // The log call is skipped when there is no colour item or its id is one.
        if (bulletColorItem?.isIdOne() == false) {
            ApiClient.getService().bullerLog().compose(RxUtil.rxSchedulerHelper(false))
                .subscribe(BullerLogObserver())
        }
    }

    fun sendMemeMessage(meme: CommonMemeItemEntity) {
        sendMessage(SendMessageFactory.buildMemeMessage(meme))
        // 互动消息上报
        mLinkPlayRoom?.apply {
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(rid)) {
                AnalyticEventUploadUtils.reportRoomRecord(
                    2,
                    uid ?: "",
                    rid ?: ""
                )
            }
        }
    }

    /** 是否是模拟器手游队聊 */
    fun isEmulatorLinkRoom() = mGameInfo?.takeIf { it.game_type.isType10 } != null && mLinkPlayRoom?.isEmulatorLinkRoom == true

    fun sendMessage(json: String) {
        LogUtils.d("${LinkPlayManager::class.java.simpleName} send:$json")
        // This is a no-op while mImHandler is null, which it is before connect and after clean().
        mImHandler?.send(json)
    }

    fun onUserSpeaking(uid: Array<String>) {
        mInfo.getSpeakingUids().addAll(uid)
        mLinkPlayRoom?.apply {
            mSubject.dispatchRefreshRoomInfo(this)
        }
    }

    fun onUserStopSpeaking(uid: Array<String>) {
        mInfo.getSpeakingUids().removeAll(uid.toSet())
        mLinkPlayRoom?.apply {
            mSubject.dispatchRefreshRoomInfo(this)
        }
    }

    fun notifyRefreshRoomInfo() {
        mLinkPlayRoom?.apply {
            mSubject.dispatchRefreshRoomInfo(this)
        }
    }

    fun onExitAudioRoom() {
        mInfo.getSpeakingUids().clear()
        mLinkPlayRoom?.apply {
            mSubject.dispatchRefreshRoomInfo(this)
        }
    }

    fun dismissStartLiveErrorDialog() {
        mLiveStartErrorDialog?.apply {
            get()?.dismiss()
            clear()
        }
        mLiveStartErrorDialog = null
    }

    fun dismissPlayLiveErrorDialog() {
        mLivePlayErrorDialog?.apply {
            get()?.dismiss()
            clear()
        }
        mLivePlayErrorDialog = null
    }

    fun showStartLiveErrorDialog(retryCallback: () -> Unit) {
        // Both error dialogs are closed first, so at most one is shown. It is not cancelable, so
        // it closes only through close or retry.
        dismissStartLiveErrorDialog()
        dismissPlayLiveErrorDialog()

        ActivityUtils.getTopActivity()?.apply {
            val builder = CommonAlertDialog(this).apply {
                setMessage(StringUtils.getString(TeamR.string.team_link_play_start_live_fail))
                setSingle(true)
                setShowClose(true)
                setCancelable(false)
                setRightText(StringUtils.getString(TeamR.string.team_link_play_start_live_fail_reload))
                setOnAlertListener(
                    StartLiveErrorRetryDialog(
                        retryCallback
                    )
                )
            }
            mLiveStartErrorDialog = WeakReference(builder)
            mLiveStartErrorDialog?.get()?.show()
        }
    }

    fun showPlayLiveErrorDialog(retryCallback: () -> Unit) {
        // At most one live error dialog is shown at a time.
        dismissStartLiveErrorDialog()
        dismissPlayLiveErrorDialog()

        ActivityUtils.getTopActivity()?.apply {
            val builder = CommonAlertDialog(this).apply {
                setMessage(StringUtils.getString(TeamR.string.team_link_play_check_live_fail))
                setSingle(true)
                setShowClose(true)
                setCancelable(false)
                setRightText(StringUtils.getString(TeamR.string.team_link_play_start_live_fail_reload))
                setOnAlertListener(
                    PlayLiveErrorRetryDialog(retryCallback)
                )
            }
            mLivePlayErrorDialog = WeakReference(builder)
            mLivePlayErrorDialog?.get()?.show()
        }
    }

    fun enterChatRoom() {
        // Entering a room drops any pending exit for a previously cached room.
        mCacheRoom = null
        val current = mLinkPlayRoom ?: return
        // On resume the existing socket is kept, and the next room info is treated as a reconnect.
        if (isResume) {
            mIsReconnect = true
            return
        }
        disconnectTime = 0
        var wsUrl = "${current.room_url}&uid=${ZennoRioUtils.getUserInfo()?.uid}&type=3"
        val list = wsUrl.split("?")
        if (list.size == 2) {
            wsUrl = "${list[0]}?code=${
                URLEncoder.encode(Base64.encodeToString(AESUtils.encrypt(list[1]), Base64.NO_WRAP))
            }"
        }

        // Disconnects first, then connects 50 ms later on the main thread. clean() removes the
        // pending connect if the room is torn down in between.
        ImConnectionManager.disconnect(current.rid!!, mIMListener)
        mHandler.postDelayed({
            ImConnectionManager.connect(current.rid!!, wsUrl, mIMListener)
        }, 50L)
    }

    /**
     * 断网处理工具方法
     */
    @Subscriber(tag = "network_state_changed")
    fun onNetWorkChanged(state: NetworkUtils.NetworkType) {
        if (state != NetworkUtils.NetworkType.NETWORK_NO) {
            // 断网过程中，调取退出接口处理回收历史滞留数据
            val mRoom = mCacheRoom?.rid ?: ""
            val mUid = mCacheRoom?.uid ?: ""
            if (mRoom.isNotEmpty() && mUid.isNotEmpty()) {
                // Sends the exit left pending by a forced close, once. The cache is cleared only
                // after both rid and uid are non-empty.
                mOperator.exitRoom(mRoom, mUid)
                mCacheRoom = null
            }
        }
    }

}
