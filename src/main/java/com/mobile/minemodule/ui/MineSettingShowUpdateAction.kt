/*
 * Shows a version update dialog when the activity holds an update entity, and otherwise toasts the
 * up-to-date message.
 */
package com.mobile.minemodule.ui

import com.blankj.utilcode.util.StringUtils
import com.mobile.commonmodule.dialog.VersionUpdateDialog
import com.mobile.minemodule.R

class MineSettingShowUpdateAction(private val activity: MineSettingActivity) : () -> Unit {
    override fun invoke() {
        activity.mUpdateEntity?.apply {
            val dialog = VersionUpdateDialog.newInstance(this)
            dialog.showDialog(activity.supportFragmentManager)
        } ?: let { activity.toast(StringUtils.getString(R.string.up_to_date_msg)) }
    }

}
