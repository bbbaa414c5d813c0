/*
 * Shows a mouse-style icon on a joystick button while the button has no label, and a plain circle
 * background once it has one. The chosen icon is kept in a field, so `setText`, `updateIcon` and
 * `updateWheelIcon` can run in any order. The icon methods repaint only while the label view is
 * empty, and clearing the label later brings the kept icon back.
 */
package com.mobile.commonmodule.widget.jostick

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.mobile.commonmodule.R

class JoyStickMouseButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : JoyStickButtonView(context, attrs, defStyleAttr) {

    /**
     * Drawable id of the last chosen mouse or wheel icon. It stays 0 until an icon method runs,
     * and `setBackgroundResource(0)` removes the background, so an empty label set first shows no
     * icon.
     */
    private var currentMouseRes: Int = 0

    override fun setText(text: String) {
        super.setText(text)
        if (text.isEmpty()) {
            findViewById<View>(R.id.img_bg).setBackgroundResource(currentMouseRes)
        } else {
            findViewById<View>(R.id.img_bg).setBackgroundResource(R.drawable.ic_joy_stick_circle_button_selector)
        }
    }

    fun updateIcon(left: Boolean) {
        currentMouseRes = if (left) R.drawable.ic_mouse_left_selector else R.drawable.ic_mouse_right_selector
        // Reads the label from `tv_content` itself, so a label set through the parent class keeps
        // the circle background.
        val text = findViewById<TextView>(R.id.tv_content).text
        if (text.isEmpty()) {
            findViewById<View>(R.id.img_bg).setBackgroundResource(currentMouseRes)
        }
    }

    /**
     * @param type
     * UP = 0
     * DOWN = 1
     * CENTER = 2
     */
    fun updateWheelIcon(type: Int) {
        // Any type other than UP or DOWN, CENTER included, falls to the center icon; for example,
        // 5 gives `ic_mouse_center_selector`.
        currentMouseRes = when (type) {
            MouseWheelType.UP -> R.drawable.ic_mouse_wheel_up_selector
            MouseWheelType.DOWN -> R.drawable.ic_mouse_wheel_down_selector
            else -> R.drawable.ic_mouse_center_selector
        }
        val text = findViewById<TextView>(R.id.tv_content).text
        if (text.isEmpty()) {
            findViewById<View>(R.id.img_bg).setBackgroundResource(currentMouseRes)
        }
    }

    interface MouseWheelType {
        companion object {
            const val UP = 0
            const val DOWN = 1
            const val CENTER = 2
        }
    }
}
