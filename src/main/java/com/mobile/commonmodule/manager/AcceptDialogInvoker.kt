/*
 * Decides how accepting a notification message proceeds, given a gaming flag from the caller. When
 * nothing counts as gaming and the user is not in a link-play room, it accepts directly through
 * mPresenter. In a room, it first shows a confirmation whose AcceptTeamRoomListener exits the room
 * and then accepts. While gaming, it shows an exit-game confirmation handled by
 * AcceptGameExitListener instead. Every path passes successCallback unchanged to the eventual
 * accept call.
 */
package com.mobile.commonmodule.manager

import android.app.Activity
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.service.ServiceRegistry.mGameService
import com.mobile.basemodule.service.ServiceRegistry.mTeamService
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.AppNotificationEntity
import com.mobile.commonmodule.manager.AppNotificationManager.isInGame
import com.mobile.commonmodule.manager.AppNotificationManager.mPresenter
import com.mobile.commonmodule.utils.ZennoRioUtils

/**
 * Used as a callback that takes a gaming flag. The activity hosts the dialogs and resolves their
 * strings, and inInLinkPlayRoom picks the room-related wording and listener.
 */
internal class AcceptDialogInvoker(
    private val activity: Activity,
    private val inInLinkPlayRoom: Boolean,
    private val msg: AppNotificationEntity,
    private val successCallback: (() -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(isGaming: Boolean) {
        // Any one of three sources counts as gaming: isInGame for this activity, an h5 game in
        // progress, or the flag passed in.
        val isGamingFlag = (isInGame(activity) || mGameService.ish5Gaming() || isGaming)
        if (!isGamingFlag) {
            if (inInLinkPlayRoom) {
                CommonAlertDialog(activity)
                    .apply {
                        setCancelable(false)
                        // The host and a non-host member get different texts. The nickname, or the
                        // fixed label, is followed by a suffix and filled into the chosen string.
                        setMessage(
                            activity.getString(
                                if (mTeamService.isHost()) R.string.team_room_close_and_join_msg else R.string.team_room_quit_and_join_msg,
                                (msg.user?.nickname?.wrapTextForBidi() ?: "好友") + "的"
                            )
                        )

                        // Nothing is accepted until the right-hand button is pressed; the listener
                        // then leaves the room before accepting.
                        setOnAlertListener(AcceptTeamRoomListener(msg, successCallback))
                        show()
                    }
            } else {
                // Not gaming and not in a room, so the message is accepted at once with no dialog.
                mPresenter.accept(msg, successCallback)
            }
            // Returning here means the exit-game dialog below is reached only while gaming.
            return
        }
        CommonAlertDialog(activity)
            .apply {
                setCancelable(false)
                setMessage(
                    when {
                        // The message text depends on whether huid matches getUid(). A missing
                        // nickname falls back to a fixed label in both branches.
                        msg.huid == ZennoRioUtils.getUid() -> {
                            msg.user?.nickname?.wrapTextForBidi() ?: "好友"
                        }

                        else -> {
                            (msg.user?.nickname?.wrapTextForBidi() ?: "好友") + "所在"
                        }
                    }.let {
                        // There are three possible texts: in a room as host, in a room as another
                        // member, or not in a room. Each one receives the name phrase built above.
                        when {
                            inInLinkPlayRoom -> {
                                when {
                                    mTeamService.isHost() -> activity.getString(
                                        R.string.common_exit_game_close_room_and_accept,
                                        it
                                    )

                                    else -> activity.getString(
                                        R.string.common_exit_game_exit_room_and_accept,
                                        it
                                    )
                                }
                            }

                            else -> activity.getString(R.string.common_exit_game_and_accept, it)
                        }
                    }
                )

                // Confirming closes the game, leaves the room when inInLinkPlayRoom is set, and
                // then accepts the message.
                setOnAlertListener(
                    AcceptGameExitListener(
                        activity,
                        inInLinkPlayRoom,
                        msg,
                        successCallback
                    )
                )

                show()
            }
    }
}
