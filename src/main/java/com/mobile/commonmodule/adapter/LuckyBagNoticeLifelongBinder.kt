/*
 * Binds a lifelong notice row by showing its content text and making the whole row root clickable
 * through the adapter's child click callback.
 */
package com.mobile.commonmodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.GameLuckyBagNoticeLifelongEntity

/**
 * @description：终身的 item
 */
class LuckyBagNoticeLifelongBinder : ItemViewDelegate<GameLuckyBagNoticeLifelongEntity>() {
    override fun getItemViewType(): Int {
        return R.layout.game_item_lucky_bag_notice_lifelong
    }

    override fun convert(holder: ViewHolder, data: GameLuckyBagNoticeLifelongEntity) {
        // The click is registered on the root container, not on one button, so a tap anywhere on
        // the row reports it.
        holder.setText(R.id.game_tv_lucky_bag_lifelong_text, data.content)
            .addOnClickListener(R.id.game_cl_lucky_bag_lifelong_root)
    }

}
