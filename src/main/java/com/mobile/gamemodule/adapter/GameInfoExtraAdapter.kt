/*
 * Shows extra game-info entries in a grid of title and subtitle cells. The subtitle turns blue
 * with a small link icon when the item has an action or a dialog, and gets a copy icon when it is
 * copyable. Items marked independentLine are widened, and the subtitle is a child click target, so
 * the host decides what a tap does.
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

class GameInfoExtraAdapter : BaseAdapter<GameDetailGameExtraInfoItem>(R.layout.game_item_detail_extra_game_info) {

    init {
        // Returns 2 only when independentLine is exactly true; false, null or no item at the
        // position all give 1.
        setSpanSizeLookup { _, position ->
            getItem(position)?.let {
                if (it.independentLine == true) return@setSpanSizeLookup 2
                return@setSpanSizeLookup 1
            }
            return@setSpanSizeLookup 1
        }
    }

    override fun convert(
        holder: ViewHolder,
        item: GameDetailGameExtraInfoItem
    ) {
        holder.setText(R.id.game_tv_game_info_extra_title, item.title)
        holder.setText(R.id.game_tv_game_info_extra_subtitle, item.subTitle)
        holder.setTextColor(
            R.id.game_tv_game_info_extra_subtitle,
            ColorUtils.getColor(if (item.actionAble() || item.dialogAble()) R.color.color_4875ac else R.color.color_162229)
        )
        holder.itemView.findViewById<TextView?>(R.id.game_tv_game_info_extra_subtitle)?.let {
            when{
                // copyAble() is checked first, so an item that is both copyable and actionable
                // gets the 15 by 15 dp copy icon while keeping the blue colour set above.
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
                else -> it.setCompoundDrawables(null,null,null,null)
            }
        }
        holder.addOnClickListener(R.id.game_tv_game_info_extra_subtitle)
    }

}
