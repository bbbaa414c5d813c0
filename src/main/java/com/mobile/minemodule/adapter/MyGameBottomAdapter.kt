/*
 * Binds the footer row of the booked-games list: one text line plus a more icon whose visibility
 * and rotation follow the entity's show-more flags. convert sets the text, the icon flag and the
 * rotation. convertWithPayloads reapplies only the rotation, leaving the text as last bound.
 */
package com.mobile.minemodule.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.entity.MineMyGameBottomEntity
import com.mobile.minemodule.R

/**
 * @description 我的预约游戏bottom adapter
 */
class MyGameBottomAdapter : ItemViewDelegate<MineMyGameBottomEntity>() {
    override fun getItemViewType() = R.layout.mine_layout_my_game_bottom

    override fun convert(helper: ViewHolder, item: MineMyGameBottomEntity) {
        val tvBookTopText =
            helper.itemView.findViewById<TextView>(R.id.mine_tv_book_bottom_text)

        // With isShowMore set, isHasMore picks a fixed string: the more text when true, the
        // collapse text when false. The entity title is shown only when isShowMore is false.
        val bottomText: String? =
            if (item.isShowMore && item.isHasMore) {
                StringUtils.getString(R.string.mine_appointment_bottom_online_more_text)
            } else if (item.isShowMore && !item.isHasMore) {
                StringUtils.getString(R.string.mine_appointment_bottom_online_collapse_text)
            } else {
                item.title
            }
        tvBookTopText.text = bottomText
        // Example: isShowMoreIcon, isShowMore and isHasMore all true gives false. With isShowMore
        // false, the flag equals isShowMoreIcon.
        helper.setGone(
            R.id.mine_iv_my_game_bottom_more_icon,
            item.isShowMoreIcon && (!item.isShowMore || !item.isHasMore)
        )
        rotateMoreIcon(helper, item)
    }

    override fun convertWithPayloads(
        helper: ViewHolder,
        item: MineMyGameBottomEntity,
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

    private fun rotateMoreIcon(helper: ViewHolder, item: MineMyGameBottomEntity) {
        helper.getView<ImageView>(R.id.mine_iv_my_game_bottom_more_icon)
            .rotation = if (item.isShowMore) 180F else 0F
    }
}
