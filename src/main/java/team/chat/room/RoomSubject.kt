/*
 * Fans each chat room event out to the registered observers: every notify method calls the
 * matching IRoomObserver method, with the same arguments, on each observer in the map. The
 * ConcurrentHashMap lets observers be added or removed, even from inside a callback, without a
 * ConcurrentModificationException. Its iteration follows no insertion order, and a change made
 * during a notification may or may not be seen by that notification.
 */
package team.chat.room

import com.mobile.teammodule.entity.MessageBan
import com.mobile.teammodule.entity.MessageEnter
import com.mobile.teammodule.entity.MessageGift
import com.mobile.teammodule.entity.MessageKickOut
import com.mobile.teammodule.entity.MessageManagerModify
import com.mobile.teammodule.entity.MessagePopularity
import com.mobile.teammodule.entity.MikePositionInfo
import team.chat.room.observer.IRoomObserver
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands the chat room's events to its observers, one per name; a second observer under a name
 * replaces the first.
 */
class RoomSubject {

    private val observers = ConcurrentHashMap<String, IRoomObserver>()

    fun addObserver(name: String, observer: IRoomObserver) {
        observers[name] = observer
    }

    fun removeObserver(name: String) {
        observers.remove(name)
    }

    fun clear() {
        observers.clear()
    }

    /**
     * Inlined into each notify; an exception from one observer ends the loop and reaches the
     * caller, so the observers after it miss that event.
     */
    private inline fun each(call: (IRoomObserver) -> Unit) {
        observers.values.forEach(call)
    }

    fun notifyMessage(message: Any) = each { it.onNewMessage(message) }

    fun notifyConnectResult(success: Boolean, fromIM: Boolean) = each { it.onEnterRoomResult(success, fromIM) }

    fun notifyEnter(message: MessageEnter) = each { it.onUserEnter(message) }

    fun notifyGift(message: MessageGift) = each { it.onGiftMessage(message) }

    fun notifyKickOut(message: MessageKickOut) = each { it.onKickOut(message) }

    fun notifyRoleChange(message: MessageManagerModify) = each { it.onManagerModify(message) }

    fun notifyBan(message: MessageBan) = each { it.onBanned(message) }

    fun notifyPopularity(message: MessagePopularity) = each { it.onPopularityChanged(message) }

    fun notifyMikeChange(mikeUser: MikePositionInfo) = each { it.onMikeUserChanged(mikeUser) }

    fun notifyMikeList(mikeUsers: ArrayList<MikePositionInfo>) = each { it.onMikeListChanged(mikeUsers) }

    /**
     * Every observer gets the same array instance.
     */
    fun notifyAudioState(userIds: Array<String>, hasAudio: Boolean) = each { it.onSpeakingChanged(userIds, hasAudio) }

    fun notifyGiftTimer(time: String?, count: String?) = each { it.onGiftTimer(time, count) }
}
