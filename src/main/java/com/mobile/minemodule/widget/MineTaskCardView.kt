package com.mobile.minemodule.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.minemodule.databinding.MineViewTaskCardBinding

/**
 * 任务页卡片：终身卡、广告、月度福利
 */
class MineTaskCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = MineViewTaskCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The subtitle line shows only in the dark (three-card) style; otherwise the title stands alone.
     */
    fun setData(
        show: Boolean,
        bgStartColor: Int,
        bgEndColor: Int,
        iconRes: Int,
        marginTop: Int,
        title: String,
        titleColor: Int,
        isDarkTheme: Boolean,
        titleSize: Int,
        subtitle: String,
        subtitleColor: Int,
        cardHeight: Int,
        cardWidth: Int
    ) {
        setVisibleReturn(show)
        layoutParams?.let {
            it.width = cardWidth
            it.height = cardHeight
            layoutParams = it
        }
        background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(bgStartColor, bgEndColor)
        ).apply { cornerRadius = dpIntToPx(10).toFloat() }
        binding.mineTaskCardIcon.setImageResource(iconRes)
        binding.mineTaskCardTopText.text = title
        binding.mineTaskCardTopText.setTextColor(titleColor)
        binding.mineTaskCardTopText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
        (binding.mineTaskCardTopText.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = marginTop
            binding.mineTaskCardTopText.layoutParams = it
        }
        binding.mineTaskCardBottomText.text = subtitle
        binding.mineTaskCardBottomText.setTextColor(subtitleColor)
        binding.mineTaskCardBottomText.setVisibleReturn(isDarkTheme && subtitle.isNotEmpty())
    }
}
