/*
 * Holds the state of the single chat room the user is in and connects it to two channels. The
 * websocket channel goes through ImConnectionManager: each incoming message is parsed by its type
 * code, folded into currentRoom where needed, and passed to observers through RoomSubject. The
 * voice channel goes through TmgEngineOperator, and its user-update events become audio-state
 * notifications. Callers first run updateCurrentRoom, which sets the room and user and decides
 * isSameRoom, then enterChatRoom, which connects only when the room changed, and exitRoom tears
 * everything down. A separate one-second timer counts down timed gifts, keeping its count and
 * progress in CoinUtils so a restart resumes where it stopped.
 */
package com.mobile.teammodule.strategy

import android.annotation.SuppressLint
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.mobile.basemodule.service.ServiceHub
import com.mobile.basemodule.utils.ToastUtils
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.manager.ImConnectionManager
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CoinUtils
import com.mobile.commonmodule.utils.toSafeInt
import com.mobile.teammodule.listener.ItmgEventListener
import com.mobile.teammodule.entity.ChatRoom
import com.mobile.teammodule.entity.ChatRoomGift
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageAnnouncement
import com.mobile.teammodule.entity.MessageBan
import com.mobile.teammodule.entity.MessageCommonOperation
import com.mobile.teammodule.entity.MessageEnter
import com.mobile.teammodule.entity.MessageGift
import com.mobile.teammodule.entity.MessageInviteGuide
import com.mobile.teammodule.entity.MessageKickOut
import com.mobile.teammodule.entity.MessageManagerModify
import com.mobile.teammodule.entity.MessageNotice
import com.mobile.teammodule.entity.MessagePopularity
import com.mobile.teammodule.entity.MessageText
import com.mobile.teammodule.entity.MessageWelcome
import com.mobile.teammodule.entity.MikePositionInfo
import com.tencent.TMG.ITMGContext
import com.zhangke.websocket.SimpleListener
import com.zhangke.websocket.WebSocketManager
import com.zhangke.websocket.response.ErrorResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import team.chat.room.RoomSubject
import team.chat.room.observer.IRoomObserver

/**
 * Implements ItmgEventListener because operator is built with this object as its listener, so
 * voice engine events arrive in onEvent.
 */
object ChatRoomManager : ItmgEventListener {
    /**
     * Replaced by updateCurrentRoom and cleared by a forced exit; incoming seat and popularity
     * messages write into it.
     */
    var currentRoom: ChatRoom? = null
    /**
     * Set by updateCurrentRoom and read by enterChatRoom, which skips reconnecting when true; a
     * forced exit resets it to false.
     */
    private var isSameRoom = false
    /**
     * Captured in doOnSubscribe so that disposeTimer can stop the countdown; it keeps the old
     * reference after disposal.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Messages kept across screens; cleared when the room changes or on a forced exit, and handed
     * out once by takeMessageCache.
     */
    var messageCache: List<Any>? = null
    /**
     * Stays null until the socket reports onConnected, so sendJson drops anything sent before
     * that.
     */
    var webSocket: WebSocketManager? = null
    /**
     * Rebuilt from ZennoRioUtils each time updateCurrentRoom receives a room, with role and mute
     * state copied from that room.
     */
    var loginUser: LoginUserInfoEntity? = null
    private val uiChecker: UserInterfacesChecker by lazy { UserInterfacesChecker() }
    /**
     * Created lazily, so the engine object exists only once the first caller reaches it, such as
     * enterChatRoom, exitRoom or a seat change.
     */
    private val operator: TmgEngineOperator by lazy {
        TmgEngineOperator(ServiceHub.appContext(), this)
    }
    /**
     * Filled by initGiftList; only its first element drives the gift timer.
     */
    var giftList: List<ChatRoomGift>? = null

    /**
     * Registry of named observers; every notification in this object goes through it.
     */
    private val subject by lazy { RoomSubject() }
    /**
     * Socket callbacks registered on connect and removed on disconnect by passing this same
     * instance.
     */
    private val listener = object : SimpleListener() {
        // data carries the type code of the received message
        override fun <T> onMessage(text: String?, data: T?) {
            // Logs every raw frame before parsing, including frames whose code is not handled.
            LogUtils.d("${ChatRoomManager::class.java.simpleName} receive:$text")
            // A null text is ignored; a non-Int data value or an unlisted code matches no branch,
            // so the frame is dropped.
            text?.let {
                when (data as? Int) {
                    0 -> {
                        var result: Message<*>? = null
                        try {
                            // Each branch parses with a TypeToken subclass so Gson keeps the
                            // generic payload type; on a parse error the exception is printed,
                            // result stays null and nothing is notified.
                            result = Gson().fromJson<Message<*>>(
                                text,
                                MessageTextType().type
                            )
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        // The is-check also filters out a payload of another type or a null
                        // content.
                        if (result?.content() is MessageText) {
                            subject.notifyMessage(result.content() as MessageText)
                        }
                    }
                    1 -> {
                        var result: Message<*>? = null
                        try {
                            result = Gson().fromJson<Message<*>>(
                                text,
                                MessageAnnouncementType().type
                            )
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        if (result?.content() is MessageAnnouncement) {
                            subject.notifyMessage(result.content() as MessageAnnouncement)
                        }
                    }
                    2 -> {
                        var result: Message<*>? = null
                        try {
                            result = Gson().fromJson<Message<*>>(
                                text,
                                MessageWelcomeType().type
                            )
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        if (result?.content() is MessageWelcome) {
                            subject.notifyMessage(result.content() as MessageWelcome)
                        }
                    }
                    5 -> {
                        var result: Message<*>? = null
                        try {
                            result = Gson().fromJson<Message<*>>(
                                text,
                                MessageCommonOperationType().type
                            )
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        if (result?.content() is MessageCommonOperation) {
                            subject.notifyMessage(result.content() as MessageCommonOperation)
                        }
                    }
                    3 -> {
                        var result: Message<*>? = null
                        try {
                            result = Gson().fromJson<Message<*>>(
                                text,
                                MessageGiftType().type
                            )
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        if (result?.content() is MessageGift) {
                            val msg = result.content() as MessageGift
                            msg.sentTime = msg.time
                            // Spreads the total across the recipients with integer division, e.g.
                            // number 6 sent to 3 target users becomes 2 each; a null target list
                            // divides by 1.
                            msg.number = msg.number / (msg.targetUser?.size ?: 1)
                            subject.notifyMessage(msg)
                            // Gift animation observers get msg.copy(), while the chat list got msg
                            // itself.
                            subject.notifyGift(msg.copy())
                        }
                    }
                    15 -> {
                        var result: Message<*>? = null
                        try {
                            result = Gson().fromJson<Message<*>>(
                                text,
                                MessageInviteGuideType().type
                            )
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        if (result?.content() is MessageInviteGuide) {
                            subject.notifyMessage(result.content() as MessageInviteGuide)
                        }
                    }
                    7 -> {
                        var result: Message<*>? = null
                        try {
                            result = Gson().fromJson<Message<*>>(
                                text,
                                MessageEnterType().type
                            )
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        if (result?.content() is MessageEnter) {
                            subject.notifyEnter(result.content() as MessageEnter)
                        }
                    }
                    4 -> {
                        var result: Message<ArrayList<MikePositionInfo>>? = null
                        try {
                            result = Gson().fromJson<Message<ArrayList<MikePositionInfo>>>(
                                text,
                                MikePositionListType().type
                            )
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        if (result?.content() is ArrayList<*>) {
                            val users = result.content() as ArrayList<MikePositionInfo>
                            // The whole seat list is replaced. If no room is set, observers are
                            // still notified but nothing is stored.
                            currentRoom?.mikeUsers = users
                            subject.notifyMikeList(users)
                            // Only codes 4 and 6 send an ack back to the server.
                            sendMessage(result)
                        }
                    }
                    6 -> {
                        var result: Message<MikePositionInfo>? = null
                        try {
                            result = Gson().fromJson<Message<MikePositionInfo>>(
                                text,
                                MikePositionInfoType().type
                            )
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        if (result?.content() is MikePositionInfo) {
                            val msg = result.content() as MikePositionInfo
                            // The ack goes out before the local seat list is updated.
                            sendMessage(result)

                            // indexOf matches by equality of MikePositionInfo; -1 covers a missing
                            // room, a missing list or no match.
                            val mikeUserIndex = currentRoom?.mikeUsers?.indexOf(msg) ?: -1
                            if (mikeUserIndex != -1) {
                                currentRoom?.mikeUsers?.set(mikeUserIndex, msg)
                                val update = ChatRoomUserStrategy.findMikePosition(loginUser)
                                // Audio is only switched off here, when the login user has no seat
                                // or is muted; it is never switched back on in this branch.
                                if (update == null || update.isMuted()) {
                                    operator.setAudioEnabled(false)
                                }
                            }
                            // Observers are told of the change even when the seat was not found in
                            // the local list.
                            subject.notifyMikeChange(msg)
                        }
                    }
                    9 -> {
                        var result: Message<*>? = null
                        try {
                            result = Gson().fromJson<Message<*>>(
                                text,
                                MessageKickOutType().type
                            )
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        if (result?.content() is MessageKickOut) {
                            subject.notifyKickOut(result.content() as MessageKickOut)
                        }
                    }
                    10 -> {
                        var result: Message<MessageManagerModify>? = null
                        try {
                            result = Gson().fromJson<Message<MessageManagerModify>>(
                                text,
                                MessageManagerModifyType().type
                            )
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        if (result?.content() is MessageManagerModify) {
                            val modify = result.content() as MessageManagerModify
                            subject.notifyRoleChange(modify)
                            // When the change targets the login user, both the room and the cached
                            // user take the new role, with -1 when the target user is missing.
                            if (ChatRoomUserStrategy.isSelf(modify.targetUser())) {
                                currentRoom?.roleType = modify.targetUser()?.roleType
                                loginUser?.roleType = modify.targetUser()?.roleType ?: -1
                            }
                            ChatRoomUserStrategy.updateUser(modify.targetUser())
                            // Rebuilds the change as a common operation so it also appears as an
                            // ordinary line in the chat.
                            val commonOperation = MessageCommonOperation().apply {
                                sendUser = modify.sendUser
                                updateTargetUser(modify.targetUser())
                                msg = modify.msg
                            }
                            subject.notifyMessage(commonOperation)
                        }
                    }
                    8 -> {
                        var result: Message<MessageBan>? = null
                        try {
                            result = Gson().fromJson<Message<MessageBan>>(
                                text,
                                MessageBanType().type
                            )
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        if (result?.content() is MessageBan) {
                            subject.notifyBan(result.content() as MessageBan)
                        }
                    }
                    12 -> {
                        var result: Message<MessagePopularity>? = null
                        try {
                            result = Gson().fromJson<Message<MessagePopularity>>(
                                text,
                                MessagePopularityType().type
                            )
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        if (result?.content() is MessagePopularity) {
                            val msg = result.content() as MessagePopularity
                            subject.notifyPopularity(msg)
                            // The room counts are written after observers are notified, so an
                            // observer that reads currentRoom during the callback still sees the
                            // old values.
                            currentRoom?.user_num = msg.userNum()
                            currentRoom?.popularity = msg.popularityValue().toString()
                        }
                    }
                    14 -> {
                        var result: Message<MessageNotice>? = null
                        try {
                            result = Gson().fromJson<Message<MessageNotice>>(
                                text,
                                MessageNoticeType().type
                            )
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        if (result?.content() is MessageNotice) {
                            (result.content() as MessageNotice).apply {
                                // Notices are only shown as a toast; no observer hears of them.
                                ToastUtils.show(msg)
                            }
                        }
                    }
                }
            }
        }

        override fun onConnected() {
            currentRoom?.let {
                // The socket reference is taken only once the connection is up, keyed by the room
                // id.
                webSocket = ImConnectionManager.getManager(it.rid)
            }
        }

        override fun onConnectFailed(e: Throwable?) {
            // The second flag is true for a socket failure; the voice engine callback in
            // enterChatRoom passes false.
            subject.notifyConnectResult(false, true)
        }

        override fun onSendDataError(errorResponse: ErrorResponse?) {
            ToastUtils.show(errorResponse?.description)
            LogUtils.d("${ChatRoomManager::class.java.simpleName} socket error:${errorResponse?.description}")
        }
    }
    /**
     * Last countdown text shown for the gift timer, kept so a screen can read it through
     * getTimeText.
     */
    private var timeText = ""

    // replies to the server with the id of the received message
    private fun sendMessage(message: Message<*>) {
        // Acknowledges by message id, sending an empty id when the message has none.
        sendJson(SendMessageFactory.createAck(message.msgId() ?: ""))
    }

    private fun disposeTimer() {
        timerDisposable?.dispose()
    }

    private fun clearSubject() {
        subject.clear()
    }

    /**
     * Placeholder seats numbered 1 to 8, used when the room has no seat list yet.
     */
    private fun createDefaultMikeUsers(): ArrayList<MikePositionInfo> {
        val mikeUsers = arrayListOf<MikePositionInfo>()
        for (i in 1..8) {
            val position = MikePositionInfo()
            position.updatePosition(i)
            mikeUsers.add(position)
        }
        return mikeUsers
    }

    /**
     * Splits seconds into minutes and seconds with zero padding, e.g. 125 gives "02 : 05"; 100 or
     * more minutes prints three digits.
     */
    private fun formatStayTime(diff: Long): String {
        val mm = diff / 60
        val ss = diff - mm * 60
        val mmStr = (if (mm > 9) "$mm" else "0$mm")
        val ssStr = (if (ss > 9) "$ss" else "0$ss")
        return "$mmStr : $ssStr"
    }

    fun addObserver(name: String, observer: IRoomObserver) {
        subject.addObserver(name, observer)
    }

    fun removeObserver(name: String) {
        subject.removeObserver(name)
    }

    /**
     * Sends nothing when webSocket is null, although the frame is still logged.
     */
    fun sendJson(json: String) {
        LogUtils.d("${this::class.java.simpleName} send:$json")
        webSocket?.send(json)
    }

    fun sendText(text: String) {
        sendJson(SendMessageFactory.createText(text))
    }

    /**
     * Replaces the cache outright; passing null clears it.
     */
    fun setCachedMessages(messages: List<Any>?) {
        this.messageCache = messages
    }

    // ticks every second; each full interval grants one more gift until the daily limit
    @SuppressLint("CheckResult", "SetTextI18n")
    fun startGiftTimer(offset: Int) {
        // Returns without a gift list; callers that reach gifts[0] rely on initGiftList storing
        // only non-empty lists.
        val gifts = giftList ?: return
        if (!gifts[0].belowDailyLimit())
            return
        // Any running countdown is stopped first, so only one timer is active at a time.
        disposeTimer()
        // The interval is in minutes, so duration is in seconds, e.g. an interval of 5 gives 300.
        val duration = gifts[0].intervalMinutes() * 60L
        // Emits 0 at once and then one tick per second; observeOn puts every notification on the
        // main thread.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                timerDisposable = it
            }.subscribe {
                // offset shifts the count by seconds already elapsed, e.g. with duration 300 and
                // offset 290, tick 10 gives pass 300, pos 0 and diff 300, which grants a gift.
                val pass = it + offset
                val pos = pass % duration
                val diff = duration - pos
                // The it > 0 check stops a grant on the first emission when the offset starts
                // exactly on an interval boundary.
                if (it > 0 && diff == duration) {
                    gifts[0].updateReceivedCount(gifts[0].receivedCount() + 1)
                    CoinUtils.setGiftCount(gifts[0].receivedCount())
                    // The count text is "x" plus the received count, or empty when the count is 0.
                    subject.notifyGiftTimer(null, if (gifts[0].receivedCount() == 0) "" else "x${gifts[0].receivedCount()}")
                    // Once the limit is reached the timer stops and the fixed limit text is sent
                    // in place of a countdown.
                    if (!gifts[0].belowDailyLimit()) {
                        disposeTimer()
                        subject.notifyGiftTimer("已达每日上限", null)
                        return@subscribe
                    }
                }
                val stayTime = formatStayTime(diff)
                // Saves progress within the current interval so a later startGiftTimer can resume
                // from it as the offset.
                CoinUtils.setGiftElapsed(pos)
                subject.notifyGiftTimer(stayTime, null)
                timeText = stayTime
            }
    }

    /**
     * With forceExit false only the observers are cleared; the connection, engine, timer and cache
     * stay in place.
     */
    fun exitRoom(forceExit: Boolean = true) {
        clearSubject()
        if (forceExit) {
            currentRoom?.let {
                // Disconnecting passes the same listener so the manager can unregister it.
                ImConnectionManager.disconnect(it.rid, listener)
            }
            disposeTimer()
            webSocket = null
            operator.release()
            uiChecker.stopIdleMonitor()
            currentRoom = null
            messageCache = null
            // Resetting this makes the next enterChatRoom connect again even to the same room.
            isSameRoom = false
        }
    }

    /**
     * Does nothing without a current room or when updateCurrentRoom judged it the same room; rid
     * must be non-null, since !! throws otherwise.
     */
    fun enterChatRoom() {
        currentRoom?.let { originRoom ->
            if (!isSameRoom) {
                // The socket url is the room url with the user id and type=2 appended as query
                // parameters.
                val url = "${originRoom.url}&uid=${ZennoRioUtils.getUserInfo()?.uid}&type=2"
                ImConnectionManager.connect(originRoom.rid!!, url, this.listener)

                operator.let { engine ->
                    engine.initEngine(loginUser?.openid ?: "")
                    engine.enterRoom(
                        originRoom.rid!!,
                        engine.createAuthBuffer(
                            originRoom.rid!!,
                            loginUser?.openid ?: ""
                        )
                    ) {
                        // Forwards the engine's enter result, with false marking it as not from
                        // the socket.
                        subject.notifyConnectResult(it, false)
                    }
                }
            }
        }
    }

    override fun onEvent(type: ITMGContext.ITMG_MAIN_EVENT_TYPE?, data: Intent?) {
        // Only user-update events with non-null data get past this check.
        if (data != null && ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM != type
            && ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_UPDATE == type
        ) {
            // User ids and event id are read from the intent by TmgEventParser; a null id list
            // sends nothing.
            val userIds = TmgEventParser.getUserIds(data)
            val eventId = TmgEventParser.getEventId(data)
            // events 5 and 6 switch the audio state of the listed users on and off
            if (1 != eventId && 2 != eventId) {
                if (5 == eventId) {
                    if (userIds != null) {
                        subject.notifyAudioState(userIds, true)
                    }
                } else if (6 == eventId && userIds != null) {
                    subject.notifyAudioState(userIds, false)
                }
            }
        }
    }

    /**
     * Hands the cache to the caller and clears it, so a second call returns null until new
     * messages are cached.
     */
    fun takeMessageCache(): List<Any>? {
        val messages = messageCache
        messageCache = null
        return messages
    }

    fun getSubject(): RoomSubject = subject

    fun getUiChecker(): UserInterfacesChecker = uiChecker

    fun getOperator(): TmgEngineOperator = operator

    /**
     * Drops the entry at index 0 of the room's seat list; without a list it returns eight fresh
     * default seats.
     */
    fun getMikeSeats(): List<MikePositionInfo> {
        return currentRoom?.mikeUsers?.let { it.subList(1, it.size) } ?: createDefaultMikeUsers()
    }

    fun initGiftList(list: List<ChatRoomGift>) {
        // An empty list is ignored and any previous giftList is kept.
        if (list.isNotEmpty()) {
            // giftList holds the result of this call, and its first element is the one counted and
            // timed below.
            giftList = com.hhl.gridpagersnaphelper.b_2.b(list, 2, 4)
            giftList!!.let { gifts ->
                if (gifts[0].isTimed()) {
                    // Restores the saved count but caps it at what is left today, e.g. limit 10,
                    // today's count "7" and a saved 5 give 3.
                    val mall = CoinUtils.getGiftCount()
                    val mDayTotal = gifts[0].dailyLimit() - gifts[0].todayCount().toSafeInt()
                    gifts[0].updateReceivedCount(if (mall > mDayTotal) mDayTotal else mall)
                }
                if (gifts[0].belowDailyLimit()) {
                    // The timer resumes from the elapsed seconds saved by the last countdown.
                    startGiftTimer(CoinUtils.getGiftElapsed())
                }
            }
        }
    }

    fun getTimeText(): String {
        return timeText
    }

    fun setTimeText(text: String) {
        timeText = text
    }

    /**
     * isSameRoom must be worked out before currentRoom is replaced, because it compares against
     * the old room id; a null room counts as the same room.
     */
    fun updateCurrentRoom(room: ChatRoom?) {
        // The idle monitor starts on every call, including calls with a null room.
        uiChecker.startIdleMonitor()
        this.isSameRoom = room == null || room.rid == currentRoom?.rid
        if (!isSameRoom) {
            // A different room drops the cached messages and the old socket reference so nothing
            // from the previous room is reused.
            this.messageCache = null
            this.webSocket = null
        }
        if (room != null) {
            // The new room takes over the previous room's seat list until a seat list message
            // replaces it; for the first room it is null.
            room.mikeUsers = currentRoom?.mikeUsers
            currentRoom = room
            // loginUser becomes null when no user info is available; otherwise role and mute state
            // default to -1 when the room lacks them.
            loginUser = ZennoRioUtils.getUserInfo()?.apply {
                roleType = currentRoom?.roleType ?: -1
                no_speak = currentRoom?.is_muted ?: -1
            }
        }
    }
}
