/*
 * Binds a scrolling card with a large icon, a small icon, a title, a subtitle and a tag for each
 * sub-item. No click listener is set here.
 */
package com.mobile.gamemodule.adapter.indexTypeAdapter

import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.widget.GameTypeTagView

class GameTypeScrollCardAdapter : BaseAdapter<GameTypeCommonSubItem>(R.layout.game_item_type_scroll_card_sub) {


    override fun convert(helper: ViewHolder, item: GameTypeCommonSubItem) {
        // Only the view id and url are passed, so the placeholder, error drawable and scale type
        // come from the method's default arguments.
        helper.loadCenterCropOtherHolder(R.id.game_iv_type_scroll_card_sub_icon, item.icon)
        // The small icon uses CENTER_INSIDE, which scales it down to fit inside its frame without
        // cropping. It also uses the smaller error drawable from ImageLoadHelp.
        helper.loadCenterCropOtherHolder(R.id.game_iv_type_scroll_card_sub_small_icon, item.smallIcon, R.drawable.ic_default_square_loading, ImageLoadHelp.instance.smallErrorRes, scaleType = ImageView.ScaleType.CENTER_INSIDE)
        helper.setText(R.id.game_iv_type_scroll_card_sub_title, item.title)
        helper.setText(R.id.game_iv_type_scroll_card_sub_subtitle, item.subtitle)
        val gameTypeTagView = helper.itemView.findViewById<GameTypeTagView>(R.id.game_tv_type_scroll_card_sub_tag)
        gameTypeTagView.setData(item)
    }
}
