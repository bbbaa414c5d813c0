/*
 * Binds one note below a goods detail: a title, a body and an optional extra note. The extra note
 * is shown only when it has text, and it is wired as a child-click target.
 */
package com.mobile.minemodule.adapter

import android.text.TextUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineMallDressDetailBottomItemEntity

/**
 * 商品详情底部说明：标题、内容、可点击的附加说明
 */
class MineMallDetailBottomAdapter : BaseAdapter<MineMallDressDetailBottomItemEntity>(R.layout.mine_item_mall_detail_bottom) {
    override fun convert(helper: ViewHolder, item: MineMallDressDetailBottomItemEntity) {
        helper.setText(R.id.mine_tv_mall_info_detail_bottom_info_tip_title, item.title)
        helper.setText(R.id.mine_tv_mall_info_detail_bottom_info_tip, item.subtitle)
        helper.setText(R.id.mine_tv_mall_info_detail_bottom_info_tip_high_config, item.other)
        // The flag passed here is true only when other is non-empty, so the extra note's
        // visibility follows whether there is text.
        helper.setGone(R.id.mine_tv_mall_info_detail_bottom_info_tip_high_config, !TextUtils.isEmpty(item.other))
        // The flag is false only at adapter position 0, so the first row's top line differs from
        // the rest. The raw adapter position is used without subtracting headers, so adding a
        // header would shift which row counts as first.
        helper.setGone(R.id.mine_s_mall_info_detail_bottom_info_top_line, helper.adapterPosition > 0)
        helper.addOnClickListener(R.id.mine_tv_mall_info_detail_bottom_info_tip_high_config)
    }
}
