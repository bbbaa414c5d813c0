/*
 * Binds the gold-coin card in the game time detail list. convert fills the header icon, title,
 * help icon and right action. It then builds styled text with SpanUtils for the coin total, an
 * optional cloud-time line, three sub-counts and a footer with a link. convert uses two helpers:
 * appendStyledText adds one styled segment to a shared builder, and setCountAndSubtitle writes a
 * count-and-subtitle block into a text view. A null data bean still binds, with texts falling back
 * to "0" or empty.
 */
package com.mobile.minemodule.adapter

import android.graphics.Color
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.toSafeInt
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineGameTimeDetailTimeGoldItemEntity
import com.mobile.minemodule.utils.WelfareUtils

class MineGameTimeDetailTimeItemGoldPresenter :
    ItemViewDelegate<MineGameTimeDetailTimeGoldItemEntity>() {

    /**
     * The layout resource id doubles as the view type value.
     */
    override fun getItemViewType(): Int {
        return R.layout.mine_item_game_time_detail_time_gold
    }

    // 样式化处理逻辑
    fun appendStyledText(
        with: SpanUtils,
        msg: String,
        isBlack: Boolean,
        size: Int,
        bold: Boolean = false
    ) {
        // SpanUtils styles the segment appended last, so the text must be appended before the
        // styling calls below.
        with.append(msg)

        with.run {
            // Both branches use the same size and white background and differ only in text color:
            // dark for labels, gold for numbers.
            if (isBlack) {
                setForegroundColor(Color.parseColor("#162229"))
                setFontSize(size, false)
                setBackgroundColor(Color.parseColor("#ffffff"))
            } else {
                setForegroundColor(Color.parseColor("#ffc016"))
                setFontSize(size, false)
                setBackgroundColor(Color.parseColor("#ffffff"))
            }

            if (bold) {
                setBold()
            }
        }
    }


    override fun convert(
        holder: ViewHolder,
        data: MineGameTimeDetailTimeGoldItemEntity
    ) {
        val bean = data.data
        holder.loadImageWithCenterCrop(
            R.id.mine_iv_game_time_detail_gold_icon,
            bean?.icon,
            R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
        holder.setText(R.id.mine_tv_game_time_detail_gold_title, bean?.title)
        // The help icon appears only when a bean exists and reports a message.
        holder.setVisible(
            R.id.mine_iv_game_time_detail_gold_question,
            bean != null && bean.hasMsg()
        )
        holder.addOnClickListener(R.id.mine_iv_game_time_detail_gold_question)

        // This view is looked up nullably, so the whole block is skipped in a layout without it.
        holder.itemView.findViewById<TextView>(R.id.mine_tv_game_time_detail_gold_show_timeout_detail)
            ?.run {
                holder.addOnClickListener(R.id.mine_tv_game_time_detail_gold_show_timeout_detail)
                text = StringUtils.getString(R.string.mine_timeout_temp_gold_detail_show_detail)
                ViewUtils.setRightDrawableSized(
                    context, this, R.mipmap.mine_ic_timeout_temp_point,
                    2.dpIntToPx(), 5.dpIntToPx(), 8.dpIntToPx()
                )
            }

        val boldTimeTV = holder.itemView.findViewById<RadiusTextView>(
            R.id.mine_tv_game_time_detail_gold_right_action
        )

        holder.addOnClickListener(R.id.mine_tv_game_time_detail_gold_right_action)
        // A missing action leaves the label empty.
        boldTimeTV.text = bean?.rightAction?.text

        //金币子项时长显示
        holder.setGone(
            R.id.mine_cl_game_time_detail_gold_subtime,
            bean?.cloudTime != null
        )
        //我的金币时长
        SpanUtils.with(holder.getView(R.id.mine_tv_game_time_detail_gold_time))
            .append(bean?.time ?: "0")
            .setForegroundColor(Color.parseColor("#ffc016"))
            .setFontSize(22.dpIntToPx(), false)
            .setBold()
            .setBackgroundColor(Color.parseColor("#ffffff"))
            .append("金币")
            .create()
        //金币子项时长显示
        if (bean?.cloudTime != null) {
            // The cloud time is converted to an int and split into two parts, shown as hours then
            // minutes. For example, parts "2" and "30" render as gold bold 2, dark 小时, gold bold
            // 30, dark 分钟.
            val times =
                StringFormatUtils.toHourMinuteParts(bean.cloudTime.toSafeInt())
            SpanUtils.with(
                holder.getView(R.id.mine_cl_game_time_detail_gold_subtime_top_count)
            ).apply {
                val size = 11.dpIntToPx()
                appendStyledText(this, times[0], false, size, true)
                appendStyledText(this, "小时", true, size)
                appendStyledText(this, times[1], false, size, true)
                appendStyledText(this, "分钟", true, size)
                create()
            }
        }

        //金币活动可用详情
        val leftContent = bean?.subList?.getOrNull(0)?.total ?: "0"
        // Sub-list entries 0, 1 and 2 feed the left, center and right blocks. A shorter list shows
        // "0" coins with an empty subtitle for each missing slot.
        val leftTitle = bean?.subList?.getOrNull(0)?.subtitle ?: ""

        val centerContent = bean?.subList?.getOrNull(1)?.total ?: "0"
        val centerTitle = bean?.subList?.getOrNull(1)?.subtitle ?: ""

        val rightContent = bean?.subList?.getOrNull(2)?.total ?: "0"
        val rightTitle = bean?.subList?.getOrNull(2)?.subtitle ?: ""

        val bottomFoot = bean?.foot ?: ""

        val leftTV = holder.itemView.findViewById<TextView>(
            R.id.mine_tv_game_time_detail_gold_bottom_left
        )
        setCountAndSubtitle(leftTV, leftContent, leftTitle)

        val centerTV = holder.itemView.findViewById<TextView>(
            R.id.mine_tv_game_time_detail_gold_bottom_center
        )
        setCountAndSubtitle(centerTV, centerContent, centerTitle)

        val rightTV =
            holder.itemView.findViewById<TextView>(R.id.mine_tv_game_time_detail_gold_bottom_right)
        setCountAndSubtitle(rightTV, rightContent, rightTitle)

        val bottomFootView =
            holder.itemView.findViewById<View>(R.id.mine_tv_game_time_detail_gold_bottom_foot)

        // The footer is hidden when the foot text is empty, though its span text is still built
        // below.
        bottomFootView.setVisibleReturn(!TextUtils.isEmpty(bottomFoot))

        // Only the appended link segment carries the click span and the link color; the foot text
        // before it keeps the default style.
        SpanUtils.with(holder.itemView.findViewById(R.id.mine_tv_game_time_detail_gold_bottom_foot))
            .append(bottomFoot)
            .append(StringUtils.getString(R.string.mine_wallet_go_add_temp_title))
            .setClickSpan(object :ClickableSpan(){
                // Tapping the link opens the monthly welfare page using the clicked view's
                // context.
                override fun onClick(widget: View) {
                    val context = widget.context
                    WelfareUtils.openMonthWelfare(context)
                }

                // Drops the default underline that ClickableSpan draws.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

            })
            .setForegroundColor(ColorUtils.getColor(R.color.color_4B75AC))
            .appendSpace(2.dpIntToPx())
            .appendImage(R.mipmap.mine_ic_timeout_temp_point, 2)
            .create()

    }

    /**
     * Renders a block such as "120" in large bold gold, followed by a smaller dark "金币", a line
     * break, then the subtitle in small grey.
     */
    fun setCountAndSubtitle(
        view: TextView,
        count: String,
        subtitle: String
    ) {
        SpanUtils.with(view)
            .append(count)
            .setForegroundColor(
                ColorUtils.getColor(R.color.color_ffc016)
            )
            .setFontSize(16.dpIntToPx(), false)
            .setBold()
            .append("金币")
            .setForegroundColor(ColorUtils.getColor(R.color.color_162229))
            .setFontSize(10.dpIntToPx(), false)
            .appendLine().apply {
                // A subtitle may carry a [NEWLINE] marker. Only the text before the first marker
                // and the text between the first and second markers are kept, so
                // "A[NEWLINE]B[NEWLINE]C" shows A and B on two lines.
                if (subtitle.contains("[NEWLINE]")) {
                    val list = subtitle.split("[NEWLINE]")
                    append("${list.getOrNull(0) ?: ""}\n${list.getOrNull(1)}").setForegroundColor(
                        ColorUtils.getColor(R.color.color_9EA9B0)
                    )
                        .setFontSize(9.dpIntToPx(), false)
                } else {
                    append(subtitle)
                        .setForegroundColor(ColorUtils.getColor(R.color.color_9EA9B0))
                        .setFontSize(9.dpIntToPx(), false)
                }
            }
            .create()
    }


}
