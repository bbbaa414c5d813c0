/*
 * Binds one game time detail row from a MineGameTimeDetailTimeItemEntity, whose data field carries
 * the content shown. convert first sets the fields that tolerate null data: icon, title, bottom
 * message, question icon, and the optional left and right action buttons, each hidden when its
 * source is missing. Only once data is known to be present does it choose how to render the time,
 * based on the string type. Types 2, 3, 4 and 8 show an hour and minute figure or a footer tip,
 * type 5 shows a head tip and an optional colored subtitle, and any other type leaves the time
 * text unset.
 */
package com.mobile.minemodule.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineGameTimeDetailTimeItemEntity

/**
 * 游戏时长明细，游戏分时信息
 */
class GameTimeDetailTimeAdapter : ItemViewDelegate<MineGameTimeDetailTimeItemEntity>() {
    override fun getItemViewType(): Int {
        return R.layout.mine_item_game_time_detail_time
    }

    override fun convert(holder: ViewHolder, data: MineGameTimeDetailTimeItemEntity) {
        val timeInfo = data.data
        holder.loadImageWithCenterCrop(
            R.id.mine_iv_game_time_detail_icon, timeInfo?.icon, R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
        holder.setText(R.id.mine_tv_game_time_detail_title, timeInfo?.title)

        holder.setText(R.id.mine_tv_game_time_detail_bottom_msg, timeInfo?.subtitle)
        val bottomMsgView = holder.itemView.findViewById<TextView>(R.id.mine_tv_game_time_detail_bottom_msg)
        // The bottom message is shown only when subtitle is non-empty, and TextUtils.isEmpty
        // treats null as empty.
        bottomMsgView?.setVisibleReturn(!TextUtils.isEmpty(timeInfo?.subtitle))

        // Without data, the elvis operator turns the missing hasMsg result into false, so
        // setVisible receives false.
        holder.setVisible(R.id.mine_iv_game_time_detail_question, timeInfo?.hasMsg() ?: false)
        holder.addOnClickListener(R.id.mine_iv_game_time_detail_question)

        val tvRightView = holder.itemView.findViewById<RadiusTextView>(R.id.mine_tv_game_time_detail_right_action)
        // Both action buttons are registered for clicks on every bind, whether or not they end up
        // visible.
        holder.addOnClickListener(R.id.mine_tv_game_time_detail_right_action)
        tvRightView.setVisibleReturn(timeInfo?.rightAction != null)
        tvRightView.text = timeInfo?.rightAction?.text

        val tvLeftView = holder.itemView.findViewById<RadiusTextView>(R.id.mine_tv_game_time_detail_left_action)
        holder.addOnClickListener(R.id.mine_tv_game_time_detail_left_action)
        tvLeftView.setVisibleReturn(timeInfo?.leftAciton != null)
        tvLeftView.text = timeInfo?.leftAciton?.text

        val subtimeView = holder.getView(R.id.mine_tv_game_time_detail_subtime) as TextView
        holder.setGone(R.id.mine_tv_game_time_detail_subtime, timeInfo?.color_subtitle != null)

        val tvGameTimeDetailTime = holder.getView(R.id.mine_tv_game_time_detail_time) as TextView

        // The time rendering below needs the entity itself, so without it the method stops after
        // the shared fields.
        if (timeInfo == null) {
            return
        }
        when (timeInfo.type) {
            "2", "3", "4", "8" -> {
                // A present nbGameTimeTip overrides the computed figure, and its foot text is
                // shown as is.
                if (timeInfo.nbGameTimeTip != null) {
                    tvGameTimeDetailTime.text = timeInfo.nbGameTimeTip?.foot
                } else {
                    // A time that fails to parse becomes 0 before it is split, and a null part
                    // falls back to 0 for hours or 00 for minutes.
                    val timeGroup = StringFormatUtils.toHourMinuteParts(timeInfo.time.parseIntOrDefault(0))
                    // Numbers are drawn at 22dp, bold, in #ffc016 on white, and unit labels at
                    // 11dp. For example, parts 1 and 05 render as 1小时05分钟.
                    SpanUtils.with(tvGameTimeDetailTime)
                        .append(timeGroup[0] ?: "0")
                        .setForegroundColor(Color.parseColor("#ffc016"))
                        .setFontSize(dpIntToPx(22), false)
                        .setBold()
                        .setBackgroundColor(Color.parseColor("#ffffff"))
                        .append("小时")
                        .setFontSize(dpIntToPx(11), false)
                        .append(timeGroup[1] ?: "00")
                        .setForegroundColor(Color.parseColor("#ffc016"))
                        .setFontSize(dpIntToPx(22), false)
                        .setBold()
                        .setBackgroundColor(Color.parseColor("#ffffff"))
                        .append("分钟")
                        .setFontSize(dpIntToPx(11), false)
                        .create()
                }
            }

            "5" -> {
                // Type 5 ignores time and shows only the head tip at 16dp bold, or an empty string
                // when there is no tip.
                SpanUtils.with(tvGameTimeDetailTime)
                    .append(timeInfo.nbGameTimeTip?.head ?: "")
                    .setForegroundColor(Color.parseColor("#ffc016"))
                    .setFontSize(dpIntToPx(16), false)
                    .setBold()
                    .setBackgroundColor(Color.parseColor("#ffffff"))
                    .create()
                // The subtime view is written only when color_subtitle is present, the same check
                // passed to setGone above.
                if (timeInfo.color_subtitle != null) {
                    SpanUtils.with(subtimeView)
                        .append(timeInfo.color_subtitle ?: "")
                        .setForegroundColor(Color.parseColor("#162229"))
                        .setFontSize(dpIntToPx(11), false)
                        .setBackgroundColor(Color.parseColor("#ffffff"))
                        .create()
                }
            }
        }
    }
}
