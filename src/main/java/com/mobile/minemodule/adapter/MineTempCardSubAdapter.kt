/*
 * Binds a temporary-card row, styling its action button from `btnType` and filling the subtitle
 * with either a countdown or plain text. The countdown is worked out once from `endTime` and
 * `standTime` at bind time, so the shown value changes only when the row is bound again.
 */
package com.mobile.minemodule.adapter

import android.os.SystemClock
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.entity.MineTempCardSubItemBean
import com.mobile.minemodule.R

class MineTempCardSubAdapter : BaseAdapter<MineTempCardSubItemBean>(R.layout.mine_item_temp_card) {

    override fun convert(holder: ViewHolder, item: MineTempCardSubItemBean) {
        holder.setText(R.id.mine_tv_temp_card_sub_title, item.title)
        val actionView = holder.getView<RadiusTextView>(R.id.mine_tv_temp_card_sub_action)

        // These defaults stay in force for any `btnType` other than "1" to "4": 11dp text, 68dp
        // width, and transparent fill and stroke.
        var textColor: Int = ColorUtils.getColor(R.color.color_a15f5f)
        var bgColor: Int = ColorUtils.getColor(R.color.transparent)
        var strokeColor: Int = ColorUtils.getColor(R.color.transparent)
        var btnWidth: Int = dpIntToPx(68)
        var textSize: Float = 11f
        when (item.btnType) {
            "1" -> {
                textColor = ColorUtils.getColor(R.color.color_2AC975)
                bgColor = ColorUtils.getColor(R.color.color_2AC975)
                strokeColor = ColorUtils.getColor(R.color.transparent)
                btnWidth = dpIntToPx(68)
                textSize = 12f
            }

            "2","4" -> {
                textColor = ColorUtils.getColor(R.color.white)
                bgColor = ColorUtils.getColor(R.color.color_2AC975)
                strokeColor = ColorUtils.getColor(R.color.color_2AC975)
                btnWidth = dpIntToPx(68)
                textSize = 12f
            }

            "3" -> {
                textColor = ColorUtils.getColor(R.color.color_23A862)
                bgColor = ColorUtils.getColor(R.color.transparent)
                strokeColor = ColorUtils.getColor(R.color.transparent)
                // Type "3" keeps the default 11dp size but wraps its width instead of using the
                // fixed 68dp.
                btnWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // A null `btnTitle` becomes an empty string. The text colour is applied as a span on the
        // text rather than as the view's text colour.
        SpanUtils.with(actionView).append(item.btnTitle ?: "").setForegroundColor(textColor).create()
        // DIP units keep the button text size independent of the user's font-scale setting.
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        // If the radius delegate is null, the fill and stroke colours are skipped, but text, size
        // and width are still applied.
        actionView.delegate?.apply {
            setSolidColor(bgColor)
            setStrokeColor(strokeColor)
        }
        ViewUtils.setViewWidth(actionView, btnWidth)

        // A null or non-numeric `endTime` parses to 0, which selects the plain subtitle branch.
        if ((item.endTime?.parseLongOr(0L) ?: 0L) > 0L){
            // `endTime` is taken as seconds, and the time since `standTime` (an `elapsedRealtime`
            // millisecond mark) is converted to seconds and subtracted. For example, `endTime` 90
            // with 30 000 ms elapsed gives 60. The result never goes below 0.
            val shouldTime=((item.endTime?.parseLongOr(0L) ?: 0L)-(SystemClock.elapsedRealtime()-item.standTime)/1000).coerceAtLeast(0L)
            // The value is split into whole 60s and a remainder, each zero-padded to two digits:
            // 125 gives "02:05" and 60 gives "01:00". A first part above 99 simply widens, so 6000
            // gives "100:00".
            val hours = shouldTime / 60
            val minutes = shouldTime % 60
            val formattedMinutes = "%02d".format(hours)
            val formattedSeconds = "%02d".format(minutes)
            val timeStr = "$formattedMinutes:$formattedSeconds"

            // The grey label and the bold green time are both 12sp, with a 4dp space between them.
            // `setBold` applies only to the time segment.
            SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.mine_tv_temp_card_sub_subtitle))
                .append(StringUtils.getString(R.string.mine_temp_card_time_format)).setForegroundColor(ColorUtils.getColor(R.color.color_b1bdc5)).setFontSize(12,true)
                .appendSpace(dpIntToPx(4))
                .append(timeStr).setForegroundColor(ColorUtils.getColor(R.color.color_23A862)).setFontSize(12,true)
                .setBold()
                .create()
        }else{
            holder.setText(R.id.mine_tv_temp_card_sub_subtitle, item.subtitle)
        }
        holder.addOnClickListener(R.id.mine_tv_temp_card_sub_action)
    }
}
