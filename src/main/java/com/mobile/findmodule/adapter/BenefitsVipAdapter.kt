/*
 * Binds each VIP benefit entry into one row of find_layout_benefits_bottom_item: the entity's
 * left, title and subtitle values go to the left, center and right text views. Each row is filled
 * from its own item alone.
 */
package com.mobile.findmodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindBenefitsVipBenefitsItemInfo

/**
 * describe :发现
 */
class BenefitsVipAdapter : BaseAdapter<FindBenefitsVipBenefitsItemInfo>(R.layout.find_layout_benefits_bottom_item) {

    override fun convert(helper: ViewHolder, item: FindBenefitsVipBenefitsItemInfo) {
        helper.setText(
            R.id.find_benefits_bottom_item_left_title,item.left)
        helper.setText(
            R.id.find_benefits_bottom_item_center_title,item.title)
        helper.setText(
            R.id.find_benefits_bottom_item_right_title,item.subtitle,)


    }
}
