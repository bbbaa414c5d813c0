/*
 * Binds one "hot" row of the lucky bag notice list. The row's text, border drawable, margins,
 * corner radii and action button styling all depend on the row's isFirst and isLast flags and its
 * status. Consecutive rows are shaped so that they read as one rounded card: the first row rounds
 * its top, the last row rounds its bottom, and a row that is both rounds all four corners. Each
 * branch assigns a value, so a reused holder never keeps the look of the item it showed before.
 */
package com.mobile.commonmodule.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.GameLuckyBagNoticeHotEntity

/**
 * @description：热门的 item
 */
class LuckyBagNoticeHotBinder : ItemViewDelegate<GameLuckyBagNoticeHotEntity>() {
    /**
     * The layout resource id doubles as the view type, so it separates hot rows from the other
     * notice rows in the same list.
     */
    override fun getItemViewType(): Int {
        return R.layout.game_item_lucky_bag_notice_hot
    }

    /**
     * Fills the texts and shows or hides the divider based on isLast. It then picks the shape and
     * spacing, styles the action button by status and registers its click.
     */
    override fun convert(holder: ViewHolder, data: GameLuckyBagNoticeHotEntity) {
        holder.setText(R.id.game_v_lucky_bag_hot_sub_action, data.btnSubtitle)
            .setText(R.id.game_v_lucky_bag_hot_title, data.title)
            .setText(R.id.game_v_lucky_bag_hot_subtitle, data.subtitle)
            .setGone(R.id.game_v_lucky_bag_hot_line, !data.isLast)

        // Example: isFirst=true and isLast=true gives common_notice_top_only. isFirst=false and
        // isLast=false falls into else and gives common_notice_top_center.
        val borderId = when {
            data.isFirst && !data.isLast -> {
                R.drawable.common_notice_top_border
            }
            !data.isFirst && data.isLast -> {
                R.drawable.common_notice_bottom_border
            }
            data.isFirst && data.isLast -> {
                R.drawable.common_notice_top_only
            }
            else -> {
                R.drawable.common_notice_top_center
            }
        }

        // The last row gets 15dp of bottom spacing and the others get 11dp. The first row gets
        // 14dp of top spacing and the others get 12dp.
        ViewUtils.setMarginBottom(
            holder.itemView.findViewById<View>(R.id.game_v_lucky_bag_hot_subtitle),
            if (data.isLast) dpIntToPx(15) else dpIntToPx(11)
        )
        ViewUtils.setMarginTop(
            holder.itemView.findViewById<View>(R.id.game_v_lucky_bag_hot_title),
            if (data.isFirst) dpIntToPx(14) else dpIntToPx(12)
        )

        holder.itemView.findViewById<TextView>(R.id.game_v_lucky_bag_hot_border)
            .setBackgroundResource(borderId)
        // The safe call skips the rounding when the layout has no such root. Only first-row top
        // corners and last-row bottom corners get the 10dp radius; the rest are reset to 0.
        holder.itemView.findViewById<RadiusConstraintLayout>(R.id.game_cl_lucky_bag_hot_root)?.run {
            val round = dpIntToPx(10)
            delegate.bottomLeftRadius = if (data.isLast) round else 0
            delegate.bottomRightRadius = if (data.isLast) round else 0

            delegate.topLeftRadius = if (data.isFirst) round else 0
            delegate.topRightRadius = if (data.isFirst) round else 0
        }

        val tvAction = holder.getView<RadiusTextView>(R.id.game_v_lucky_bag_hot_action)
        // These defaults remain for any status other than "1", "2" or "3". In that case the text
        // uses color_a15f5f and the fill and gradient stay transparent.
        var txtColor = ColorUtils.getColor(R.color.color_a15f5f)
        var solidColor = ColorUtils.getColor(R.color.transparent)
        var startColor = ColorUtils.getColor(R.color.transparent)
        var endColor = ColorUtils.getColor(R.color.transparent)
        when (data.status) {
            "1" -> {
                txtColor = ColorUtils.getColor(R.color.color_56120d)
                solidColor = ColorUtils.getColor(R.color.color_56120d)
                startColor = ColorUtils.getColor(R.color.transparent)
                endColor = ColorUtils.getColor(R.color.transparent)
            }
            "2" -> {
                txtColor = ColorUtils.getColor(R.color.color_ffffff)
                solidColor = ColorUtils.getColor(R.color.transparent)
                startColor = ColorUtils.getColor(R.color.color_ed7959)
                endColor = ColorUtils.getColor(R.color.color_ff4a52)
            }
            "3" -> {
                txtColor = ColorUtils.getColor(R.color.color_EB6141)
                solidColor = ColorUtils.getColor(R.color.color_EB6141)
                startColor = ColorUtils.getColor(R.color.transparent)
                endColor = ColorUtils.getColor(R.color.transparent)
            }
        }
        // Writes the status text into the button as a span, so the text color is set on the text
        // itself.
        SpanUtils.with(tvAction)
            .append(data.getStatusText())
            .setForegroundColor(txtColor)
            .create()
        // Solid and gradient colors are both set on every bind. Unused ones are transparent, so
        // the style from the previous status is cleared.
        tvAction.delegate?.apply {
            setSolidColor(solidColor)
            setGradientColors(startColor, endColor)
        }

        // Registers the action button for the adapter's child click callback.
        holder.addOnClickListener(R.id.game_v_lucky_bag_hot_action)
    }

}
