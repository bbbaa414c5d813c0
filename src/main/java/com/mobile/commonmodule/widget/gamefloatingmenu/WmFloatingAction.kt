/*
 * Adds the icon and menu as application panels through the activity's WindowManager and keeps
 * their positions in two LayoutParams. show() removes them from the earlier window manager and
 * adds them to the new one. applyPosition copies x/y into the params and pushes them only to views
 * that are attached.
 */
package com.mobile.commonmodule.widget.gamefloatingmenu

import android.app.Activity
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.mobile.commonmodule.widget.FloatingView

/**
 * The icon and menu as panels of the activity's window, through its window manager, so they
 * stand over whatever the activity shows; they move to each activity the view is attached to.
 */
class WmFloatingAction(floatingView: FloatingView) : FloatingAction(floatingView) {

    private var windowManager: WindowManager? = null
    private val iconParams = params()
    private val menuParams = params()

    /**
     * Not focusable, so keys and the soft keyboard stay with the activity; top-start gravity makes
     * x and y offsets from the top-left corner.
     */
    private fun params() = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.TOP or Gravity.START }

    override fun show(activity: Activity) {
        // Adding a view a window manager already holds throws, so the old panels go first.
        removeViews()
        windowManager = activity.windowManager
        menu.visibility = View.GONE
        prepare()
        setParams()
        windowManager?.addView(icon, iconParams)
        windowManager?.addView(menu, menuParams)
    }

    private fun setParams() {
        iconParams.x = x
        iconParams.y = y
        menuParams.x = menuX()
        menuParams.y = y
    }

    override fun applyPosition() {
        setParams()
        val wm = windowManager ?: return
        // Before show() or after release() only the params change.
        if (icon.isAttachedToWindow) wm.updateViewLayout(icon, iconParams)
        if (menu.isAttachedToWindow) wm.updateViewLayout(menu, menuParams)
    }

    private fun removeViews() {
        val wm = windowManager ?: return
        if (icon.parent != null) wm.removeViewImmediate(icon)
        if (menu.parent != null) wm.removeViewImmediate(menu)
    }

    override fun release(destroy: Boolean) {
        removeViews()
        // destroy is not checked: either way the panels are removed.
        windowManager = null
    }
}
