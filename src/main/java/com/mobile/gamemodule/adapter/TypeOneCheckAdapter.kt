/*
 * Takes only the first item of the content list, loads its icon and turns taps into a
 * GameTypeAnalyticEntity passed to the optional callback. No title or tag is bound by this
 * delegate, and the layout resource id is its view type.
 */
package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeAnalyticEntity
import com.mobile.gamemodule.entity.GameTypeOneCheckEntity

class TypeOneCheckAdapter : ItemViewDelegate<GameTypeOneCheckEntity>() {

    var callback: ((GameTypeAnalyticEntity) -> Unit)? = null

    override fun getItemViewType(): Int {
        return R.layout.game_item_type_one_check
    }

    /**
     * A null or empty list clears the click listener and icon left by an earlier bind, then returns.
     */
    override fun convert(holder: ViewHolder, t: GameTypeOneCheckEntity) {
        val itemData = t.content.list?.firstOrNull()
        if (itemData == null) {
            holder.itemView.setOnClickListener(null)
            holder.itemView.findViewById<RadiusImageView>(R.id.game_iv_type_one_check_sub_icon)
                .setImageDrawable(null)
            return
        }
        holder.itemView.setOnClickListener {
            callback?.invoke(GameTypeAnalyticEntity().apply {
                id = itemData.id
                // jumpType is the constant "4" for every item; the item's own actionType is not
                // read here.
                jumpType = "4"
                jumpUrl = itemData.actionValue.orEmpty()
                title = itemData.title
            })
        }
        // Posted to the view's queue, so the image load runs after convert returns.
        holder.itemView.findViewById<RadiusImageView>(R.id.game_iv_type_one_check_sub_icon).post {
            holder.loadCenterCropOtherHolder(
                R.id.game_iv_type_one_check_sub_icon,
                itemData.icon
            )
        }
    }
}
