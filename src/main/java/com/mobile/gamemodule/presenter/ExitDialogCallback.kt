/*
 * Reacts to the buttons of the exit dialog shown during play. Left sends the task to the
 * background and opens either the team screen for linked play or the game detail, without exiting
 * the game. Right opens the same targets tagged with the manual-exit source and then shuts the
 * game down. Both buttons first close the collection web activity in record mode.
 */
package com.mobile.gamemodule.presenter

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.commonmodule.dialog.ActionListener
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.utils.GameMenuManager

internal class ExitDialogCallback(private val presenter: GamePlayingPresenter) : ActionListener {


    /**
     * 开通会员
     */
    override fun buyVip(dialog: BaseAlertDialog) {
        super.buyVip(dialog)
        // Membership purchase goes to GameMenuManager; the game is not exited here.
        GameMenuManager.getInstance().handleBuyVip()
    }

    /**
     * 关闭按钮
     */
    override fun onClose(dialog: BaseAlertDialog?) {
        super.onClose(dialog)
    }

    override fun onFocusChanged(hasFocus: Boolean, dialog: BaseAlertDialog) {
        super.onFocusChanged(hasFocus, dialog)
    }

    /**
     * Minimize path: the game session is left running.
     */
    override fun onLeft(dialog: BaseAlertDialog?) {
        super.onLeft(dialog)
        presenter.view?.moveTaskToBack()
        if (GamePlayingManager.gameState.isRecordMode) {
            ActivityUtils.finishActivity(
                com.mobile.gamemodule.ui.GameCollectionWebActivity::class.java
            )
        }
        if (GamePlayingManager.gameState.isLinkPlay) {
            Navigator.getInstance().teamNavigator().openTeam()
        } else {
            presenter.openGameDetail()
        }
    }

    override fun onRight(dialog: BaseAlertDialog?) {
        super.onRight(dialog)
        if (GamePlayingManager.gameState.isRecordMode) {
            ActivityUtils.finishActivity(
                com.mobile.gamemodule.ui.GameCollectionWebActivity::class.java
            )
        }
        if (GamePlayingManager.gameState.isLinkPlay) {
            Navigator.getInstance().teamNavigator().openTeam(
                source = "cloud_game_manual_exit"
            )
        } else {
            presenter.openGameDetail("cloud_game_manual_exit")
        }
        // The play controller is made inactive before exitGame is called.
        GamePlayingManager.playController.setActive(false)
        GamePlayingManager.exitGame()
    }


}
