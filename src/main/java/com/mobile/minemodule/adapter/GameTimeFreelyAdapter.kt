/*
 * Binds the free trial time row from a MineGameTimeDetailFreelyItemEntity, showing two time
 * figures side by side with a caption under each. convert reads times[0] and time_tips[0] for the
 * left figure and times[1] and time_tips[1] for the right one. splitTime turns each time into hour
 * and minute strings, and setTimeSpan styles them. Missing list entries fall back to zero times
 * and empty captions, so short or null lists still render. The question icon and the high config
 * action are registered for clicks.
 */
package com.mobile.minemodule.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineGameTimeDetailFreelyItemEntity

/**
 * 游戏时长明细-免费体验时长
 */
class GameTimeFreelyAdapter : ItemViewDelegate<MineGameTimeDetailFreelyItemEntity>() {

    /**
     * Writes the hour and minute as 22dp bold #ffb816 figures, each followed by an 11dp #162229
     * unit label, all on a white background.
     */
    private fun setTimeSpan(view: TextView, hour: String, min: String) {
        SpanUtils.with(view)
            .append(hour)
            .setForegroundColor(Color.parseColor("#ffb816"))
            .setBackgroundColor(Color.parseColor("#ffffff"))
            .setFontSize(dpIntToPx(22), false)
            .setBold()
            .append("小时")
            .setForegroundColor(Color.parseColor("#162229"))
            .setBackgroundColor(Color.parseColor("#ffffff"))
            .setFontSize(dpIntToPx(11), false)
            .append(min)
            .setForegroundColor(Color.parseColor("#ffb816"))
            .setBackgroundColor(Color.parseColor("#ffffff"))
            .setFontSize(dpIntToPx(22), false)
            .setBold()
            .append("分钟")
            .setForegroundColor(Color.parseColor("#162229"))
            .setBackgroundColor(Color.parseColor("#ffffff"))
            .setFontSize(dpIntToPx(11), false)
            .create()
    }

    /**
     * Splits a count by 60 using integer division and remainder. For example, 125 gives 2 and 5
     * with no zero padding, while null or unparseable text gives 0 and 0.
     */
    private fun splitTime(time: String?): Array<String> {
        var timeInt = 0
        if (time != null) {
            timeInt = time.parseIntOrDefault(0)
        }

        val timeGroups = Array(2) { "" }
        timeGroups[0] = (timeInt / 60).toString()
        timeGroups[1] = (timeInt % 60).toString()
        return timeGroups
    }

    override fun getItemViewType(): Int {
        return R.layout.mine_item_game_time_freely
    }

    override fun convert(holder: ViewHolder, item: MineGameTimeDetailFreelyItemEntity) {
        val data = item.data

        holder.loadImageWithCenterCrop(
            R.id.mine_iv_game_time_detail_freely_icon, data?.icon, R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )

        holder.setText(R.id.mine_tv_game_time_detail_freely_title, data?.title)

        // When data is null, hasMsg defaults to false through the elvis operator, so the question
        // icon receives false.
        holder.setVisible(R.id.mine_iv_game_time_detail_freely_question, data?.hasMsg() ?: false)
        holder.addOnClickListener(
            R.id.mine_iv_game_time_detail_freely_question, R.id.mine_tv_game_time_detail_freely_high_config
        )

        val leftTime = data?.times?.getOrNull(0)
        val timeGroup = splitTime(leftTime)
        val tvLeftTimeView = holder.itemView.findViewById<View>(R.id.mine_tv_game_time_detail_freely_left_time)
        setTimeSpan(tvLeftTimeView as TextView, timeGroup[0], timeGroup[1])
        holder.setText(
            R.id.mine_tv_game_time_detail_freely_left_time_des, data?.time_tips?.getOrNull(0) ?: ""
        )

        val rightTime = data?.times?.getOrNull(1)
        val timeGroup2 = splitTime(rightTime)
        val tvRightTimeView = holder.itemView.findViewById<View>(R.id.mine_tv_game_time_detail_freely_right_time)
        setTimeSpan(tvRightTimeView as TextView, timeGroup2[0], timeGroup2[1])
        holder.setText(
            R.id.mine_tv_game_time_detail_freely_right_time_des, data?.time_tips?.getOrNull(1) ?: ""
        )

        holder.setText(R.id.mine_tv_game_time_detail_freely_subtitle, data?.subtitle)

        holder.setText(R.id.mine_tv_game_time_detail_freely_high_config_des, data?.foot)
        holder.setText(R.id.mine_tv_game_time_detail_freely_high_config, data?.rightAction?.text)
        // The high config action takes its text from rightAction, and setGone receives whether
        // rightAction exists.
        holder.setGone(R.id.mine_tv_game_time_detail_freely_high_config, data?.rightAction != null)
    }
}
