/*
 * Shows a room's messages as a vertical list backed by a mixed-type adapter. While attached, it is
 * registered with LinkPlayManager as a message observer, and notifyPublicMessage appends each
 * incoming message. Announcement, welcome and invite-guide messages get in only once each, tracked
 * by bit flags in msgStates. At construction and whenever the window regains focus, it rebuilds
 * the list from LinkPlayManager's message cache. Adding a message keeps the list at the bottom if
 * it was already there; otherwise it counts unread messages and reports the count to
 * LinkPlayManager.
 */
package com.mobile.teammodule.widget

import com.mobile.basemodule.service.ServiceRegistry
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.teammodule.adapter.CommonOperationMsgAdapter
import com.mobile.teammodule.adapter.SystemMsgAdapter
import com.mobile.teammodule.adapter.TeamChatRoomGiftItemPresenter
import com.mobile.teammodule.adapter.TeamChatRoomInviteItemPresenter
import com.mobile.teammodule.adapter.TeamChatRoomMemeItemPresenter
import com.mobile.teammodule.adapter.TeamChatRoomNoticeItemPresenter
import com.mobile.teammodule.adapter.TeamChatRoomRequestResultItemPresenter
import com.mobile.teammodule.adapter.TeamChatRoomSystemOperationItemPresenter
import com.mobile.teammodule.adapter.TeamChatRoomTextItemPresenter
import com.mobile.teammodule.adapter.WelcomeMsgAdapter
import com.mobile.teammodule.entity.MessageAnnouncement
import com.mobile.teammodule.entity.MessageContent
import com.mobile.teammodule.entity.MessageInviteGuide
import com.mobile.teammodule.entity.MessageWelcome
import com.mobile.teammodule.interfaces.ChatRoomMessageObserver
import com.mobile.teammodule.strategy.LinkPlayManager

/**
 * @Desc：游戏房间内房间消息
 */
class ChatRoomMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr), ChatRoomMessageObserver {

    /**
     * Holds all message data; initAdapter binds it to this view, and the item decoration reads it
     * by position.
     */
    val adapter: BaseMixAdapter<Any> = BaseMixAdapter<Any>()
    /**
     * Counts messages added while the list was scrolled up from the bottom; a message that arrives
     * with the list at the bottom resets it to 0.
     */
    var unreadCount = 0//未读数
    /**
     * Registration key, computed once so onAttachedToWindow and onDetachedFromWindow pass the same
     * string.
     */
    private val attachTag: String = this.toString()

    init {
        //是否处于游戏内
        val isInGame = ServiceRegistry.mGameService.isGameActivity(context)
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, itemPosition: Int,
                parent: RecyclerView,
            ) {
                // Text and meme items get zero offsets. Every other item gets 8dp below, plus 6dp
                // on each side in game or 8dp otherwise.
                adapter.data.getOrNull(itemPosition)?.let {
                    val isTextMessage = isTextMessage(it.javaClass.simpleName)
                    outRect.bottom = if (isTextMessage) 0 else 8.dpIntToPx()
                    outRect.left =
                        if (isTextMessage) 0 else if (isInGame) 6.dpIntToPx() else 8.dpIntToPx()
                    outRect.right =
                        if (isTextMessage) 0 else if (isInGame) 6.dpIntToPx() else 8.dpIntToPx()
                    // A non-text item directly followed by a text item gets 4dp below instead of
                    // 8dp.
                    if (!isTextMessage) {
                        adapter.data.getOrNull(itemPosition + 1)?.let { next ->
                            if (isTextMessage(next.javaClass.simpleName)) {
                                outRect.bottom = 4.dpIntToPx()
                            }
                        }
                    }
                } ?: also {
                    outRect.bottom = 8.dpIntToPx()
                    outRect.left = if (isInGame) 6.dpIntToPx() else 8.dpIntToPx()
                    outRect.right = if (isInGame) 6.dpIntToPx() else 8.dpIntToPx()
                }
            }

            // Compares class simple names as strings, so renaming either message class changes its
            // spacing.
            fun isTextMessage(messageSimpleName: String): Boolean {
                return messageSimpleName == "MessageText"
                        || messageSimpleName == "GameHallMessageMeme"
            }
        })
        // Presenters are registered before the cache refill, so cached messages have a presenter
        // to render them.
        initAdapter()
        checkCacheMsg()
        // With no item animator, items appear and change without animation.
        itemAnimator = null
    }

    /**
     * 添加消息
     */
    private fun addMessage(message: MessageContent) {
        adapter.addData(message)
        // False when the list is at the bottom or shorter than the view. The check runs before
        // notifyDataSetChanged, so it reflects the layout as it was before the new item. Example:
        // the user is scrolled up and two messages arrive, so the count is 2; the next message
        // after returning to the bottom resets it to 0.
        if (!canScrollVertically(1)) {
            unreadCount = 0
            scrollToBottom()
        } else {
            unreadCount++
        }
        adapter.notifyDataSetChanged()
        // Reported after every add, including a count of 0.
        LinkPlayManager.mSubject.dispatchUnreadMsgState(unreadCount)
    }

    /**
     * 检查是否有消息需要填充！
     */
    private fun checkCacheMsg() {
        LinkPlayManager.mMessageHandler.cacheMessage.let { cacheMessages ->
            if (cacheMessages.isNotEmpty() && adapter.dataSize != cacheMessages.size) {
                adapter.clearData()
                cacheMessages.forEach { adapter.addData(it) }
                // Posted because scrollToBottom returns early while the view is detached, as it is
                // during construction; the posted call runs later.
                post {
                    scrollToBottom()
                }
            }
        }
    }

    /**
     * Bit set of one-time messages already shown: 0x01 announcement, 0x02 welcome, 0x04 invite
     * guide. Bits are set here and in initMessageCheckState, and never cleared.
     */
    var msgStates = 0
    //0x01房间公告； 0x02欢迎消息; 0x04邀请指引
    /**
     * 检测消息是否已经添加到房间
     */
    private fun checkMessage(state: Int, message: MessageContent) {
        // Example: with msgStates 0x03 and state 0x04, the AND gives 0, so the message is added
        // and msgStates becomes 0x07. A later 0x01 message gives 0x01 and is dropped.
        val msgState = (msgStates and state)
        if (msgState != state) {//没有添加过
            addMessage(message)
            msgStates = msgStates or state
        }
    }

    private fun initAdapter() {
        adapter.bindToRecyclerView(this)
        adapter.addItemPresenter(TeamChatRoomTextItemPresenter())
        adapter.addItemPresenter(TeamChatRoomNoticeItemPresenter())
        adapter.addItemPresenter(WelcomeMsgAdapter())
        adapter.addItemPresenter(SystemMsgAdapter())
        adapter.addItemPresenter(TeamChatRoomSystemOperationItemPresenter())
        adapter.addItemPresenter(CommonOperationMsgAdapter())
        adapter.addItemPresenter(TeamChatRoomGiftItemPresenter())
        adapter.addItemPresenter(TeamChatRoomInviteItemPresenter())
        adapter.addItemPresenter(TeamChatRoomRequestResultItemPresenter())
        adapter.addItemPresenter(TeamChatRoomMemeItemPresenter())
    }

    /**
     * Marks one-time messages as present without adding them, so later notifyPublicMessage calls
     * of those types are dropped. Other message types contribute 0 and change nothing.
     */
    fun initMessageCheckState(messages: List<MessageContent>) {
        messages.forEach {
            val state = when (it) {
                is MessageAnnouncement -> {
                    0x01
                }
                is MessageWelcome -> {
                    0x02
                }
                is MessageInviteGuide -> {
                    0x04
                }
                else -> {
                    0x00
                }
            }
            msgStates = msgStates or state
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This view receives notifyPublicMessage only between attach and detach.
        LinkPlayManager.registerChatRoomInfoChangeListener(attachTag, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LinkPlayManager.unRegisterChatRoomInfoChangeListener(attachTag)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            // On regaining focus, the list is refilled from the cache if the cache's size differs.
            checkCacheMsg()
        }
    }

    /**
     * 滚动到底部！
     */
    fun scrollToBottom() {
        // Returns without scrolling when detached or empty.
        if (!isAttachedToWindow) return
        val itemCount = adapter.itemCount
        if (itemCount <= 0) return
        val layoutManager = layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(
                itemCount - 1,
                Int.MIN_VALUE
            )
        }
    }

    override fun notifyPublicMessage(message: MessageContent) {
        // Messages of any other type are always appended, with no duplicate check.
        when (message) {
            is MessageAnnouncement -> {
                checkMessage(0x01, message)
            }
            is MessageWelcome -> {
                checkMessage(0x02, message)
            }
            is MessageInviteGuide -> {
                checkMessage(0x04, message)
            }
            else -> {
                addMessage(message)
            }
        }
    }
}
