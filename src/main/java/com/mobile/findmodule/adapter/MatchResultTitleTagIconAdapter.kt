/*
 * Binds a tag the same way as the colour variant but leaves the root uncoloured: the icon view is
 * rounded at 3dp and sized to 16dp square on every bind, then loaded only for game tags with an
 * icon URL.
 */
package com.mobile.findmodule.adapter

import android.widget.ImageView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.setCornerRadius
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpToPxInt
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindMatchResultTitleTagEntity

class MatchResultTitleTagIconAdapter : ItemViewDelegate<FindMatchResultTitleTagEntity>() {

    override fun getItemViewType(): Int = R.layout.find_item_match_result_title_tag

    override fun convert(holder: ViewHolder, item: FindMatchResultTitleTagEntity) {
        holder.setText(R.id.find_match_result_title_tag_text, item.tagName)
        // True only when the tag is a game tag and its URL is non-empty; a game tag with a null
        // URL hides the icon.
        val showIcon = !item.iconUrl.isNullOrEmpty() && item.isGameTag
        holder.itemView.findViewById<ImageView>(R.id.find_match_result_title_tag_icon)
            ?.apply {
                setVisibleReturn(showIcon)
                // Corner radius and size are applied whether or not the icon is shown, so the
                // view's shape is fixed before any image load.
                setCornerRadius(3f.dpFloatToPx(), 0)
                ViewUtils.setViewSize(this, 16.dpToPxInt(), 16.dpToPxInt())
                if (showIcon) {
                    holder.loadCenterInsideOtherHolder(
                        R.id.find_match_result_title_tag_icon,
                        item.iconUrl.orEmpty(),
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                    )
                }
            }
    }

}
