/*
 * Lays out keyboard keys in a grid. Each key is a RadiusTextView with a title and a left icon, its
 * width in spans comes from hPercent, and placeholder keys stay invisible.
 */
package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.KeyBoardItemEntity

class GameKeyBoardAdapter : BaseAdapter<KeyBoardItemEntity>(R.layout.game_item_keyboard_text) {

    init {
        setSpanSizeLookup { _, position ->
            getItem(position)?.hPercent ?: 1
        }
    }

    override fun convert(holder: ViewHolder, item: KeyBoardItemEntity) {
        holder.itemView.findViewById<RadiusTextView?>(R.id.game_tv_keyboard_text)
            ?.let {
                it.text = item.title
                ViewUtils.setLeftDrawable(
                    it.context,
                    it,
                    item.icon ?: -1,
                    dpIntToPx(1)
                )
            }
        // Invisible rather than gone, so a placeholder still fills its cell.
        holder.itemView.setVisibleOrInvisible(!item.isHolder)
    }
}
