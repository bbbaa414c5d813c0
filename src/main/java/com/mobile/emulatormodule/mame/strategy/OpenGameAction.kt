/*
 * Opens a named game once invoked with a granted flag, handing the activity, main helper and name
 * to MamePlayManager.launchGame; otherwise it shows the manager's error message as a toast.
 */
package com.mobile.emulatormodule.mame.strategy

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.emulatormodule.mame.helpers.MameMainHelper

internal class OpenGameAction(
    private val activity: BaseActivity,
    private val mainHelper: MameMainHelper,
    private val name: String
) : (Boolean, Boolean) -> Unit {

    override fun invoke(granted: Boolean, p2: Boolean) {
        if (granted) {
            // The game is named by name; the helper prepares it from there.
            MamePlayManager.launchGame(mainHelper, activity, name)
        } else {
            ToastHelper.showText(MamePlayManager.errorMessage())
        }
    }
}
