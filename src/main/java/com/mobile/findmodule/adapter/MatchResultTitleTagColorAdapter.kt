/*
 * Renders a title tag entity as text plus an optional icon, and colours its rounded root by tag
 * kind. The icon is shown and loaded only for game tags that carry an icon URL. The root's fill
 * and stroke come from one of two branches, chosen by whether the tag is a game tag or game-type
 * tag.
 */
package com.mobile.findmodule.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindMatchResultTitleTagEntity

class MatchResultTitleTagColorAdapter : ItemViewDelegate<FindMatchResultTitleTagEntity>() {

    override fun getItemViewType(): Int = R.layout.find_item_match_result_title_tag

    override fun convert(holder: ViewHolder, item: FindMatchResultTitleTagEntity) {
        holder.setText(R.id.find_match_result_title_tag_text, item.tagName)
        // Both conditions are needed: a non-game tag with a URL, or a game tag without one, gets
        // no icon.
        val showIcon = !item.iconUrl.isNullOrEmpty() && item.isGameTag
        holder.itemView.findViewById<ImageView>(R.id.find_match_result_title_tag_icon)
            ?.apply {
                // Visibility is set on every bind, so a recycled view that showed an icon is reset
                // when the new item has none.
                setVisibleReturn(showIcon)
                if (showIcon) {
                    holder.loadCenterInsideOtherHolder(
                        R.id.find_match_result_title_tag_icon,
                        item.iconUrl.orEmpty(),
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                    )
                }
            }
        holder.itemView.findViewById<RadiusLinearLayout>(R.id.find_match_result_title_common_tag_root)
            ?.let { rll ->
                rll.delegate?.apply {
                    // Plain tags (neither flag set) use color_14A2BC_8 for both stroke and fill; a
                    // tag with either flag set gets a color_2BD0FF_8 stroke over a color_14A2BC_30
                    // fill.
                    val strokeColor = if (!item.isGameTag && !item.isGameTypeTag) {
                        ColorUtils.getColor(R.color.color_14A2BC_8)
                    } else {
                        ColorUtils.getColor(R.color.color_2BD0FF_8)
                    }
                    backgroundColor = if (!item.isGameTag && !item.isGameTypeTag) {
                        ColorUtils.getColor(R.color.color_14A2BC_8)
                    } else {
                        ColorUtils.getColor(R.color.color_14A2BC_30)
                    }
                    setStrokeColor(strokeColor)
                }
            }
    }

}
