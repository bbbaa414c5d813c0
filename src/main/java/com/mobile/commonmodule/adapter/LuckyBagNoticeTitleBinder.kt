/*
 * Binds a section title row by placing a plain String into the title TextView. The list can
 * therefore mix titles with the entity rows.
 */
package com.mobile.commonmodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.R

/**
 * @description：标题的 item
 */
class LuckyBagNoticeTitleBinder : ItemViewDelegate<String>() {
    override fun getItemViewType(): Int {
        return R.layout.game_item_lucky_bag_notice_title
    }

    override fun convert(holder: ViewHolder, data: String) {
        holder.setText(R.id.game_tv_lucky_bag_notice_title_name, data)
    }
}
