package com.mobile.minemodule.adapter

import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineUserLevelUpAwardBEntity

class UserLevelUpAwardBAdapter : ItemViewDelegate<MineUserLevelUpAwardBEntity>() {
    override fun getItemViewType(): Int {
        return R.layout.mine_item_user_level_up_award_b
    }

    /**
     * Only the name and icon are bound. A null data or name passes null text, and a missing
     * icon becomes an empty source string.
     */
    override fun convert(holder: ViewHolder, data: MineUserLevelUpAwardBEntity) {
        holder.setText(R.id.mine_tv_user_level_up_award_b_name, data.data?.name)

        ImageLoadHelp.Builder().setFitCenter()
            .loadWebp(
                holder.itemView.findViewById<SimpleDraweeView>(R.id.mine_sdv_user_level_up_award_b_icon),
                data.data?.icon ?: "", true
            )
    }
}
