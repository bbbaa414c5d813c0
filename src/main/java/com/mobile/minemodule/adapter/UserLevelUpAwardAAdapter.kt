package com.mobile.minemodule.adapter

import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.insertZeroWidthSpaces
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineUserLevelUpAwardAEntity

class UserLevelUpAwardAAdapter : ItemViewDelegate<MineUserLevelUpAwardAEntity>() {
    override fun getItemViewType(): Int {
        return R.layout.mine_item_user_level_up_award_a
    }

    /**
     * Title and subtitle pass through insertZeroWidthSpaces before binding, but the name is set as
     * is. A null data hands null to all three.
     */
    override fun convert(holder: ViewHolder, data: MineUserLevelUpAwardAEntity) {
        holder.setText(
            R.id.mine_tv_user_level_up_award_a_title,
            data.data?.title.insertZeroWidthSpaces()
        )
        holder.setText(
            R.id.mine_tv_user_level_up_award_a_subtitle,
            data.data?.subtitle.insertZeroWidthSpaces()
        )
        holder.setText(R.id.mine_tv_user_level_up_award_a_name, data.data?.name)

        // A missing data or icon gives loadWebp an empty string instead of null. The image
        // is scaled with fitCenter.
        ImageLoadHelp.Builder().setFitCenter()
            .loadWebp(
                holder.itemView.findViewById<SimpleDraweeView>(R.id.mine_sdv_user_level_up_award_a_icon),
                data.data?.icon ?: "", true
            )
    }
}
