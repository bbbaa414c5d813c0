/*
 * Binds each recent-item entity to the mine_item_index_recent row layout: its icon URL goes to the
 * image view with a square loading placeholder, and its title goes to the text view.
 */
package com.mobile.minemodule.adapter

import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.entity.MineIndexRecentEntity
import com.mobile.minemodule.R

class MineIndexRecentAdapter :BaseAdapter<MineIndexRecentEntity>(R.layout.mine_item_index_recent) {

    override fun convert(helper: ViewHolder,item: MineIndexRecentEntity){
        helper.loadCenterCropOtherHolder(R.id.mine_iv_index_recent_icon, item.icon,R.drawable.ic_default_square_loading,0,ImageView.ScaleType.CENTER_INSIDE)
        helper.setText(R.id.mine_tv_index_recent_title,item.title)

    }
}
