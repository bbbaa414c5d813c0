/*
 * Binds recharge detail rows, copying the entity's icon, title, subtitle, time and status message
 * into the matching views without any formatting.
 */
package com.mobile.minemodule.adapter

import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineRechargeDetailItemEntity

class MineRechargeDetailAdapter: BaseAdapter<MineRechargeDetailItemEntity>(R.layout.mine_item_recharge_detail) {

    override fun convert(holder: ViewHolder, item: MineRechargeDetailItemEntity) {
        // The icon loads with the square loading drawable as placeholder and CENTER_INSIDE
        // scaling.
        holder.loadImageWithCenterCrop(R.id.mine_iv_recharge_detail_icon, item.icon, R.drawable.ic_default_square_loading, scaleType = ImageView.ScaleType.CENTER_INSIDE)
        holder.setText(R.id.mine_tv_recharge_detail_title, item.title)
        holder.setText(R.id.mine_tv_recharge_detail_subtitle, item.subtitle)
        holder.setText(R.id.mine_tv_recharge_detail_time, item.time)
        holder.setText(R.id.mine_tv_recharge_detail_status, item.status_msg)
    }
}
