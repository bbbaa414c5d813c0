package com.mobile.gamemodule.widget

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.utils.getParentGroup
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusEditText
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.widget.jostick.JoyStickDirectionKeyView
import com.mobile.commonmodule.widget.jostick.JoyStickMouseButtonView
import com.mobile.commonmodule.widget.jostick.JoystickView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.CGGamePadInputEvent
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

class GameKeyEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener,
    SeekBar.OnSeekBarChangeListener, TextWatcher {

    /**
     * Preview casts below are silent no-ops when this is null or of another view type.
     */
    private var displayView: View? = null

    /**
     * While this is null, every toggle only changes visibility and no setting is stored.
     */
    private var info: GameKeyAdapterInfo? = null

    // Routes the edit panel's controls into the selected key's settings and its preview view.
    private fun initListener() {
        // A child tagged "+" adds a new entry; any other tag edits the entry carrying that tag.
        findViewById<View>(R.id.ll_keys)?.forChildrenHolder { view, tag ->
            if (tag == "+") {
                addButton()
            } else {
                editButton(view, tag)
            }
        }
        findViewById<View>(R.id.ll_keys_plus)?.forChildrenHolder { view, tag ->
            if (tag == "+") {
                addKeyButton()
            } else {
                editKeyButton(view, tag)
            }
        }
        findViewById<RadioGroup>(R.id.rg_count)?.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_count_3) {
                (displayView as? MultiControllerSwitchView)?.refreshView(3)
                // Two players hides both extra name fields, three shows only the third, four shows
                // both. Any id other than the 3- and 4-player buttons counts as two.
                findViewById<RadiusEditText>(R.id.edt_3p)?.setVisibleReturn(true)
                findViewById<RadiusEditText>(R.id.edt_4p)?.setVisibleReturn(false)
            } else if (checkedId == R.id.rb_count_4) {
                (displayView as? MultiControllerSwitchView)?.refreshView(4)
                findViewById<RadiusEditText>(R.id.edt_3p)?.setVisibleReturn(true)
                findViewById<RadiusEditText>(R.id.edt_4p)?.setVisibleReturn(true)
            } else {
                (displayView as? MultiControllerSwitchView)?.refreshView(2)
                findViewById<RadiusEditText>(R.id.edt_3p)?.setVisibleReturn(false)
                findViewById<RadiusEditText>(R.id.edt_4p)?.setVisibleReturn(false)
            }
            // This runs after the preview and field visibility have been updated, for every player
            // count.
            updateExtendInfo()
        }
        findViewById<RadioGroup>(R.id.rg_stick_restore)?.setOnCheckedChangeListener { _, checkId ->
            val isLeft = checkId == R.id.rb_stick_left
            info?.keyInfo?.leftJoystickView = isLeft
            // The left/right flag and the stick code are set together so they always name the same
            // stick.
            info?.keyInfo?.code = if (isLeft) CGGamePadInputEvent.cgGamepadLeftStick else CGGamePadInputEvent.cgGamepadRightStick
        }
        findViewById<RadioGroup>(R.id.rg_stick_indicator)?.setOnCheckedChangeListener { _, checkId ->
            val isShow = checkId == R.id.rb_indicator_show
            info?.keyInfo?.showPointer = isShow
            (displayView as? JoystickView)?.enableShowPointer(isShow, true)
        }
        findViewById<RadioGroup>(R.id.rg_mouse)?.setOnCheckedChangeListener { _, radioId ->
            // key type 10 is the mouse wheel
            val code: Int =
                if (radioId == R.id.rb_mouse_left) {
                    // For wheel keys this radio sets mouseWheelType; for every other key it sets
                    // leftMouse. The code chosen here is written to keyInfo below in both cases.
                    if (info?.keyType == 10) {
                        info?.keyInfo?.mouseWheelType = 0
                        8197
                    } else {
                        info?.keyInfo?.leftMouse = true
                        8194
                    }
                } else if (radioId == R.id.rb_mouse_right) {
                    if (info?.keyType == 10) {
                        info?.keyInfo?.mouseWheelType = 1
                        8198
                    } else {
                        info?.keyInfo?.leftMouse = false
                        8195
                    }
                } else {
                    if (info?.keyType == 10) {
                        info?.keyInfo?.mouseWheelType = 2
                        8196
                    } else {
                        info?.keyInfo?.leftMouse = false
                        8194
                    }
                }
            info?.keyInfo?.code = code
            (displayView as? JoyStickMouseButtonView)?.apply {
                // The preview reads back the values just stored, so the fallbacks are used only
                // when info is null.
                if (info?.keyType == 10) {
                    updateWheelIcon(info?.keyInfo?.mouseWheelType ?: 0)
                } else {
                    updateIcon(info?.keyInfo?.leftMouse ?: false)
                }
            }
        }
        findViewById<CompoundButton>(R.id.cb_switch_group)?.setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.switchOn = isChecked
            // switchOn is stored for every key type, but the preview's selection is driven only
            // for type 8.
            if (info?.keyType == 8) {
                (displayView as? GamePadSwitchView)?.select(isChecked)
            }
        }
        findViewById<CompoundButton>(R.id.cb_enable_corner_nomap)?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Hiding the corner-UI box does not uncheck it, so enableCornerTouchUI keeps its
                // last value while corner touch is off.
                findViewById<CheckBox>(R.id.check_direction_ui)?.setVisibleReturn(true)
            } else {
                findViewById<CheckBox>(R.id.check_direction_ui)?.setVisibleReturn(false)
            }
            // cb_stick_direction_corner writes this same enableCornerTouch field, so the last of
            // the two toggled wins.
            info?.enableCornerTouch = isChecked
            (displayView as? JoyStickDirectionKeyView)?.setNeedCorner(isChecked)
        }
        findViewById<CompoundButton>(R.id.check_direction_ui)?.setOnCheckedChangeListener { _, isChecked ->
            info?.enableCornerTouchUI = isChecked
            (displayView as? JoyStickDirectionKeyView)?.setNeedCornerUi(isChecked)
        }
        findViewById<CompoundButton>(R.id.cb_snapshot)?.setOnCheckedChangeListener { _, isChecked ->
            info?.enableDirection2Joystick = isChecked
            // With direction-to-joystick on, the direction spinner and the whole code row are
            // hidden; turning it off shows them again.
            findViewById<Spinner>(R.id.spinner_direction)?.setVisibleReturn(!isChecked)
            findViewById<TextView>(R.id.tv_code)?.getParentGroup()?.setVisibleReturn(!isChecked)
        }
        findViewById<CompoundButton>(R.id.cb_repeat)?.setOnCheckedChangeListener { _, isChecked ->
            info?.enableRepeatClick = isChecked
        }
        findViewById<CompoundButton>(R.id.cb_wheel_direction)?.setOnCheckedChangeListener { _, isChecked ->
            info?.mouseWheelUp = isChecked
        }
        findViewById<CompoundButton>(R.id.cb_enable_touch_key)?.setOnCheckedChangeListener { _, isChecked ->
            info?.enableTouchLock = isChecked
        }
        findViewById<CompoundButton>(R.id.cb_key_comovement)?.setOnCheckedChangeListener { _, isChecked ->
            info?.viewComovement = isChecked
        }
        findViewById<CompoundButton>(R.id.cb_stick_direction)?.setOnCheckedChangeListener { _, isChecked ->
            info?.enableDirectionStick = isChecked
            // Checking this box unchecks the stick-mouse box, whose own listener then clears
            // enableStickMapMouse and hides its option rows. Only a check forces the other off, so
            // the two listeners never loop.
            if (isChecked) {
                findViewById<CheckBox>(R.id.cb_stick_mouse)?.isChecked = false
            }
            // The direction spinner, its label, its input and its corner box are shown and hidden
            // together.
            findViewById<Spinner>(R.id.spinner_stick_direction)?.setVisibleReturn(isChecked)
            findViewById<RadiusTextView>(R.id.tv_stick_direction)?.setVisibleReturn(isChecked)
            findViewById<RadiusEditText>(R.id.edt_stick_direction)?.setVisibleReturn(isChecked)
            findViewById<CheckBox>(R.id.cb_stick_direction_corner)?.setVisibleReturn(isChecked)
        }
        findViewById<CompoundButton>(R.id.cb_stick_direction_corner)?.setOnCheckedChangeListener { _, isChecked ->
            info?.enableCornerTouch = isChecked
        }
        findViewById<CompoundButton>(R.id.cb_stick_mouse)?.setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.enableStickMapMouse = isChecked
            if (isChecked) {
                // This mirrors the stick-direction listener: at most one of direction-stick and
                // stick-mouse stays on.
                findViewById<CheckBox>(R.id.cb_stick_direction)?.isChecked = false
            }
            findViewById<CheckBox>(R.id.cb_stick_mouse_snapshot)?.getParentGroup()?.setVisibleReturn(isChecked)
            findViewById<CheckBox>(R.id.cb_stick_mouse_touch)?.getParentGroup()?.setVisibleReturn(isChecked)
        }
        findViewById<CompoundButton>(R.id.cb_stick_mouse_snapshot)?.setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.enableStickSupportSnapShot = isChecked
        }
        findViewById<CompoundButton>(R.id.cb_stick_mouse_touch)?.setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.enableStickSupportTouch = isChecked
        }
        findViewById<CompoundButton>(R.id.cb_update_forbid_remove)?.setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.forbidDelete = isChecked
        }
        findViewById<CompoundButton>(R.id.cb_hide)?.setOnCheckedChangeListener { _, isChecked ->
            info?.enableHide = isChecked
        }
        findViewById<RadioGroup>(R.id.rg_bind_player)
            ?.setOnCheckedChangeListener { group, checkedId ->
                info?.bindPlayerType = when (checkedId) {
                    // Any other id, including -1 when the group is cleared, binds no player (0).
                    R.id.rb_bind_1p -> 1
                    R.id.rb_bind_2p -> 2
                    R.id.rb_bind_3p -> 3
                    R.id.rb_bind_4p -> 4
                    else -> 0
                }
            }
        findViewById<RadioGroup>(R.id.rg_wheelpanel_slide)
            ?.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.rg_wheelpanel_slide) {
                    info?.keyInfo?.slideType = true
                } else if (checkedId == R.id.rg_wheelpanel_touch) {
                    info?.keyInfo?.slideType = false
                } else {
                    info?.keyInfo?.slideType = false
                }
            }
        findViewById<CompoundButton>(R.id.cb_encircle)?.setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.enableMouseCenterSwipe = isChecked
        }
    }

}
