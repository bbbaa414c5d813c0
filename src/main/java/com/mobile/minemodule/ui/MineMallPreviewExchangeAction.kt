/*
 * Wraps the activity's exhangeAction call as a plain ()->Unit callback.
 */
package com.mobile.minemodule.ui

internal class MineMallPreviewExchangeAction(private val activity: MineMallPreviewActivity):()->Unit {
    override fun invoke() {
        activity.exhangeAction()
    }
}
