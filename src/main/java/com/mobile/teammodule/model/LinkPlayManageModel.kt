/*
 * Model for the link-play room, built for the presenter side of LinkPlayManageContract. Most
 * methods pass their arguments straight to ApiClient.linkPlayService and return its Observable
 * unchanged, so the caller picks the schedulers, subscribes and handles errors. Some methods turn
 * Boolean flags into string codes before sending them. setGamePauseType also reads the current
 * room type from LinkPlayManager's shared state. setUserMicState subscribes on its own and returns
 * nothing, and setUserMute goes through CommonApiProvider instead of linkPlayService.
 */
package com.mobile.teammodule.model

import app.common.api.CommonApiProvider
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.commonmodule.entity.UserMuteRespEntity
import com.mobile.teammodule.contract.LinkPlayManageContract
import com.mobile.teammodule.entity.CheckModuleResultEntity
import com.mobile.teammodule.entity.HostCheckTimeReasonEntity
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.entity.LinkPlayRoomStateInfo
import com.mobile.teammodule.entity.LinkPlayTips
import com.mobile.teammodule.entity.MessageLiveState
import com.mobile.teammodule.entity.RelayCheckBackEntity
import com.mobile.teammodule.entity.RoomOperationResultEntity
import com.mobile.teammodule.entity.SafetyModeInfo
import com.mobile.teammodule.entity.SafetyModeResult
import com.mobile.teammodule.entity.TeamRandomMicInfoEntity
import com.mobile.teammodule.entity.TeamRandomMicJoinOperateIEntity
import com.mobile.teammodule.entity.UpdateShrinkScreenRespEntity
import com.mobile.teammodule.strategy.LinkPlayManager
import io.reactivex.Observable
import team.repository.ApiClient

class LinkPlayManageModel : LinkPlayManageContract.Model {
    override fun checkModule(roomType: Int, hostUid: String, gid: String, sendType: Int): Observable<CheckModuleResultEntity> {
        return ApiClient.linkPlayService.checkModule(roomType,hostUid, gid, sendType)
    }

    /**
     * Returns the same LinkPlayRoomStateInfo type as checkLinkPlayState, linkPlaySupport and
     * registerGameAccountId, so one handler can serve all of them.
     */
    override fun checkMsg(type: Int,rid:String): Observable<LinkPlayRoomStateInfo> {
        return ApiClient.linkPlayService.checkMsg(type,rid)
    }

    override fun setArchiveState(huid: String, cannotDelete: Boolean): Observable<String> {
        // The service takes a string code here: true is sent as "1" and false as "-1", not "0".
        return ApiClient.linkPlayService.setArchiveState(huid, if(cannotDelete) "1" else "-1")
    }

    override fun refreshPlayStatus(huid:String): Observable<CommonBaseEntity> {
        return ApiClient.linkPlayService.refreshPlayStatus(huid)
    }

    override fun applyControlRequest(hostUid: String, uid: String,apply:Int): Observable<String> {
        return ApiClient.linkPlayService.applyControlRequest(hostUid,uid,apply)
    }

    /**
     * The four values go to kickOut in the order the method receives them: uid, type, hostUid,
     * exitType.
     */
    override fun kickOut(uid: String, type: Int, hostUid: String,exitType:Int): Observable<RoomOperationResultEntity> {
        return ApiClient.linkPlayService.kickOut(uid,type,hostUid,exitType)
    }

    override fun limitUser(uid:String,type: Int): Observable<RoomOperationResultEntity> {
        return ApiClient.linkPlayService.limitUser(uid,type)
    }

    override fun upMicSite(position:Int,huid: String): Observable<RoomOperationResultEntity> {
        return ApiClient.linkPlayService.upMicSite(position,huid)
    }

    /**
     * Takes no arguments; the service call checkLinkPlayRoomState names the room, so the server
     * works out whose state to return.
     */
    override fun checkLinkPlayState(): Observable<LinkPlayRoomStateInfo> {
        return ApiClient.linkPlayService.checkLinkPlayRoomState()
    }

    override fun doApply(type: Int, position: Int,huid: String,uid: String): Observable<RoomOperationResultEntity> {
        return ApiClient.linkPlayService.doApply(type, position,huid,uid)
    }

    override fun linkPlaySupport(huid:String): Observable<LinkPlayRoomStateInfo> {
        return ApiClient.linkPlayService.linkPlaySupport(huid)
    }

    override fun recoveryUser(uid:String,type: Int): Observable<RoomOperationResultEntity> {
        return ApiClient.linkPlayService.recoveryUser(uid,type)
    }

    /**
     * Unlike the other status calls, this one answers with a full LinkPlayRoom.
     */
    override fun updateLiveStatus(url: String, status: String,gid: String): Observable<LinkPlayRoom> {
        return ApiClient.linkPlayService.updateLiveStatus(url,status,gid)
    }

    override fun noticeStartLive(hostUid: String, rid: String): Observable<CommonBaseData> {
        return ApiClient.linkPlayService.noticeStartLive(hostUid, rid)
    }

    override fun cancelReconnect(hostUid: String): Observable<String> {
        return ApiClient.linkPlayService.cancelReconnect(hostUid)
    }

    override fun getRandomMicInfo(huid: String): Observable<TeamRandomMicInfoEntity> {
        return ApiClient.linkPlayService.getRandomMicInfo(huid)
    }

    override fun setRandomMicRepeatMode(status: String): Observable<CommonBaseData> {
        return ApiClient.linkPlayService.setRandomMicRepeatMode(status)
    }

    override fun masterAssignMic(uid: String): Observable<CommonBaseData> {
        return ApiClient.linkPlayService.masterAssignMic(uid)
    }

    override fun hostRandomMic(): Observable<TeamRandomMicJoinOperateIEntity> {
        return ApiClient.linkPlayService.hostRandomMic()
    }

    override fun randomMicJoinOperate(status: String, huid: String): Observable<TeamRandomMicJoinOperateIEntity> {
        // The order is swapped here: the contract gives (status, huid), but
        // getRandomMicJoinOperate takes huid first. Keep the swap if either signature changes.
        return ApiClient.linkPlayService.getRandomMicJoinOperate(huid, status)
    }

    /**
     * Maps to closeLinkPlayRoom, and hostUid is passed on as given, even when it is null.
     */
    override fun exitRoom(hostUid: String?): Observable<String> {
        return ApiClient.linkPlayService.closeLinkPlayRoom(hostUid)
    }

    override fun hostRemoveRandomListUser(uid: String): Observable<CommonBaseData> {
        return ApiClient.linkPlayService.hostRemoveRandomListUser(uid)
    }

    override fun checkBack(huid: String): Observable<RelayCheckBackEntity> {
        return ApiClient.linkPlayService.checkBack(huid)
    }

    override fun setGamePauseType(type: Int,huid: String): Observable<String> {
        // The room type is read from LinkPlayManager.mLinkPlayRoom at call time and falls back to
        // 0 when no room is set. The same type and huid can therefore send different requests
        // depending on that shared state.
        return ApiClient.linkPlayService.setGamePaused(LinkPlayManager.mLinkPlayRoom?.roomType ?: 0,type,huid)
    }

    override fun getLiveStatus(huid: String): Observable<MessageLiveState> {
        return ApiClient.linkPlayService.getLiveStatus(huid)
    }

    override fun updateSafetyInfo(huid: String): Observable<SafetyModeInfo> {
        return ApiClient.linkPlayService.updateSafetyInfo(huid)
    }

    override fun updateShrinkScreen(hostUid: String, state: String): Observable<UpdateShrinkScreenRespEntity> {
        return ApiClient.linkPlayService.updateShrinkScreen(hostUid, state)
    }

    /**
     * Fire-and-forget: the request is subscribed here with RxUtil.rxSchedulerHelper(), and the
     * success body is ignored. Failures get only ResponseObserver's default handling, and the
     * caller learns nothing of the result. An open mic is sent as "1" and a closed one as "0",
     * unlike the "-1" used for false by setArchiveState and setSafetyMode.
     */
    override fun setUserMicState(huid: String, isOpen: Boolean) {
        ApiClient.linkPlayService.setUserMicState(huid, if(isOpen) "1" else "0")
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : ResponseObserver<CommonBaseData>() {
                override fun onSuccess(response: CommonBaseData?) {
                }
            })
    }

    /**
     * A null uid is sent as an empty string, so the request still goes out. open maps to "1", and
     * closed maps to "-1".
     */
    override fun setSafetyMode(uid: String?, open: Boolean): Observable<SafetyModeResult> {
        return ApiClient.linkPlayService.setSafetyMode(uid ?: "", if(open) "1" else "-1")
    }

    override fun setOnline(): Observable<String> {
        return ApiClient.linkPlayService.setOnline()
    }

    override fun hostCheckTime(gid: String, huid: String, gameId: String): Observable<HostCheckTimeReasonEntity> {
        // Forwards to the service method hostTimeChek, with the same gid, huid and gameId order.
        return ApiClient.linkPlayService.hostTimeChek(gid, huid, gameId)
    }

    /**
     * Backed by getLinkPlayTips, with gid first and type second.
     */
    override fun showTips(gid: String,type: String): Observable<LinkPlayTips> {
        return ApiClient.linkPlayService.getLinkPlayTips(gid,type)
    }

    /**
     * All seven values are passed through in the same positional order. A change to the order on
     * either side must be matched on the other.
     */
    override fun updateGameState(hostUid: String, state: Int, gid: String, lineGid: String, type: Int, siteState: Int, isReconnect: Int): Observable<String> {
        return ApiClient.linkPlayService.updateGameState(hostUid, state, gid, lineGid, type, siteState, isReconnect)
    }

    /**
     * Forwards to registerGameAid, with aid before rid.
     */
    override fun registerGameAccountId(aid: String, rid: String): Observable<LinkPlayRoomStateInfo> {
        return ApiClient.linkPlayService.registerGameAid(aid, rid)
    }

    override fun recordStartLinkPlay(gid: String): Observable<CommonBaseData> {
        return ApiClient.linkPlayService.recordStartLinkPlay(gid)
    }

    /**
     * The only call here that uses CommonApiProvider's shared API service rather than
     * linkPlayService, so its base URL and interceptors may differ.
     */
    override fun setUserMute(uid: String, timeValue: String, timeType: String, reason: String): Observable<UserMuteRespEntity> {
        return CommonApiProvider.getApiService().setUserMute(uid, timeValue, timeType, reason)
    }
}
