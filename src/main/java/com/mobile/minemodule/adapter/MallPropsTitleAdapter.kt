/*
 * Binds a props-title list row with three text lines (top, tip and bottom). Each line is set from
 * the entity and then given a visibility flag based on whether that text is empty.
 */
package com.mobile.minemodule.adapter

import android.text.TextUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineMallPropsTitleEntity

class MallPropsTitleAdapter : ItemViewDelegate<MineMallPropsTitleEntity>() {
    override fun getItemViewType() = R.layout.mine_item_mall_props_title

    override fun convert(holder: ViewHolder, item: MineMallPropsTitleEntity) {
        holder.setText(R.id.mine_tv_mall_props_title_top, item.topText)
        holder.setText(R.id.mine_tv_mall_props_title_tip, item.tipText)
        holder.setText(R.id.mine_tv_mall_props_title_bottom, item.bottomText)

        // TextUtils.isEmpty treats both null and "" as empty, so setGone gets false for missing
        // text and true for any text with content.
        holder.setGone(R.id.mine_tv_mall_props_title_top, !TextUtils.isEmpty(item.topText))
        holder.setGone(R.id.mine_tv_mall_props_title_tip, !TextUtils.isEmpty(item.tipText))
        holder.setGone(R.id.mine_tv_mall_props_title_bottom, !TextUtils.isEmpty(item.bottomText))
    }
}
