/*
 * Turns raw link-play socket messages into state changes and UI actions. handleMessage picks a
 * payload type from the integer type code and parses the JSON with Gson. It then updates
 * LinkPlayManager's room, seat, control and live state, forwards events through
 * LinkPlayManager.mSubject, and acknowledges the message when the payload asks for it. Chat-like
 * payloads are kept in cacheMessage, which also drives deduplication of welcome and invite-guide
 * messages, so clear must be called when a room session ends. Server time is calibrated both from
 * control-request pushes and from the control-request list that the presenter fetches and returns
 * through onSucceed.
 */
package com.mobile.teammodule.strategy

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpToPx
import com.mobile.basemodule.utils.formatText
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.SpeakLevelLimitSocketEntity
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.teammodule.R
import com.mobile.teammodule.contract.MessageControlContract
import com.mobile.teammodule.entity.GameHallMessageMeme
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageAnnouncement
import com.mobile.teammodule.entity.MessageBan
import com.mobile.teammodule.entity.MessageBanMic
import com.mobile.teammodule.entity.MessageCommonOperation
import com.mobile.teammodule.entity.MessageContent
import com.mobile.teammodule.entity.MessageControlEntity
import com.mobile.teammodule.entity.MessageControlRequest
import com.mobile.teammodule.entity.MessageEnter
import com.mobile.teammodule.entity.MessageExitGame
import com.mobile.teammodule.entity.MessageInviteGuide
import com.mobile.teammodule.entity.MessageKickOut
import com.mobile.teammodule.entity.MessageLinkActivity
import com.mobile.teammodule.entity.MessageLiveState
import com.mobile.teammodule.entity.MessageNotice
import com.mobile.teammodule.entity.MessagePopularity
import com.mobile.teammodule.entity.MessageRelayExitGame
import com.mobile.teammodule.entity.MessageRelayReturnControl
import com.mobile.teammodule.entity.MessageRequestResult
import com.mobile.teammodule.entity.MessageSystem
import com.mobile.teammodule.entity.MessageSystemUserOperation
import com.mobile.teammodule.entity.MessageText
import com.mobile.teammodule.entity.MessageWelcome
import com.mobile.teammodule.entity.MikePositionInfo
import com.mobile.teammodule.presenter.MessageControlPresenter
import com.mobile.teammodule.strategy.gme.RealTimeVoiceManager
import com.mobile.teammodule.ui.LinkPlayRoomActivity
import events.MessageBtnEvent
import app.model.TimeSync
import org.simple.eventbus.EventBus

/**
 * Acts as the View of the message-control contract, so it receives the presenter's control-request
 * list results in onSucceed and onFailed while also being the dispatcher for socket messages.
 */
class LinkPlayMessageHandler : MessageControlContract.View {
    /**
     * The presenter is bound to this handler as soon as the handler is constructed, so
     * checkControlRequest can call it without any further setup.
     */
    val mPresenter = MessageControlPresenter().apply {
        init(this@LinkPlayMessageHandler)
    }

    /**
     * Ids of type-106 notices that were already processed; clear does not empty this list, so
     * deduplication of those notices lasts beyond a clear.
     */
    val msgIdList = arrayListOf<String>()

    /**
     * Payloads shown as public messages (text, meme, welcome, system, operation, invite-guide and
     * request results); it only grows until clear is called, and the welcome and invite-guide
     * branches scan it to avoid showing those messages twice.
     */
    val cacheMessage = arrayListOf<Any>()

    /**
     * Main-looper handler whose override adds nothing to the default handling; checkAudioRoom uses
     * it only to schedule what=1.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
        }
    }

    /**
     * Seconds-based server timestamp taken from a control request or from the fetched control
     * list; 0 means no calibration yet.
     */
    var serverTime = 0L //服务器时间

    /**
     * elapsedRealtime in milliseconds at the moment serverTime was set, used as the base for
     * coarseServerTime.
     */
    var checkServerTime = 0L //设置服务器时间时校准的时间

    /**
     * Set by a type-19 push and by onSucceed, and reset by clear; while false, checkControlRequest
     * does nothing.
     */
    var isReceivedRequest: Boolean = false//是否收到了控制申请

    /**
     * Estimates the current server time in seconds by adding the whole seconds elapsed since
     * calibration; e.g. serverTime 1000 with checkServerTime 5000 and elapsedRealtime 12500 gives
     * 1000 + 7500/1000 = 1007, because integer division drops the remainder.
     */
    val coarseServerTime: Long get() = serverTime + (SystemClock.elapsedRealtime() - checkServerTime) / 1000


    /**
     * Inline and reified so that the anonymous TypeToken captures the concrete Message<T> type and
     * Gson can build the nested payload instead of a generic map.
     */
    private inline fun <reified T> parseMessage(json: String?): Message<T>? {
        return try {
            // Malformed JSON and I/O errors are printed and turn into null; any other exception
            // from Gson propagates to the caller of handleMessage.
            Gson().fromJson<Message<T>>(json, object : TypeToken<Message<T>>() {}.type)
        } catch (e1: JsonSyntaxException) {
            e1.printStackTrace()
            null
        } catch (e1: JsonIOException) {
            e1.printStackTrace()
            null
        }
    }

    /**
     * Sends an acknowledgement only when the payload is a MessageContent whose ack string is not
     * empty; a null message or any other payload type sends nothing.
     */
    private fun <T> checkAck(msg: Message<T>?) {
        (msg?.data as? MessageContent)?.ack?.takeIf { it.isNotEmpty() }?.let { ack ->
            LogUtils.d("${LinkPlayManager.javaClass.simpleName} checkAck:${ack}")
            // The ack carries the envelope id, and an empty id is sent when the envelope has none.
            LinkPlayManager.sendMessage(SendMessageFactory.createAckMessage(msg?.id ?: ""))
        }
    }

    /**
     * Adds a danmu line only for room types 2, 3, 4 and 5; with no current room the type is null
     * and nothing is added.
     */
    private fun checkAddDanmu(content: String, user: LoginUserInfoEntity?, userTag: String) {
        // 仅这些房间类型添加弹幕
        if (arrayOf(2, 3, 5, 4).contains(LinkPlayManager.mLinkPlayRoom?.roomType)) {
            GamePlayingManager.danmuManager.addDanmu(content, user, userTag)
        }
    }

    /**
     * Debounces the what=1 message: each call drops the pending one and schedules a fresh one a
     * second later, so several calls within a second leave only one pending message.
     */
    private fun checkAudioRoom() {
        mHandler.removeMessages(1)
        mHandler.sendEmptyMessageDelayed(1, 1000)
    }

    /**
     * Called after the room's controllers list has been replaced; it broadcasts the new seats
     * first and then ends any running game this user no longer controls.
     */
    private fun notifySeatState(list: ArrayList<MikePositionInfo>) {
        LinkPlayManager.mSubject.dispatchAllMikePositionState(list)
        // Control is read once, after the seat list was stored, so the same value drives both the
        // game exit below and hasControl.
        val isControlling = LinkPlayManager.mInfo.isControlling()
        if (LinkPlayManager.isEmulatorLinkRoom()) {// 模拟器
            // On emulator rooms a game is stopped and a tip shown only when the user has lost
            // control while a game is still running.
            if (!isControlling && ServiceRegistry.mEmulatorLinkService.isInGame()) {
                ServiceRegistry.mEmulatorLinkService.stopGame(false)
                LinkPlayManager.mOperator.showTipDialog(R.string.team_link_play_room_exit_game_by_recycle_control)
            }
        } else { //云游戏
            // On cloud-game rooms losing control while a game has started exits the game and sends
            // the kick-out notification.
            if (GamePlayingManager.gameState.isGameStarted && !isControlling) {
                GamePlayingManager.exitGame()
                LinkPlayManager.notifyKickOut()
            }
        }
        // hasControl is updated only after the exit checks above, so it still holds the old value
        // while they run.
        LinkPlayManager.hasControl = isControlling
        checkAudioRoom()
    }

    // 手动重新拉取是否有控制消息
    fun checkControlRequest() {
        // The list is fetched for the current room's uid, or an empty uid when there is no room,
        // and the answer arrives in onSucceed.
        if (isReceivedRequest) {
            mPresenter.getMessageControlList(LinkPlayManager.mLinkPlayRoom?.uid ?: "", false)
        }
    }

    /**
     * Resets time calibration, the control-request flag and the public-message cache; msgIdList is
     * kept.
     */
    fun clear() {
        serverTime = 0L
        checkServerTime = 0L
        isReceivedRequest = false
        cacheMessage.clear()
    }

    /**
     * The type code comes in through data and must be an Int; any other value, or null, matches no
     * branch and the message is ignored without an ack. Most branches parse the payload, act on it
     * only when it is non-null, and then call checkAck with the parsed envelope even if the
     * payload was null.
     */
    fun <T> handleMessage(message: String?, data: T?) {
        val mSubject = LinkPlayManager.mSubject
        when (data as? Int) {
            0 -> {
                // Text chat: cached, shown as danmu for the eligible room types, with extra as the
                // user tag, then dispatched as a public message.
                val parsed = parseMessage<MessageText>(message)
                parsed?.data?.let { text ->
                    cacheMessage.add(text)
                    checkAddDanmu(text.msg ?: "", text.userInfo, text.extra ?: "")
                    mSubject.dispatchPublicMessage(text)
                }
                checkAck(parsed)
            }
            1 -> {
                val parsed = parseMessage<MessageAnnouncement>(message)
                parsed?.data?.let {
                    mSubject.dispatchAnnouncement(it)
                }
                checkAck(parsed)
            }
            300 -> {
                // Memes are cached and shown as danmu with the name after a fixed prefix, but they
                // are not dispatched through mSubject.
                val parsed = parseMessage<GameHallMessageMeme>(message)
                parsed?.data?.let { meme ->
                    cacheMessage.add(meme)
                    checkAddDanmu("[表情]${meme.memeName}", meme.userInfo, "")
                }
                checkAck(parsed)
            }
            // The ack is sent before the duplicate check, so a repeated welcome is still
            // acknowledged; the return then leaves handleMessage, so at most one welcome is cached
            // and shown until clear.
            2 -> {
                val parsed = parseMessage<MessageWelcome>(message)
                checkAck(parsed)
                for (cached in cacheMessage) {
                    if (cached is MessageWelcome) {
                        return
                    }
                }
                parsed?.data?.let { cacheMessage.add(it);mSubject.dispatchPublicMessage(it) }
            }
            25 -> {
                val parsed = parseMessage<MessageSystem>(message)
                checkAck(parsed)
                parsed?.data?.let {
                    cacheMessage.add(it)
                    mSubject.dispatchPublicMessage(it)
                }
            }
            26 -> {
                val parsed = parseMessage<MessageSystemUserOperation>(message)
                checkAck(parsed)
                parsed?.data?.let {
                    cacheMessage.add(it)
                    mSubject.dispatchPublicMessage(it)
                }
            }
            5 -> {
                val parsed = parseMessage<MessageCommonOperation>(message)
                parsed?.data?.let { cacheMessage.add(it);mSubject.dispatchPublicMessage(it) }
                checkAck(parsed)
            }
            // Invite-guide messages follow the same rule as welcome messages: acknowledged first,
            // then dropped if one is already cached.
            15 -> {
                val parsed = parseMessage<MessageInviteGuide>(message)
                checkAck(parsed)
                for (msg in cacheMessage) {
                    if (msg is MessageInviteGuide) {
                        return
                    }
                }
                parsed?.data?.let { cacheMessage.add(it);mSubject.dispatchPublicMessage(it) }
            }
            7 -> {
                val parsed = parseMessage<MessageEnter>(message)
                parsed?.data?.let { enter ->
                    mSubject.dispatchEnterMessage(enter)
                }
                checkAck(parsed)
            }
            4 -> { // 麦位状态
                // Seat state arrives as a list of mic positions; the room's controllers are
                // replaced before notifySeatState reads control from the updated state.
                val parsed = parseMessage<ArrayList<MikePositionInfo>>(message)
                parsed?.data?.let { list ->
                    LinkPlayManager.mLinkPlayRoom?.controllers = list
                    notifySeatState(list)
                }
                checkAck(parsed)
            }
            // This type only needs its acknowledgement.
            6 -> {
                checkAck(parseMessage<MessageContent>(message))
            }
            101 -> { // 直播状态修改
                val parsed = parseMessage<MessageLiveState>(message)
                // A missing payload is reported as not playing and not blocked.
                mSubject.dispatchLiveStateChange(parsed?.data?.isLivePlaying() ?: false, parsed?.data?.isLiveBlocked() ?: false)
                checkAck(parsed)
            }
            // Only the host acts on this message, restarting live when live is enabled and a game
            // has already started.
            1023 -> {
                val parsed = parseMessage<MessageContent>(message)
                if (LinkPlayManager.mInfo.isHost()) {
                    if (GamePlayingManager.playingInfo.isLiveEnabled() && GamePlayingManager.gameState.isGameStarted) {
                        LinkPlayManager.mOperator.startLive(false, false, false)
                    }
                }
                checkAck(parsed)
            }
            102 -> {
                LinkPlayManager.mOperator.updateSafetyInfo()
                checkAck(parseMessage<MessageContent>(message))
            }
            // The room is destroyed before any dialog is shown. The server text is used when it
            // exists and a top activity is available; otherwise isShow stays false and the generic
            // kick-out string is shown instead.
            9 -> {// 用户被踢出房间
                val parsed = parseMessage<MessageKickOut>(message)
                parsed?.data?.let { kickOut ->
                    LinkPlayManager.destroy()
                    var isShow = false
                    kickOut.msg?.let { msg ->
                        ActivityUtils.getTopActivity()?.let { activity ->
                            LinkPlayManager.mOperator.showTipDialog(activity, msg)
                            isShow = true
                        }
                    }
                    if (!isShow) {
                        LinkPlayManager.mOperator.showTipDialog(R.string.team_toast_kick_out)
                    }
                }
                checkAck(parsed)
            }
            8 -> {
                val parsed = parseMessage<MessageBan>(message)
                parsed?.data?.let { ban ->
                    mSubject.dispatchBanState(ban)
                }
                checkAck(parsed)
            }
            12 -> {// 人气值
                // The popularity count is also written into room_number as a string, e.g. count 42
                // becomes "42".
                val parsed = parseMessage<MessagePopularity>(message)
                parsed?.data?.let {
                    mSubject.dispatchPopularityState(it)
                    LinkPlayManager.mLinkPlayRoom?.room_number = it.count.toString()
                }
                // For live or relay rooms, two or more members start live when it is not playing
                // and live is enabled; fewer members schedule autoStopLive with 3000L. This runs
                // even if the payload failed to parse.
                if (LinkPlayManager.mLinkPlayRoom?.isLiveOrRelayRoom() == true) {
                    if (LinkPlayManager.mInfo.memberCount() >= 2) {
                        if (LinkPlayManager.mLinkPlayRoom?.isLiveNotPlaying() == true && GamePlayingManager.playingInfo.isLiveEnabled()) {
                            LinkPlayManager.mOperator.startLive(false, showError = false)
                        }
                    } else {
                        LinkPlayManager.mOperator.autoStopLive(3000L)
                    }
                }
                // The audio-room debounce is scheduled on every popularity message, after the live
                // checks.
                checkAudioRoom()
                checkAck(parsed)
            }
            14 -> {
                val parsed = parseMessage<MessageNotice>(message)
                // Popup notices open a tip dialog on the top activity, if there is one; other
                // notices become a toast posted 100 ms later on LinkPlayManager's handler.
                parsed?.data?.let { notice ->
                    if (notice.isPopup) {
                        ActivityUtils.getTopActivity()?.let { activity ->
                            LinkPlayManager.mOperator.showTipDialog(activity, notice.msg ?: "")
                        }
                    } else {
                        LinkPlayManager.mHandler.postDelayed({
                            ToastHelper.show(notice.msg)
                        }, 100)
                    }
                }
                checkAck(parsed)
            }
            144 -> {
                val parsed = parseMessage<MessageNotice>(message)
                parsed?.let { msg ->
                    val notice = msg.data
                    // The popup variant carries a speaking-level limit as JSON in extra. If that
                    // JSON fails to parse, entity stays null and the dialog is still opened with
                    // null.
                    if (notice?.isPopup == true) {
                        val extra = notice.extra
                        var entity: SpeakLevelLimitSocketEntity? = null
                        try {
                            entity = Gson().fromJson<SpeakLevelLimitSocketEntity>(extra, object : TypeToken<SpeakLevelLimitSocketEntity>() {}.type)
                        } catch (e1: JsonSyntaxException) {
                            e1.printStackTrace()
                        } catch (e1: JsonIOException) {
                            e1.printStackTrace()
                        }
                        ActivityUtils.getTopActivity()?.let { activity -> CommonUseDialog.showSpeakLevelLimitDialog(activity, entity) }
                    } else {
                        LinkPlayManager.mHandler.postDelayed({
                            ToastHelper.show(msg.data?.msg)
                        }, 100)
                    }
                }
                checkAck(parsed)
            }
            19 -> { // 监听 申请列表 变化
                // The flag is set before parsing, so even an unparsable type-19 message lets
                // checkControlRequest refetch the list later.
                isReceivedRequest = true // 手动获取队列用
                val parsed = parseMessage<MessageControlRequest>(message)
                // With no time in the request, local wall-clock seconds are used, and TimeSync
                // then gets the same value twice.
                parsed?.data?.let { request ->
                    serverTime = request.time ?: (System.currentTimeMillis() / 1000L)
                    // The calibration base is taken right after serverTime is set, so
                    // coarseServerTime starts from zero elapsed seconds.
                    checkServerTime = SystemClock.elapsedRealtime()
                    EventBus.getDefault().post(TimeSync(serverTime, request.time ?: serverTime))
                    mSubject.dispatchControlRequest(request)
                }
                checkAck(parsed)
            }
            20 -> { // 监听 申请回应
                val parsed = parseMessage<MessageRequestResult>(message)
                // Any running countdown is cleared first, whatever the result.
                parsed?.data?.let { result ->
                    LinkPlayManager.mOperator.clearCountdown()
                    if (!result.isSuccess) {
                        // On a refusal the message is toasted only to a user who is controlling,
                        // and a 30-second request countdown is restarted for everyone, with the
                        // current request parameters.
                        if (LinkPlayManager.mInfo.isControlling()) {
                            ToastHelper.show(result.msg)
                        }
                        LinkPlayManager.mOperator.startRequestCountdown(LinkPlayManager.mInfo.requestParam(), true, 30L)
                    } else {
                        // On success a host whose game supports a safety lock that is not enabled
                        // gets a top-centred toast 70 dp from the top.
                        if (GamePlayingManager.gameHelper.isSafetyLockSupported() && !GamePlayingManager.gameHelper.isSafetyLockEnabled() && LinkPlayManager.mInfo.isHost()) {
                            ToastHelper.showWithGravity(
                                Utils.getApp().getString(R.string.team_link_safety_not_enable),
                                Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, dpToPx(70)
                            )
                        }
                        // In relay rooms a successful request records the time control was gained
                        // and starts the game.
                        if (LinkPlayManager.mLinkPlayRoom?.isRelayRoom() == true) {
                            LinkPlayManager.mRelayPlayerGetControl = System.currentTimeMillis()
                            ToastHelper.show(result.msg)
                            LinkPlayManager.mOperator.startGame()
                        }
                    }
                    // The result is dispatched after all local handling, for successes and
                    // failures alike.
                    mSubject.dispatchRequestControlResult(result)
                }
                checkAck(parsed)
            }
            22 -> {
                val parsed = parseMessage<MessageRequestResult>(message)
                parsed?.data?.let { result ->
                    cacheMessage.add(result)
                    mSubject.dispatchPublicMessage(result)
                }
                checkAck(parsed)
            }
            // Room closed: listeners are told first, then the manager is destroyed with true and a
            // closed tip is shown; the ack is sent last.
            1000 -> {
                mSubject.dispatchLinkPlayClose()
                LinkPlayManager.destroy(true)
                LinkPlayManager.mOperator.showTipDialog(R.string.team_link_play_room_bean_closed)
                checkAck(parseMessage<MessageContent>(message))
            }
            23 -> { // 主播结束游戏
                val parsed = parseMessage<MessageExitGame>(message)
                parsed?.data?.let { exitGame ->
                    val huid = exitGame.user?.uid
                    // Only an exit by the room's owner for the room's current game, with exitType
                    // other than 1, is treated as the host ending the game.
                    if (huid == LinkPlayManager.mLinkPlayRoom?.uid && exitGame.gid == LinkPlayManager.mLinkPlayRoom?.gid && (exitGame.exitType != 1)) {
                        LinkPlayManager.hostExitGame(23)
                    }
                }
                checkAck(parsed)
            }
            -1099 -> {
                // The room is destroyed with exitType -1099 before the payload is examined. The
                // tip is shown only when the payload's huid differs from the current user's uid.
                val parsed = parseMessage<MessageContent>(message)
                LinkPlayManager.destroy(true, exitType = -1099)
                parsed?.data?.let { content ->
                    if (content.huid != ZennoRioUtils.getUid()) {
                        ActivityUtils.getTopActivity()?.let { activity ->
                            LinkPlayManager.mOperator.showTipDialog(activity, content.msg ?: "")
                        }
                    }
                }
                checkAck(parsed)
            }
            104 -> {
                val parsed = parseMessage<MessageContent>(message)
                mSubject.dispatchLiveCloseByServer(parsed?.data?.msg ?: "")
                checkAck(parsed)
            }
            21 -> {
                // Room info update: an empty room_number in the pushed room is filled from the
                // current room before the room info is replaced.
                val parsed = parseMessage<LinkPlayRoom>(message)
                parsed?.data?.let { room ->
                    if (room.room_number.isNullOrEmpty()) {
                        room.room_number = LinkPlayManager.mLinkPlayRoom?.room_number
                    }
                    // Only a change of roomType triggers extra work: voice is initialised when
                    // moving from a non link-play room into a link-play one, and every open
                    // LinkPlayRoomActivity that is not finishing swaps its room fragment.
                    if (LinkPlayManager.mLinkPlayRoom?.roomType != room.roomType) {
                        if (LinkPlayManager.mLinkPlayRoom?.isLinkPlayRoom() != true && room.isLinkPlayRoom()) {
                            RealTimeVoiceManager.initVoice()
                        }
                        for (activity in ActivityUtils.getActivityList()) {
                            if (activity is LinkPlayRoomActivity && !activity.isFinishing) {
                                activity.updateRoomFragment(room)
                            }
                        }
                    }
                    // The room info is replaced whether or not the type changed.
                    LinkPlayManager.updateRoomInfo(room)
                }
                checkAck(parsed)
            }
            24 -> {
                // In a room where isLinkPlayRoom() is true this message is neither parsed nor
                // acknowledged.
                if (LinkPlayManager.mLinkPlayRoom?.isLinkPlayRoom() != true) {
                    val parsed = parseMessage<MessageBanMic>(message)
                    // micState -1 gives isMuteMic false: the mic is switched off, the user's mic
                    // state is cleared, and the mic is disallowed. Any other value, or a missing
                    // payload, gives isMuteMic true and allows the mic.
                    val micState = parsed?.data?.micState == -1
                    val isMuteMic = !micState
                    if (!isMuteMic) {
                        RealTimeVoiceManager.switchMic(false)
                        LinkPlayManager.mOperator.setUserMicState(false)
                    }
                    RealTimeVoiceManager.setMicAllowed(isMuteMic)
                    LinkPlayManager.mSubject.dispatchChangeMicState(isMuteMic)
                    ToastHelper.show(parsed?.data?.msg)
                    checkAck(parsed)
                }
            }
            103 -> { // 中继停止游戏
                val parsed = parseMessage<MessageRelayExitGame>(message)
                // Relay stop-game applies only to the host of a relay room: a flag is set on the
                // operator, then the game is exited, kick-out is notified, the formatted text is
                // toasted and a time check starts.
                parsed?.data?.let { exitGame ->
                    if (LinkPlayManager.mLinkPlayRoom?.isRelayRoom() == true && LinkPlayManager.mInfo.isHost()) {
                        LinkPlayManager.mOperator.isGetRelayExitGameMessage = true
                        GamePlayingManager.exitGame()
                        LinkPlayManager.notifyKickOut()
                        ToastHelper.show(exitGame.msg?.let { formatText(it) })
                        LinkPlayManager.mOperator.startTimeCheck()
                    }
                }
                checkAck(parsed)
            }
            105 -> { // 中继-回收控制权
                // The return-control mark is set before parsing, for every receiver, even when the
                // relay and host checks below fail.
                GamePlayingManager.gameHelper.markReturnControl(true)
                val parsed = parseMessage<MessageRelayReturnControl>(message)
                parsed?.data?.let { control ->
                    if (LinkPlayManager.mLinkPlayRoom?.isRelayRoom() == true && LinkPlayManager.mInfo.isHost()) {
                        LinkPlayManager.isRelayReturnControl = true
                        // A relay host who has the app active but is outside the game page is sent
                        // back to the game, and the optional button action is posted on EventBus;
                        // otherwise a dialog is shown only when dialogData is present.
                        if (ServiceRegistry.mAppService.isActive() && !GamePlayingManager.playingInfo.isInGamePage()) {
                            LinkPlayManager.mOperator.checkBackGame()
                            control.btnEntity?.let { btn ->
                                EventBus.getDefault().post(MessageBtnEvent(btn.action, btn.params))
                            }
                        } else if (control.dialogData != null) {
                            LinkPlayManager.mOperator.showReturnControlDialog(control)
                        }
                    }
                }
                checkAck(parsed)
            }
            106 -> {
                val parsed = parseMessage<MessageNotice>(message)
                // Deduplicated by msgId, with a missing id treated as the empty string, so only
                // the first notice without an id is handled. An id is recorded even when the relay
                // and non-host check below fails.
                parsed?.data?.let { notice ->
                    val msgId = notice.msgId ?: ""
                    if (!msgIdList.contains(msgId)) {
                        msgIdList.add(msgId)
                        // Only non-host members of a relay room are removed from the game here.
                        // Unlike type 14, the non-popup notice is toasted at once rather than
                        // posted with a delay.
                        if (LinkPlayManager.mLinkPlayRoom?.isRelayRoom() == true && !LinkPlayManager.mInfo.isHost()) {
                            GamePlayingManager.exitGame()
                            LinkPlayManager.notifyKickOut(106)
                            if (notice.needCheckMsg) {
                                LinkPlayManager.mOperator.checkMsg(1)
                            }
                            if (notice.isPopup) {
                                ActivityUtils.getTopActivity()?.let { activity ->
                                    LinkPlayManager.mOperator.showTipDialog(activity, notice.msg ?: "")
                                }
                            } else {
                                ToastHelper.show(notice.msg)
                            }
                        }
                    }
                }
                checkAck(parsed)
            }
            107 -> {
                val parsed = parseMessage<MessageNotice>(message)
                parsed?.data?.let { notice ->
                    LinkPlayManager.mOperator.pollingCheckDialog(notice)
                }
                checkAck(parsed)
            }
            108 -> {
                val parsed = parseMessage<MessageNotice>(message)
                parsed?.data?.let { notice ->
                    LinkPlayManager.mOperator.masterAssignMicTip(notice)
                }
                checkAck(parsed)
            }
            109 -> {
                val parsed = parseMessage<MessageNotice>(message)
                parsed?.data?.let { notice ->
                    LinkPlayManager.mOperator.removeFromRandomList(notice)
                }
                checkAck(parsed)
            }
            201 -> {
                val parsed = parseMessage<MessageLiveState>(message)
                // videoState "1" starts live only with two or more members, live not playing and
                // live enabled; "-1" stops live, and any other value or a missing payload does
                // nothing.
                val liveState = parsed?.data
                if ("1" == liveState?.videoState) { // 开播
                    if (LinkPlayManager.mInfo.memberCount() >= 2) {
                        if (LinkPlayManager.mLinkPlayRoom?.isLiveNotPlaying() == true && GamePlayingManager.playingInfo.isLiveEnabled()) {
                            LinkPlayManager.mOperator.startLive(false, showError = false)
                        }
                    }
                } else if ("-1" == liveState?.videoState) { // 关播
                    LinkPlayManager.mOperator.stopLive()
                }
                checkAck(parsed)
            }
            // Copies the like-button state into the room and asks listeners to refresh the room
            // info.
            10999 -> {
                val parsed = parseMessage<MessageLinkActivity>(message)
                parsed?.data?.let { activity ->
                    LinkPlayManager.mLinkPlayRoom?.likeBtnState = activity.likeBtnState
                    LinkPlayManager.notifyRefreshRoomInfo()
                }
                checkAck(parsed)
            }
            // The like count is stored in the room as a string before the refresh.
            10998 -> { // 点赞
                val parsed = parseMessage<MessageLinkActivity>(message)
                parsed?.data?.let { activity ->
                    LinkPlayManager.mLinkPlayRoom?.likeCount = activity.likeCount.toString()
                    LinkPlayManager.notifyRefreshRoomInfo()
                }
                checkAck(parsed)
            }
        }
    }

    /**
     * 获取消息队列
     */
    override fun onSucceed(data: MessageControlEntity) {
        // A missing server time resets serverTime to 0, and the calibration base is reset along
        // with it.
        serverTime = data.serverTime ?: 0L
        checkServerTime = SystemClock.elapsedRealtime()
        val list = data.requestList
        // A null request list leaves isReceivedRequest and the listeners untouched; an empty list
        // clears the flag and dispatches null.
        list?.let {
            if (it.isEmpty()) {
                isReceivedRequest = false
                LinkPlayManager.mSubject.dispatchControlRequest(null)
            } else {
                isReceivedRequest = true
                // Only the head of the queue is dispatched, with queueCount set to the list size;
                // e.g. three pending requests dispatch the first with queueCount 3.
                val messageControlRequest = it[0]
                messageControlRequest.queueCount = it.size
                // TimeSync is posted only when the head request asks for it, using its own time or
                // serverTime when it has none.
                if (messageControlRequest.needSyncTime) {
                    EventBus.getDefault().post(TimeSync(serverTime, messageControlRequest.time ?: serverTime))
                }
                LinkPlayManager.mSubject.dispatchControlRequest(messageControlRequest)
            }
        }
    }

    /**
     * A failed fetch leaves serverTime, checkServerTime and isReceivedRequest as they were.
     */
    override fun onFailed(msg: String?) {

    }
}
