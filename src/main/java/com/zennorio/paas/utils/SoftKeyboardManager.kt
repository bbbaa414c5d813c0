/*
 * Adds a 1x1 transparent EditText to the content view to receive soft keyboard input, and watches
 * global layout of the decor view. Keyboard visibility is inferred from the gap between the decor
 * view height and the bottom of the visible frame. Show and hide fire only when that state
 * changes. release removes the layout listener and the input view that init adds.
 */
package com.zennorio.paas.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 云端请求输入时弹出本机软键盘：软键盘输入到一个不可见的输入框，按键交给监听；
 * 按窗口可见区域的变化判断软键盘的弹出与收起，弹出时把键盘占屏幕高度的比例交给调用方
 */
class SoftKeyboardManager(private val activity: Activity, private val contentView: ViewGroup) {

    interface OnSoftKeyboardListener {
        fun onShow()
        fun onHide()
        fun onKeyEvent(keyEvent: KeyEvent)
    }

    private var listener: OnSoftKeyboardListener? = null
    private var heightListener: ((Float) -> Unit)? = null
    private var shown = false
    private val decorView: View = activity.window.decorView
    private val inputView = EditText(activity).apply {
        alpha = 0f
        // Returning true consumes each key event that reaches the view after it is passed on, so
        // default key handling is skipped.
        setOnKeyListener { _, _, event ->
            listener?.onKeyEvent(event)
            true
        }
    }

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val frame = Rect()
        decorView.getWindowVisibleDisplayFrame(frame)
        val height = decorView.height
        val keyboard = height - frame.bottom
        // The keyboard counts as shown when it covers more than a fifth of the window. For
        // example, with height 2000 and frame bottom 1200 the gap of 800 exceeds 400, and the
        // ratio reported is 0.4.
        val visible = height > 0 && keyboard > height / 5
        if (visible && !shown) {
            shown = true
            listener?.onShow()
            heightListener?.invoke(keyboard.toFloat() / height)
        } else if (!visible && shown) {
            shown = false
            listener?.onHide()
        }
    }

    init {
        contentView.addView(inputView, ViewGroup.LayoutParams(1, 1))
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun setOnSoftKeyboardListener(listener: OnSoftKeyboardListener?) {
        this.listener = listener
    }

    /**
     * The height callback is stored for the next show transition; if the keyboard is already
     * shown, it is not called until the keyboard hides and shows again.
     */
    fun showSoftKeyboard(inputType: Int, imeOptions: Int, listener: ((Float) -> Unit)?) {
        heightListener = listener
        inputView.inputType = inputType
        inputView.imeOptions = imeOptions
        // Focus moves to the hidden view first, so the soft input is shown for it.
        inputView.requestFocus()
        imm().showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftKeyboard() {
        imm().hideSoftInputFromWindow(inputView.windowToken, 0)
    }

    fun release() {
        hideSoftKeyboard()
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        contentView.removeView(inputView)
        listener = null
        heightListener = null
    }

    private fun imm() = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
