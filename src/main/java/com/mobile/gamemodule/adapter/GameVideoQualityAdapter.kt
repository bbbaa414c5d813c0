/*
 * Lists video quality choices, one text per row showing the choice's name and whether it is
 * selected.
 */
package com.mobile.gamemodule.adapter

import android.widget.TextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameMenuVideoQualityItem

class GameVideoQualityAdapter : BaseAdapter<GameMenuVideoQualityItem>(R.layout.game_item_basic_video_quality) {

    override fun convert(holder: ViewHolder, item: GameMenuVideoQualityItem) {
        // A missing text view skips the whole bind instead of throwing.
        holder.itemView.findViewById<TextView?>(R.id.game_tv_menu_basic_video_quality_type)?.let {
            it.text = item.name
            // The selected look follows item.isSelected only at bind time, so a changed flag needs
            // a rebind to show.
            it.isSelected = item.isSelected
        }
    }
}
