/*
 * A no-argument callback that asks the setting activity to show its exit dialog.
 */
package com.mobile.minemodule.ui

class MineSettingShowExitDialogAction(private val activity: MineSettingActivity) : () -> Unit {
    override fun invoke() {
        //退出
        activity.showExitDialog()
    }
}
