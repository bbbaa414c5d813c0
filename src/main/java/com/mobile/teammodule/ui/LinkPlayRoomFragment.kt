/*
 * The base room fragment. init reads the arguments, falls back to LinkPlayManager's room and
 * closes the activity when there is neither. It hands a room the manager does not hold to the
 * manager, then registers itself as the chat room observer under its toString key, and onDestroy
 * unregisters it under the same key. Most observer callbacks re-run refreshRoomInfo or
 * refreshSeat, and the header is always drawn from the manager's room. Subclasses fill in
 * initStyle, linkPlayAction and updateHighGameStyle, while chat text and memes go straight to
 * LinkPlayManager.
 */
package com.mobile.teammodule.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.commonmodule.entity.CommonMemeItemEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.strategy.GameStartManager
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.entity.MessageBan
import com.mobile.teammodule.entity.MessageEnter
import com.mobile.teammodule.entity.MessageGift
import com.mobile.teammodule.entity.MessageKickOut
import com.mobile.teammodule.entity.MessageManagerModify
import com.mobile.teammodule.entity.MessagePopularity
import com.mobile.teammodule.entity.MikePositionInfo
import com.mobile.teammodule.interfaces.ChatRoomObserver
import com.mobile.teammodule.strategy.LinkPlayManager
import com.mobile.teammodule.widget.ChatBoardActionListener
import com.mobile.teammodule.widget.LinkPlayChatBoard
import com.mobile.teammodule.widget.LinkPlayRoomSeatView
import com.mobile.teammodule.widget.LiveViewActionListener

/**
 * What the voice, live and relay rooms share: the room's header, its seats, its chat board and the
 * room's events. The room comes in the arguments ("param"), with the queue type ("extra"), whether
 * the game starts by itself ("type"), the game to start ("code") and an error to show ("tag").
 */
abstract class LinkPlayRoomFragment : BaseFragment(), ChatRoomObserver, LiveViewActionListener, ChatBoardActionListener {

    /** Starts the room's game; the game module hands one to the room. */
    var mGameStart: GameStartManager? = null

    /**
     * These defaults match the activity's, so a missing argument behaves the same on both.
     */
    protected var mRoom: LinkPlayRoom? = null
    protected var mQueueType: String = "1"
    protected var mAutoStart = false
    protected var mStartGameId = ""
    protected var mErrorCode = ""
    /**
     * Comes from the "from" argument, which the class comment does not list; it is false when that
     * argument is absent.
     */
    private var inGame = false

    fun isInGame(): Boolean = inGame

    val startGameId: String get() = mStartGameId

    override fun getLayoutId(): Int = R.layout.team_fragment_link_play_room

    override fun init(savedInstanceState: Bundle?) {
        arguments?.run {
            inGame = getBoolean("from", false)
            mRoom = getParcelable("param")
            // A missing string argument falls back to "1" or "", never null.
            mQueueType = getString("extra") ?: "1"
            mAutoStart = getBoolean("type", false)
            mStartGameId = getString("code") ?: ""
            mErrorCode = getString("tag") ?: ""
        }
        val room = mRoom ?: LinkPlayManager.mLinkPlayRoom
        // The arguments' room comes first; the manager's room covers a fragment built without one.
        if (room == null) {
            activity?.finish()
            return
        }
        // A room the manager doesn't hold yet is taken on and its socket entered (the room
        // info and members come once it connects); one it holds is already entered.
        if (LinkPlayManager.mLinkPlayRoom?.uid != room.uid) {
            LinkPlayManager.initData(room)
            LinkPlayManager.enterChatRoom()
        }
        (activity as? BaseActivity)?.let { act ->
            mGameStart = GameStartManager(act).also { it.gameStartCallback = LinkPlayRoomGameStartCallback(this, it) }
        }
        // The key is this fragment's toString(); onDestroy must unregister with the same key.
        LinkPlayManager.registerChatRoomInfoChangeListener(toString(), this)
        // Style comes first, then the click listeners, then the header is filled from the
        // manager's current room.
        initStyle()
        initListener()
        refreshRoomInfo()
    }

    open fun initStyle() {}

    open fun initListener() {
        rootView.findViewById<View>(R.id.img_chatroom_back)?.setOnClickListener { activity?.onBackPressed() }
        // Exit asks the manager to close the room; back only hands the press to the activity.
        rootView.findViewById<View>(R.id.img_chatroom_exit)?.setOnClickListener { LinkPlayManager.userCloseRoom() }
        rootView.findViewById<View>(R.id.link_play_btn)?.setOnClickListener { linkPlayAction() }
        rootView.findViewById<View>(R.id.tv_chatroom_online_number)?.setOnClickListener {
            // With no room held, the online-users screen is opened with an empty uid.
            Navigator.getInstance().getTeamNavigator().openOnlineUsers(LinkPlayManager.mLinkPlayRoom?.uid ?: "")
        }
    }

    /** What the room's main button does for this user now. */
    open fun linkPlayAction() {}

    open fun refreshSeat() {
        // Does nothing when the layout has no seat view.
        rootView.findViewById<LinkPlayRoomSeatView>(R.id.rv_seat)?.refresh()
    }

    /** The button shows the room's game as playing or waiting to start. */
    open fun refreshGameState() {
        // The label follows the host's game state in LinkPlayManager.mInfo, not this fragment's
        // inGame flag.
        rootView.findViewById<TextView>(R.id.link_play_btn)?.setText(
            if (LinkPlayManager.mInfo.isHostGamePlaying()) R.string.team_link_play_room_game_playing
            else R.string.team_link_play_room_waiting_for_game
        )
    }

    open fun refreshRoomInfo() {
        // Reads the manager's room rather than mRoom, so after initData the header shows what the
        // manager holds.
        val room = LinkPlayManager.mLinkPlayRoom ?: return
        // Observer callbacks can arrive after the fragment is detached or while the activity is
        // finishing; in those cases the views are left alone.
        if (isDetached || activity?.isFinishing == true) return
        rootView.findViewById<TextView>(R.id.tv_chatroom_title)?.text = room.title
        rootView.findViewById<TextView>(R.id.team_link_play_title)?.text = room.title
        rootView.findViewById<TextView>(R.id.tv_chatroom_id)?.text = getString(R.string.team_link_play_room_number, room.room_number ?: "")
        rootView.findViewById<TextView>(R.id.tv_chatroom_online_number)?.text = room.online
        rootView.findViewById<LinkPlayRoomSeatView>(R.id.rv_seat)?.refresh()
        // Also calls refreshSeat so that subclasses overriding it update their seats together with
        // the header.
        refreshSeat()
    }

    /** The room's game details arrived (for starting it). */
    open fun requestSuccess(data: GameDetailRespEntity, action: Int) {
        // Ignored when no GameStartManager was made, which happens when the host is not a
        // BaseActivity.
        mGameStart?.initGameInfo(data)
    }

    open fun updateHighGameStyle() {}

    /**
     * The room passed in is ignored; the header is re-read from the manager.
     */
    override fun notifyRefreshRoomInfo(roomInfo: LinkPlayRoom) {
        refreshRoomInfo()
    }

    /**
     * A full seat list refreshes the whole header, while a single seat change refreshes only the
     * seats.
     */
    override fun notifyAllMikePositionState(mikeUsers: ArrayList<MikePositionInfo>) {
        refreshRoomInfo()
    }

    override fun notifyMikePositionState(mikeUser: MikePositionInfo) {
        refreshSeat()
    }

    override fun notifyEnterState(success: Boolean, fromIM: Boolean) {}

    override fun notifyKickOut(message: MessageKickOut) {
        // Being kicked out closes the host activity.
        activity?.finish()
    }

    override fun notifyManagerModify(message: MessageManagerModify) {
        refreshRoomInfo()
    }

    override fun notifyBanState(message: MessageBan) {}

    override fun notifyEnterMessage(message: MessageEnter) {
        rootView.findViewById<LinkPlayChatBoard>(R.id.team_chat_board)?.notifyEnterMessage(message)
    }

    override fun notifyGiftAnim(giftMessage: MessageGift) {}

    override fun notifyUnreadMsgState(count: Int) {}

    override fun notifyMikeSpeakerState(mikeUsers: Array<String>, hasAudio: Boolean) {
        refreshSeat()
    }

    override fun notifyPopularityState(message: MessagePopularity) {
        // Replaces the online text that refreshRoomInfo sets from room.online, until the next
        // refresh sets it again.
        rootView.findViewById<TextView>(R.id.tv_chatroom_online_number)?.text = message.count.toString()
    }

    override fun sendMsgCallBack(msg: String) {
        LinkPlayManager.sendTextMessage(msg)
    }

    override fun sendMeme(item: CommonMemeItemEntity) {
        LinkPlayManager.sendMemeMessage(item)
    }

    override fun onDestroy() {
        // Uses the same toString() key as the registration in init.
        LinkPlayManager.unRegisterChatRoomInfoChangeListener(toString())
        super.onDestroy()
    }
}
