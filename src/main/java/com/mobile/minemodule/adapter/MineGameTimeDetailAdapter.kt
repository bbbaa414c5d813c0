/*
 * Binds each game-time detail entry to a list row: icon, title, optional bottom message, optional
 * question icon, up to two action buttons and a time line. The time line shows the entry's time
 * tip footer when one exists, or else the duration split into hours and minutes with highlighted
 * numbers. Click listeners go on the question icon and both buttons, and handleAction maps an
 * action type code to a navigation target.
 */
package com.mobile.minemodule.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.DurationUtils
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineGameTimeDetailItemEntity

class MineGameTimeDetailAdapter : BaseAdapter<MineGameTimeDetailItemEntity>(R.layout.mine_item_game_time_detail) {

    override fun convert(holder: ViewHolder, item: MineGameTimeDetailItemEntity) {
        holder.setImageUrl(R.id.mine_iv_game_time_detail_icon, item.icon, R.drawable.ic_default_square_loading, scaleType = ImageView.ScaleType.CENTER_INSIDE)
        holder.setText(R.id.mine_tv_game_time_detail_title, item.title)
        holder.setText(R.id.mine_tv_game_time_detail_bottom_msg, item.bottomMsg)
        // The view is looked up and null-checked, so a layout without it skips this step; the
        // message is hidden when null or empty.
        val bottomMsg = holder.itemView.findViewById<View>(R.id.mine_tv_game_time_detail_bottom_msg)
        if (bottomMsg != null) {
            ViewUtils.setViewVisible(bottomMsg, !TextUtils.isEmpty(item.bottomMsg))
        }
        holder.setVisible(R.id.mine_iv_game_time_detail_question, item.showQuestion)
        holder.addOnClickListener(R.id.mine_iv_game_time_detail_question)
        //右侧操作按钮
        val rightBtn: TextView = holder.itemView.findViewById<RadiusTextView>(R.id.mine_tv_game_time_detail_right_action)
        holder.addOnClickListener(R.id.mine_tv_game_time_detail_right_action)
        // Each button is shown only when its action is non-null, and its label comes from that
        // action; listeners are attached even when a button is hidden.
        ViewUtils.setViewVisible(rightBtn, item.rightAction != null)
        rightBtn.text = item.rightAction?.text
        val leftBtn: TextView = holder.itemView.findViewById<RadiusTextView>(R.id.mine_tv_game_time_detail_left_action)
        holder.addOnClickListener(R.id.mine_tv_game_time_detail_left_action)
        ViewUtils.setViewVisible(leftBtn, item.leftAction != null)
        leftBtn.text = item.leftAction?.text
        val timeTv = holder.getView<TextView>(R.id.mine_tv_game_time_detail_time)
        if (item.timeTip != null) {
            timeTv.text = item.timeTip?.foot
        } else {
            // An unparseable duration counts as 0, and a missing hour or minute part falls back to
            // "0" or "00".
            val times: Array<String?> = DurationUtils.splitHourMinute(ViewUtils.toIntSafely(item.duration, 0))
            val builder = SpanUtils.with(timeTv)
            // Each style applies only to the span just appended, so the numbers are 24sp bold
            // yellow on white while the unit labels keep the view's default style.
            builder.append(times[0] ?: "0").setForegroundColor(Color.parseColor("#ffc016")).setFontSize(24, true).setBold().setBackgroundColor(Color.parseColor("#ffffff"))
                .append("小时").append(times[1] ?: "00").setForegroundColor(Color.parseColor("#ffc016")).setFontSize(24, true).setBold().setBackgroundColor(Color.parseColor("#ffffff")).append("分钟").create()
        }
    }

    /**
     * "1", "2" and "3" open game-time recharge, the VIP page and the task page; any other value
     * does nothing.
     */
    fun handleAction(type: String) {
        when (type) {
            "1" -> {
                Navigator.getInstance().mineNavigator.toGameTimeRecharge()
            }
            "2" -> {
                Navigator.getInstance().mineNavigator.toVipPage()
            }
            "3" -> {
                Navigator.getInstance().commonNavigator.toTaskPage()
            }
        }
    }
}
