/*
 * A tag label that hides when the item's text is null or empty and otherwise shows that text over
 * a gradient built from the item's two colour strings.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.entity.GameTypeCommonSubItem

/**
 * 首页分类卡片上的角标：文字取自 tagText，底色为 tagStartColor 到 tagEndColor 的渐变
 */
class GameTypeTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RadiusTextView(context, attrs, defStyleAttr) {

    fun setData(item: GameTypeCommonSubItem?) {
        val tag = item?.tagText
        visibility = if (tag.isNullOrEmpty()) GONE else VISIBLE
        text = tag
        val start = item?.tagStartColor
        val end = item?.tagEndColor
        // One colour alone fills both ends; with neither, the gradient is left as it is.
        val from = if (!TextUtils.isEmpty(start)) start else end
        val to = if (!TextUtils.isEmpty(end)) end else start
        if (!TextUtils.isEmpty(from)) {
            // Example: start "#ff0000" with no end gives from = to = "#ff0000", so the fill is
            // flat.
            delegate.setGradientColors(
                StringFormatUtils.getParseColor(from, "#ffffff"),
                StringFormatUtils.getParseColor(to, "#ffffff")
            )
        }
    }
}
