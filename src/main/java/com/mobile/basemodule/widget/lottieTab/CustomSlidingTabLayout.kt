package com.mobile.basemodule.widget.lottieTab

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import com.flyco.tablayout.SlidingTabLayout

/**
 * The project's sliding tab strip over a ViewPager.
 */
open class CustomSlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlidingTabLayout(context, attrs, defStyleAttr) {

    private var enableCheck: ((Int) -> Boolean)? = null

    /** A tab click selects its page only when [check] returns true for its index. */
    fun setOnTabSelectEnableCheckListener(check: (Int) -> Boolean) {
        enableCheck = check
        guardTabClicks()
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        guardTabClicks()
    }

    private fun guardTabClicks() {
        val check = enableCheck ?: return
        val container = getChildAt(0) as? ViewGroup ?: return
        for (index in 0 until container.childCount) {
            container.getChildAt(index).setOnClickListener {
                if (index != currentTab && check(index)) setCurrentTab(index)
            }
        }
    }

    /** Background from [bgStartColor] (top) to [bgEndColor] (bottom), indicator and selected title colours. */
    fun updateTabStyle(bgStartColor: Int, bgEndColor: Int, indicatorColor: Int, selectTextColor: Int) {
        background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(bgStartColor, bgEndColor))
        setIndicatorColor(indicatorColor)
        setTextSelectColor(selectTextColor)
    }
}
