/*
 * Delegate for a goods row in the props list. The layout id is the view type, and all display work
 * is handed to MallPropView.setData.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.MallPropView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineMallPropsEntity

/**
 * 道具列表：商品
 */
class MineMallPropsGoodPresenter : ItemViewDelegate<MineMallPropsEntity>() {
    override fun getItemViewType(): Int = R.layout.mine_item_mall_props_good

    override fun convert(holder: ViewHolder, item: MineMallPropsEntity) {
        // If getView yields null, the ?. operator skips setData.
        holder.getView<MallPropView>(R.id.mine_mv_mall_props_item)?.setData(item)
    }
}
