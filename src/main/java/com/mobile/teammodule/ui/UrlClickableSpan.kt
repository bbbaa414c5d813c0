/*
 * A text span that opens its url through the common navigator, passing the inGame flag, and draws
 * the text underlined without the default link colour.
 */
package com.mobile.teammodule.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.mobile.commonmodule.navigator.Navigator

internal class UrlClickableSpan(var url: String, var inGame: Boolean) : ClickableSpan() {
    override fun onClick(widget: View) {
        Navigator.instance.commonNavigator.openWebPage(url, inGame)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
