package com.mobile.commonmodule.utils

import android.app.Dialog
import alert.DialogDismisser
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.navigator.GameNavigator

/**
 * Starts a game of the "my games" lists only once no other game runs: while one does, the user is
 * asked first whether to end it.
 */
object CommonGameingCheckUtils {

    @JvmField
    val instance = this

    private fun isGaming(): Boolean = ServiceRegistry.mGameService.run {
        isGaming() || ish5Gaming() || isEmulatorLinking() || isMameGaming()
    }

    /**
     * Calls next at once when no game runs; else asks whether to end the running game, and calls
     * next after ending it. A refusal, or no screen to ask on, leaves the game running.
     */
    fun checkGameing(item: MyGameItemEntity?, next: () -> Unit) {
        if (!isGaming()) {
            next()
            return
        }
        val activity = ActivityUtils.getTopActivity() ?: return
        CommonAlertDialog(activity).apply {
            setMessage(StringUtils.getString(R.string.common_gaming_exit_and_start_msg))
            setOnAlertListener(object : DialogDismisser() {
                override fun onRight(dialog: Dialog?) {
                    super.onRight(dialog)
                    ServiceRegistry.mGameService.closeGame()
                    next()
                }
            })
            show()
        }
    }

    /** An app-store game not installed yet is downloaded or installed; else its detail page starts it. */
    suspend fun startGame(item: MyGameItemEntity, isDownComplete: Boolean) {
        if (!item.isInstalled) {
            AppstoreManageHelper.startAppstoreGameOperate(item, isDownComplete)
        } else {
            GameNavigator().openGameDetail(item.gid ?: "", true)
        }
    }
}
