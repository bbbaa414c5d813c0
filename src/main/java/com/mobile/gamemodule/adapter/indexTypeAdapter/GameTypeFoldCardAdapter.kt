/*
 * Binds a title and a square icon for each card in a carousel. The caller supplies the
 * CarouselLayoutManager, and every row shares it.
 */
package com.mobile.gamemodule.adapter.indexTypeAdapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.widget.carousellayoutmanager.CarouselLayoutManager
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonSubItem

class GameTypeFoldCardAdapter(var layoutManager: CarouselLayoutManager) :
    BaseAdapter<GameTypeCommonSubItem>(R.layout.game_item_type_fold_card_sub) {


    override fun convert(helper: ViewHolder, item: GameTypeCommonSubItem) {
        helper.setText(R.id.game_iv_type_fold_card_sub_title, item.title)
        // Each bind registers this callback again. The callback scales whichever view the layout
        // manager passes in by its zoom info and fades only the mark text, if that view has one.
        // It captures nothing from this row's item.
        layoutManager.setZoomAlphaCallbackListener { zoomInfo, view ->
            view.scaleX = zoomInfo.scaleX
            view.scaleY = zoomInfo.scaleY
            view.findViewById<RadiusTextView>(R.id.game_tv_type_fold_card_sub_mark)?.alpha = zoomInfo.alpha
        }
        helper.loadCenterCropOtherHolder(
            R.id.game_iv_type_fold_card_sub_icon,
            item.icon,
            R.drawable.ic_default_square_loading_other,
            ImageLoadHelp.instance.errorRes,
        )
    }
}
