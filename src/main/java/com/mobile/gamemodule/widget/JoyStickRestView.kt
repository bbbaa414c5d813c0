/*
 * Lays out a nine-button joystick pad: a centre button and eight directions. Each click turns a
 * position from 0 to 8 into a direction item from GameKeyAdapterConfig and hands it to callBack.
 * isLeft decides whether the item gets the left-stick or right-stick code and which label prefix
 * it uses. It also sets the centre caption to "(L)" or "(R)".
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.utils.setDebounceClickListener
import com.mobile.commonmodule.widget.ExcludeFontPaddingTextView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.CGGamePadInputEvent
import com.mobile.gamemodule.entity.ComboItemInfo
import com.mobile.gamemodule.entity.GameKeyAdapterConfig

open class JoyStickRestView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This receives every built ComboItemInfo; while it is null, clicks still build the item,
     * which is then dropped.
     */
    var callBack: ((ComboItemInfo) -> Unit)? = null

    var isLeft = false
        set(value) {
            // Setting the value refreshes the caption right away, so the caption and isLeft stay
            // in step.
            field = value
            updateText(value)
        }

    init {
        // The layout must be inflated before the init helpers below, because they look up child
        // views with findViewById.
        inflate(context, R.layout.game_view_joy_stick_rest, this)
        iniView()
        iniData()
        initListener()
    }

    private fun iniData() {
        // The setter does not run for the default value, so this call draws the initial "(R)"
        // caption.
        updateText(isLeft)
    }

    private fun iniView() {

    }

    private fun initListener() {
        // Each button passes its fixed position index and the direction suffix used in the label;
        // the position must match that direction's entry in getJoystickDirectionName().
        findViewById<View>(R.id.game_v_jot_stick_rest_center).setDebounceClickListener {
            getComboInfo(0, "复位")
        }
        findViewById<View>(R.id.game_v_jot_stick_rest_top).setDebounceClickListener {
            getComboInfo(1, "上")
        }
        findViewById<View>(R.id.game_v_jot_stick_rest_left).setDebounceClickListener {
            getComboInfo(2, "左")
        }
        findViewById<View>(R.id.game_v_jot_stick_rest_bottom).setDebounceClickListener {
            getComboInfo(3, "下")
        }
        findViewById<View>(R.id.game_v_jot_stick_rest_right).setDebounceClickListener {
            getComboInfo(4, "右")
        }
        findViewById<View>(R.id.game_v_jot_stick_rest_left_top).setDebounceClickListener {
            getComboInfo(5, "左上")
        }
        findViewById<View>(R.id.game_v_jot_stick_rest_right_top).setDebounceClickListener {
            getComboInfo(6, "右上")
        }
        findViewById<View>(R.id.game_v_jot_stick_rest_left_bottom).setDebounceClickListener {
            getComboInfo(7, "左下")
        }
        findViewById<View>(R.id.game_v_jot_stick_rest_right_bottom).setDebounceClickListener {
            getComboInfo(8, "右下")
        }
    }

    private fun updateText(value: Boolean) {
        // Example: isLeft = true gives the caption "(L)".
        findViewById<ExcludeFontPaddingTextView>(R.id.game_v_jot_stick_rest_center_text_bottom).text = "(${(if (value) "L" else "R")})"
    }

    fun getComboInfo(position: Int, showText: String) {
        GameKeyAdapterConfig.apply {
            val text = getJoystickDirectionName().get(position)
            // A reverse lookup: the code collection is searched for the value equal to the
            // direction name, and the key at that index becomes keyIndex. This requires the name
            // to appear among the values.
            val keyIndex = getJoystickDirectionCode().keyAt(getJoystickDirectionCode().indexOfValue(text))

            val info = createDirectionItem(keyIndex)

            // The stick code replaces whatever code createDirectionItem set, so the direction
            // comes from keyIndex and the stick choice comes from isLeft.
            info.code = if (isLeft) CGGamePadInputEvent.getCgGamepadLeftStick() else CGGamePadInputEvent.getCgGamepadRightStick()
            // Example: isLeft = false with showText "上" gives "右摇杆上".
            info.showText = "${if (isLeft) "左摇杆" else "右摇杆"}${showText}"

            callBack?.invoke(info)
        }
    }
}
