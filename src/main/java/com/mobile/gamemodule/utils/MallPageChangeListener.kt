/*
 * Enables the banner's left and right arrows only when a page exists in that direction, finding
 * them in the manager's current view on every scroll callback.
 */
package com.mobile.gamemodule.utils

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameMallBannerEntity

internal class MallPageChangeListener(
    private val manager: GameMallManager,
    private val transformData: List<GameMallBannerEntity>,
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * With three banners, position 0 disables left and position 2 disables right; one banner
     * disables both. A null current view changes nothing.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        manager.currentView()?.findViewById<ImageView>(R.id.game_iv_mall_left)?.isEnabled =
            position != 0
        manager.currentView()?.findViewById<ImageView>(R.id.game_iv_mall_right)?.isEnabled =
            position != transformData.size - 1
    }

    override fun onPageSelected(position: Int) {
    }
}
