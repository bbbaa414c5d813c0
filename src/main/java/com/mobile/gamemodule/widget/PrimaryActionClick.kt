/*
 * A click handler that ignores the clicked view and triggers the primary action on
 * GameMenuManager's subject.
 */
package com.mobile.gamemodule.widget

import android.view.View
import com.mobile.gamemodule.utils.GameMenuManager

object PrimaryActionClick : (View) -> Unit {

    override fun invoke(it: View) {
        GameMenuManager.subject.onPrimaryAction()
    }
}
