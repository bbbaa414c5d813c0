/*
 * Sizes each video card according to how many items the adapter holds. Each card gets rounded
 * corners, and the item is handed to a GameTypeVideoView along with a maximum play time from
 * CommonConfigManager.
 */
package com.mobile.gamemodule.adapter.indexTypeAdapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setViewRadius
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.widget.GameTypeVideoView

class GameTypeVideoScrollCardAdapter : BaseAdapter<GameTypeCommonSubItem>(R.layout.game_item_type_video_scroll_card_sub) {


    override fun convert(helper: ViewHolder, item: GameTypeCommonSubItem) {
        // itemCount is read at bind time: with more than one item a card is 312 by 217dp, and with
        // exactly one it is 328 by 226dp. Rows that are already bound keep their size until they
        // are bound again.
        val width = if (itemCount>1){312}else{328}
        val height = if (itemCount>1){217}else{226}
        ViewUtils.setViewSize(helper.itemView, width.dpIntToPx(), height.dpIntToPx())
        helper.itemView.setViewRadius(10.dpIntToPx(), 0)
        val videoView = helper.getView<GameTypeVideoView>(R.id.game_gtv_type_video_scroll_card_content)
        videoView?.setData(item)
        videoView?.setMaxPlayTime(CommonConfigManager.getInstance().getAdLoadCount())
    }
}
