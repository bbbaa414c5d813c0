/*
 * Binds a row of the user's own auction bids from the item's getter values and loads its icon as
 * WebP. Only the action text view is registered for clicks.
 */
package com.mobile.minemodule.adapter

import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineAuctionBidMyItemEntity

class MineAuctionBidMyAdapter : BaseAdapter<MineAuctionBidMyItemEntity>(R.layout.mine_item_auction_bid_my) {

    override fun convert(holder: ViewHolder, item: MineAuctionBidMyItemEntity) {
        holder.setText(R.id.mine_tv_auction_bid_my_title, item.getTitleValue())
        holder.setText(R.id.mine_tv_auction_bid_my_subtitle, item.getSubTitleValue())
        holder.setText(R.id.mine_tv_auction_bid_my_bottom, item.getBottomValue())
        //图标
        ImageLoadHelp.Builder().loadWebp(holder.itemView.findViewById<SimpleDraweeView>(R.id.mine_iv_auction_bid_my_icon), item.getIconValue() ?: "", false)
        holder.addOnClickListener(R.id.mine_tv_auction_bid_my_action)
    }
}
