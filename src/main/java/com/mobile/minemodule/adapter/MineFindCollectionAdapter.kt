/*
 * Binds rows of the article collection list. Each row shows either the article's title and cover
 * or a fixed not-found state, and in manage mode a checkbox that reflects the item's selection.
 */
package com.mobile.minemodule.adapter

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineCollectionItem

class MineFindCollectionAdapter :
    BaseAdapter<MineCollectionItem>(R.layout.mine_item_find_collection) {

    /**
     * This is read on every bind, so after toggling it the host must refresh the list for rows to
     * show or hide their checkboxes.
     */
    var isManageMode: Boolean = false

    override fun convert(holder: ViewHolder, item: MineCollectionItem?) {
        // A null item binds nothing, so the recycled row keeps its old content.
        item?.let { data ->
            val isExists = data.isExists
            holder.itemView.apply {
                findViewById<TextView>(R.id.mine_tv_find_title).setColoredText(
                    if (isExists) data.title ?: "" else "该文章不存在",
                    textColor = if (isExists) Color.parseColor("#162229") else Color.parseColor("#9EA9B0")
                )

                if (isExists) {
                    holder.loadCenterCropOtherHolder(
                        R.id.mine_iv_find_img,
                        data.cover,
                        R.drawable.ic_default_square_loading,
                        errorPlaceHolder = ImageLoadHelp.Defaults.defaultErrorRes(),
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                    )
                } else {
                    // A missing article gets a local image instead of a network load.
                    findViewById<RadiusImageView>(R.id.mine_iv_find_img)
                        .setImageResource(R.mipmap.mine_bg_collection_not_exist)
                }

                val checkView = findViewById<View>(R.id.mine_iv_find_check)
                checkView.setVisibleReturn(isManageMode)
                // The check state is only written while managing; outside manage mode the box is
                // hidden and keeps its last state.
                if (isManageMode) {
                    findViewById<CheckBox>(R.id.mine_iv_find_check).isChecked = data.isSelected
                }
            }


        }
    }

}
