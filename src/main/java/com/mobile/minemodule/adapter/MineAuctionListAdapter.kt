/*
 * Binds each auction goods entity into the mine_item_auction row. The name, count and tag are set
 * as plain text, and the start and minimum price lines are built as spanned text. It also loads
 * the icon image and styles an action button by the item's status string. In each SpanUtils chain,
 * every setFontSize, setBold or setForegroundColor call styles only the segment appended just
 * before it. The button starts from default colors, and a when on status overwrites some of them
 * before they reach the label and its background delegate.
 */
package com.mobile.minemodule.adapter

import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineAuctionGoodItemEntity

/**
 * 拍卖列表adapter
 **/
class MineAuctionListAdapter :
    BaseAdapter<MineAuctionGoodItemEntity>(R.layout.mine_item_auction) {

    override fun convert(helper: ViewHolder, item: MineAuctionGoodItemEntity) {
        helper.setText(R.id.mine_tv_auction_list_name, item.name)
        // The localized count prefix and item.count are joined with a single space.
        helper.setText(
            R.id.mine_tv_auction_list_count,
            StringUtils.getString(R.string.mine_auction_count) + " " + item.count
        )
        helper.setText(R.id.mine_tv_auction_list_tag, item.tag)
        helper.setGone(R.id.mine_tv_auction_list_tag, !TextUtils.isEmpty(item.tag))

        // Both sizes are converted from dp once per bind. Passing false as setFontSize's second
        // argument makes SpanUtils treat the value as pixels, not sp.
        val txtSize10 = dpIntToPx(10)
        val txtSize12 = dpIntToPx(12)
        // Resulting layout: the label at 10, the start price bold and orange at 12, then the unit
        // label at 10. A null start appends an empty segment, so only the label and unit show.
        SpanUtils.with(helper.itemView.findViewById<TextView>(R.id.mine_tv_auction_list_start_price))
            .append(StringUtils.getString(R.string.mine_auction_start_price) + " ")
            .setFontSize(txtSize10, false)
            .append(item.start ?: "")
            .setFontSize(txtSize12, false)
            .setBold()
            .setForegroundColor(ColorUtils.getColor(R.color.color_FF9535))
            .append(StringUtils.getString(R.string.mine_exchange_list_integral))
            .setFontSize(txtSize10, false)
            .create()
        //最低价
        SpanUtils.with(helper.itemView.findViewById<TextView>(R.id.mine_tv_auction_list_mini_price))
            .append(StringUtils.getString(R.string.mine_auction_mini_price) + " ")
            .setFontSize(txtSize10, false)
            .apply {
                // isEmpty treats both null and "" as missing. Either case shows the placeholder
                // string at size 10, with no orange number or unit.
                if (TextUtils.isEmpty(item.mini)) {
                    append(StringUtils.getString(R.string.mine_auction_detail_null_price))
                        .setFontSize(txtSize10, false)
                } else {
                    // Inside this branch mini is already known to be non-empty, so the elvis only
                    // satisfies the nullable type.
                    append(item.mini ?: "")
                        .setFontSize(txtSize12, false)
                        .setBold()
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FF9535))
                        .append(StringUtils.getString(R.string.mine_exchange_list_integral))
                        .setFontSize(txtSize10, false)
                }
            }
            .create()
        ImageLoadHelp.Builder()
            .loadWebp(
                helper.itemView.findViewById<SimpleDraweeView>(R.id.mine_iv_auction_list_icon),
                item.img ?: "",
                true
            )

        //按钮
        helper.getView<RadiusTextView>(R.id.mine_tv_auction_list_action).apply {
            // These defaults apply when status matches no branch below, including null: this text
            // color, a white solid fill and a transparent gradient.
            var textColor = ColorUtils.getColor(R.color.color_a15f5f)
            var startColor = ColorUtils.getColor(R.color.white)
            var borderStartColor = ColorUtils.getColor(R.color.transparent)
            var borderEndColor = ColorUtils.getColor(R.color.transparent)
            //1、3：文字白色，渐变 FFB516 到 FF9535
            when (item.status) {
                "1", "3" -> {
                    textColor = ColorUtils.getColor(R.color.white)
                    borderStartColor = ColorUtils.getColor(R.color.color_FFB516)
                    borderEndColor = ColorUtils.getColor(R.color.color_FF9535)
                }
                //2、5、6：文字白色，渐变 FFB516_40 到 FF9535_40
                "2", "5", "6" -> {
                    textColor = ColorUtils.getColor(R.color.white)
                    borderStartColor = ColorUtils.getColor(R.color.color_FFB516_40)
                    borderEndColor = ColorUtils.getColor(R.color.color_FF9535_40)
                }
                //4：文字与填充色 FF9535，渐变白色
                "4" -> {
                    // Status "4" is the only case that changes the solid fill; the other branches
                    // change only the text and gradient colors.
                    startColor = ColorUtils.getColor(R.color.color_FF9535)
                    textColor = ColorUtils.getColor(R.color.color_FF9535)
                    borderStartColor = ColorUtils.getColor(R.color.white)
                    borderEndColor = ColorUtils.getColor(R.color.white)
                }
            }
            //文字
            SpanUtils.with(this)
                .append(item.btnText ?: "")
                .setForegroundColor(textColor)
                .create()
            //背景色
            delegate?.apply {
                // When delegate is null both calls are skipped, so the label gets its text color
                // but the background is left as the recycled view had it.
                setSolidColor(startColor)
                setGradientColors(borderStartColor, borderEndColor)
            }
        }
    }
}
