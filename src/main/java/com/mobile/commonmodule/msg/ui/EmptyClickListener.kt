/*
 * A single shared click handler whose invoke does nothing.
 */
package com.mobile.commonmodule.msg.ui

import android.view.View

object EmptyClickListener : (View) -> Unit {

    override fun invoke(view: View) {
        // Intentionally does nothing
    }
}
