/*
 * Binds danmu color choices into a grid of swatches, each showing its parsed color and a check
 * mark when selected.
 */
package com.mobile.commonmodule.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.CommonDanmuColorItemInfoEntity

class CommonDanmuColorAdapter :
    BaseAdapter<CommonDanmuColorItemInfoEntity>(R.layout.common_item_danmu_color) {

    var customStyle: String? = null

    /**
     * Both views are set on every bind, so a recycled cell never keeps the previous item's check
     * mark or swatch color.
     */
    override fun convert(
        helper: ViewHolder,
        item: CommonDanmuColorItemInfoEntity
    ) {
        // The check mark shows only when select is true; a null value counts as unselected.
        helper.itemView.findViewById<AppCompatImageView>(R.id.common_iv_danmu_color_select)
            .setVisibleReturn(item.select == true)
        // A null color is passed on as an empty string, with "#ffffff" given to getParseColor as
        // its second argument.
        helper.itemView.findViewById<RadiusImageView>(R.id.common_iv_danmu_color)
            .setBackgroundColor(
                StringFormatUtils.getParseColor(item.color ?: "", "#ffffff")
            )
    }


}
