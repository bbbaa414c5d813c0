/*
 * Renders a plain String as a title row in the lucky-bag winner list, with the layout resource id
 * serving as the view type.
 */
package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R

class LuckyBagWinnerTitleAdapter : ItemViewDelegate<String>() {

    override fun getItemViewType(): Int {
        return R.layout.game_item_lucky_bag_winner_title
    }

    override fun convert(holder: ViewHolder, data: String) {
        holder.setText(R.id.game_tv_lucky_bag_winners_title_name, data)
    }
}
