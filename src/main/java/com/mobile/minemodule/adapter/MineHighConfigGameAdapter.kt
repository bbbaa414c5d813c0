/*
 * Binds a high-config game row: title, subtitle and icon come from the bean's value getters. A tap
 * on the row's action view is routed to the adapter's child-click listener.
 */
package com.mobile.minemodule.adapter

import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.HighConfigGameItemBean

class MineHighConfigGameAdapter :
    BaseAdapter<HighConfigGameItemBean>(R.layout.mine_item_high_config_game) {
    override fun convert(holder: ViewHolder, item: HighConfigGameItemBean) {
        holder.setText(
            R.id.mine_tv_high_config_game_item_title,
            item.getTitleValue()
        )
        holder.setText(
            R.id.mine_tv_high_config_game_item_subtitle,
            item.getSubtitleValue()
        )
        // The icon gets the square loading placeholder and a centre-inside scale type.
        holder.loadImageWithCenterCrop(
            R.id.mine_iv_high_config_game_item_icon,
            item.getImgUrlValue(),
            placeholder = R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE,
        )

        holder.addOnClickListener(R.id.mine_tv_high_config_game_item_action)
    }
}
