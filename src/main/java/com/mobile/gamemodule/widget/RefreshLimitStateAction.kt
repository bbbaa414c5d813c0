/*
 * On each call, finds the editable controller view inside the edit view by id and refreshes its
 * limit state.
 */
package com.mobile.gamemodule.widget

import com.mobile.gamemodule.R

class RefreshLimitStateAction(
    private val gamePadEditView: GamePadEditView
) : () -> Unit {

    override fun invoke() {
        gamePadEditView.findViewById<EditableGameControllerView>(R.id.edit_content).refreshLimitState()
    }
}
