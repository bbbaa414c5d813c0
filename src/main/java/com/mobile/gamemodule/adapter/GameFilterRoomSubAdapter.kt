/*
 * Styles one room filter option on each bind. When selected it gets green text, a green stroke and
 * a tinted background; otherwise it gets grey text, a light stroke and a white background. All of
 * these are applied through the RadiusTextView's delegate.
 */
package com.mobile.gamemodule.adapter

import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.RoomFilterSubItem

class GameFilterRoomSubAdapter :
    BaseAdapter<RoomFilterSubItem>(R.layout.game_item_sub_filter_room) {
    override fun convert(holder: ViewHolder, item: RoomFilterSubItem) {
        val drawableColor =
            ColorUtils.getColor(if (item.isSelected) R.color.color_00df69 else R.color.color_9EA9B0)
        val borderColor =
            ColorUtils.getColor(if (item.isSelected) R.color.color_00df69 else R.color.color_eff0f4)
        val backgroundColor =
            ColorUtils.getColor(if (item.isSelected) R.color.color_00DF69_8 else R.color.color_ffffff)
        // If the view is missing, nothing is bound; if only its delegate is null, the title is
        // still set but a recycled view keeps its old colours.
        holder.itemView.findViewById<RadiusTextView?>(R.id.game_tv_filter_room_item_sub_title)?.let{
            it.delegate?.let { delegate ->
                delegate.setBackgroundColor(backgroundColor)
                delegate.setStrokeColor(borderColor)
                delegate.setTextColor(drawableColor)
            }
            it.text = item.title
        }
    }

}
