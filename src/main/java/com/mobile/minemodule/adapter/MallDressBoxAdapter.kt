/*
 * Binds a dress-shop box row from the entity's nested item. The item's flags drive the visibility
 * of the status label and the new tag, getTagStyle drives an optional coloured tag, and two images
 * are loaded into one avatar view. Each view is set on every bind, both shown and hidden, because
 * a recycled row otherwise keeps the previous item's state.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineMallDressBoxEntity

class MallDressBoxAdapter : ItemViewDelegate<MineMallDressBoxEntity>() {

    override fun getItemViewType(): Int {
        return R.layout.mine_item_mall_dress_sub_box
    }

    override fun convert(helper: ViewHolder, data: MineMallDressBoxEntity) {
        val item = data.item
        helper.setVisible(R.id.mine_tv_mall_dress_box_status, item.hasVisibleTag())
        helper.setVisible(R.id.mine_i_mall_dress_box_new_tag, item.hasNewTag())

        val tagView = helper.itemView.findViewById<RadiusTextView>(R.id.mine_i_mall_dress_box_owner_gold)
        // findViewById returns null when the layout has no such view, and in that case the whole
        // tag step is skipped.
        if (tagView != null) {
            val tagStyle = item.getTagStyle()
            // The style's first, second and third values supply the tag text, the background
            // colour and the left drawable. A null style hides the tag.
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

        helper.setText(R.id.mine_tv_mall_dress_box_status, item.tag)

        // item.img goes through loadIconBox and item.otherImg through loadIcon on the same avatar
        // view, so both images end up on that one view.
        helper.itemView.findViewById<CommonAvatarView>(R.id.mine_iv_mall_dress_box_avatar).loadIconBox(
            item.img
        )

        helper.itemView.findViewById<CommonAvatarView>(R.id.mine_iv_mall_dress_box_avatar).loadIcon(item.otherImg)

        helper.setText(R.id.mine_tv_mall_dress_box_name, item.name)
    }
}
