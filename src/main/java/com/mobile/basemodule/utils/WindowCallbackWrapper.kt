/*
 * Decorates a Window.Callback: each override forwards to wrapped and, when wrapped is null, falls
 * back to false for boolean calls, null for panel views and action modes, and nothing for
 * notifications. A subclass put in place of a window's callback can override one method, call
 * super to keep the wrapped behaviour, and add its own handling before or after it.
 */
package com.mobile.basemodule.utils

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

/**
 * A Window.Callback that hands every call to the wrapped callback (or does the default when there
 * is none); subclasses override the calls they add to.
 */
open class WindowCallbackWrapper(private val wrapped: Window.Callback?) : Window.Callback {
    /**
     * false reports the event as not consumed, so with no wrapped callback every dispatched input
     * event goes unhandled.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean = wrapped?.dispatchKeyEvent(event) ?: false
    override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean = wrapped?.dispatchKeyShortcutEvent(event) ?: false
    override fun dispatchTouchEvent(event: MotionEvent): Boolean = wrapped?.dispatchTouchEvent(event) ?: false
    override fun dispatchTrackballEvent(event: MotionEvent): Boolean = wrapped?.dispatchTrackballEvent(event) ?: false
    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean = wrapped?.dispatchGenericMotionEvent(event) ?: false
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean =
        wrapped?.dispatchPopulateAccessibilityEvent(event) ?: false
    /**
     * null lets the window build its default panel view.
     */
    override fun onCreatePanelView(featureId: Int): View? = wrapped?.onCreatePanelView(featureId)
    /**
     * false means no menu was created, so with no wrapped callback the panel is not shown.
     */
    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean = wrapped?.onCreatePanelMenu(featureId, menu) ?: false
    /**
     * false from onPreparePanel also keeps the panel from showing.
     */
    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean = wrapped?.onPreparePanel(featureId, view, menu) ?: false
    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean = wrapped?.onMenuOpened(featureId, menu) ?: false
    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean = wrapped?.onMenuItemSelected(featureId, item) ?: false
    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams) {
        wrapped?.onWindowAttributesChanged(attrs)
    }
    override fun onContentChanged() {
        wrapped?.onContentChanged()
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        wrapped?.onWindowFocusChanged(hasFocus)
    }
    override fun onAttachedToWindow() {
        wrapped?.onAttachedToWindow()
    }
    override fun onDetachedFromWindow() {
        wrapped?.onDetachedFromWindow()
    }
    override fun onPanelClosed(featureId: Int, menu: Menu) {
        wrapped?.onPanelClosed(featureId, menu)
    }
    /**
     * false reports that no search was started.
     */
    override fun onSearchRequested(): Boolean = wrapped?.onSearchRequested() ?: false
    override fun onSearchRequested(searchEvent: SearchEvent): Boolean = wrapped?.onSearchRequested(searchEvent) ?: false
    /**
     * null leaves starting the action mode to the window itself.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback): ActionMode? =
        wrapped?.onWindowStartingActionMode(callback)
    override fun onWindowStartingActionMode(callback: ActionMode.Callback, type: Int): ActionMode? =
        wrapped?.onWindowStartingActionMode(callback, type)
    override fun onActionModeStarted(mode: ActionMode) {
        wrapped?.onActionModeStarted(mode)
    }
    override fun onActionModeFinished(mode: ActionMode) {
        wrapped?.onActionModeFinished(mode)
    }
}
