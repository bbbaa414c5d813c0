/*
 * Lists personality tags from filter entities, each showing a label and an icon loaded from the
 * entity's URL.
 */
package com.mobile.findmodule.adapter

import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindFilterGameEntity

class PartnersPersonalityTagAdapter : BaseAdapter<FindFilterGameEntity>(R.layout.find_item_partners_index_personality_tag) {

    override fun convert(helper: ViewHolder, item: FindFilterGameEntity) {
        helper.setText(
            R.id.find_tv_item_partners_index_personality_tag_text,
            item.label
        )
        helper.loadCenterInsideOtherHolder(
            R.id.find_iv_item_partners_index_personality_tag_icon,
            item.icon.orEmpty(),
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
        // The flag passed is true only when an icon URL exists; the load above is called even for
        // an empty URL.
        helper.setGone(
            R.id.find_iv_item_partners_index_personality_tag_icon,
            !item.icon.isNullOrEmpty()
        )
    }

}
