/*
 * Adapts FloatingView's listener to BaseGamePlayingActivity: it keeps no state and hands each
 * callback straight to the activity.
 */
package com.mobile.gamemodule.ui

import android.view.View
import com.mobile.commonmodule.widget.FloatingView

/**
 * 游戏页悬浮图标的点击：固定的菜单按钮打开游戏菜单，福袋（14）打开福袋，关闭即返回。
 */
internal class GamePlayingFloatingListener(private val activity: BaseGamePlayingActivity) :
    FloatingView.OnFloatingViewListener {

    /**
     * Both flags are ignored, so every close takes the activity's normal back path.
     */
    override fun onBack(onlyFinish: Boolean, backTo870: Boolean) {
        activity.onBackPressed()
    }

    override fun onMenuClicked(menu: FloatingView.MenuItem, v: View) {
        if (menu.menuId == 14) activity.showLuckyBag()
    }

    override fun onFixedMenuClicked(v: View) {
        activity.mMenuDialog.show()
    }
}
