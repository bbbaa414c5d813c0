/*
 * Binds one meme tab: a rounded selection background sized by customStyle, a VIP marker and a
 * centred icon. The background's visibility and color are set first; apply returns the same view,
 * so run then resizes that view.
 */
package com.mobile.commonmodule.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.CommonMemeTabItemEntity

class CommonMemeTabAdapter : BaseAdapter<CommonMemeTabItemEntity>(R.layout.common_item_meme_tab) {

    var customStyle: String? = null

    override fun convert(
        helper: ViewHolder,
        item: CommonMemeTabItemEntity
    ) {
        val radiuslayout =
            helper.itemView.findViewById<RadiusTextView>(R.id.common_tv_meme_content_tab_select_bg)
        radiuslayout.apply {
            // A null select counts as unselected, the same as false.
            setVisibleOrInvisible(item.select == true)
            delegate.setBackgroundColor(
                ColorUtils.getColor(if (customStyle == "1") R.color.color_f7f8fa else R.color.transparent_white_8)
            )
        }.run {
            val w: Int
            val h: Int
            // Only style "3" gives a smaller box, 32 by 28 dp; "1", "2", null and any other value
            // give 36 by 32 dp, each converted to pixels before setViewSize.
            when (customStyle) {
                "1" -> {
                    w = 36
                    h = 32
                }

                "2" -> {
                    w = 36
                    h = 32
                }

                "3" -> {
                    w = 32
                    h = 28
                }

                else -> {
                    w = 36
                    h = 32
                }
            }
            ViewUtils.setViewSize(
                radiuslayout,
                w.dpIntToPx(),
                h.dpIntToPx(),
            )
        }
        helper.itemView.findViewById<AppCompatImageView>(R.id.common_iv_meme_content_tab_vip)
            .apply {
                setVisibleOrInvisible(!item.isVip())//不是vip
            }
        // A new builder per bind: the image is centred inside without cropping, the placeholder is
        // centred inside too, and the default error resource shows on failure.
        ImageLoadHelp.Builder().apply {
            setCenterInside()
            setAutoCrop(false)
            setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
            setError(ImageLoadHelp.Defaults.getDefaultErrorRes())
            setHolder(ImageLoadHelp.Defaults.getPlaceholder())
        }.load(
            item.url, helper.itemView.findViewById<ImageView>(R.id.common_iv_meme_content_tab_icon)
        )
    }


}
