/*
 * Binds one lucky-bag award row from its entity: title, subtitle and tag text, an icon loaded from
 * item.icon with a loading placeholder, and an action view whose taps go through the adapter's
 * child-click handling.
 */
package com.mobile.gamemodule.adapter

import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameLuckyBagAwardEntity

class GameMyAwardAdapter : BaseAdapter<GameLuckyBagAwardEntity>(
    R.layout.game_item_lucky_bag_my_award
) {
    override fun convert(helper: ViewHolder, item: GameLuckyBagAwardEntity) {
        helper.setText(R.id.game_iv_my_award_title, item.title)
        helper.setText(R.id.game_iv_my_award_time, item.subtitle)
        helper.setText(R.id.game_iv_my_award_tag, item.tag)

        helper.loadImageWithCenterCrop(
            viewId = R.id.game_iv_my_award_icon,
            url = item.icon,
            placeholder = R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
        // Only the action view is registered here, so taps elsewhere on the row get no child-click
        // callback from this adapter.
        helper.addOnClickListener(R.id.game_iv_my_award_action)

    }
}
