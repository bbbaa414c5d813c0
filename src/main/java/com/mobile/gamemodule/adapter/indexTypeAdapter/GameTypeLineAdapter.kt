/*
 * Binds each GameTypeCommonSubItem to one node of a line-chart row. Each node shows an icon, three
 * texts, a center point enabled from isEnable, and connector lines on both sides. Icon and title
 * are registered as clickable children so the adapter's child-click listener receives their taps.
 */
package com.mobile.gamemodule.adapter.indexTypeAdapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.widget.GameIconView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonSubItem

/**
 * desc:折线图类型 adapter
 */
class GameTypeLineAdapter : BaseAdapter<GameTypeCommonSubItem>(R.layout.game_item_type_line_sub)
{
    


    override fun convert(helper: ViewHolder, item: GameTypeCommonSubItem)
    {
        helper.itemView.findViewById<GameIconView>(R.id.game_tv_type_line_sub_icon).apply {

            loadData(item.icon, CommonConfigManager.getInstance().getGameUrlByType(item.gid))
            // The 10 dp radius is turned into pixels here, so the corner looks the same on every
            // screen density.
            setIconViewRadius(dpIntToPxFloat(10))
        }
        //标题
        helper.setText(R.id.game_tv_type_line_sub_title, item.title)
        //other标题
        helper.setText(R.id.game_tv_type_line_sub_other_title, item.otherTitle)
        //other副标题
        helper.setText(R.id.game_tv_type_line_sub_other_subtitle, item.otherSubtitle)
        //中心点状态
        helper.setEnable(R.id.game_tv_type_line_sub_center_point, item.isEnable)
        //折线图显示：首项隐藏左线，末项隐藏右线
        val adapterPosition = helper.adapterPosition
        // Visibility comes from the holder's adapter position and data.size. With three items,
        // position 0 hides its left line, position 2 hides its right line, and position 1 keeps
        // both. A single item hides both lines, because 0 is also data.size - 1.
        helper.setVisible(R.id.game_tv_type_line_sub_left_line, adapterPosition != 0)
        helper.setVisible(R.id.game_tv_type_line_sub_right_line, adapterPosition != data.size - 1)

        // Only these two views report clicks, so taps elsewhere on the item are not routed as
        // child clicks.
        helper.addOnClickListener(R.id.game_tv_type_line_sub_icon, R.id.game_tv_type_line_sub_title)
    }
}
