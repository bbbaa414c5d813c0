package com.mobile.commonmodule.manager

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.RectF
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.KvStore
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.contract.AppNotificationContract
import com.mobile.commonmodule.entity.AppNotificationEntity
import com.mobile.commonmodule.entity.ChatMsgEntity
import com.mobile.commonmodule.entity.CommonOfflineGiftEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.MineNoticeConfigEntity
import com.mobile.commonmodule.entity.RefuseInviteRespEntity
import com.mobile.commonmodule.entity.SocialChatMessage
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.AppNotificationPresenter
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.widget.AppNotificationView
import com.mobile.minemodule.entity.MineWelfareTaskItemEntity
import app.common.api.CommonApiProvider
import com.zhangke.websocket.SimpleListener
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The in-app notifications: the social connection's messages (chat, friends' game invites,
 * gifts), the invite banners and the floating icon that opens them again, the flags behind the
 * red points, and the countdown of a browse task.
 */
object AppNotificationManager : AppNotificationContract.View {

    /** Screens that show the messages or their red points. */
    interface OnNotificationListener {
        fun onChatListChanged() {}

        fun onClear() {}

        /** True when the screen shows the message itself, so no banner is raised for it. */
        fun onReceive(message: SocialChatMessage): Boolean = false

        fun onRefreshNotice() {}
    }

    private const val SOCKET_TAG = "social_socket"

    private val listeners = CopyOnWriteArrayList<OnNotificationListener>()

    val mPresenter = AppNotificationPresenter().apply { init(this@AppNotificationManager) }

    /** The invites not answered yet, newest first. */
    val mMsg = ArrayList<AppNotificationEntity>()

    /** Invites that came while a game ran, shown once it ends. */
    val replyInGameMsg = ArrayList<Parcelable>()

    var mNoticeConfig = MineNoticeConfigEntity()

    var mNotification: WeakReference<AppNotificationView>? = null
    var mIcon: WeakReference<NotificationIconView>? = null
    var mRemoveTipView: WeakReference<View>? = null
    val mRemoveRect = RectF()
    var readyToHide = false
    val iconSize: Int by lazy { dpIntToPx(40) }

    var hasSystemMsg = false
        set(value) {
            field = value
            noticeRefresh()
        }
    var hasFriendRequest = false
        set(value) {
            field = value
            noticeRefresh()
        }

    // Gifts: ids already shown, gifts waiting for a screen, and the batch of offline gifts.
    val giftCacheId = HashSet<String>()
    val mGiftList = ArrayList<ChatMsgEntity.Content>()
    var mOfflineGift: CommonOfflineGiftEntity? = null
    var mTempOfflineGift = CommonOfflineGiftEntity()
    var offlineGift: CommonOfflineGiftEntity?
        get() = mOfflineGift
        set(value) {
            mOfflineGift = value
        }
    var checkOfflineMillis = 0L
    val mHandler by lazy { OfflineGiftHandler(Looper.getMainLooper()) }
    private var showGiftTip = true
    var forceShowGiftTip = false

    // The browse task being counted down, and its tip.
    var mCurTaskInfo: MineWelfareTaskItemEntity? = null
    var mTaskLimitTip: WeakReference<View>? = null
    private val taskTick = object : Runnable {
        override fun run() {
            val info = mCurTaskInfo ?: return
            info.second--
            if (info.second <= 0) {
                finishTask(info)
            } else {
                mTaskLimitTip?.get()?.findViewById<RadiusTextView>(R.id.common_tv_task_limit_content)?.text = "${info.second}s"
                mHandler.postDelayed(this, 1000)
            }
        }
    }

    private val socketListener = object : SimpleListener() {
        override fun <T : Any?> onMessage(message: String?, data: T?) {
            message?.let { onSocketMessage(it) }
        }
    }

    fun registerListener(listener: OnNotificationListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun unregisterListener(listener: OnNotificationListener) {
        listeners.remove(listener)
    }

    /** Opens the social connection of the logged-in user and reads the notice settings. */
    fun connect() {
        if (!ZennoRioUtils.isLoggedIn()) return
        mPresenter.getSocialSocket()
        mPresenter.getNoticeConfig(SetNoticeConfigCallback(null))
    }

    override fun onGetSocialSocket(url: String) {
        ImConnectionManager.connect(SOCKET_TAG, url, socketListener)
    }

    /** Closes the connection and forgets what belonged to the user. */
    fun disconnect() {
        ImConnectionManager.disconnect(SOCKET_TAG, socketListener)
        mMsg.clear()
        replyInGameMsg.clear()
        giftCacheId.clear()
        mGiftList.clear()
        clearDrowseTask()
        listeners.forEach { it.onClear() }
    }

    /** A message of the social connection: a chat message, an invite or a gift. */
    internal fun onSocketMessage(text: String) {
        val content = try {
            Gson().fromJson<ChatMsgEntity?>(text, ChatMsgTypeToken().type)?.content
        } catch (e: Exception) {
            null
        } ?: return
        val myUid = ZennoRioUtils.getUid()
        val isMe = content.sendUid == myUid
        val peerUid = (if (isMe) content.uid else content.sendUid) ?: return
        val user = LoginUserInfoEntity().apply {
            uid = peerUid
            nickname = content.nickname
            avatar = content.avatar
            avatar_box = content.avatarBox
        }
        val msgId = content.msgId ?: ""
        val millis = (content.time?.toLongOrNull() ?: (System.currentTimeMillis() / 1000)) * 1000
        val chatMsg = SocialChatMessage(
            msgId, content.msg ?: "", millis / 1000, 0, peerUid, content.sendUid ?: "", myUid,
            "1", 0, content.msgType ?: 1, "", content.sign ?: "", content.extra ?: ""
        )
        ServiceRegistry.mSocialService.isMessageExist(msgId) { isOld ->
            IncomingChatMessageHandler(chatMsg, chatMsg.sendGiftInfo, isMe, millis, content, user, msgId, peerUid)(isOld)
            if (!isOld && !isMe) receive(chatMsg, user)
        }
    }

    /** Hands a new message to the screens; one that none shows raises a notification. */
    fun receive(message: SocialChatMessage, user: LoginUserInfoEntity) {
        val shown = listeners.any { it.onReceive(message) }
        noticeChatListChanged()
        if (shown) return
        message.toInviteNotification(user)?.let { raise(it) }
    }

    /** Adds an invite and shows its banner on the top screen, or keeps it for after the game. */
    fun raise(msg: AppNotificationEntity) {
        mMsg.removeAll { it.huid == msg.huid && it.gid == msg.gid }
        mMsg.add(0, msg)
        val activity = ActivityUtils.getTopActivity() ?: return
        val gaming = isInGame(activity)
        if (gaming && !mNoticeConfig.shouldShowInGameBanner()) {
            replyInGameMsg.add(msg)
            return
        }
        if (!gaming && !mNoticeConfig.shouldShowOutGameBanner()) return
        mNotification?.get()?.removeFromParent()
        val view = AppNotificationView(activity)
        view.setData(msg)
        view.setGameStyle(gaming)
        view.mCallback = InviteNotificationCallback(view)
        mNotification = WeakReference(view)
        view.showInActivity(activity, InviteShowCallback)
        noticeRefresh()
    }

    fun accept(msg: AppNotificationEntity, successCallback: (() -> Unit)? = null) {
        val activity = ActivityUtils.getTopActivity()
        if (activity == null) {
            mPresenter.accept(msg, successCallback)
            return
        }
        ServiceRegistry.mGameService.isVirtualGaming(
            AcceptDialogInvoker(activity, ServiceRegistry.mTeamService.isInLinkPlayRoom(), msg, successCallback)
        )
    }

    fun refuse(msg: AppNotificationEntity, callback: ((RefuseInviteRespEntity?) -> Unit)? = null) {
        mPresenter.refuse(msg) { callback?.invoke(it) }
    }

    fun quickReply(msg: AppNotificationEntity, text: String) = mPresenter.quickReply(msg, text)

    fun removeMessage(msg: AppNotificationEntity) {
        mMsg.remove(msg)
        replyInGameMsg.remove(msg)
        noticeRefresh()
    }

    /** Removes the invites of one friend. */
    fun removeMessage(uid: String) {
        mMsg.removeAll { it.user?.uid == uid || it.huid == uid }
        noticeRefresh()
    }

    /** Drops the invites kept so long they can't be answered. */
    fun checkTimeoutMessage() {
        if (mMsg.removeAll { it.shouldRemove() }) noticeRefresh()
    }

    /** Shows the invites that came during a game, once no game runs. */
    fun checkInviteInGame(activity: Activity) {
        val service = ServiceRegistry.mGameService
        service.isVirtualGaming(InviteInGameHandler(service, activity))
    }

    fun showNotificationCenter() {
        Navigator.instance.commonNavigator.openMessageCenter()
    }

    /** Puts the floating icon back at its place after the screen turned. */
    fun resetPosition() {
        val icon = mIcon?.get() ?: return
        (icon.layoutParams as? FrameLayout.LayoutParams)?.let {
            it.leftMargin = -dpIntToPx(16)
            icon.layoutParams = it
        }
        icon.alpha = .5f
    }

    fun noticeChatListChanged() = listeners.forEach { it.onChatListChanged() }

    private fun noticeRefresh() = listeners.forEach { it.onRefreshNotice() }

    /** Whether the message entry shows its red point: a system message, a friend request or an unread chat. */
    fun checkMsgNotice(): Boolean =
        hasSystemMsg || hasFriendRequest || ServiceRegistry.mSocialService.hasUnreadMessage()

    @JvmName("setHasSystemMsgOf")
    fun setHasSystemMsg(has: Boolean) {
        hasSystemMsg = has
    }

    @JvmName("setHasFriendRequestOf")
    fun setHasFriendRequest(has: Boolean) {
        hasFriendRequest = has
    }

    fun setShowGiftTip(show: Boolean) {
        showGiftTip = show
        if (show) ActivityUtils.getTopActivity()?.let { checkGiftTip(it) }
    }

    @JvmName("setForceShowGiftTipOf")
    fun setForceShowGiftTip(force: Boolean) {
        forceShowGiftTip = force
    }

    /** Shows the tips of the gifts waiting for a screen on activity. */
    fun checkGiftTip(activity: Activity) {
        if (!showGiftTip && !forceShowGiftTip) return
        forceShowGiftTip = false
        val gifts = ArrayList(mGiftList)
        mGiftList.clear()
        gifts.forEach { ServiceRegistry.mGameService.showGiftTip(activity, it) }
    }

    /** Whether chat messages of friend uid raise notifications. */
    fun shouldNoticeMessage(uid: String): Boolean = KvStore.decodeBool("msg_notice_$uid", true, true)

    fun setNoticeMessage(uid: String, notice: Boolean) = KvStore.encodeValue("msg_notice_$uid", notice, true)

    fun isInGame(activity: Activity): Boolean = ServiceRegistry.mGameService.run {
        isGaming() || ish5Gaming() || isGameActivity(activity)
    }

    /** Whether the emulator's link-play process runs beside the app. */
    fun isEmulatorProcessRunning(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return am.runningAppProcesses?.any { it.processName.endsWith(":emulator") } == true
    }

    /**
     * Starts the countdown of a browse task on the top screen; when it runs out the task is
     * reported done.
     */
    fun doDrowseTask(taskInfo: MineWelfareTaskItemEntity) {
        clearDrowseTask()
        if (taskInfo.second <= 0) return
        mCurTaskInfo = taskInfo
        ActivityUtils.getTopActivity()?.let { activity ->
            val tip = LayoutInflater.from(activity).inflate(R.layout.common_view_task_limit, null)
            tip.setOnClickListener(TaskLimitTipClickListener)
            (activity.window.decorView as? FrameLayout)?.addView(
                tip, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            )
            mTaskLimitTip = WeakReference(tip)
        }
        mHandler.postDelayed(taskTick, 1000)
    }

    private fun finishTask(info: MineWelfareTaskItemEntity) {
        val tip = mTaskLimitTip?.get()
        CommonApiProvider.getApiService().finishBrowsedTask(info.id ?: "", info.source ?: "")
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(
                TaskLimitObserver(
                    tip?.findViewById(R.id.common_tv_task_limit_content),
                    tip?.findViewById<RadiusFrameLayout>(R.id.common_fl_task_limit_progress_bg)
                )
            )
    }

    fun stopTaskCountdown() = mHandler.removeCallbacks(taskTick)

    fun clearDrowseTask() {
        stopTaskCountdown()
        clearTip(mTaskLimitTip?.get())
        mTaskLimitTip = null
        mCurTaskInfo = null
    }

    /** The task is done: its tip says so. */
    fun setTaskCompletedUI() {
        mCurTaskInfo?.setCompleted()
        mTaskLimitTip?.get()?.findViewById<RadiusTextView>(R.id.common_tv_task_limit_content)
            ?.setText(R.string.common_task_drowse_completed)
        setTaskLimitTipClick()
    }

    fun setTaskLimitTipClick() {
        mTaskLimitTip?.get()?.setOnClickListener(TaskLimitTipClickListener)
    }

    fun clearTip(view: View?) {
        view?.removeFromParent()
    }
}
