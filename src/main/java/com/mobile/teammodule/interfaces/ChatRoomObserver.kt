/*
 * Callback contract for chat-room state changes, extending ChatObserver. Implementers must supply
 * the eleven methods that have no body, while the rest default to doing nothing, so an observer
 * overrides only the events it handles. The interface holds no state and fixes no call order;
 * whoever dispatches to observers decides when each method runs.
 */
package com.mobile.teammodule.interfaces

import android.app.Activity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.teammodule.entity.HostCheckTimeReasonEntity
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.entity.MessageAnnouncement
import com.mobile.teammodule.entity.MessageBan
import com.mobile.teammodule.entity.MessageControlRequest
import com.mobile.teammodule.entity.MessageEnter
import com.mobile.teammodule.entity.MessageGift
import com.mobile.teammodule.entity.MessageKickOut
import com.mobile.teammodule.entity.MessageManagerModify
import com.mobile.teammodule.entity.MessagePopularity
import com.mobile.teammodule.entity.MessageRequestResult
import com.mobile.teammodule.entity.MikePositionInfo
import observer.ChatObserver

interface ChatRoomObserver : ChatObserver {
    /**
     * Abstract, with no default body, so every implementer must handle the enter result itself.
     */
    fun notifyEnterState(success: Boolean, fromIM: Boolean)
    fun notifyChangeMicState(isOpenMic: Boolean) {}
    fun notifyRequestCountdown(remain: Long, position: Int, isRefuse: Boolean) {}
    fun notifyKickOut(message: MessageKickOut)
    fun notifyManagerModify(message: MessageManagerModify)
    fun notifyUserInfo(user: LoginUserInfoEntity) {}
    fun notifyBanState(message: MessageBan)
    /**
     * The null default for queueType belongs to this declaration; Kotlin forbids an override from
     * restating it, so callers can omit the argument on any implementation.
     */
    fun notifyStartGame(queueType: String? = null) {}
    fun notifyInvite(activity: Activity) {}
    fun notifyAppStatusChanged(background: Boolean, openMic: Boolean) {}
    fun notifyCheckModuleResult(success: Boolean, isOpenMic: Boolean) {}
    fun notifyAnnouncement(message: MessageAnnouncement) {}
    /**
     * msg is nullable, so implementations must cope with a null entity.
     */
    fun notifyHostTimetip(msg: HostCheckTimeReasonEntity?) {}
    fun notifyGmeEnterRoomResult(success: Boolean) {}
    fun notifyGmeExitRoom() {}

    fun notifyControlOperateResult(success: Boolean) {}

    fun notifyRefreshRoomInfo(roomInfo: LinkPlayRoom){}

    /**
     * As with notifyHostTimetip, the parameter is nullable, so overrides must handle null.
     */
    fun notifyReceiveControlRequest(message: MessageControlRequest?){}

    fun notifyRequestControlResult(msg: MessageRequestResult){}

    fun notifyLiveCloseByServer(msg: String){}

    fun notifyLiveStateChange(isPlaying: Boolean, isBlock: Boolean){}


    fun notifyUpMicSiteResult(success: Boolean, meOnMic: Boolean){}
    fun notifyOutMicSiteResult(){}


    /**
     * These seven callbacks have no default body, so adding another one here forces a change in
     * every implementer.
     */
    fun notifyEnterMessage(message: MessageEnter)
    fun notifyGiftAnim(giftMessage: MessageGift)
    fun notifyUnreadMsgState(count: Int)
    fun notifyMikePositionState(mikeUser: MikePositionInfo)
    fun notifyAllMikePositionState(mikeUsers: ArrayList<MikePositionInfo>)
    fun notifyMikeSpeakerState(mikeUsers: Array<String>, hasAudio: Boolean)
    fun notifyPopularityState(message: MessagePopularity)
}
