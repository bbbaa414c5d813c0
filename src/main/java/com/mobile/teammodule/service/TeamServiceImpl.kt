/*
 * Most answers read LinkPlayManager's shared room state. mLinkPlayRoom is null outside a room, so
 * the getters then return null, false or a fixed default, and room actions go to
 * LinkPlayManager.mOperator. Opening a room hands off to action and task objects, and joining asks
 * the server first, with the observer carrying on from there. The only state kept here is the
 * polling subscription, which startTeamPolling restarts and which ends itself once the room is
 * gone.
 */
package com.mobile.teammodule.service

import android.content.Context
import android.os.Parcelable
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ITeamService
import com.mobile.commonmodule.dialog.CommonCheckBoxDialog
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.teammodule.R
import com.mobile.teammodule.dialog.CreateLinkPlayRoomDialog
import com.mobile.teammodule.dialog.TeamUserInfoDialog
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.strategy.LinkPlayManager
import com.mobile.teammodule.ui.GameLinkPlayRoomFragment
import com.mobile.teammodule.ui.LinkPlayRoomActivity
import com.mobile.teammodule.ui.LinkPlayRoomListFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import team.repository.ApiClient
import java.util.concurrent.TimeUnit

/**
 * The team module's service: opening and joining link-play rooms (password, real-name and
 * leave-the-current-room steps), creating a room, and what other modules ask about the room the
 * user is in.
 */
class TeamServiceImpl : ITeamService {

    /**
     * The running polling subscription, kept so a later start or the end of the room can dispose
     * it.
     */
    private var mPolling: Disposable? = null

    /** The room's info every intervalMillis while the user is in a room; leaving it stops the polling. */
    override fun startTeamPolling(intervalMillis: Long) {
        // Disposing first means a second call replaces the timer instead of adding one, with the
        // new period.
        mPolling?.dispose()
        // The first tick comes after one full interval; for 5000 ms the ticks fall at 5 s, 10 s,
        // 15 s and so on.
        mPolling = Observable.interval(intervalMillis, intervalMillis, TimeUnit.MILLISECONDS)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe {
                // Once the room is null the subscription stops itself, so entering another room
                // needs a fresh startTeamPolling call.
                if (LinkPlayManager.mLinkPlayRoom == null) mPolling?.dispose() else LinkPlayManager.getRoomInfo()
            }
    }

    /** "-1" or the current room's id: the room the user is in asks the server for its info again. */
    override fun requestTeamInfo(rid: String) {
        // Any other rid is ignored: in room "7", a request for "42" does nothing. "-1" asks for
        // room info even when no room is held.
        if (rid == "-1" || rid == LinkPlayManager.mLinkPlayRoom?.rid) LinkPlayManager.getRoomInfo()
    }

    /**
     * isInGame is not read; each call builds a new fragment for the current room, or returns null
     * outside a room.
     */
    override fun getGameFragment(isInGame: Boolean): BaseFragment? =
        LinkPlayManager.mLinkPlayRoom?.let { GameLinkPlayRoomFragment.newInstance(it) }

    /**
     * Null unless the requested rid is the current room's.
     */
    override fun getRoomFragment(rid: String): BaseFragment? =
        LinkPlayManager.mLinkPlayRoom?.takeIf { it.rid == rid }?.let { GameLinkPlayRoomFragment.newInstance(it) }

    override fun getListFragment(gid: String): BaseListFragment<*>? = LinkPlayRoomListFragment.newInstance(gid)

    /**
     * A Parcelable of any other type shows nothing.
     */
    override fun showUserInfo(ctx: Context, userInfo: Parcelable) {
        (userInfo as? LoginUserInfoEntity)?.let { TeamUserInfoDialog(ctx, it).show() }
    }

    override fun getRoomName(): String? = LinkPlayManager.mLinkPlayRoom?.title

    override fun getRoomId(): String? = LinkPlayManager.mLinkPlayRoom?.rid

    override fun getHostUid(): String? = LinkPlayManager.mLinkPlayRoom?.uid

    override fun getRoomGid(): String? = LinkPlayManager.mLinkPlayRoom?.gid

    override fun getLinkPlayRoomInfo(): Parcelable? = LinkPlayManager.mLinkPlayRoom

    override fun isInLinkPlayRoom(): Boolean = LinkPlayManager.mLinkPlayRoom != null

    override fun isInLinkPlayRoomActivity(): Boolean = ActivityUtils.getTopActivity() is LinkPlayRoomActivity

    override fun isRelayRoom(): Boolean = LinkPlayManager.mLinkPlayRoom?.isRelayRoom() == true

    override fun isAudioOrVideoLinkPlay(): Boolean = LinkPlayManager.mLinkPlayRoom?.isVoiceOrLiveOrRelayRoom() == true

    /**
     * Outside a room this answers true, while isRelayRoom and isAudioOrVideoLinkPlay answer false
     * there.
     */
    override fun isLiveNotPlaying(): Boolean = LinkPlayManager.mLinkPlayRoom?.isLiveNotPlaying() ?: true

    /**
     * True only inside a room whose isArchiveNotDeletable is false; outside a room it is false.
     */
    override fun isLinkPlayArchiveDeletable(): Boolean = LinkPlayManager.mLinkPlayRoom?.isArchiveNotDeletable() == false

    /**
     * 0 when not in a room.
     */
    override fun getRoomType(): Int = LinkPlayManager.mLinkPlayRoom?.roomType ?: 0

    override fun isMeHasControl(): Boolean = LinkPlayManager.hasControl

    override fun isRelayReturnControl(): Boolean = LinkPlayManager.isRelayReturnControl

    override fun setRelayReturnControl(isRelayReturnControl: Boolean) {
        LinkPlayManager.isRelayReturnControl = isRelayReturnControl
    }

    override fun getStartGameInfo(): Parcelable? = LinkPlayManager.mStartGameInfo

    override fun setStartGameInfo(startGameInfo: Parcelable?) {
        // A value of another type, or null, clears the stored start-game info to null.
        LinkPlayManager.mStartGameInfo = startGameInfo as? GameDetailRespEntity
    }

    override fun getLinkPlayGame(): Parcelable? = LinkPlayManager.mGameInfo

    override fun giveUpControl(exitType: Int) {
        LinkPlayManager.mOperator.giveUpControl(exitType)
    }

    override fun stopLive() {
        LinkPlayManager.mOperator.stopLive()
    }

    override fun blockLive() {
        LinkPlayManager.mOperator.blockLive()
    }

    override fun updateShrinkScreen(state: String) {
        LinkPlayManager.mOperator.updateShrinkScreen(state)
    }

    override fun notifyKickOut() {
        LinkPlayManager.notifyKickOut()
    }

    override fun closeChatRoom() {
        LinkPlayManager.userCloseRoom()
    }

    override fun checkLinkPlayRoomState(saveUserGameStatus: Boolean, callback: (linkInfo: Parcelable?, showDialog: Boolean?) -> Unit) {
        LinkPlayManager.mOperator.checkLinkPlayRoomState(saveUserGameStatus) { room, show -> callback(room, show) }
    }

    override fun openLinkPlayRoom(roomInfo: Parcelable, callback: (Int?, String, Any?) -> Unit) {
        // A null error message is passed on as "" to fit the interface's non-null String.
        OpenLinkPlayRoomTask(roomInfo, this) { code, error, obj -> callback(code, error ?: "", obj) }.invoke()
    }

    /** From a link: the logout check, then the real-name check, then the room. */
    override fun openLinkPlayRoom(hostUid: String, gid: String) {
        // With no activity on top nothing happens and no step runs.
        val activity = ActivityUtils.getTopActivity() ?: return
        OpenLinkPlayRoomStopLogoutAction(activity, this, hostUid, gid).invoke()
    }

    override fun openLinkPlayRoom(hostUid: String, gameId: String, needPwd: Boolean, sign: String, callback: (Int?, String, Any?) -> Unit) {
        // Same adaptation as above: a null error becomes "".
        openLinkPlayRoom3(hostUid, gameId, needPwd, sign) { code, error, data -> callback(code, error ?: "", data) }
    }

    fun openLinkPlayRoom(hostUid: String, gid: String, callback: (code: Int, error: String?, data: Any?) -> Unit) {
        // Opens without a password prompt and without a sign.
        openLinkPlayRoom3(hostUid, gid, false, null, callback)
    }

    fun openLinkPlayRoom3(hostUid: String, gameId: String, needPwd: Boolean, sign: String?, callback: (code: Int, error: String?, data: Any?) -> Unit) {
        // OpenLinkPlayRoomAction takes needPwd last, after the callback, so the argument order
        // differs from this method's.
        OpenLinkPlayRoomAction(hostUid, this, gameId, sign, callback, needPwd).invoke()
    }

    fun joinLinkPlayRoom(hostUid: String, gameId: String, pwd: String?, sign: String? = null, callback: (code: Int, error: String?, data: Any?) -> Unit) {
        // A direct join never asks to leave the current room first.
        joinLinkPlayRoomNow(hostUid, gameId, pwd, false, sign, callback)
    }

    /** Asks the server whether the user may enter; [askForChange] first asks to leave the current room. */
    fun joinLinkPlayRoomNow(
        hostUid: String, gameId: String, pwd: String?, askForChange: Boolean, sign: String?,
        callback: (code: Int, error: String?, data: Any?) -> Unit
    ) {
        // A null sign is sent as "". CheckLinkPlayRoomObserver receives every argument, so it can
        // go on from the server's answer, for example by joining again.
        ApiClient.linkPlayService.checkLinkPlayRoom(hostUid, gameId, pwd, sign ?: "")
            .compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(CheckLinkPlayRoomObserver(pwd, callback, askForChange, this, hostUid, gameId, sign))
    }

    fun confirmLeaveRoom(room: LinkPlayRoom, callback: (Boolean) -> Unit) {
        showChangeLinkPlayRoomDialog(room, callback)
    }

    fun showChangeLinkPlayRoomDialog(room: LinkPlayRoom, callback: (isConfirm: Boolean) -> Unit) {
        // With no activity on top no dialog appears and the callback is never called, so a caller
        // waiting on it gets no answer.
        val activity = ActivityUtils.getTopActivity() ?: return
        CommonAlertDialog(activity).apply {
            // A room with no title is named as "" in the message.
            setMessage(activity.getString(R.string.team_dialog_change_room, room.title ?: ""))
            setLeftText(activity.getString(R.string.common_cancel))
            setRightText(activity.getString(R.string.common_confirm))
            setOnAlertListener(ChangeLinkPlayRoomDialogCallback(callback))
            show()
        }
    }

    /** Creating a room is explained once, until the user ticks not to be told again. */
    override fun createLinkPlayRoom(context: Context, gameInfo: Parcelable, checkInfo: Parcelable) {
        // Game info of another type returns without showing anything.
        val game = gameInfo as? GameDetailRespEntity ?: return
        // The agreement is stored per user id; once a user has agreed, creating goes straight to
        // the create dialog.
        if (DaoMmkv.getTeamAgreeCreateRoomDialog(ZennoRioUtils.getUid())) {
            enterLinkPlayGame(context, game.gid)
            return
        }
        CommonCheckBoxDialog(context).apply {
            // The listener gets the dialog, this service, the context and the game so it can
            // continue the flow after the user answers.
            setOnAlertListener(CreateLinkPlayRoomDialogListener(this, this@TeamServiceImpl, context, game))
            show()
        }
    }

    fun enterLinkPlayGame(context: Context, gid: String?) {
        // A null gid is passed on as "".
        CreateLinkPlayRoomDialog(context, gid ?: "").apply {
            // CreateLinkPlayRoomDialogCallback is one shared object, not a new instance per
            // dialog.
            callback = CreateLinkPlayRoomDialogCallback
            show()
        }
    }
}
