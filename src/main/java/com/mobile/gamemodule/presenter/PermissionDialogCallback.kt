/*
 * Drives the dialog that asks for the overlay permission during play. Buying VIP or pressing left
 * arms checkPermission, and left also opens the system overlay settings. When the dialog later
 * regains focus and the permission is granted, it is rebuilt as the exit dialog and its callback
 * becomes the presenter's exit callback. Pressing right declines. With fromCheck 0 and no
 * navCallback, it opens the game detail and exits the game. Otherwise navCallback receives false.
 */
package com.mobile.gamemodule.presenter

import android.app.Activity
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.commonmodule.dialog.ActionListener
import com.mobile.commonmodule.dialog.CommonExitGameDialog
import com.mobile.commonmodule.entity.ExitGameActionInfoEntity
import com.mobile.commonmodule.utils.PermissionHelper
import com.mobile.gamemodule.R
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.utils.GameMenuManager

internal class PermissionDialogCallback(
    private val fromCheck: Int,
    private val presenter: GamePlayingPresenter,
    private val navCallback: ((Boolean) -> Unit)?
) :
    ActionListener {
    /**
     * Set by buyVip or onLeft, so the focus check only acts after the user was sent elsewhere.
     */
    private var checkPermission = false
    override fun buyVip(dialog: BaseAlertDialog) {
        checkPermission = true
        GameMenuManager.getInstance().handleBuyVip()
    }

    /**
     * 关闭按钮
     */
    override fun onClose(dialog: BaseAlertDialog?) {
        super.onClose(dialog)
    }

    override fun onFocusChanged(hasFocus: Boolean, dialog: BaseAlertDialog) {
        if (checkPermission && hasFocus && dialog is CommonExitGameDialog) {
            var flag = false
            try {
                // Any exception, including a null view, leaves flag false and the dialog
                // unchanged.
                flag = PermissionHelper.checkOverlayPermission(presenter.view!!.context, false)
            } catch (e: Exception) {
            }
            if (flag) {
                dialog.setData(
                    presenter.showExitGameAd, ExitGameActionInfoEntity().apply {
                        leftText = StringUtils.getString(R.string.game_playing_window_minimize)
                        content = presenter.exitTipMsg
                        rightText = StringUtils.getString(R.string.game_playing_window_right)
                    }, true
                )
                dialog.actionCallback = presenter.mExitDialogCallback
            }
        }
    }

    override fun onLeft(dialog: BaseAlertDialog?) {
        // With fromCheck 0 the base onLeft handling is skipped.
        if (fromCheck != 0) {
            super.onLeft(dialog)
        }
        checkPermission = true
        PermissionHelper.openOverlaySettings(
            presenter.view?.context as Activity
        )
    }

    override fun onRight(dialog: BaseAlertDialog?) {
        super.onRight(dialog)
        if (fromCheck == 0) {
            // When navCallback is null, the game detail is opened and the game is exited instead.
            navCallback?.invoke(false) ?: let {
                presenter.openGameDetail("cloud_game_manual_exit")
                GamePlayingManager.playController.setActive(false)
                GamePlayingManager.exitGame()
            }
        } else navCallback?.invoke(false)
    }

}
