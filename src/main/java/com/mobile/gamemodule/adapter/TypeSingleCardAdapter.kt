/*
 * Binds a single-card row from the first entry of the content list: title, subtitle, tag, a large
 * icon and a small icon. Taps are turned into a GameTypeAnalyticEntity for the optional callback.
 * Both image loads are posted to the large icon view, so they run in order after convert returns.
 */
package com.mobile.gamemodule.adapter

import android.widget.ImageView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeAnalyticEntity
import com.mobile.gamemodule.entity.GameTypeSingleCardEntity
import com.mobile.gamemodule.widget.GameTypeTagView

class TypeSingleCardAdapter : ItemViewDelegate<GameTypeSingleCardEntity>() {

    var callback: ((GameTypeAnalyticEntity) -> Unit)? = null

    override fun getItemViewType(): Int {
        return R.layout.game_item_type_single_card
    }

    /**
     * A null or empty list clears the click listener, texts and icons, then returns.
     */
    override fun convert(holder: ViewHolder, t: GameTypeSingleCardEntity) {
        // Only the first element is used; any later items in the list are ignored.
        val list = t.content.list
        val itemData = list?.firstOrNull()
        if (itemData == null) {
            holder.itemView.setOnClickListener(null)
            holder.setText(R.id.game_tv_type_single_card_title, "")
            holder.setText(R.id.game_tv_type_single_card_subtitle, "")
            holder.itemView.findViewById<ImageView>(R.id.game_iv_type_single_card_icon).setImageDrawable(null)
            holder.itemView.findViewById<ImageView>(R.id.game_iv_type_single_card_small_icon).setImageDrawable(null)
            return
        }
        holder.itemView.setOnClickListener {
            callback?.invoke(GameTypeAnalyticEntity().apply {
                id = itemData.id
                // jumpType is the stringified actionType, and jumpUrl is never null: it is empty
                // when actionValue is null.
                jumpType = itemData.actionType.toString()
                jumpUrl = itemData.actionValue.orEmpty()
                title = itemData.title
            })
        }
        holder.itemView.findViewById<RadiusImageView>(R.id.game_iv_type_single_card_icon).post {
            holder.loadCenterCropOtherHolder(
                R.id.game_iv_type_single_card_icon,
                itemData.icon
            )
        }

        // This is posted to the large icon view, not the small one, so this load is queued behind
        // the large-icon load. The small icon gets the square loading placeholder, the shared
        // error drawable and CENTER_INSIDE, unlike the main icon's load call.
        holder.itemView.findViewById<RadiusImageView>(R.id.game_iv_type_single_card_icon).post {
            holder.loadCenterCropOtherHolder(
                R.id.game_iv_type_single_card_small_icon,
                itemData.smallIcon,
                R.drawable.ic_default_square_loading,
                ImageLoadHelp.errorRes,
                ImageView.ScaleType.CENTER_INSIDE
            )
        }

        holder.setText(R.id.game_tv_type_single_card_title, itemData.title)
        holder.setText(R.id.game_tv_type_single_card_subtitle, itemData.subtitle)
        // Texts and tag are set synchronously, so they appear before either posted image load
        // runs.
        holder.itemView.findViewById<GameTypeTagView>(R.id.game_tv_type_single_card_tag).setData(itemData)
    }
}
