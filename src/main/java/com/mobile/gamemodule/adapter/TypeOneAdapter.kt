/*
 * Binds a type-one card from only the first entry of the entity's content list, showing its tag,
 * title and icon. Taps are reported through callback as a GameTypeAnalyticEntity. callback is
 * assigned by the owner after construction; while it is null, taps do nothing.
 */
package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeAnalyticEntity
import com.mobile.gamemodule.entity.GameTypeOneEntity
import com.mobile.gamemodule.widget.GameTypeTagView

class TypeOneAdapter : ItemViewDelegate<GameTypeOneEntity>() {

    var callback: ((GameTypeAnalyticEntity) -> Unit)? = null

    override fun getItemViewType(): Int {
        return R.layout.game_item_type_one
    }

    /**
     * A null or empty list clears the click listener, title and icon left by an earlier bind, then
     * returns.
     */
    override fun convert(holder: ViewHolder, t: GameTypeOneEntity) {
        val itemData = t.content.list?.firstOrNull()
        if (itemData == null) {
            holder.itemView.setOnClickListener(null)
            holder.setText(R.id.game_tv_type_one_sub_title, "")
            holder.itemView.findViewById<RadiusImageView>(R.id.game_iv_type_one_sub_icon).setImageDrawable(null)
            return
        }
        holder.itemView.setOnClickListener {
            // actionType is stringified for jumpType, and a null actionValue becomes an empty
            // jumpUrl, so the receiver never sees a null URL.
            callback?.invoke(GameTypeAnalyticEntity().apply {
                id = itemData.id
                jumpType = itemData.actionType.toString()
                jumpUrl = itemData.actionValue.orEmpty()
                title = itemData.title
            })
        }
        holder.itemView.findViewById<GameTypeTagView>(R.id.game_tv_type_one_sub_tag).setData(itemData)
        holder.setText(R.id.game_tv_type_one_sub_title, itemData.title)
        // The icon load is posted to the view's queue, so it runs after convert returns rather
        // than during the bind.
        holder.itemView.findViewById<RadiusImageView>(R.id.game_iv_type_one_sub_icon).post {
            holder.loadCenterCropOtherHolder(
                R.id.game_iv_type_one_sub_icon,
                itemData.icon
            )
        }
    }
}
