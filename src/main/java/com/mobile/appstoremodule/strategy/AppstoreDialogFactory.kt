/*
 * Builds and shows low-storage alert dialogs over the activity currently on top. Each dialog's
 * title and message come from string resources, filled with the caller's size text and a label
 * that isAssistant chooses. The methods share no state, and each call creates a new dialog. One
 * method shows its dialog only over certain screens. Another adds an action button that runs a
 * caller-supplied suspend block.
 */
package com.mobile.appstoremodule.strategy

import android.app.Dialog
import android.view.Gravity
import alert.DialogDismisser
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.appstoremodule.R
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.commonmodule.dialog.CommonTowMsgDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AppstoreDialogFactory {

    /**
     * Always builds and shows the dialog without checking which screen is on top; isAssistant
     * changes only the label passed as the second format argument.
     */
    fun showMemoryNotEnoughDialog(sizeStr: String, isAssistant: Boolean) {
        val dialog = CommonAlertDialog.create(ActivityUtils.getTopActivity())
        dialog.setTittle(
            StringUtils.getString(R.string.memory_not_enough_dialog_title))
        dialog.setMessage(
            StringUtils.getString(
                R.string.memory_not_enough_dialog_content, sizeStr,
                if (isAssistant) StringUtils.getString(R.string.memory_not_install_dialog_content_assistant)
                else StringUtils.getString(R.string.memory_not_install_dialog_content_game)
            ))
        dialog.setSingle(true)
        dialog.setContentGravity(Gravity.LEFT)
        dialog.show()
    }

    fun showMemoryNotInstallDialog(sizeStr: String, isAssistant: Boolean) {
        val activity = ActivityUtils.getTopActivity()
        // Returns without showing anything when there is no top activity or when its
        // localClassName exactly matches none of the four listed strings.
        if (activity != null) {
            // Only shown when one of these screens is on top
            when (activity.localClassName) {
                "com.mobile.minemodule.ui.MineMyGameActivity",
                "com.mobile.minemodule.ui.MineHelpToolsActivity",
                "com.mobile.gamemodule.ui.GameDetailActivity",
                "com.mobile.minemodule.ui.MineMyGameAppstoreActivity" -> {
                    CommonAlertDialog.create(activity).run {
                        setTittle(
                            StringUtils.getString(R.string.memory_not_enough_dialog_title))
                        setMessage(
                            StringUtils.getString(
                                R.string.memory_not_install_dialog_content, sizeStr,
                                if (isAssistant) StringUtils.getString(R.string.memory_not_install_dialog_content_assistant)
                                else StringUtils.getString(R.string.memory_not_install_dialog_content_game)
                            ))
                        setSingle(true)
                        setContentGravity(Gravity.LEFT)
                        show()
                    }
                }
            }
        }
    }

    /**
     * The callback runs only when the right-hand button is pressed; closing the dialog any other
     * way leaves it unrun.
     */
    fun showMemoryNotMergeDialog(sizeStr: String, isAssistant: Boolean, callback: suspend CoroutineScope.() -> Unit) {
        val dialog = CommonTowMsgDialog.create(ActivityUtils.getTopActivity())
        dialog.setTittle(
            StringUtils.getString(R.string.memory_not_merge_dialog_title))
        dialog.setMessage(
            StringUtils.getString(
                R.string.memory_not_merge_dialog_content, sizeStr,
                if (isAssistant) StringUtils.getString(R.string.memory_not_install_dialog_content_assistant)
                else StringUtils.getString(R.string.memory_not_install_dialog_content_game)
            ))
        // For the assistant case the sub-message is formatted with an empty string instead of the
        // game label.
        dialog.setMessageSub(
            StringUtils.getString(
                R.string.memory_not_merge_dialog_content_sub,
                if (isAssistant) ""
                else StringUtils.getString(R.string.memory_not_install_dialog_content_game)
            ))
        dialog.setRightText(
            StringUtils.getString(R.string.memory_not_merge_dialog_button_text))
        dialog.setShowClose(true)
        dialog.setSingle(true)
        dialog.onAlertListener = (object : DialogDismisser() {
            override fun onRight(dialog: Dialog?) {
                super.onRight(dialog)
                // Without a dispatcher argument, GlobalScope.launch runs the callback on
                // Dispatchers.Default, outside any activity or dialog lifecycle, so closing them
                // does not cancel it.
                GlobalScope.launch {
                    callback()
                }
            }
        })
        dialog.show()
    }
}
