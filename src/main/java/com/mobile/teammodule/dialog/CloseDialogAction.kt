package com.mobile.teammodule.dialog

/**
 * Dismisses the given user info dialog.
 */
internal class CloseDialogAction(private val dialog: TeamUserInfoDialog) : () -> Unit {
    /**
     * Every call dismisses the same held dialog; nothing else happens.
     */
    override fun invoke() {
        dialog.dismiss()
    }
}
