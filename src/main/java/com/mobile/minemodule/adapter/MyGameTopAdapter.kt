/*
 * Binds the header row of the my-games list: a divider line, a title, and an optional more icon
 * with its rotation. convert applies all of these. convertWithPayloads reapplies only the rotation
 * for the loading-update payload, leaving the title and margin as last bound.
 */
package com.mobile.minemodule.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.CollectionUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.commonmodule.entity.MineMyGameTopEntity
import com.mobile.minemodule.R

/**
 * @description 我的游戏top header adapter
 */
class MyGameTopAdapter : ItemViewDelegate<MineMyGameTopEntity>() {
    override fun getItemViewType() = R.layout.mine_layout_my_game_top

    override fun convert(helper: ViewHolder, item: MineMyGameTopEntity) {
        helper.setGone(R.id.mine_tv_download_top_line, item.isShowLine)
        helper.setGone(R.id.mine_iv_my_game_top_more_icon, item.isShowMoreIcon)
        rotateMoreIcon(helper, item)
        val tvBookTopNum =
            helper.itemView.findViewById<TextView>(R.id.mine_tv_download_top_num)

        tvBookTopNum.text = item.title
        if (item.isIgnore) {
            // Only rows with isIgnore get a new top margin on the title: 18dp when the line is
            // shown, 11dp when not, converted to pixels.
            ViewUtils.setMarginTop(tvBookTopNum, if (item.isShowLine) 18.dpIntToPx() else 11.dpIntToPx())
        }
    }

    override fun convertWithPayloads(
        helper: ViewHolder,
        item: MineMyGameTopEntity,
        payloads: MutableList<Any>
    ) {
        if (CollectionUtils.isNotEmpty(payloads)) {
            for (payload in payloads) {
                if (payload is String && payload == "payload_loading_update") {
                    rotateMoreIcon(helper, item)
                }
            }
        }
    }

    private fun rotateMoreIcon(helper: ViewHolder, item: MineMyGameTopEntity) {
        // Sets the icon to 180 degrees when isShowMore is set and back to 0 otherwise, so the same
        // arrow points both ways.
        helper.getView<ImageView>(R.id.mine_iv_my_game_top_more_icon)
            .rotation = if (item.isShowMore) 180F else 0F
    }
}
