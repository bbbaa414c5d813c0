/*
 * Click handler that ignores the view and opens the task center through Navigator.
 */
package com.mobile.minemodule.ui

import android.view.View
import com.mobile.commonmodule.navigator.Navigator

internal object MineMallPreviewCommonNavClick : (View) -> Unit {
    override fun invoke(p1: View) {
        Navigator.getInstance().commonNavigator.openTaskCenter()
    }
}
