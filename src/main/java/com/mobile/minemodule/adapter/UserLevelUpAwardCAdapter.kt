package com.mobile.minemodule.adapter

import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineUserLevelUpAwardCEntity

class UserLevelUpAwardCAdapter : ItemViewDelegate<MineUserLevelUpAwardCEntity>() {
    override fun getItemViewType(): Int {
        return R.layout.mine_item_user_level_up_award_c
    }

    /**
     * The name and tag are bound straight from data, so either may be null. A missing icon
     * becomes an empty source string for loadWebp.
     */
    override fun convert(holder: ViewHolder, data: MineUserLevelUpAwardCEntity) {
        holder.setText(R.id.mine_tv_user_level_up_award_c_name, data.data?.name)
        holder.setText(R.id.mine_tv_user_level_up_award_c_tag, data.data?.tag)

        ImageLoadHelp.Builder().setFitCenter()
            .loadWebp(
                holder.itemView.findViewById<SimpleDraweeView>(R.id.mine_sdv_user_level_up_award_c_icon),
                data.data?.icon ?: "", true
            )
    }
}
