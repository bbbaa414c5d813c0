/*
 * Binds each CommonBindywContentItem to one row, putting the item's title and content text into
 * the row's two text views. The adapter keeps no state of its own.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.entity.CommonBindywContentItem
import com.mobile.minemodule.R

class MineBindywContentAdapter : BaseAdapter<CommonBindywContentItem>(R.layout.mine_item_bind_yw_content) {


    override fun convert(holder: ViewHolder, item: CommonBindywContentItem) {
        holder.setText(R.id.mine_tv_bind_yw_item_title, item.getTitle())
        holder.setText(R.id.mine_tv_bind_yw_item_content, item.getContent())
    }
}
