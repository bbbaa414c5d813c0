/*
 * Binds one user ranking row. It uses the same id-based rank, medal and number logic as
 * MineRankIndexSubCommonAdapter, then fills a bidi-wrapped title, VIP and lifelong labels, and the
 * avatar with its frame. The action text shows the item's value through a format string. No click
 * listener is registered in this adapter.
 */
package com.mobile.minemodule.adapter

import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.isPositiveInt
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineRankSubItemEntity

/**
 * 排行榜，其他，前三显示排名标识，其他的只显示数字
 */
class MineRankIndexSubOtherAdapter : BaseAdapter<MineRankSubItemEntity>(R.layout.mine_item_rank_other_sub) {

    override fun convert(helper: ViewHolder, item: MineRankSubItemEntity) {
        // Rank is the 1-based position of the first entry with this id. A missing id gives 0,
        // which hides the medal and, since 0 <= 3, also blanks the number.
        val pos = data.indexOfFirst { it.id == item.id } + 1
        val iv = helper.getView<ImageView>(R.id.mine_iv_rank_sub_other_top_icon)
        when (pos) {
            1 -> {
                iv.setVisibleReturn(true)
                iv.setBackgroundResource(R.mipmap.mine_ic_rank_one)
            }
            2 -> {
                iv.setVisibleReturn(true)
                iv.setBackgroundResource(R.mipmap.mine_ic_rank_two)
            }
            3 -> {
                iv.setVisibleReturn(true)
                iv.setBackgroundResource(R.mipmap.mine_ic_rank_three)
            }
            else -> {
                iv.setVisibleReturn(false)
            }
        }
        helper.setText(R.id.mine_tv_rank_sub_other_index, if (pos <= 3) "" else pos.toString())
        // The safe call skips wrapTextForBidi when title is null.
        helper.setText(R.id.mine_tv_rank_sub_other_title, item.title?.wrapTextForBidi())
        // The ?. lets a layout without the VIP view skip this label. The avatar and lifelong
        // lookups below have no safe call and expect their views to exist.
        helper.itemView.findViewById<UserIDLabelView>(R.id.mine_tv_rank_sub_other_vip_status)?.checkShow(item.vipIcon)
        // The same avatar view is looked up twice: once for the image (img) and once for the frame
        // (box).
        helper.itemView.findViewById<CommonAvatarView>(R.id.mine_iv_rank_sub_other_icon).loadIcon(item.img)
        helper.itemView.findViewById<CommonAvatarView>(R.id.mine_iv_rank_sub_other_icon).loadIconBox(item.box)
        // The lifelong label gets the Boolean from isPositiveInt on item.lifelong.
        helper.itemView.findViewById<UserIDLabelLifelongView>(R.id.mine_tv_rank_sub_other_lifelong_status)
            .checkShow(item.lifelong.isPositiveInt())
        // 操作按钮文案：
        helper.setText(
            R.id.mine_tv_rank_sub_other_action, mContext.getString(
                R.string.mine_rank_subtitle_user_format, item.value
            )
        )
    }
}
