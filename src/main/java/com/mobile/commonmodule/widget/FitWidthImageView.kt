/*
 * Scales the drawable's height to fill the width the parent offers while keeping its aspect ratio;
 * for example, a width of 1080 and a 540×300 drawable give a height of 600.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * 高度自适应，填满宽度
 */
class FitWidthImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable = drawable
        if (drawable != null) {
            // 获取父容器给定的宽度（填满父容器）
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // 图片原始宽高
            val imageWidth = drawable.intrinsicWidth
            val imageHeight = drawable.intrinsicHeight
            // With no drawable or no positive intrinsic width, normal ImageView measuring applies;
            // otherwise the height spec is ignored.
            if (imageWidth > 0) {
                // 按比例计算高度
                val height = (width.toFloat() / imageWidth * imageHeight).toInt()
                setMeasuredDimension(width, height)
                return
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
