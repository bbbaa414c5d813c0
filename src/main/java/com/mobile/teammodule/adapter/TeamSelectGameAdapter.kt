/*
 * Binds a game-picker list with a single selection, held as a position that starts at the first
 * row. convert compares each row's index with selectedPosition. The item whose isAll() is true
 * gets a plain colour icon and an "all" label, and never the mark, status icon or green border.
 */
package com.mobile.teammodule.adapter

import androidx.core.content.ContextCompat
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.commonmodule.utils.toIntSafely
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.TeamSelectGameItem

/**
 * 选择游戏适配器
 */
class TeamSelectGameAdapter : BaseAdapter<TeamSelectGameItem>(R.layout.team_item_select_game) {

    var selectedPosition = 0

    override fun convert(helper: ViewHolder, item: TeamSelectGameItem) {
        // indexOf returns the first equal item, so duplicate items all map to that index.
        val position = data.indexOf(item)
        val isSelected = (position == selectedPosition)
        helper.setVisible(R.id.team_iv_select_game_mark, isSelected && !item.isAll())
        helper.setBackgroundRes(
            R.id.team_iv_select_game_status,
            if (isSelected) R.mipmap.team_ic_create_select_game_check else R.mipmap.team_ic_create_select_game_uncheck
        )
        helper.setText(R.id.team_tv_select_game_title, item.title)
        val iconView = helper.getView<RadiusImageView>(R.id.team_iv_select_game_icon)
        iconView.setBorderColor(
            ContextCompat.getColor(
                mContext,
                if (isSelected && !item.isAll()) R.color.color_00E748 else R.color.color_ffffff
            )
        )
        if (item.isAll()) {
            iconView.setImageResource(R.color.color_eff0f4)
        } else {
            helper.load(R.id.team_iv_select_game_icon, item.icon)
        }
        helper.setVisible(R.id.team_tv_select_game_all, item.isAll())
        helper.setVisible(R.id.team_iv_select_game_status, !item.isAll())
    }

    /**
     * Reads the item at selectedPosition; when that item is null, null is passed into toIntSafely.
     */
    fun getSelectedId() = getItem(selectedPosition)?.id.toIntSafely()

    fun selectPosition(position: Int) {
        if (position == selectedPosition) {
            return
        }
        selectedPosition = position
        // Both the old and the new row change appearance, so the whole list is rebound.
        notifyDataSetChanged()
    }
}
