/*
 * Confirm handler for leaving the current queue: it notifies and quits the running game, resets
 * the play manager, drops the queue dialog, then after a 300 ms loading pause calls requestSuccess
 * with the stored detail.
 */
package com.mobile.gamemodule.strategy

import android.app.Dialog
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.gamemodule.dialog.GameQueueDialog
import com.mobile.gamemodule.entity.GameDetailRespEntity
import alert.DialogDismisser

internal class QueueDismissListener(
    private val owner: GameStartManager,
    private val data: GameDetailRespEntity
) : DialogDismisser() {

    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        owner.notificationVirtualKill()
        ServiceRegistry.mAppService.quitGame()
        val gm = GamePlayingManager
        gm.playController.setActive(false)
        gm.reset()
        val queueDialog: GameQueueDialog? = owner.mQueueDialog
        queueDialog?.dismiss()
        // Cleared so the owner keeps no reference to the dismissed dialog.
        owner.mQueueDialog = null
        owner.showLoading()
        owner.mHandler.postDelayed({
            owner.dismissLoading()
            owner.requestSuccess(data, 0)
        }, 300)
    }
}
