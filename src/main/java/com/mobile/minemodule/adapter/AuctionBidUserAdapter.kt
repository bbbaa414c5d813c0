/*
 * Fills one auction bid user row from a MineAuctionBidUserItemEntity. The user's nickname and the
 * item's subtitle go into two text views, and the avatar view loads the user's avatar.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineAuctionBidUserItemEntity

/**
 * 竞拍列表
 */
class AuctionBidUserAdapter : ItemViewDelegate<MineAuctionBidUserItemEntity>() {
    override fun getItemViewType(): Int {
        return R.layout.mine_item_auction_bid_user
    }

    override fun convert(holder: ViewHolder, data: MineAuctionBidUserItemEntity) {
        holder.setText(R.id.mine_cav_auction_bid_user_name, data.user?.nickname)
        holder.setText(R.id.mine_cav_auction_bid_user_time, data.subtitle)

        val view = holder.itemView.findViewById<CommonAvatarView>(R.id.mine_cav_auction_bid_user_avatar)
        // The safe call skips loading when the layout lacks the avatar view, and a null user
        // passes a null avatar.
        view?.loadIcon(data.user?.avatar)

    }
}
