/*
 * Drives the client side of a linked-play room by forwarding room actions to
 * LinkPlayManagePresenter: game-state reports, live start and stop, mic seats, control requests,
 * mutes, kicks and the random-mic queue. As that presenter's view, and as the view of
 * InfoPopCheckPresenter, it turns their results into dialogs, toasts or events sent through
 * LinkPlayManager.mSubject. Room and member state is read from LinkPlayManager (mLinkPlayRoom,
 * mInfo, mGameInfo) and game state from GamePlayingManager, so most actions do nothing while no
 * room is set. Four RxJava interval streams are kept in Disposable fields: host time polling, the
 * request countdown, the delayed relay check-back and notice polling. clear() disposes all four.
 * Many dialogs are built on ActivityUtils.getTopActivity() and are skipped when it returns null.
 */
package com.mobile.teammodule.strategy

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.cgsdkplugin.CGPluginManager
import com.mobile.commonmodule.contract.InfoPopCheckContract
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.InfoPopAntiAddictedEntity
import com.mobile.commonmodule.entity.InfoPopLoadFinishEntity
import com.mobile.commonmodule.entity.InfoPopMaintainEntity
import com.mobile.commonmodule.entity.InfoPopPreLoadEntity
import com.mobile.commonmodule.entity.InfoPopVerifiedEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.TimeLimitEntity
import com.mobile.commonmodule.entity.UserMuteRespEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.InfoPopCheckPresenter
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.AuthCheckUtil
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.showConfirmDialog
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.ui.GamePlayingActivity
import com.mobile.teammodule.R
import com.mobile.teammodule.contract.LinkPlayManageContract
import com.mobile.teammodule.dialog.TeamRandomMicInfoDialog
import com.mobile.teammodule.entity.CheckModuleResultEntity
import com.mobile.teammodule.entity.HostCheckTimeReasonEntity
import com.mobile.teammodule.entity.LinkPlayRoomStateInfo
import com.mobile.teammodule.entity.MessageBtnEntity
import com.mobile.teammodule.entity.MessageControlRequest
import com.mobile.teammodule.entity.MessageLiveState
import com.mobile.teammodule.entity.MessageNotice
import com.mobile.teammodule.entity.MessageRelayReturnControl
import com.mobile.teammodule.entity.RelayCheckBackEntity
import com.mobile.teammodule.entity.RoomOperationResultEntity
import com.mobile.teammodule.entity.TeamRandomMicInfoEntity
import com.mobile.teammodule.entity.TeamRandomMicJoinOperateIEntity
import com.mobile.teammodule.presenter.LinkPlayManagePresenter
import com.mobile.teammodule.ui.LinkPlayRoomActivity
import com.mobile.teammodule.ui.LinkPlayRoomUserListActivity
import alert.DialogDismisser
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import java.util.concurrent.TimeUnit

/**
 * Both presenters are created lazily on first use and are initialised with this object as their
 * view, so their results come back through the override methods further down.
 */
class LinkPlayOperator : LinkPlayManageContract.View, InfoPopCheckContract.View {

    /**
     * init(this) runs inside lazy, so the view is bound before the first presenter call goes out.
     */
    val mPresenter by lazy { LinkPlayManagePresenter().also { it.init(this) } }
    /**
     * Used only by applyControlDoCheck; its outcome arrives at infoCheckPass, infoPopCheckFail and
     * the showAntiAddicted, showVerified and showMaintain overrides.
     */
    private val mPopInfoCheckPresenter by lazy {
        InfoPopCheckPresenter().also {
            it.init(
                this
            )
        }
    }

    /**
     * Notice polling started by pollingCheckDialog; disposed once the notice is shown, or by
     * clearDisposable.
     */
    private var mPollingDisposable: Disposable? = null
    /**
     * Host time polling; assigned in doOnSubscribe inside startTimeCheck and disposed by
     * stopTimeCheck.
     */
    var timeCheckDisposable: Disposable? = null
    /**
     * Seat request countdown; replaced by each startRequestCountdown call and disposed and nulled
     * by clearCountdown.
     */
    var mRequestDisposable: Disposable? = null
    /**
     * One-shot timer before the relay check-back; delayCheckBackGameCallback disposes it after its
     * first tick.
     */
    internal var mCountDisposable: Disposable? = null
    /**
     * Length in seconds of the countdown that request() starts when isCountdown is true.
     */
    private val REQUEST_COUNTDOWN_SECCOND = 90L
    /**
     * Initial delay in seconds for delayCheckBackGame. onCheckBackSucceed overwrites it with a
     * positive server delayTime, and the value then persists for later checks; clear() does not
     * reset it.
     */
    var delayCheckTime = 18L
    /**
     * Set by request(): true when a real seat index is given and a target uid was resolved or
     * passed in, for example position 2 held by another user.
     */
    var isExchange = false
    /**
     * Message ids that checkMsgResult has already shown, so a given id opens its dialog at most
     * once.
     */
    val msgIdList = arrayListOf<String>()
    /**
     * True from startRequestCountdown until clearCountdown; while it is true, requestPosition
     * shows a hint instead of sending a new request.
     */
    var isRequestCounting = false
    /**
     * Refuse flag of the running countdown; also passed in each countdown dispatch and reset by
     * clearCountdown.
     */
    var isRefuse = false
    /**
     * Wall-clock time of the last live start that passed the live-state check; isStartTimeout
     * measures from it, and clear() sets it back to 0.
     */
    private var lastStartLiveMillis = 0L
    /**
     * Reset to false whenever a delayed check-back is armed; if it is true when the timer fires,
     * the check-back request is skipped.
     */
    var isGetRelayExitGameMessage = false
    /**
     * SystemClock.elapsedRealtime() value of the last allowed block or unblock operation; starting
     * at 0 lets the first call pass once the device has been up for more than ten seconds.
     */
    var lastBlockOperateTime = 0L
    /**
     * Becomes true once the countdown shows 30 seconds or less, and false again on a countdown's
     * first tick; showCountingDialog uses it to pick a toast or a dialog. clearCountdown leaves it
     * unchanged.
     */
    var showRequestToFast = false
    /**
     * The one random-mic dialog in use; replaced by getRandomMicInfoSuccess, nulled by its own
     * dismiss listener or by clear(); every random-mic success callback updates it only while it
     * is showing.
     */
    var mRandomMicInfoDialog: TeamRandomMicInfoDialog? = null
    /**
     * Kept so checkBackGame can dismiss the previous error dialog before showing a new one;
     * clear() does not dismiss it.
     */
    var mBackGameErrorDialog: CommonAlertDialog? = null
    /**
     * Cancelled by clear().
     */
    var checkJob: Job? = null

    // Stops the live stream once fewer than two members are left in the room
    private val stopLiveRunnable = Runnable {
        // Room and member state is read when the runnable runs, not when autoStopLive posts it,
        // and stopLive() adds its own host and room-type checks.
        LinkPlayManager.run {
            if (mInfo.memberCount() < 2) {
                if (mLinkPlayRoom?.isLivePlaying() == true) {
                    this@LinkPlayOperator.stopLive()
                }
            }
        }
    }

    /**
     * Reports state 1 for the room. With isZennoRio false it always sends mGameInfo's gid and an
     * empty node id. Otherwise the room's gid must match either the running game's gid or the
     * pending game's gid, and the game must already be started; the running game's gid and current
     * node id are then sent.
     */
    fun gameStatePreparing(isReconnect: Boolean = false, isZennoRio: Boolean = true) {
        LinkPlayManager.run {
            mLinkPlayRoom?.let {
                if (!isZennoRio) {
                    mPresenter.updateGameState(
                        it.uid ?: "",
                        1,
                        mGameInfo?.gid ?: "",
                        "",
                        isReconnect
                    )
                    return
                }
                // Example: room gid "A", running game "B", pending game "A" passes this check;
                // room gid "A" with running "B" and pending "C" returns without reporting.
                if (it.gid != GamePlayingManager.gameState.gameDetail?.gid && it.gid != GamePlayingManager.infoHelper().pendingGameInfo()?.gid) {
                    return
                }
                // A matching game that has not started yet reports nothing.
                if (GamePlayingManager.gameState.isGameStarted) {
                    mPresenter.updateGameState(
                        it.uid ?: "",
                        1,
                        GamePlayingManager.gameState.gameDetail?.gid ?: "",
                        GamePlayingManager.gameState.currentNode?.gameId ?: "",
                        isReconnect
                    )
                }
            }
        }
    }

    /**
     * Same rules as gameStatePreparing, but it reports state 2.
     */
    fun gameStateGaming(isReconnect: Boolean = false, isZennoRio: Boolean = true) {
        LinkPlayManager.run {
            mLinkPlayRoom?.let {
                if (!isZennoRio) {
                    mPresenter.updateGameState(
                        it.uid ?: "",
                        2,
                        mGameInfo?.gid ?: "",
                        "",
                        isReconnect
                    )
                    return
                }
                if (it.gid != GamePlayingManager.gameState.gameDetail?.gid && it.gid != GamePlayingManager.infoHelper().pendingGameInfo()?.gid) {
                    return
                }
                if (GamePlayingManager.gameState.isGameStarted) {
                    mPresenter.updateGameState(
                        it.uid ?: "",
                        2,
                        GamePlayingManager.gameState.gameDetail?.gid ?: "",
                        GamePlayingManager.gameState.currentNode?.gameId ?: "",
                        isReconnect
                    )
                }
            }
        }
    }

    fun gameStateNone(isReconnect: Boolean = false, isZennoRio: Boolean = true) {
        LinkPlayManager.run {
            // The account id is cleared even when there is no room to report to. isZennoRio is
            // not used on this path.
            mInfo.updateAccountId("")
            mLinkPlayRoom?.let {
                // State 0 is sent with empty game and node ids.
                mPresenter.updateGameState(
                    it.uid ?: "",
                    0,
                    "",
                    "",
                    isReconnect
                )
            }
        }
    }

    /**
     * Maps 1 to preparing and 2 to gaming; every other value, including 0 and negatives, reports
     * state 0. isReconnect keeps its default of false on these paths.
     */
    fun onGameStateChanged(state: Int, isZennoRio: Boolean = true) {
        when (state) {
            1 -> gameStatePreparing(isZennoRio = isZennoRio)
            2 -> gameStateGaming(isZennoRio = isZennoRio)
            else -> gameStateNone(isZennoRio = isZennoRio)
        }
    }

    fun autoStopLive(delay: Long) {
        // The auto-stop is scheduled only when ActivityUtils.getTopActivity() is not a LinkPlayRoomActivity. The pending
        // runnable is removed first, so each call restarts the delay instead of stacking
        // runnables. Member count is checked again when the runnable runs.
        if (ActivityUtils.getTopActivity() !is LinkPlayRoomActivity) {
            // removeCallbacks runs before postDelayed, so repeated calls keep at most one pending
            // stop, due one full delay after the latest call.
            LinkPlayManager.mHandler.removeCallbacks(stopLiveRunnable)
            LinkPlayManager.mHandler.postDelayed(stopLiveRunnable, delay)
        }
    }

    /**
     * Blocks the live stream on the host's side. The rate limit is checked first, so a call that
     * then stops at a maintenance toast or a role check still uses up the ten-second window.
     */
    fun blockLive() {
        if (!blockOperateCheck()) return
        LinkPlayManager.run {
            // The game-level maintenance flag is checked before the all-services flag, so when
            // both are set only the game-level toast appears.
            if (mLinkPlayRoom?.isServerCloseGame() == true) {
                ToastHelper.show(R.string.team_link_game_live_maintain)
                return
            }
            if (mLinkPlayRoom?.isServerCloseAll() == true) {
                ToastHelper.show(R.string.team_link_live_maintain)
                return
            }
            if (mLinkPlayRoom?.isLiveOrRelayRoom() != true || !mInfo.isHost()) return
            // The host needs either a started local game or a running relay game; with neither the
            // call does nothing.
            if (GamePlayingManager.gameState.isGameStarted || mInfo.isRelayGameRunning()) {
                mPresenter.blockLive()
            }
        }
    }

    fun setUserMicState(isOpen: Boolean) {
        LinkPlayManager.run {
            // Voice, live and relay rooms and emulator link rooms send the mic state; other room
            // types ignore the call without feedback.
            if (mLinkPlayRoom?.isVoiceOrLiveOrRelayRoom() == true || mLinkPlayRoom?.isEmulatorLinkRoom() == true)
                mPresenter.setUserMicState(mLinkPlayRoom?.uid ?: "", isOpen)
        }
    }

    fun setLockPosition(position: Int, state: Int) {
        LinkPlayManager.run {
            mLinkPlayRoom?.let {
                // Room id, uid and gid go in as empty strings when null; with no room at all, no
                // message is built or sent.
                val mikePositionMessage = SendMessageFactory.buildMikePositionMessage(
                    position,
                    state,
                    it.rid ?: "",
                    it.uid ?: "",
                    it.gid ?: ""
                )
                sendMessage(mikePositionMessage)
            }
        }
    }

    fun showTip(gid: String, type: String) {
        mPresenter.showTips(gid, type)
    }

    /**
     * Starts the host's live stream. It returns early when the local game belongs to a different
     * gid, when the room is not a live or relay room, when the user is not host, or when no game
     * is running. After that, the call goes on only if the live stream is not blocked and
     * isCancelBlock is false, or if isActiveOpen is true.
     */
    fun startLive(
        isCancelBlock: Boolean,
        isActiveOpen: Boolean = false, showError: Boolean = true, checkMember: Boolean = true
    ) {
        // A started game whose gid differs from the room's gid stops every variant, including
        // isActiveOpen.
        if (GamePlayingManager.gameState.isGameStarted &&
            GamePlayingManager.gameState.gameDetail?.gid != LinkPlayManager.mLinkPlayRoom?.gid
        ) return
        // With isCancelBlock the rate limit and maintenance checks apply; without it they are
        // skipped.
        if (isCancelBlock && !blockOperateCheck()) return
        if (isCancelBlock) {
            LinkPlayManager.run {
                if (mLinkPlayRoom?.isServerCloseGame() == true) {
                    ToastHelper.show(R.string.team_link_game_live_maintain)
                    return
                }
                if (mLinkPlayRoom?.isServerCloseAll() == true) {
                    ToastHelper.show(R.string.team_link_live_maintain)
                    return
                }
            }
        }
        LinkPlayManager.run {
            if (mLinkPlayRoom?.isLiveOrRelayRoom() != true || !mInfo.isHost()) return
            // Example: game started but playState 0, or game not started at all; the call goes on
            // only if the relay game is running.
            if (!GamePlayingManager.gameState.isGameStarted || !(GamePlayingManager.gameState.playState != 0)) {
                if (!mInfo.isRelayGameRunning()) {
                    return
                }
            }
            // Example: isCancelBlock true and isActiveOpen false makes this false, so nothing more
            // happens after the rate-limit check; isLiveBlocked() returning null also fails the
            // first half.
            if ((!isCancelBlock && mLinkPlayRoom?.isLiveBlocked() == false) || isActiveOpen) {
                if (isCancelBlock) {
                    // The unblock path goes straight to the presenter, without the member-count or
                    // live-state checks.
                    mPresenter.startLive(isCancelBlock, showError)
                } else {
                    // With checkMember true, a room of fewer than two members does not start live.
                    if (checkMember && mInfo.memberCount() < 2) return
                    // The server's live state is checked first; a server-side game or global close
                    // silently abandons the start.
                    mOperator.getLiveState(mLinkPlayRoom?.uid ?: "") { isSuccess, liveState ->
                        if (isSuccess) {
                            if (liveState.isServerCloseGame() || liveState.isServerCloseAll()) {
                                return@getLiveState
                            }
                            // Recorded before the presenter call, so isStartTimeout counts from
                            // the moment the start was sent.
                            lastStartLiveMillis = System.currentTimeMillis()
                            mPresenter.startLive(isCancelBlock, showError)
                        } else {
                            // On a failed check the error dialog appears only while a game is
                            // playing and showError is true; its retry calls startLive again with
                            // the same four arguments.
                            if ((GamePlayingManager.gameState.playState != 0)) {
                                if (showError) showStartLiveErrorDialog {
                                    this@LinkPlayOperator.startLive(isCancelBlock, isActiveOpen, showError, checkMember)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Polls the host's remaining play time every 62 seconds.
     */
    @SuppressLint("CheckResult")
    fun startTimeCheck() {
        // Any earlier poll is disposed first, so repeated calls leave a single 62-second poll
        // running.
        timeCheckDisposable?.dispose()
        // The initial delay is 0, so the first check is sent at once and then every 62 seconds on
        // the main thread.
        Observable.interval(0, 62, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The Disposable is captured in doOnSubscribe, not from subscribe(), so
                // stopTimeCheck can reach it before the first tick.
                timeCheckDisposable = it
            }.subscribe {
                checkHostTime()
            }
    }

    private fun checkHostTime() {
        // Sends the game gid, room uid and the started game's otherId, each empty when missing;
        // the answer returns through checkTimeTip.
        mPresenter.hostCheckTime(
            LinkPlayManager.mGameInfo?.gid ?: "",
            LinkPlayManager.mLinkPlayRoom?.uid ?: "",
            LinkPlayManager.mStartGameInfo?.otherId ?: ""
        )
    }

    /**
     * When remainTime is present and at most 0, it stops live, stops the started game by its
     * otherId and ends polling. Example: remainTime 0 stops everything; a null msg or null
     * remainTime only dispatches. The tip is dispatched in every case, null included.
     */
    override fun checkTimeTip(msg: HostCheckTimeReasonEntity?) {
        val remainTime = msg?.remainTime
        if (remainTime != null && remainTime.toInt() <= 0) {
            stopLive()
            LinkPlayManager.mStartGameInfo?.let {
                GamePlayingManager.stopGame(it.otherId ?: "", false)
            }
            stopTimeCheck()
        }
        LinkPlayManager.mSubject.dispatchHostTimetip(msg)
    }

    fun stopTimeCheck() {
        timeCheckDisposable?.dispose()
    }

    fun stopLive() {
        LinkPlayManager.run {
            // Same host and room-type guard as startLive but with no game-state check, so it also
            // works after the game has ended.
            if (mLinkPlayRoom?.isLiveOrRelayRoom() != true || !mInfo.isHost()) return
            mPresenter.stopLive()
        }
    }

    fun checkLinkPlayRoomState(saveUserGameStatus: Boolean, callback: (Parcelable?, Boolean) -> Unit) {
        mPresenter.checkLinkPlayState(saveUserGameStatus, callback)
    }

    fun checkBackGame() {
        // Only when both callback flags are true does the game restart; any other result replaces
        // the previous error dialog with a non-cancelable one.
        ZennoRioHelper.checkIsRelayAlive(ZennoRioUtils.getAccountId() ?: "") { s, t ->
            if (s && t) {
               startGame()
            } else {
                mBackGameErrorDialog?.dismiss()
                ActivityUtils.getTopActivity()?.let {
                    mBackGameErrorDialog = CommonAlertDialog(it).apply {
                        setCancelable(false)
                        setLeftText(it.getString(R.string.common_cancel))
                        setRightText(it.getString(R.string.game_dialog_btn_restart))
                        setMessage(it.getString(R.string.team_game_is_closed))
                        setOnAlertListener(object : DialogDismisser() {
                            // Only the restart button acts: it asks the server about returning to
                            // the relay game, and the answer arrives at onCheckBackSucceed.
                            override fun onRight(dialog: Dialog?) {
                                super.onRight(dialog)
                                relayCheckBackGame()
                            }
                        })
                        show()
                    }
                }
            }
        }
    }

    override fun dismissLoading() {
        // Uses the LinkPlayManageContract.View implementation; showLoading and toast below do the
        // same.
        super<LinkPlayManageContract.View>.dismissLoading()
    }

    fun exitRoom(rid: String?, uid: String?, isUserClose: Boolean = false) {
        // The presenter takes uid before rid, the reverse of this method's parameter order.
        mPresenter.exitRoom(uid, rid, isUserClose)
    }

    fun exitRoom(hostUid: String?, callback: (() -> Unit)) {
        mPresenter.exitRoom(hostUid, callback)
    }

    fun checkEnterGame(callback: (isSuccess: Boolean) -> Unit) {
        // Without a room uid the callback gets false at once and no request is sent.
        LinkPlayManager.mLinkPlayRoom?.uid?.apply {
            mPresenter.checkEnterGame(this, callback)
        } ?: kotlin.run {
            callback.invoke(false)
        }
    }

    /**
     * Allows a block/unblock operation at most once every ten seconds.
     */
    fun blockOperateCheck(): Boolean {
        // elapsedRealtime is monotonic, so changing the wall clock cannot open or close the
        // window.
        val currentTime = SystemClock.elapsedRealtime()
        val dValue = currentTime - lastBlockOperateTime
        // Example: last allowed at 100000 ms, now 105000 ms, so the 5000 ms gap is under the
        // limit; the toast shows and the stored time stays, and the window is still measured from
        // the last allowed call.
        if (dValue < 10 * 1000) {
            ActivityUtils.getTopActivity()?.let {
                // Only an explicit portrait request counts as portrait; unspecified or landscape
                // orientations use the centred toast shifted up by half the status bar height.
                val isPortrait = it.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                val toast = StringUtils.getString(R.string.team_link_play_blocked_operate_frequently)
                if (isPortrait) {
                    ToastHelper.showTextWithGravity(toast, Gravity.TOP, 0, dpIntToPx(70))
                } else {
                    ToastHelper.showTextWithGravity(
                        toast,
                        Gravity.CENTER,
                        -BarUtils.getStatusBarHeight() / 2,
                        0
                    )
                }
            }
            return false
        }
        lastBlockOperateTime = currentTime
        return true
    }

    /**
     * Example: live started 12000 ms ago gives true, 8000 ms ago gives false; after clear() the
     * stored time is 0, so it returns true.
     */
    fun isStartTimeout() = System.currentTimeMillis() - lastStartLiveMillis > 10000

    /**
     * Guarded by isRequestCounting, so a new request is not sent while the previous countdown
     * runs; position -1 selects no seat index.
     */
    fun requestPosition(position: Int, targetUid: String = "", isGetMicSeatTargetUid: Boolean = true) {
        if (isRequestCounting) {
            showCountingDialog()
            return
        }
        request(position, true, targetUid, isGetMicSeatTargetUid)
    }

    /**
     * Unlike requestPosition, there is no countdown guard and no countdown is started.
     */
    fun useControl(position: Int, targetUid: String = "", isGetMicSeatTargetUid: Boolean = true) {
        request(position, false, targetUid, isGetMicSeatTargetUid)
    }

    private fun request(
        position: Int,
        isCountdown: Boolean,
        targetUid: String = "",
        isGetMicSeatTargetUid: Boolean = true
    ) {
        LinkPlayManager.mLinkPlayRoom?.let {
            // The apply type depends on the room type and on whether a seat is requested
            val type = when (it.roomType) {
                // Example: room type 1 with position -1 gives type 1, with position 2 gives type
                // 2; room type 4 always gives 5; other types give 3 or 4.
                1 -> if (position == -1) 1 else 2
                4 -> 5
                else -> {
                    if (position == -1) 3 else 4
                }
            }
            var target = targetUid
            // An explicit targetUid takes priority; otherwise the uid of the controller at that
            // seat is used, and an index past the end or an empty seat gives "".
            if (TextUtils.isEmpty(targetUid) && isGetMicSeatTargetUid) {
                target = if (position == -1) "" else it.controllers?.let { controllers ->
                    if (position > controllers.size - 1) null else controllers[position]
                }?.userInfo?.uid ?: ""
            }
            isExchange = position != -1 && !TextUtils.isEmpty(target)
            mPresenter.doApply(type, position, it.uid ?: "", target)

            // The countdown starts as soon as the request is sent, not on success; onDoApplyFailed
            // and the failure codes in toastOrShowTipDialog end it.
            if (isCountdown) startRequestCountdown(position, false, REQUEST_COUNTDOWN_SECCOND)
        }
    }

    fun giveUpControl(exitType: Int = 0) {
        mPresenter.giveUpControl(exitType)
    }

    fun upMicSite(position: Int) {
        LinkPlayManager.run {
            mLinkPlayRoom?.let {
                // The current safety-mode flag from mInfo goes with the seat request.
                val safetyModel = mInfo.isSafetyMode()
                mPresenter.upMicSite(position, it.uid ?: "", safetyModel)
            }
        }
    }

    fun setGamePauseType(type: Int) {
        // Only a non-host in a relay room, with a started game, reports a pause type.
        if (GamePlayingManager.gameState.isGameStarted) {
            LinkPlayManager.run {
                if (mLinkPlayRoom?.isRelayRoom() != true || mInfo.isHost()) return
                mPresenter.setGamePauseType(type, mLinkPlayRoom?.uid ?: "")
            }
        }
    }

    fun recordLinkPlayStart(gid: String) {
        mPresenter.recordStartLinkPlay(gid)
    }

    /**
     * The callback may receive null as the mute state.
     */
    fun getUserMuteState(uid: String, callback: (muteRespEntity: UserMuteRespEntity?) -> Unit) {
        mPresenter.getUserMuteState(uid, callback)
    }

    fun setUserMute(
        uid: String,
        timeValue: String,
        timeType: String,
        reason: String,
        callback: (muteRespEntity: UserMuteRespEntity?) -> Unit
    ) {
        mPresenter.setUserMute(uid, timeValue, timeType, reason, callback)
    }

    fun limitUser(uid: String, type: Int) {
        mPresenter.limitUser(uid, type)
    }

    fun recoveryUser(uid: String, type: Int) {
        mPresenter.recoveryUser(uid, type)
    }

    fun noticeStartLive(callback: (isSuccess: Boolean) -> Unit) {
        // Missing room ids are sent as empty strings; the presenter is called even without a room.
        val uid = LinkPlayManager.mLinkPlayRoom?.uid ?: ""
        val roomId = LinkPlayManager.mLinkPlayRoom?.rid ?: ""
        mPresenter.noticeStartLive(uid, roomId, callback)
    }

    fun linkPlaySupport() {
        // Hosts are skipped; only other members send this.
        if (LinkPlayManager.mInfo.isHost()) return
        mPresenter.linkPlaySupport(LinkPlayManager.mLinkPlayRoom?.uid ?: "")
    }

    fun refreshPlayStatus() {
        mPresenter.refreshPlayStatus(LinkPlayManager.mLinkPlayRoom?.uid ?: "")
    }

    fun removeAllMicAndLock() {
        mPresenter.removeAllMicAndLock()
    }

    fun removeMicAndLock(user: LoginUserInfoEntity, showLoading: Boolean = false, callback: (() -> Unit)?) {
        // With a null uid nothing is sent and the callback is not invoked.
        user.uid?.let {
            mPresenter.removeMicAndLock(it, showLoading, callback)
        }
    }

    /**
     * Removes the user from the mic seat, asking for confirmation first when a title is given.
     */
    fun removeMicSite(user: LoginUserInfoEntity, callback: (() -> Unit)?) {
        // dialogShow makes sure the presenter is called exactly once: either from the confirm
        // button or directly below. If a title exists but ActivityUtils.getTopActivity() is null, removal goes ahead
        // without confirmation.
        var dialogShow = false
        user.removeTitle?.let { title ->
            ActivityUtils.getTopActivity()?.let {
                dialogShow = true
                CommonAlertDialog(it).apply {
                    setMessage(title)
                    setOnAlertListener(object : DialogDismisser() {
                        override fun onRight(dialog: Dialog?) {
                            super.onRight(dialog)
                            // Only the confirm button removes; a null uid at that point does
                            // nothing.
                            user.uid?.let { uid ->
                                mPresenter.removeMicSite(uid, callback)
                            }
                        }
                    })
                    show()
                }
            }
        }
        if (dialogShow) return
        user.uid?.let {
            mPresenter.removeMicSite(it, callback)
        }
    }

    fun setArchiveState(huid: String, cannotDelete: Boolean, callback: (isSuccess: Boolean) -> Unit) {
        mPresenter.setArchiveState(huid, cannotDelete, callback)
    }

    /**
     * Kicks the user out of the room, asking for confirmation first when a title is given.
     */
    fun kickOut(user: LoginUserInfoEntity, showLoading: Boolean = false, callback: (() -> Unit)?) {
        // Same once-only pattern as removeMicSite; showLoading is forwarded on both the confirmed
        // and the direct path.
        var dialogShow = false
        user.expelTitle?.let { title ->
            ActivityUtils.getTopActivity()?.let {
                dialogShow = true
                CommonAlertDialog(it).apply {
                    setMessage(title)
                    setOnAlertListener(object : DialogDismisser() {
                        override fun onRight(dialog: Dialog?) {
                            super.onRight(dialog)
                            user.uid?.let { uid ->
                                mPresenter.kickOut(uid, showLoading, callback)
                            }
                        }
                    })
                    show()
                }
            }
        }
        if (dialogShow) return
        user.uid?.let {
            mPresenter.kickOut(it, showLoading, callback)
        }
    }

    /**
     * Non-cancelable dialog built from the server's tipBtn texts, with missing texts shown as
     * empty.
     */
    fun showReturnControlDialog(tipTextData: MessageRelayReturnControl) {
        ActivityUtils.getTopActivity()?.let {
            val lastDialog = CommonAlertDialog(it)
            lastDialog.apply {
                setCancelable(false)
                setMessage(tipTextData.tipBtn?.content ?: "")
                setLeftText(tipTextData.tipBtn?.leftText ?: "")
                setRightText(tipTextData.tipBtn?.rightText ?: "")
                setOnAlertListener(object : DialogDismisser() {
                    // onLeft does not call super.onLeft, unlike onRight; this dialog is handed on
                    // so the follow-up can dismiss it.
                    override fun onLeft(dialog: Dialog?) {
                        showRelayExitGameDialog(lastDialog, tipTextData.subBtn)
                    }

                    override fun onRight(dialog: Dialog?) {
                        super.onRight(dialog)
                        // The first dialog is dismissed later, only once the game actually
                        // restarts.
                        checkIsRelayAlive(lastDialog)
                    }
                })
                show()
            }
        }
    }

    private fun showRelayExitGameDialog(lastDialog: CommonAlertDialog, subBtn: MessageBtnEntity?) {
        // Built on the first dialog's context; confirming dismisses the first dialog and gives up
        // control with the default exit type 0.
        CommonAlertDialog(lastDialog.context).apply {
            setCancelable(false)
            setMessage(subBtn?.content ?: "")
            setLeftText(subBtn?.leftText ?: "")
            setRightText(subBtn?.rightText ?: "")
            setOnAlertListener(object : DialogDismisser() {
                override fun onRight(dialog: Dialog?) {
                    super.onRight(dialog)
                    lastDialog.dismiss()
                    giveUpControl()
                }
            })
            show()
        }
    }

    /**
     * Uses only the content and rightText of backBtn; leftText is ignored and the tip dialog is
     * not cancelable.
     */
    private fun showSingleBtnDialog(backBtn: MessageBtnEntity?) {
        ActivityUtils.getTopActivity()?.let {
            showTipDialog(
                it,
                backBtn?.content ?: "",
                backBtn?.rightText ?: ""
            )
        }
    }

    private fun checkIsRelayAlive(lastDialog: CommonAlertDialog) {
        // A failed query only toasts and leaves the dialog open for another try.
        ZennoRioHelper.checkIsRelayAlive(ZennoRioUtils.getAccountId() ?: "") { isResquest, isRunning ->
            if (isResquest) {
                if (isRunning) {
                    // startGame runs before the dialog is dismissed.
                    startGame()
                    lastDialog.dismiss()
                } else {
                    // Relay not running: a second non-cancelable dialog is shown, and its restart
                    // button dismisses the first dialog and restarts.
                    CommonAlertDialog(lastDialog.context).apply {
                        setCancelable(false)
                        setMessage(StringUtils.getString(R.string.team_relay_long_time_no_operation))
                        setRightText(
                            StringUtils.getString(R.string.team_relay_long_time_no_operation_btn_restart)
                        )
                        setOnAlertListener(object : DialogDismisser() {
                            override fun onRight(dialog: Dialog?) {
                                super.onRight(dialog)
                                lastDialog.dismiss()
                                startGame()
                            }
                        })
                        show()
                    }
                }
            } else {
                ToastHelper.show(R.string.team_relay_check_is_relay_alive_failed)
            }
        }
    }

    fun startGame() {
        // The host sends one immediate time check; clear() below then stops polling but does not
        // cancel that request.
        if (LinkPlayManager.mInfo.isHost()) {
            checkHostTime()
        }
        // Countdowns, timers, the random-mic dialog and the account id are reset before
        // navigating.
        clear()
        // On the room or user-list page an event is dispatched, on the game page nothing happens,
        // and anywhere else the app opens the room page with the flag set to true.
        when (ActivityUtils.getTopActivity()) {
            is LinkPlayRoomActivity, is LinkPlayRoomUserListActivity -> LinkPlayManager.mSubject.dispatchStartGame()
            is GamePlayingActivity -> {}
            else -> Navigator.getInstance().teamNavigator.toLinkPlayRoom(LinkPlayManager.mLinkPlayRoom, true)
        }
    }

    /**
     * Applies for control; non-host players in relay rooms confirm a notice first.
     */
    fun applyControl(activity: BaseActivity) {
        LinkPlayManager.run {
            if (mLinkPlayRoom?.isRelayRoom() == true && !mInfo.isHost()) {
                // Only the continue button goes on to the checks; cancel ends the flow.
                activity.showConfirmDialog(
                    activity.getString(R.string.team_relay_mobile_notice),
                    activity.getString(com.mobile.gamemodule.R.string.common_cancel),
                    activity.getString(R.string.team_continue_request_control),
                    true
                ) {
                    applyControlCheck(activity)
                }
            } else {
                applyControlCheck(activity)
            }
        }
    }

    private fun applyControlCheck(activity: BaseActivity) {
        // Emulator link rooms skip the plugin check; other rooms continue only when
        // checkPluginState calls back.
        if (LinkPlayManager.mLinkPlayRoom?.isEmulatorLinkRoom() == true) {
            applyControlDoCheck(activity)
        } else {
            CGPluginManager.checkPluginState { applyControlDoCheck(activity) }
        }
    }

    internal fun applyControlDoCheck(activity: BaseActivity) {
        // The outcome returns through infoCheckPass or infoPopCheckFail, or through the
        // showAntiAddicted, showVerified and showMaintain dialogs.
        mPopInfoCheckPresenter.check(
            "2",
            LinkPlayManager.mLinkPlayRoom?.gid,
            "0",
            "0",
            LinkPlayManager.mLinkPlayRoom?.uid,
            true,
            activity,
            false
        )
    }

    /**
     * Requests control directly unless this is a relay room with a local game preparing or playing
     * but not yet started; in that case it first asks to exit that game. isDownComplete and
     * limitData are not used here.
     */
    override fun infoCheckPass(isDownComplete: Boolean, limitData: TimeLimitEntity?) {
        LinkPlayManager.run {
            // Example: relay room, playState 0, isPreparing true, game not started goes to the
            // exit-game dialog; the same room with the game already started requests at once.
            if (mLinkPlayRoom?.isRelayRoom() == false ||
                (!((GamePlayingManager.gameState.playState != 0) || GamePlayingManager.gameState.isPreparing) || GamePlayingManager.gameState
                    .isGameStarted)
            ) {
                this@LinkPlayOperator.requestPosition(-1)
            } else {
                // False when mGameInfo is null, which selects the message naming both games.
                val isGameSame = mGameInfo?.let { GamePlayingManager.getStatusHelper().isCurrentZennoRio(it) } == true
                if (isGameSame) {
                    val toast = StringUtils.getString(
                        R.string.team_relay_exit_game_apply_control_same,
                        GamePlayingManager.gameState.gameDetail?.title
                    )
                    showChangeGameDialog(toast)
                } else {
                    val toast = StringUtils.getString(
                        R.string.team_relay_exit_game_apply_control,
                        GamePlayingManager.gameState.gameDetail?.title, mGameInfo?.title
                    )
                    showChangeGameDialog(toast)
                }
            }
        }
    }

    override fun infoPopCheckFail(msg: String?) {
        ToastHelper.showText(msg)
    }

    /**
     * Only the left button acts: it drops keep-game, exits the current game and requests control
     * with no seat index.
     */
    private fun showChangeGameDialog(toast: String) {
        val activity = ActivityUtils.getTopActivity()
        CommonAlertDialog(activity).apply {
            setMessage(toast)
            setLeftText(context.getString(R.string.game_playing_window_right))
            setRightText(context.getString(R.string.game_dialog_time_out_right))
            setCancelable(true)
            setOnAlertListener(object : DialogDismisser() {
                override fun onLeft(dialog: Dialog?) {
                    super.onLeft(dialog)
                    GamePlayingManager.playingState().setKeepGame(false)
                    GamePlayingManager.exitGame()
                    requestPosition(-1)
                }
            })
            show()
        }
    }

    override fun onCheckBackSucceed(data: RelayCheckBackEntity) {
        // The checks run in order. A positive delayTime only re-arms the delayed check; for
        // example delayTime 5 sets delayCheckTime to 5 and asks again after five seconds.
        if (data.delayTime != null && data.delayTime!! > 0) {
            delayCheckTime = data.delayTime ?: 18L
            delayCheckBackGame()
            return
        }
        // State 6 marks a return to the game, shows the relay dialog when returnControl exists,
        // and starts the game if it is not already running.
        if (data.state == 6) {
            GamePlayingManager.playingState().setReturnGame(true)
            showRelayDialog(data)
            checkStartGame()
            return
        }
        // If canBack is true and there is no returnControl, the game restarts straight away. If
        // returnControl is present, only the dialog is shown. If canBack is false or null, only a
        // backBtn single-button dialog can appear.
        if (data.canBack == true) {
            if (data.returnControl == null) {
                GamePlayingManager.playingState().setReturnGame(true)
                checkStartGame()
            } else {
                showRelayDialog(data)
            }
        } else {
            data.returnControl?.let {
                if (it.backBtn != null) {
                    showSingleBtnDialog(it.backBtn)
                }
            }
        }
    }

    private fun checkStartGame() {
        // Skipped when the local game is started with playState 2, or when isZennoRioRunning() is
        // true; otherwise startGame runs.
        if (!(GamePlayingManager.gameState.isGameStarted && GamePlayingManager.gameState.playState == 2)) {
            if (!GamePlayingManager.getStatusHelper().isZennoRioRunning()
            ) {
                startGame()
            }
        }
    }

    private fun showRelayDialog(data: RelayCheckBackEntity) {
        // No returnControl shows nothing; without backBtn the two-step return dialog is used,
        // otherwise the single-button one.
        data.returnControl?.let {
            if (it.backBtn == null) {
                showReturnControlDialog(it)
            } else {
                showSingleBtnDialog(it.backBtn)
            }
        }
    }

    /**
     * Resets the session: it cancels checkJob, clears the account id and live start time, disposes
     * all four interval streams and closes the random-mic dialog. delayCheckTime, msgIdList,
     * showRequestToFast and lastBlockOperateTime are kept.
     */
    fun clear() {
        checkJob?.cancel()
        LinkPlayManager.mInfo.updateAccountId("")
        lastStartLiveMillis = 0L
        stopTimeCheck()
        clearCountdown()
        clearDisposable()
        // The listener is detached and the field nulled here directly, not left to the dialog's
        // dismiss listener.
        mRandomMicInfoDialog?.apply {
            dismiss()
            setMOperateListener(null)
        }
        mRandomMicInfoDialog = null
    }

    fun clearDisposable() {
        // Only the check-back timer and notice polling; the time check and request countdown have
        // their own stop methods.
        mCountDisposable?.dispose()
        mCountDisposable = null
        mPollingDisposable?.dispose()
        mPollingDisposable = null
    }

    /**
     * Ticks start at once and then come once per second, giving remainSecond = countSecond - tick.
     * Example with 90: ticks 0 to 90 emit 90 down to 0, tick 60 gives 30 and sets
     * showRequestToFast, and tick 90 gives 0 and clears the countdown.
     */
    fun startRequestCountdown(position: Int, refuse: Boolean, countSecond: Long) {
        isRequestCounting = true
        this.isRefuse = refuse
        // A running countdown is replaced, never stacked.
        mRequestDisposable?.dispose()
        mRequestDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe {
                val remainSecond = countSecond - it
                remainSecond.apply {
                    showRequestToFast = remainSecond <= 30
                    // clearCountdown disposes this stream, but the dispatch below still runs for
                    // this tick, so listeners receive the final 0.
                    if (remainSecond <= 0) {
                        clearCountdown()
                    }
                    LinkPlayManager.mSubject.dispatchRequestCountdown(remainSecond, position, refuse)
                }
            }
    }

    fun clearCountdown() {
        // showRequestToFast is left as it is, so the next counting hint depends on the next
        // countdown's first tick.
        isRefuse = false
        isRequestCounting = false
        mRequestDisposable?.dispose()
        mRequestDisposable = null
    }

    fun showCountingDialog() {
        // Within the last 30 seconds a short toast appears; earlier, a tip dialog explains the
        // request is pending.
        if (showRequestToFast) {
            ToastHelper.show(R.string.team_link_play_room_request_control_later)
        } else {
            showTipDialog(R.string.team_link_play_room_requesting_control)
        }
    }

    private fun checkModuleRequest(isOpenMic: Boolean, showLoading: Boolean) {
        LinkPlayManager.run {
            // Without a room, uid or gid the request is dropped and no result callback follows.
            if (mLinkPlayRoom != null && mLinkPlayRoom?.uid != null && mLinkPlayRoom?.gid != null) {
                mPresenter.checkModule(
                    mLinkPlayRoom!!.roomType,
                    mLinkPlayRoom?.uid!!,
                    mLinkPlayRoom?.gid!!,
                    isOpenMic,
                    showLoading
                )
            }
        }
    }

    /**
     * Opening the mic requires the real-name check to pass first.
     */
    fun checkModule(isOpenMic: Boolean = true, showLoading: Boolean = false) {
        // Opening the mic passes the real-name check first; with no top activity nothing is sent.
        // Closing the mic skips the check.
        if (isOpenMic) {
            ActivityUtils.getTopActivity()?.apply {
                AuthCheckUtil.checkAuth(
                    "8",
                    this,
                    true,
                    object : AuthCheckUtil.RealNameCheckCallbackListener {
                        override fun onNext() {
                            checkModuleRequest(isOpenMic, showLoading)
                        }

                        override fun goBindMobile() {
                            Navigator.getInstance().mineNavigator.toBindMobile()
                        }

                        override fun goRealName(isCancel: Boolean) {
                            // A cancelled real-name prompt does not navigate.
                            if (!isCancel) Navigator.getInstance().mineNavigator.toRealNameAuth()
                        }
                    }
                )
            }
            return
        }
        checkModuleRequest(isOpenMic, showLoading)
    }

    override fun onCheckModuleSucceed(data: CheckModuleResultEntity, isOpenMic: Boolean) {
        // Only micState 1 dispatches success; any other value toasts the server message and
        // dispatches nothing.
        if (data.micState != 1) {
            ToastHelper.showText(data.msg)
        } else {
            LinkPlayManager.mSubject.dispatchCheckModuleResult(true, isOpenMic)
        }
    }

    fun checkMsg(type: Int) {
        mPresenter.checkMsg(type, LinkPlayManager.mLinkPlayRoom?.rid ?: "")
    }

    override fun checkMsgResult(result: LinkPlayRoomStateInfo) {
        // Only code -1000 is shown. A null msgId is stored as "", so once one id-less message has
        // shown, later id-less ones are suppressed.
        if (result.code == -1000) {
            if (!msgIdList.contains(result.msgId ?: "")) {
                msgIdList.add(result.msgId ?: "")
                ActivityUtils.getTopActivity()?.apply {
                    LinkPlayManager.mOperator.showTipDialog(
                        this,
                        result.content ?: "",
                        cententGravity = Gravity.CENTER
                    )
                }
            }
        }
    }

    internal fun recycleControlAction(context: Context, causeId: String, callback: () -> Unit) {
        // The text depends on whether this is a relay room; the dialog has a close button and is
        // not cancelable.
        val toast = if (LinkPlayManager.mLinkPlayRoom?.isRelayRoom() == true)
            context.getString(R.string.team_relay_play_control_recycle_confirm)
        else
            context.getString(R.string.team_link_play_control_recycle_confirm)

        CommonAlertDialog(context).apply {
            setMessage(toast)
            setShowClose(true)
            setCancelable(false)
            setOnAlertListener(object : DialogDismisser() {
                override fun onRight(dialog: Dialog?) {
                    super.onRight(dialog)
                    // The callback runs right after the request is sent, not after the server
                    // answers.
                    mPresenter.recycleControl(causeId)
                    callback()
                }
            })
            show()
        }
    }

    fun recycleControl(context: Context, uid: String, callback: () -> Unit = {}) {
        // uid is passed on as the causeId; emulator link rooms skip the plugin state check.
        if (LinkPlayManager.mLinkPlayRoom?.isEmulatorLinkRoom() == true) {
            recycleControlAction(context, uid, callback)
        } else {
            CGPluginManager.checkPluginState { recycleControlAction(context, uid, callback) }
        }
    }

    fun applyControlRequest(request: MessageControlRequest) {
        // Emulator link rooms need the game service to be playing; the other checks below do not
        // apply to them.
        if (LinkPlayManager.isEmulatorLinkRoom()) {
            if (ServiceRegistry.mGameService.isPlaying()) {
                mPresenter.applyControlRequest(
                    LinkPlayManager.mLinkPlayRoom?.uid ?: "",
                    request.user?.uid ?: ""
                )
            } else {
                ToastHelper.show(R.string.team_link_play_start_game_first)
            }
            return
        }

        // Otherwise approval needs a started local game with a non-zero playState, or a relay room
        // whose relay game is running. Example: game not started, relay room, relay running:
        // approval is sent.
        if (!(GamePlayingManager.gameState.playState != 0) || !GamePlayingManager.gameState.isGameStarted) {
            if (LinkPlayManager.mLinkPlayRoom?.isRelayRoom() != true ||
                !LinkPlayManager.mInfo.isRelayGameRunning()
            ) {
                ToastHelper.show(R.string.team_link_play_start_game_first)
                return
            }
        }
        mPresenter.applyControlRequest(
            LinkPlayManager.mLinkPlayRoom?.uid ?: "",
            request.user?.uid ?: ""
        )
    }

    fun refuseControlRequest(request: MessageControlRequest) {
        // Same gating as applyControlRequest, applied to refusals.
        if (LinkPlayManager.isEmulatorLinkRoom()) {
            if (ServiceRegistry.mGameService.isPlaying()) {
                mPresenter.refuseControlRequest(LinkPlayManager.mLinkPlayRoom?.uid ?: "",
                    request.user?.uid ?: "")
            } else {
                ToastHelper.show(R.string.team_link_play_start_game_first)
            }
            return
        }
        if (!(GamePlayingManager.gameState.playState != 0) || !GamePlayingManager.gameState.isGameStarted) {
            if (LinkPlayManager.mLinkPlayRoom?.isRelayRoom() != true ||
                !LinkPlayManager.mInfo.isRelayGameRunning()
            ) {
                ToastHelper.show(R.string.team_link_play_start_game_first)
                return
            }
        }
        mPresenter.refuseControlRequest(LinkPlayManager.mLinkPlayRoom?.uid ?: "", request.user?.uid ?: "")
    }

    /**
     * Registers the game account id unless the same id is already registered.
     */
    fun registerGameAccountId(aid: String) {
        // Example: the same id that is already registered is skipped; the same id that is not yet
        // registered is sent again.
        if (aid != LinkPlayManager.mInfo.accountId() || !LinkPlayManager.mInfo.isAccountRegistered()) {
            // Stored locally before the request, so the id is kept even if registration fails.
            LinkPlayManager.mInfo.updateAccountId(aid)
            mPresenter.registerGameAccountId(aid, LinkPlayManager.mLinkPlayRoom?.rid ?: "")
        }
    }

    fun relayCheckBackGame() {
        // Without a room uid nothing is sent; the answer arrives at onCheckBackSucceed.
        LinkPlayManager.mLinkPlayRoom?.uid?.let {
            mPresenter.checkBack(it)
        }
    }

    private fun delayCheckBackGame() {
        // Only relay rooms arm the timer; the previous timer is disposed so only the latest one
        // fires.
        if (LinkPlayManager.mLinkPlayRoom?.isRelayRoom() == true) {
            isGetRelayExitGameMessage = false
            mCountDisposable?.dispose()
            // The first tick comes after delayCheckTime seconds; the callback disposes the stream
            // then, so it fires once.
            mCountDisposable = Observable.interval(delayCheckTime, 1, TimeUnit.SECONDS)
                .compose(RxUtil.rxSchedulerHelper()).subscribe {
                    delayCheckBackGameCallback(it)
                }
        }
    }

    private fun delayCheckBackGameCallback(it: Long?) {
        // The tick value is not used; an exit-game message flagged during the wait cancels the
        // check-back.
        if (!isGetRelayExitGameMessage) {
            relayCheckBackGame()
        }
        mCountDisposable?.dispose()
    }

    fun setOpenSafetyMode(open: Boolean, uid: String = "") {
        // Only hosts send the safety-mode change.
        if (LinkPlayManager.mInfo.isHost()) {
            mPresenter.setSafetyMode(uid, open)
        }
    }

    fun updateSafetyInfo() {
        mPresenter.updateSafetyInfo()
    }

    fun updateShrinkScreen(state: String) {
        // Nothing is sent without a room uid.
        LinkPlayManager.mLinkPlayRoom?.uid?.let {
            mPresenter.updateShrinkScreen(it, state)
        }
    }

    fun cancelReconnect() {
        mPresenter.cancelReconnect()
    }

    fun getLiveState(huid: String, callback: (isSuccess: Boolean, liveState: MessageLiveState) -> Unit) {
        // A null state is replaced by a default MessageLiveState, so callers always get a non-null
        // object, even on failure.
        mPresenter.getLiveStatus(huid) { success, state -> callback(success, state ?: MessageLiveState()) }
    }

    fun setRandomMicRepeatMode(status: String) {
        mPresenter.setRandomMicRepeatMode(status)
    }

    fun randomMicJoinOperate(cancel: Boolean, huid: String) {
        mPresenter.randomMicJoinOperate(cancel, huid)
    }

    fun getRandomMicInfo(huid: String) {
        mPresenter.getRandomMicInfo(huid)
    }

    /**
     * True only when the dialog exists and is showing; each random-mic result below updates the
     * dialog only then.
     */
    fun checkRandomMicInfoDialogStatus(): Boolean {
        if (mRandomMicInfoDialog?.isShowing == true) {
            return true
        }
        return false
    }

    override fun getRandomMicInfoSuccess(info: TeamRandomMicInfoEntity) {
        // With no top activity the old dialog stays as it was. Otherwise it is closed and
        // detached, and a new one takes its place, with operate actions routed back to this
        // class's methods.
        ActivityUtils.getTopActivity()?.apply {
            mRandomMicInfoDialog?.apply {
                dismiss()
                setMOperateListener(null)
            }
            mRandomMicInfoDialog = TeamRandomMicInfoDialog(this, LinkPlayManager.mInfo.isHost(), info).apply {
                setOnDismissListener {
                    setMOperateListener(null)
                    // The identity check keeps a late dismissal of a replaced dialog from clearing
                    // the newer one.
                    if (mRandomMicInfoDialog === it) {
                        mRandomMicInfoDialog = null
                    }
                }
                setMOperateListener(object : TeamRandomMicInfoDialog.OperateListener {
                    override fun removeFromRandomList(uid: String) {
                        this@LinkPlayOperator.randomMicJoinOperate(true, uid)
                    }

                    override fun assignPosition(uid: String) {
                        this@LinkPlayOperator.masterAssignMic(uid)
                    }

                    override fun getRandomInfoList(uid: String) {
                        this@LinkPlayOperator.getRandomMicInfo(uid)
                    }

                    override fun hostRemoveRandomListUser(uid: String) {
                        this@LinkPlayOperator.hostRemoveRandomListUser(uid)
                    }

                    override fun setLockPosition(lockPosition: Int, state: Int) {
                        this@LinkPlayOperator.setLockPosition(lockPosition, state)
                    }

                    override fun setRandomMicRepeatMode(status: String) {
                        this@LinkPlayOperator.setRandomMicRepeatMode(status)
                    }
                })
            }
            mRandomMicInfoDialog?.show()
        }
    }

    fun masterAssignMic(uid: String) {
        mPresenter.masterAssignMic(uid)
    }

    override fun masterAssignMicSuccess(uid: String) {
        if (checkRandomMicInfoDialogStatus()) {
            // Removes the assigned user from the visible random list.
            mRandomMicInfoDialog?.hostRemoveRandomListUser(uid)
        }
    }

    fun hostRandomMic() {
        mPresenter.hostRandomMic()
    }

    override fun hostRandomMicSuccess(info: TeamRandomMicJoinOperateIEntity) {
        if (checkRandomMicInfoDialogStatus()) {
            // The picked user leaves the list and is added to the records; a null user removes uid
            // "".
            mRandomMicInfoDialog?.hostRemoveRandomListUser(info.user?.uid ?: "")
            mRandomMicInfoDialog?.addRecord(info.user)
        }
    }

    fun hostRemoveRandomListUser(uid: String) {
        mPresenter.hostRemoveRandomListUser(uid)
    }

    override fun hostRemoveRandomListUserSuccess(uid: String) {
        if (checkRandomMicInfoDialogStatus()) {
            mRandomMicInfoDialog?.hostRemoveRandomListUser(uid)
        }
    }

    override fun randomMicJoinOperateSuccess(cancel: Boolean, info: TeamRandomMicJoinOperateIEntity) {
        if (checkRandomMicInfoDialogStatus()) {
            // The list change follows the cancel flag, then the bottom actions are restyled.
            mRandomMicInfoDialog?.updateList(cancel, info.user)
            mRandomMicInfoDialog?.updateBottomActionStyle()
        }
    }

    override fun setRandomMicRepeatModeSuccess() {
        if (checkRandomMicInfoDialogStatus()) {
            mRandomMicInfoDialog?.updateRepeatMode()
        }
    }

    /**
     * The dialog variant offers a leave-mic button that opens the outMic confirmation on the top
     * activity; otherwise the message is toasted.
     */
    fun masterAssignMicTip(message: MessageNotice) {
        if (checkRandomMicInfoDialogStatus()) {
            // The user's own uid is removed from the random list. A record is added unless the
            // notice type is 1.
            mRandomMicInfoDialog?.hostRemoveRandomListUser(ZennoRioUtils.getUid())
            if (1 != message.type) {
                mRandomMicInfoDialog?.addRecord(ZennoRioUtils.getUserInfo())
            }
        }
        ActivityUtils.getTopActivity()?.apply {
            if (message.isDialog) {
                AlertPopFactory.Builder()
                    .modeTwo()
                    .setContentGravity(Gravity.CENTER)
                    .setContentString(message.msg)
                    .setLeftString(StringUtils.getString(R.string.team_chat_room_out_mike))
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun onLeft(pop: BasePopupView) {
                            super.onLeft(pop)
                            outMic(this@apply)
                        }
                    })
                    .show(this)
            } else {
                ToastHelper.showText(message.msg)
            }
        }
    }

    fun removeFromRandomList(message: MessageNotice) {
        // Removes the current user's own uid from an open random-mic dialog, then shows the notice
        // as a single-button pop or a toast.
        if (checkRandomMicInfoDialogStatus()) {
            mRandomMicInfoDialog?.hostRemoveRandomListUser(ZennoRioUtils.getUid())
        }
        ActivityUtils.getTopActivity()?.let {
            if (message.isDialog) {
                AlertPopFactory.Builder().modeOne()
                    .setContentGravity(Gravity.CENTER)
                    .setContentString(message.msg)
                    .setSingle(true)
                    .show(it)

            } else {
                ToastHelper.showText(message.msg)
            }
        }
    }

    fun outMic(context: Context) {
        CommonAlertDialog(context).apply {
            // The message names giving up control as well when the user currently holds it; the
            // result arrives at onOutMicSiteSucceed.
            setMessage(
                context.getString(
                    if (LinkPlayManager.mInfo.hasControl())
                        R.string.team_link_play_room_down_mic_site_and_control
                    else
                        R.string.team_link_play_room_down_mic_site
                )
            )
            setOnAlertListener(object : DialogDismisser() {
                override fun onRight(dialog: Dialog?) {
                    super.onRight(dialog)

                    mPresenter.outMic()
                }
            })
            show()
        }
    }

    fun setOnline() {
        mPresenter.setOnline()
    }

    /**
     * Shows the notice as soon as a page other than the game page is on top.
     */
    fun pollingCheckDialog(message: MessageNotice) {
        // Any earlier polling is disposed, so a notice not yet shown is dropped in favour of the
        // new one.
        mPollingDisposable?.dispose()
        // The first check runs after one second, then once per second. Polling goes on while
        // ActivityUtils.getTopActivity() returns null or a GamePlayingActivity. The notice is shown once, and then the
        // stream disposes itself.
        mPollingDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
            .compose(RxUtil.rxSchedulerHelper()).subscribe {
                ActivityUtils.getTopActivity()?.apply {
                    if (this !is GamePlayingActivity) {
                        if (message.isDialog) {
                            LinkPlayManager.mOperator.showTipDialog(
                                this,
                                message.msg ?: "",
                                cententGravity = Gravity.CENTER
                            )
                        } else {
                            ToastHelper.showText(message.msg)
                        }
                        mPollingDisposable?.dispose()
                    }
                }
            }
    }

    override fun onApplyControlResult(success: Boolean, apply: Int) {
        // The result is dispatched in every case; the extra steps run only for a successful apply
        // of type 1.
        LinkPlayManager.mSubject.dispatchControlOperateResult(success)
        if (apply == 1 && success) {
            // Hosts are warned when safety mode is supported but not switched on.
            if (GamePlayingManager.playingState().isSafetyModeSupported() &&
                !GamePlayingManager.playingState().isSafetyModeOpen() &&
                LinkPlayManager.mInfo.isHost()
            ) {
                ToastHelper.showNoticeWithGravity(
                    Utils.getApp().getString(R.string.team_link_safety_not_enable),
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                    0,
                    dpIntToPx(70)
                )
            }
            if (LinkPlayManager.mLinkPlayRoom?.isRelayRoom() == true) {
                // In relay rooms a successful apply arms the delayed relay check-back.
                delayCheckBackGame()
            }
        }
    }

    override fun onDoApplyFailed(msg: String?) {
        // Clears the countdown and dispatches 0 seconds, seat 0 and refuse false so listeners end
        // their countdown display; msg is not used.
        clearCountdown()
        LinkPlayManager.mSubject.dispatchRequestCountdown(0L, 0, false)
    }

    override fun onDoApplySucceed(data: RoomOperationResultEntity) {
        // The code may still mean failure, which toastOrShowTipDialog handles; the apply is
        // reported to analytics whenever the room uid and rid are present, whatever the code.
        toastOrShowTipDialog(data)
        LinkPlayManager.mLinkPlayRoom?.let {
            if (!TextUtils.isEmpty(it.uid) && !TextUtils.isEmpty(it.rid)) {
                AnalyticEventUploadUtils.reportLinkPlayApply(1, it.uid ?: "", it.rid ?: "")
            }
        }
    }

    override fun onLimitUserSucceed(data: RoomOperationResultEntity) {
        toastOrShowTipDialog(data)
    }

    override fun onOutMicSiteSucceed(data: RoomOperationResultEntity) {
        // The flag is set before listeners hear about the result.
        LinkPlayManager.checkSaveMic = true
        LinkPlayManager.mSubject.dispatchOutMicSiteResult()
        toastOrShowTipDialog(data)
    }

    override fun onRecoveryUserSucceed(data: RoomOperationResultEntity) {
        toastOrShowTipDialog(data)
    }

    override fun onRecycleControlSucceed(data: RoomOperationResultEntity) {
        toastOrShowTipDialog(data)
    }

    override fun onUpMicSiteSucceed(data: RoomOperationResultEntity, meOnMic: Boolean) {
        // A null code counts as 0 and dispatches nothing; code -891 also triggers a room info
        // refresh.
        if ((data.code ?: 0) > 0) {
            LinkPlayManager.mSubject.dispatchUpMicSiteResult(true, meOnMic)
        }
        toastOrShowTipDialog(data)
        if (data.code == -891) {
            LinkPlayManager.getRoomInfo()
        }
    }

    /**
     * Shows a dialog or a toast for the result code of a room operation.
     */
    private fun toastOrShowTipDialog(data: RoomOperationResultEntity) {
        // Code -10043 shows a pop whose right button calls checkCloseNavigator, and code -1099
        // shows a start-aligned tip when a message exists; both end the countdown. Code 1000 or
        // any other negative code toasts the message and ends the countdown only when the message
        // is non-empty. Codes 0 and positive codes other than 1000 show nothing. Example: code -5
        // with an empty message toasts and keeps the countdown running.
        val code = data.code ?: 0
        if (code == -10043) {
            ActivityUtils.getTopActivity()?.let {
                AlertPopFactory.Builder().modeOne()
                    .setShowClose(true)
                    .setContentGravity(Gravity.START)
                    .setTitleString(StringUtils.getString(R.string.game_show_down_warn_title))
                    .setContentString(data.msg)
                    .setSingle(true)
                    .setRightString(StringUtils.getString(R.string.game_menu_go_add))
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            mPresenter.checkCloseNavigator { }
                        }
                    })
                    .show(it)
            }
            onDoApplyFailed(data.msg)
        } else if (code == -1099) {
            ActivityUtils.getTopActivity()?.let { activity ->
                data.msg?.let { msg ->
                    showTipDialog(activity, msg, cententGravity = Gravity.START)
                }
            }
            onDoApplyFailed(data.msg)
        } else if (code == 1000 || code < 0) {
            ToastHelper.showText(data.msg)
            if (!TextUtils.isEmpty(data.msg)) {
                onDoApplyFailed(data.msg)
            }
        }
    }

    override fun showAntiAddicted(item: InfoPopAntiAddictedEntity) {
        // These three info-check dialogs are skipped when there is no top activity.
        ActivityUtils.getTopActivity()?.let {
            CommonUseDialog.showAntiAddicted(it, item) {}
        }
    }

    override fun showVerified(item: InfoPopVerifiedEntity) {
        ActivityUtils.getTopActivity()?.let {
            CommonUseDialog.showVerified(it, item) {}
        }
    }

    override fun showMaintain(item: InfoPopMaintainEntity) {
        ActivityUtils.getTopActivity()?.let {
            CommonUseDialog.showMaintain(it, item)
        }
    }

    override fun showPreLoad(entity: InfoPopPreLoadEntity, canPreLoad: Boolean) {
        // Defers to InfoPopCheckContract.View, like showLoadFinish below.
        super<InfoPopCheckContract.View>.showPreLoad(entity, canPreLoad)
    }

    override fun showLoadFinish(entity: InfoPopLoadFinishEntity?) {
        super<InfoPopCheckContract.View>.showLoadFinish(entity)
    }

    override fun showLoading() {
        super<LinkPlayManageContract.View>.showLoading()
    }

    override fun toast(s: String?) {
        super<LinkPlayManageContract.View>.toast(s)
    }

    fun showTipDialog(tipText: String, btnText: String? = null) {
        // Non-cancelable, centred tip on the top activity; nothing is shown without one.
        ActivityUtils.getTopActivity()?.let { activity ->
            showTipDialog(activity, tipText, btnText, false, Gravity.CENTER)
        }
    }

    fun showTipDialog(
        context: Context,
        tipText: String,
        btnText: String? = null,
        cancelable: Boolean = false, cententGravity: Int = Gravity.CENTER
    ) {
        // Single-button dialog; without btnText the dialog keeps its default button text, and the
        // empty DialogDismisser adds no extra action.
        CommonAlertDialog(context).apply {
            setCancelable(cancelable)
            setSingle(true)
            setContentGravity(cententGravity)
            // Text is wrapped for bidirectional display before being set.
            setMessage(tipText.wrapTextForBidi())
            btnText?.apply {
                setRightText(this)
            }
            setOnAlertListener(object : DialogDismisser() {
            })
            show()
        }
    }

    fun showTipDialog(id: Int) {
        ActivityUtils.getTopActivity()?.let {
            // The string is resolved through the top activity, so nothing happens when there is
            // none.
            showTipDialog(it, it.getString(id))
        }
    }
}
