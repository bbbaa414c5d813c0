/*
 * Saves the edited controller layout: it collects the option checkboxes, asks the editable
 * controller view to generate JSON and passes SaveJsonAction as the receiver. It then records
 * which adaptive configuration was last used for this game in DaoMmkv.
 */
package com.mobile.gamemodule.widget

import android.widget.CheckBox
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.R

class SaveConfigAction(
    private val gamePadEditView: GamePadEditView
) : () -> Unit {

    override fun invoke() {
        // The checkbox states are passed in positional order, so any change to generateJson's
        // parameters must keep this order.
        gamePadEditView.findViewById<EditableGameControllerView>(R.id.edit_content).generateJson(
            SaveJsonAction(gamePadEditView),
            gamePadEditView.findViewById<CheckBox>(R.id.cb_screen).isChecked,
            gamePadEditView.findViewById<CheckBox>(R.id.cb_touch).isChecked,
            gamePadEditView.findViewById<CheckBox>(R.id.cb_touch_button).isChecked,
            gamePadEditView.findViewById<CheckBox>(R.id.tv_hide_mouse_arrow).isChecked,
            gamePadEditView.findViewById<CheckBox>(R.id.tv_mouse_lock).isChecked,
            !gamePadEditView.hasPermission || gamePadEditView.isSimpleStyle
        )
        // Adaptive types 0 and 1 are stored as the type number itself.
        var id = gamePadEditView.currentAdaptiveType.toString()
        val backupControllerInfoList = gamePadEditView.backupControllerInfoList
        // From type 2 upward, types map onto backup entries by index: type 3 stores the id of
        // backupControllerInfoList[1]. This holds only when the list is non-empty.
        if (backupControllerInfoList != null
            && backupControllerInfoList.isNotEmpty()
            && gamePadEditView.currentAdaptiveType > 1
        ) {
            id = gamePadEditView.backupControllerInfoList!![gamePadEditView.currentAdaptiveType - 2].id.toString()
        }
        // A null game name becomes an empty key instead of skipping the save.
        DaoMmkv.setGameLastAdaptiveId(gamePadEditView.gameName ?: "", id)
    }
}
