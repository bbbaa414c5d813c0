package com.mobile.minemodule.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.mobile.commonmodule.navigator.Navigator

class MineHomePageActivityTitleSpan: ClickableSpan() {
    override fun onClick(p0: View) {
        // Opens the user title page with "1" and from "3".
        Navigator.getInstance().getMineProvider().toUserTitle("1", from = "3")
    }

    /**
     * Skips super, so neither the link colour nor an underline is applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

}
