/*
 * Wraps the activity's receive call as a plain ()->Unit callback.
 */
package com.mobile.minemodule.ui

internal class MineMallPreviewReceiveAction (private val activity: MineMallPreviewActivity):()->Unit{
    override fun invoke() {
        activity.receive()
    }
}
