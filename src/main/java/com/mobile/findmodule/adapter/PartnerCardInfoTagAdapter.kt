package com.mobile.findmodule.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindFilterGameEntity

/**
 * describe : 发现-找搭子-卡片列表信息标签
 */
class PartnerCardInfoTagAdapter : BaseAdapter<FindFilterGameEntity>(R.layout.find_item_card_info_tag) {

    override fun convert(helper: ViewHolder, item: FindFilterGameEntity) {
        // The tag icon is made visible and loaded only for items with a non-empty icon value, so
        // the empty-string fallback never applies inside this branch; other items hide it, so a
        // recycled row keeps no earlier item's icon.
        if (!TextUtils.isEmpty(item.icon)) {
            val ivTag = helper.itemView.findViewById<ImageView?>(R.id.find_card_info_tag_img)
            ivTag?.let {
                setVisibleReturn(ivTag, !TextUtils.isEmpty(item.icon))
                helper.loadCenterInsideOtherHolder(R.id.find_card_info_tag_img, item.icon ?: "", holderScaleType = ImageView.ScaleType.CENTER_INSIDE)
            }
        } else {
            setVisibleReturn(helper.itemView.findViewById(R.id.find_card_info_tag_img), false)
        }
        // The label is bound for every item.
        helper.setText(R.id.find_filter_game_text, item.label)
    }
}
