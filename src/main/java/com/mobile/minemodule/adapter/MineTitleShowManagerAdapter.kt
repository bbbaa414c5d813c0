/*
 * Binds the draggable title-management grid: each cell loads the title image and, depending on the
 * item's type, puts a plus or minus icon on its operate button, whose taps are passed on as child
 * clicks.
 */
package com.mobile.minemodule.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.TitleWallItemEntity

class MineTitleShowManagerAdapter : BaseItemDraggableAdapter<TitleWallItemEntity, ViewHolder>(R.layout.mine_item_title_show_manager, null) {
    override fun convert(helper: ViewHolder, item: TitleWallItemEntity) {
        // The image is centre-inside, with a rectangle placeholder while loading and an error
        // image if the load fails.
        ImageLoadHelp.Builder()
            .setCenterInside()
            .setError(R.mipmap.base_ic_default_error)
            .setHolder(R.mipmap.base_ic_default_rectangle_holder)
            .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
            .load(
                item.img,
                helper.itemView.findViewById<ImageView>(R.id.mine_tv_title_show_manager_item_title)
            )
        val view =
            helper.itemView.findViewById<ImageView>(R.id.mine_tv_title_show_manager_item_title_operate)
        // isTypeTwo wins when both flags are true.
        val id = when {
            item.isTypeTwo() -> R.mipmap.mine_ic_title_wall_plus_sign
            item.isTypeThree() -> R.mipmap.mine_ic_title_wall_sub_sign
            else -> null
        }
        // When neither type matches, the background is left untouched, so a recycled cell keeps
        // the icon from its previous item.
        if (id != null) {
            view.setBackgroundResource(id)
        }
        // Only the operate button is registered for child clicks; taps elsewhere in the cell are
        // not routed here.
        helper.addOnClickListener(R.id.mine_tv_title_show_manager_item_title_operate)
    }


}
