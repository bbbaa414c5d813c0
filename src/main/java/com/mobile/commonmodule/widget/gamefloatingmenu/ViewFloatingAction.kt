/*
 * Hosts the icon and menu inside the decor view of the activity passed to show(), turning the
 * screen coordinates kept by FloatingAction into decor-local positions.
 */
package com.mobile.commonmodule.widget.gamefloatingmenu

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.commonmodule.widget.FloatingView

/**
 * The icon and menu as children of the activity's decor view.
 */
class ViewFloatingAction(floatingView: FloatingView) : FloatingAction(floatingView) {

    private var host: ViewGroup? = null

    override fun show(activity: Activity) {
        val decor = activity.window.decorView as? ViewGroup ?: return
        // Views move only when the activity changes; for the same decor only the position is
        // refreshed.
        if (host !== decor) {
            icon.removeFromParent()
            menu.removeFromParent()
            decor.addView(icon, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            decor.addView(menu, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            menu.visibility = View.GONE
            host = decor
        }
        prepare()
        applyPosition()
    }

    override fun applyPosition() {
        val origin = IntArray(2)
        host?.getLocationOnScreen(origin)
        // The decor's screen origin is subtracted: with the decor at (0, 80), screen y 300 becomes
        // 220.
        icon.x = (x - origin[0]).toFloat()
        icon.y = (y - origin[1]).toFloat()
        menu.x = (menuX() - origin[0]).toFloat()
        menu.y = icon.y
    }

    override fun release(destroy: Boolean) {
        // Without destroy the views stay where they are.
        if (destroy) {
            icon.removeFromParent()
            menu.removeFromParent()
            host = null
        }
    }
}
