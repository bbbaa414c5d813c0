/*
 * Fans chat-room events out to a keyed registry of listeners. Callers register objects with
 * addObserver under a string key. Each dispatch method then walks the current registry and
 * forwards its arguments, unchanged, to the entries that implement the interface for that event.
 * Most events go to ChatRoomObserver, and a few go to ChatRoomMessageObserver, TeamMikeListener or
 * TeamDialogListener. Entries that implement none of the target interfaces are skipped without
 * error, and with nothing registered every dispatch does nothing.
 */
package app.chatroom

import android.app.Activity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.teammodule.entity.HostCheckTimeReasonEntity
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.entity.MessageAnnouncement
import com.mobile.teammodule.entity.MessageBan
import com.mobile.teammodule.entity.MessageContent
import com.mobile.teammodule.entity.MessageControlRequest
import com.mobile.teammodule.entity.MessageEnter
import com.mobile.teammodule.entity.MessageGift
import com.mobile.teammodule.entity.MessageKickOut
import com.mobile.teammodule.entity.MessageManagerModify
import com.mobile.teammodule.entity.MessagePopularity
import com.mobile.teammodule.entity.MessageRequestResult
import com.mobile.teammodule.entity.MikePositionInfo
import com.mobile.teammodule.interfaces.ChatRoomMessageObserver
import com.mobile.teammodule.interfaces.ChatRoomObserver
import hall.listener.TeamDialogListener
import hall.listener.TeamMikeListener
import observer.ChatObserver
import java.util.concurrent.ConcurrentHashMap

/**
 * An object that implements several of the listener interfaces is called by every dispatch aimed
 * at any of them, so one registration can receive both message and room events.
 */
class ChatRoomNotifier {

    /**
     * Keys are chosen by the caller. The concurrent map lets entries be added or removed while a
     * dispatch is iterating without a ConcurrentModificationException, though an entry changed
     * mid-dispatch may or may not be reached. Iteration order does not follow insertion order.
     */
    private val observers = ConcurrentHashMap<String, ChatObserver>()

    // Passes each observer to [call], or null where it is not a T.
    private inline fun <reified T : ChatObserver> forEachObserver(crossinline call: (T?) -> Unit) {
        observers.forEach { (_, observer) ->
            call(observer as? T)
        }
    }

    /**
     * Only ChatRoomMessageObserver entries receive single messages. A ChatRoomObserver that does
     * not also implement the message interface never sees chat text.
     */
    fun dispatchPublicMessage(message: MessageContent) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomMessageObserver) {
                observer.notifyPublicMessage(message)
            }
        }
    }

    /**
     * Uses the same filter as the single-message path but calls the list overload of
     * notifyPublicMessage, so each receiver gets the whole batch in one call. Every receiver is
     * handed the same mutable list instance.
     */
    fun dispatchPublicMessages(messages: MutableList<MessageContent>) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomMessageObserver) {
                observer.notifyPublicMessage(messages)
            }
        }
    }

    fun dispatchUserInfo(user: LoginUserInfoEntity) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyUserInfo(user)
            }
        }
    }

    /**
     * Both flags are passed through as given; the notifier does not interpret background or
     * isOpenMic.
     */
    fun dispatchAppStatusChanged(background: Boolean, isOpenMic: Boolean) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyAppStatusChanged(background, isOpenMic)
            }
        }
    }

    fun dispatchCheckModuleResult(success: Boolean, isOpenMic: Boolean) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyCheckModuleResult(success, isOpenMic)
            }
        }
    }

    fun dispatchChangeMicState(isOpenMic: Boolean) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyChangeMicState(isOpenMic)
            }
        }
    }

    /**
     * The count is forwarded without any bounds check, so zero or negative values reach observers
     * as they are.
     */
    fun dispatchUnreadMsgState(count: Int) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyUnreadMsgState(count)
            }
        }
    }

    fun dispatchPopularityState(message: MessagePopularity) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyPopularityState(message)
            }
        }
    }

    fun dispatchControlOperateResult(success: Boolean) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyControlOperateResult(success)
            }
        }
    }

    /**
     * Runs two separate passes, so every ChatRoomObserver is told before any TeamMikeListener. An
     * entry implementing both interfaces is called twice with the same MikePositionInfo, once in
     * each pass.
     */
    fun dispatchMikePositionState(mikeUser: MikePositionInfo) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyMikePositionState(mikeUser)
            }
        }
        // This pass starts only after the first has finished. A TeamMikeListener registered during
        // the first pass will therefore be reached here, because this iteration begins after that
        // registration completed.
        observers.forEach { (_, observer) ->
            if (observer is TeamMikeListener) {
                observer.notifyMikePositionState(mikeUser)
            }
        }
    }

    /**
     * Goes only to TeamMikeListener entries. Either string may be null and is forwarded as null
     * rather than replaced.
     */
    fun dispatchNamePair(name: String?, num: String?) {
        observers.forEach { (_, observer) ->
            if (observer is TeamMikeListener) {
                observer.showUserInfo(name, num)
            }
        }
    }


    /**
     * Passes the caller's list itself, so an observer that keeps it will see any later changes the
     * caller makes.
     */
    fun dispatchAllMikePositionState(mikeUsers: java.util.ArrayList<MikePositionInfo>) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyAllMikePositionState(mikeUsers)
            }
        }
    }

    /**
     * The same array instance is shared by every receiver in the pass.
     */
    fun dispatchMikeSpeakerState(mikeUsers: Array<String>, hasAudio: Boolean) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyMikeSpeakerState(mikeUsers, hasAudio)
            }
        }
    }

    fun dispatchGiftAnim(giftMessage: MessageGift) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyGiftAnim(giftMessage)
            }
        }
    }

    /**
     * The only event routed to TeamDialogListener entries, and it carries no data.
     */
    fun dispatchDismissDialog() {
        observers.forEach { (_, observer) ->
            if (observer is TeamDialogListener) {
                observer.notifyDismissDialog()
            }
        }
    }

    /**
     * The caller's Activity is forwarded to every ChatRoomObserver within the same pass.
     */
    fun dispatchInvite(activity: Activity) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyInvite(activity)
            }
        }
    }

    fun dispatchUpMicSiteResult(success: Boolean, meOnMic: Boolean) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyUpMicSiteResult(success, meOnMic)
            }
        }
    }

    fun dispatchOutMicSiteResult() {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyOutMicSiteResult()
            }
        }
    }

    /**
     * When called with no argument, observers receive null for queueType, so they have to handle
     * the absent case.
     */
    fun dispatchStartGame(queueType: String? = null) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyStartGame(queueType)
            }
        }
    }

    fun dispatchBanState(message: MessageBan) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyBanState(message)
            }
        }
    }

    fun dispatchRequestControlResult(apply: MessageRequestResult) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyRequestControlResult(apply)
            }
        }
    }

    /**
     * remain, position and isRefuse are forwarded untouched. This class runs no countdown of its
     * own and keeps no timer.
     */
    fun dispatchRequestCountdown(remain: Long, position: Int, isRefuse: Boolean) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyRequestCountdown(remain, position, isRefuse)
            }
        }
    }

    /**
     * A null request is forwarded as null rather than filtered out.
     */
    fun dispatchControlRequest(message: MessageControlRequest?) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyReceiveControlRequest(message)
            }
        }
    }

    fun dispatchRefreshRoomInfo(roomInfo: LinkPlayRoom) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyRefreshRoomInfo(roomInfo)
            }
        }
    }

    /**
     * Unlike the other room lifecycle events here, closing the link-play session goes to
     * ChatRoomMessageObserver entries, not ChatRoomObserver.
     */
    fun dispatchLinkPlayClose() {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomMessageObserver) {
                observer.notifyLinkPlayClose()
            }
        }
    }

    /**
     * A missing reason entity is forwarded as null.
     */
    fun dispatchHostTimetip(msg: HostCheckTimeReasonEntity?) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyHostTimetip(msg)
            }
        }
    }

    fun dispatchLiveStateChange(isPlaying: Boolean, isBlock: Boolean) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyLiveStateChange(isPlaying, isBlock)
            }
        }
    }

    fun dispatchLiveCloseByServer(msg: String) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyLiveCloseByServer(msg)
            }
        }
    }

    fun dispatchAnnouncement(message: MessageAnnouncement) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyAnnouncement(message)
            }
        }
    }

    fun dispatchEnterMessage(message: MessageEnter) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyEnterMessage(message)
            }
        }
    }

    /**
     * Both flags, including fromIM, go to observers unchanged.
     */
    fun dispatchEnterState(success: Boolean, fromIM: Boolean) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyEnterState(success, fromIM)
            }
        }
    }

    fun dispatchGmeEnterRoomResult(success: Boolean) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyGmeEnterRoomResult(success)
            }
        }
    }

    /**
     * Takes no arguments. Each ChatRoomObserver is notified once per call, so repeated calls
     * produce repeated notifications.
     */
    fun dispatchGmeExitRoom() {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyGmeExitRoom()
            }
        }
    }

    fun dispatchKickOut(message: MessageKickOut) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyKickOut(message)
            }
        }
    }

    fun dispatchManagerModify(message: MessageManagerModify) {
        observers.forEach { (_, observer) ->
            if (observer is ChatRoomObserver) {
                observer.notifyManagerModify(message)
            }
        }
    }

    /**
     * Drops every registration at once. Later dispatches reach nobody until addObserver is called
     * again.
     */
    fun clearObservers() {
        observers.clear()
    }

    /**
     * Removing a key that is not registered changes nothing.
     */
    fun removeObserver(key: String) {
        observers.remove(key)
    }

    /**
     * Reusing a key replaces the earlier observer, so two registrations under the same key leave
     * only the second. Registering one object under two different keys makes it receive each event
     * twice.
     */
    fun addObserver(key: String, observer: ChatObserver) {
        observers[key] = observer
    }

}
