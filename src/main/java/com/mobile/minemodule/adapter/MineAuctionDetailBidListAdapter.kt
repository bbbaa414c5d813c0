/*
 * Binds one row of an auction bid record: avatar, nickname, state text and price. isStateOne
 * chooses the colors: when true, name, state and price share one color; otherwise the name gets
 * one color and the state and price get another.
 */
package com.mobile.minemodule.adapter

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineAuctionBidListItemEntity

/**
 * 竞拍详情出价记录列表
 */
class MineAuctionDetailBidListAdapter : BaseAdapter<MineAuctionBidListItemEntity>(R.layout.mine_item_auction_detail_bid) {

    override fun convert(holder: ViewHolder, item: MineAuctionBidListItemEntity) {
        //头像
        holder.itemView.findViewById<CommonAvatarView>(R.id.mine_iv_auction_detail_bid_avatar).loadIcon(item.getUserValue()?.avatar)
        // The colors are resolved once per bind, and each create() replaces the text view's whole
        // content, so a recycled row never keeps another bid's colors. A null user leaves the
        // nickname empty.
        val textColor = ColorUtils.getColor(if (item.isStateOne()) R.color.color_FF9535 else R.color.color_9EA9B0)
        val nameColor = ColorUtils.getColor(if (item.isStateOne()) R.color.color_FF9535 else R.color.color_162229)
        SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.mine_tv_auction_detail_bid_name))
            .append(item.getUserValue()?.nickname ?: "")
            .setForegroundColor(nameColor)
            .create()
        SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.mine_tv_auction_detail_bid_state))
            .append(item.getStateTextValue() ?: "")
            .setForegroundColor(textColor)
            .create()
        SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.mine_tv_auction_detail_bid_count))
            .append(item.getPriceValue() ?: "")
            .setForegroundColor(textColor)
            .create()
    }
}
