/*
 * Declares the view, model and presenter roles for running a link-play room: mic seats, control
 * requests, the random-mic queue, live status, muting, safety mode, archive state and game state.
 * Presenter methods return Unit, so each outcome reaches the caller either through a View callback
 * or through a lambda parameter, as on exitRoom, getLiveStatus or setArchiveState. Several
 * presenter methods take different arguments from the model methods of the same name. For example,
 * checkModule swaps sendType for two Booleans, and randomMicJoinOperate takes a Boolean where the
 * model takes a status string.
 */
package com.mobile.teammodule.contract

import android.os.Parcelable
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.commonmodule.entity.UserMuteRespEntity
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
import io.reactivex.Observable

interface LinkPlayManageContract {

    /**
     * The first eight callbacks and onApplyControlResult have no body, so every View must
     * implement them. The others default to empty bodies, so a view overrides only the ones it
     * needs.
     */
    interface View : IBaseView {
        // 检测上麦消息准确性
        fun checkMsgResult(result: LinkPlayRoomStateInfo)

        // 处理主播时长余额提示
        fun checkTimeTip(msg: HostCheckTimeReasonEntity?)

        // 获取随机麦信息成功
        fun getRandomMicInfoSuccess(info: TeamRandomMicInfoEntity)

        // 主播随机麦成功
        fun hostRandomMicSuccess(info: TeamRandomMicJoinOperateIEntity)

        // 主播移除随机列表用户成功
        fun hostRemoveRandomListUserSuccess(uid: String)

        // 主播指定上麦-成功
        fun masterAssignMicSuccess(uid: String)

        // 随机麦加入/取消请求结果
        fun randomMicJoinOperateSuccess(cancel: Boolean, info: TeamRandomMicJoinOperateIEntity)

        // 设置随机麦循环模式成功
        fun setRandomMicRepeatModeSuccess()

        /**
         * The isOpenMic flag is not part of the model's checkModule response, so it is supplied
         * next to the entity by whoever calls this.
         */
        fun onCheckModuleSucceed(data: CheckModuleResultEntity, isOpenMic: Boolean) {}
        fun onUpMicSiteSucceed(data: RoomOperationResultEntity, meOnMic: Boolean) {}
        fun onOutMicSiteSucceed(data: RoomOperationResultEntity) {}
        fun onLimitUserSucceed(data: RoomOperationResultEntity) {}
        fun onRecoveryUserSucceed(data: RoomOperationResultEntity) {}
        fun onRecycleControlSucceed(data: RoomOperationResultEntity) {}
        /**
         * Has no default body. It reports both outcomes of a control request through success,
         * passing the request's apply value back as well.
         */
        fun onApplyControlResult(success: Boolean, apply: Int)
        /**
         * This callback and the next form the success and failure pair for doApply; the failure
         * message may be null.
         */
        fun onDoApplySucceed(data: RoomOperationResultEntity) {}
        fun onDoApplyFailed(msg: String?) {}
        fun onCheckBackSucceed(data: RelayCheckBackEntity) {}
    }

    /**
     * Every member except setUserMicState returns an RxJava Observable of a response entity.
     */
    interface Model : BaseViewMarker {
        fun checkBack(huid: String): Observable<RelayCheckBackEntity>
        /**
         * sendType is an Int here, while the presenter's checkModule takes isOpenCheck and
         * showLoading Booleans instead.
         */
        fun checkModule(
            roomType: Int,
            hostUid: String,
            gid: String,
            sendType: Int
        ): Observable<CheckModuleResultEntity>

        fun upMicSite(position: Int, huid: String): Observable<RoomOperationResultEntity>
        fun limitUser(uid: String, type: Int): Observable<RoomOperationResultEntity>
        fun recoveryUser(uid: String, type: Int): Observable<RoomOperationResultEntity>
        /**
         * hostUid defaults to an empty string and exitType to 0. Kotlin overrides inherit these
         * defaults and cannot redeclare them, so every implementation sees the same values when
         * callers omit them.
         */
        fun kickOut(
            uid: String,
            type: Int,
            hostUid: String = "",
            exitType: Int = 0
        ): Observable<RoomOperationResultEntity>

        /**
         * hostUid is nullable here and in both presenter exitRoom overloads, so implementations
         * must handle a null host.
         */
        fun exitRoom(hostUid: String?): Observable<String>
        fun masterAssignMic(uid: String): Observable<CommonBaseData>
        fun hostRandomMic(): Observable<TeamRandomMicJoinOperateIEntity>
        fun setOnline(): Observable<String>
        /**
         * Returns Unit, so unlike every other model member it gives the caller no stream to
         * observe for completion or errors.
         */
        fun setUserMicState(huid: String, isOpen: Boolean)
        fun linkPlaySupport(huid: String): Observable<LinkPlayRoomStateInfo>
        fun showTips(gid: String, type: String): Observable<LinkPlayTips>
        fun checkLinkPlayState(): Observable<LinkPlayRoomStateInfo>
        fun registerGameAccountId(aid: String, rid: String): Observable<LinkPlayRoomStateInfo>
        fun hostRemoveRandomListUser(uid: String): Observable<CommonBaseData>
        fun cancelReconnect(hostUid: String): Observable<String>
        fun refreshPlayStatus(huid: String): Observable<CommonBaseEntity>
        fun getRandomMicInfo(huid: String): Observable<TeamRandomMicInfoEntity>
        fun updateSafetyInfo(huid: String): Observable<SafetyModeInfo>
        /**
         * status is a string, whereas the presenter's version takes a Boolean, where true cancels
         * and false joins. The conversion between the two forms sits between those layers.
         */
        fun randomMicJoinOperate(
            status: String,
            huid: String
        ): Observable<TeamRandomMicJoinOperateIEntity>

        fun setRandomMicRepeatMode(status: String): Observable<CommonBaseData>
        fun getLiveStatus(huid: String): Observable<MessageLiveState>
        fun updateLiveStatus(
            url: String,
            status: String,
            gid: String
        ): Observable<LinkPlayRoom>

        fun applyControlRequest(hostUid: String, uid: String, apply: Int): Observable<String>
        /**
         * Parameters are positional: type and position come before the host uid and the target
         * uid, which the presenter's doApply names targetUid.
         */
        fun doApply(type: Int, position: Int, huid: String, uid: String): Observable<RoomOperationResultEntity>
        fun setUserMute(
            uid: String,
            timeValue: String,
            timeType: String,
            reason: String
        ): Observable<UserMuteRespEntity>

        fun updateShrinkScreen(
            hostUid: String,
            state: String
        ): Observable<UpdateShrinkScreenRespEntity>

        /**
         * Emits HostCheckTimeReasonEntity, the same type the View's checkTimeTip receives, and
         * that callback accepts null.
         */
        fun hostCheckTime(gid: String, huid: String, gameId: String): Observable<HostCheckTimeReasonEntity>
        fun setGamePauseType(type: Int, huid: String): Observable<String>
        /**
         * The presenter's updateGameState has no type or siteState and takes isReconnect as a
         * Boolean. Those two Ints and the Int form of isReconnect must therefore be supplied
         * between the layers.
         */
        fun updateGameState(
            hostUid: String,
            state: Int,
            gid: String,
            lineGid: String,
            type: Int,
            siteState: Int,
            isReconnect: Int
        ): Observable<String>

        fun noticeStartLive(hostUid: String, rid: String): Observable<CommonBaseData>
        fun recordStartLinkPlay(gid: String): Observable<CommonBaseData>
        /**
         * uid is nullable, matching the presenter's setSafetyMode, whose doc calls it the target
         * being operated on.
         */
        fun setSafetyMode(uid: String?, open: Boolean): Observable<SafetyModeResult>
        fun checkMsg(
            type: Int,
            rid: String,
        ): Observable<LinkPlayRoomStateInfo>

        fun setArchiveState(
            huid: String,
            cannotDelete: Boolean
        ): Observable<String>
    }

    /**
     * The default arguments declared here, on giveUpControl, removeMicAndLock, kickOut and
     * updateSafetyInfo, apply to every implementation, because overriding functions cannot declare
     * their own.
     */
    interface Presenter {
        fun checkCloseNavigator(navCallback: (Boolean) -> Unit)

        // 查看是否可回显
        fun checkBack(huid: String)

        /**
         * 验证可用性
         * */
        fun checkModule(
            roomType: Int,
            hostUid: String,
            gid: String,
            isOpenCheck: Boolean,
            showLoading: Boolean
        )

        /**
         * The model's checkMsg yields LinkPlayRoomStateInfo, the same type the View's
         * checkMsgResult takes.
         */
        fun checkMsg(type: Int, rid: String)

        /**
         * meOnMic is not sent to the model's upMicSite; it matches the extra flag on the View's
         * onUpMicSiteSucceed.
         */
        fun upMicSite(position: Int, huid: String, meOnMic: Boolean)

        fun outMic()

        /**
         * 解禁
         * */
        fun recoveryUser(uid: String, type: Int)

        fun recycleControl(uid: String)

        /**
         * exitType defaults to 0, the same default the model's kickOut uses for its exitType.
         */
        fun giveUpControl(exitType: Int = 0)

        /**
         * Takes no apply value, unlike the model's applyControlRequest, yet the View's
         * onApplyControlResult receives one. The value is therefore chosen on the presenter side.
         */
        fun applyControlRequest(hostUid: String, uid: String)

        fun doApply(type: Int, position: Int, huid: String, targetUid: String)

        fun blockLive()

        /**
         * The callback is nullable but has no default, so callers must pass null explicitly when
         * they need none, while showLoading can be omitted and is then false.
         */
        fun removeMicAndLock(uid: String, showLoading: Boolean = false, callback: (() -> Unit)?)

        fun kickOut(uid: String, showLoading: Boolean = false, callback: (() -> Unit)?)

        /**
         * 限制用户
         * */
        fun limitUser(uid: String, type: Int)

        /**
         * Two exitRoom overloads exist: this one takes a room id and a user-close flag, and the
         * next takes only a non-null completion callback.
         */
        fun exitRoom(hostUid : String?, rid : String?, isUserClose : Boolean)

        fun exitRoom(hostUid : String?, callback: () -> Unit)
        /**
         * The callback receives UserMuteRespEntity?, the type the model's setUserMute emits. Null
         * is a possible argument, so callbacks must handle it, as with setUserMute below.
         */
        fun getUserMuteState(uid: String, callback: (UserMuteRespEntity?) -> Unit)

        fun setUserMute(
            uid: String,
            timeValue: String,
            timeType: String,
            reason: String,
            callback: (UserMuteRespEntity?) -> Unit
        )

        /**
         * The two flags are not model parameters; no model method shares this name.
         */
        fun startLive(isCancelBlock: Boolean, showError: Boolean)
        fun stopLive()

        /**
         * 主播指定上麦
         * */
        fun masterAssignMic(uid: String)

        /**
         * 主播随机麦位
         * */
        fun hostRandomMic()

        /**
         * Takes the same host and target uids as applyControlRequest but has no model counterpart
         * of its own.
         */
        fun refuseControlRequest(hostUid : String, uid : String)

        fun removeAllMicAndLock()

        fun setOnline()

        /**
         * 设置自身麦状态
         * */
        fun setUserMicState(huid: String, isOpen: Boolean)

        fun linkPlaySupport(huid: String)

        /**
         * 消息展示
         */
        fun showTips(gid: String, type: String)

        /**
         * 查询连玩状态
         * @param saveUserGameStatus 是否保存用户游戏状态
         */
        fun checkLinkPlayState(
            saveUserGameStatus: Boolean,
            callback: ((Parcelable?, Boolean) -> Unit)
        )

        /**
         * 注册游戏账号id
         */
        fun registerGameAccountId(aid: String, rid: String)

        fun hostRemoveRandomListUser(uid: String)

        /**
         * 取消重连
         */
        fun cancelReconnect()

        fun refreshPlayStatus(huid: String)

        /**
         * 设置游戏暂停类型
         */
        fun setGamePauseType(type: Int, huid: String)

        fun getRandomMicInfo(huid: String)

        /**
         * 检查能否进入游戏
         * */
        fun checkEnterGame(huid: String, callback: (Boolean) -> Unit)

        /**
         * Like removeMicAndLock and kickOut, the callback is nullable with no default, but there
         * is no showLoading parameter here.
         */
        fun removeMicSite(uid : String, callback: (() -> Unit)?)

        /**
         * cancel = true 取消
         * cancel = false 加入
         */
        fun randomMicJoinOperate(cancel: Boolean, huid: String)

        fun setRandomMicRepeatMode(status: String)

        /**
         * 获取主播开播状态
         */
        fun getLiveStatus(
            huid: String,
            callback: (Boolean, MessageLiveState?) -> Unit
        )

        /**
         * 更新直播状态
         * */
        fun updateLiveStatus(
            status: String,
            callback: (Boolean, String?) -> Unit
        )

        /**
         * 主播更新游戏状态
         */
        fun updateGameState(
            hostUid: String, state: Int, gid: String, lineGid: String,
            isReconnect: Boolean
        )

        /**
         * 记录开始连玩
         * */
        fun recordStartLinkPlay(gid: String)

        /**
         * 设置存档状态
         */
        fun setArchiveState(huid: String, cannotDelete: Boolean, callback: (Boolean) -> Unit)

        /**
         * 设置安全模式
         *
         * @param uid 被操作目标
         * @param open true:开启，false:关闭
         */
        fun setSafetyMode(uid: String?, open: Boolean)

        /**
         * 主播时长余额判断
         * */
        fun hostCheckTime(gid: String, huid: String, gameId: String)
        /**
         * The model's noticeStartLive emits CommonBaseData, while this callback gets only a
         * Boolean, so the entity itself never reaches the caller.
         */
        fun noticeStartLive(hostUid: String, rid: String, callback: (Boolean) -> Unit)
        /**
         * Takes no huid, unlike the model's updateSafetyInfo(huid), so the presenter must obtain
         * the host uid itself. retry is true whenever a caller omits it.
         */
        fun updateSafetyInfo(retry: Boolean = true)

        /**
         * Both arguments are passed as strings, matching the model's updateShrinkScreen, which
         * emits UpdateShrinkScreenRespEntity.
         */
        fun updateShrinkScreen(hostUid: String, state: String)

    }
}
