/*
 * Declares the Retrofit client for multiplayer room work: creating, listing and searching rooms,
 * checks before joining, seat and mic control, kicking, muting and entry limits, live video state,
 * safety mode and random mic queues. Every method is a POST. Its relative URL carries r=api, a
 * module in m, an action in ac and v=2.0.0, so the query string picks the action while arguments
 * travel as form fields under the names given in @Field. Many calls identify the room by the host
 * uid, sent as huid, and the game by gid. Each method returns an RxJava Observable, and the
 * request runs when that Observable is subscribed.
 */
package com.mobile.teammodule.api

import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.gamemodule.entity.RoomFilterRespEntity
import com.mobile.teammodule.entity.CheckLinkPlayRoomInfo
import com.mobile.teammodule.entity.CheckModuleResultEntity
import com.mobile.teammodule.entity.ControlSeatListEntity
import com.mobile.teammodule.entity.HostCheckTimeReasonEntity
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.entity.LinkPlayRoomInfo
import com.mobile.teammodule.entity.LinkPlayRoomStateInfo
import com.mobile.teammodule.entity.LinkPlayTips
import com.mobile.teammodule.entity.MessageControlEntity
import com.mobile.teammodule.entity.MessageLiveState
import com.mobile.teammodule.entity.RelayCheckBackEntity
import com.mobile.teammodule.entity.RoomModelRespEntity
import com.mobile.teammodule.entity.RoomOperationResultEntity
import com.mobile.teammodule.entity.SafetyModeInfo
import com.mobile.teammodule.entity.SafetyModeResult
import com.mobile.teammodule.entity.TeamLinkPlayLimiTypeEntity
import com.mobile.teammodule.entity.TeamLinkPlayLimitUserListEntity
import com.mobile.teammodule.entity.TeamLinkPlayRemoveLimitRespon
import com.mobile.teammodule.entity.TeamLinkPlayRespEntity
import com.mobile.teammodule.entity.TeamLinkPlayUserListEntity
import com.mobile.teammodule.entity.TeamRandomMicInfoEntity
import com.mobile.teammodule.entity.TeamRandomMicJoinOperateIEntity
import com.mobile.teammodule.entity.TeamSafeModeEntity
import com.mobile.teammodule.entity.TeamTipListRespEntity
import com.mobile.teammodule.entity.UpdateShrinkScreenRespEntity
import com.mobile.teammodule.entity.UserMuteListEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@JvmSuppressWildcards
interface LinkPlayService {

    /**
     * 创建联机房
     */
    @POST("?r=api&m=gameJoint&ac=create&v=2.0.0")
    @FormUrlEncoded
    fun createLinkPlayRoom(
        @Field("in_game") state: String,
        @Field("step") step: String,
        @Field("type") type: String,
        @Field("gid") gid: String,
        @Field("title") title: String,
        @Field("welcome") welcome: String?,
        @Field("pwd") pwd: String?,
        @Field("room_type") roomType: Int
    ): Observable<LinkPlayRoom>

    /**
     * 获取联机列表
     */
    @POST("?r=api&m=gameJoint&ac=list&v=2.0.0")
    @FormUrlEncoded
    fun getLinkPlayList(
        @Field("gid") gid: String,
        @Field("page") page: Int,
        @Field("score") score: String,
        @Field("pageSize") size: Int,
        @Field("filters") filters: String
    ): Observable<TeamLinkPlayRespEntity>

    /**
     * 获取联机标签列表
     */
    @POST("?r=api&m=gameJoint&ac=tipList&v=2.0.0")
    @FormUrlEncoded
    fun getTipList(@Field("gid") gid: String): Observable<TeamTipListRespEntity>

    /**
     * 设置联机在线状态
     */
    @POST("?r=api&m=gameJoint&ac=setOnline&v=2.0.0")
    fun setOnline(): Observable<String>

    /**
     * 获取联机筛选条件
     */
    @POST("?r=api&m=gameJoint&ac=filterConfig&v=2.0.0")
    @FormUrlEncoded
    fun getFilterData(@Field("gid") gid: String): Observable<RoomFilterRespEntity>

    /**
     * 联机搜索房间
     */
    @POST("?r=api&m=gameJoint&ac=search&v=2.0.0")
    @FormUrlEncoded
    fun getLinkPlaySearch(
        @Field("gid") gid: String,
        @Field("page") page: Int,
        @Field("type") type: Int,
        @Field("search") search: String,
        @Field("pageSize") size: Int
    ): Observable<TeamLinkPlayRespEntity>

    /**
     * 获取当前用户的联机模块状态
     */
    @POST("?r=api&m=gameJoint&ac=getGameJointByUid&v=2.0.0")
    fun checkLinkPlayRoomState(): Observable<LinkPlayRoomStateInfo>

    /**
     * 记录开始联机
     */
    @POST("?r=api&m=gameFriend&ac=addGameFriend&v=2.0.0")
    @FormUrlEncoded
    fun recordStartLinkPlay(@Field("gid") gid: String): Observable<CommonBaseData>

    /**
     * 点击联机提示
     */
    @POST("?r=api&m=gameJoint&ac=clickTip&v=2.0.0")
    @FormUrlEncoded
    fun getLinkPlayTips(@Field("gid") gid: String, @Field("type") type: String): Observable<LinkPlayTips>

    /**
     * 更新联机用户信息
     */
    @POST("?r=api&m=gameJoint&ac=setGameJointByUid&v=2.0.0")
    @FormUrlEncoded
    fun updateGameState(
        @Field("huid") hostUid: String,
        @Field("user_state") state: Int,
        @Field("gid") gid: String,
        @Field("line_gid") lineGid: String,
        @Field("type") type: Int,
        @Field("site_state") siteState: Int,
        @Field("site") isReconnect: Int
    ): Observable<String>

    /**
     * 获取模块校验失败的原因
     */
    @POST("?r=api&m=data&ac=jointTime&v=2.0.0")
    @FormUrlEncoded
    fun hostTimeChek(@Field("gid") gid: String, @Field("huid") huid: String, @Field("game_id") gameId: String): Observable<HostCheckTimeReasonEntity>

    /**
     * 创建房间模块校验
     */
    @POST("?r=api&m=gameJoint&ac=checkModule&v=2.0.0")
    @FormUrlEncoded
    fun checkModule(
        @Field("room_type") roomType: Int,
        @Field("huid") hostUid: String,
        @Field("gid") gid: String,
        @Field("send_type") sendType: Int
    ): Observable<CheckModuleResultEntity>

    /**
     * 加入联机时预约信息
     */
    @POST("?r=api&m=gameJoint&ac=check&v=2.0.0")
    @FormUrlEncoded
    fun checkLinkPlayRoom(@Field("huid") hostUid: String, @Field("gid") gid: String, @Field("pwd") pwd: String?, @Field("sign") sign: String = ""): Observable<CheckLinkPlayRoomInfo>

    /**
     * Sends type and rid to the checkMsg action, with the Int type written as decimal text. The
     * response is parsed into LinkPlayRoomStateInfo, the same entity used by
     * checkLinkPlayRoomState, linkPlaySupport and registerGameAid, so any change to that entity
     * affects all four calls.
     */
    @POST("?r=api&m=gameJoint&ac=checkMsg&v=2.0.0")
    @FormUrlEncoded
    fun checkMsg(@Field("type") type: Int, @Field("rid") rid: String): Observable<LinkPlayRoomStateInfo>

    /**
     * 获取管理员可操作列表信息
     */
    @POST("?r=api&m=gameJoint&ac=getApplyList&v=2.0.0")
    @FormUrlEncoded
    fun getMessageControlList(@Field("huid") huid: String): Observable<MessageControlEntity>

    /**
     * 申请控麦
     */
    @POST("?r=api&m=gameJoint&ac=apply&v=2.0.0")
    @FormUrlEncoded
    fun applyControlRequest(@Field("huid") hostUid: String, @Field("uid") uid: String, @Field("type") apply: Int): Observable<String>

    /**
     * 管理员申请控麦回应
     */
    @POST("?r=api&m=gameJoint&ac=doApply&v=2.0.0")
    @FormUrlEncoded
    fun doApply(@Field("type") type: Int, @Field("position") position: Int, @Field("huid") huid: String, @Field("uid") uid: String): Observable<RoomOperationResultEntity>

    /**
     * 获取当前房间信息
     */
    @POST("?r=api&m=gameJoint&ac=info&v=2.0.0")
    @FormUrlEncoded
    fun roomInfo(@Field("huid") hostUid: String, @Field("gid") gid: String): Observable<LinkPlayRoomInfo>

    /**
     * 获取当前房间的用户信息
     */
    @POST("?r=api&m=gameJoint&ac=getUserInfo&v=2.0.0")
    @FormUrlEncoded
    fun getUserInfo(@Field("uid") uid: String, @Field("huid") hostUid: String): Observable<LoginUserInfoEntity>

    /**
     * 获取房间用户列表
     */
    @POST("?r=api&m=gameJoint&ac=userList&v=2.0.0")
    @FormUrlEncoded
    fun getLinkPlayRoomUserList(@Field("huid") huid: String): Observable<TeamLinkPlayUserListEntity>

    @POST("?r=api&m=gameJoint&ac=getPositionList&v=2.0.0")
    fun getControlSeatList(): Observable<ControlSeatListEntity>

    /**
     * 房间支持点赞
     */
    @POST("?r=api&m=gameJoint&ac=likeJoint&v=2.0.0")
    @FormUrlEncoded
    fun linkPlaySupport(@Field("huid") huid: String): Observable<LinkPlayRoomStateInfo>

    /**
     * 踢出联机房
     */
    @POST("?r=api&m=gameJoint&ac=kickOut&v=2.0.0")
    @FormUrlEncoded
    fun kickOut(@Field("uid") uid: String, @Field("type") type: Int, @Field("huid") hostUid: String, @Field("exit_type") exitType: Int): Observable<RoomOperationResultEntity>

    /**
     * 联机会话助手请求连接
     */
    @POST("?r=api&m=gameJoint&ac=checkBack&v=2.0.0")
    @FormUrlEncoded
    fun checkBack(@Field("huid") huid: String): Observable<RelayCheckBackEntity>

    /**
     * 用户上麦
     */
    @POST("?r=api&m=gameJoint&ac=upMicSite&v=2.0.0")
    @FormUrlEncoded
    fun upMicSite(@Field("position") position: Int, @Field("huid") huid: String): Observable<RoomOperationResultEntity>

    /**
     * 禁言用户
     */
    @POST("?r=api&m=gameJoint&ac=mute&v=2.0.0")
    @FormUrlEncoded
    fun limitUser(@Field("uid") uid: String, @Field("type") type: Int): Observable<RoomOperationResultEntity>

    /**
     * 取消禁言
     */
    @POST("?r=api&m=gameJoint&ac=unMute&v=2.0.0")
    @FormUrlEncoded
    fun recoveryUser(@Field("uid") uid: String, @Field("type") type: Int): Observable<RoomOperationResultEntity>

    /**
     * 被房主踢出房间限制进入用户列表
     */
    @POST("?r=api&m=gameJoint&ac=stintList&v=2.0.0")
    @FormUrlEncoded
    fun getLinkPlayRoomLimitUserList(@Field("huid") huid: String, @Field("score") score: String): Observable<TeamLinkPlayLimitUserListEntity>

    /**
     * 解除限制
     */
    @POST("?r=api&m=gameJoint&ac=unrestricted&v=2.0.0")
    @FormUrlEncoded
    fun removeLimit(@Field("huid") huid: String, @Field("uid") uid: String, @Field("type") type: String): Observable<TeamLinkPlayRemoveLimitRespon>

    /**
     * 获取被限制权限
     */
    @POST("?r=api&m=gameJoint&ac=stintInfo&v=2.0.0")
    @FormUrlEncoded
    fun getLimitInfo(@Field("huid") huid: String, @Field("uid") uid: String): Observable<TeamLinkPlayLimiTypeEntity>

    /**
     * 解散房间
     */
    @POST("?r=api&m=gameJoint&ac=close&v=2.0.0")
    @FormUrlEncoded
    fun closeLinkPlayRoom(@Field("huid") hostUid: String?): Observable<String>

    /**
     * 获取禁言用户列表
     */
    @POST("?r=api&m=gameJoint&ac=getUserMuteList&v=2.0.0")
    @FormUrlEncoded
    fun getUserMuteList(@Field("uid") uid: String, @Field("huid") huid: String): Observable<UserMuteListEntity>

    /**
     * 设置存档状态
     */
    @POST("?r=api&m=gameJoint&ac=setArchive&v=2.0.0")
    @FormUrlEncoded
    fun setArchiveState(@Field("huid") huid: String, @Field("del_archive_state") state: String): Observable<String>

    /**
     * The parameter named id is sent in the huid field, the same field that the other calls here
     * fill with the host uid. state is sent as given, and the answer is parsed into
     * UpdateShrinkScreenRespEntity.
     */
    @POST("?r=api&m=gameJoint&ac=shrinkScreen&v=2.0.0")
    @FormUrlEncoded
    fun updateShrinkScreen(@Field("huid") id: String, @Field("state") state: String): Observable<UpdateShrinkScreenRespEntity>

    /**
     * Reads live video state from the video module rather than gameJoint, sending only the host
     * uid in huid. updateLiveStatus writes through the same module.
     */
    @POST("?r=api&m=video&ac=getVideo&v=2.0.0")
    @FormUrlEncoded
    fun getLiveStatus(@Field("huid") hostUid: String): Observable<MessageLiveState>

    /**
     * The parameter named uid is sent in the video_url field, next to video_state and gid, so its
     * value reaches the server as the video URL. The response is parsed as LinkPlayRoom, the
     * entity that createLinkPlayRoom also returns.
     */
    @POST("?r=api&m=video&ac=setVideo&v=2.0.0")
    @FormUrlEncoded
    fun updateLiveStatus(@Field("video_url") uid: String, @Field("video_state") state: String, @Field("gid") gid: String): Observable<LinkPlayRoom>

    /**
     * Sends only huid to the gameJoint getSafeMode action and parses the reply as SafetyModeInfo.
     * It is a different request from getSafeMode, which goes to the game module with an id field,
     * and from setSafetyMode, which writes the state.
     */
    @POST("?r=api&m=gameJoint&ac=getSafeMode&v=2.0.0")
    @FormUrlEncoded
    fun updateSafetyInfo(@Field("huid") hostUid: String): Observable<SafetyModeInfo>


    /**
     * 联机后端分配模块使用
     */
    @POST("?r=api&m=gameJoint&ac=authJoint&v=2.0.0")
    @FormUrlEncoded
    fun registerGameAid(@Field("aid") aid: String, @Field("rid") rid: String): Observable<LinkPlayRoomStateInfo>

    /**
     * 取消重连
     */
    @POST("?r=api&m=gameJoint&ac=cancel&v=2.0.0")
    @FormUrlEncoded
    fun cancelReconnect(@Field("huid") hostUid: String): Observable<String>

    /**
     * 游戏暂停
     */
    @POST("?r=api&m=gameJoint&ac=gameLogout&v=2.0.0")
    @FormUrlEncoded
    fun setGamePaused(@Field("room_type") roomType: Int, @Field("type") type: Int, @Field("huid") huid: String): Observable<String>


    /**
     * 通知成员开播等信息
     */
    @POST("?r=api&m=video&ac=videoConnectTip&v=2.0.0")
    @FormUrlEncoded
    fun noticeStartLive(@Field("huid") hostUid: String, @Field("rid") rid: String): Observable<CommonBaseData>

    /**
     * 更新用户麦位状态
     */
    @POST("?r=api&m=gameJoint&ac=setMicStatus&v=2.0.0")
    @FormUrlEncoded
    fun setUserMicState(@Field("huid") huid: String, @Field("status") status: String): Observable<CommonBaseData>

    /**
     * 非成员通知开启好友连梦
     */
    @POST("?r=api&m=gameJoint&ac=syncFriendJoint&v=2.0.0")
    @FormUrlEncoded
    fun notifyInRoom(@Field("huid") hostUid: String, @Field("gid") gid: String): Observable<CommonBaseData>

    /**
     * 发起随机上麦
     */
    @POST("?r=api&m=randomMicrophone&ac=randomShangmai&v=2.0.0")
    fun hostRandomMic(): Observable<TeamRandomMicJoinOperateIEntity>

    /**
     * 获取随机上麦列表
     */
    @POST("?r=api&m=randomMicrophone&ac=getWantList&v=2.0.0")
    @FormUrlEncoded
    fun getRandomMicInfo(@Field("huid") huid: String): Observable<TeamRandomMicInfoEntity>

    /**
     * Sends only uid to removeWant in the randomMicrophone module. Unlike getRandomMicInfo, it
     * carries no huid, so the request does not name the room.
     */
    @POST("?r=api&m=randomMicrophone&ac=removeWant&v=2.0.0")
    @FormUrlEncoded
    fun hostRemoveRandomListUser(@Field("uid") uid: String): Observable<CommonBaseData>

    /**
     * 非成员申请连梦列表 - 普通用户操作
     */
    @POST("?r=api&m=randomMicrophone&ac=wantPlay&v=2.0.0")
    @FormUrlEncoded
    fun getRandomMicJoinOperate(@Field("huid") huid: String, @Field("is_play") status: String): Observable<TeamRandomMicJoinOperateIEntity>

    /**
     * Sends a single status string to repeatShangmai. As with hostRandomMic, no room or host id is
     * part of the request, so the value alone sets the repeat mode.
     */
    @POST("?r=api&m=randomMicrophone&ac=repeatShangmai&v=2.0.0")
    @FormUrlEncoded
    fun setRandomMicRepeatMode(@Field("status") status: String): Observable<CommonBaseData>

    /**
     * The parameter named hostUid is sent in the uid field, not huid, so the masterAssignMic
     * action receives it under the plain user id name.
     */
    @POST("?r=api&m=gameJoint&ac=masterAssignMic&v=2.0.0")
    @FormUrlEncoded
    fun masterAssignMic(@Field("uid") hostUid: String): Observable<CommonBaseData>

    /**
     * The parameter named uid is sent in the huid field. The result is parsed into
     * CommonBaseEntity, unlike setUserMicState and similar calls, which return CommonBaseData.
     */
    @POST("?r=api&m=gameJoint&ac=refreshPlayStatus&v=2.0.0")
    @FormUrlEncoded
    fun refreshPlayStatus(@Field("huid") uid: String): Observable<CommonBaseEntity>

    /**
     * Fetches the room model options for one game by gid from the jointConfigV1 action, which
     * carries its own version in the ac name while v stays 2.0.0. The reply is parsed as
     * RoomModelRespEntity.
     */
    @POST("?r=api&m=gameJoint&ac=jointConfigV1&v=2.0.0")
    @FormUrlEncoded
    fun getRoomModelList(@Field("gid") gid: String): Observable<RoomModelRespEntity>


    /**
     * Reads safety mode from the game module rather than gameJoint, keyed by a field named id. It
     * returns TeamSafeModeEntity, a different type from the SafetyModeInfo that updateSafetyInfo
     * gets.
     */
    @POST("?r=api&m=game&ac=getSafeMode&v=2.0.0")
    @FormUrlEncoded
    fun getSafeMode(@Field("id") id: String): Observable<TeamSafeModeEntity>

    /**
     * Writes safety mode through the gameJoint setSafeMode action with uid and a state string, and
     * returns SafetyModeResult. getSafeMode and updateSafetyInfo are the matching reads.
     */
    @POST("?r=api&m=gameJoint&ac=setSafeMode&v=2.0.0")
    @FormUrlEncoded
    fun setSafetyMode(@Field("uid") uid: String, @Field("state") state: String): Observable<SafetyModeResult>
}
