/*
 * Clickable span that opens the privacy protocol. Because updateDrawState skips super, the text is
 * drawn without an underline or ClickableSpan's link color.
 */
package com.mobile.minemodule.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.mobile.commonmodule.navigator.Navigator

internal class MineLoginActivityPrivacyProtocolSpan: ClickableSpan() {
    override fun onClick(p1: View) {
        Navigator.getInstance().commonNavigator.openPrivacyProtocol()
    }

    override fun updateDrawState(p1: TextPaint) {
        p1.isUnderlineText = false
    }
}
