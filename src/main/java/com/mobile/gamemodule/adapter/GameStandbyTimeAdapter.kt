/*
 * Shows each standby-time option as a text row whose selected state follows the option's
 * isChecked(); if the row has no such text view, the bind does nothing.
 */
package com.mobile.gamemodule.adapter

import android.widget.TextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.entity.StandbyTimeInfo
import com.mobile.gamemodule.R

class GameStandbyTimeAdapter : BaseAdapter<StandbyTimeInfo>(R.layout.game_item_basic_standby_time) {

    override fun convert(holder: ViewHolder, item: StandbyTimeInfo) {
        holder.itemView.findViewById<TextView?>(R.id.game_tv_menu_basic_standby_time_type)?.let {
            it.text = item.tag
            it.isSelected = item.isChecked()
        }
    }
}
