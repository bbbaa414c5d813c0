/*
 * Delegate for the ad row of the props list, using its layout id as the view type. The row shows
 * the tip text, and the whole item view is clickable.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineMallPropsAdEntity

/**
 * 道具列表：广告位
 */
class MineMallPropsAdPresenter : ItemViewDelegate<MineMallPropsAdEntity>() {
    override fun getItemViewType(): Int = R.layout.mine_item_mall_props_ad

    override fun convert(holder: ViewHolder, item: MineMallPropsAdEntity) {
        holder.setText(R.id.mine_tv_mall_props_ad_tip, item.tip)
        // The listener is set on every bind and replaces the earlier one, so a recycled row acts
        // on its current item. A null type or url is passed as an empty string.
        holder.itemView.setOnClickListener {
            ServiceRegistry.mGameService.commonAction2(item.type ?: "", item.url ?: "")
        }
    }
}
