package com.mobile.commonmodule.utils

import android.app.Dialog
import android.content.Context
import alert.DialogDismisser
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.R

/**
 * What a link-play room does before it sends the user to another page or game: the float ball
 * brings them back to the room, so while it may not show (no overlay permission) the user is
 * told so first and chooses to go on or to turn it on.
 */
object CommonGameUtil {

    /**
     * Calls action(true, false) at once when the float ball may show. Else asks: the left button
     * ("go on") calls action(false, true), the right one ("turn it on") action(false, false).
     * The dialog closes when action returns true.
     */
    fun showFloatBallTipDialog(
        context: Context,
        content: String,
        leftText: String,
        rightText: String,
        cancelable: Boolean,
        action: (show: Boolean, gotoSetting: Boolean) -> Boolean
    ) {
        if (PermissionUtils.isGrantedDrawOverlays()) {
            action(true, false)
            return
        }
        CommonAlertDialog(context).apply {
            setMessage(content)
            setLeftText(leftText)
            setRightText(rightText)
            setCancelable(cancelable)
            setOnAlertListener(object : DialogDismisser() {
                override fun onLeft(dialog: Dialog?) {
                    if (action(false, true)) dialog?.dismiss()
                }

                override fun onRight(dialog: Dialog?) {
                    if (action(false, false)) dialog?.dismiss()
                }
            })
            show()
        }
    }

    /**
     * Before leaving the room for a game page: action(true, _) goes on; when the user turns the
     * float ball on instead, its settings open and action(false, true) runs.
     */
    fun checkBeforePlay(context: Context, action: (play: Boolean, openSetting: Boolean) -> Boolean) {
        showFloatBallTipDialog(
            context,
            StringUtils.getString(R.string.common_float_ball_tip),
            StringUtils.getString(R.string.common_float_ball_tip_go_on),
            StringUtils.getString(R.string.common_float_ball_tip_open),
            true
        ) { show, goOn ->
            if (show || goOn) {
                action(true, false)
            } else {
                PermissionHelper.openOverlaySettings(context)
                action(false, true)
            }
            true
        }
    }

    /** Opens a game from the room: onGameActionPair(true, _) opens it once the check passes. */
    fun openGame(context: Context, onGameActionPair: (Boolean, Boolean) -> Boolean) =
        checkBeforePlay(context, onGameActionPair)

    /** Leaves the room for a page, then runs listener. */
    fun startGame(context: Context, listener: () -> Unit) = checkBeforePlay(context) { play, _ ->
        if (play) listener()
        false
    }

    /** Ends the running game, then runs next. */
    fun closeGame(context: Context, next: () -> Unit) {
        ServiceRegistry.mGameService.closeGame()
        next()
    }

    /** The in-game path of startGame: the running game ends first. */
    fun playGame(context: Context, listener: () -> Unit) = closeGame(context, listener)
}
