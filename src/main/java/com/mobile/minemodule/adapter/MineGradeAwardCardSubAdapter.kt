/*
 * Binds one reward inside a grade award card. It loads the reward's icon as WebP into a
 * SimpleDraweeView and shows the reward's name. The icon's scale type depends on the item's type.
 */
package com.mobile.minemodule.adapter

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.GradeAwardCardSubItemEntity

class MineGradeAwardCardSubAdapter :
    BaseAdapter<GradeAwardCardSubItemEntity>(R.layout.mine_item_grade_award_card_sub) {
    override fun convert(helper: ViewHolder, item: GradeAwardCardSubItemEntity) {
        helper.itemView.findViewById<SimpleDraweeView>(R.id.mine_sdv_grade_award_card_sub_icon)
            ?.apply {
                // Items where isTypeTwo() is true are shown centre-inside, which never enlarges
                // them. All other items are fitted and centred.
                hierarchy.actualImageScaleType =
                    if (item.isTypeTwo()) {
                        ScalingUtils.ScaleType.CENTER_INSIDE
                    } else {
                        ScalingUtils.ScaleType.FIT_CENTER
                    }
                // A null icon is passed as an empty string rather than null.
                ImageLoadHelp.Builder()
                    .loadWebp(this, item.icon ?: "", true)
            }
        helper.setText(R.id.mine_sdv_grade_award_card_sub_name, item.name)
    }
}
