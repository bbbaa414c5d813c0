/*
 * Binds one meme cell: an optional caption whose color and size follow customStyle, and a WebP
 * icon loaded from the item's url. customStyle is read on every bind, so changing it only affects
 * rows bound afterwards.
 */
package com.mobile.commonmodule.adapter

import android.util.TypedValue
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.CommonMemeItemEntity

class CommonMemeAdapter : BaseAdapter<CommonMemeItemEntity>(R.layout.common_item_meme_sub) {

    var customStyle: String? = null

    override fun convert(
        helper: ViewHolder,
        item: CommonMemeItemEntity
    ) {
        helper.itemView.findViewById<TextView>(R.id.common_iv_meme_sub_meme_name)
            .apply {
                // A null or empty name hides the caption; the text is still set, using an empty
                // string for null.
                setVisibleReturn(!item.name.isNullOrEmpty())
                // customStyle "1" selects color_656b70; every other value, including null, selects
                // transparent_white_30.
                setColoredText(
                    item.name ?: "",
                    ColorUtils.getColor(if (customStyle == "1") R.color.color_656b70 else R.color.transparent_white_30)
                )
                // The size is converted to pixels and applied in px units, so no further scaling
                // happens; style "3" uses 10 dp and every other style 12 dp.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (if (customStyle == "3") 10 else 12).dpIntToPxFloat()
                )
            }
        helper.itemView.findViewById<SimpleDraweeView>(R.id.common_iv_meme_sub_meme_icon)
            .run {
                // result is null when url is null. An empty URL skips loading, but the icon
                // is still made visible.
                val result = item.url?.let { url ->
                    if (url.isNullOrEmpty().not()) {
                        ImageLoadHelp.Builder().loadWebp(this, url, true)
                    }
                    setVisibleReturn(true)
                }
                if (result == null) {
                    //url为null 无图片数据！
                    setVisibleOrInvisible(false)
                }
            }
    }


}
