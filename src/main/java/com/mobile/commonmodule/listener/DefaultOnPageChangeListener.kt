package com.mobile.commonmodule.listener

import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager listener whose callbacks do nothing, so a caller overrides only the ones it needs.
 */
open class DefaultOnPageChangeListener : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
