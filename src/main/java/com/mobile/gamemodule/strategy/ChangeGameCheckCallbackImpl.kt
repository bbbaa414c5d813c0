/*
 * Carries out the launch path that the change-game check picks for each game type, all through the
 * shared GameStartManager. App store, emulator, emulator link and virtual launches pass a refusal
 * message and a start action object to PermissionsUtils.requestPermissions. ZennoRio and H5
 * launches first ask the manager's operator through readyToStart and stop if it says no. The game
 * info, default select type and download-complete flag given at construction are passed on to the
 * actions and manager calls that need them.
 */
package com.mobile.gamemodule.strategy

import com.mobile.commonmodule.utils.ZennoRioUtils
import android.view.Gravity
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.gamemodule.R
import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.gamemodule.entity.GameDetailRespEntity

/**
 * desc   : 游戏切换检查回调实现
 */
class ChangeGameCheckCallbackImpl(
    val manager: GameStartManager,
    val gameInfo: GameDetailRespEntity,
    val defaultSelectType: String,
    val isDownComplete: Boolean,
) : GameStartCheckHelper.ChangeGameCheckCallback {

    override fun showQueueDialog() {
        // The queue dialog is not shown while the play controller reports an active game.
        if (GamePlayingManager.playController.isActive()) {
            return
        }
        manager.showQueuingDialog()
    }

    override fun startAppStoreGame(isChangeGame: Boolean) {
        PermissionsUtils.requestPermissions(manager.activity,
            StringUtils.getString(R.string.common_permission_refuse_start_game_msg), StartAppStoreGameAction(manager, isDownComplete))
    }

    override fun startZennoRio(isChangeGame: Boolean) {
        // Only an explicit false stops here; a null operator gives null, so the launch goes on.
        if (manager.mOperator?.readyToStart(isChangeGame) == false) {
            return
        }
        val zennoRioManager = manager

        // The confirmation dialog appears only when this is not link play and ZennoRio reports a
        // login. Otherwise the launch starts at once. Inside the dialog callback, the launch runs
        // only when confirm is true.
        if (!manager.isLinkPlay && ZennoRioUtils.isLoggedIn()) {
            GameDialogFactory.showZennoRioDialog(manager.activity,
                object : (Boolean) -> Unit {
                    override fun invoke(confirm: Boolean) {
                        if (confirm) {
                            zennoRioManager.startZennoRio(isChangeGame, gameInfo, defaultSelectType)
                        }
                    }
                })
        } else {
            zennoRioManager.startZennoRio(isChangeGame, gameInfo, defaultSelectType) // 联机游戏不提示
        }
    }

    override fun startEmulatorGame(isChangeGame: Boolean) {
        PermissionsUtils.requestPermissions(manager.activity,
            StringUtils.getString(R.string.common_permission_refuse_start_game_msg),
            StartEmulatorGameAction(manager, isChangeGame, gameInfo))
    }

    override fun startEmulatorLinkGame(isChangeGame: Boolean) {
        PermissionsUtils.requestPermissions(manager.activity,
            StringUtils.getString(R.string.common_permission_refuse_start_game_msg),
            StartEmulatorLinkGameAction(manager, isChangeGame))
    }

    override fun startH5Game(isChangeGame: Boolean) {
        if (manager.mOperator?.readyToStart(isChangeGame) == false) {
            return
        }
        manager.openH5Game(gameInfo)
    }

    override fun startVirtualGame(isChangeGame: Boolean) {
        // A virtual game counts as single when its bitType is 1 and the virtual service is
        // enabled. That case only shows an alert with one acknowledge button and no close control,
        // and this method starts nothing.
        val isSingleGame = manager.mGameInfo?.virtual?.bitType == 1 && ServiceRegistry.mVirtualService.isVirtualEnabled()
        if (isSingleGame) {
            val dialog = CommonAlertDialog.create(manager.activity)
            dialog.setTittle(StringUtils.getString(R.string.game_show_down_warn_title))
            dialog.setMessage(CommonConfigManager.instance.getUserName() ?: "")
            dialog.setRightText(StringUtils.getString(R.string.common_know))
            dialog.setContentGravity(Gravity.LEFT)
            dialog.setShowClose(false)
            dialog.setSingle(true)
            dialog.show()
        } else {
            // The flag is stored on the manager before the permission request, as well as being
            // passed to StartVirtualGameAction.
            manager.mIsDownComplete = isDownComplete
            PermissionsUtils.requestPermissions(manager.activity,
                StringUtils.getString(R.string.common_permission_refuse_start_game_msg),
                StartVirtualGameAction(manager, isChangeGame, isDownComplete))
        }
    }

    /**
     * The Boolean that readyToStart returns is ignored.
     */
    override fun startWxMiniGame(isChangeGame: Boolean) {
        // For this type, readyToStart is the only step taken.
        manager.mOperator?.readyToStart(isChangeGame)
    }

}
