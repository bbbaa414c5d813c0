package com.mobile.gamemodule.widget

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.utils.getParentGroup
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusEditText
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameKeyAdapterConfig
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

/**
 * This is the editing panel for one key layout entry. Every control is looked up by id with
 * null-safe calls, so controls absent from the inflated layout are skipped.
 */
class GameKeyEditView : ConstraintLayout, View.OnClickListener, SeekBar.OnSeekBarChangeListener,
    TextWatcher {

    /**
     * Only a MultiControllerSwitchView preview is updated from here.
     */
    private var displayView: View? = null

    /**
     * This flag selects refreshKeyButton over refreshButton for types 0, 4, 13 and 14.
     */
    private var keyboardMode: Boolean = false

    /**
     * initData reads this field, so it must be set before the controls are filled.
     */
    var info: GameKeyAdapterInfo? = null

    // Fills the key-editing controls (sliders, checkboxes, radio groups and text fields) from the current key info.
    @SuppressLint("SetTextI18n")
    private fun initData() {
        // A null info or an unlisted key type skips every branch, so only the request-version
        // field below is touched.
        when (info?.keyType) {
            98,
            99 -> {
                val sizeList = GameKeyAdapterConfig.getDirectionSize()
                val index = sizeList.indexOf(info?.keyInfo?.size)
                // Slider progress is an index into the size list, not the size itself. A size that
                // is null or not in the list falls back to index 2.
                findViewById<SeekBar>(R.id.sb_size)?.progress = if (index != -1) index else 2
                // The preview reads the progress back from the SeekBar and adds 1, so it shows a
                // 1-based step. For example, index 0 shows "1", and the fallback index 2 shows
                // "3". If the SeekBar is absent, the preview still shows "3".
                findViewById<TextView>(R.id.tv_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_size)?.progress ?: 2) + 1).toString()
                // Type 98 always uses the keyboard-key refresh and type 99 the plain one,
                // regardless of keyboardMode.
                if (info?.keyType == 98) {
                    refreshKeyButton()
                } else {
                    refreshButton()
                }
            }
            2,
            5 -> {
                //初始化方向键
                val directionKey = info?.keyInfo?.directionKeyList?.get(0)
                loadDirectionKey(directionKey)

                val sizeList = GameKeyAdapterConfig.getDirectionSize()
                val index = sizeList.indexOf(info?.keyInfo?.size)
                findViewById<SeekBar>(R.id.sb_size)?.progress = if (index != -1) index else 2
                findViewById<TextView>(R.id.tv_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_size)?.progress ?: 2) + 1).toString()

                // Bias is stored as a raw progress value, not a list index. A missing key gives
                // 20, so the preview shows "21".
                val bias = directionKey?.bias ?: 20
                findViewById<SeekBar>(R.id.sb_text_bias)?.progress = bias
                findViewById<TextView>(R.id.tv_text_bias_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_text_bias)?.progress ?: 20) + 1).toString()

                findViewById<CheckBox>(R.id.check_direction)?.isChecked = info?.enableCornerTouch == true
                // The corner-touch UI option is only offered while corner touch itself is enabled.
                findViewById<CheckBox>(R.id.check_direction_ui)?.setVisibleReturn(info?.enableCornerTouch == true)
                findViewById<CheckBox>(R.id.check_direction_ui)?.isChecked = info?.enableCornerTouchUI == true

                // A null flag counts as off.
                val isSwitchJoystick = info?.enableDirection2Joystick ?: false
                findViewById<CheckBox>(R.id.cb_direction_to_joystick)?.isChecked = isSwitchJoystick
                // When the direction key is mapped to the joystick, the key-code picker is hidden.
                // The row holding tv_code is hidden with it, so no key code can be chosen.
                findViewById<Spinner>(R.id.spinner_direction)?.setVisibleReturn(!isSwitchJoystick)

                findViewById<TextView>(R.id.tv_code)?.let {
                    val parent = it.getParentGroup()
                    parent?.setVisibleReturn(!isSwitchJoystick)
                }
            }
            6,
            7,
            10 -> {
                findViewById<CheckBox>(R.id.cb_repeat_click)?.isChecked = info?.enableRepeatClick == true
                findViewById<CheckBox>(R.id.check_touch_lock)?.isChecked = info?.enableTouchLock == true
                findViewById<CheckBox>(R.id.cb_mouse_wheel_up)?.isChecked = info?.mouseWheelUp == true
                findViewById<CheckBox>(R.id.check_view_comovement)?.isChecked = info?.viewComovement == true

                val index = GameKeyAdapterConfig.getTextSize().indexOf(info?.keyInfo?.textSize)
                findViewById<SeekBar>(R.id.sb_text_size)?.progress = if (index != -1) index else 2
                findViewById<TextView>(R.id.tv_text_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_text_size)?.progress ?: 2) + 1).toString()

                // Button-type keys index into the button size list, while types 2, 5, 98 and 99
                // index into the direction size list. The same SeekBar therefore maps to different
                // sizes per type.
                val sizeList = GameKeyAdapterConfig.getButtonSize()
                val index1 = sizeList.indexOf(info?.keyInfo?.size)
                findViewById<SeekBar>(R.id.sb_size)?.progress =
                    if (index1 != -1) index1 else 2
                findViewById<TextView>(R.id.tv_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_size)?.progress ?: 2) + 1).toString()

                findViewById<RadiusEditText>(R.id.edt_word)?.let {
                    it.setText(info?.keyInfo?.word ?: "")
                }
                findViewById<CheckBox>(R.id.cb_check_center)?.isChecked =
                    info?.keyInfo?.enableMouseCenterSwipe == true
                val resId: Int
                // The captions of children 0 and 1 are rewritten in both branches. This means the
                // group never depends on its layout captions, and type 10 alternates with types 6
                // and 7 cleanly. Only type 10 shows the third child.
                if (info?.keyType == 10) {
                    findViewById<RadioGroup>(R.id.rg_mouse)
                        ?.getChildAt(2)
                        ?.setVisibleReturn(true)
                    findViewById<RadioGroup>(R.id.rg_mouse)
                        ?.getChildAt(0)
                        ?.let {
                            if (it is RadioButton) {
                                it.text = "滚轮上"
                            }
                        }
                    findViewById<RadioGroup>(R.id.rg_mouse)
                        ?.getChildAt(1)
                        ?.let {
                            if (it is RadioButton) {
                                it.text = "滚轮下"
                            }
                        }
                    findViewById<RadioGroup>(R.id.rg_mouse)
                        ?.getChildAt(2)
                        ?.let {
                            if (it is RadioButton) {
                                it.text = "中键"
                            }
                        }
                    // mouseWheelType picks the radio child by position: 0 is wheel up, 1 is wheel
                    // down, 2 is middle button, and null counts as 0. A position with no child
                    // yields id 0, which this group has no button for.
                    resId = findViewById<RadioGroup>(R.id.rg_mouse)
                        ?.getChildAt(info?.keyInfo?.mouseWheelType ?: 0)?.id ?: 0
                } else {
                    findViewById<RadioGroup>(R.id.rg_mouse)
                        ?.getChildAt(0)
                        ?.let {
                            if (it is RadioButton) {
                                it.text = "左键"
                            }
                        }
                    findViewById<RadioGroup>(R.id.rg_mouse)
                        ?.getChildAt(1)
                        ?.let {
                            if (it is RadioButton) {
                                it.text = "右键"
                            }
                        }
                    findViewById<RadioGroup>(R.id.rg_mouse)
                        ?.getChildAt(2)
                        ?.setVisibleReturn(false)
                    // A null or false leftMouse selects the right-button child.
                    resId = findViewById<RadioGroup>(R.id.rg_mouse)
                        ?.getChildAt(if (info?.keyInfo?.leftMouse == true) 0 else 1)?.id ?: 0
                }
                findViewById<RadioGroup>(R.id.rg_mouse)?.check(resId)
                // Rotation is shown as stored, with no +1, unlike the indexed sliders.
                findViewById<SeekBar>(R.id.sb_rotation_size)?.progress = info?.keyInfo?.rotation ?: 0
                findViewById<TextView>(R.id.tv_rotation_size_preview)?.text =
                    (info?.keyInfo?.rotation ?: 0).toString()
            }
            0,
            4,
            13,
            14 -> {
                findViewById<CheckBox>(R.id.cb_repeat_click)?.isChecked = info?.enableRepeatClick == true
                findViewById<CheckBox>(R.id.check_touch_lock)?.isChecked = info?.enableTouchLock == true
                findViewById<CheckBox>(R.id.check_view_comovement)?.isChecked = info?.viewComovement == true

                // The refresh chosen for these types follows keyboardMode rather than the key
                // type.
                if (keyboardMode) {
                    refreshKeyButton()
                } else {
                    refreshButton()
                }
                findViewById<Spinner>(R.id.spinner_icon)?.let {
                    // Icons are 1-based while spinner positions are 0-based. A null icon is
                    // treated as 1 and selects position 0.
                    it.setSelection((info?.keyInfo?.icon ?: 1) - 1)
                }

                val index = GameKeyAdapterConfig.getTextSize().indexOf(info?.keyInfo?.textSize)
                findViewById<SeekBar>(R.id.sb_text_size)?.progress = if (index != -1) index else 2
                findViewById<TextView>(R.id.tv_text_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_text_size)?.progress ?: 2) + 1).toString()

                val buttonSizeList = GameKeyAdapterConfig.getButtonSize()
                val index1 = buttonSizeList.indexOf(info?.keyInfo?.size)
                findViewById<SeekBar>(R.id.sb_size)?.progress =
                    if (index1 != -1) index1 else 2
                findViewById<TextView>(R.id.tv_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_size)?.progress ?: 2) + 1).toString()

                findViewById<RadiusEditText>(R.id.edt_word)?.let {
                    it.setText(info?.keyInfo?.word ?: "")
                }

                findViewById<SeekBar>(R.id.sb_rotation_size)?.progress = info?.keyInfo?.rotation ?: 0
                findViewById<TextView>(R.id.tv_rotation_size_preview)?.text =
                    (info?.keyInfo?.rotation ?: 0).toString()
            }
            12 -> {
                findViewById<SeekBar>(R.id.sb_switch_size)?.progress =
                    GameKeyAdapterConfig.getSwitchSize().indexOf(info?.keyInfo?.size).run {
                        if (this != -1) this else 2
                    }
                findViewById<TextView>(R.id.tv_switch_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_switch_size)?.progress ?: 2) + 1).toString()
            }
            9 -> {
                val index =
                    GameKeyAdapterConfig.getBothWaySize().indexOf(info?.keyInfo?.size)
                findViewById<SeekBar>(R.id.sb_bothway_size)?.progress =
                    if (index != -1) index else 2
                findViewById<TextView>(R.id.tv_bothway_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_bothway_size)?.progress ?: 2) + 1).toString()

                findViewById<SeekBar>(R.id.sb_bothway_text_size)?.progress =
                    GameKeyAdapterConfig.getTextSize().indexOf(info?.keyInfo?.textSize).run {
                        if (this != -1) this else 2
                    }
                findViewById<TextView>(R.id.tv_bothway_text_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_bothway_text_size)?.progress ?: 2) + 1).toString()
                findViewById<TextView>(R.id.tv_bothway_left_code)?.text =
                    getDirectionKey(0)?.code.run {
                        // Missing left and right keys are shown as KEYCODE_A and KEYCODE_D, which
                        // are only display defaults. This line does not write them back into info.
                        KeyEvent.keyCodeToString(this ?: KeyEvent.KEYCODE_A)
                    }
                findViewById<TextView>(R.id.tv_bothway_right_code)?.text =
                    getDirectionKey(1)?.code.run {
                        KeyEvent.keyCodeToString(this ?: KeyEvent.KEYCODE_D)
                    }
                findViewById<RadiusEditText>(R.id.edt_bothway_word)?.let {
                    it.setText(info?.keyInfo?.word ?: "")
                }
            }
            1 -> {
                val index =
                    GameKeyAdapterConfig.getJoystickSize()
                        .indexOf(info?.keyInfo?.size)
                findViewById<SeekBar>(R.id.sb_stick_size)?.progress =
                    if (index != -1) index else 2
                findViewById<TextView>(R.id.tv_stick_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_stick_size)?.progress ?: 2) + 1).toString()

                val indexCircle =
                    GameKeyAdapterConfig.getJoystickCircleSize().indexOf(info?.keyInfo?.circleSize)
                findViewById<SeekBar>(R.id.sb_stick_circle_size)?.progress =
                    if (indexCircle != -1) indexCircle else 2
                findViewById<TextView>(R.id.tv_stick_circle_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_stick_circle_size)?.progress ?: 2) + 1).toString()
                findViewById<RadioGroup>(R.id.rg_stick)?.check(
                    if (info?.keyInfo?.leftJoystickView == true) {
                        R.id.rb_stick_left
                    } else {
                        R.id.rb_stick_right
                    }
                )
                findViewById<RadioGroup>(R.id.rg_indicator)?.check(
                    if (info?.keyInfo?.showPointer == true) {
                        R.id.rb_indicator_show
                    } else {
                        R.id.rb_indicator_hide
                    }
                )
                val isDirectionStick = info?.enableDirectionStick == true
                findViewById<CheckBox>(R.id.cb_stick_direction)?.isChecked = isDirectionStick
                findViewById<CheckBox>(R.id.cb_stick_direction_corner)?.isChecked = info?.enableCornerTouch == true

                findViewById<CheckBox>(R.id.cb_stick_mouse)?.isChecked = info?.keyInfo?.enableStickMapMouse == true
                findViewById<CheckBox>(R.id.cb_stick_mouse_snapshot)?.isChecked = info?.keyInfo?.enableStickSupportSnapShot == true
                findViewById<CheckBox>(R.id.cb_stick_mouse_touch)?.isChecked = info?.keyInfo?.enableStickSupportTouch == true

                //初始化方向
                val directionKey = getDirectionKey()
                // The stick direction picker always starts at its first entry, whatever the stored
                // key.
                findViewById<Spinner>(R.id.spinner_stick_direction)?.setSelection(0)
                findViewById<RadiusTextView>(R.id.tv_stick_direction)?.text =
                    KeyEvent.keyCodeToString(directionKey?.code ?: KeyEvent.KEYCODE_F1)
                findViewById<RadiusEditText>(R.id.edt_stick_direction)?.setText(directionKey?.word ?: "")

                findViewById<RadiusEditText>(R.id.edt_joystick_word)?.let {
                    it.setText(info?.keyInfo?.word)
                }
            }
            11 -> {
                // Falls back to the two-player layout when there are no extra words or no count selector
                info?.keyInfo?.extendWord?.let { extendWord ->
                    val list = ArrayList<String>()
                    list.addAll(extendWord)

                    // The on/off fields keep their current text unless at least two words exist.
                    if (list.size >= 2) {
                        findViewById<RadiusEditText>(R.id.edt_switch_on)?.setText(list[0])
                        findViewById<RadiusEditText>(R.id.edt_switch_off)?.setText(list[1])
                    }

                    findViewById<RadioGroup>(R.id.rg_controller_count)?.let {
                        // The player count follows the list length. For example, 3 entries select
                        // three players and 4 select four. Any other length, including 0, 1, 2 or
                        // 5, selects two players, and the extra entries are not shown.
                        val resId = when (list.size) {
                            3 -> {
                                findViewById<RadiusEditText>(R.id.edt_3p)?.setText(list[2])
                                R.id.rb_count_3
                            }
                            4 -> {
                                findViewById<RadiusEditText>(R.id.edt_3p)?.setText(list[2])
                                findViewById<RadiusEditText>(R.id.edt_4p)?.setText(list[3])
                                R.id.rb_count_4
                            }
                            else -> R.id.rb_count_2
                        }
                        it.check(resId)
                    }
                } ?: run {
                    // Here the single-switch fields are the source. word fills the "on" slot and
                    // wordExtra the "off" slot, and the preview is rebuilt with exactly two slots.
                    findViewById<RadiusEditText>(R.id.edt_3p)?.setVisibleReturn(false)
                    findViewById<RadiusEditText>(R.id.edt_4p)?.setVisibleReturn(false)
                    findViewById<RadiusEditText>(R.id.edt_switch_off)?.setText(info?.keyInfo?.wordExtra)
                    findViewById<RadiusEditText>(R.id.edt_switch_on)?.setText(info?.keyInfo?.word)
                    (displayView as? MultiControllerSwitchView)?.run {
                        refreshView(2)
                    }
                    (displayView as? MultiControllerSwitchView)?.setText(
                        0,
                        info?.keyInfo?.word ?: ""
                    )
                    (displayView as? MultiControllerSwitchView)?.setText(
                        1,
                        info?.keyInfo?.wordExtra ?: ""
                    )
                    findViewById<RadioGroup>(R.id.rg_controller_count)?.check(R.id.rb_count_2)
                }

                val index = GameKeyAdapterConfig.getTextSize().indexOf(info?.keyInfo?.textSize)
                // This is the same fallback to index 2, written with the test inverted.
                findViewById<SeekBar>(R.id.sb_switch_text_size)?.progress = if (index == -1) 2 else index
                findViewById<TextView>(R.id.tv_switch_text_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_switch_text_size)?.progress ?: 2) + 1).toString()

                val sizeIndex = GameKeyAdapterConfig.getSwitchSize().indexOf(info?.keyInfo?.size)
                findViewById<SeekBar>(R.id.sb_switch_size)?.progress = if (sizeIndex != -1) sizeIndex else 2
                findViewById<TextView>(R.id.tv_switch_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_switch_size)?.progress ?: 2) + 1).toString()
            }
            8 -> {
                findViewById<RadiusEditText>(R.id.edt_switch_on)?.setText(info?.keyInfo?.word)
                findViewById<RadiusEditText>(R.id.edt_switch_off)?.setText(info?.keyInfo?.wordExtra)
                // A null switch state is shown as on.
                findViewById<SwitchCompat>(R.id.switch_state)?.isChecked = info?.keyInfo?.switchOn ?: true

                val index = GameKeyAdapterConfig.getTextSize().indexOf(info?.keyInfo?.textSize)
                findViewById<SeekBar>(R.id.sb_switch_text_size)?.progress = if (index == -1) 2 else index
                findViewById<TextView>(R.id.tv_switch_text_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_switch_text_size)?.progress ?: 2) + 1).toString()

                val sizeIndex = GameKeyAdapterConfig.getSwitchSize().indexOf(info?.keyInfo?.size)
                findViewById<SeekBar>(R.id.sb_switch_size)?.progress = if (sizeIndex != -1) sizeIndex else 2
                findViewById<TextView>(R.id.tv_switch_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_switch_size)?.progress ?: 2) + 1).toString()
            }
        }

        // This runs for every key type, including unknown ones. A null version clears the field.
        findViewById<RadiusEditText>(R.id.edt_request_version)?.setText(info?.requestVersion)
    }
}
