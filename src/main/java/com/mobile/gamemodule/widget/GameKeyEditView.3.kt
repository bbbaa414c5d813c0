package com.mobile.gamemodule.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.game.gallery.GalleryController
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.setOnSingleClickListener
import com.mobile.basemodule.widget.radius.RadiusEditText
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.widget.TagGroup
import com.mobile.commonmodule.widget.jostick.JoystickView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.BaseKeyInfo
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

/**
 * Editor panel for one key's settings. It implements the click, seek-bar and text-watcher
 * interfaces itself so that many widgets can share one handler each, which then has to tell its
 * sources apart by view id.
 */
class GameKeyEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnClickListener, SeekBar.OnSeekBarChangeListener, TextWatcher {

    /**
     * Live preview of the key being edited. Handlers cast it to the type they affect, so an update
     * only reaches the preview when it is that kind of view.
     */
    private var displayView: View? = null
    /**
     * Set from the tag index (0 to 3) in tg_key_button, and to 0 or 1 when the left or right
     * bothway code is tapped.
     */
    private var currentDirection = 0

    /**
     * Routes the keyboard callback. When true a picked key is appended as an extra button; when
     * false it replaces the current code. Every keyboard opener in this method resets it to false.
     */
    private var addExtraKeycode = false

    private var info: GameKeyAdapterInfo? = null
    private var mGalleryController: GalleryController? = null
    /**
     * Read once at construction, so a role change later is not seen by this view.
     */
    private val isManagerRole = ServiceRegistry.mAppService.isManagerRole()

    // Wires the spinners, tag groups, text fields, radio groups, checkboxes, seek bars and buttons to their handlers.
    private fun initListener() {

        findViewById<View>(R.id.tv_gallery_process).setOnSingleClickListener {
                // Does nothing without info, a gallery controller, or a state result from
                // checkComponentState.
                info ?: return@setOnSingleClickListener
                val checkResult = mGalleryController?.checkComponentState(info!!) ?: return@setOnSingleClickListener
                val (status, appId) = checkResult
                // Only status 0 (opens the chooser) and status 2 (processes the info) act; every
                // other status is ignored.
                when (status) {
                    0 -> {
                        showChooseGallery(
                            action = chooseGalleryAction(this@GameKeyEditView, status)
                        )
                    }
                    2 -> {
                        mGalleryController?.processInfo4Gallery(appId, status, info!!)
                        // The gallery button state is refreshed here only for the manager role.
                        if (isManagerRole) {
                            updateGalleryBtnState(info!!)
                        }
                    }
                    else -> {}
                }
            }

        findViewById<Spinner>(R.id.spinner_direction).onItemSelectedListener = object :
            OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectDirection(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        findViewById<Spinner>(R.id.spinner_stick_direction).onItemSelectedListener = object :
            OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectStickDirection(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        findViewById<Spinner>(R.id.spinner_icon).onItemSelectedListener = object :
            OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectIcon(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        findViewById<TagGroup>(R.id.tg_button).setOnTagClickListener { view, s ->
            info?.let {
                // Shows the name of the first code that has a keyboard name and stops there. If no
                // code has a name, the "none" label is shown instead.
                it.codes.forEach { code ->
                    KeyboardUtil.getKeyboardName(code)?.let { name ->
                        (view as? TagGroup)?.setTags(name)
                        return@setOnTagClickListener
                    }
                }
                (view as? TagGroup)?.setTags(context.getString(R.string.keyboard_type_none))
                return@setOnTagClickListener
            }
        }
        findViewById<TagGroup>(R.id.tg_key_button).setOnTagClickListener { view, s ->
            info?.let {
                // Tag text must be a decimal string, because it is parsed before matching. Values
                // outside 0 to 3 still change currentDirection but update nothing else.
                currentDirection = s.toInt()
                when (s) {
                    (0).toString() -> {
                        // Each branch labels keyCodes with its letter, re-reads both bothway code
                        // names from the model, and then shows the same letter in the tag group.
                        it.keyInfo.keyCodes.setTags(context.getString(R.string.keyboard_button_w))
                        findViewById<TextView>(R.id.tv_bothway_left_code).text =
                            KeyboardUtil.getKeyboardName(
                                it.keyInfo.leftCode
                            ) as CharSequence?
                        findViewById<TextView>(R.id.tv_bothway_right_code).text =
                            KeyboardUtil.getKeyboardName(
                                it.keyInfo.rightCode
                            ) as CharSequence?
                        (view as? TagGroup)?.setTags(context.getString(R.string.keyboard_button_w))
                    }
                    (1).toString() -> {
                        it.keyInfo.keyCodes.setTags(context.getString(R.string.keyboard_button_a))
                        findViewById<TextView>(R.id.tv_bothway_left_code).text =
                            KeyboardUtil.getKeyboardName(
                                it.keyInfo.leftCode
                            ) as CharSequence?
                        findViewById<TextView>(R.id.tv_bothway_right_code).text =
                            KeyboardUtil.getKeyboardName(
                                it.keyInfo.rightCode
                            ) as CharSequence?
                        (view as? TagGroup)?.setTags(context.getString(R.string.keyboard_button_a))
                    }
                    (2).toString() -> {
                        it.keyInfo.keyCodes.setTags(context.getString(R.string.keyboard_button_s))
                        findViewById<TextView>(R.id.tv_bothway_left_code).text =
                            KeyboardUtil.getKeyboardName(
                                it.keyInfo.leftCode
                            ) as CharSequence?
                        findViewById<TextView>(R.id.tv_bothway_right_code).text =
                            KeyboardUtil.getKeyboardName(
                                it.keyInfo.rightCode
                            ) as CharSequence?
                        (view as? TagGroup)?.setTags(context.getString(R.string.keyboard_button_s))
                    }
                    (3).toString() -> {
                        it.keyInfo.keyCodes.setTags(context.getString(R.string.keyboard_button_d))
                        findViewById<TextView>(R.id.tv_bothway_left_code).text =
                            KeyboardUtil.getKeyboardName(
                                it.keyInfo.leftCode
                            ) as CharSequence?
                        findViewById<TextView>(R.id.tv_bothway_right_code).text =
                            KeyboardUtil.getKeyboardName(
                                it.keyInfo.rightCode
                            ) as CharSequence?
                        (view as? TagGroup)?.setTags(context.getString(R.string.keyboard_button_d))
                    }
                    else -> {}
                }
            }
        }
        // These fields share this view's own TextWatcher, so its callbacks must check which field
        // changed.
        findViewById<RadiusEditText>(R.id.edt_word).addTextChangedListener(this)
        findViewById<RadiusEditText>(R.id.edt_stick_direction).addTextChangedListener(this)
        findViewById<RadiusEditText>(R.id.edt_bothway_word).addTextChangedListener(this)
        findViewById<RadiusEditText>(R.id.edt_switch_on).addTextChangedListener(this)
        // This field has its own watcher. It stores wordExtra first and then updates whichever
        // switch preview is showing.
        findViewById<RadiusEditText>(R.id.edt_switch_off).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                info?.keyInfo?.wordExtra = s.toString()
                when (displayView) {
                    is GamePadSwitchView -> {
                        (displayView as? GamePadSwitchView)?.setText(s.toString(), false)
                    }
                    is MultiControllerSwitchView -> {
                        updateExtendInfo()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The 3P and 4P fields share one watcher.
        findViewById<RadiusEditText>(R.id.edt_3p).addTextChangedListener(mExtendWordWatcher)
        findViewById<RadiusEditText>(R.id.edt_4p).addTextChangedListener(mExtendWordWatcher)
        // The 4P label and field are shown only when the four-controller option is checked. Extend
        // info is recomputed on every change of the group.
        findViewById<RadioGroup>(R.id.rg_controller_count).setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_controller_4) {
                findViewById<RadiusEditText>(R.id.tv_4p).visible()
                findViewById<RadiusEditText>(R.id.edt_4p).visible()
            } else {
                findViewById<RadiusEditText>(R.id.tv_4p).gone()
                findViewById<RadiusEditText>(R.id.edt_4p).gone()
            }
            updateExtendInfo()
        }
        findViewById<RadiusEditText>(R.id.edt_joystick_word).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                info?.keyInfo?.word = text
                (displayView as? JoystickView)?.setCircleText(text)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        findViewById<RadiusEditText>(R.id.edt_request_version).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence stores null, not its string form.
                info?.requestVersion = s?.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        findViewById<RadioGroup>(R.id.rg_stick).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_stick_mo_left -> {
                    info?.let {
                        // actionType is copied from stickType after setStickType runs, so keep
                        // this order. The same applies to the right-stick branch.
                        setStickType(0)
                        it.keyInfo.actionType = it.stickType
                        // The left stick maps to the left thumb button; the right stick maps to
                        // the right thumb button.
                        it.keyInfo.keyCode = KeyEvent.KEYCODE_BUTTON_THUMBL
                        refreshKeyButton()
                    }
                }
                R.id.rb_stick_mo_right -> {
                    info?.let {
                        setStickType(1)
                        it.keyInfo.actionType = it.stickType
                        it.keyInfo.keyCode = KeyEvent.KEYCODE_BUTTON_THUMBR
                        refreshKeyButton()
                    }
                }
            }
        }
        findViewById<RadioGroup>(R.id.rg_indicator).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_left -> {
                    // Only the wheel preview moves here; the model is not written.
                    findViewById<GamePadWheelMoveView>(R.id.gamepad_wheel)?.setPosition(GamePadWheelMoveView.LEFT)
                }
                R.id.rb_right -> {
                    findViewById<GamePadWheelMoveView>(R.id.gamepad_wheel)?.setPosition(GamePadWheelMoveView.RIGHT)
                }
            }
        }
        findViewById<RadioGroup>(R.id.rg_mouse).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_mouse_left -> {
                    // Each mouse option writes its matching custom key code and then redraws the
                    // key buttons.
                    info?.keyInfo?.keyCode = KeyEvent.KEYCODE_LEFT_BUTTON_CUSTOMIZE
                    refreshKeyButton()
                }
                R.id.rb_mouse_right -> {
                    info?.keyInfo?.keyCode = KeyEvent.KEYCODE_RIGHT_BUTTON_CUSTOMIZE
                    refreshKeyButton()
                }
                R.id.rb_mouse_middle -> {
                    info?.keyInfo?.keyCode = KeyEvent.KEYCODE_MIDDLE_BUTTON_CUSTOMIZE
                    refreshKeyButton()
                }
                R.id.rb_mouse_back -> {
                    info?.keyInfo?.keyCode = KeyEvent.KEYCODE_BACK_BUTTON_CUSTOMIZE
                    refreshKeyButton()
                }
                R.id.rb_mouse_forward -> {
                    info?.keyInfo?.keyCode = KeyEvent.KEYCODE_FORWARD_BUTTON_CUSTOMIZE
                    refreshKeyButton()
                }
            }
        }
        findViewById<SwitchCompat>(R.id.switch_state).setOnCheckedChangeListener { _, isChecked ->
            findViewById<SwitchCompat>(R.id.switch_state).text = if (isChecked) {
                context.getString(R.string.game_switch_state_close)
            } else {
                context.getString(R.string.game_switch_state_restore)
            }
            info?.keyInfo?.showKey = !isChecked
            // The redraw runs only when key info exists.
            info?.keyInfo?.let {
                updateSwitchBtn(info)
                refreshKeyButton()
            }
        }
        findViewById<CheckBox>(R.id.check_direction).setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.let {
                // Checked stores action type 3; unchecked stores 1.
                it.actionType = if (isChecked) {
                    3
                } else {
                    1
                }
                updateKeyInfo(info)
                refreshKeyButton()
            }
        }
        findViewById<CheckBox>(R.id.check_direction_ui).setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.let {
                (displayView as? ArrowMoveView)?.setFillEnable(isChecked)
                // This box and cb_direction_to_joystick both write showType, so the last one
                // toggled wins. Unchecking either one resets it to triangle even while the other
                // stays checked.
                it.showType = if (isChecked) {
                    BaseKeyInfo.SHOW_CIRCLE
                } else {
                    BaseKeyInfo.SHOW_TRIANGLE
                }
            }
        }
        findViewById<CheckBox>(R.id.cb_direction_to_joystick).setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.let {
                (displayView as? ArrowMoveView)?.setCanToMoveCircle(isChecked)
                it.showType = if (isChecked) {
                    BaseKeyInfo.SHOW_DIRECTION_TO_MOVE_JOYSTICK
                } else {
                    BaseKeyInfo.SHOW_TRIANGLE
                }
            }
        }
        // This box and cb_mouse_wheel_up write the same running byte, 0x01 or 0x00.
        findViewById<CheckBox>(R.id.cb_repeat_click).setOnCheckedChangeListener { _, isChecked ->
            val byteVale = if (isChecked) {
                0x01
            } else {
                0x00
            }
            info?.keyInfo?.running = byteVale.toByte()
        }
        findViewById<CheckBox>(R.id.cb_mouse_wheel_up).setOnCheckedChangeListener { _, isChecked ->
            val byteValue = if (isChecked) {
                0x01
            } else {
                0x00
            }
            info?.keyInfo?.running = byteValue.toByte()
        }
        // Checked stores touch lock; unchecked stores axis.
        findViewById<CheckBox>(R.id.check_touch_lock).setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.let {
                it.showInterval = if (isChecked) {
                    BaseKeyInfo.SHOW_TOUCH_LOCK
                } else {
                    BaseKeyInfo.SHOW_AXIS
                }
            }
        }
        findViewById<CheckBox>(R.id.check_view_comovement).setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.let {
                it.longClickShowType = if (isChecked) {
                    BaseKeyInfo.LONG_CLICK_MOVE_VIEW
                } else {
                    BaseKeyInfo.LONG_CLICK_SET
                }
            }
        }
        findViewById<CheckBox>(R.id.cb_stick_direction).setOnCheckedChangeListener { _, isChecked ->
            info?.let {
                (displayView as? JoystickView)?.apply {
                    setFillEnable(isChecked)
                }
                it.isArrowEnable = isChecked
                // Unchecked gives the default stick type. Checked gives four arrows, or four
                // arrows plus four directions when the corner box is also checked. actionType then
                // copies the result.
                it.setStickType(
                    if (isChecked) {
                        if (findViewById<CheckBox>(R.id.cb_stick_direction_corner).isChecked) {
                            ACTION_JOYSTICK_FOUR_ARROW_AND_FOUR_DIRECTION
                        } else {
                            ACTION_JOYSTICK_FOUR_ARROW
                        }
                    } else {
                        ACTION_JOYSTICK_DEFAULT
                    }
                )
                it.actionType = it.stickType
                refreshKeyButton()
            }
        }
        findViewById<CheckBox>(R.id.cb_stick_direction_corner).setOnCheckedChangeListener { _, isChecked ->
            info?.let {
                val isCheckedArrow = findViewById<CheckBox>(R.id.cb_stick_direction).isChecked
                // The corner option only applies on top of the arrow option.
                if (isCheckedArrow) {
                    it.setStickType(
                        if (isChecked) {
                            ACTION_JOYSTICK_FOUR_ARROW_AND_FOUR_DIRECTION
                        } else {
                            ACTION_JOYSTICK_FOUR_ARROW
                        }
                    )
                    it.actionType = it.stickType
                    (displayView as? JoystickView)?.let { view ->
                        (if (view.stickType == ACTION_JOYSTICK_FOUR_ARROW) {
                            FourDirectionUIHelperForJoy(view)
                        } else {
                            FourDirectionForJoyUIHelper(view)
                        }).init()
                    }
                } else {
                    // Forcing the box off fires this listener once more with false, which lands in
                    // this branch again. The box is already unchecked at that point, so no further
                    // event follows.
                    findViewById<CheckBox>(R.id.cb_stick_direction_corner).isChecked = false
                }
            }
        }
        // Inverted mapping: checked stores mouseMode 0x00 and unchecked stores 0x01. Touch lock
        // and scrolling are enabled only for 0x01.
        findViewById<CheckBox>(R.id.cb_stick_mouse).setOnCheckedChangeListener { _, isChecked ->
            val byteValue = if (isChecked) {
                0x00
            } else {
                0x01
            }
            info?.let {
                it.mouseMode = byteValue.toByte()
                if (byteValue == 0x01) {
                    findViewById<CheckBox>(R.id.check_touch_lock).isEnabled = true
                    (displayView as? MouseControlView)?.canScroll = true
                    (displayView as? JoystickView)?.setCenterImage(R.drawable.ic_game_mouse_center_edit_custom)
                } else {
                    findViewById<CheckBox>(R.id.check_touch_lock).isEnabled = false
                    (displayView as? MouseControlView)?.canScroll = false
                    (displayView as? JoystickView)?.setCenterImage(R.drawable.ic_game_mouse_center_edit)
                }
            }
        }
        findViewById<CheckBox>(R.id.cb_stick_mouse_snapshot).setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.cameraSnapshot = if (isChecked) {
                0x01.toByte()
            } else {
                0x00.toByte()
            }
        }
        findViewById<CheckBox>(R.id.cb_stick_mouse_touch).setOnCheckedChangeListener { _, isChecked ->
            info?.let {
                it.isScrollEnable = isChecked
            }
        }
        findViewById<CheckBox>(R.id.cb_delete_enable).setOnCheckedChangeListener { _, isChecked ->
            info?.deleteEnable = if (isChecked) {
                0x01
            } else {
                0x00
            }
        }
        findViewById<CheckBox>(R.id.cb_hide_enable).setOnCheckedChangeListener { _, isChecked ->
            info?.hideEnable = if (isChecked) {
                0x01
            } else {
                0x00
            }
        }
        findViewById<RadioGroup>(R.id.rg_bind_player).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_player_1 -> {
                    info?.keyInfo?.playerBind = BaseKeyInfo.ONE_PLAYER
                }
                R.id.rb_player_2 -> {
                    info?.keyInfo?.playerBind = BaseKeyInfo.TWO_PLAYER
                }
                R.id.rb_player_3 -> {
                    info?.keyInfo?.playerBind = BaseKeyInfo.THREE_PLAYER
                }
                R.id.rb_player_4 -> {
                    info?.keyInfo?.playerBind = BaseKeyInfo.FORE_PLAYER
                }

            }
        }
        findViewById<RadioGroup>(R.id.rg_wheelpanel).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_wheelpanel_horizontal -> {
                    info?.let {
                        // Landscape panels use centred gravity; portrait panels use start gravity.
                        it.keyInfo.actionType = ACTION_WHEELPANEL_LANDSCAPE
                        setGravity(Gravity.CENTER)
                    }
                }
                R.id.rb_wheelpanel_vertical -> {
                    info?.let {
                        it.keyInfo.actionType = ACTION_WHEELPANEL_PORTRAIT
                        setGravity(Gravity.START)
                    }
                }
            }
        }
        findViewById<CheckBox>(R.id.cb_check_center).setOnCheckedChangeListener { _, isChecked ->
            (displayView as? JoystickView)?.setNeedSwitchCenter(isChecked)
        }
        // Clearing the flag makes the keyboard pick replace the code instead of adding a button.
        findViewById<View>(R.id.tv_stick_direction).setOnSingleClickListener {
            addExtraKeycode = false
            findViewById<KeyBoardShowView>(R.id.keyboard_edit).show()
        }
        findViewById<View>(R.id.tv_bothway_left_code).setOnSingleClickListener {
            addExtraKeycode = false
            // The bothway side is chosen before the keyboard opens: 0 is left, 1 is right.
            currentDirection = 0
            findViewById<KeyBoardShowView>(R.id.keyboard_edit).show()
        }
        findViewById<View>(R.id.tv_bothway_right_code).setOnSingleClickListener {
            addExtraKeycode = false
            currentDirection = 1
            findViewById<KeyBoardShowView>(R.id.keyboard_edit).show()
        }
        findViewById<KeyBoardShowView>(R.id.keyboard_edit).setCallBack { name, code ->
            if (addExtraKeycode) {
                // In extra mode the keyboard is hidden before the key is added. In replace mode it
                // stays open.
                findViewById<KeyBoardShowView>(R.id.keyboard_edit).hide()
                addKeyButton(code)
                refreshKeyButton()
            } else {
                updateKeyboardCode(name, code)
            }
        }
        // All seek bars share this view's listener, which must dispatch by id.
        findViewById<SeekBar>(R.id.sb_text_size).setOnSeekBarChangeListener(this)
        findViewById<SeekBar>(R.id.sb_size).setOnSeekBarChangeListener(this)
        findViewById<SeekBar>(R.id.sb_stick_size).setOnSeekBarChangeListener(this)
        findViewById<SeekBar>(R.id.sb_stick_circle_size).setOnSeekBarChangeListener(this)
        findViewById<SeekBar>(R.id.sb_text_bias).setOnSeekBarChangeListener(this)
        findViewById<SeekBar>(R.id.sb_switch_size).setOnSeekBarChangeListener(this)
        findViewById<SeekBar>(R.id.sb_switch_text_size).setOnSeekBarChangeListener(this)
        findViewById<SeekBar>(R.id.sb_rotation_size).setOnSeekBarChangeListener(this)
        findViewById<SeekBar>(R.id.sb_bothway_size).setOnSeekBarChangeListener(this)
        findViewById<SeekBar>(R.id.sb_bothway_text_size).setOnSeekBarChangeListener(this)
        findViewById<RadiusTextView>(R.id.tv_game_key_edit_cancel).setOnClickListener(this)
        findViewById<RadiusTextView>(R.id.tv_game_key_edit_delete).setOnClickListener(this)
        findViewById<RadiusTextView>(R.id.tv_game_key_edit_save).setOnClickListener(this)
        findViewById<RadiusTextView>(R.id.tv_copy).setOnClickListener(this)
        // The panel itself is registered too, so taps on its background reach the same onClick as
        // the buttons.
        setOnClickListener(this)
    }
}
