/*
 * Binds one row of a lucky-bag notice list whose rows stack into a single card. Each item's
 * isFirst and isLast flags pick the border drawable and which corners of the root get a 10dp
 * radius. The first row rounds the top, the last row rounds the bottom, and a lone row rounds
 * both. The title, line, point and new-tag views are set from the item, and the border view is
 * registered for click handling.
 */
package com.mobile.commonmodule.adapter

import android.widget.TextView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.GameLuckyBagNoticeActivityEntity

class LuckyBagNoticeAdapter : ItemViewDelegate<GameLuckyBagNoticeActivityEntity>() {
    override fun getItemViewType() = R.layout.game_item_lucky_bag_notice_activity

    override fun convert(holder: ViewHolder, data: GameLuckyBagNoticeActivityEntity) {
        holder.setText(R.id.game_v_lucky_bag_activity_title, data.title)
        holder.setGone(R.id.game_v_lucky_bag_activity_line, data.isLast.not())
        holder.setGone(R.id.game_v_lucky_bag_activity_point, data.type != null)
        holder.setGone(R.id.game_v_lucky_bag_activity_new_tag, data.isTagOne())
        // Each of the four flag combinations maps to one drawable. A single-item list has isFirst
        // and isLast both true and gets common_notice_top_only, while a row with neither flag gets
        // common_notice_top_center.
        val backgroundId = when {
            data.isFirst && data.isLast.not() -> {
                R.drawable.common_notice_top_border
            }
            data.isFirst.not() && data.isLast -> {
                R.drawable.common_notice_bottom_border
            }
            data.isFirst && data.isLast -> {
                R.drawable.common_notice_top_only
            }
            else -> {
                R.drawable.common_notice_top_center
            }
        }
        holder.itemView.findViewById<TextView>(R.id.game_v_lucky_bag_activity_border).setBackgroundResource(backgroundId)
        holder.itemView.findViewById<RadiusConstraintLayout>(R.id.game_cl_lucky_bag_activity_root)?.let {
            // Every corner is assigned on every bind, zeros included, so a reused view does not
            // keep the radii of an earlier row; the 10dp value is converted to pixels here.
            val topLeftRadius = if (data.isFirst) {
                10.dpIntToPx()
            } else {
                0
            }
            val topRightRadius = if (data.isFirst) {
                10.dpIntToPx()
            } else {
                0
            }
            val bottomLeftRadius = if (data.isLast) {
                10.dpIntToPx()
            } else {
                0
            }
            val bottomRightRadius = if (data.isLast) {
                10.dpIntToPx()
            } else {
                0
            }
            it.delegate.setBottomLeftRadius(bottomLeftRadius)
            it.delegate.setBottomRightRadius(bottomRightRadius)
            it.delegate.setTopLeftRadius(topLeftRadius)
            it.delegate.setTopRightRadius(topRightRadius)
        }
        holder.addOnClickListener(R.id.game_v_lucky_bag_activity_border)
    }
}
