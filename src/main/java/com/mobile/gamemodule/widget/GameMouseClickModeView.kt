/*
 * A text button that flips between two states on each switch call and shows the matching label and
 * selected background.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.mobile.gamemodule.R

/**
 * 触屏点击的鼠标键切换：选中时点击按右键，未选中时按左键
 */
class GameMouseClickModeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Starts as false; only switch changes it, and refresh keeps isSelected and the text in step.
     */
    var checked = false
        private set

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundResource(R.drawable.ic_joy_stick_rectangle_button_selector)
        refresh()
    }

    fun switch() {
        checked = !checked
        refresh()
    }

    private fun refresh() {
        isSelected = checked
        setText(if (checked) R.string.game_mouse_click_mode_right else R.string.game_mouse_click_mode_left)
    }
}
