/*
 * Binds extra game-info entries with the same colour and icon rules as GameInfoExtraAdapter, but
 * on its own layout and view ids and without a span lookup. The subtitle's colour and trailing
 * icon come from copyAble, actionAble and dialogAble, and the subtitle is registered as a child
 * click target.
 */
package com.mobile.gamemodule.adapter

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameDetailGameExtraInfoItem

class GameInfoExtraNewAdapter :
    BaseAdapter<GameDetailGameExtraInfoItem>(R.layout.game_item_detail_extra_game_info_new) {

    override fun convert(
        holder: ViewHolder,
        item: GameDetailGameExtraInfoItem
    ) {
        holder.setText(R.id.game_tv_detail_extra_info_new_title, item.title)
        holder.setText(R.id.game_tv_detail_extra_info_new_subtitle, item.subTitle)
        holder.setTextColor(
            R.id.game_tv_detail_extra_info_new_subtitle,
            ColorUtils.getColor(if (item.actionAble() || item.dialogAble()) R.color.color_4875ac else R.color.color_162229)
        )
        holder.itemView.findViewById<TextView?>(R.id.game_tv_detail_extra_info_new_subtitle)?.let {
            when {
                // The branch order gives copyAble() priority, so a copyable item that also has an
                // action shows the copy icon, not the link icon.
                item.copyAble() -> ViewUtils.setRightDrawableSized(
                    mContext,
                    it,
                    R.mipmap.common_ic_copy,
                    dpIntToPx(5),
                    dpIntToPx(15),
                    dpIntToPx(15)
                )

                item.actionAble() || item.dialogAble() -> ViewUtils.setRightDrawableSized(
                    mContext,
                    it,
                    R.mipmap.game_ic_game_info_extra_link,
                    dpIntToPx(5),
                    dpIntToPx(4),
                    dpIntToPx(7)
                )

                else -> it.setCompoundDrawables(null, null, null, null)
            }
        }
        holder.addOnClickListener(R.id.game_tv_detail_extra_info_new_subtitle)
    }

}
