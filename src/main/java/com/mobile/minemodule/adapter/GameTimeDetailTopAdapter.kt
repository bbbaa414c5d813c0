/*
 * Binds the top card of the game time detail list from a MineGameTimeDetailTopEntity: a message
 * line and a collapsible tip that starts with a tinted horn icon. The tip is built as a
 * SpannableString whose first two characters are spaces covered by spans. The show flag then
 * switches the views between the expanded and collapsed states. Only the close and open icons are
 * registered for clicks.
 */
package com.mobile.minemodule.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import com.blankj.utilcode.util.ResourceUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.tint
import com.mobile.commonmodule.widget.ColorBlockSpan
import com.mobile.commonmodule.widget.DrawableSpan
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineGameTimeDetailTopEntity

/**
 * 游戏时长明细，次卡信息
 */
class GameTimeDetailTopAdapter : ItemViewDelegate<MineGameTimeDetailTopEntity>() {
    override fun getItemViewType(): Int {
        return R.layout.mine_item_game_time_detail_top
    }

    override fun convert(holder: ViewHolder, item: MineGameTimeDetailTopEntity) {
        holder.setText(R.id.mine_tv_game_time_detail_top_msg, item.msg)

        // The two leading spaces are placeholders. Index 0 carries the horn DrawableSpan and index
        // 1 the ColorBlockSpan built from 5dp, so the tip text itself starts at index 2.
        val icon = "  ${item.tip}"
        val drawable = ResourceUtils.getDrawable(R.mipmap.common_ic_ad_horn)
        val drawableTint: Drawable = tint(drawable, Color.parseColor("#90877E"))
        // These bounds fix the tinted drawable at 13dp square before it is wrapped in the span.
        drawableTint.setBounds(0, 0, dpIntToPx(13), dpIntToPx(13))
        val drawableSpan = DrawableSpan(drawableTint)
        val spr = SpannableString(icon)
        val colorBlockSpan = ColorBlockSpan(dpIntToPx(5))
        spr.setSpan(drawableSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spr.setSpan(colorBlockSpan, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val view = holder.itemView.findViewById<TextView>(R.id.mine_tv_game_time_detail_top_tip)
        view.text = spr
        view.includeFontPadding = false

        // The tip text, its background and the close and up icons all follow show. The open icon
        // always takes the opposite value.
        holder.setGone(R.id.mine_tv_game_time_detail_top_tip_bg, item.show)
        holder.setGone(R.id.mine_tv_game_time_detail_top_tip, item.show)
        holder.setGone(R.id.mine_iv_game_time_detail_top_tip_close, item.show)
        holder.setGone(R.id.mine_iv_game_time_detail_top_tip_up, item.show)
        holder.setGone(R.id.mine_iv_game_time_detail_top_tip_open, !item.show)

        holder.addOnClickListener(
            R.id.mine_iv_game_time_detail_top_tip_close, R.id.mine_iv_game_time_detail_top_tip_open
        )
    }
}
