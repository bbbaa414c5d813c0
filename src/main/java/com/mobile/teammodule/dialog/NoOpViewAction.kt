package com.mobile.teammodule.dialog

import android.view.View

/**
 * Click action that does nothing.
 */
internal object NoOpViewAction : (View) -> Unit {
    /**
     * Ignores the view and returns Unit, so clicks have no effect.
     */
    override fun invoke(view: View) = Unit
}
