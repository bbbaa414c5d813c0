/*
 * Binds a plain String item into the auction bid title row, putting the whole string into that
 * layout's title name view.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R

/**
 * 竞拍标题
 */
class AuctionBidTitleAdapter : ItemViewDelegate<String>() {
    override fun getItemViewType(): Int {
        return R.layout.mine_item_auction_bid_user_title
    }

    override fun convert(holder: ViewHolder, data: String) {
        holder.setText(R.id.mine_tv_auction_bid_user_title_name, data)

    }
}
