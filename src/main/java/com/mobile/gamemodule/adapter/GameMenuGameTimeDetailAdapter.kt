/*
 * Fills one game-time detail row with a coloured status tag, a title and duration text, and a buy
 * button. The tag is styled from now, or from next when now is empty. The duration comes from
 * nbGameTimeTip when present, or from title and time otherwise. Rows of type "6" then rewrite the
 * duration text from a subtitle template.
 */
package com.mobile.gamemodule.adapter

import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R
import com.mobile.minemodule.entity.MineGameTimeDetailItemEntity

class GameMenuGameTimeDetailAdapter : BaseAdapter<MineGameTimeDetailItemEntity>(
    R.layout.game_item_menu_game_time_detail
) {

    override fun convert(helper: ViewHolder, item: MineGameTimeDetailItemEntity) {
        //设置状态标签背景及文字信息
        val hasStatusTag =
            !TextUtils.isEmpty(item.now) || !TextUtils.isEmpty(item.next)
        helper.itemView.findViewById<RadiusTextView>(R.id.game_tv_menu_game_time_detail_status)
            ?.setVisibleReturn(hasStatusTag)
        // Both colours default to white and the text to empty when neither now nor next is set,
        // which is also when the tag is hidden above.
        val statusBg =
            helper.getView<RadiusTextView>(R.id.game_tv_menu_game_time_detail_status)
        var gradientStartColor = ColorUtils.getColor(R.color.color_ffffff)
        var fillColor = ColorUtils.getColor(R.color.color_ffffff)
        val statusText = if (!TextUtils.isEmpty(item.now)) {
            gradientStartColor = ColorUtils.getColor(R.color.color_00df69)
            fillColor = ColorUtils.getColor(R.color.color_00df69_60)
            item.now ?: ""
        } else if (!TextUtils.isEmpty(item.next)) {
            gradientStartColor = ColorUtils.getColor(R.color.transparent_white_80)
            fillColor = ColorUtils.getColor(R.color.transparent_white_40)
            item.next ?: ""
        } else ""

        val helperController = statusBg.delegate
        // Without a delegate the tag keeps its previous colours and text, because statusText is
        // applied only inside this block.
        if (helperController != null) {
            helperController.setGradientColors(gradientStartColor, fillColor)
            helperController.setFillColor(fillColor)
            statusBg.text = statusText
        }


        //设置时长文本
        val helperTime =
            helper.getView<TextView>(R.id.game_tv_menu_game_time_detail_time)
        item.nbGameTimeTip?.let { timeTipEntity ->
            helper.setText(
                R.id.game_tv_menu_game_time_detail_title,
                "${timeTipEntity.head}："
            )
            helper.setText(
                R.id.game_tv_menu_game_time_detail_time,
                timeTipEntity.foot
            )
        } ?: helper.run {
            setText(R.id.game_tv_menu_game_time_detail_title, "${item.title}：")
            val time = item.time.parseIntOrDefault(0)
            val timeArray = StringFormatUtils.toHourMinuteParts(time)

            // The test is strictly above 60: 60 shows as 60分钟, while 61 goes through the
            // hour/minute split. A missing or non-numeric time parses to 0 and shows 0分钟.
            if (time > 60) {
                SpanUtils.with(helperTime)
                    .append(timeArray[0] ?: "0")
                    .append("小时")
                    .append(timeArray[1] ?: "0")
                    .append("分钟")
                    .create()
            } else {
                SpanUtils.with(helperTime)
                    .append(time.toString())
                    .append("分钟")
                    .create()
            }
        }
        // This runs after the branches above and replaces the duration text. It writes the raw
        // time string, then each piece of subtitle split at "%S", with swap_chars[index] appended
        // after each piece when present. For example, time "5", subtitle "a%Sb" and swap_chars
        // ["X"] give "5aXb".
        if ("6" == item.type) {
            SpanUtils.with(helperTime)
                .append(item.time ?: "0")
                .apply {
                    item.subtitle?.split("%S")?.forEachIndexed { index, arg ->
                        append(arg)
                        item.swap_chars?.getOrNull(index)?.let {
                            append(it)
                        }
                    }
                }
                .create()
        }
        //配置购买按钮
        val isBuy = "1" == item.gold_btn_status
        // The buy button's visibility is tied to gold_btn_status being "1". The button is also
        // registered so its taps go through the adapter's child-click handling.
        helper.setGone(R.id.game_tv_menu_game_time_detail_buy, isBuy)
        helper.addOnClickListener(R.id.game_tv_menu_game_time_detail_buy)
    }
}
