/*
 * Keeps a per-user local chat store in step with the server: it sends and receives private
 * messages through SocialMessagePresenter, writes them to the message table, and keeps a
 * conversation-list table plus an in-memory cache of it for previews, unread counts and ordering.
 * init must run first, because it opens the database for the uid and sets dao and listDao; until
 * then every database call is skipped by the null-safe chains. Most outgoing messages get a local
 * row with a temporary id at once, and onSendSuccess later rewrites that row with the server id.
 * The types in saveAfterSuccess are stored only when sendResult reports success. Each database
 * step runs on the io scheduler and continues on the main thread, so the caches and callbacks are
 * touched from there, and offline messages, recalls and send results arrive through the
 * SocialMessageContract.View overrides.
 */
package com.mobile.socialmodule.manager

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.entity.CommonChatMemeInfo
import com.mobile.commonmodule.entity.CommonMemeItemEntity
import com.mobile.commonmodule.entity.CommonOfflineGiftEntity
import com.mobile.commonmodule.entity.CommonSendGiftInfo
import com.mobile.commonmodule.entity.CommonShareLinkPlayInfo
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.SocialChatList
import com.mobile.commonmodule.entity.SocialChatMessage
import com.mobile.commonmodule.manager.AppNotificationManager
import com.mobile.commonmodule.model.AppChatData
import com.mobile.commonmodule.model.SocialChatListDao
import com.mobile.commonmodule.model.SocialChatMessageDao
import com.mobile.commonmodule.msg.ChatListItem
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.socialmodule.R
import com.mobile.socialmodule.contract.SocialMessageContract
import com.mobile.socialmodule.entity.SocialOfflineMessageRes
import com.mobile.socialmodule.entity.SocialSendMsgRespEntity
import com.mobile.socialmodule.presenter.SocialMessagePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder

/**
 * Single shared instance that also serves as the presenter's view, so getSuccess, onRecall and
 * sendResult are called back on it.
 */
object SocialChatContentManager : SocialMessageContract.View {
    // 消息类型
    // 1 普通文本
    // 2 邀请玩分身
    // 3 快捷回复
    // 4 接受邀请
    // 5 分享游戏
    // 6 分享文章
    // 7 分享帖子
    // 8 分享礼物
    // 9 分享活动
    // 10 分享表情包
    // 1001 同意好友
    const val MSG_TYPE_TEXT = "1"
    /**
     * The type codes are strings here but are stored as Long via parseLongOr, so "2" becomes
     * msgType 2 in SocialChatMessage.
     */
    const val MSG_TYPE_INVITE = "2"
    const val MSG_TYPE_QUICK = "3"
    const val MSG_TYPE_INVITE_REPLY = "4"
    const val MSG_TYPE_GAME = "5"
    const val MSG_TYPE_FIND = "6"
    const val MSG_TYPE_FORUM_POSTS = "7"
    const val MSG_TYPE_GIFT = "8"
    const val MSG_TYPE_ACTIVITY = "9"
    const val MSG_TYPE_MEME = "10"

    /**
     * Both DAOs stay null until init. While they are null every query below does nothing, and no
     * callback fires.
     */
    private var dao: SocialChatMessageDao? = null
    private var listDao: SocialChatListDao? = null
    /**
     * Built together with the object and bound to it immediately, so presenter results can arrive
     * any time after first access.
     */
    private val mPresenter: SocialMessagePresenter = SocialMessagePresenter().also { it.init(this) }
    /**
     * Set by an open chat screen. Its onNewMessage answer decides whether incoming messages are
     * marked read.
     */
    var onChattingListener: OnChattingListener? = null
    /**
     * Keyed by type code followed by the receiver uid, e.g. type "5" and uid "123" give "5123". A
     * second send of the same type to the same user replaces the earlier callback, and sendResult
     * removes the entry after invoking it.
     */
    private var msgCallback = HashMap<String, (success: Boolean, msg: String) -> Unit>()
    /**
     * In-memory mirror of the conversation-list table, keyed by uid. It is filled lazily by
     * initChatList and updated by updateList, and it feeds previews, unread checks and sorting.
     */
    private val chatListMap= HashMap<String, SocialChatList>()
    /**
     * Top flag per uid, recorded in saveMessage from user.status == "1" and read by createNewChat
     * to set "1" or "0".
     */
    private val topChatMap = HashMap<String, Boolean>()
    // 本地没有的消息发送成功后，才保存至本地数据库
    private val saveAfterSuccess = arrayListOf(MSG_TYPE_GAME, MSG_TYPE_FIND,
        MSG_TYPE_FORUM_POSTS, MSG_TYPE_ACTIVITY)

    private fun checkBackup() {
    }

    /**
     * Asks the server for recalled messages; the answer comes back through onRecall.
     */
    private fun checkRecall() {
        mPresenter.getRecallMessage()
    }

    @SuppressLint("CheckResult")
    private fun checkRecord(list: MutableList<SocialChatList>, data: HashMap<String, SocialChatList>,
                            callback: ()->Unit) {
        // The list works as a queue. Each call removes the head and looks up that conversation's
        // latest stored message. The next call starts only after this one finishes or fails, so
        // the conversations are handled in order and the callback runs once, after the queue is
        // empty.
        if (list.isEmpty()) {
            callback()
            return
        }
        // Removes from the caller's list, so the list passed in is empty afterwards.
        val s = list.removeAt(0)
        dao?.getLatestMessages(s.uidValue)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // The first row returned by getLatestMessages is taken as the newest. Its preview
                // text goes into both the working map, which the caller writes back to the table,
                // and the in-memory cache.
                if (it.isNotEmpty()) {
                    val last = it[0]
                    val chatList = data[last.uid]
                    val text = getRecentlyMsgContent(last)
                    chatList?.lastContentValue = text
                    chatListMap[last.uid]?.lastContentValue = text
                }
                checkRecord(list, data, callback)
            }, {
                // A failed lookup skips that conversation, so one bad query does not stop the
                // chain.
                checkRecord(list, data, callback)
            })
    }

    /**
     * 本地会话中不在 [list] 里的会话，生成新的会话项
     */
    private fun createNewChat(list: List<ChatListItem>): List<ChatListItem> {
        // Works on a copy of the cache and removes every uid already in the list. What is left are
        // conversations known only locally, e.g. cache {A, B, C} and list {A} gives new items for
        // B and C.
        val map = HashMap<String, SocialChatList>()
        map.putAll(chatListMap)
        list.forEach {
            map.remove(it.uid)
        }
        val newChats = arrayListOf<ChatListItem>()
        map.forEach { (_, value) ->
            val item = ChatListItem()
            item.uid = value.uidValue
            item.nickName = value.nickNameValue
            item.avatar = value.avatarValue
            item.avatarBox = value.avatarBoxValue
            item.top = if (topChatMap[value.uidValue] == true) "1" else "0"
            newChats.add(item)
        }
        return newChats
    }

    /**
     * Reports the stored message count, or -1 if the query fails. If init has not run, the
     * callback is never called.
     */
    @SuppressLint("CheckResult")
    fun checkMessageCount(callback: (count: Long)-> Unit) {
        dao?.count()?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                callback(it)
        }, {
            callback(-1)
        })
    }
    fun checkOfflineMessage() {
        // 记录获取离线消息-开始时间
        if (AppNotificationManager.checkOfflineMillis == 0L) {
            AppNotificationManager.checkOfflineMillis = System.currentTimeMillis()
        }
        mPresenter.getOfflineMsg()
    }
    /**
     * Clearing both caches makes the next initChatList reload from the table instead of reusing
     * entries from another account.
     */
    fun closeDb() {
        LogUtils.dTag("app_chat", "closeDb")
        AppChatData.closeDb()
        chatListMap.clear()
        topChatMap.clear()
    }

    @SuppressLint("CheckResult")
    fun deleteFromChatList(uid: String) {
        chatListMap.remove(uid)
        setRead(uid, true)
        listDao?.delete(uid)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({}, {})
    }
    /**
     * On failure the delete is tried once more with retry false, so the chain stops after two
     * attempts.
     */
    @SuppressLint("CheckResult")
    fun deleteMsg(msgId: String, retry: Boolean = true, callback: (()->Unit)? = null) {
        dao?.delete(msgId)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                callback?.invoke()
            }, {
                if (retry) {
                    deleteMsg(msgId, false)
                }
            })
    }

    /**
     * A null current loads the conversation from dao.query. Otherwise it pages back with messages
     * older than current.time. The if-expression gives null when current is null, which is what
     * sends control to the elvis branch.
     */
    @SuppressLint("CheckResult")
    fun getMessages(current: SocialChatMessage?, uid: String, callback: (list: List<SocialChatMessage>?) -> Unit) {
        (if (current == null) null else {
            dao?.getMessagesBefore(uid, current.time)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    // After reversing, each message is compared with the one before it. The first
                    // one is compared with 0, so it always shows its time.
                    it.reverse()
                    it.forEachIndexed { i, m -> 
                        val t = it.getOrNull(i - 1)?.time ?: 0L
                        // Times are in seconds, so 5 * 60 is a five-minute gap. Example: times
                        // 1000, 1200, 1600 give showTime 1000, 0 and 1600, because 1200 is only
                        // 200s after 1000 while 1600 is 400s after 1200.
                        if (m.time - t < 5 * 60) {
                            m.showTime = 0
                        } else {
                            m.showTime = m.time
                        }
                    }
                    callback.invoke(it)
                }, {
                    callback.invoke(null)
                })
        }) ?: dao?.query(uid)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                it.reverse()
                it.forEachIndexed { i, m ->
                    val t = it.getOrNull(i - 1)?.time ?: 0L
                    if (m.time - t < 5 * 60) {
                        m.showTime = 0
                    } else {
                        m.showTime = m.time
                    }
                }
                callback.invoke(it)
            }, {
                callback.invoke(null)
            })
    }

    /**
     * Builds the one-line preview shown in the conversation list. Share types become a bracketed
     * label plus the shared title, and plain text, quick reply and invite reply fall through to
     * the raw content.
     */
    private fun getRecentlyMsgContent(
        it: SocialChatMessage,
        user: LoginUserInfoEntity? = null
    ): String {
        val title: String
        val msg = if (it.isMsgType2()) {
            // 邀请玩分身
            title = it.linkPlayInfo?.title ?: ""
            "邀请你一起玩$title"
        } else {
            if (it.isMsgType7()) {
                // 分享帖子
                title = it.shareForumPostsInfo?.title ?: ""
                "[帖子分享]$title"
            } else if (it.isMsgType5()) {
                // 分享游戏
                title = it.shareGameInfo?.title ?: ""
                "[游戏分享]$title"
            } else if (it.isMsgType6()) {
                // 分享文章
                title = it.shareFindInfo?.title ?: ""
                "[文章分享]$title"
            } else if (it.isMsgType8()) {
                // 分享礼物
                val gift = it.sendGiftInfo
                // A valid gift produces the thank-you text for an activated gift. Otherwise the
                // text names the sender and the gift.
                if (gift?.isValid == true) {
                    "我激活了你送的【${gift.name}】，谢谢你~"
                } else {
                    // For messages sent from this account the nickname comes from ZennoRioUtils.
                    // For others it is taken from the passed user, then from the cached
                    // conversation.
                    val n = if (it.isSentByMe()) {
                        ZennoRioUtils.getNickname()
                    } else (user?.nickname ?: chatListMap[it.uid]?.nickNameValue)
                    n.orEmpty() + "送给你【${gift?.name}】"
                }
            } else if (it.isMsgType9()) {
                // 分享活动
                title = it.shareActivityInfo?.title ?: ""
                "[活动分享]$title"
            } else if (it.isMsgType10()) {
                // 分享表情包
                val meme = it.memeInfo
                "[表情]${meme?.name}"
            } else {
                // 普通文本消息
                // 快捷回复 邀请 接受邀请
                it.content
            }
        }
        return msg
    }

    override fun getSuccess(offlineMsg: SocialOfflineMessageRes) {
        // 有离线消息
        if (offlineMsg.hasFriendRequests || offlineMsg.hasMessages) {
            AppNotificationManager.hasFriendRequest = offlineMsg.hasFriendRequests
        }
        // Collects ids of gifts received from other users across all conversations. It is
        // published once at the end, and only if non-empty.
        val offlineGift = CommonOfflineGiftEntity()
        // 处理好友消息
        offlineMsg.list?.forEach {
            val user = it.user
            val messageList = it.msgList
            val giftUid = arrayListOf<String>()
            if (messageList != null && messageList.isNotEmpty()) {
                val list = arrayListOf<SocialChatMessage>()
                messageList.forEach msg@{ m ->
                    val isInvite = m.isInvite
                    // For invites the link comes from extra when that is non-empty, otherwise from
                    // msgContent, and the stored content is left blank. Other types keep their
                    // content and use extra, or "".
                    val link = if (isInvite) {
                        (m.extra?.let { l -> if (l.isNotEmpty()) l else null } ?: m.msgContent) ?: ""
                    } else m.extra ?: ""
                    // Only gifts whose sender differs from ZennoRioUtils.getUid() are counted.
                    // Gifts sent by this account are skipped.
                    if (m.isGift && m.sendUid != ZennoRioUtils.getUid()) {
                        giftUid.add(m.msgId ?: "")
                    }
                    // A missing sendTime falls back to the current time in seconds, a missing
                    // sender to the conversation's user uid, and a missing msgType to 1.
                    val chat = SocialChatMessage(
                        m.msgId ?: "",
                        if (isInvite) "" else (m.msgContent ?: ""),
                        m.sendTime ?: (System.currentTimeMillis() / 1000),
                        0,
                        user?.uid ?: "",
                        m.sendUid ?: (user?.uid ?: ""),
                        ZennoRioUtils.getUid(),
                        "1",
                        0,
                        m.msgType?.toLong() ?: 1,
                        "",
                        m.sign ?: "",
                        link
                    )
                    list.add(chat)
                }
                // Saves the whole batch and notifies listeners. The batch overload sorts it and
                // updates the conversation once, using the newest message.
                saveMessage(list, true, true, user)
            }
            if (giftUid.isNotEmpty()) {
                offlineGift.addGifts(giftUid)
                offlineGift.addUserName(user?.nickname ?: "")
            }
        }
        if (!offlineGift.isGiftsEmpty()) {
            AppNotificationManager.offlineGift = offlineGift
        }
    }
    /**
     * Checks the cached conversations only, so before initChatList has filled the cache it returns
     * false.
     */
    fun hasUnreadMessage(): Boolean {
        var hasUnread = false
        chatListMap.forEach { (_, u) ->
            if (u.unreadCountValue > 0) {
                hasUnread = true
            }
        }
        return hasUnread
    }

    fun init(context: Context, uid: String) {
        // One database file per account, e.g. uid "42" opens chat_content_42.db.
        val dbName = "chat_content_$uid.db"
        LogUtils.dTag("app_chat", "init db : $dbName")
        // Both DAOs must be assigned before checkRecall and initChatList, which rely on them.
        dao = AppChatData.getInstance(context, dbName).getMessageDao()
        listDao = AppChatData.getInstance(context, dbName).getChatListDao()
        checkBackup()
        checkRecall()
        // 新消息列表
        initChatList(null, false) { }
    }
    /**
     * Two paths. With an empty cache it loads the table, fills the cache and copies unread count,
     * preview and time into the given items. With a filled cache it copies names and avatars from
     * the items into the cache, writes the cache back, refreshes previews, then sorts through
     * quickSort.
     */
    @SuppressLint("CheckResult")
    fun initChatList(list: MutableList<ChatListItem>?, sort: Boolean, callback: (list: List<Any?>?) -> Unit) {
        if (chatListMap.isEmpty()) {
            (listDao?.getAll()?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    val newList = HashMap<String, SocialChatList>()
                    // Rows with an empty uid are left out of the cache.
                    it.forEach { s -> if (s.uidValue.isNotEmpty()) newList[s.uidValue] = s }
                    chatListMap.clear()
                    chatListMap.putAll(newList)
                    val msgList = arrayListOf<ChatListItem>()
                    if (list != null) {
                        list.forEach { 
                            val cachedChat = newList[it.uid]
                            // For an item with no cached conversation, unreadCount becomes null,
                            // content becomes "" and time becomes "0".
                            it.unreadCount = cachedChat?.unreadCountValue?.toString()
                            it.content = cachedChat?.lastContentValue ?: ""
                            it.time = (cachedChat?.timeValue ?: 0).toString()
                        }
                        if (sort && list.size > 1) {
                            // The parameters are named in reverse, so this compares the second
                            // item's time with the first's and sorts newest first. Example: times
                            // "100", "300", "200" give 300, 200, 100.
                            list.sortWith { o2, o1 -> 
                                compareValues(o1.time.parseLongOr(), o2.time.parseLongOr())
                            }
                        }
                        msgList.addAll(list)
                    }
                    callback(msgList)
                }, {
                    callback(null)
                }))
                ?: callback(null)
        } else {
            if (list != null) {
                list.forEach {
                    // Items without a cached conversation are skipped. They appear later through
                    // quickSort instead.
                    val cachedChat = chatListMap[it.uid] ?: return@forEach
                    cachedChat.nickNameValue = it.nickName ?: ""
                    cachedChat.avatarValue = it.avatar ?: ""
                    cachedChat.avatarBoxValue = it.avatarBox ?: ""
                }
            }
            listDao?.let { chatListDao ->
                val newList = arrayListOf<SocialChatList>()
                chatListMap.forEach { if (it.value.uidValue.isNotEmpty()) newList.add(it.value) }
                // If this write fails, the callback is not called.
                chatListDao.insertAll(newList)?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        updateChatList {
                            quickSort(list)
                            // The callback receives the sorted items but not the extra
                            // conversations that quickSort returns.
                            callback(arrayListOf<Any?>().apply {
                                if (list != null)
                                    addAll(list)
                            })
                        }
                    }, {

                    })
            }
        }
    }
    fun inviteFriend(
        toUser: LoginUserInfoEntity,
        roomInfo: String,
        callback: (Boolean, String) -> Unit
    ) {
        // The callback is stored before sending and is fired once by sendResult.
        msgCallback["$MSG_TYPE_INVITE${toUser.uid}"] = callback
        var gameId: String? = null
        var hostUid: String? = null
        try {
            // Parses the room JSON only to pull out hostUid and gameId. On a parse error both stay
            // null and are sent as "".
            val info = Gson().fromJson<CommonShareLinkPlayInfo>(
                roomInfo,
                object : TypeToken<CommonShareLinkPlayInfo>() {}.type
            )
            hostUid = info?.hostUid
            gameId = info?.gameId
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        } catch (e: JsonIOException) {
            e.printStackTrace()
        }
        sendMessage(
            toUser, MSG_TYPE_INVITE, roomInfo, huid = hostUid ?: "", gid = gameId ?: ""
        )
    }
    @SuppressLint("CheckResult")
    fun isMessageExist(id: String, callback: (Boolean)-> Unit) {
        dao?.getById(id)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                callback(it.isNotEmpty())
        }, {
            callback(false)
        })
    }
    /**
     * 激活别人赠送的分身礼物
     */
    fun onActiveGift(fromUser: LoginUserInfoEntity, giftId: String, giftName: String, giftImg: String) {
        val info = CommonSendGiftInfo()
        info.giftId = giftId
        info.name = giftName
        info.img = giftImg
        // Builds a gift message whose JSON becomes the payload. Gift is not in saveAfterSuccess,
        // so it is stored locally before sending.
        info.type = "1"
        sendMessage(fromUser, MSG_TYPE_GIFT, info.toJson(), "", "", "", "")
    }
    fun onAgreeFriendRequest(user: LoginUserInfoEntity) {
        // Creates a local-only notice with type 1001 that is never sent to the server. Its id
        // combines the friend's uid and the current second, so two agreements with the same friend
        // in the same second get the same id.
        val currentSeconds = System.currentTimeMillis() / 1000
        val message = SocialChatMessage(
            "agree_msg_${user.uid}_$currentSeconds",
            "我们现在是好友了，可以一起玩游戏啦~",
            currentSeconds,
            0,
            user.uid ?: "",
            ZennoRioUtils.getUid(),
            user.uid ?: "",
            "1",
            0,
            1001,
            "",
            "",
            ZennoRioUtils.getUserInfo()?.chatBubbleInfo?.toJson() ?: ""
        )
        // noticeNewMsg is false, so the chat listener is not told and topChatMap is untouched; the
        // conversation list is still updated after the insert.
        saveMessage(message, false, true, user)
    }
    override fun onRecall(list: List<String>) {
        if (list.isEmpty()) {
            return
        }
        // Marks the ids one at a time; see setRecalled.
        setRecalled(list, true) { }
    }
    fun onReceiveMessage(msgId: String, uid: String) {
        // Passes the id and uid on to the presenter.
        mPresenter.receiveMsg(msgId, uid)
    }

    fun onRefuseInvite(msgText: String, timeMillis: Long, user: LoginUserInfoEntity) {
        // Local-only message of plain type 1. timeMillis is used both in the id and as the message
        // time.
        val message = SocialChatMessage(
            "refuse_msg_${user.uid}_$timeMillis",
            msgText,
            timeMillis,
            0,
            user.uid ?: "",
            ZennoRioUtils.getUid(),
            user.uid ?: "",
            "1",
            0,
            1,
            "",
            "",
            ZennoRioUtils.getUserInfo()?.chatBubbleInfo?.toJson() ?: ""
        )
        saveMessage(message, false, true, user)
    }

    /**
     * 发送赠送的分身礼物
     */
    fun onSendGift(toUser: LoginUserInfoEntity, msgId: String, giftId: String, giftName: String, giftImg: String) {
        val currentSeconds = System.currentTimeMillis() / 1000
        // Stores the gift locally under the caller's msgId with the not-supported placeholder as
        // content. Nothing is sent from here.
        val message = SocialChatMessage(
            msgId,
            StringUtils.getString(R.string.social_message_type_not_support),
            currentSeconds,
            0,
            toUser.uid ?: "",
            ZennoRioUtils.getUid(),
            toUser.uid ?: "",
            "1",
            0,
            MSG_TYPE_GIFT.toLong(),
            "",
            "",
            ""
        )
        saveMessage(message, false, true, toUser)
    }
    /**
     * The type can be overridden, e.g. an invite reply, while the id is still passed as quickId.
     */
    fun quickReply(toUser: LoginUserInfoEntity, id: String, text: String, type: String = MSG_TYPE_QUICK) {
        sendMessage(toUser, type, text, quickId = id)
    }
    /**
     * Returns the cached conversations missing from list, or null if there are none. It also
     * updates list in place with the cached unread count, preview and time and sorts it newest
     * first.
     */
    fun quickSort(list: MutableList<ChatListItem>?): List<Any?>? {
        val newList = if (list == null) null else {
            val msgList = createNewChat(list)
            val ordinaryList =
                if (msgList.isEmpty()) null
            else ArrayList<Any?>().apply {
                addAll(msgList)
            }
            list.forEach {
                val cachedChat = chatListMap[it.uid] ?: return@forEach
                it.unreadCount = cachedChat.unreadCountValue.toString()
                it.content = cachedChat.lastContentValue
                it.time = cachedChat.timeValue.toString()
            }
            if (list.size > 1) {
                // Sorts by time parsed as a number, newest first. Example: "50" and "900" give
                // 900, then 50.
                list.sortWith { o1, o2 -> compareValues(o2.time.parseLongOr(), o1.time.parseLongOr()) }
            }
            ordinaryList
        }
        return newList
    }

    /**
     * Stores one message and then refreshes its conversation row through updateList. When
     * noticeNewMsg is true the open chat is told first, and the message is marked read if the chat
     * accepted it or if it was sent from this account.
     */
    @SuppressLint("CheckResult")
    fun saveMessage(msg: SocialChatMessage, noticeNewMsg: Boolean = true, retry: Boolean = true, user: LoginUserInfoEntity? = null) {
        if (noticeNewMsg) {
            // With a null user this records the top flag under the key "".
            topChatMap[user?.uid ?: ""] = user?.status == "1"
            val sendByMe = onChattingListener?.onNewMessage(msg.duplicate()) == true
                    || msg.isSentByMe()
            if (sendByMe) {
                msg.markRead()
                // Invite replies do not remove the conversation's notification, even when read.
                if (msg.msgType != MSG_TYPE_INVITE_REPLY.toLong()) {
                    AppNotificationManager.removeMessage(msg.uid)
                }
            }
        }
        // sign is only kept for invite messages and is blanked before storing for every other
        // type.
        if (!msg.isMsgType2()) {
            msg.sign = ""
        }
        val insert = dao?.insert(msg)
        insert?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                updateList(msg.uid, msg, user)
            }, {
                if (retry) {
                    // The retry passes no user, so updateList then writes empty nickname and
                    // avatar fields.
                    saveMessage(msg, false, false)
                }
            })
    }
    /**
     * Plain insert with no listener call, no list refresh and no retry.
     */
    @SuppressLint("CheckResult")
    fun saveMessage(msg: SocialChatMessage) {
        dao?.insert(msg)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

            }, {
                
            })
    }
    /**
     * Batch version: all messages are inserted together and the conversation row is refreshed
     * once.
     */
    @SuppressLint("CheckResult")
    fun saveMessage(msg: MutableList<SocialChatMessage>, noticeNewMsg: Boolean = true, retry: Boolean = true, user: LoginUserInfoEntity? = null) {
        if (msg.isEmpty()) {
            return
        }
        if (msg.size > 1) {
            // Sorting newest first makes msg[0] the message used for the preview. Example: times
            // 100, 300, 200 give msg[0] with time 300.
            msg.sortByDescending { it.time }
        }
        var sendByMe: Boolean
        msg.forEach {
            if (noticeNewMsg) {
                // Unlike the single-message overload, isSentByMe is not checked here, so only the
                // listener's answer marks messages read.
                sendByMe = onChattingListener?.onNewMessage(it.duplicate()) == true
                if (sendByMe) {
                    it.markRead()
                    AppNotificationManager.removeMessage(it.uid)
                }
            }
            if (!it.isMsgType2()) {
                it.sign = ""
            }
        }
        val insert = dao?.insertAll(msg)
        insert?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                updateList(msg[0].uid, msg[0], user)
            }, {
                if (retry) {
                    saveMessage(msg, false, false)
                }
            })
    }
    /**
     * Sends a meme as JSON built from the item's id, url and name. The callback is optional and is
     * only registered when given.
     */
    fun sendMemeInfo(
        toUser: LoginUserInfoEntity,
        item: CommonMemeItemEntity,
        callback: ((Boolean, String) -> Unit)? = null,
    ) {
        val info = CommonChatMemeInfo()
        info.let {
            it.id = item.id
            it.img = item.url
            it.name = item.name
        }
        if (callback != null) {
            msgCallback["$MSG_TYPE_MEME${toUser.uid}"] = callback
        }
        sendMessage(toUser, MSG_TYPE_MEME, info.toJson())
    }
    /**
     * Resends an existing stored message, choosing the presenter arguments by type. The send flag
     * is set to true first, and sendResult sets it to "0" if the send fails.
     */
    fun sendMessage(msg: SocialChatMessage) {
        msg.setSendSuccessFlag(true)
        if (msg.isMsgType2()) {
            // 发送邀请
            val info = msg.linkPlayInfo
            // For invites the URL-encoded extra is sent as content. inviteOther is true when the
            // link's hostUid differs from ZennoRioUtils.getUid().
            mPresenter.sendMsg(
                msg,
                msg.uid,
                MSG_TYPE_INVITE,
                URLEncoder.encode(msg.extra, "UTF-8"),
                msg.extra,
                info?.hostUid ?: "",
                info?.gameId ?: "",
                "",
                "",
                "",
                "",
                info?.hostUid != ZennoRioUtils.getUid(),
                ""
            )
        } else if (msg.isMsgType3()) {
            // 发送快捷回复
            mPresenter.sendMsg(
                msg,
                msg.uid,
                MSG_TYPE_QUICK,
                msg.content,
                "",
                "",
                "",
                msg.extra,
                "",
                "",
                "",
                false,
                ""
            )
        } else if (msg.isMsgType6()) {
            // 分享文章
            mPresenter.sendMsg(
                msg,
                msg.uid,
                MSG_TYPE_FIND,
                msg.content,
                msg.extra,
                "",
                "",
                "",
                msg.shareFindInfo?.findId ?: "",
                "",
                "",
                false,
                ""
            )
        } else if (msg.isMsgType5()) {
            // 分享游戏
            mPresenter.sendMsg(
                msg,
                msg.uid,
                MSG_TYPE_GAME,
                msg.content,
                msg.extra,
                "",
                msg.shareGameInfo?.gameId ?: "",
                "",
                "",
                "",
                "",
                false,
                ""
            )
        } else if (msg.isMsgType7()) {
            // 分享帖子
            val info = msg.shareForumPostsInfo
            // Forum posts carry the topic id and forum id from shareForumPostsInfo.
            mPresenter.sendMsg(
                msg,
                msg.uid,
                MSG_TYPE_FORUM_POSTS,
                msg.content,
                msg.extra,
                "",
                "",
                "",
                "",
                info?.tid ?: "",
                info?.fid ?: "",
                false,
                ""
            )
        } else if (msg.isMsgType9()) {
            // 分享活动
            mPresenter.sendMsg(
                msg,
                msg.uid,
                MSG_TYPE_ACTIVITY,
                msg.content,
                msg.extra,
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                ""
            )
        } else if (msg.isMsgType10()) {
            // 分享表情包
            mPresenter.sendMsg(
                msg,
                msg.uid,
                MSG_TYPE_MEME,
                msg.content,
                msg.extra,
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                ""
            )
        } else {
            // 普通文本消息
            mPresenter.sendMsg(
                msg,
                msg.uid,
                MSG_TYPE_TEXT,
                msg.content,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                ""
            )
        }
    }
    /**
     * Handles the presenter's answer for every send. Success for a type in saveAfterSuccess stores
     * the message now, with the server id and time. For other types, onSendSuccess swaps the
     * temporary row for a server-id row. Failure marks the local row "0" and tells the open chat.
     */
    override fun sendResult(
        tempMsg: SocialChatMessage,
        toUid: String,
        success: Boolean,
        type: String,
        quickId: String,
        result: SocialSendMsgRespEntity?
    ) {
        // Cleared once the message has been saved here, so onSendSuccess does not also look for a
        // temporary row that was never written.
        var startSendSuccess = true
        if (saveAfterSuccess.contains(type) && success) {
            // 发送成功后，保存
            tempMsg.id = result?.id ?: tempMsg.id
            tempMsg.setSendSuccessFlag(true)
            tempMsg.time = result?.time ?: tempMsg.time
            saveMessage(tempMsg, true, true, null)
            startSendSuccess = false
        }
        // The caller's callback receives the success flag and toUid; the entry is then removed, so
        // it fires at most once.
        val c = msgCallback["$type$toUid"]
        c?.invoke(success, toUid)
        msgCallback.remove("$type$toUid")
        if (success) {
            // Extra analytics events for some share types. The general event below is sent for
            // every success.
            when (type) {
                MSG_TYPE_GAME -> AnalyticEventUploadUtils.uploadEvent("13")
                MSG_TYPE_FIND -> AnalyticEventUploadUtils.uploadEvent("12")
                MSG_TYPE_FORUM_POSTS -> AnalyticEventUploadUtils.uploadEvent("11")
            }
            if (startSendSuccess && result != null) {
                onSendSuccess(tempMsg.id, result)
            }
        } else {
            updateSendSuccess(tempMsg.id, "0")
            onChattingListener?.onUpdateMessage(tempMsg.id, "0", null)
        }
        if (success) {
            AnalyticEventUploadUtils.uploadEvent("1")
        }
    }
    /**
     * Reads the temporary row by its id, deletes it, and saves a copy under the server id and
     * time. A missing server time falls back to now in seconds. Lookup errors are retried once.
     */
    @SuppressLint("CheckResult")
    private fun onSendSuccess(
        tempId: String,
        result: SocialSendMsgRespEntity,
        retry: Boolean = true
    ) {
        dao?.getById(tempId)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
            deleteMsg(tempId)
            if (it.isNotEmpty()) {
                val msg = it[0]
                msg.id = result.id ?: tempId
                msg.setSendSuccessFlag(true)
                msg.time = result.time ?: (System.currentTimeMillis() / 1000)
                // Only plain text (type 1) takes the server's content. An empty or unchanged
                // content is ignored. A change is reported to the open chat under the temporary
                // id.
                if (msg.msgType == 1L) {
                    // 更新内容
                    result.content?.let { s ->
                        if (s.isNotEmpty()) s else null
                    }?.let { s ->
                        if (msg.content != s) {
                            msg.content = s
                            onChattingListener?.onUpdateMessage(tempId, "1", s)
                        }
                    }
                }
                // noticeNewMsg is false here, so the chat is not told of a new message. updateList
                // runs with no user, so the conversation row's nickname and avatar are stored
                // empty.
                saveMessage(msg, false)
            }
        }, { //其他异常需要做处理，否则引起崩溃
            if (retry) {
                onSendSuccess(tempId, result, false)
            }
        })
    }

    fun sendTextMessage(
        toUser: LoginUserInfoEntity,
        text: String,
        sendTextCallback: ((Boolean, String) -> Unit)? = null
    ) {
        // Registers the callback only when one is given, so a later text send without one can
        // still trigger an earlier callback that was never used.
        if (sendTextCallback != null) {
            msgCallback["$MSG_TYPE_TEXT${toUser.uid}"] = sendTextCallback
        }
        sendMessage(toUser, MSG_TYPE_TEXT, text)
    }

    /**
     * Clears the notification at once, then marks the messages read, zeroes the cached and stored
     * unread count and refreshes that conversation. If clearing the list row fails, listeners are
     * still told that the list changed.
     */
    @SuppressLint("CheckResult")
    fun setRead(uid: String, retry: Boolean = true) {
        AppNotificationManager.removeMessage(uid)
        dao?.markAllRead(uid)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                chatListMap[uid]?.unreadCountValue = 0
                listDao?.clearUnread(uid)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        updateChatList(uid)
                    }, {
                        AppNotificationManager.noticeChatListChanged()
                    })
            }, {
                if (retry) {
                    setRead(uid, false)
                }
            })
    }
    /**
     * Marks recalls one id at a time on a copy of msgIds. Each success drops the head and recurses
     * with retry reset to true, and the callback runs after the last id. If the same id fails
     * twice, the chain stops and the callback is not called.
     */
    @SuppressLint("CheckResult")
    fun setRecalled(msgIds: List<String>, retry: Boolean = true, callback: ()->Unit) {
        if (msgIds.isEmpty()) {
            callback()
            return
        }
        val messages = ArrayList<String>().apply {
            addAll(msgIds)
        }
        dao?.markRecalled(messages[0])?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                messages.removeAt(0)
                setRecalled(messages, true, callback)
            }, {
                if (retry) {
                    setRecalled(messages, false, callback)
                }
            })
    }
    /**
     * Optional callback, as in sendTextMessage. Activity is in saveAfterSuccess, so nothing is
     * stored until the server accepts it.
     */
    fun shareActivity(
        toUser: LoginUserInfoEntity, info: String,
        activityId: String,
        callback: ((Boolean, String) -> Unit)? = null
    ) {
        if (callback != null) {
            msgCallback["$MSG_TYPE_ACTIVITY${toUser.uid}"] = callback
        }
        sendMessage(
            toUser, MSG_TYPE_ACTIVITY, info, huid = "", gid = "", activityId = activityId,
        )
    }
    /**
     * Article shares are stored only after success, and then under the server id.
     */
    fun shareFind(
        toUser: LoginUserInfoEntity,
        info: String,
        findId: String,
        callback: (Boolean, String) -> Unit
    ) {
        msgCallback["$MSG_TYPE_FIND${toUser.uid}"] = callback
        sendMessage(
            toUser, MSG_TYPE_FIND, info, huid = "", gid = "", findId = findId
        )
    }
    fun shareForumPosts(
        toUser: LoginUserInfoEntity,
        info: String,
        tid: String,
        fid: String,
        callback: (Boolean, String) -> Unit
    ) {
        msgCallback["$MSG_TYPE_FORUM_POSTS${toUser.uid}"] = callback
        sendMessage(
            toUser, MSG_TYPE_FORUM_POSTS, info, huid = "", gid = "", forumTopicId = tid, forumId = fid
        )
    }
    /**
     * The game id is passed in the gid slot, the same slot invites use for gameId.
     */
    fun shareGame(
        toUser: LoginUserInfoEntity,
        info: String,
        gameId: String,
        callback: (Boolean, String) -> Unit
    ) {
        msgCallback["$MSG_TYPE_GAME${toUser.uid}"] = callback
        sendMessage(
            toUser, MSG_TYPE_GAME, info, huid = "", gid = gameId
        )
    }
    /**
     * Reloads every conversation row, recomputes each preview from its newest message through
     * checkRecord, notifies listeners, writes the rows back without empty uids, and then calls the
     * callback. Errors at either database step end the chain quietly without calling back.
     */
    @SuppressLint("CheckResult")
    private fun updateChatList(callback: ()->Unit) {
        listDao?.getAll()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                val newList = HashMap<String, SocialChatList>()
                it.forEach { s ->
                    newList[s.uidValue] = s
                }
                // checkRecord consumes the loaded list, but newList still holds the same row
                // objects it updated.
                checkRecord(it, newList) {
                    AppNotificationManager.noticeChatListChanged()
                    listDao?.insertAll(arrayListOf<SocialChatList>().apply {
                        newList.forEach { s -> if (s.value.uidValue.isNotEmpty()) add(s.value) }
                    })?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe({
                            callback()
                        }, {

                        })
                }
            }, {

            })
    }
    /**
     * Same refresh as above, limited to the rows returned for one uid and with no completion
     * callback.
     */
    @SuppressLint("CheckResult")
    private fun updateChatList(uid: String) {
        listDao?.query(uid)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                val newList = HashMap<String, SocialChatList>()
                it.forEach { s ->
                    newList[s.uidValue] = s
                }
                checkRecord(it, newList) {
                    AppNotificationManager.noticeChatListChanged()
                    listDao?.insertAll(arrayListOf<SocialChatList>().apply {
                        newList.forEach { s -> if (s.value.uidValue.isNotEmpty()) add(s.value) }
                    })?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe({

                        }, {
                            
                        })
                }
            }, {

            })
    }
    /**
     * Counts unread messages for the conversation and writes a fresh list row with that count, the
     * preview of msg, and its time. With a null user the nickname, avatar and avatar box are
     * written empty.
     */
    @SuppressLint("CheckResult")
    private fun updateList(uid: String, msg: SocialChatMessage, user: LoginUserInfoEntity? = null) {
        dao?.countUnread(uid)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // it 为未读消息数
                getRecentlyMsgContent(msg, user).let { msgContent ->
                    listDao?.insert(
                        SocialChatList(
                            msg.uid, msgContent, it, msg.time,
                            user?.nickname ?: "",
                            user?.avatar ?: "",
                            user?.avatar_box ?: "",
                            ""
                        ).apply {
                            // The cache is updated when the row is built, before the insert
                            // finishes, so it already reflects the change even if the insert
                            // fails.
                            chatListMap[msg.uid] = this
                        }
                    )?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe({
                            AppNotificationManager.noticeChatListChanged()
                        }, {
                            
                        })
                }
            }, {

            })
    }
    /**
     * Writes the send status of one message. A failed write is tried once more, always with "0".
     */
    @SuppressLint("CheckResult")
    private fun updateSendSuccess(
        msgId: String,
        successStatus: String,
        retry: Boolean = true
    ) {
        dao?.updateSendStatus(msgId, successStatus)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

            }, {
                if (retry) {
                    updateSendSuccess(msgId, "0", false)
                }
            })
    }
    /**
     * 发送文本消息
     * [quickId] 使用快捷回复时，为快捷回复的ID
     * [findId] 分享文章
     * [forumTopicId] [forumId] 分享论坛帖子
     * [activityId] 分享活动
     */
    private fun sendMessage(toUser: LoginUserInfoEntity,
                            msgType: String, msg: String,
                            huid: String = "", gid: String = "",
                            quickId: String = "", findId: String = "",
                            forumTopicId: String = "", forumId: String = "", activityId: String = "") {
        // The current time in milliseconds serves as the temporary message id until the server
        // returns the real one.
        val id = System.currentTimeMillis().toString()
        val now = true
        // 不能发送成功后保存至数据库的消息
        val save = !saveAfterSuccess.contains(msgType)
        // Invites send URL-encoded text, and share, gift and meme types send the not-supported
        // placeholder as content. All other types send msg unchanged.
        val content = if (
            msgType == MSG_TYPE_INVITE) URLEncoder.encode(msg, "UTF-8")
        else when (msgType) {
            // 这些类型的正文使用不支持提示文案
            MSG_TYPE_GAME,
            MSG_TYPE_FIND,
            MSG_TYPE_FORUM_POSTS,
            MSG_TYPE_GIFT,
            MSG_TYPE_ACTIVITY,
            MSG_TYPE_MEME -> StringUtils.getString(R.string.social_message_type_not_support)
            else -> msg
        }
        // Text, quick reply and invite reply carry the user's chat bubble JSON as payload, or ""
        // if there is none. Every other type carries msg itself, e.g. shareGame sends the
        // placeholder as content and the game JSON as payload.
        val payload = when (msgType) {
            MSG_TYPE_TEXT,
            MSG_TYPE_QUICK,
            MSG_TYPE_INVITE_REPLY -> ZennoRioUtils.getUserInfo()?.chatBubbleInfo?.toJson() ?: ""
            else -> msg
        }
        val message = SocialChatMessage(
            id,
            content,
            System.currentTimeMillis() / 1000,
            0,
            toUser.uid ?: "",
            ZennoRioUtils.getUid(),
            toUser.uid ?: "",
            "1",
            0,
            msgType.parseLongOr(),
            "",
            "",
            payload
        )
        // Types in saveAfterSuccess are not stored now. sendResult stores them once the server
        // confirms.
        if (save) {
            saveMessage(message, now, true, toUser)
        }
        // Only invites compute this flag, by comparing the message's linkPlayInfo hostUid with
        // ZennoRioUtils.getUid().
        val inviteOther = if (msgType == MSG_TYPE_INVITE) {
            message.linkPlayInfo?.hostUid != ZennoRioUtils.getUid()
        } else false
        mPresenter.sendMsg(
            message,
            toUser.uid ?: "",
            msgType,
            content,
            payload,
            huid,
            gid,
            quickId,
            findId,
            forumTopicId,
            forumId,
            inviteOther,
            activityId
        )
    }
    /**
     * Implemented by the open chat screen to see new messages and later status or content changes
     * of sent ones.
     */
    interface OnChattingListener {
        /**
         * Returning true marks the message read and removes its notification. It receives
         * msg.duplicate(), not the stored object.
         */
        fun onNewMessage(msg: SocialChatMessage): Boolean
        /**
         * Called with "0" and no content when a send fails, and with "1" plus the server text when
         * onSendSuccess replaces a text message's content. msgId is the temporary id.
         */
        fun onUpdateMessage(msgId: String, sendSuccess: String, msgContent: String?)
    }
}
