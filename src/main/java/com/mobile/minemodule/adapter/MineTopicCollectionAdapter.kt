/*
 * Binds collected-topic rows, swapping in a fixed placeholder title and image when the topic no
 * longer exists. The adapter-level `isManageMode` flag controls whether each row shows a selection
 * checkbox bound to `isSelected`.
 */
package com.mobile.minemodule.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineCollectionItem

class MineTopicCollectionAdapter :
    BaseAdapter<MineCollectionItem>(R.layout.mine_item_thematic_collection) {

    /**
     * Rows read this flag only when they are bound, so after changing it the owner must refresh
     * the list for visible rows to update.
     */
    var isManageMode = false

    override fun convert(holder: ViewHolder, item: MineCollectionItem?) {
        // A null item is skipped entirely, leaving the recycled row's old content in place.
        item ?: return
        val itemView = holder.itemView

        val isExist = item.isExists
        itemView.findViewById<RadiusTextView>(R.id.mine_tv_thematic_title).setText(
            if (isExist) {
                item.title
            } else {
                "该专题不存在"
            }
        )

        // Existing topics load their image with a square loading placeholder shown centre-inside;
        // missing topics get the fixed not-exist image instead.
        if (isExist) {
            holder.loadCenterCropOtherHolder(
                R.id.mine_iv_thematic_img,
                item.img,
                R.drawable.ic_default_square_loading,
                ImageLoadHelp.Defaults.getUnsetValue(), ImageView.ScaleType.CENTER_INSIDE
            )
        } else {
            itemView.findViewById<RadiusImageView>(R.id.mine_iv_thematic_img)
                .setImageResource(R.mipmap.mine_bg_collection_not_exist)
        }

        itemView.findViewById<View>(R.id.mine_iv_thematic_check).setVisibleReturn(isManageMode)
        // The checked state is written only in manage mode; outside it the box is hidden but keeps
        // its earlier state.
        if (isManageMode) {
            itemView.findViewById<CheckBox>(R.id.mine_iv_thematic_check).isChecked = item.isSelected
        }
    }
}
