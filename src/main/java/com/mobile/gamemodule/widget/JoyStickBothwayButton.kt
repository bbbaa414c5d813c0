/*
 * A touch button split at half its height that reports one of two bound codes, plus a down or up
 * action, to a callback. On ACTION_DOWN, onTouchEvent picks the code from the touch y and stores
 * it in pressedCode. On release it reports that same code, even if the finger has moved to the
 * other half.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import com.mobile.gamemodule.R

/**
 * 双向按键：上半按下发第一个键码，下半按下发第二个，抬起时发按下的那个键码
 */
class JoyStickBothwayButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val label = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }
    private var codes: Pair<Int?, Int?> = Pair(null, null)
    private var callback: ((Int?, Int) -> Unit)? = null
    /**
     * Null between presses; it is also null while pressed if the chosen half has no bound code,
     * and the callback still receives that null.
     */
    private var pressedCode: Int? = null

    init {
        setBackgroundResource(R.drawable.ic_joy_stick_rectangle_button_selector)
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun bindCode(codes: Pair<Int?, Int?>) {
        this.codes = codes
    }

    fun setCallback(callback: ((Int?, Int) -> Unit)?) {
        this.callback = callback
    }

    fun setText(text: String) {
        label.text = text
    }

    fun setTextSize(size: Int) {
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Example: with height 100, a touch at y = 30 is above the midline of 50, so
                // codes.first is used.
                pressedCode = if (event.y < height / 2f) codes.first else codes.second
                isPressed = true
                callback?.invoke(pressedCode, MotionEvent.ACTION_DOWN)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                // ACTION_CANCEL is reported as ACTION_UP as well.
                callback?.invoke(pressedCode, MotionEvent.ACTION_UP)
                pressedCode = null
            }
        }
        return true
    }
}
