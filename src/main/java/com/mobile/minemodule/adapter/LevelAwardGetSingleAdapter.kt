/*
 * Binds a single-award row whose entity wraps the award in item, so convert reads the icon and
 * title from data.item rather than from data itself. Unlike the list row, it registers no click
 * listener.
 */
package com.mobile.minemodule.adapter

import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineLevelAwardGetItemSingleEntity

class LevelAwardGetSingleAdapter : ItemViewDelegate<MineLevelAwardGetItemSingleEntity>() {
    override fun getItemViewType(): Int {
        return R.layout.mine_item_user_level_award_get_single
    }

    override fun convert(holder: ViewHolder, data: MineLevelAwardGetItemSingleEntity) {
        // orEmpty keeps a null icon from reaching loadWebp as null.
        ImageLoadHelp.Builder()
            .loadWebp(
                holder.itemView.findViewById<SimpleDraweeView>(R.id.mine_iv_user_level_award_get_single_icon),
                data.item.icon.orEmpty(),
                true
            )

        holder.setText(R.id.mine_iv_user_level_award_get_single_name, data.item.title)
    }
}
