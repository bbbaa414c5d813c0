/*
 * Fills the alert popup's message view from entity.info, with highlighted keywords.
 */
package com.mobile.minemodule.ui

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertBindViewListener
import com.mobile.commonmodule.utils.StringProcessor
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineMallActionPopEntity

private class MineMallDetailActivityShowTipBinder(private val entity: MineMallActionPopEntity) :
    AlertBindViewListener{
    override fun bind(popupView: BasePopupView?) {
        super.bind(popupView)
        val messageView = popupView?.findViewById<TextView>(R.id.common_alert_dialog_tv_message)
        // Passes info, or an empty string when null, to extractAndClean with the "*" marker.
        val text = StringProcessor.extractAndClean(entity.info ?:"","*")
        // Sets the cleaned text with the extracted pieces highlighted in color_4B75AC; nothing
        // happens if the popup or its message view is absent.
        messageView?.setText(StringProcessor.highlightKeywords(text.cleanedText, text.extractedTexts,ColorUtils.getColor(R.color.color_4B75AC)))
    }

}
