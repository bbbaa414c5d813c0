package team.chat.room.observer

import com.mobile.teammodule.entity.MessageBan
import com.mobile.teammodule.entity.MessageEnter
import com.mobile.teammodule.entity.MessageGift
import com.mobile.teammodule.entity.MessageKickOut
import com.mobile.teammodule.entity.MessageManagerModify
import com.mobile.teammodule.entity.MessagePopularity
import com.mobile.teammodule.entity.MikePositionInfo

/**
 * What happens in a chat room; an observer overrides what it shows.
 */
interface IRoomObserver {
    fun onNewMessage(message: Any) {}
    fun onEnterRoomResult(success: Boolean, fromIM: Boolean) {}
    fun onUserEnter(message: MessageEnter) {}
    fun onGiftMessage(giftMessage: MessageGift) {}
    fun onKickOut(message: MessageKickOut) {}
    fun onManagerModify(message: MessageManagerModify) {}
    fun onBanned(message: MessageBan) {}
    fun onPopularityChanged(message: MessagePopularity) {}
    fun onMikeUserChanged(mikeUser: MikePositionInfo) {}
    fun onMikeListChanged(mikeUsers: ArrayList<MikePositionInfo>) {}
    fun onSpeakingChanged(mikeUsers: Array<String>, hasAudio: Boolean) {}
    fun onUnreadCountChanged(count: Int) {}

    /** The free gift's countdown [time] or, once it is granted, the [count] of free gifts held. */
    fun onGiftTimer(time: String?, count: String?) {}
}
