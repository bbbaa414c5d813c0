package com.mobile.commonmodule.widget.gamefloatingmenu

import android.app.Activity
import android.graphics.Rect
import android.view.View
import com.mobile.commonmodule.widget.FloatingView

/**
 * Where and how a FloatingView's icon and menu stand: the icon is dragged, settles against the
 * nearer side of the area it may show in, half-hides against that side after a while, and the
 * menu opens on the icon's row from the same side. The subclasses put the views on the screen.
 */
abstract class FloatingAction(protected val floatingView: FloatingView) {

    protected val icon: View get() = floatingView.mIcon
    protected val menu: View get() = floatingView.mMenu

    /** The icon's top-left corner, in screen coordinates. */
    protected var x = 0
    protected var y = -1
    protected var onLeft = floatingView.showInLeft
    private var iconMarginTop = 0
    private var restrictedView: View? = null
    private var startX = 0
    private var startY = 0
    private var downRawX = 0f
    private var downRawY = 0f

    /** Puts the icon (and the menu, when shown) at x, y. */
    protected abstract fun applyPosition()

    abstract fun show(activity: Activity)

    abstract fun release(destroy: Boolean)

    /** The rectangle the icon stays in: the view's area, narrowed to the restricted view. */
    protected fun area(): Rect {
        val rect = Rect(floatingView.showInRect)
        restrictedView?.takeIf { it.isAttachedToWindow && it.width > 0 }?.let {
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            rect.intersect(location[0], location[1], location[0] + it.width, location[1] + it.height)
        }
        return rect
    }

    /** The first position: on its side, at the margin asked for or a third down. */
    fun prepare() {
        val area = area()
        if (y < 0) y = area.top + if (iconMarginTop > 0) iconMarginTop else area.height() / 3
        x = if (onLeft) area.left else area.right - icon.width
    }

    /** Snaps the icon to the nearer side and keeps it inside the area. */
    fun settle() {
        val area = area()
        onLeft = floatingView.isInLeft(x)
        x = if (onLeft) area.left else area.right - icon.width
        y = y.coerceIn(area.top, maxOf(area.top, area.bottom - icon.height))
        applyPosition()
        floatingView.updateIcon(onLeft)
        floatingView.refreshMenu(onLeft)
        floatingView.hideIconDelay()
    }

    fun touchDown(x: Float, y: Float, rawX: Float, rawY: Float) {
        reset()
        startX = this.x
        startY = this.y
        downRawX = rawX
        downRawY = rawY
    }

    fun drag(x: Float, y: Float, rawX: Float, rawY: Float) {
        this.x = startX + (rawX - downRawX).toInt()
        this.y = startY + (rawY - downRawY).toInt()
        applyPosition()
    }

    /** Half-hides the icon against its side, unless the menu is open. */
    fun hide() {
        if (menu.visibility == View.VISIBLE) return
        icon.translationX = (if (onLeft) -icon.width else icon.width) / 2f
    }

    /** Shows the whole icon again. */
    fun reset() {
        icon.translationX = 0f
    }

    fun moveToRaw() {
        onLeft = floatingView.showInLeft
        y = -1
        prepare()
        settle()
    }

    fun setMenuShown(show: Boolean) {
        if (show) reset()
        applyPosition()
    }

    fun setInLeft(isInLeft: Boolean) {
        onLeft = isInLeft
    }

    fun setIconMarginTop(marginTop: Int) {
        iconMarginTop = marginTop
        y = area().top + marginTop
        applyPosition()
    }

    fun setRestrictedView(view: View) {
        restrictedView = view
    }

    open fun onLayoutChanged(v: View?, rect: Rect) {}

    /** The menu's left edge: against the icon's side. */
    protected fun menuX(): Int {
        val area = area()
        return if (onLeft) area.left else area.right - floatingView.menuWidth()
    }
}
