/*
 * Binds a guide message as a single TextView. The plain `title` comes first, followed by
 * `jumpTitle` in a fixed link color and clickable. A tap passes the info's `type` and `params` to
 * `mGameService.commonAction2`. `getInfo()` is read again when the click happens, not captured at
 * bind time.
 */
package com.mobile.socialmodule.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.socialmodule.R
import com.mobile.socialmodule.entity.SocialGuideMsg

class SocialMsgGuidePresenter : ItemViewDelegate<SocialGuideMsg>() {

    override fun getItemViewType(): Int {
        return R.layout.social_item_guide_msg
    }

    override fun convert(holder: ViewHolder?, t: SocialGuideMsg?) {
        val view = holder?.itemView ?: return
        // In SpanUtils, `setForegroundColor` and `setClickSpan` apply only to the last appended
        // piece, so only `jumpTitle` is colored and clickable.
        SpanUtils.with(view.findViewById<TextView>(R.id.social_tv_chat_guide_msg))
            .append(t?.getInfo()?.title ?: "")
            .append(t?.getInfo()?.jumpTitle ?: "")
            .setForegroundColor(ColorUtils.getColor(R.color.color_4B75AC))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    t?.getInfo()?.run {
                        // A null `type` or `params` is sent as an empty string; if the info itself
                        // is null, the click does nothing.
                        ServiceRegistry.mGameService.commonAction2(
                            type ?: "",
                            params ?: ""
                        )
                    }
                }

                // This keeps the link color fixed and removes the default underline ClickableSpan
                // would otherwise draw.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.color_4B75AC)
                    ds.isUnderlineText = false
                }
            })
            .create()
    }
}
