/*
 * Binds each chat-bubble choice into a three-column grid cell: a preview bubble with fixed sample
 * text colored from the item, its name, an optional tag and a check background. Three when blocks
 * pick the tag's text, text color and gradient by the same priority, isSpecial first and
 * isMallOwner second. An item flagged both is therefore shown as special. The check color follows
 * the same priority, and horizontal padding comes from the item's list position.
 */
package com.mobile.minemodule.adapter

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.CommonUtils
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.widget.ChatBubbleView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineChangeChatBubbleItemEntity

/**
 * @desc 修改聊天气泡adapter
 */
class MineChangeChatBubbleAdapter : BaseAdapter<MineChangeChatBubbleItemEntity>(R.layout.mine_item_change_chat_bubble) {

    override fun convert(helper: ViewHolder, item: MineChangeChatBubbleItemEntity) {
        //气泡
        helper.itemView.findViewById<ChatBubbleView>(R.id.mine_tv_change_chat_bubble)?.apply {
            // The bubble color string is parsed with "#ffffff" given as the default argument, and
            // a null bubbleImage is passed on as an empty string.
            setColoredText(
                view = this,
                text = StringUtils.getString(R.string.mine_change_chat_bubble_default_text),
                color = StringFormatUtils.getParseColor(item.bubbleColor, "#ffffff")
            )
            setChatBubble(item.bubbleImage ?: "")
        }
        //气泡名字
        helper.setText(R.id.mine_tv_change_chat_bubble_name, item.name)
        //tag
        helper.itemView.findViewById<RadiusTextView>(R.id.mine_tv_change_chat_bubble_tag)?.apply {
            // The tag is hidden unless the item is special or a mall owner. Its text and colors
            // below are still set while hidden, using the empty text and white colors.
            setVisibleReturn(visible = item.isSpecial || item.isMallOwner)
            setColoredText(
                view = this,
                text = when {
                    item.isSpecial -> StringUtils.getString(R.string.mine_edit_personal_info_chat_bubble_special)
                    item.isMallOwner -> StringUtils.getString(R.string.mine_mall_owner_gold)
                    else -> ""
                },
                color = when {
                    item.isSpecial -> ColorUtils.getColor(R.color.color_A56341)
                    item.isMallOwner -> ColorUtils.getColor(R.color.color_FF9535)
                    else -> ColorUtils.getColor(R.color.white)
                }
            )
            //背景色
            delegate.apply {
                // Example: with isSpecial and isMallOwner both true the gradient is FEDACA to
                // FEF1E9, the same pair as special alone. With neither flag it is white to white.
                val startColor = when {
                    item.isSpecial -> ColorUtils.getColor(R.color.color_FEDACA)
                    item.isMallOwner -> ColorUtils.getColor(R.color.color_ffe8a7)
                    else -> ColorUtils.getColor(R.color.white)
                }
                val endColor = when {
                    item.isSpecial -> ColorUtils.getColor(R.color.color_FEF1E9)
                    item.isMallOwner -> ColorUtils.getColor(R.color.color_FFF2D0)
                    else -> ColorUtils.getColor(R.color.white)
                }
                setGradientColors(
                    startColor,
                    endColor
                )
            }
        }
        //check
        val bgColor = when {
            // An unchecked item gets a transparent fill regardless of flags. A checked mall owner
            // that is not special falls through to the 2AC975 branch.
            item.isChecked && item.isSpecial -> ColorUtils.getColor(R.color.color_EDA574)
            item.isChecked -> ColorUtils.getColor(R.color.color_2AC975)
            else -> ColorUtils.getColor(R.color.transparent)
        }
        helper.itemView.findViewById<RadiusTextView>(R.id.mine_tv_change_chat_bubble_check_bg)?.apply {
            delegate?.setSolidColor(bgColor)
        }
        //设置间距
        val offsets = CommonUtils.getGridOffsets(getData().indexOf(item), 3, dpIntToPx(12), dpIntToPx(16))
        // Same padding rule as the avatar-frame grid: three columns, 12 dp and 16 dp, left and
        // right only, keyed by the first index equal to item.
        ViewUtils.setViewPadding(helper.itemView, offsets[0].toInt(), 0, offsets[1].toInt(), 0)
    }
}
