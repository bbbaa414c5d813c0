/*
 * Binds a completed-award row from a MineLifelongAwardGetAwardItem, setting the button text, the
 * name and the webp icon on every bind. The action button is the only clickable part it registers
 * with the holder.
 */
package com.mobile.minemodule.adapter

import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineLifelongAwardGetAwardItem

/**
 * 已完成奖励
 */
class LifelongAwardGetFinishAwardAdapter :
    ItemViewDelegate<MineLifelongAwardGetAwardItem>() {
    override fun getItemViewType(): Int {
        return R.layout.mine_item_lifelong_award_get_finish_award
    }

    override fun convert(holder: ViewHolder, data: MineLifelongAwardGetAwardItem) {
        holder.setText(R.id.mine_tv_lifelong_award_get_finish_award_action, data.btn)
        holder.setText(R.id.mine_tv_lifelong_award_get_finish_award_name, data.name)

        ImageLoadHelp.Builder()
            .loadWebp(
                holder.itemView.findViewById<SimpleDraweeView>(R.id.mine_tv_lifelong_award_get_finish_award_icon),
                data.icon.orEmpty(),
                true
            )

        // Registering the action id lets the owning adapter's child-click handling react to it,
        // because this delegate holds no click logic of its own.
        holder.addOnClickListener(R.id.mine_tv_lifelong_award_get_finish_award_action)
    }
}
