/*
 * Calls the edit view's callback with null, and does nothing when no callback is set.
 */
package com.mobile.gamemodule.widget

class EditorCallbackNotifier(
    private val gamePadEditView: GamePadEditView
) : () -> Unit {

    override fun invoke() {
        gamePadEditView.getCallback()?.invoke(null)
    }
}
