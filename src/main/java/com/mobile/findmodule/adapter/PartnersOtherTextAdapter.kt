/*
 * Renders a plain string as a text row that begins with a tinted tip icon and a small coloured
 * block. The row is built as a SpannableString whose first two characters are placeholders covered
 * by spans.
 */
package com.mobile.findmodule.adapter

import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpToPxInt
import com.mobile.basemodule.utils.findViewOfView
import com.mobile.basemodule.utils.tint
import com.mobile.commonmodule.widget.ColorBlockSpan
import com.mobile.commonmodule.widget.DrawableSpan
import com.mobile.findmodule.R

class PartnersOtherTextAdapter : ItemViewDelegate<String>() {

    override fun getItemViewType(): Int = R.layout.find_item_partners_other

    override fun convert(holder: ViewHolder, item: String) {
        holder.itemView.findViewOfView<TextView>(R.id.find_piv_partners_other_text)
            ?.apply {
                // The two leading spaces are the placeholders: for item "Free" the text is "
                // Free", index 0 carries the icon span, index 1 the block span, and the words
                // start at index 2; an empty item still leaves two characters, so both spans fit.
                var suffix = "  $item"
                // The drawable is tinted and given 11dp square bounds, which the span needs to
                // measure and draw it.
                val startImage = ResourceUtils.getDrawable(R.mipmap.game_ic_charges_tip)
                    .tint(ColorUtils.getColor(R.color.color_90877E))
                    .apply { setBounds(0, 0, 11.dpToPxInt(), 11.dpToPxInt()) }
                val imageSpan = DrawableSpan(startImage)
                val colorBlockSpan = ColorBlockSpan(3.dpToPxInt())
                val spannable = SpannableString(suffix)
                spannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.setSpan(colorBlockSpan, 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                text = spannable
                includeFontPadding = false
            }
    }

}
