/*
 * Binds account binding rows: an icon background, a title, and a status text that is enabled and
 * shows boundText when bound, or the bind-now prompt string when not. Corner rounding is decided
 * by the holder's adapter position compared with dataSize.
 */
package com.mobile.minemodule.adapter

import com.blankj.utilcode.util.SizeUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineAccountBindingItemEntity

class MineAccountBindAdapter : BaseAdapter<MineAccountBindingItemEntity>(R.layout.mine_item_account_binding) {

    override fun convert(holder: ViewHolder, item: MineAccountBindingItemEntity) {
        holder.setBackgroundRes(R.id.mine_iv_account_bind_item_icon, item.icon)
        holder.setText(R.id.mine_tv_account_bind_item_title, item.title)

        // Both the enabled state and the choice of text follow isBound, so a recycled row always
        // gets both reset.
        holder.setEnable(R.id.mine_tv_account_bind_item_content, item.isBound)
        val text = if (item.isBound) {
            item.boundText
        } else mContext.getString(R.string.mine_account_binding_right_now)
        holder.setText(R.id.mine_tv_account_bind_item_content, text)
        // The position is read at bind time. Row 0 gets 10 on both top corners, the row at
        // dataSize - 1 gets 10 on both bottom corners, and a single row gets all four.
        val adapterPosition = holder.adapterPosition
        holder.itemView.findViewById<RadiusConstraintLayout>(R.id.mine_cl_account_bind_item_root).delegate.also {
            it.setTopLeftRadius(SizeUtils.dp2px(if (adapterPosition == 0) 10f else 0f))
            it.setTopRightRadius(SizeUtils.dp2px(if (adapterPosition == 0) 10f else 0f))
            it.setBottomRightRadius(SizeUtils.dp2px(if (adapterPosition == dataSize - 1) 10f else 0f))
            it.setBottomLeftRadius(SizeUtils.dp2px(if (adapterPosition == dataSize - 1) 10f else 0f))
        }
    }
}
