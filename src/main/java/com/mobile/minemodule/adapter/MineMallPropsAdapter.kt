/*
 * Binds each mall prop entity to one row of the mine_item_mall_props layout. Text fields go
 * straight into their views, and the two status labels are shown or hidden depending on whether
 * their text is empty. Both icons are loaded with center-inside scaling.
 */
package com.mobile.minemodule.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineMallPropstEntity

class MineMallPropsAdapter : BaseAdapter<MineMallPropstEntity>(R.layout.mine_item_mall_props) {

    override fun convert(helper: ViewHolder, item: MineMallPropstEntity) {
        helper.setVisible(R.id.mine_tv_mall_props_status,!TextUtils.isEmpty(item.status))
        helper.setText(R.id.mine_tv_mall_props_status, item.status)
        helper.setGone(R.id.mine_tv_mall_props_bottom_status,!TextUtils.isEmpty(item.bottomStatus))
        helper.setText(R.id.mine_tv_mall_props_bottom_status, item.bottomStatus)
        helper.setText(R.id.mine_tv_mall_props_title, item.title)
        helper.setText(R.id.mine_tv_mall_props_subtitle, item.subtitle)
        helper.setText(R.id.mine_tv_mall_props_name, item.name)
        helper.setText(R.id.mine_tv_mall_props_gold, item.gold)
        helper.loadImage(
            R.id.mine_tv_mall_props_unit_icon,
            item.unitIcon,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
        // The tip icon uses its own ImageLoadHelp builder so that its placeholder is also
        // center-inside. The load runs even when tipIcon is empty, and the next line then sets the
        // view not visible.
        val imageLoadHelp =
            ImageLoadHelp.Builder().setCenterInside().setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
        imageLoadHelp.load(item.tipIcon, helper.itemView.findViewById(R.id.mine_iv_mall_props_tip))
        helper.setVisible(R.id.mine_iv_mall_props_tip, !TextUtils.isEmpty(item.tipIcon))
    }


}
