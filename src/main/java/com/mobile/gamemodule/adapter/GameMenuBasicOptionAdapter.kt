/*
 * Binds basic game menu options, where each item's root view is itself a TextView showing the
 * title with a 24 dp square icon above it.
 */
package com.mobile.gamemodule.adapter

import android.widget.TextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.gamemodule.R

class GameMenuBasicOptionAdapter :
    BaseAdapter<GameMenuOptionItem>(R.layout.game_item_basic_menu_option) {
    override fun convert(holder: ViewHolder, item: GameMenuOptionItem?) {
        (holder.itemView as? TextView?)?.apply {
            item?.let {
                ViewUtils.setTopDrawableSized(
                    context,
                    this,
                    it.icon,
                    dpIntToPx(3),
                    dpIntToPx(24),
                    dpIntToPx(24)
                )
                text = it.title
            }
        }
    }
}
