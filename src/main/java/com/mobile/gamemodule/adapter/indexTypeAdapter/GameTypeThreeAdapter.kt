/*
 * Lays out sub-items in a grid where the first item takes two spans and every other item takes
 * one. For each item it binds the icon, title and tag, and sets a click action.
 */
package com.mobile.gamemodule.adapter.indexTypeAdapter

import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.utils.GameHelp
import com.mobile.gamemodule.widget.GameTypeTagView

class GameTypeThreeAdapter : BaseAdapter<GameTypeCommonSubItem>(R.layout.game_item_type_three_sub) {

    init {
        // Registered once in init. Position 0 returns span 2 and every later position returns 1,
        // so positions 0, 1 and 2 take spans 2, 1 and 1.
        setSpanSizeLookup { _, position ->
            if (position == 0) {
                2
            } else {
                1
            }
        }
    }

    override fun convert(helper: ViewHolder, item: GameTypeCommonSubItem) {
        val imageView = helper.getView<RadiusImageView>(R.id.game_iv_type_three_sub_icon)
        // The image is built directly with ImageLoadHelp.Builder, using a center load, FIT_CENTER
        // for the placeholder, and the shared error and holder drawables from
        // ImageLoadHelp.instance.
        ImageLoadHelp.Builder()
            .setCenterLoad()
            .setHolderScaleType(ImageView.ScaleType.FIT_CENTER)
            .setError(ImageLoadHelp.instance.errorRes)
            .setHolder(ImageLoadHelp.instance.holderRes)
            .load(item.icon, imageView)
        helper.setText(R.id.game_iv_type_three_sub_title, item.title)
        val gameTypeTagView = helper.itemView.findViewById<GameTypeTagView>(R.id.game_tv_type_three_sub_tag)
        gameTypeTagView.setData(item)
        helper.itemView.setOnClickListener {
            // A null actionValue is passed as an empty string.
            GameHelp.gameItemAction(item.actionType, item.actionValue.orEmpty())
        }
    }
}
