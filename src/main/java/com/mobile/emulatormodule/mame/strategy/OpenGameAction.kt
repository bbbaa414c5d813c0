package com.mobile.emulatormodule.mame.strategy

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.emulatormodule.mame.helpers.MameMainHelper

/**
 * Launches only when the first flag is true. Otherwise the error is shown as a toast, since there
 * is no callback.
 */
internal class OpenGameAction(
    private val activity: BaseActivity,
    private val mainHelper: MameMainHelper,
    private val name: String
) : (Boolean, Boolean) -> Unit {

    override fun invoke(p1: Boolean, p2: Boolean) {
        if (p1) {
            // The archive name is name plus .zip. Every other launch value comes from the shared
            // gameInfo.
            MamePlayManager.launchGame(
                activity,
                mainHelper,
                MamePlayManager.gameInfo.typeCode,
                MamePlayManager.gameInfo.path,
                "$name.zip",
                MamePlayManager.gameInfo.type
            )
        } else {
            ToastHelper.showText(MamePlayManager.errorMessage())
        }
    }
}
