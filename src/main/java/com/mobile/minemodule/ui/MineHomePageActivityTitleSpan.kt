/*
 * Clickable span for title text that opens the mall.
 */
package com.mobile.minemodule.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.mobile.commonmodule.navigator.Navigator

class MineHomePageActivityTitleSpan: ClickableSpan() {
    override fun onClick(p0: View) {
        // Opens the mall on its dress tab ("1"), from source "3".
        Navigator.getInstance().getMineNavigator().openMall("1", "3")
    }

    /**
     * Because super is not called, ClickableSpan's default link color and underline are never
     * applied, so the text keeps its own color.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

}
