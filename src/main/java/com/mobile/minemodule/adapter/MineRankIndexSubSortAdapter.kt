/*
 * Adapter for rank sort options that shows each title and colors it by the item's isCheck flag:
 * color_2AC975 when checked, color_162229 otherwise.
 */
package com.mobile.minemodule.adapter

import androidx.core.content.ContextCompat
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineRankSubTypeItemEntity

class MineRankIndexSubSortAdapter :
        BaseAdapter<MineRankSubTypeItemEntity>(R.layout.mine_item_rank_sub_head_sort) {

    override fun convert(holder: ViewHolder, item: MineRankSubTypeItemEntity) {
        holder.setText(R.id.mine_tv_rank_sub_sort_title, item.title)
        // The color is resolved through the adapter's mContext during binding, so a change to
        // isCheck shows only after the row is rebound.
        holder.setTextColor(
                R.id.mine_tv_rank_sub_sort_title, ContextCompat.getColor(
                        mContext,
                        if (item.isCheck) R.color.color_2AC975 else R.color.color_162229
                )
        )
    }
}
