/*
 * Binds one winner entity to a row: title and subtitle go into two text views and the avatar is
 * loaded into a CommonAvatarView, with the layout resource id as view type.
 */
package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameLuckyBagWinnerUserEntity

class LuckyBagWinnerUserAdapter : ItemViewDelegate<GameLuckyBagWinnerUserEntity>() {

    override fun getItemViewType(): Int {
        return R.layout.game_item_lucky_bag_winner_user
    }

    override fun convert(holder: ViewHolder, data: GameLuckyBagWinnerUserEntity) {
        holder.setText(R.id.game_cav_lucky_bag_winner_name, data.title)
        holder.setText(R.id.game_cav_lucky_bag_winner_time, data.subtitle)
        // If the layout lacks the avatar view, findViewById returns null and the avatar load is
        // skipped.
        holder.itemView.findViewById<CommonAvatarView>(R.id.game_cav_lucky_bag_winner_avatar)?.loadIcon(data.avatar)
    }
}
