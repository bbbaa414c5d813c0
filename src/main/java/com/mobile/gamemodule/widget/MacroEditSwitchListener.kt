package com.mobile.gamemodule.widget

/**
 * Opens the macro editor. The switch state picks one of two type codes.
 */
class MacroEditSwitchListener(
    private val gamePadEditView: GamePadEditView
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        // Only the type and the state are given; the other parameters keep their defaults
        gamePadEditView.showMacroEditView(
            type = if (enabled) 101 else 100,
            state = 2
        )
    }
}
