package com.mobile.gamemodule.adapter.indexTypeAdapter

import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonSubItem

/**
 * The queue dialogs' "everyone is playing" row: a game's icon and title, and its start button
 * (an item child click).
 */
class GameQueueSquareAdapter : BaseAdapter<GameTypeCommonSubItem>(R.layout.game_item_queue_square) {

    override fun convert(helper: ViewHolder, item: GameTypeCommonSubItem) {
        ImageLoadHelp.Builder().setHolder(R.drawable.ic_default_square_loading_other)
            .load(item.icon, helper.getView<ImageView>(R.id.game_iv_type_square_sub_icon))
        helper.setText(R.id.game_iv_type_square_sub_title, item.title)
        helper.addOnClickListener(R.id.game_tv_queue_startgame)
    }
}
