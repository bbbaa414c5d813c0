package com.mobile.gamemodule.widget

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.utils.getParentGroup
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusEditText
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameKeyAdapterConfig
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

/**
 * Editor panel for one on-screen key; initUI shows or hides each settings row according to
 * info.keyType.
 */
class GameKeyEditView @JvmOverloads constructor(context: Context) : ConstraintLayout(context),
    View.OnClickListener, SeekBar.OnSeekBarChangeListener, TextWatcher {

    /**
     * When this is null, every keyType check in initUI is false, so nearly every row is hidden;
     * only the request-version row stays shown, because null != 99 holds.
     */
    var info:GameKeyAdapterInfo? = null

    /**
     * For types in chooseGroup, picks between the tv_code row (false) and the tv_keyboard_title
     * row (true); exactly one of the two is shown.
     */
    private var keyboardMode = false

    private fun initUI() {
        // Show each settings row only for the key types it applies to
        findViewById<TextView>(R.id.tv_stick)?.run {
            getParentGroup()?.setVisibleReturn(info?.keyType == 1)
        }
        findViewById<TextView>(R.id.tv_indicator)?.run {
            getParentGroup()?.setVisibleReturn(info?.keyType == 1)
        }

        findViewById<TextView>(R.id.tv_stick_size)?.run {
            getParentGroup()?.setVisibleReturn(info?.keyType == 1)
        }
        findViewById<TextView>(R.id.tv_stick_circle_size)?.run {
            getParentGroup()?.setVisibleReturn(info?.keyType == 1)
        }
        findViewById<CheckBox>(R.id.cb_stick_direction)?.run {
            getParentGroup()?.setVisibleReturn(info?.keyType == 1)
        }
        findViewById<TextView>(R.id.tv_joystick_word)?.run {
            getParentGroup()?.setVisibleReturn(info?.keyType == 1)
        }

        // Direction-stick controls need keyType 1 and enableDirectionStick set; a null flag counts
        // as off.
        findViewById<Spinner>(R.id.spinner_stick_direction)?.setVisibleReturn(info?.keyType == 1 && info?.enableDirectionStick == true)
        findViewById<RadiusTextView>(R.id.tv_stick_direction)?.setVisibleReturn(info?.keyType == 1 && info?.enableDirectionStick == true)
        findViewById<RadiusEditText>(R.id.edt_stick_direction)?.setVisibleReturn(info?.keyType == 1 && info?.enableDirectionStick == true)
        findViewById<CheckBox>(R.id.cb_stick_direction_corner)?.setVisibleReturn(info?.keyType == 1 && info?.enableDirectionStick == true)

        findViewById<CheckBox>(R.id.cb_stick_mouse_snapshot)?.run {
            // A null keyInfo hides this row, since the comparison with true then fails.
            getParentGroup()?.setVisibleReturn(info?.keyType == 1 && info?.keyInfo?.enableStickMapMouse == true)
        }

        findViewById<RadiusEditText>(R.id.edt_switch_off)?.setVisibleReturn(info?.keyType == 8||info?.keyType == 11)
        findViewById<RadiusEditText>(R.id.edt_switch_on)?.setVisibleReturn(info?.keyType == 8||info?.keyType == 11)
        findViewById<RadiusEditText>(R.id.edt_3p)?.setVisibleReturn(info?.keyType == 11)
        findViewById<RadiusEditText>(R.id.edt_4p)?.setVisibleReturn(info?.keyType == 11)
        findViewById<RadioGroup>(R.id.rg_controller_count)?.setVisibleReturn(info?.keyType == 11)
        // The else branch covers type 11, where the two fields hold the 2P and 1P captions; other
        // types never see these fields.
        findViewById<RadiusEditText>(R.id.edt_switch_off)?.hint =
            if (info?.keyType == 8)"请输入关闭文案"
            else "请输入2P文案"
        findViewById<RadiusEditText>(R.id.edt_switch_on)?.hint =
            if (info?.keyType == 8)"请输入开启文案"
            else "请输入1P文案"
        // Type 12 gets the size row but not the text-size row on the next line.
        findViewById<TextView>(R.id.tv_switch_size)?.getParentGroup()?.setVisibleReturn(info?.keyType == 8 || info?.keyType == 11 || info?.keyType == 12)
        findViewById<TextView>(R.id.tv_switch_text_size)?.getParentGroup()?.setVisibleReturn(info?.keyType == 8||info?.keyType == 11)
        findViewById<SwitchCompat>(R.id.switch_state)?.setVisibleReturn(info?.keyType == 8)

        findViewById<TextView>(R.id.tv_bothway_size)?.getParentGroup()?.setVisibleReturn(info?.keyType == 9)
        findViewById<TextView>(R.id.tv_bothway_left)?.getParentGroup()?.setVisibleReturn(info?.keyType == 9)
        findViewById<TextView>(R.id.tv_bothway_right)?.getParentGroup()?.setVisibleReturn(info?.keyType == 9)
        findViewById<TextView>(R.id.tv_bothway_text_size)?.getParentGroup()?.setVisibleReturn(info?.keyType == 9)
        findViewById<TextView>(R.id.tv_bothway_word)?.getParentGroup()?.setVisibleReturn(info?.keyType == 9)

        // contains(null) is false, so a missing keyType is in neither group.
        val chooseGroup = arrayOf(2,5,0,4,13,14,98,99).contains(info?.keyType)
        val isMouse = arrayOf(6,7,10).contains(info?.keyType)

        findViewById<TextView>(R.id.tv_mouse)?.getParentGroup()?.setVisibleReturn(isMouse)
        findViewById<CheckBox>(R.id.cb_check_center)?.setVisibleReturn(info?.keyType == 7)
        findViewById<CheckBox>(R.id.cb_direction_to_joystick)?.setVisibleReturn(info?.keyType == 2)
        findViewById<Spinner>(R.id.spinner_direction)?.setVisibleReturn(info?.keyType == 2 || info?.keyType == 5)
        findViewById<CheckBox>(R.id.check_direction)?.setVisibleReturn(info?.keyType == 2 || info?.keyType == 5)
        findViewById<CheckBox>(R.id.check_direction_ui)?.setVisibleReturn(info?.keyType == 2 || info?.keyType == 5)
        // Unlike the other rows this uses setVisibleOrInvisible rather than setVisibleReturn.
        findViewById<TextView>(R.id.tv_code)?.getParentGroup()?.setVisibleOrInvisible(chooseGroup && !keyboardMode)
        findViewById<TextView>(R.id.tv_keyboard_title)?.getParentGroup()?.setVisibleReturn(chooseGroup && keyboardMode)
        // Must run after the line above: 98 is in chooseGroup, so the line above may have just
        // shown this row.
        if(info?.keyType == 98){
            findViewById<TextView>(R.id.tv_code)?.getParentGroup()?.setVisibleReturn(false)
        }


        findViewById<TextView>(R.id.tv_icon)?.getParentGroup()?.setVisibleReturn(info?.keyType == 0 || info?.keyType == 4 || info?.keyType == 13 || info?.keyType == 14)
        findViewById<CheckBox>(R.id.cb_repeat_click)?.setVisibleReturn(info?.keyType == 0 || info?.keyType == 4 || isMouse)
        findViewById<CheckBox>(R.id.cb_mouse_wheel_up)?.setVisibleReturn(info?.keyType == 10)
        findViewById<CheckBox>(R.id.check_touch_lock)?.setVisibleReturn(info?.keyType == 0 || info?.keyType == 4 || isMouse)
        findViewById<CheckBox>(R.id.check_view_comovement)?.setVisibleReturn(info?.keyType == 0 || info?.keyType == 4 || info?.keyType == 6)

        findViewById<TextView>(R.id.tv_word)?.getParentGroup()?.setVisibleReturn(chooseGroup || isMouse)
        // Overrides the line above for 98 and 99, both in chooseGroup; keep this order.
        if(info?.keyType == 99 ||info?.keyType == 98){
            findViewById<TextView>(R.id.tv_word)?.getParentGroup()?.setVisibleReturn(false)
        }
        findViewById<TextView>(R.id.tv_text_size)?.getParentGroup()?.setVisibleReturn(chooseGroup || isMouse)
        // Same override as for tv_word; must follow the line above.
        if(info?.keyType == 99 ||info?.keyType == 98){
            findViewById<TextView>(R.id.tv_text_size)?.getParentGroup()?.setVisibleReturn(false)
        }

        findViewById<TextView>(R.id.tv_game_key_edit_size)?.getParentGroup()?.setVisibleReturn(chooseGroup || isMouse)
        findViewById<TextView>(R.id.tv_rotation_size)?.getParentGroup()?.setVisibleReturn(info?.keyType == 0 || info?.keyType == 4 || isMouse  || info?.keyType == 13 || info?.keyType == 14)
        findViewById<TextView>(R.id.tv_text_bias)?.getParentGroup()?.setVisibleReturn(info?.keyType == 2 || info?.keyType == 5)

        findViewById<RadiusEditText>(R.id.edt_request_version)?.getParentGroup()?.setVisibleReturn(info?.keyType != 99 && info?.keyType != 98)
        // A max of 6 gives seven positions, 0 through 6, on each size bar.
        findViewById<SeekBar>(R.id.sb_text_size)?.max = 6
        findViewById<SeekBar>(R.id.sb_size)?.max = 6
        findViewById<SeekBar>(R.id.sb_stick_size)?.max = 6
        findViewById<SeekBar>(R.id.sb_stick_circle_size)?.max = 6
        findViewById<SeekBar>(R.id.sb_switch_size)?.max = 6
        findViewById<SeekBar>(R.id.sb_bothway_size)?.max = 6
        findViewById<SeekBar>(R.id.sb_bothway_text_size)?.max = 6
        // 0 through 360 inclusive, so both ends are selectable.
        findViewById<SeekBar>(R.id.sb_rotation_size)?.max = 360

        // Both adapters are built on every call but only attached for matching types;
        // directionAdapter serves two spinners, and each keyType attaches at most one of them.
        val iconAdapter = ArrayAdapter(
            context,
            R.layout.simple_spinner_dropdown_item_dark,
            GameKeyAdapterConfig.keyIcon
        )
        val directionAdapter = ArrayAdapter(
            context,
            R.layout.simple_spinner_dropdown_item_dark,
            GameKeyAdapterConfig.directionName
        )
        // Only done while the tv_code row can be visible, under the same condition as its
        // visibility above.
        if (chooseGroup && !keyboardMode) refreshButton()
        if (info?.keyType == 0 ||
            info?.keyType == 4 || info?.keyType == 13 || info?.keyType == 14
        ) {
            findViewById<Spinner>(R.id.spinner_icon)?.adapter = iconAdapter
        }
        if (info?.keyType == 2 || info?.keyType == 5) {
            findViewById<Spinner>(R.id.spinner_direction)?.adapter = directionAdapter
        }
        if (info?.keyType == 1) {
            findViewById<Spinner>(R.id.spinner_stick_direction)?.adapter = directionAdapter
        }

    }
}
