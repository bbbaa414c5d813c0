package com.mobile.minemodule.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.minemodule.databinding.MineViewMineIndexCardBinding

/**
 * 我的页活动卡片：月度福利、积分兑换、竞拍
 */
class MineIndexCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = MineViewMineIndexCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only one card showing gets the wide style: the subtitle sits beside the title with a point.
     * With more cards the subtitle moves under the title.
     */
    fun setData(
        sublabel: String,
        showAnimate: Boolean,
        itemWidth: Int,
        titleColor: Int,
        subtitleColor: Int,
        titleIconRes: Int,
        labelBgColor: Int,
        labelContentColor: Int,
        label: String,
        subtitle: String,
        labelBgEndColor: Int,
        labelBgStartColor: Int,
    ) {
        layoutParams?.let {
            it.width = itemWidth
            layoutParams = it
        }
        background = GradientDrawable().apply {
            cornerRadius = dpIntToPx(10).toFloat()
            setColor(labelBgColor)
        }
        binding.mineIvMineCardIcon.setImageResource(titleIconRes)
        binding.mineTvMineCardTitle.text = label
        binding.mineTvMineCardTitle.setTextColor(titleColor)

        binding.mineTvMineCardSubtitle.text = subtitle
        binding.mineTvMineCardSubtitle.setTextColor(subtitleColor)
        binding.mineTvMineCardBottomSubtitle.text = subtitle
        binding.mineTvMineCardBottomSubtitle.setTextColor(subtitleColor)
        binding.mineTvMineCardSubtitle.setVisibleReturn(showAnimate)
        binding.mineIvMineCardSubtitlePoint.setVisibleReturn(showAnimate)
        binding.mineTvMineCardBottomSubtitle.setVisibleReturn(!showAnimate)

        binding.mineTvMineCardTopTap.text = sublabel
        binding.mineTvMineCardTopTap.setTextColor(labelContentColor)
        binding.mineTvMineCardTopTap.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(labelBgStartColor, labelBgEndColor)
        ).apply { cornerRadius = dpIntToPx(8).toFloat() }
        binding.mineTvMineCardTopTap.setVisibleReturn(sublabel.isNotEmpty())
    }
}
