/*
 * Binds the title row shown above recently used memes, setting its text colour and size from the
 * item's VIP flag and the adapter's style.
 */
package com.mobile.commonmodule.adapter

import android.util.TypedValue
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.setColoredText
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.CommonMemeRecentUseTitleItemEntity
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView

//最近使用拦展示
class MemeRecentUseTitleAdapter: ItemViewDelegate<CommonMemeRecentUseTitleItemEntity>() {
    /**
     * Set by the owner before rows are bound and read on every convert: "1" changes the colour
     * pair and "3" shrinks the text.
     */
    var style: String? = null
    override fun getItemViewType() = R.layout.common_item_meme_recent_use_title

    override fun convert(holder: ViewHolder, data: CommonMemeRecentUseTitleItemEntity) {
        // A null isVip counts as non-VIP. Style "1" uses the darker colour of each pair; any
        // other style, including null, uses the lighter one.
        val colorDrawable = if (data.isVip == true) {
            ColorUtils.getColor(
                if (style == "1")
                    R.color.color_A56341
                else
                    R.color.color_eaba9a
            )
        } else {
            ColorUtils.getColor(
                if (style == "1")
                    R.color.color_656b70
                else
                    R.color.white
            )
        }
        // Style "3" gives 11dp and any other style gives 12dp. The value is already in pixels,
        // which is why setTextSize below is given COMPLEX_UNIT_PX.
        val textSize = (if (style == "3") { 11 } else { 12 }).dpIntToPxFloat()
        holder.itemView.findViewById<NewExcludeFontPaddingTextView>(R.id.common_tv_meme_recent_use_title).let {
            // A null title is shown as empty text.
            it.setColoredText(data.title ?: "", colorDrawable)
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }
}
