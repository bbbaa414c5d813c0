/*
 * Binds the draggable title-wall grid: each cell shows the title image and shows an operate
 * button, whose taps go to the child-click listener, for every item that is not type one.
 */
package com.mobile.minemodule.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.TitleWallItemEntity

class MineTitleWallAdapter : BaseItemDraggableAdapter<TitleWallItemEntity, ViewHolder>(R.layout.mine_item_title_wall, null) {
    override fun convert(helper: ViewHolder, item: TitleWallItemEntity) {
        // The image settings match the title-management cells: centre-inside, with the same
        // placeholder and error images.
        ImageLoadHelp.Builder()
            .setCenterInside()
            .setError(R.mipmap.base_ic_default_error)
            .setHolder(R.mipmap.base_ic_default_rectangle_holder)
            .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
            .load(
                item.img,
                helper.itemView.findViewById<ImageView>(R.id.mine_iv_title_wall_item_title)
            )
        // The operate button is hidden for type-one items and shown for every other type, and this
        // is reset on each bind.
        helper.itemView.findViewById<ImageView>(R.id.mine_iv_title_wall_item_title_operate).setVisibleReturn(!item.isTypeOne())
        helper.addOnClickListener(R.id.mine_iv_title_wall_item_title_operate)
    }


}
