/*
 * Binds one room-mode option as a titled card whose top icon, text color and backgrounds switch
 * between selected and unselected styles. The room type picks the icon family and isCheck picks
 * the variant; both title and root lookups are null-guarded, so a layout lacking either view is
 * skipped.
 */
package com.mobile.teammodule.adapter

import androidx.core.content.ContextCompat

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.RoomModelEntity

class RoomModelAdapter : BaseAdapter<RoomModelEntity>(R.layout.team_item_room_model) {
    override fun convert(helper: ViewHolder, item: RoomModelEntity) {
        // Computed once so the title, icon and root styling all agree on the same selection state.
        val isCheck = item.isCheck()
        helper.getView<RadiusTextView>(R.id.team_item_room_model_tv_title)?.let {
            it.text = item.getRoomTitle()

            // Types 2, 3, 4 and 5 map to voice, video, relay and emulator-link icons; any other
            // type, including unknown ones, falls back to the link-play icon. For example type 3
            // with isCheck true gives the selected video icon.
            val drawableRes = when (item.getRoomType()) {
                2 -> {
                    if (isCheck) R.mipmap.team_ic_room_model_voice_selected
                    else R.mipmap.team_ic_room_model_voice_unselected
                }
                3 -> {
                    if (isCheck) R.mipmap.team_ic_room_model_video_selected
                    else R.mipmap.team_ic_room_model_video_unselected
                }
                4 -> {
                    if (isCheck) R.mipmap.team_ic_room_model_relay_selected
                    else R.mipmap.team_ic_room_model_relay_unselected
                }
                5 -> {
                    if (isCheck) R.mipmap.team_ic_room_model_emulator_link_selected
                    else R.mipmap.team_ic_room_model_emulator_link_unselected
                }
                else -> {
                    if (isCheck) R.mipmap.team_ic_room_model_link_play_selected
                    else R.mipmap.team_ic_room_model_link_play_unselected
                }
            }
            // The chosen icon is placed above the title text, with 4 passed to the helper as its
            // extra argument.
            ViewUtils.setTopDrawable(it.context, it, drawableRes, 4)

            // Text and fill colors go through the RadiusTextView delegate, which handles its
            // styled drawing.
            it.delegate.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (isCheck) R.color.color_00df69 else R.color.color_b1bdc5
                )
            )
            it.delegate.backgroundColor =
                ContextCompat.getColor(
                    mContext,
                    if (isCheck) R.color.color_e5fcf0 else R.color.color_f7f8fa
                )
        }

        helper.getView<RadiusConstraintLayout>(R.id.team_item_room_model_root_view)?.let {
            // Unchecked cards use the same color for fill and stroke, so the border blends in;
            // checked cards get a distinct fill and a stroke matching the selected text color.
            it.delegate.backgroundColor = ContextCompat.getColor(
                mContext,
                if (isCheck) R.color.color_ffffff else R.color.color_f7f8fa
            )
            it.delegate.setStrokeColor(ContextCompat.getColor(
                mContext,
                if (isCheck) R.color.color_00df69 else R.color.color_f7f8fa
            ))
        }
    }
}
