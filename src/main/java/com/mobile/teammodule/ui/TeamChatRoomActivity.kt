/*
 * Runs the voice chat room screen. It hands the received ChatRoom to ChatRoomManager, enters the
 * room, and then mirrors listener and presenter callbacks (mike list, speaking, popularity, gifts,
 * kicks) into the views. User taps go back out as JSON mike-operate messages through
 * ChatRoomManager.sendJson or as presenter requests. Room, mike and user state are read from
 * ChatRoomManager and ChatRoomUserStrategy each time a view is refreshed, not from copies kept
 * here. Leaving either shrinks the room to a float window with leave(false) or ends it through
 * closeRoom with leave(true).
 */
package com.mobile.teammodule.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.service.ServiceHub
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.xpop.AlertPopCallback
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.utils.CoinUtils
import com.mobile.commonmodule.utils.EventNotifier
import com.mobile.commonmodule.utils.FloatWindowUtils
import com.mobile.commonmodule.utils.dp2px
import com.mobile.commonmodule.utils.getResColor
import com.mobile.commonmodule.utils.loadImageRes
import com.mobile.commonmodule.utils.orDefault
import com.mobile.commonmodule.utils.setSingleClick
import com.mobile.commonmodule.utils.setVisibleOrGone
import com.mobile.commonmodule.utils.setVisibleOrInvisible
import com.mobile.commonmodule.utils.toDecimalString
import com.mobile.commonmodule.utils.toSafeInt
import com.mobile.commonmodule.utils.toSafeLong
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.CommonInputDialog
import com.mobile.commonmodule.widget.DinTextview
import com.mobile.teammodule.R
import com.mobile.teammodule.adapter.TeamChatRoomMikePositionAdapter
import com.mobile.teammodule.contract.ChatRoomContract
import com.mobile.teammodule.entity.ChatRoom
import com.mobile.teammodule.entity.ChatRoomGift
import com.mobile.teammodule.entity.MessageBan
import com.mobile.teammodule.entity.MessageContent
import com.mobile.teammodule.entity.MessageEnter
import com.mobile.teammodule.entity.MessageGift
import com.mobile.teammodule.entity.MessageKickOut
import com.mobile.teammodule.entity.MessageManagerModify
import com.mobile.teammodule.entity.MessagePopularity
import com.mobile.teammodule.entity.MikePositionInfo
import com.mobile.teammodule.listener.ChatRoomMessageListener
import com.mobile.teammodule.presenter.ChatRoomPresenter
import com.mobile.teammodule.strategy.ChatRoomManager
import com.mobile.teammodule.strategy.ChatRoomUserStrategy
import com.mobile.teammodule.strategy.SendMessageFactory
import com.mobile.teammodule.widget.ChatRoomBottomWidget
import com.mobile.teammodule.widget.ChatRoomMsgView
import com.mobile.teammodule.widget.EnterAnimView
import com.mobile.teammodule.widget.GiftAnimSuspendView
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Acts at once as the presenter's View, the bottom menu's listener, the input dialog's listener
 * and a ChatRoomManager message listener, so most methods below are callbacks entered from those
 * objects.
 */
@Route(path = "/team/black_room")
class TeamChatRoomActivity : BaseActivity(), ChatRoomContract.View, ChatRoomBottomWidget.MenuListener,
    CommonInputDialog.OnInputListener, ChatRoomMessageListener {

    /**
     * Filled by ARouter.inject in initView from the intent's "param" parcelable, and must be set
     * before ChatRoomManager.setupRoom reads it.
     */
    @Autowired(name = "param")
    @JvmField
    var chatRoom: ChatRoom? = null

    /**
     * Holds the running invite countdown subscription so a new countdown, the close button or the
     * countdown itself can dispose it.
     */
    var inviteDisposable: Disposable? = null
    var presenter = ChatRoomPresenter()
    /**
     * Created on first use in onResume; FULL_WAKE_LOCK keeps the screen on while the room is in
     * front, and each acquire in onResume is matched by a release in onPause.
     */
    private val wakeLock by lazy {
        val pmr = getSystemService(Context.POWER_SERVICE) as PowerManager
        pmr.newWakeLock(PowerManager.FULL_WAKE_LOCK, TeamChatRoomActivity::class.java.name)
    }
    /**
     * The Lazy object is kept apart from the delegate so onStart and onDestroy can ask
     * isInitialized() without building the popup just to refresh or release it.
     */
    private val giftDialogLazy = lazy { ChatRoomGiftChoosePop(this) }
    private val giftDialog by giftDialogLazy
    /**
     * The input dialog reports sends back through onSendMessage, and its text is capped at 200
     * characters by the length filter.
     */
    private val inputDialogLazy = lazy {
        CommonInputDialog(this).apply {
            setInputListener(this@TeamChatRoomActivity)
            getEditText().filters = arrayOf(InputFilter.LengthFilter(200))
        }
    }
    private val inputDialog by inputDialogLazy

    /**
     * Called from onResume, so returning from a game started here updates the label according to
     * whether that game is still running.
     */
    private fun updateGameStartText() {
        findViewById<RadiusTextView>(R.id.tv_chatroom_game_start).text =
            getString(
                if (ServiceHub.gameService.isGameRunning(ChatRoomUserStrategy.getGameId())) R.string.team_continue_game
                else R.string.team_start_game
            )
    }

    /**
     * Does nothing until the voice engine reports joined, which is why onEnterRoomResult calls it
     * again once the engine join succeeds.
     */
    private fun refreshBottomMenu() {
        ChatRoomManager.run {
            if (getEngineOperator().isJoined()) {
                // A user who is not on a mike has no position, so muted falls back to false and
                // the mic button is drawn as open.
                val muted = ChatRoomUserStrategy.findMikePosition(getCurrentUser())?.isMuted() ?: false
                val speakerOpen = CoinUtils.isSpeakerOpen()
                // Reapplies the saved speaker preference to the engine on every refresh, so the
                // engine follows the stored setting after any state change.
                getEngineOperator().enableSpeaker(speakerOpen)
                val upMike = ChatRoomUserStrategy.isOnMike(getCurrentUser())
                findViewById<ChatRoomBottomWidget>(R.id.menu_chatroom_bottom).refreshMenu(
                    upMike, ChatRoomUserStrategy.hasGame(), !muted, getCurrentUser()?.isBanedToPost ?: false
                )
            }
        }
    }

    /**
     * Rereads title, online count, popularity and game tag from the manager; also called after the
     * settings screen returns an updated room.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshRoomInfo() {
        findViewById<RadiusTextView>(R.id.tv_chatroom_game_name).apply {
            isSelected = true
            delegate.run {
                // Tag colour marks whether the room has a game; solid and stroke use the same
                // colour so the pill looks filled.
                val color = if (ChatRoomUserStrategy.hasGame()) R.color.color_ffc016 else R.color.color_10beff
                setSolidColor(getResColor(this@TeamChatRoomActivity, color))
                setStrokeColor(getResColor(this@TeamChatRoomActivity, color))
            }
            text = ChatRoomUserStrategy.getGameName()
        }
        findViewById<TextView>(R.id.tv_chatroom_title).run {
            text = ChatRoomManager.getRoom()?.title
        }
        findViewById<TextView>(R.id.tv_chatroom_online_number).run {
            text = getString(R.string.team_chatroom_title_online_num) +
                    ChatRoomManager.getRoom()?.user_num
        }
        findViewById<DinTextview>(R.id.tv_chatroom_popular_value).run {
            // A missing popularity goes through toSafeLong before formatting, so the view is never
            // given a null number.
            text = formatPopularity(ChatRoomManager.getRoom()?.popularity.toSafeLong())
        }
        findViewById<RadiusTextView>(R.id.tv_chatroom_game_start).run {
            setVisibleOrGone(ChatRoomUserStrategy.hasGame())
        }
    }

    /**
     * Item clicks pass the tapped position's MikePositionInfo to the presenter, which chooses what
     * to show next.
     */
    private val mikeAdapter = TeamChatRoomMikePositionAdapter().apply {
        setOnItemClickListener { adapter, _, position ->
            val mikeUser = adapter.getItem(position) as MikePositionInfo
            presenter.clickMikePosition(mikeUser)
        }
    }

    /**
     * Order matters: inject fills chatRoom, EventBus registration enables onCloseVolume,
     * attachView gives the presenter a view before any request, setupRoom loads the room before
     * views read it, and listeners are wired last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        presenter.attachView(this)
        ChatRoomManager.setupRoom(chatRoom)
        initViews()
        enterChatRoomAndSetup()
        initListeners()
    }

    /**
     * The first gift list request passes openGift false, so the result is only cached in
     * ChatRoomManager and no popup opens.
     */
    private fun enterChatRoomAndSetup() {
        ChatRoomManager.enterRoom()
        presenter.requestGiftList(false, null)
    }

    override fun getLayoutId(): Int {
        return R.layout.team_activity_chat_room
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        setStatusBarMode(0)
        adjustStatusBarHeight()

        // The adapter holds mike positions; the host slot is not among them and is shown by the
        // host avatar and online badge instead.
        mikeAdapter.bindToRecyclerView(findViewById(R.id.rcv_chatroom_mike_position))
        mikeAdapter.setNewData(ChatRoomManager.getMikePositions())

        // The top-right icon depends on role: the host gets settings, everyone else gets report,
        // matching the click handling in initListeners.
        findViewById<ImageView>(R.id.img_chatroom_setting).setImageResource(
            if (ChatRoomUserStrategy.isHost(ChatRoomManager.getCurrentUser())) R.mipmap.ic_chatroom_title_setting
            else R.mipmap.ic_chatroom_title_report
        )
        findViewById<TextView>(R.id.tv_chatroom_id).text =
            getString(R.string.team_chatroom_title_room_id) + ChatRoomManager.getRoom()?.room_number

        findViewById<RadiusTextView>(R.id.tv_chatroom_game_start).run {
            setVisibleOrGone(ChatRoomUserStrategy.hasGame())
        }

        findViewById<CommonAvatarView>(R.id.avatar_chatroom_host).run {
            loadAvatar(ChatRoomManager.getRoom()?.user_info?.avatar)
            loadAvatarBox(ChatRoomManager.getRoom()?.user_info?.avatar_box)
        }

        findViewById<TextView>(R.id.tv_chatroom_host_name).run {
            text = ChatRoomManager.getRoom()?.user_info?.nickname
        }
        refreshRoomInfo()
        findViewById<RadiusTextView>(R.id.tv_host_online_state).apply {
            // Index 0 of mikeUsers is the host's seat; the offline badge shows when room, list or
            // host seat is missing or the host is offline.
            val mike = ChatRoomManager.getRoom()?.mikeUsers?.get(0)
            setVisibleOrGone(ChatRoomManager.getRoom() == null || ChatRoomManager.getRoom()?.mikeUsers == null
                    || mike == null || !mike.isOnline())
        }

        // When the manager has no saved messages the method returns here, so the message list and
        // the bottom menu refresh are skipped.
        val list = ChatRoomManager.getMessages() ?: return
        findViewById<ChatRoomMsgView>(R.id.rcv_chatroom_msg).run {
            msgAdapter.setNewData(list)
            scrollToBottom()
            // Only the first three messages are shown as preview, cast to List of MessageContent
            // as the preview setter needs.
            @Suppress("UNCHECKED_CAST")
            setPreviewMessages(list.take(3) as List<MessageContent>)
        }
        refreshBottomMenu()
    }

    /**
     * The badge marks the host as offline, so it is shown when online is false.
     */
    private fun setHostOnlineState(online: Boolean) {
        findViewById<RadiusTextView>(R.id.tv_host_online_state).setVisibleOrGone(!online)
    }

    override fun onManagerModify(message: MessageManagerModify) {
    }

    /**
     * Kick-out and ban both show a toast and then go through closeRoom, which leaves the room and
     * finishes the activity.
     */
    override fun onKickOut(message: MessageKickOut) {
        showMessage(getString(R.string.team_toast_kick_out))
        closeRoom()
    }

    @SuppressLint("SetTextI18n")
    override fun onPopularityChanged(message: MessagePopularity) {
        // Each field is applied only when present, so a message carrying just one of the two
        // values leaves the other view unchanged.
        message.getOnlineNum()?.toLong()?.let {
            findViewById<TextView>(R.id.tv_chatroom_online_number).text =
                getString(R.string.team_chatroom_title_online_num) + it
        }
        message.getPopularity()?.toLong()?.let {
            findViewById<DinTextview>(R.id.tv_chatroom_popular_value).text = formatPopularity(it)
        }
    }

    /**
     * fromIM tells which connection reported: a failure names the matching error string, and a
     * successful non-IM result sets engine volume to 50 and refreshes the menu, which needs the
     * joined engine.
     */
    override fun onEnterRoomResult(success: Boolean, fromIM: Boolean) {
        if (!success) {
            showMessage(getString(if (fromIM) R.string.team_toast_im_error else R.string.team_toast_tmg_error))
            closeRoom()
        } else {
            if (!fromIM) {
                ChatRoomManager.getEngineOperator().setVolume(50f)
                refreshBottomMenu()
            }
        }
    }

    override fun onUserEnter(message: MessageEnter) {
        findViewById<EnterAnimView>(R.id.anim_chatroom_enter)
            .showEnter(message.getUser()?.nickname ?: "")
    }

    override fun onGiftMessage(giftMessage: MessageGift) {
        findViewById<GiftAnimSuspendView>(R.id.gift_chatroom).apply {
            addGift(giftMessage)
        }
    }

    override fun onBanned(message: MessageBan) {
        showMessage(message.msg)
        closeRoom()
    }

    /**
     * Invisible rather than gone keeps the badge's space; a count of 150 shows "99+", a count of 7
     * shows "7", and 0 hides it.
     */
    override fun onUnreadCountChanged(count: Int) {
        findViewById<RadiusTextView>(R.id.tv_chatroom_msg_remain).apply {
            setVisibleOrInvisible(count != 0)
            text = if (count < 100) count.toString() else "99+"
        }
    }

    /**
     * The listener is keyed by this activity's toString(); onDestroy removes it with the same key.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatRoomManager.addListener(toString(), this)
    }

    override fun showInputDialog() {
        inputDialog.showInput()
    }

    /**
     * A change to the host only toggles the offline badge; any other seat updates its adapter item
     * and refreshes the menu, since the current user's mike or mute state may have changed.
     */
    override fun onMikeUserChanged(mikeUser: MikePositionInfo) {
        if (ChatRoomUserStrategy.isHost(mikeUser.getUser())) {
            setHostOnlineState(mikeUser.isOnline())
        } else {
            mikeAdapter.updateMikePosition(mikeUser)
            refreshBottomMenu()
        }
    }

    /**
     * mikeUsers holds openids; the host animation is matched against the room owner's openid, and
     * each adapter row against its seat user's openid.
     */
    override fun onSpeakingChanged(mikeUsers: Array<String>, hasAudio: Boolean) {
        val host = ChatRoomManager.getRoom()?.user_info?.openid
        if (mikeUsers.contains(host)) {
            findViewById<LottieAnimationView>(R.id.lav_chatroom_host).run {
                if (hasAudio) {
                    visibility = View.VISIBLE
                    // The animation view's one-letter methods are called as they stand, depending
                    // on whether audio is present.
                    if (!n()) r()
                } else {
                    visibility = View.INVISIBLE
                    f()
                }

            }
        }
        // The index from data is passed to setSpeaking, so data order must match the adapter rows.
        mikeAdapter.data.forEachIndexed { index, mike ->
            if (mikeUsers.contains(mike.getUser()?.openid)) {
                mikeAdapter.setSpeaking(index, hasAudio)
            }
        }
    }

    /**
     * Labels and the operate codes sent below are chosen from mikeUser's state as it was when the
     * dialog opened.
     */
    override fun showMikeOperateDialog(mikeUser: MikePositionInfo, hideUpMike: Boolean, hideMute: Boolean) {
        XPopup.Builder(this)
            .asCustom(object : BottomPopupView(this) {
                override fun onCreate() {
                    super.onCreate()
                    findViewById<RadiusTextView>(R.id.team_tv_mike_open).run {
                        text = getString(
                            if (mikeUser.isClosed()) R.string.team_chat_room_mike_operate_open
                            else R.string.team_chat_room_mike_operate_close
                        )
                    }

                    findViewById<TextView>(R.id.team_tv_mike_mute).run {
                        text = getString(
                            if (mikeUser.isMuted()) R.string.team_chat_room_mike_operate_vocal
                            else R.string.team_chat_room_mike_operate_mute
                        )
                    }

                    findViewById<TextView>(R.id.team_tv_mike_up).text =
                        getString(
                            if (mikeUser.isOccupied()) R.string.team_chat_room_out_mike
                            else R.string.team_chat_room_up_mike
                        )

                    val tvUpMike = findViewById<TextView>(R.id.team_tv_mike_up)
                    val tvOpenMike = findViewById<RadiusTextView>(R.id.team_tv_mike_open)
                    val tvCancelMike = findViewById<TextView>(R.id.team_tv_mike_cancel)
                    val tvMuteMike = findViewById<TextView>(R.id.team_tv_mike_mute)
                    val divider = findViewById<View>(R.id.divider)
                    val divider1 = findViewById<View>(R.id.divider1)
                    // With the up-mike row hidden the open button becomes the first row, so its
                    // top corners get the 10dp radius.
                    if (hideUpMike) {
                        divider.setVisibleOrGone(false)
                        tvUpMike.setVisibleOrGone(false)
                        tvOpenMike.delegate.run {
                            setTopLeftRadius(10.dp2px())
                            setTopRightRadius(10.dp2px())
                        }
                    }
                    // With the mute row hidden the open button becomes the last row, so its bottom
                    // corners get the 10dp radius.
                    if (hideMute) {
                        divider1.setVisibleOrGone(false)
                        tvMuteMike.setVisibleOrGone(false)
                        tvOpenMike.delegate.run {
                            setBottomLeftRadius(10.dp2px())
                            setBottomRightRadius(10.dp2px())
                        }
                    }

                    // The code sent here follows isOccupied, like the label above.
                    tvUpMike.setOnClickListener {
                        ChatRoomManager.sendJson(
                            SendMessageFactory.createMikeOperateMessage(
                                mikeUser.getPosition(),
                                if (mikeUser.isOccupied()) 5 else 4,
                                ChatRoomUserStrategy.getRoomId()
                            )
                        )
                        dismiss()
                    }

                    // Sends 1 when the seat is closed and 0 otherwise, the same choice that picked
                    // the button label.
                    tvOpenMike.setOnClickListener {
                        dismiss()
                        ChatRoomManager.sendJson(
                            SendMessageFactory.createMikeOperateMessage(
                                mikeUser.getPosition(),
                                if (mikeUser.isClosed()) 1 else 0,
                                ChatRoomUserStrategy.getRoomId()
                            )
                        )
                    }

                    tvCancelMike.setOnClickListener {
                        dismiss()
                    }

                    // Sends 3 when the seat is muted and 2 otherwise, matching the vocal or mute
                    // label set above.
                    tvMuteMike.setOnClickListener {
                        dismiss()
                        ChatRoomManager.sendJson(
                            SendMessageFactory.createMikeOperateMessage(
                                mikeUser.getPosition(),
                                if (mikeUser.isMuted()) 3 else 2,
                                ChatRoomUserStrategy.getRoomId()
                            )
                        )
                    }
                }

                override fun getImplLayoutId(): Int = R.layout.team_dialog_chat_room_mike_operate
            })
            .show()
    }

    /**
     * mikeUser is null when the user is not on a seat; then the ban-mike and out-mike taps do
     * nothing and leave the dialog open.
     */
    @SuppressLint("SetTextI18n")
    override fun showUserInfoDialog(user: LoginUserInfoEntity, mikeUser: MikePositionInfo?, hasPermission: Boolean) {
        XPopup.Builder(this)
            .asCustom(object : BottomPopupView(this) {
                override fun onCreate() {
                    super.onCreate()
                    // The gifts button opens the gift popup aimed at this user's seat, loading the
                    // gift list first if it is not cached.
                    findViewById<TextView>(R.id.team_tv_chatroom_userinfo_gifts).run {
                        setOnClickListener {
                            handleMikeRequest(mikeUser)
                            dismiss()
                        }
                    }
                    findViewById<TextView>(R.id.team_tv_chatroom_userinfo_ban_mike).run {
                        setOnClickListener {
                            mikeUser?.let {
                                ChatRoomManager.sendJson(
                                    SendMessageFactory.createMikeOperateMessage(
                                        it.getPosition(),
                                        if (it.isMuted()) 3 else 2,
                                        ChatRoomUserStrategy.getRoomId()
                                    )
                                )
                                // The icon is set from the state before the toggle, so it shows
                                // the state the sent code asks for, just before the dialog closes.
                                setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    if (!it.isMuted()) R.mipmap.team_ic_chat_room_ban_mike_remove
                                    else R.mipmap.team_ic_chat_room_ban_mike,
                                    0,
                                    0
                                )
                                dismiss()
                            }
                        }
                    }
                    findViewById<TextView>(R.id.team_tv_chatroom_userinfo_forbidden).setOnClickListener {
                        // Passes 10 when the user isn't banned and 0 when they are, so the same
                        // button both bans and lifts the ban.
                        presenter.forbidUser(
                            ChatRoomUserStrategy.getRoomId().toSafeInt(),
                            user.uid ?: "",
                            if (!user.isBanedToPost) 10 else 0,
                            3
                        )
                        dismiss()
                    }
                    findViewById<TextView>(R.id.team_tv_chatroom_userinfo_outmike).setOnClickListener {
                        mikeUser?.let {
                            ChatRoomManager.sendJson(
                                SendMessageFactory.createMikeOperateMessage(
                                    it.getPosition(),
                                    5,
                                    ChatRoomUserStrategy.getRoomId()
                                )
                            )
                            dismiss()
                        }
                    }
                    findViewById<View>(R.id.team_tv_chatroom_userinfo_out).setOnClickListener {
                        presenter.kickOutUser(
                            ChatRoomUserStrategy.getRoomId().toSafeInt(),
                            user.uid ?: ""
                        )
                        dismiss()
                    }
                    findViewById<RadiusImageView>(R.id.team_iv_chatroom_userinfo_avatar).run {
                        setOnClickListener {
                            Navigator.getInstance().getUserNavigator().openUserHome(user.uid ?: "")
                            dismiss()
                        }
                    }

                    // The whole action group (ban, forbid, out mike, kick) is hidden unless the
                    // presenter passed hasPermission.
                    findViewById<Group>(R.id.team_g_chatroom_userinfo_action).setVisibleOrGone(hasPermission)

                    val imageBuilder = ImageLoadHelp.Builder().setCenterLoad()
                    imageBuilder.load(user.avatar, findViewById<RadiusImageView>(R.id.team_iv_chatroom_userinfo_avatar))

                    // Gender 2 picks the female icon; any other value, including unset, shows the
                    // male icon.
                    findViewById<ImageView>(R.id.team_iv_chatroom_userinfo_gender).loadImageRes(
                        if (user.gender == 2) R.mipmap.team_ic_chat_room_female
                        else R.mipmap.team_ic_chat_room_male

                    )
                    findViewById<TextView>(R.id.team_tv_chatroom_userinfo_name).run {
                        text = user.nickname
                    }
                    findViewById<TextView>(R.id.team_tv_chatroom_userinfo_sign).run {
                        text = user.sign
                    }
                    findViewById<TextView>(R.id.team_tv_chatroom_userinfo_grade).run {
                        text = "Lv." + user.grade
                    }

                    // isLinkUp is true when the seat is muted, so the button then offers to
                    // restore voice.
                    val isLinkUp = mikeUser?.isMuted() ?: false
                    val isBaned = user.isBanedToPost

                    findViewById<TextView>(R.id.team_tv_chatroom_userinfo_ban_mike).run {
                        text = getString(
                            if (isLinkUp) R.string.team_chat_room_mike_operate_vocal
                            else R.string.team_chat_room_mike_operate_mute
                        )
                        setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            if (isLinkUp) R.mipmap.team_ic_chat_room_ban_mike_remove
                            else R.mipmap.team_ic_chat_room_ban_mike,
                            0, 0
                        )
                    }
                    findViewById<TextView>(R.id.team_tv_chatroom_userinfo_forbidden).run {
                        text = getString(
                            if (isBaned) R.string.team_chat_room_forbidden_remove
                            else R.string.team_chat_room_forbidden
                        )
                        setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            if (isBaned) R.mipmap.team_ic_chat_room_forbidden_remove
                            else R.mipmap.team_ic_chat_room_forbidden,
                            0, 0
                        )
                    }
                }

                override fun getImplLayoutId(): Int = R.layout.team_dialog_user_info
            })
            .show()
    }

    /**
     * The out-mike code 5 is sent only on confirm; cancel just closes the popup.
     */
    override fun showMikeOutConfirm(mikeUser: MikePositionInfo) {
        AlertPopFactory.Builder()
            .setRightString(getString(R.string.common_confirm))
            .setLeftString(getString(R.string.common_cancel))
            .setContentString(getString(R.string.team_chat_room_mike_out_confirm))
            .setCommonAlertListener(object : AlertPopCallback() {
                override fun onRightClick(pop: BasePopupView) {
                    super.onRightClick(pop)
                    pop.dismiss()
                    ChatRoomManager.sendJson(
                        SendMessageFactory.createMikeOperateMessage(
                            mikeUser.getPosition(),
                            5,
                            ChatRoomUserStrategy.getRoomId()
                        )
                    )
                }
            }).show(this)
    }

    override fun onGiftClick() {
        handleMikeRequest(null)
    }

    /**
     * With no cached gifts, the request passes openGift true so onGiftListLoaded calls back here
     * and opens the popup once the list is cached.
     */
    private fun handleMikeRequest(mikeUser: MikePositionInfo?) {
        val giftList = ChatRoomManager.getGiftList()
        if (giftList == null || giftList.isEmpty()) {
            presenter.requestGiftList(true, mikeUser)
        } else {
            giftDialog.showGift(mikeUser)
        }
    }

    override fun showMessage(msg: String?) {
        getToastHelper().showToast(msg)
    }

    /**
     * Always caches the list; only requests made from a tap (openGift true) go on to open the
     * popup.
     */
    override fun onGiftListLoaded(
        info: List<ChatRoomGift>,
        openGift: Boolean,
        mikeUser: MikePositionInfo?
    ) {
        ChatRoomManager.setGiftList(info)
        if (openGift) handleMikeRequest(mikeUser)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 3 is the one passed to openRoomSetting in initListeners; the settings
        // screen returns the edited room under "param".
        if (data != null && requestCode == 3 && resultCode == Activity.RESULT_OK) {
            val chatRoom: ChatRoom? = data.getParcelableExtra("param")
            if (chatRoom != null) {
                ChatRoomUserStrategy.updateRoom(chatRoom)
                refreshRoomInfo()
            }
        }
    }

    /**
     * The wake lock is acquired without a timeout; onPause releases it, so it is held only while
     * the activity is resumed.
     */
    @SuppressLint("WakelockTimeout")
    override fun onResume() {
        super.onResume()
        wakeLock.acquire()
        findViewById<GiftAnimSuspendView>(R.id.gift_chatroom).setOnStop(false)
        findViewById<EnterAnimView>(R.id.anim_chatroom_enter).setOnStop(false)
        updateGameStartText()
    }

    override fun onPause() {
        super.onPause()
        wakeLock.release()
        // Animations are paused while not in front; when finishing, the enter animation is stopped
        // and the game name animation cleared.
        findViewById<GiftAnimSuspendView>(R.id.gift_chatroom).setOnStop(true)
        findViewById<EnterAnimView>(R.id.anim_chatroom_enter).apply {
            setOnStop(true)
            if (isFinishing) stopAnim()
        }
        if (isFinishing) {
            findViewById<RadiusTextView>(R.id.tv_chatroom_game_name).clearAnimation()
        }
        LogUtils.d("${getLogTag()} onPause")
    }

    /**
     * Refreshes the gift popup only if it already exists, hides any float window since the room is
     * on screen, and shows the game float when a game is running.
     */
    override fun onStart() {
        super.onStart()
        if (giftDialogLazy.isInitialized()) giftDialog.refreshData()
        ServiceHub.floatService.hideFloatWindow()
        if (ServiceHub.gameService.getRunningGame() != null) {
            ServiceHub.floatService.showGameFloat(false)
        }
        refreshBottomMenu()
    }

    override fun onStop() {
        super.onStop()
        LogUtils.d("${getLogTag()} onStop")
    }

    /**
     * Dialogs are released only if they were ever created, and the listener is removed with the
     * same toString() key used in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("${getLogTag()} onDestroy")
        EventBus.getDefault().unregister(this)
        if (giftDialogLazy.isInitialized()) giftDialog.releasePop()
        if (inputDialogLazy.isInitialized()) inputDialog.releaseDialog()
        ChatRoomManager.removeListener(toString())
    }

    /**
     * exit false minimizes into a float window and exit true asks to leave; back presses and the
     * back icon call it with false, the exit icon with true.
     */
    override fun exitRoom(exit: Boolean) {
        if (!exit) {
            // Any exception from the permission check counts as no float permission, which leads
            // to the leave dialog instead.
            val mSupportFloatWindow = try {
                FloatWindowUtils.checkPermission(this, false)
            } catch (e: Exception) {
                false
            }
            if (!mSupportFloatWindow) {
                showLeaveDialog()
            } else {
                ServiceHub.floatService.hideFloatWindow()
                ServiceHub.floatService.showChatRoomFloat()
                // Minimizing calls leave(false), turns engine audio off and stores the shown
                // messages in ChatRoomManager, where initViews reads them back with getMessages.
                ChatRoomManager.run {
                    leave(exit)
                    getEngineOperator().switchAudio(false)
                    saveMessages(findViewById<ChatRoomMsgView>(R.id.rcv_chatroom_msg).msgAdapter.data)
                }
                finish()
            }
        } else {
            showExitDialog()
        }
    }

    /**
     * Cannot be dismissed by touching outside: the left button asks for float permission, and the
     * right one leaves fully and finishes.
     */
    private fun showLeaveDialog() {
        AlertPopFactory.Builder()
            .setContentString(getString(R.string.team_chat_room_window_msg))
            .setShowClose(true)
            .setOnTouchOutside(false)
            .setLeftString(getString(R.string.team_chat_room_window_left))
            .setRightString(getString(R.string.team_chat_room_window_right))
            .setLeftLightTheme(true)
            .setCommonAlertListener(object : AlertPopCallback() {
                override fun onLeftClick(pop: BasePopupView) {
                    super.onLeftClick(pop)
                    FloatWindowUtils.requestPermission(this@TeamChatRoomActivity)
                }

                override fun onRightClick(pop: BasePopupView) {
                    super.onRightClick(pop)
                    ChatRoomManager.leave(true)
                    finish()
                }
            }).show(this)
    }

    private fun showExitDialog() {
        AlertPopFactory.Builder()
            .setRightString(getString(R.string.common_confirm))
            .setLeftString(getString(R.string.common_cancel))
            .setContentString(getString(R.string.team_dialog_title_exit_room))
            .setCommonAlertListener(object : AlertPopCallback() {
                override fun onRightClick(pop: BasePopupView) {
                    super.onRightClick(pop)
                    closeRoom()
                }
            }).show(this)
    }

    /**
     * Input is cleared only after a send, so text stays in the dialog when the socket is down.
     */
    override fun onSendMessage(msg: String) {
        if (ChatRoomManager.getWebSocket()?.isConnect() == true) {
            ChatRoomManager.sendTextMessage(msg)
            inputDialog.clearInput()
            findViewById<ChatRoomMsgView>(R.id.rcv_chatroom_msg).scrollToBottom()
        } else {
            showMessage(getString(R.string.connect_error))
        }
    }

    override fun onKeyboardHeightChanged(height: Int) {
    }

    /**
     * Only a full list of 9 is applied: index 0 is the host and sets the badge, and indexes 1 to 8
     * fill the adapter's eight seats.
     */
    override fun onMikeListChanged(mikeUsers: ArrayList<MikePositionInfo>) {
        if (mikeUsers.size != 9) return
        findViewById<RadiusTextView>(R.id.tv_host_online_state).setVisibleOrGone(!mikeUsers[0].isOnline())
        mikeAdapter.setNewData(
            mikeUsers.subList(
                1, mikeUsers.size
            )
        )
        refreshBottomMenu()
    }

    /**
     * EventBus subscriber on this tag; the bundle is not read, the event only closes volume on the
     * bottom menu.
     */
    @Subscriber(tag = "team_chat_room_close_volume")
    fun onCloseVolume(bundle: Bundle) {
        findViewById<ChatRoomBottomWidget>(R.id.menu_chatroom_bottom).closeVolume()
    }

    /**
     * On open the button shows its cooldown state and ticks if still cooling; a tap saves the
     * time, disables the button, restarts the countdown and sends an invite with the room type, or
     * 1 when it is missing.
     */
    override fun showInviteDialog() {
        XPopup.Builder(this)
            .asCustom(object : BottomPopupView(this) {
                override fun onCreate() {
                    super.onCreate()
                    val btnInvite = findViewById<TextView>(R.id.team_tv_invite)
                    val btnInviteClose = findViewById<TextView>(R.id.team_tv_cancel)
                    updateInviteState(btnInvite)
                    startInviteCountdown(btnInvite)
                    btnInvite.setOnClickListener {
                        CoinUtils.saveInviteTime()
                        updateInviteState(btnInvite)
                        startInviteCountdown(btnInvite)
                        ChatRoomManager.sendJson(
                            SendMessageFactory.createInviteMessage(
                                ChatRoomManager.getRoom()?.type.orDefault(1)
                            )
                        )
                    }
                    btnInviteClose?.setOnClickListener {
                        // Closing disposes the countdown; otherwise it runs until the button
                        // re-enables or the activity is destroyed.
                        inviteDisposable?.dispose()
                        dismiss()
                    }
                }

                override fun getImplLayoutId(): Int = R.layout.team_dialog_chat_room_invite
            })
            .show()
    }

    /**
     * Returns whether inviting is allowed. A last time of 0 means never invited, so the button is
     * enabled; otherwise it stays off for 150000 ms, for example 30 s after an invite it shows 120
     * remaining seconds.
     */
    private fun updateInviteState(tv: TextView): Boolean {
        val lastInviteTime = CoinUtils.getLastInviteTime()
        val now = System.currentTimeMillis() - lastInviteTime
        val text = StringBuilder().apply {
            append(getString(R.string.team_title_game_hall_invite, ChatRoomUserStrategy.getGameName()))
            if (lastInviteTime != 0L && now < 150000L) {
                append(
                    "（"
                )
                append(
                    (150000L - now) / 1000L
                )
                append(
                    "秒）"
                )
                tv.isEnabled = false

            } else {
                tv.isEnabled = true

            }
        }
        tv.text = text
        return tv.isEnabled
    }

    /**
     * Runs only while the button is disabled, and replaces any earlier countdown so two never tick
     * together.
     */
    @SuppressLint("CheckResult")
    private fun startInviteCountdown(tv: TextView) {
        if (!tv.isEnabled) {
            inviteDisposable?.dispose()
            // Ticks right away and then every second, and stops at activity destroy through
            // bindUntilEvent.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(this@TeamChatRoomActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(Consumer<Disposable> { t -> inviteDisposable = t })
                .subscribe(
                    Consumer<Long> {
                        // Stops itself on the first tick that finds the cooldown over, after
                        // updateInviteState has re-enabled the button.
                        if (updateInviteState(tv)) inviteDisposable?.dispose()
                    }
                )
        }
    }

    /**
     * Values up to 9999 print as is; 10000 to 999999 are divided by 10000.0 and formatted with a
     * unit suffix, e.g. 12345 becomes 1.2345 before toDecimalString; larger values use integer
     * division, e.g. 1234567 becomes 123.
     */
    private fun formatPopularity(v: Long): String {
        return StringBuffer().apply {
            when (v) {
                in 0..9999 -> append(v)
                in 10000..999999 -> append((v / 10000.0).toDecimalString()).append("万")
                else -> append(v / 10000).append("万")
            }
        }.toString()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key code 4 is Android's KEYCODE_BACK; super is skipped, so the default back handling
        // that starts in super.onKeyDown never begins and exitRoom decides instead.
        if (keyCode == 4) {
            exitRoom(false)
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Shared full exit used by kick-out, ban, failed entry and exit confirmation: it leaves the
     * room, closes the game float by event and finishes.
     */
    private fun closeRoom() {
        ChatRoomManager.leave(true)
        EventNotifier.post("app_float_window_close_game_action", false)
        finish()
    }

    private fun initListeners() {
        // handle invite button click
        findViewById<ChatRoomMsgView>(R.id.rcv_chatroom_msg).msgAdapter
            .setOnItemChildClickListener { _, view, _ ->
                when (view.id) {
                    R.id.team_tv_chat_room_invite_action -> {
                        showInviteDialog()
                    }
                }
            }
        findViewById<ChatRoomBottomWidget>(R.id.menu_chatroom_bottom).setMenuListener(this)
        findViewById<ImageView>(R.id.img_chatroom_back).setSingleClick { exitRoom(false) }
        findViewById<ImageView>(R.id.img_chatroom_exit).setSingleClick { exitRoom(true) }
        // The host opens room settings with request code 3, handled in onActivityResult; others
        // open the report screen, only when the room has an rid.
        findViewById<ImageView>(R.id.img_chatroom_setting).setSingleClick {
            if (ChatRoomUserStrategy.isHost(ChatRoomManager.getCurrentUser()))
                Navigator.getInstance().getTeamNavigator()
                    .openRoomSetting(this@TeamChatRoomActivity, ChatRoomManager.getRoom(), 3)
            else
                ChatRoomManager.getRoom()?.rid?.let {
                    Navigator.getInstance().getTeamNavigator()
                        .openReport(it)
                }
        }

        // Tapping the unread badge resets the count and jumps to the newest message.
        findViewById<RadiusTextView>(R.id.tv_chatroom_msg_remain).setSingleClick {
            findViewById<ChatRoomMsgView>(R.id.rcv_chatroom_msg).resetUnreadCount()
            findViewById<ChatRoomMsgView>(R.id.rcv_chatroom_msg).scrollToBottom()
        }

        findViewById<TextView>(R.id.tv_chatroom_online_number).setSingleClick {
            Navigator.getInstance().getTeamNavigator()
                .openOnlineUsers(ChatRoomUserStrategy.getRoomId())
        }
        // Ignored for the host; others get the host's seat wrapped as position 0 so the presenter
        // knows the current mike user before it requests the host's info.
        findViewById<CommonAvatarView>(R.id.avatar_chatroom_host).setSingleClick {
            if (ChatRoomUserStrategy.isHost(ChatRoomManager.getCurrentUser())) return@setSingleClick
            ChatRoomManager.getRoom()?.mikeUsers?.let {
                it[0]?.getUser()?.let {
                    MikePositionInfo().apply {
                        setPosition(0)
                        setUser(it)
                        presenter.setCurrentMikeUser(this)
                    }
                    presenter.requestUserInfo(it.uid ?: "")
                }
            }
        }

        findViewById<RadiusTextView>(R.id.tv_chatroom_game_start).setSingleClick {
            Navigator.getInstance().getGameNavigator()
                .startGame(
                    ChatRoomManager.getRoom()?.game_info?.id.toString(),
                    true
                )
        }
    }

    /**
     * The layout is not fitted to system windows and the status bar is transparent (see
     * getViewConfig), so this placeholder view is sized to the status bar to keep content below
     * it.
     */
    private fun adjustStatusBarHeight() {
        findViewById<View>(R.id.base_status_bar).layoutParams.height = BarUtils.getStatusBarHeight()
    }

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().setBarDarkFont(false).setImmersionBartransparent(true)
            .setFitsSystemWindows(false)
    }

}
