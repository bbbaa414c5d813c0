/*
 * Delegate for the group headings of the VIP validity list. The item is the heading string itself,
 * and the layout id doubles as the view type.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R

/**
 * vip详情分组标题
 */
class MineVipValidTitleAdapter : ItemViewDelegate<String>() {

    override fun getItemViewType(): Int {
        return R.layout.mine_item_vip_valid_detail_title
    }

    override fun convert(holder: ViewHolder, item: String) {
        holder.setText(R.id.mine_tv_vip_valid_detail_title_msg, item)
    }
}
