/*
 * Turns the team link-play room's actions into server calls and hands the results back to the
 * screen, to caller callbacks or to toasts. Almost every method takes a request from the model
 * made by createModule, applies an RxUtil scheduler transformer, and subscribes with a
 * ResponseObserver whose overrides choose what the caller sees. If getModule() is null, the
 * request is skipped, and no view method or callback runs unless the method checks for that
 * itself. The current room is read from LinkPlayManager.mLinkPlayRoom (its uid and gid), and
 * timeouts and delayed retries are posted on LinkPlayManager.mHandler. Live streaming goes through
 * startLive, which starts the cloud-game live stream, fetches its URL and reports it, while
 * stopLive and blockLive stop the stream before updating the server.
 */
package com.mobile.teammodule.presenter

import android.app.Dialog
import alert.DialogDismisser
import android.os.Parcelable
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RetryWithDelay
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.xpop.AlertPopFactory
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.CommonAlertListener
import com.mobile.commonmodule.cgsdkplugin.CZennoRioLiveUrl
import com.mobile.commonmodule.cgsdkplugin.COnCGGameInfoListener
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.commonmodule.entity.UserMuteRespEntity
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.PermissionHelper
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.teammodule.R
import com.mobile.teammodule.contract.LinkPlayManageContract
import com.mobile.teammodule.entity.CheckModuleResultEntity
import com.mobile.teammodule.entity.HostCheckTimeReasonEntity
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.entity.LinkPlayRoomStateInfo
import com.mobile.teammodule.entity.MessageLiveState
import com.mobile.teammodule.entity.RelayCheckBackEntity
import com.mobile.teammodule.entity.RoomOperationResultEntity
import com.mobile.teammodule.entity.SafetyModeResult
import com.mobile.teammodule.entity.UpdateShrinkScreenRespEntity
import com.mobile.teammodule.entity.TeamRandomMicInfoEntity
import com.mobile.teammodule.entity.TeamRandomMicJoinOperateIEntity
import com.mobile.teammodule.model.LinkPlayManageModel
import com.mobile.teammodule.strategy.LinkPlayManager
import io.reactivex.Observable
import java.net.URLEncoder

class LinkPlayManagePresenter : BasePresenter<LinkPlayManageContract.Model, LinkPlayManageContract.View>(),
    LinkPlayManageContract.Presenter {
    /**
     * Shared by applyControlRequest (apply 1) and refuseControlRequest (apply 2). The same apply
     * value is passed back to the view with the success flag, so one view callback can tell which
     * request finished. Only onFail is overridden to report false, so any error that reaches this
     * observer another way produces no view call.
     */
    private fun applyControlRequest(hostUid: String, uid: String, apply: Int) {
        getModule()?.applyControlRequest(hostUid, uid, apply)?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<String?>() {
                override fun onSuccess(response: String?) {
                    view?.onApplyControlResult(true, apply)
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    view?.onApplyControlResult(false, apply)
                }
            })
    }

    /**
     * A request to take control always sends apply = 1 through the private overload.
     */
    override fun applyControlRequest(hostUid: String, uid: String) {
        applyControlRequest(hostUid, uid, 1)
    }

    /**
     * The local stream is stopped first, and then the server is sent an empty URL with status "2"
     * for the current room's gid. An empty gid is sent when there is no room. A success is
     * ignored, and an error only shows the connect-error toast.
     */
    override fun blockLive() {
        stopGameLive()

        getModule()?.updateLiveStatus("", "2", LinkPlayManager.mLinkPlayRoom?.gid ?: "")
            ?.compose(RxUtil.rxSchedulerHelper())?.subscribe(object : ResponseObserver<LinkPlayRoom?>() {
                override fun onSuccess(response: LinkPlayRoom?) {
                }

                override fun onError(e: Throwable) {
                    ToastHelper.show(R.string.connect_error)
                }
            })
    }

    /**
     * Both outcomes are ignored. The room uid falls back to an empty string when no room is set.
     */
    override fun cancelReconnect() {
        getModule()?.cancelReconnect(LinkPlayManager.mLinkPlayRoom?.uid ?: "")?.compose(RxUtil.rxSchedulerHelper(false))
            ?.subscribe(object : ResponseObserver<String?>() {
                override fun onSuccess(response: String?) {
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * retryWhen is given RetryWithDelay(3, 3000), so a failed check is resubscribed under that
     * handler before onError shows the connect-error toast. The view only hears about a success.
     */
    override fun checkBack(huid: String) {
        getModule()?.checkBack(huid)?.compose(RxUtil.rxSchedulerHelper(false))?.retryWhen(RetryWithDelay(3, 3000))
            ?.subscribe(object : ResponseObserver<RelayCheckBackEntity>() {
                override fun onSuccess(response: RelayCheckBackEntity) {
                    view?.onCheckBackSucceed(response)
                }

                override fun onError(e: Throwable) {
                    ToastHelper.show(R.string.connect_error)
                }
            })
    }

    override fun checkCloseNavigator(navCallback: (Boolean) -> Unit) {
        // If ActivityUtils.getTopActivity() returns null, no dialog is shown and navCallback is never invoked.
        ActivityUtils.getTopActivity()?.let { act ->
            var hasPermission = false
            // Any exception thrown by the permission check leaves hasPermission false, so the
            // dialog is shown just as it is when permission is missing.
            try {
                hasPermission = PermissionHelper.instance.checkOverlayPermission(act, false)
            } catch (e: Exception) {
            }
            if (!hasPermission) {
                val str = StringUtils.getString(R.string.team_chat_room_window_msg)
                AlertPopFactory.Builder().setContentString(str).setShowClose(true).setOnTouchOutside(false)
                    .setLeftString(StringUtils.getString(R.string.team_chat_room_window_left))
                    .setRightString(StringUtils.getString(R.string.game_playing_window_obtain))
                    .setLeftLightTheme(true).setCommonAlertListener(object : CommonAlertListener() {
                    // The left button still lets navigation go ahead (true) without granting the
                    // permission.
                    override fun onLeft(pop: BasePopupView) {
                        super.onLeft(pop)
                        navCallback.invoke(true)
                    }

                    // The right button sends the user to the overlay settings and stops this
                    // navigation with false. The caller has to navigate again after the permission
                    // is granted.
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        //开启悬浮窗权限
                        PermissionHelper.openOverlaySettings(act)
                        navCallback.invoke(false)
                    }
                }).show(act)
            } else {
                // With the overlay permission already granted, no dialog is shown and navigation
                // goes ahead at once.
                navCallback.invoke(true)
            }
        }
    }

    /**
     * Uses the same checkBack request as checkBack, but without retries and through a callback.
     * The result is true only when canEnterGame equals 1, so a null response or any other value
     * gives false, and so does an error. If getModule() is null, the callback never runs.
     */
    override fun checkEnterGame(huid: String, callback: (Boolean) -> Unit) {
        getModule()?.checkBack(huid)?.compose(RxUtil.rxSchedulerHelper(false))
            ?.subscribe(object : ResponseObserver<RelayCheckBackEntity?>() {
                override fun onSuccess(response: RelayCheckBackEntity?) {
                    callback.invoke(response?.canEnterGame == 1)
                }

                override fun onError(e: Throwable) {
                    callback.invoke(false)
                }
            })
    }

    /**
     * 检测联玩房间状态
     * @param saveUserGameStatus 是否缓存用户游戏信息
     * @param callback onFinish(checkInfo, needActivityGame)
     * checkInfo: 联玩房间主持人信息
     * needActivityGame: 是否需要去参与游戏
     */
    override fun checkLinkPlayState(saveUserGameStatus: Boolean, callback: (checkInfo: Parcelable?, needActivityGame: Boolean) -> Unit) {
        // When teenager mode is stored as "1", the server is never asked and the caller gets
        // (null, false) at once.
        if (BaseDaoMmkv.instance.getTeenagerMode() == "1") {
            callback.invoke(null, false)
            return
        }
        // Unlike most methods here, a missing model is handled by invoking the callback with
        // (null, false), so the caller always hears back.
        val observable = getModule()?.checkLinkPlayState()?.compose(RxUtil.rxSchedulerHelper())
        if (observable == null) {
            callback.invoke(null, false)
            return
        }
        observable.subscribe(object : ResponseObserver<LinkPlayRoomStateInfo?>() {
            override fun onSuccess(response: LinkPlayRoomStateInfo?) {
                response?.let { checkInfo ->
                    if (checkInfo.state == 2) {
                        // The flag is read before the callback and cleared just after it, so a
                        // pending free-game activation is handed out only once. For example, with
                        // the flag true and state 2, this call gets (room, true) and the next one
                        // gets (room, false).
                        val needActivityGame = GamePlayingManager.needActivityFreeGame
                        if (saveUserGameStatus) {
                            // Any roomType other than 1 counts as owner. An owner sends an empty
                            // phone; anyone else sends ZennoRioUtils.getMobile().
                            val isOwner = checkInfo.room?.roomType != 1 //自建房
                            val phone = if (isOwner) "" else ZennoRioUtils.getMobile()
                            // The game info is stored before the caller is told, so a callback
                            // that reads the playing strategy sees the room uid, roomType and the
                            // owner flag worked out above.
                            GamePlayingManager.getPlayingStrategy().setGameInfo(checkInfo.state, isOwner, checkInfo.room?.uid, phone, checkInfo.room?.roomType, true)
                        }
                        callback.invoke(checkInfo.room, needActivityGame)
                        GamePlayingManager.needActivityFreeGame = false
                    } else {
                        // For any state other than 2, only the user's game status and the roomType
                        // != 1 flag are stored, and the caller gets (null, false) with no room.
                        GamePlayingManager.getPlayingStrategy().setUserGameStatus(checkInfo.state, checkInfo.room?.roomType != 1)
                        callback.invoke(null, false)
                    }
                } ?: callback.invoke(null, false)
            }

            // A failed request resolves the same way as "not in a room", so the callback gets
            // (null, false).
            override fun onFail(message: String?) {
                callback.invoke(null, false)
            }
        })
    }

    /**
     * isOpenMic is sent to the server as 1 or 0 and also passed back unchanged to the view. The
     * view therefore knows which variant was checked without keeping its own copy. showLoading is
     * passed straight into the scheduler transformer.
     */
    override fun checkModule(roomType: Int, hostUid: String, gid: String, isOpenMic: Boolean, showLoading: Boolean) {
        getModule()?.checkModule(roomType, hostUid, gid, if (isOpenMic) 1 else 0)?.compose(RxUtil.rxSchedulerHelper(showLoading))
            ?.subscribe(object : ResponseObserver<CheckModuleResultEntity>() {
                override fun onSuccess(response: CheckModuleResultEntity) {
                    view?.onCheckModuleSucceed(response, isOpenMic)
                }
            })
    }

    /**
     * A null response is dropped, so the view only receives checkMsgResult with a non-null state.
     */
    override fun checkMsg(type: Int, rid: String) {
        getModule()?.checkMsg(type, rid)?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<LinkPlayRoomStateInfo?>() {
                override fun onSuccess(response: LinkPlayRoomStateInfo?) {
                    response?.let {
                        view?.checkMsgResult(it)
                    }
                }
            })
    }

    /**
     * Both outcomes reach the view. A failure forwards the onFail message, which may be null.
     */
    override fun doApply(type: Int, position: Int, huid: String, targetUid: String) {
        getModule()?.doApply(type, position, huid, targetUid)?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<RoomOperationResultEntity>() {
                override fun onSuccess(response: RoomOperationResultEntity) {
                    view?.onDoApplySucceed(response)
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    view?.onDoApplyFailed(message)
                }
            })
    }

    /**
     * A user-initiated exit passes true to the scheduler transformer and shows a retry dialog when
     * it fails. Any other exit fails silently. A success is ignored either way.
     */
    override fun exitRoom(hostUid: String?, rid: String?, isUserClose: Boolean) {
        getModule()?.exitRoom(hostUid)
            ?.compose(if (isUserClose) RxUtil.rxSchedulerHelper(true) else RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<String?>() {
                override fun onSuccess(response: String?) {
                }

                override fun onError(e: Throwable) {
                    if (isUserClose) {
                        showExitRoomError(hostUid ?: "", rid ?: "")
                    }
                }
            })
    }

    /**
     * The callback runs on both success and error, so the caller can carry on leaving even if the
     * server call fails. It does not run if getModule() is null.
     */
    override fun exitRoom(hostUid: String?, callback: () -> Unit) {
        getModule()?.exitRoom(hostUid)?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<String?>() {
                override fun onSuccess(response: String?) {
                    callback.invoke()
                }

                override fun onError(e: Throwable) {
                    callback.invoke()
                }
            })
    }

    /**
     * 直接获取直播状态（只会重试一次）
     */
    override fun getLiveStatus(huid: String, callback: (Boolean, MessageLiveState?) -> Unit) {
        // A null response on success invokes nothing. The callback runs only for a non-null state
        // or with (false, null) on error, so a caller may never hear back.
        getModule()?.getLiveStatus(huid)?.compose(RxUtil.rxSchedulerHelper(false))?.retryWhen(RetryWithDelay(1, 2000))?.subscribe(object : ResponseObserver<MessageLiveState?>() {
            override fun onSuccess(response: MessageLiveState?) {
                response?.let {
                    callback.invoke(true, it)
                }
            }

            override fun onError(e: Throwable) {
                callback.invoke(false, null)
            }
        })
    }

    override fun getRandomMicInfo(huid: String) {
        getModule()?.getRandomMicInfo(huid)?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<TeamRandomMicInfoEntity?>() {
                override fun onSuccess(response: TeamRandomMicInfoEntity?) {
                    response?.let {
                        view?.getRandomMicInfoSuccess(it)
                    }
                }
            })
    }

    /**
     * Calls the setUserMute endpoint with empty timeValue, timeType and reason, and hands the
     * response back unchanged. An error gives null.
     */
    override fun getUserMuteState(uid: String, callback: (UserMuteRespEntity?) -> Unit) {
        getModule()?.setUserMute(uid, "", "", "")?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<UserMuteRespEntity?>() {
                override fun onSuccess(response: UserMuteRespEntity?) {
                    callback.invoke(response)
                }

                override fun onError(e: Throwable) {
                    callback.invoke(null)
                }
            })
    }

    /**
     * 主持人放弃操麦权
     */
    override fun giveUpControl(exitType: Int) {
        // Example: if the room reports isLinkPlayRoom() as true, roomType 2 is sent. If it reports
        // false, or no room is set, roomType 4 is sent. recycleControl uses the same mapping.
        val isLinkPlayRoom = LinkPlayManager.mLinkPlayRoom?.isLinkPlayRoom() == true
        val roomType = if (isLinkPlayRoom) 2 else 4
        // The host's own uid is the target here, together with exitType. The response is ignored.
        getModule()?.kickOut(ZennoRioUtils.getUid(), roomType, LinkPlayManager.mLinkPlayRoom?.uid ?: "", exitType)?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<RoomOperationResultEntity?>() {
                override fun onSuccess(response: RoomOperationResultEntity?) {
                }
            })
    }

    /**
     * The view gets checkTimeTip even when the response is null, so it must cope with a null
     * reason.
     */
    override fun hostCheckTime(gid: String, huid: String, gameId: String) {
        getModule()?.hostCheckTime(gid, huid, gameId)?.compose(RxUtil.rxSchedulerHelper(false))
            ?.subscribe(object : ResponseObserver<HostCheckTimeReasonEntity?>() {
                override fun onSuccess(response: HostCheckTimeReasonEntity?) {
                    view?.checkTimeTip(response)
                }
            })
    }

    override fun hostRandomMic() {
        getModule()?.hostRandomMic()?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<TeamRandomMicJoinOperateIEntity?>() {
                override fun onSuccess(response: TeamRandomMicJoinOperateIEntity?) {
                    response?.let {
                        view?.hostRandomMicSuccess(it)
                    }
                }
            })
    }

    /**
     * The view is told which user was removed by reusing the uid that was sent, not by reading the
     * response.
     */
    override fun hostRemoveRandomListUser(uid: String) {
        getModule()?.hostRemoveRandomListUser(uid)?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<CommonBaseData?>() {
                override fun onSuccess(response: CommonBaseData?) {
                    view?.hostRemoveRandomListUserSuccess(uid)
                }
            })
    }

    /**
     * kickOut type 1 against the current room's uid. The optional callback and the same "kicked
     * off mic" toast fire on both success and error, so the UI moves on however the request ends.
     */
    override fun kickOut(uid: String, showLoading: Boolean, callback: (() -> Unit)?) {
        getModule()?.kickOut(uid, 1, LinkPlayManager.mLinkPlayRoom?.uid ?: "")
            ?.compose(RxUtil.rxSchedulerHelper(showLoading))?.subscribe(object : ResponseObserver<RoomOperationResultEntity?>() {
                override fun onSuccess(response: RoomOperationResultEntity?) {
                    callback?.invoke()
                    ToastHelper.show(R.string.kick_mic_site_already)
                }

                override fun onError(e: Throwable) {
                    callback?.invoke()
                    ToastHelper.show(R.string.kick_mic_site_already)
                }
            })
    }

    /**
     * Only success reaches the view. A failure is left to the ResponseObserver defaults.
     */
    override fun limitUser(uid: String, type: Int) {
        getModule()?.limitUser(uid, type)?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<RoomOperationResultEntity>() {
                override fun onSuccess(response: RoomOperationResultEntity) {
                    view?.onLimitUserSucceed(response)
                }
            })
    }

    override fun linkPlaySupport(huid: String) {
        getModule()?.linkPlaySupport(huid)?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<LinkPlayRoomStateInfo?>() {
                override fun onSuccess(response: LinkPlayRoomStateInfo?) {
                }
            })
    }

    /**
     * As with hostRemoveRandomListUser, the view is told the uid that was sent rather than
     * anything from the response.
     */
    override fun masterAssignMic(uid: String) {
        getModule()?.masterAssignMic(uid)?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<CommonBaseData>() {
                override fun onSuccess(response: CommonBaseData) {
                    view?.masterAssignMicSuccess(uid)
                }
            })
    }

    override fun noticeStartLive(hostUid: String, rid: String, callback: (succeed: Boolean) -> Unit) {
        // The host starts the live stream itself through the operator, and the callback is never
        // invoked on this branch. Only a guest asks the server to notify the host and gets true or
        // false back.
        if (LinkPlayManager.mInfo.isHost()) {
            LinkPlayManager.mOperator.startLive(false, showError = true)
        } else {
            // Here retryWhen is applied before the scheduler transformer, with RetryWithDelay(2,
            // 2000). An error is passed to the callback as false.
            getModule()?.noticeStartLive(hostUid, rid)?.retryWhen(RetryWithDelay(2, 2000))?.compose(RxUtil.rxSchedulerHelper())
                ?.subscribe(object : ResponseObserver<CommonBaseData?>() {
                    override fun onSuccess(response: CommonBaseData?) {
                        callback.invoke(true)
                    }

                    override fun onError(e: Throwable) {
                        callback.invoke(false)
                    }
                })
        }
    }

    /**
     * The current user removes themselves with kickOut type 3, the same type that removeMicSite
     * uses for another user.
     */
    override fun outMic() {
        getModule()?.kickOut(ZennoRioUtils.getUid(), 3, LinkPlayManager.mLinkPlayRoom?.uid ?: "")?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<RoomOperationResultEntity>() {
                override fun onSuccess(response: RoomOperationResultEntity) {
                    view?.onOutMicSiteSucceed(response)
                }
            })
    }

    /**
     * cancel is sent as "-1" and anything else as "1". The view also gets the same cancel flag, so
     * it knows which operation the response belongs to. A null response is dropped.
     */
    override fun randomMicJoinOperate(cancel: Boolean, huid: String) {
        getModule()?.randomMicJoinOperate(if (cancel) "-1" else "1", huid)
            ?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object : ResponseObserver<TeamRandomMicJoinOperateIEntity?>() {
                override fun onSuccess(response: TeamRandomMicJoinOperateIEntity?) {
                    response?.let {
                        view?.randomMicJoinOperateSuccess(cancel, it)
                    }
                }
            })
    }

    override fun recordStartLinkPlay(gid: String) {
        getModule()?.recordStartLinkPlay(gid)?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<CommonBaseData?>() {
                override fun onSuccess(response: CommonBaseData?) {
                }
            })
    }

    override fun recoveryUser(uid: String, type: Int) {
        getModule()?.recoveryUser(uid, type)?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<RoomOperationResultEntity>() {
                override fun onSuccess(response: RoomOperationResultEntity) {
                    view?.onRecoveryUserSucceed(response)
                }
            })
    }

    /**
     * Same roomType mapping as giveUpControl (2 for a link-play room, otherwise 4), but aimed at
     * the given uid, and the result goes to the view.
     */
    override fun recycleControl(uid: String) {
        val isLinkPlayRoom = LinkPlayManager.mLinkPlayRoom?.isLinkPlayRoom() == true
        val roomType = if (isLinkPlayRoom) 2 else 4
        getModule()?.kickOut(uid, roomType, LinkPlayManager.mLinkPlayRoom?.uid ?: "")?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<RoomOperationResultEntity>() {
                override fun onSuccess(response: RoomOperationResultEntity) {
                    view?.onRecycleControlSucceed(response)
                }
            })
    }

    override fun refreshPlayStatus(huid: String) {
        getModule()?.refreshPlayStatus(huid)?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<Any?>() {
                override fun onSuccess(response: Any?) {
                }
            })
    }

    /**
     * Refusing reuses the control-request call with apply = 2.
     */
    override fun refuseControlRequest(hostUid: String, uid: String) {
        applyControlRequest(hostUid, uid, 2)
    }

    override fun registerGameAccountId(aid: String, rid: String) {
        getModule()?.registerGameAccountId(aid, rid)?.compose(RxUtil.rxSchedulerHelper())?.subscribe(object : ResponseObserver<LinkPlayRoomStateInfo?>() {
            override fun onSuccess(response: LinkPlayRoomStateInfo?) {
            }
        })
    }

    /**
     * Nothing is sent when the user is not logged in. Once logged in, kickOut is called with an
     * empty uid and type 10, so no single user is named.
     */
    override fun removeAllMicAndLock() {
        if (!ZennoRioUtils.isLoggedIn()) {
            return
        }

        getModule()?.kickOut("", 10, LinkPlayManager.mLinkPlayRoom?.uid ?: "")?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<RoomOperationResultEntity?>() {
                override fun onSuccess(response: RoomOperationResultEntity?) {
                    ToastHelper.show(R.string.kick_mic_site_already)
                }
            })
    }

    /**
     * kickOut type 6. As in kickOut, the callback and the "removed from mic" toast fire on both
     * success and error.
     */
    override fun removeMicAndLock(uid: String, showLoading: Boolean, callback: (() -> Unit)?) {
        getModule()?.kickOut(uid, 6, LinkPlayManager.mLinkPlayRoom?.uid ?: "")?.compose(RxUtil.rxSchedulerHelper(showLoading))
            ?.subscribe(object : ResponseObserver<RoomOperationResultEntity?>() {
                override fun onSuccess(response: RoomOperationResultEntity?) {
                    callback?.invoke()
                    ToastHelper.show(R.string.remove_mic_site_already)
                }

                override fun onError(e: Throwable) {
                    callback?.invoke()
                    ToastHelper.show(R.string.remove_mic_site_already)
                }
            })
    }

    /**
     * kickOut type 3 for the given uid, with the same callback-and-toast on either outcome as
     * removeMicAndLock.
     */
    override fun removeMicSite(uid: String, callback: (() -> Unit)?) {
        getModule()?.kickOut(uid, 3, LinkPlayManager.mLinkPlayRoom?.uid ?: "")?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<RoomOperationResultEntity?>() {
                override fun onSuccess(response: RoomOperationResultEntity?) {
                    callback?.invoke()
                    ToastHelper.show(R.string.kick_mic_site_already)
                }

                override fun onError(e: Throwable) {
                    callback?.invoke()
                    ToastHelper.show(R.string.kick_mic_site_already)
                }
            })
    }

    /**
     * The callback gets false only through onFail. If getModule() is null, or an error ends the
     * request another way, it may never be invoked.
     */
    override fun setArchiveState(huid: String, cannotDelete: Boolean, callback: (succeed: Boolean) -> Unit) {
        getModule()?.setArchiveState(huid, cannotDelete)?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<String?>() {
                override fun onSuccess(response: String?) {
                    callback.invoke(true)
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.invoke(false)
                }
            })
    }

    override fun setGamePauseType(type: Int, huid: String) {
        getModule()?.setGamePauseType(type, huid)?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<String?>() {
                override fun onSuccess(response: String?) {
                }
            })
    }

    override fun setOnline() {
        getModule()?.setOnline()?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<String?>() {
            override fun onSuccess(response: String?) {
            }
        })
    }

    override fun setRandomMicRepeatMode(status: String) {
        getModule()?.setRandomMicRepeatMode(status)?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<CommonBaseData?>() {
                override fun onSuccess(response: CommonBaseData?) {
                    response?.let {
                        view?.setRandomMicRepeatModeSuccess()
                    }
                }
            })
    }

    override fun setSafetyMode(uid: String?, open: Boolean) {
        getModule()?.setSafetyMode(uid, open)?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<SafetyModeResult?>() {
                override fun onSuccess(response: SafetyModeResult?) {
                    ToastHelper.show(if (open) R.string.open_safety_mode_success else R.string.close_safety_mode_success)
                }
            })
    }

    /**
     * Only the model call is made here. No scheduler, observer or callback is attached.
     */
    override fun setUserMicState(huid: String, isOpen: Boolean) {
        getModule()?.setUserMicState(huid, isOpen)
    }

    override fun setUserMute(uid: String, timeValue: String, timeType: String, reason: String, callback: (UserMuteRespEntity?) -> Unit) {
        getModule()?.setUserMute(uid, timeValue, timeType, reason)?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<UserMuteRespEntity?>() {
                override fun onSuccess(response: UserMuteRespEntity?) {
                    callback.invoke(response)
                }

                override fun onError(e: Throwable) {
                    callback.invoke(null)
                }
            })
    }

    override fun showTips(gid: String, type: String) {
        getModule()?.showTips(gid, type)?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<Any?>() {
                override fun onSuccess(response: Any?) {
                }
            })
    }

    /**
     * isCancelBlock sets the retry count (0 when resuming from a block, otherwise 1) and chooses
     * which failure message is shown. showError decides whether a failure is shown at all.
     */
    override fun startLive(isCancelBlock: Boolean, showError: Boolean) {
        val info = LinkPlayManager.mLinkPlayRoom
        // When the room is already live, any pending timeout is cancelled and no new stream is
        // started, so calling this twice does not stack timeouts.
        if (info != null && info.isLivePlaying()) {
            LinkPlayManager.mHandler.removeCallbacks(mStartLiveTimeoutRunnable)
            return
        }
        //设置超时
        LinkPlayManager.mHandler.postDelayed(mStartLiveTimeoutRunnable, 10000)
        //设置开播中
        updateLiveStatus("6") { _, _ -> }
        // The three steps run in order through concatMap: start the game live stream for the
        // account, fetch that stream's URL for the same account id, and send the URL-encoded URL
        // to the server with status "1". If the SDK manager is null, nothing is emitted and the
        // chain stalls until the 10 s timeout toast.
        Observable.create<String> { emitter ->
            ZennoRioHelper.zennoRioManager?.startGameLive(ZennoRioUtils.getAccountId() ?: "", object : COnCGGameInfoListener<String> {
                override fun onError(errorCode: String, errorMsg: String) {
                    emitter.onError(Throwable(errorMsg))
                }

                override fun onResponse(info: String) {
                    emitter.onNext(info)
                }
            })
        }.concatMap {
            Observable.create<String> { emitter ->
                ZennoRioHelper.zennoRioManager?.getGameLiveUrl(ZennoRioUtils.getAccountId() ?: "", ZennoRioUtils.getAccountId() ?: "", object : COnCGGameInfoListener<CZennoRioLiveUrl> {
                    override fun onError(errorCode: String, errorMsg: String) {
                        emitter.onError(Throwable(errorMsg))
                    }

                    override fun onResponse(info: CZennoRioLiveUrl) {
                        emitter.onNext(info.url)
                    }
                })
            }
        }.concatMap {
            // The URL is URL-encoded before it is sent. The inner request uses
            // rxSchedulerHelper(false), and the whole chain gets the default transformer and the
            // retry afterwards.
            getModule()?.updateLiveStatus(URLEncoder.encode(it, "UTF-8"), "1", LinkPlayManager.mLinkPlayRoom?.gid ?: "")
                ?.compose(RxUtil.rxSchedulerHelper(false))
        }.compose(RxUtil.rxSchedulerHelper()).retryWhen(RetryWithDelay(if (isCancelBlock) 0 else 1, 2000))
            .subscribe(object : ResponseObserver<LinkPlayRoom>() {
                // Success cancels the timeout and dismisses any earlier start-live error dialog.
                // The "live resumed" toast is shown only when resuming from a block.
                override fun onSuccess(response: LinkPlayRoom) {
                    LinkPlayManager.mHandler.removeCallbacks(mStartLiveTimeoutRunnable)
                    LinkPlayManager.dismissStartLiveErrorDialog()
                    if (isCancelBlock) ToastHelper.showText(StringUtils.getString(R.string.team_link_play_live_resume))
                }

                // The timeout is cancelled first, so a later timeout toast cannot appear on top of
                // the error handling.
                override fun onError(e: Throwable) {
                    LinkPlayManager.mHandler.removeCallbacks(mStartLiveTimeoutRunnable)
                    e.printStackTrace()
                    // Status "7" is reported only for a normal start. A failed resume from a block
                    // leaves the server status alone.
                    if (!isCancelBlock) updateLiveStatus("7") { _, _ -> }
                    if (showError) {
                        if (isCancelBlock)
                            ToastHelper.showText(StringUtils.getString(R.string.team_link_play_start_live_cancel_block_fail))
                        else {
                            if (GamePlayingManager.gameState.isGameStarted) {
                                // The error dialog is offered only while a game is running. Its
                                // retry calls startLive again with the same flags, which posts a
                                // fresh timeout.
                                LinkPlayManager.showStartLiveErrorDialog { startLive(isCancelBlock, showError) }
                            }
                        }
                    }
                }
            })
    }

    /**
     * The local stream is stopped first. The server is then sent an empty URL with status "-1" and
     * RetryWithDelay(12, 5000), which is far more persistent than the other status updates.
     */
    override fun stopLive() {
        stopGameLive()

        getModule()?.updateLiveStatus("", "-1", LinkPlayManager.mLinkPlayRoom?.gid ?: "")
            ?.retryWhen(RetryWithDelay(12, 5000))?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<LinkPlayRoom?>() {
                override fun onSuccess(response: LinkPlayRoom?) {
                }
            })
    }

    override fun upMicSite(position: Int, huid: String, meOnMic: Boolean) {
        getModule()?.upMicSite(position, huid)?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<RoomOperationResultEntity>() {
                override fun onSuccess(response: RoomOperationResultEntity) {
                    view?.onUpMicSiteSucceed(response, meOnMic)
                }
            })
    }

    override fun updateGameState(hostUid: String, state: Int, gid: String, lineGid: String, isReconnect: Boolean) {
        // Any non-zero guest reconnect state counts as reconnecting. For example, a state of 2 is
        // sent as 1, and only 0 is sent as 0.
        val guestReconnect = GamePlayingManager.getPlayingStrategy().getReconnectState() != 0
        val hostReconnect = LinkPlayManager.mInfo.isReconnecting()
        // All three booleans are sent as 1 or 0 in the order guest reconnect, host reconnect,
        // isReconnect. The response is ignored.
        getModule()?.updateGameState(hostUid, state, gid, lineGid, if (guestReconnect) 1 else 0, if (hostReconnect) 1 else 0, if (isReconnect) 1 else 0)
            ?.compose(RxUtil.rxSchedulerHelper())?.subscribe(object : ResponseObserver<String?>() {
                override fun onSuccess(response: String?) {
                }
            })
    }

    /**
     * Sends the status with an empty URL for the current room's gid. startLive uses this for its
     * "6" and "7" updates and ignores the callback.
     */
    override fun updateLiveStatus(status: String, callback: (succeed: Boolean, error: String?) -> Unit) {
        getModule()?.updateLiveStatus("", status, LinkPlayManager.mLinkPlayRoom?.gid ?: "")?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<LinkPlayRoom?>() {
                override fun onSuccess(response: LinkPlayRoom?) {
                    callback.invoke(true, null)
                }

                override fun onError(e: Throwable) {
                    // Both branches amount to passing the error's message, which may be null, as
                    // the second argument.
                    e.message?.let { callback.invoke(false, it) } ?: callback.invoke(false, null)
                }
            })
    }

    /**
     * The room uid comes from LinkPlayManager.mLinkPlayRoom, or is empty when no room is set. A
     * success is ignored.
     */
    override fun updateSafetyInfo(retry: Boolean) {
        getModule()?.updateSafetyInfo(LinkPlayManager.mLinkPlayRoom?.uid ?: "")?.compose(RxUtil.rxSchedulerHelper(false))
            ?.subscribe(object : ResponseObserver<Any?>() {
                override fun onSuccess(response: Any?) {
                }

                override fun onError(e: Throwable) {
                    if (retry) {
                        // The follow-up is posted 10,000 ms later with retry = false, so a failing
                        // update is tried at most twice and never loops.
                        LinkPlayManager.mHandler.postDelayed({ updateSafetyInfo(false) }, 10 * 1000L)
                    }
                }
            })
    }

    override fun updateShrinkScreen(hostUid: String, state: String) {
        getModule()?.updateShrinkScreen(hostUid, state)?.compose(RxUtil.rxSchedulerHelper(false))
            ?.subscribe(object : ResponseObserver<UpdateShrinkScreenRespEntity?>() {
                override fun onSuccess(response: UpdateShrinkScreenRespEntity?) {
                }
            })
    }

    /**
     * Called by BasePresenter to supply the model that getModule() returns.
     */
    override fun createModule(): LinkPlayManageContract.Model {
        return LinkPlayManageModel()
    }

    /**
     * Used by the user-initiated exitRoom when it fails. The dialog cannot be dismissed by cancel,
     * so the user must choose a button.
     */
    internal fun showExitRoomError(hostUid: String, rid: String) {
        ActivityUtils.getTopActivity()?.let { act ->
            val alertDialog = CommonAlertDialog(act)
            alertDialog.setCancelable(false)
            val content = act.getString(R.string.team_close_room_error)
            alertDialog.setMessage(content)
            val leftText = act.getString(R.string.team_force_close_room)
            alertDialog.setLeftText(leftText)
            val rightText = act.getString(R.string.common_retry)
            alertDialog.setRightText(rightText)
            // The left ("force close") button has no override here, so it only does what
            // DialogDismisser does by default.
            alertDialog.setOnAlertListener(object : DialogDismisser() {
                override fun onRight(dialog: Dialog?) {
                    // Retrying calls exitRoom with isUserClose true, so another failure shows this
                    // dialog again. The loop ends only on success or on the left button.
                    super.onRight(dialog)
                    //重试
                    exitRoom(hostUid, rid, true)
                }
            })
            alertDialog.show()
        }
    }

    /**
     * Both outcomes are ignored. blockLive and stopLive call this before their server status
     * updates.
     */
    private fun stopGameLive() {
        ZennoRioHelper.zennoRioManager?.stopGameLive(ZennoRioUtils.getAccountId() ?: "", object : COnCGGameInfoListener<String> {
            override fun onError(errorCode: String, errorMsg: String) {
            }

            override fun onResponse(info: String) {
            }
        })
    }

    // One shared instance so removeCallbacks cancels the posted timeout
    internal val mStartLiveTimeoutRunnable = Runnable {
        // When it fires, the runnable only shows the timeout toast. The start chain is neither
        // cancelled nor marked failed, so it may still succeed afterwards.
        ToastHelper.showText(StringUtils.getString(R.string.team_start_live_timeout))
    }
}
