/*
 * Binds a chat-bubble row from the entity's nested item. Flags on the item show or hide the status
 * label and the new tag, and getTagStyle draws an optional coloured tag. The bubble image is
 * loaded with a placeholder and an error image. The status label's visibility comes from
 * hasVisibleTag, while its text is always set from item.tag.
 */
package com.mobile.minemodule.adapter

import android.widget.ImageView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineMallDressChatBubbleEntity

class MallDressChatBubbleAdapter : ItemViewDelegate<MineMallDressChatBubbleEntity>() {

    override fun getItemViewType(): Int {
        return R.layout.mine_item_mall_dress_sub_chat
    }

    override fun convert(helper: ViewHolder, data: MineMallDressChatBubbleEntity) {
        val item = data.item
        helper.setVisible(R.id.mine_tv_mall_dress_chat_status, item.hasVisibleTag())
        helper.setVisible(R.id.mine_i_mall_dress_chat_new_tag, item.hasNewTag())

        val tagView = helper.itemView.findViewById<RadiusTextView>(R.id.mine_i_mall_dress_chat_owner_gold)
        if (tagView != null) {
            val tagStyle = item.getTagStyle()
            // A non-null style supplies text, background colour and left drawable in that order. A
            // null style hides the tag, which clears any tag left on a recycled row.
            tagStyle?.let {
                tagView.setVisibleReturn(true)
                tagView.text = tagStyle.first
                tagView.run {
                    delegate.setBackgroundColor(tagStyle.second)
                }
                ViewUtils.setLeftDrawableSized(
                    tagView.context, tagView, tagStyle.third,
                    0, dpIntToPx(16), dpIntToPx(16)
                )
            } ?: tagView.setVisibleReturn(false)
        }

        // Centre-inside keeps the whole bubble image within the view, and the placeholder shown
        // during loading is also centred. A failed load shows the default error image.
        ImageLoadHelp.Builder()
            .setCenterInside()
            .setError(R.mipmap.base_ic_default_error)
            .setHolder(R.mipmap.base_ic_default_rectangle_holder)
            .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
            .load(item.img, helper.itemView.findViewById<ImageView>(R.id.mine_iv_mall_dress_box_chat))

        helper.setText(R.id.mine_tv_mall_dress_chat_name, item.name)
        helper.setText(R.id.mine_tv_mall_dress_chat_status, item.tag)
    }
}
