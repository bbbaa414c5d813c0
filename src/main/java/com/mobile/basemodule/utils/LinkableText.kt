/*
 * Makes web addresses in a TextView's text clickable: each Patterns.WEB_URL match gets a
 * ClickableSpan that paints it in the given color and hands the matched text to the callback, and
 * a null view does nothing.
 */
package com.mobile.basemodule.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView

/** 设置文字和文字颜色, 文字中的网址可点击, 点击时把网址交给 onLinkClick */
fun TextView?.setLinkableText(text: CharSequence?, textColor: Int, onLinkClick: (String) -> Unit) {
    this ?: return
    val spannable = SpannableString(text ?: "")
    val matcher = Patterns.WEB_URL.matcher(spannable)
    while (matcher.find()) {
        val url = matcher.group()
        spannable.setSpan(object : ClickableSpan() {
            // url is captured for each match, so every span reports its own address.
            override fun onClick(widget: View) = onLinkClick(url)

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = textColor
            }
        }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setTextColor(textColor)
    this.text = spannable
    // Without LinkMovementMethod the spans are drawn, but taps never reach onClick.
    movementMethod = LinkMovementMethod.getInstance()
}
