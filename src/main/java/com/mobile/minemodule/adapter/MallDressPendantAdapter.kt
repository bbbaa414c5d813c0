/*
 * Binds a pendant row from the entity's nested item. The item's flags set the status label and the
 * new tag, getTagStyle fills an optional coloured tag, and the pendant itself loads as webp.
 * Unlike the other dress rows, it checks the image view and the image string for null and empty
 * before loading, so missing data changes visibility rather than triggering a load.
 */
package com.mobile.minemodule.adapter

import android.text.TextUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineMallDressPendantEntity

class MallDressPendantAdapter : ItemViewDelegate<MineMallDressPendantEntity>() {

    override fun getItemViewType(): Int {
        return R.layout.mine_item_mall_dress_sub_pendant
    }

    override fun convert(helper: ViewHolder, data: MineMallDressPendantEntity) {
        val item = data.item
        helper.setVisible(R.id.mine_tv_mall_dress_pendant_status, item.hasVisibleTag())
        helper.setVisible(R.id.mine_i_mall_dress_pendant_new_tag, item.hasNewTag())

        // The same tag logic as the other dress rows applies: text, colour and drawable come from
        // the style, and a null style hides the tag.
        val tagView = helper.itemView.findViewById<RadiusTextView>(R.id.mine_i_mall_dress_pendant_owner_gold)
        if (tagView != null) {
            val tagStyle = item.getTagStyle()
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

        val imageView = helper.itemView.findViewById<SimpleDraweeView>(R.id.mine_iv_mall_dress_pendant)

        // A layout without the pendant view yields null here, and then image handling is skipped
        // entirely.
        if (imageView != null) {
            // A null img makes the view invisible rather than gone, so the row keeps its size. An
            // empty string keeps the view visible but starts no load, and only a non-empty string
            // is passed to loadWebp.
            item.img?.let {
                if (!TextUtils.isEmpty(it)) {
                    ImageLoadHelp.Builder()
                        .loadWebp(imageView, it, true)
                }
                imageView.setVisibleReturn(true)
            } ?: imageView.setVisibleOrInvisible(false)
        }

        helper.setText(R.id.mine_tv_mall_dress_pendant_name, item.name)
        helper.setText(R.id.mine_tv_mall_dress_pendant_status, item.tag)
    }
}
