/*
 * Zero-argument callback that calls goFeedback on the held detail activity.
 */
package com.mobile.gamemodule.ui

private class GameErrorDialogFeedbackAction(private val activity: GameDetailActivity) :
    () -> Unit {
    override fun invoke() {
        activity.goFeedback()
    }
}
