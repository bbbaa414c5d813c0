/*
 * Binds one newcomer gift row, styled for two contexts chosen by isFromDialog and for the gift's
 * status. convert first applies sizes that depend on the context, such as corner radii, paddings,
 * margins and heights. It then sets the header title, the tip, the status tag and the two floor
 * views. Last, it rebuilds the content area by inflating a vertical or horizontal sub-layout into
 * it and filling that sub-layout through loadGift. Visibility, tag padding and content are reset
 * on each bind, so values left by an earlier item are overwritten.
 */
package com.mobile.commonmodule.adapter

import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.CommonNewComerGiftItemEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView

class NewComerGiftAdapter :
    BaseAdapter<CommonNewComerGiftItemEntity>(R.layout.common_item_newcomer_gift_new) {
    /**
     * Chooses the compact variant: when true, most radii are 8dp instead of 10dp, and several
     * margins, paddings, heights and text sizes are smaller. It is read on every convert, so rows
     * bound after a change pick up the new value.
     */
    var isFromDialog = false

    override fun convert(holder: ViewHolder, item: CommonNewComerGiftItemEntity) {
        // findViewById returns null for an id the layout lacks, and the safe call then skips that
        // step.
        holder.itemView.findViewById<ImageView>(R.id.common_iv_newcomer_tip_arrow)?.let {
            ViewUtils.setMarginTop(it, if (isFromDialog) 14.dpIntToPx() else 18.dpIntToPx())
        }
        holder.itemView.findViewById<RadiusTextView>(R.id.common_tv_newcomer_tag)?.delegate?.let {
            it.setBottomLeftRadius(if (isFromDialog) 8.dpIntToPx() else 10.dpIntToPx())
        }
        holder.itemView.findViewById<RadiusFrameLayout>(R.id.common_fl_newcomer_gift_content)?.delegate?.let {
            it.setBottomRightRadius(if (isFromDialog) 8.dpIntToPx() else 10.dpIntToPx())
            it.setBottomLeftRadius(if (isFromDialog) 8.dpIntToPx() else 10.dpIntToPx())
        }
        holder.itemView.findViewById<RadiusTextView>(R.id.common_tv_newcomer_goods_bg)?.delegate?.let {
            it.setBottomRightRadius(if (isFromDialog) 8.dpIntToPx() else 10.dpIntToPx())
            it.setBottomLeftRadius(if (isFromDialog) 8.dpIntToPx() else 10.dpIntToPx())
        }
        holder.itemView.findViewById<RadiusTextView>(R.id.common_tv_newcomer_first_floor)?.delegate?.let {
            it.setCornerRadius(if (isFromDialog) 8.dpIntToPx() else 10.dpIntToPx())
        }
        holder.itemView.findViewById<RadiusTextView>(R.id.common_tv_newcomer_second_floor)?.delegate?.let {
            it.setCornerRadius(if (isFromDialog) 8.dpIntToPx() else 10.dpIntToPx())
        }

        holder.itemView.findViewById<RadiusTextView>(R.id.common_tv_newcomer_top_title)?.let {
            it.delegate.setTopLeftRadius(if (isFromDialog) 8.dpIntToPx() else 10.dpIntToPx())
            it.delegate.setTopRightRadius(if (isFromDialog) 8.dpIntToPx() else 10.dpIntToPx())
            ViewUtils.setViewHeight(it, (if (isFromDialog) 20.dpIntToPx() else 22.dpIntToPx()))
            // The header's gradient ends, text colour and bold style all switch together on
            // isCanReceive. When isCanReceive is false, both gradient ends are the same colour,
            // which gives a flat fill.
            it.delegate?.setGradientColors(
                ColorUtils.getColor(if (item.isCanReceive()) R.color.color_ffc016 else R.color.color_eff0f4),
                ColorUtils.getColor(if (item.isCanReceive()) R.color.color_ffcc33 else R.color.color_eff0f4)
            )
            // Inside also, it is the SpanUtils builder, not the view. The colour and bold style
            // apply to the appended title, and create() writes the result into the view. A null
            // topTitle becomes empty text.
            SpanUtils.with(it).append(item.topTitle ?: "").also {
                it.setForegroundColor(
                    ColorUtils.getColor(if (item.isCanReceive()) R.color.white else R.color.color_9EA9B0)
                )
                if (item.isCanReceive()) {
                    it.setBold()
                }
            }.create()
        }
        if (isFromDialog) {
            holder.itemView.findViewById<RadiusTextView>(R.id.common_iv_newcomer_tip_text)
                .setPadding(2.dpIntToPx(), 3.dpIntToPx(), 2.dpIntToPx(), 3.dpIntToPx())
        } else {
            holder.itemView.findViewById<RadiusTextView>(R.id.common_iv_newcomer_tip_text)
                .setPadding(4.dpIntToPx(), 3.dpIntToPx(), 4.dpIntToPx(), 3.dpIntToPx())
        }

        // The tip's left and right margins are 1dp in the dialog and 4dp elsewhere; its top and
        // bottom margins are zeroed.
        val space = if (isFromDialog) 1.dpIntToPx() else 4.dpIntToPx()
        ViewUtils.setMargins(holder.itemView.findViewById<View>(R.id.common_iv_newcomer_tip_text), space, 0, space, 0)
        holder.setText(R.id.common_iv_newcomer_tip_text, item.tip)
        // The tip text and its arrow share one condition. TextUtils.isEmpty counts both null and
        // empty strings, so either case gives the same result.
        holder.setGone(R.id.common_iv_newcomer_tip_text, !TextUtils.isEmpty(item.tip))
        holder.setGone(R.id.common_iv_newcomer_tip_arrow, !TextUtils.isEmpty(item.tip))
        // Visibility of the tag and its arrow is reset on every bind before the status branch.
        // That branch changes it only for status "5" and for unrecognised statuses.
        holder.setVisible(R.id.common_tv_newcomer_tag, true)
        holder.setVisible(R.id.common_tv_newcomer_tag_arrow, false)

        val mainColor = ColorUtils.getColor(R.color.white)
        val reserveArrowDrawable = ColorUtils.getColor(R.color.color_b1bdc5)

        // This sets the default side padding of 4dp; status "5" widens the right side to 9dp
        // afterwards.
        ViewUtils.setViewPadding(
            holder.itemView.findViewById<RadiusTextView>(R.id.common_tv_newcomer_tag),
            4.dpIntToPx(), 0, 4.dpIntToPx(), 0
        )
        // Statuses "2", "3" and "4" share the b1bdc5 background with white text and differ only in
        // their label: received, purchased and expired. Status "5" shows a tappable buy label. Any
        // other status, null included, hides the tag and its arrow.
        when (item.status) {
            "2" -> {
                holder.itemView.findViewById<RadiusTextView>(R.id.common_tv_newcomer_tag)
                    ?.delegate?.let {
                        it.setBackgroundColor(reserveArrowDrawable)
                        it.setTextColor(mainColor)
                    }
                holder.setText(R.id.common_tv_newcomer_tag, "已领取")
            }
            "3" -> {
                holder.itemView.findViewById<RadiusTextView>(R.id.common_tv_newcomer_tag)
                    ?.delegate?.let {
                        it.setBackgroundColor(reserveArrowDrawable)
                        it.setTextColor(mainColor)
                    }
                holder.setText(R.id.common_tv_newcomer_tag, "已购买")
            }
            "4" -> {

                holder.itemView.findViewById<RadiusTextView>(R.id.common_tv_newcomer_tag)
                    ?.delegate?.let {
                        it.setBackgroundColor(reserveArrowDrawable)
                        it.setTextColor(mainColor)
                    }
                holder.setText(R.id.common_tv_newcomer_tag, "已过期")
            }
            "5" -> {
                val buyColor = ColorUtils.getColor(R.color.color_ffb816)
                holder.itemView.findViewById<RadiusTextView>(R.id.common_tv_newcomer_tag)
                    ?.delegate?.let {
                        it.setBackgroundColor(buyColor)
                        it.setTextColor(mainColor)
                    }
                SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.common_tv_newcomer_tag))
                    .append("去购买").setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            Navigator.getInstance().getMineNavigator().openMall()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    })
                    .setForegroundColor(ColorUtils.getColor(R.color.white)).create()
                // In this branch only, the right padding grows from 4dp to 9dp, alongside the
                // arrow that the branch makes visible.
                ViewUtils.setViewPadding(
                    holder.itemView.findViewById<RadiusTextView>(R.id.common_tv_newcomer_tag),
                    4.dpIntToPx(), 0, 9.dpIntToPx(), 0
                )
                holder.setVisible(R.id.common_tv_newcomer_tag_arrow, true)
            }
            else -> {
                holder.setVisible(R.id.common_tv_newcomer_tag_arrow, false)
                holder.setVisible(R.id.common_tv_newcomer_tag, false)
            }
        }

        val firstFloor = R.id.common_tv_newcomer_first_floor
        val secondFloor = R.id.common_tv_newcomer_second_floor
        // The branches are tried in order. Statuses "3", "4" and "5" match only when the tip is
        // non-empty; after them come isCanReceive and then status "2". For example, status "5"
        // with an empty tip falls through to the isCanReceive check and reaches the else branch if
        // that check is false.
        when {
            "3" == item.status && !TextUtils.isEmpty(item.tip) -> {
                holder.setGone(firstFloor, false)
                holder.setGone(secondFloor, true)
            }
            "4" == item.status && !TextUtils.isEmpty(item.tip) -> {
                holder.setGone(firstFloor, false)
                holder.setGone(secondFloor, true)
            }
            "5" == item.status && !TextUtils.isEmpty(item.tip) -> {
                // Status "5" with a tip passes flags opposite to those of statuses "3" and "4",
                // and the same pair as status "2".
                holder.setGone(firstFloor, true)
                holder.setGone(secondFloor, false)
            }
            item.isCanReceive() -> {
                holder.setGone(firstFloor, false)
                holder.setGone(secondFloor, false)
            }
            "2" == item.status -> {
                holder.setGone(firstFloor, true)
                holder.setGone(secondFloor, false)
            }
            else -> {
                holder.setGone(firstFloor, false)
                holder.setGone(secondFloor, false)
            }
        }

        // Clearing the container first keeps exactly one inflated sub-layout in it, since a new
        // one is added on every bind.
        val commonDraweeView =
            holder.itemView.findViewById<RadiusFrameLayout>(R.id.common_fl_newcomer_gift_content)
        commonDraweeView?.let {
            it.removeAllViews()
            // isVertical picks the vertical or horizontal sub-layout, and the icon and name ids
            // looked up below follow the same choice.
            val inflaterView = if (item.isVertical()) {
                View.inflate(it.context, R.layout.common_layout_newcmer_gift_v, null)
            } else {
                View.inflate(it.context, R.layout.common_layout_newcmer_gift_h, null)
            }.also { view ->
                it.addView(
                    view,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
            val commonImageView = if (item.isVertical()) {
                inflaterView.findViewById<ImageView>(R.id.common_tv_newcomer_v_icon)
            } else {
                inflaterView.findViewById<ImageView>(R.id.common_tv_newcomer_h_icon)
            }
            val commonTextView = if (item.isVertical()) {
                inflaterView.findViewById<NewExcludeFontPaddingTextView>(R.id.common_tv_newcomer_v_name)
            } else {
                inflaterView.findViewById<NewExcludeFontPaddingTextView>(R.id.common_tv_newcomer_h_name)
            }
            loadGift(item, commonImageView, commonTextView)
            // From here on, each lookup uses a safe call, so each sizing step applies only when
            // the inflated sub-layout contains that id.
            inflaterView.findViewById<Space>(R.id.common_tv_newcomer_bottom_space)?.let {
                ViewUtils.setViewHeight(it, if (isFromDialog) 6.dpIntToPx() else 14.dpIntToPx())
            }
            inflaterView.findViewById<NewExcludeFontPaddingTextView>(R.id.common_tv_newcomer_h_name)
                ?.let {
                    it.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        if (isFromDialog) 10f.dpFloatToPxFloat() else 11f.dpFloatToPxFloat()
                    )
                    // Extra line spacing is 2dp in the dialog and 3dp elsewhere, with a multiplier
                    // of 1.
                    it.setLineSpacing((if (isFromDialog) 2 else 3).dpIntToPxFloat(), 1f)
                }
            inflaterView.findViewById<NewExcludeFontPaddingTextView>(R.id.common_tv_newcomer_v_name)
                ?.let {
                    ViewUtils.setMarginBottom(it, (if (!isFromDialog) 8 else 6).dpIntToPx())
                    it.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        if (isFromDialog) 10f.dpFloatToPxFloat() else 11f.dpFloatToPxFloat()
                    )
                }
            // Margins are left 2dp, right 0, and top and bottom 3dp in the dialog or 7dp
            // elsewhere.
            inflaterView.findViewById<ImageView>(R.id.common_tv_newcomer_h_icon)?.let {
                ViewUtils.setMargins(
                    it, 2.dpIntToPx(),
                    (if (isFromDialog) 3 else 7).dpIntToPx(), 0, (if (isFromDialog) 3 else 7).dpIntToPx()
                )
            }
        }

        // The goods background colour also follows isCanReceive.
        holder.itemView.findViewById<RadiusTextView>(R.id.common_tv_newcomer_goods_bg)?.delegate?.let {
            it.setBackgroundColor(
                ColorUtils.getColor(if (item.isCanReceive()) R.color.color_fff6dc else R.color.color_f7f8fa)
            )
        }
    }

    /**
     * Fills the icon and name of the newly inflated sub-layout. Either view may be null, and the
     * part for a null view is skipped. The icon loads goods_pic with a square loading placeholder,
     * and both the image and the placeholder are scaled centre-inside.
     */
    private fun loadGift(
        item: CommonNewComerGiftItemEntity,
        commonDraweeView: ImageView?,
        commonTextView: TextView?
    ) {
        commonDraweeView?.let {
            ImageLoadHelp.Builder().setHolder(R.drawable.ic_default_square_loading)
                .setCenterInside()
                .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .load(item.goods_pic, it)
        }
        // A null title becomes empty text, coloured ffb816 when isCanReceive is true and 9EA9B0
        // otherwise.
        commonTextView?.setColoredText(
            item.title ?: "",
            if (item.isCanReceive()) {
                ColorUtils.getColor(R.color.color_ffb816)
            } else {
                ColorUtils.getColor(R.color.color_9EA9B0)
            }
        )
    }
}
