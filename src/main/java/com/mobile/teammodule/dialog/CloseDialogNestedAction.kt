package com.mobile.teammodule.dialog

/**
 * Dismisses the given user info dialog from a nested callback.
 */
internal class CloseDialogNestedAction(private val dialog: TeamUserInfoDialog) : () -> Unit {
    /**
     * Behaves like CloseDialogAction: each call dismisses the held dialog.
     */
    override fun invoke() {
        dialog.dismiss()
    }
}
