/*
 * Lets the user edit one on-screen game key with a live preview. show() builds a working
 * GameKeyAdapterInfo, either fresh defaults for the given type or the result of deepCopy() on the
 * caller's info, and then runs initUI to pick which settings rows are visible and initData to fill
 * them. It then places a preview from createKeyView into fra_display. Listeners registered once in
 * init write each control change straight into info and mirror it onto the preview by casting
 * displayView to the view class each setting applies to. Two tag groups list the key's codes:
 * tg_button is redrawn by refreshButton for gamepad-style types and tg_key_button by
 * refreshKeyButton for keyboard-mode types, and each has a "+" tag that opens a picker or the
 * on-screen keyboard. Save, cancel, delete and copy all report through the single callback as an
 * info (or null) plus an action number.
 */
package com.mobile.gamemodule.widget

import android.widget.CompoundButton
import alert.DialogDismisser
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.basemodule.utils.setDebouncedClickListener
import com.mobile.commonmodule.widget.TagGroup
import com.mobile.gamemodule.R
import com.mobile.gamemodule.dialog.EditComboItemDialog
import com.mobile.gamemodule.dialog.EditWheelPanelItemDialog
import com.mobile.gamemodule.entity.BaseKeyInfo
import com.mobile.gamemodule.entity.ComboItemInfo
import com.mobile.gamemodule.entity.GameKeyAdapterConfig
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import app.game.gallery.GalleryController
import android.annotation.SuppressLint
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import com.mobile.basemodule.utils.getParentGroup
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusEditText
import com.mobile.basemodule.widget.radius.RadiusTextView
import android.view.Gravity
import android.view.View.OnClickListener
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import com.mobile.basemodule.utils.setOnSingleClickListener
import com.mobile.commonmodule.widget.jostick.JoystickView
import android.widget.ArrayAdapter
import com.mobile.basemodule.utils.setVisibleOrInvisible
import android.widget.FrameLayout
import com.lxj.xpopup.XPopup
import com.mobile.commonmodule.widget.jostick.JoyStickButtonView
import com.mobile.gamemodule.entity.CGGamePadInputEvent
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.Nullable
import com.mobile.commonmodule.widget.jostick.JoyStickDirectionKeyView
import com.blankj.utilcode.util.StringUtils
import com.mobile.commonmodule.widget.jostick.JoyStickMouseButtonView
import android.view.ViewGroup
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.gamemodule.entity.KeyInfo

// View for editing a game key button: its codes, combo items and wheel panel keys.
class GameKeyEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, SeekBar.OnSeekBarChangeListener, TextWatcher {

    /**
     * Working copy being edited. It stays null until show() runs, and every handler reads it
     * through ?. so events before then change nothing. show() replaces it for each key, so no edit
     * carries over from one key to the next.
     */
    internal var info: GameKeyAdapterInfo? = null
    /**
     * Sent as the action number when Save is pressed. show() sets STATE_NEW (2) for a new key or
     * STATE_OLD (1) for an existing one, and these equal CREATE and UPDATE, so the receiver sees 2
     * or 1.
     */
    private var state = CREATE
    /**
     * Index into directionKeyList for direction-pad, joystick and two-way keys. The direction
     * spinners set it to the spinner position, the two-way code labels set it to 0 (left) or 1
     * (right), and show() resets it to 0. getDirectionKey, updateCode, updateWord, updateTextSize
     * and updateTextBias all act on this entry.
     */
    private var currentDirection = 0
    /**
     * Counter passed to generateId. show() uses it for each new key and then increments it, and
     * each Copy increments it before use, so successive new keys and copies made by this view get
     * rising arguments.
     */
    private var mIdCount = 0
    /**
     * Set in show() to true for types 4, 5, 14 and 98. It selects tg_key_button/refreshKeyButton
     * instead of tg_button/refreshButton in initData and loadDirectionKey, and it decides whether
     * initUI shows the code row or the keyboard row.
     */
    private var keyboardMode: Boolean = false

    //是否编辑扩展键
    private var addExtraKeycode: Boolean = false
    /**
     * Receives the result: (null, 3) for delete, (null, 0) for cancel, (info, state) for save and
     * (info, 2) for copy. If it is never set, these buttons do nothing visible beyond their own
     * checks.
     */
    private var callback: ((GameKeyAdapterInfo?, Int) -> Unit)? = null
    /**
     * Read once at construction. After the direct gallery processing path it decides whether the
     * gallery button's label is refreshed.
     */
    internal val isManagerRole = ServiceRegistry.mAppService.isManager()
    /**
     * Once openComponentGalleryMode sets this it stays true for the view. show() then hides Delete
     * and Copy and skips updateGalleryBtnState.
     */
    private var mComponentGalleryMode = false
    /**
     * While this is null, the gallery button click returns early, updateGalleryBtnState does
     * nothing and showChooseGallery shows nothing.
     */
    internal var mGalleryController: GalleryController? = null

    /**
     * Preview of the key, created in show() after the controls are loaded. Handlers cast it to the
     * class they expect and skip the preview update when the cast fails, so each setting only
     * redraws previews of matching types, while info is still written.
     */
    private var displayView: View? = null


    /**
     * Attached to edt_3p and edt_4p. Any edit there rebuilds the whole extendWord list from all
     * visible switch fields through updateExtendInfo.
     */
    private val mExtendWordWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            updateExtendInfo()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Appends one combo step for key types 13 and 14 and redraws both tag groups; each refresh
     * returns early for types it does not draw, so only the matching group changes.
     */
    private fun addCombo(item: ComboItemInfo) {
        val keyType = info?.keyType ?: return
        if (keyType != 13 && keyType != 14) {
            return
        }
        // When no combo list exists yet, a new list is made here and stored on the key at the end;
        // otherwise the existing list is appended to in place.
        val comboKey = info?.keyInfo?.combo ?: mutableListOf()
        // Items added without a delay are spread out by list position: with no items the delay is
        // 0, with two items already present it is 2 * 80 = 160.
        if (item.startDelay == null) {
            item.startDelay = comboKey.size * 80L
        }
        comboKey.add(item)
        info?.keyInfo?.combo = comboKey

        refreshButton()
        refreshKeyButton()
    }

    /**
     * Appends a wheel panel key with the picked code and a default label. The caller must redraw
     * the tag group afterwards; this method does not.
     */
    private fun addWheelPanelKey(eventCode: Int, wordText: String? = null) {
        // Only key types 98 and 99 keep a wheel panel key list
        val keyType = info?.keyType ?: return
        if (keyType != 98 && keyType != 99) {
            return
        }
        val keyList = info?.keyInfo?.wheelPanelKeyList ?: mutableListOf()

        // The argument is built before add runs, so keyList.size is still the count before the new
        // key: with two keys present the label becomes "按键3" and generateId receives 2.
        keyList.add(BaseKeyInfo().apply {
            this.word = "按键${keyList.size + 1}"
            this.code = eventCode
        }.also {
            it.generateId(keyList.size)
        })
        info?.keyInfo?.wheelPanelKeyList = keyList
    }

    /**
     * Returns the direction entry at the given index, creating a four-entry list first if the key
     * has none. The index must be below the list's size; a two-way key created by show() holds
     * only two entries.
     */
    private fun getDirectionKey(direction: Int = currentDirection): BaseKeyInfo {
        var directionKeyList = info?.keyInfo?.directionKeyList
        if (directionKeyList == null) {
            // Lazily create the four direction keys with the default code
            directionKeyList = arrayListOf()
            info?.keyInfo?.directionKeyList = directionKeyList
            repeat(4) {
                directionKeyList.add(BaseKeyInfo().apply {
                    code = 131
                })
            }
        }
        // For the direction pad and joystick the index comes from a spinner position; for the
        // two-way key it is 0 or 1.
        return directionKeyList[direction]
    }

    /**
     * Handles the "+" tag in tg_button. The picker depends on the key type: combo keys add a combo
     * step, wheel panel keys add a panel key, and the remaining types add an extra code. Each pick
     * maps the chosen name back to its code by a reverse lookup: the position of the name among
     * the table's values, then the key stored at that position.
     */
    private fun addButton() {
        if (info?.keyType == 13) {
            AlertDialog.Builder(context).run {
                val directionSize = GameKeyAdapterConfig.getJoystickDirectionName().size
                // One list shows the joystick directions first and the key code names after them.
                // If there are 8 direction names, index 9 selects getKeyCodeName()[1].
                val nameList = Array(directionSize + GameKeyAdapterConfig.getKeyCodeName().size) {
                    if (it < directionSize) {
                        GameKeyAdapterConfig.getJoystickDirectionName()[it]
                    } else {
                        GameKeyAdapterConfig.getKeyCodeName()[it - directionSize]
                    }
                }
                setItems(nameList) { _, index ->
                    if (index < directionSize) {
                        addCombo(
                            GameKeyAdapterConfig.createDirectionItem(
                                GameKeyAdapterConfig.getJoystickDirectionCode()
                                    .keyAt(
                                        GameKeyAdapterConfig.getJoystickDirectionCode()
                                            .indexOfValue(GameKeyAdapterConfig.getJoystickDirectionName()[index])
                                    )
                            )
                        )
                    } else {
                        addCombo(ComboItemInfo().apply {
                            this.code = GameKeyAdapterConfig.getKeyCode().keyAt(
                                GameKeyAdapterConfig.getKeyCode().indexOfValue(
                                    GameKeyAdapterConfig.getKeyCodeName()[index - directionSize]
                                )
                            )
                            this.duration = 50
                        })
                    }
                }
                show()
            }
        } else if (info?.keyType == 99) {
            AlertDialog.Builder(context).run {
                val nameList = Array(GameKeyAdapterConfig.getKeyCodeName().size) {
                    GameKeyAdapterConfig.getKeyCodeName()[it]
                }
                setItems(nameList) { _, index ->
                    val keyName = GameKeyAdapterConfig.getKeyCodeName()[index]
                    addWheelPanelKey(
                        GameKeyAdapterConfig.getKeyCode().keyAt(
                            GameKeyAdapterConfig.getKeyCode().indexOfValue(keyName)
                        ), keyName
                    )
                    // addWheelPanelKey does not redraw, so the tag group and the wheel preview are
                    // refreshed here.
                    refreshButton()
                }
                show()
            }
        } else {
            AlertDialog.Builder(context).run {
                val nameList = Array(GameKeyAdapterConfig.getKeyCodeName().size) {
                    GameKeyAdapterConfig.getKeyCodeName()[it]
                }
                setItems(nameList) { _, index ->
                    val keyName = GameKeyAdapterConfig.getKeyCodeName()[index]
                    // addExtraCode accepts only types 0 and 4, so for any other type that reaches
                    // this branch the pick changes nothing before the redraw.
                    addExtraCode(
                        GameKeyAdapterConfig.getKeyCode().keyAt(
                            GameKeyAdapterConfig.getKeyCode().indexOfValue(keyName)
                        )
                    )
                    refreshButton()
                }
                show()
            }
        }
    }

    /**
     * Asks before removing an extra code. Only the dialog's right-hand button removes it and
     * redraws both tag groups; dismissing the dialog leaves the key unchanged.
     */
    private fun confirmRemoveExtraCode(codeName: String, code: Int) {
        context.run {
            CommonAlertDialog(this).apply {
                setMessage("是否删除组合键【$codeName】")
                setRightText("删除")
                setOnAlertListener(object : DialogDismisser() {
                    override fun onRight(dialog: Dialog?) {
                        super.onRight(dialog)
                        removeExtraCode(code)
                        refreshButton()
                        refreshKeyButton()
                    }

                })
            }.show()
        }
    }

    /**
     * Builds a removable label for one extra code and keeps the code in the view's tag. A long
     * press removes both the label and the code from extraCode and shows a toast. The padding is
     * 10 dp horizontally and half of that vertically, using integer division of the pixel value.
     */
    private fun getExtraCodeView(codeName: String, keycode: Int): TextView {
        return TextView(context).apply {
            tag = keycode
            setTextColor(0xFF333333.toInt())
            10.dpIntToPx().run {
                setPadding(this, this / 2, this, this / 2)
            }
            text = codeName
            setDebouncedClickListener { }
            setOnLongClickListener {
                removeFromParent(this@apply)
                (tag as? Int)?.let { removeExtraCode(it) }
                ToastHelper.showText("已删除：$codeName")
                true
            }
        }
    }

    /**
     * Handles taps on tags in tg_button other than "+". Combo and wheel panel tags open their item
     * editors. For the other types, the first tag is the primary code and reopens the code picker,
     * while any later tag is an extra code and asks for removal using the Int that refreshButton
     * stored for it, or 0 if there is none.
     */
    private fun editButton(view: View, name: String) {
        if (info?.keyType == 13) {
            editCombo(view)
        } else if (info?.keyType == 99) {
            editWheelPanelCode(view)
        } else {
            if (findViewById<TagGroup>(R.id.tg_button).getChildAt(0) == view) {
                AlertDialog.Builder(context).run {
                    val nameList = Array(GameKeyAdapterConfig.getKeyCodeName().size) {
                        GameKeyAdapterConfig.getKeyCodeName()[it]
                    }
                    setItems(nameList) { _, index ->
                        GameKeyAdapterConfig.run {
                            // selectCode maps the picked name to its code and writes it through
                            // updateCode, which also redraws the tags.
                            selectCode(getKeyCodeName()[index])
                        }
                    }
                    show()
                }
            } else {
                confirmRemoveExtraCode(name, view.tag as? Int ?: 0)
            }
        }
    }

    /**
     * Opens the editor for the ComboItemInfo held in the tag view's tag and does nothing if the
     * tag holds something else. A true result deletes the step, and deleteCombo then redraws.
     */
    private fun editCombo(view: View) {
        val item = view.tag as? ComboItemInfo ?: return
        EditComboItemDialog(context, item) {
            if (it){
                deleteCombo(item)
            }
        }.show()
    }

    /**
     * Opens the editor for the wheel panel key held in the tag view's tag. A true result removes
     * that key; either way both tag groups are redrawn, which also rebuilds the wheel preview for
     * types 98 and 99.
     */
    private fun editWheelPanelCode(view: View) {
        val item = view.tag as? BaseKeyInfo ?: return
        EditWheelPanelItemDialog(context, item) {
            if (it) {
                info?.keyInfo?.wheelPanelKeyList?.remove(item)
            }
            refreshButton()
            refreshKeyButton()
        }.show()
    }

    /**
     * Removes one combo step for types 13 and 14 and redraws. When the key has no combo list yet,
     * the removal acts on an empty list and nothing changes.
     */
    private fun deleteCombo(item: ComboItemInfo) {
        val keyType = info?.keyType ?: return
        if (keyType != 13 && keyType != 14) {
            return
        }
        val keysList = info?.keyInfo?.combo ?: mutableListOf()

        keysList.remove(item)
        refreshButton()
        refreshKeyButton()
    }

    /**
     * Appends an extra code for types 0 and 4, creating the list if needed. Duplicates are not
     * checked here; the refresh methods stop offering "+" once the group holds four tags, meaning
     * the primary code plus three extras.
     */
    private fun addExtraCode(eventCode: Int) {
        if (info?.keyType != 0 && info?.keyType != 4) {
            return
        }
        val keyList = info?.keyInfo?.extraCode ?: mutableListOf()

        keyList.add(eventCode)
        info?.keyInfo?.extraCode = keyList
    }

    /**
     * Marks the next keyboard pick as an addition and opens the on-screen keyboard; the picked
     * code comes back through the keyboard_edit callback to addKeyButton(code).
     */
    private fun addKeyButton() {
        if (info?.keyType == 13) {
            addExtraKeycode = true
            (findViewById<View>(R.id.keyboard_edit) as KeyBoardShowView).show()
        } else {
            addExtraKeycode = true
            (findViewById<View>(R.id.keyboard_edit) as KeyBoardShowView).show()
        }
    }

    /**
     * Handles taps on tags in tg_key_button other than "+". For keys that are not combo or wheel
     * panel keys, the first tag reopens the keyboard to replace the primary code. Any later tag
     * asks for removal; its code is recovered from the tag text with keyCodeFromString, which
     * reverses the keyCodeToString label written by refreshKeyButton.
     */
    private fun editKeyButton(view: View, name: String) {
        if (info?.keyType == 14) {
            editCombo(view)
        } else if (info?.keyType == 98) {
            editWheelPanelCode(view)
        } else {
            if (findViewById<TagGroup>(R.id.tg_key_button).getChildAt(0) == view) {
                addExtraKeycode = false
                (findViewById<View>(R.id.keyboard_edit) as KeyBoardShowView).show()
            } else {
                confirmRemoveExtraCode(name, KeyEvent.keyCodeFromString(name))
            }
        }
    }

    init {
        // Inflation must come first: initListener and the lookups below use findViewById results
        // without null checks, and the !! on keyboard_edit throws if the layout lacks that view.
        inflate(context, R.layout.view_game_key_edit, this)
        setBackgroundColor(gColor(R.color.app_color_white))
        initListener()
        findViewById<RadiusFrameLayout>(R.id.fra_display)?.openInterruptTouchMode()
        (findViewById<View>(R.id.keyboard_edit)!! as KeyBoardShowView).setData(false)
    }

    companion object {
        /**
         * CANCEL, DELETE and CREATE equal the literal action numbers 0, 3 and 2 that onClick
         * passes to the callback, and STATE_OLD/STATE_NEW equal UPDATE/CREATE.
         */
        const val CANCEL = 0
        const val UPDATE = 1
        const val CREATE = 2
        const val DELETE = 3
        const val LIB_UPDATE = 4
        /**
         * show() sets one of these two state values, and onClick passes it as the save action.
         */
        private const val STATE_NEW = 2
        private const val STATE_OLD = 1
        /**
         * Position of the slide option among rg_wheelpanel's children; show() checks child 0 for
         * slide mode and child 1 otherwise.
         */
        private const val SLIDE_TYPE = 0
        /**
         * Index into each size table used for a new key's defaults. It matches the fallback slider
         * position 2 that initData uses when a stored size is not in its table.
         */
        private const val TYPE_MEDIUM = 2
    }

    // Fills the key-editing controls (sliders, checkboxes, radio groups and text fields) from the current key info.
    @SuppressLint("SetTextI18n")
    private fun initData() {
        when (info?.keyType) {
            98,
            99 -> {
                // The slider position is the index of the stored size in the table. A size missing
                // from the table (indexOf gives -1) falls back to position 2, and the label shows
                // position + 1, so it reads "3".
                val sizeList = GameKeyAdapterConfig.getDirectionSize()
                val index = sizeList.indexOf(info?.keyInfo?.size)
                findViewById<SeekBar>(R.id.sb_size)?.progress = if (index != -1) index else 2
                findViewById<TextView>(R.id.tv_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_size)?.progress ?: 2) + 1).toString()
                // Type 98 runs in keyboard mode and draws tg_key_button; type 99 draws tg_button.
                // Both refreshes also push the key list into the wheel preview.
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

                // Text bias is stored on each direction key and defaults to 20 when the key has
                // none.
                val bias = directionKey?.bias ?: 20
                findViewById<SeekBar>(R.id.sb_text_bias)?.progress = bias
                findViewById<TextView>(R.id.tv_text_bias_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_text_bias)?.progress ?: 20) + 1).toString()

                // Setting isChecked runs the checkbox listeners from initListener, which write the
                // same values back into info. Because displayView is still null during initData,
                // they do not touch a preview.
                findViewById<CheckBox>(R.id.check_direction)?.isChecked = info?.enableCornerTouch == true
                // The corner-UI option is shown only while corner touch is enabled, and the
                // check_direction listener keeps it that way later.
                findViewById<CheckBox>(R.id.check_direction_ui)?.setVisibleReturn(info?.enableCornerTouch == true)
                findViewById<CheckBox>(R.id.check_direction_ui)?.isChecked = info?.enableCornerTouchUI == true

                // With direction-to-joystick on, both the direction spinner and the row holding
                // tv_code are hidden, matching what the cb_direction_to_joystick listener does on
                // change.
                val isSwitchJoystick = info?.enableDirection2Joystick ?: false
                findViewById<CheckBox>(R.id.cb_direction_to_joystick)?.isChecked = isSwitchJoystick
                findViewById<Spinner>(R.id.spinner_direction)?.setVisibleReturn(!isSwitchJoystick)

                findViewById<TextView>(R.id.tv_code)?.let {
                    val parent = it.getParentGroup()
                    parent?.setVisibleReturn(!isSwitchJoystick)
                }
            }
            // Types 6, 7 and 10 share one mouse-style layout: text size, button size, word,
            // rotation and the rg_mouse group.
            6,
            7,
            10 -> {
                findViewById<CheckBox>(R.id.cb_repeat_click)?.isChecked = info?.enableRepeatClick == true
                findViewById<CheckBox>(R.id.check_touch_lock)?.isChecked = info?.enableTouchLock == true
                findViewById<CheckBox>(R.id.cb_mouse_wheel_up)?.isChecked = info?.mouseWheelUp == true
                findViewById<CheckBox>(R.id.check_view_comovement)?.isChecked = info?.viewComovement == true

                // Seek bar progress set from code is ignored by onProgressChanged because fromUser
                // is false, so loading never writes sizes back.
                val index = GameKeyAdapterConfig.getTextSize().indexOf(info?.keyInfo?.textSize)
                findViewById<SeekBar>(R.id.sb_text_size)?.progress = if (index != -1) index else 2
                findViewById<TextView>(R.id.tv_text_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_text_size)?.progress ?: 2) + 1).toString()

                val sizeList = GameKeyAdapterConfig.getButtonSize()
                val index1 = sizeList.indexOf(info?.keyInfo?.size)
                findViewById<SeekBar>(R.id.sb_size)?.progress =
                    if (index1 != -1) index1 else 2
                findViewById<TextView>(R.id.tv_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_size)?.progress ?: 2) + 1).toString()

                // setText runs the class's onTextChanged, so updateWord stores the same word back
                // into info; there is no preview yet, so only info is touched.
                findViewById<RadiusEditText>(R.id.edt_word)?.let {
                    it.setText(info?.keyInfo?.word ?: "")
                }
                findViewById<CheckBox>(R.id.cb_check_center)?.isChecked =
                    info?.keyInfo?.enableMouseCenterSwipe == true
                val resId: Int
                // Type 10 relabels rg_mouse as wheel up, wheel down and middle and shows the third
                // button; the checked position comes from mouseWheelType, defaulting to 0. The
                // other mouse types use two buttons, left and right, hide the third, and check
                // position 0 when leftMouse is true.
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
                    resId = findViewById<RadioGroup>(R.id.rg_mouse)
                        ?.getChildAt(if (info?.keyInfo?.leftMouse == true) 0 else 1)?.id ?: 0
                }
                // check runs the rg_mouse listener, which rewrites keyInfo.code from the checked
                // position. Loading a type 10 key whose mouseWheelType is 1 therefore stores the
                // second entry of that listener's code table as its code.
                findViewById<RadioGroup>(R.id.rg_mouse)?.check(resId)
                findViewById<SeekBar>(R.id.sb_rotation_size)?.progress = info?.keyInfo?.rotation ?: 0
                findViewById<TextView>(R.id.tv_rotation_size_preview)?.text =
                    (info?.keyInfo?.rotation ?: 0).toString()
            }
            // Button types, both with and without keyboard mode, and the two combo types.
            0,
            4,
            13,
            14 -> {
                findViewById<CheckBox>(R.id.cb_repeat_click)?.isChecked = info?.enableRepeatClick == true
                findViewById<CheckBox>(R.id.check_touch_lock)?.isChecked = info?.enableTouchLock == true
                findViewById<CheckBox>(R.id.check_view_comovement)?.isChecked = info?.viewComovement == true

                if (keyboardMode) {
                    refreshKeyButton()
                } else {
                    refreshButton()
                }
                // icon is 1-based and spinner positions are 0-based: icon 1 selects position 0,
                // and selectIcon adds the 1 back. initUI must already have set the adapter for
                // this selection to apply, which show() ensures by calling initUI before initData.
                findViewById<Spinner>(R.id.spinner_icon)?.let {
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
            // Type 12 has only a size setting here, taken from the switch size table.
            12 -> {
                findViewById<SeekBar>(R.id.sb_switch_size)?.progress =
                    GameKeyAdapterConfig.getSwitchSize().indexOf(info?.keyInfo?.size).run {
                        if (this != -1) this else 2
                    }
                findViewById<TextView>(R.id.tv_switch_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_switch_size)?.progress ?: 2) + 1).toString()
            }
            // Two-way key: size, text size, the left and right codes, and the word.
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
                // getDirectionKey(0) and getDirectionKey(1) read the left and right entries. They
                // create a four-entry list when the key has none. The labels show the key code
                // names, falling back to KEYCODE_A and KEYCODE_D when a code is null.
                findViewById<TextView>(R.id.tv_bothway_left_code)?.text =
                    getDirectionKey(0)?.code.run {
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
            // Joystick: stick size, circle size, which stick, pointer display, direction-stick and
            // mouse-mapping options, the per-direction key, and the joystick's own word.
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
                // check runs the rg_stick listener, which also rewrites keyInfo.code to the left-
                // or right-stick code chosen here.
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
                findViewById<Spinner>(R.id.spinner_stick_direction)?.setSelection(0)
                findViewById<RadiusTextView>(R.id.tv_stick_direction)?.text =
                    KeyEvent.keyCodeToString(directionKey?.code ?: KeyEvent.KEYCODE_F1)
                findViewById<RadiusEditText>(R.id.edt_stick_direction)?.setText(directionKey?.word ?: "")

                // edt_joystick_word has its own watcher that writes keyInfo.word directly, while
                // edt_stick_direction goes through updateWord into the current direction key.
                findViewById<RadiusEditText>(R.id.edt_joystick_word)?.let {
                    it.setText(info?.keyInfo?.word)
                }
            }
            11 -> {
                // Falls back to the two-player layout when there are no extra words or no count selector
                info?.keyInfo?.extendWord?.let { extendWord ->
                    val list = ArrayList<String>()
                    // The words are copied before any field is set. Each setText below runs
                    // watchers that call updateExtendInfo, and that clears extendWord and refills
                    // it from fields that are not filled in yet. The copy keeps the original
                    // values. Example: ["A","B","C"] fills on = A, off = B, 3p = C, then checks
                    // rb_count_3.
                    list.addAll(extendWord)

                    if (list.size >= 2) {
                        findViewById<RadiusEditText>(R.id.edt_switch_on)?.setText(list[0])
                        findViewById<RadiusEditText>(R.id.edt_switch_off)?.setText(list[1])
                    }

                    findViewById<RadioGroup>(R.id.rg_controller_count)?.let {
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
                        // check runs the rg_controller_count listener, which shows the 3p/4p
                        // fields and rebuilds extendWord. The 3p/4p texts are set before this
                        // call, so they are already in place for that rebuild.
                        it.check(resId)
                    }
                } ?: run {
                    // Without extendWord the key is shown as two slots built from word and
                    // wordExtra.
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

                // Text size and size for this switch use the same fallback: a stored value missing
                // from its table selects position 2.
                val index = GameKeyAdapterConfig.getTextSize().indexOf(info?.keyInfo?.textSize)
                findViewById<SeekBar>(R.id.sb_switch_text_size)?.progress = if (index == -1) 2 else index
                findViewById<TextView>(R.id.tv_switch_text_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_switch_text_size)?.progress ?: 2) + 1).toString()

                val sizeIndex = GameKeyAdapterConfig.getSwitchSize().indexOf(info?.keyInfo?.size)
                findViewById<SeekBar>(R.id.sb_switch_size)?.progress = if (sizeIndex != -1) sizeIndex else 2
                findViewById<TextView>(R.id.tv_switch_size_preview)?.text =
                    ((findViewById<SeekBar>(R.id.sb_switch_size)?.progress ?: 2) + 1).toString()
            }
            // Two-state switch: on and off labels, initial state (default on) and sizes.
            8 -> {
                findViewById<RadiusEditText>(R.id.edt_switch_on)?.setText(info?.keyInfo?.word)
                findViewById<RadiusEditText>(R.id.edt_switch_off)?.setText(info?.keyInfo?.wordExtra)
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

        // The request version is loaded for every key type; initUI hides its row for wheel panel
        // keys.
        findViewById<RadiusEditText>(R.id.edt_request_version)?.setText(info?.requestVersion)
    }

    // Wires the spinners, tag groups, text fields, radio groups, checkboxes, seek bars and buttons to their handlers.
    private fun initListener() {

        // The result of checkComponentState is split into a status and an app id. Status 0 lets
        // the user pick a gallery category, through showChooseGallery, before acting. Status 2
        // processes the key directly and, for managers, refreshes the button label. Any other
        // status does nothing.
        findViewById<View>(R.id.tv_gallery_process).setOnSingleClickListener {
                info ?: return@setOnSingleClickListener
                val checkResult = mGalleryController?.checkComponentState(info!!) ?: return@setOnSingleClickListener
                val (status, appId) = checkResult
                when (status) {
                    0 -> {
                        showChooseGallery(
                            chooseGalleryAction(this@GameKeyEditView, status)
                        )
                    }
                    2 -> {
                        mGalleryController?.processInfo4Gallery(appId, status, info!!)
                        if (isManagerRole) {
                            updateGalleryBtnState(info!!)
                        }
                    }
                    else -> {}
                }
            }

        // Selecting a direction loads that direction's code, text size and word into the shared
        // controls.
        findViewById<Spinner>(R.id.spinner_direction).onItemSelectedListener = object :
            OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectDirection(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Selecting a joystick direction loads that direction's code label and word.
        findViewById<Spinner>(R.id.spinner_stick_direction).onItemSelectedListener = object :
            OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectStickDirection(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Spinner positions are 0-based; selectIcon stores position + 1.
        findViewById<Spinner>(R.id.spinner_icon).onItemSelectedListener = object :
            OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectIcon(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // These four fields all use the class's own TextWatcher, so every edit goes through
        // updateWord. updateWord picks its target by key type, not by field, so edt_switch_on on a
        // switch key writes keyInfo.word just like edt_word on a button.
        findViewById<RadiusEditText>(R.id.edt_word).addTextChangedListener(this)
        findViewById<RadiusEditText>(R.id.edt_stick_direction).addTextChangedListener(this)
        findViewById<RadiusEditText>(R.id.edt_bothway_word).addTextChangedListener(this)
        findViewById<RadiusEditText>(R.id.edt_switch_on).addTextChangedListener(this)
        // The off field writes wordExtra on every change. On a two-state switch it sets the
        // preview's second label (false, while updateWord uses true). On a multi-controller switch
        // it rebuilds the whole extendWord list instead.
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
        findViewById<RadiusEditText>(R.id.edt_3p).addTextChangedListener(mExtendWordWatcher)
        findViewById<RadiusEditText>(R.id.edt_4p).addTextChangedListener(mExtendWordWatcher)
        // The joystick's word goes straight to keyInfo.word, because updateWord writes type 1
        // words into the current direction key.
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
        // Writes the field's current text on every change; the value is null only when the watcher
        // receives null.
        findViewById<RadiusEditText>(R.id.edt_request_version).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                info?.requestVersion = s?.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        findViewById<RadioGroup>(R.id.rg_mouse).setOnCheckedChangeListener { group, checkedId ->
            // The child position is what initData reads back: for type 10 the wheel type (up,
            // down, middle), for the mouse buttons left or right.
            val index = group.indexOfChild(group.findViewById(checkedId))
            if (index < 0) return@setOnCheckedChangeListener
            if (info?.keyType == 10) {
                info?.keyInfo?.mouseWheelType = index
                // Position 0, 1 or 2 selects the matching entry of this code table, which lines up
                // with the wheel labels set in initData.
                info?.keyInfo?.code = arrayOf(8197, 8198, 8196)[index]
            } else {
                info?.keyInfo?.leftMouse = index == 0
                // The left button gives code 8194, the same code show() gives a new mouse key; the
                // right button gives 8195.
                info?.keyInfo?.code = if (index == 0) 8194 else 8195
            }
        }
        // The corner-UI choice is applied to the direction-pad preview together with the current
        // corner-touch flag.
        findViewById<CheckBox>(R.id.check_direction_ui).setOnCheckedChangeListener { _, isChecked ->
            info?.enableCornerTouchUI = isChecked
            (displayView as? JoyStickDirectionKeyView)?.updateCornerSHow(info?.enableCornerTouch == true, isChecked)
        }
        findViewById<CheckBox>(R.id.cb_stick_direction).setOnCheckedChangeListener { _, isChecked ->
            info?.enableDirectionStick = isChecked
        }
        // Corner touch for the stick is accepted only while the direction-stick option is on.
        // Otherwise the box unchecks itself, which runs this listener once more with false and
        // does nothing further.
        findViewById<CheckBox>(R.id.cb_stick_direction_corner).setOnCheckedChangeListener { _, isChecked ->
            info?.let {
                val isCheckedArrow = findViewById<CheckBox>(R.id.cb_stick_direction).isChecked
                if (isCheckedArrow) {
                    it.enableCornerTouch = isChecked
                    (displayView as? JoystickView)?.enableCornerTouch(isChecked)
                } else {
                    findViewById<CheckBox>(R.id.cb_stick_direction_corner).isChecked = false
                }
            }
        }
        findViewById<CheckBox>(R.id.cb_stick_mouse).setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.enableStickMapMouse = isChecked
        }
        findViewById<CheckBox>(R.id.cb_stick_mouse_snapshot).setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.enableStickSupportSnapShot = isChecked
        }
        findViewById<CheckBox>(R.id.cb_stick_mouse_touch).setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.enableStickSupportTouch = isChecked
        }
        // The checked id maps to 1–4, and anything else maps to 0. show() checks the child at
        // position bindPlayerType, so the children must be ordered to match these numbers.
        findViewById<RadioGroup>(R.id.rg_bind_player)
            ?.setOnCheckedChangeListener { group, checkedId ->
                info?.bindPlayerType = when (checkedId) {
                    R.id.rb_bind_1p -> 1
                    R.id.rb_bind_2p -> 2
                    R.id.rb_bind_3p -> 3
                    R.id.rb_bind_4p -> 4
                    else -> 0
                }
            }
        // Replaces the code of the joystick direction chosen in spinner_stick_direction;
        // currentDirection is left as that spinner set it.
        findViewById<View>(R.id.tv_stick_direction).setOnSingleClickListener {
            addExtraKeycode = false
            findViewById<KeyBoardShowView>(R.id.keyboard_edit).show()
        }
        // The two-way labels set currentDirection before opening the keyboard, so updateCode and
        // updateKeyboardCode act on the left (0) or right (1) entry.
        findViewById<View>(R.id.tv_bothway_left_code).setOnSingleClickListener {
            addExtraKeycode = false
            currentDirection = 0
            findViewById<KeyBoardShowView>(R.id.keyboard_edit).show()
        }
        findViewById<View>(R.id.tv_bothway_right_code).setOnSingleClickListener {
            addExtraKeycode = false
            currentDirection = 1
            findViewById<KeyBoardShowView>(R.id.keyboard_edit).show()
        }
        // A pick while addExtraKeycode is set is appended, and both the keyboard and the tag group
        // are refreshed here. Any other pick replaces the current code through updateKeyboardCode,
        // which hides the keyboard itself.
        findViewById<KeyBoardShowView>(R.id.keyboard_edit).setCallBack { name, code ->
            if (addExtraKeycode) {
                findViewById<KeyBoardShowView>(R.id.keyboard_edit).hide()
                addKeyButton(code)
                refreshKeyButton()
            } else {
                updateKeyboardCode(name, code)
            }
        }
        // All sliders report to onProgressChanged, which tells them apart by id.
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
        // Registering the root itself makes it clickable, so taps on empty areas are consumed here
        // rather than reaching views behind the editor; onClick has no branch for the root's id.
        setOnClickListener(this)
        // The "+" tag adds and any other tag edits; the tag text is passed as the name used in
        // removal prompts.
        findViewById<TagGroup>(R.id.tg_button).setOnTagClickListener { view, tag ->
            if (tag == "+") {
                addButton()
            } else {
                editButton(view, tag)
            }
        }
        findViewById<TagGroup>(R.id.tg_key_button).setOnTagClickListener { view, tag ->
            if (tag == "+") {
                addKeyButton()
            } else {
                editKeyButton(view, tag)
            }
        }
        // Switching the controller count resizes the preview and shows or hides the 3p/4p fields
        // before rebuilding extendWord. The rebuild counts only visible fields, so switching from
        // 4 to 3 drops the fourth word.
        findViewById<RadioGroup>(R.id.rg_controller_count)?.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_count_3) {
                (displayView as? MultiControllerSwitchView)?.refreshView(3)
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
            updateExtendInfo()
        }
        // Choosing a stick updates both the side flag and the key's code.
        findViewById<RadioGroup>(R.id.rg_stick)?.setOnCheckedChangeListener { _, checkId ->
            val isLeft = checkId == R.id.rb_stick_left
            info?.keyInfo?.leftJoystickView = isLeft
            info?.keyInfo?.code = if (isLeft) CGGamePadInputEvent.getCgGamepadLeftStick() else CGGamePadInputEvent.getCgGamepadRightStick()
        }
        // The pointer choice is stored and applied to the joystick preview at once.
        findViewById<RadioGroup>(R.id.rg_indicator)?.setOnCheckedChangeListener { _, checkId ->
            val isShow = checkId == R.id.rb_indicator_show
            info?.keyInfo?.showPointer = isShow
            (displayView as? JoystickView)?.enableShowPointer(isShow, true)
        }
        // On a two-state switch the preview's state follows the toggle; for other types only
        // switchOn is stored.
        findViewById<CompoundButton>(R.id.switch_state)?.setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.switchOn = isChecked
            if (info?.keyType == 8) {
                (displayView as? GamePadSwitchView)?.select(isChecked)
            }
        }
        // The corner-UI option is visible only while corner touch is on, and the preview redraws
        // with both flags.
        findViewById<CompoundButton>(R.id.check_direction)?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<CheckBox>(R.id.check_direction_ui)?.setVisibleReturn(true)
            } else {
                findViewById<CheckBox>(R.id.check_direction_ui)?.setVisibleReturn(false)
            }
            info?.enableCornerTouch = isChecked
            (displayView as? JoyStickDirectionKeyView)?.updateCornerSHow(isChecked, info?.enableCornerTouchUI == true)
        }
        findViewById<CompoundButton>(R.id.cb_direction_to_joystick)?.setOnCheckedChangeListener { _, isChecked ->
            info?.enableDirection2Joystick = isChecked
            findViewById<Spinner>(R.id.spinner_direction)?.setVisibleReturn(!isChecked)
            findViewById<TextView>(R.id.tv_code)?.getParentGroup()?.setVisibleReturn(!isChecked)
        }
        findViewById<CompoundButton>(R.id.cb_repeat_click)?.setOnCheckedChangeListener { _, isChecked ->
            info?.enableRepeatClick = isChecked
        }
        findViewById<CompoundButton>(R.id.cb_mouse_wheel_up)?.setOnCheckedChangeListener { _, isChecked ->
            info?.mouseWheelUp = isChecked
        }
        findViewById<CompoundButton>(R.id.check_touch_lock)?.setOnCheckedChangeListener { _, isChecked ->
            info?.enableTouchLock = isChecked
        }
        findViewById<CompoundButton>(R.id.check_view_comovement)?.setOnCheckedChangeListener { _, isChecked ->
            info?.viewComovement = isChecked
        }
        findViewById<CompoundButton>(R.id.cb_delete_enable)?.setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.forbidDelete = isChecked
        }
        findViewById<CompoundButton>(R.id.cb_hide_enable)?.setOnCheckedChangeListener { _, isChecked ->
            info?.enableHide = isChecked
        }
        // Only the slide option sets isSlideType to true; the touch option and any other id store
        // false.
        findViewById<RadioGroup>(R.id.rg_wheelpanel)
            ?.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.rg_wheelpanel_slide) {
                    info?.keyInfo?.isSlideType = true
                } else if (checkedId == R.id.rg_wheelpanel_touch) {
                    info?.keyInfo?.isSlideType = false
                } else {
                    info?.keyInfo?.isSlideType = false
                }
            }
        findViewById<CompoundButton>(R.id.cb_check_center)?.setOnCheckedChangeListener { _, isChecked ->
            info?.keyInfo?.enableMouseCenterSwipe = isChecked
        }
    }

    private fun initUI() {
        // Show each settings row only for the key types it applies to
        findViewById<TextView>(R.id.tv_stick)?.run {
            // The joystick rows appear only for type 1.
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

        // The per-direction controls of the joystick appear only when the direction-stick option
        // was already on at show() time.
        findViewById<Spinner>(R.id.spinner_stick_direction)?.setVisibleReturn(info?.keyType == 1 && info?.enableDirectionStick == true)
        findViewById<RadiusTextView>(R.id.tv_stick_direction)?.setVisibleReturn(info?.keyType == 1 && info?.enableDirectionStick == true)
        findViewById<RadiusEditText>(R.id.edt_stick_direction)?.setVisibleReturn(info?.keyType == 1 && info?.enableDirectionStick == true)
        findViewById<CheckBox>(R.id.cb_stick_direction_corner)?.setVisibleReturn(info?.keyType == 1 && info?.enableDirectionStick == true)

        // The mouse snapshot option appears only when stick-to-mouse mapping is already on.
        findViewById<CheckBox>(R.id.cb_stick_mouse_snapshot)?.run {
            getParentGroup()?.setVisibleReturn(info?.keyType == 1 && info?.keyInfo?.enableStickMapMouse == true)
        }

        findViewById<RadiusEditText>(R.id.edt_switch_off)?.setVisibleReturn(info?.keyType == 8||info?.keyType == 11)
        findViewById<RadiusEditText>(R.id.edt_switch_on)?.setVisibleReturn(info?.keyType == 8||info?.keyType == 11)
        findViewById<RadiusEditText>(R.id.edt_3p)?.setVisibleReturn(info?.keyType == 11)
        findViewById<RadiusEditText>(R.id.edt_4p)?.setVisibleReturn(info?.keyType == 11)
        findViewById<RadioGroup>(R.id.rg_controller_count)?.setVisibleReturn(info?.keyType == 11)
        // The same two fields serve as on/off labels for a two-state switch (type 8) and as the
        // 1P/2P labels for a multi-controller switch (type 11).
        findViewById<RadiusEditText>(R.id.edt_switch_off)?.hint =
            if (info?.keyType == 8)"请输入关闭文案"
            else "请输入2P文案"
        findViewById<RadiusEditText>(R.id.edt_switch_on)?.hint =
            if (info?.keyType == 8)"请输入开启文案"
            else "请输入1P文案"
        // Switch size applies to types 8, 11 and 12; switch text size applies only to types 8 and
        // 11.
        findViewById<TextView>(R.id.tv_switch_size)?.getParentGroup()?.setVisibleReturn(info?.keyType == 8 || info?.keyType == 11 || info?.keyType == 12)
        findViewById<TextView>(R.id.tv_switch_text_size)?.getParentGroup()?.setVisibleReturn(info?.keyType == 8||info?.keyType == 11)
        findViewById<SwitchCompat>(R.id.switch_state)?.setVisibleReturn(info?.keyType == 8)

        findViewById<TextView>(R.id.tv_bothway_size)?.getParentGroup()?.setVisibleReturn(info?.keyType == 9)
        findViewById<TextView>(R.id.tv_bothway_left)?.getParentGroup()?.setVisibleReturn(info?.keyType == 9)
        findViewById<TextView>(R.id.tv_bothway_right)?.getParentGroup()?.setVisibleReturn(info?.keyType == 9)
        findViewById<TextView>(R.id.tv_bothway_text_size)?.getParentGroup()?.setVisibleReturn(info?.keyType == 9)
        findViewById<TextView>(R.id.tv_bothway_word)?.getParentGroup()?.setVisibleReturn(info?.keyType == 9)

        // chooseGroup lists the types that have a code row or keyboard row; isMouse lists the
        // mouse-style types.
        val chooseGroup = arrayOf(2,5,0,4,13,14,98,99).contains(info?.keyType)
        val isMouse = arrayOf(6,7,10).contains(info?.keyType)

        findViewById<TextView>(R.id.tv_mouse)?.getParentGroup()?.setVisibleReturn(isMouse)
        findViewById<CheckBox>(R.id.cb_check_center)?.setVisibleReturn(info?.keyType == 7)
        findViewById<CheckBox>(R.id.cb_direction_to_joystick)?.setVisibleReturn(info?.keyType == 2)
        findViewById<Spinner>(R.id.spinner_direction)?.setVisibleReturn(info?.keyType == 2 || info?.keyType == 5)
        findViewById<CheckBox>(R.id.check_direction)?.setVisibleReturn(info?.keyType == 2 || info?.keyType == 5)
        findViewById<CheckBox>(R.id.check_direction_ui)?.setVisibleReturn(info?.keyType == 2 || info?.keyType == 5)
        // The code row is for types with a code outside keyboard mode, and the keyboard row is for
        // the same types in keyboard mode. This row uses setVisibleOrInvisible while the rows
        // around it use setVisibleReturn.
        findViewById<TextView>(R.id.tv_code)?.getParentGroup()?.setVisibleOrInvisible(chooseGroup && !keyboardMode)
        findViewById<TextView>(R.id.tv_keyboard_title)?.getParentGroup()?.setVisibleReturn(chooseGroup && keyboardMode)
        // Runs after the general rule above so it can override it: type 98 never shows the code
        // row.
        if(info?.keyType == 98){
            findViewById<TextView>(R.id.tv_code)?.getParentGroup()?.setVisibleReturn(false)
        }


        findViewById<TextView>(R.id.tv_icon)?.getParentGroup()?.setVisibleReturn(info?.keyType == 0 || info?.keyType == 4 || info?.keyType == 13 || info?.keyType == 14)
        findViewById<CheckBox>(R.id.cb_repeat_click)?.setVisibleReturn(info?.keyType == 0 || info?.keyType == 4 || isMouse)
        findViewById<CheckBox>(R.id.cb_mouse_wheel_up)?.setVisibleReturn(info?.keyType == 10)
        findViewById<CheckBox>(R.id.check_touch_lock)?.setVisibleReturn(info?.keyType == 0 || info?.keyType == 4 || isMouse)
        findViewById<CheckBox>(R.id.check_view_comovement)?.setVisibleReturn(info?.keyType == 0 || info?.keyType == 4 || info?.keyType == 6)

        findViewById<TextView>(R.id.tv_word)?.getParentGroup()?.setVisibleReturn(chooseGroup || isMouse)
        // Wheel panel keys override the shared word and text-size rules, which would otherwise
        // show these rows for them through chooseGroup.
        if(info?.keyType == 99 ||info?.keyType == 98){
            findViewById<TextView>(R.id.tv_word)?.getParentGroup()?.setVisibleReturn(false)
        }
        findViewById<TextView>(R.id.tv_text_size)?.getParentGroup()?.setVisibleReturn(chooseGroup || isMouse)
        if(info?.keyType == 99 ||info?.keyType == 98){
            findViewById<TextView>(R.id.tv_text_size)?.getParentGroup()?.setVisibleReturn(false)
        }

        findViewById<TextView>(R.id.tv_game_key_edit_size)?.getParentGroup()?.setVisibleReturn(chooseGroup || isMouse)
        findViewById<TextView>(R.id.tv_rotation_size)?.getParentGroup()?.setVisibleReturn(info?.keyType == 0 || info?.keyType == 4 || isMouse  || info?.keyType == 13 || info?.keyType == 14)
        findViewById<TextView>(R.id.tv_text_bias)?.getParentGroup()?.setVisibleReturn(info?.keyType == 2 || info?.keyType == 5)

        // The request version row is hidden for both wheel panel types.
        findViewById<RadiusEditText>(R.id.edt_request_version)?.getParentGroup()?.setVisibleReturn(info?.keyType != 99 && info?.keyType != 98)
        // Setting max to 6 gives seven slider positions, 0 to 6. The update methods index the size
        // and text-size tables directly with the position, so each table needs at least seven
        // entries.
        findViewById<SeekBar>(R.id.sb_text_size)?.max = 6
        findViewById<SeekBar>(R.id.sb_size)?.max = 6
        findViewById<SeekBar>(R.id.sb_stick_size)?.max = 6
        findViewById<SeekBar>(R.id.sb_stick_circle_size)?.max = 6
        findViewById<SeekBar>(R.id.sb_switch_size)?.max = 6
        findViewById<SeekBar>(R.id.sb_bothway_size)?.max = 6
        findViewById<SeekBar>(R.id.sb_bothway_text_size)?.max = 6
        // Rotation is set in whole degrees from 0 to 360; the preview's rotation takes the same
        // number.
        findViewById<SeekBar>(R.id.sb_rotation_size)?.max = 360

        val iconAdapter = ArrayAdapter(
            context,
            R.layout.simple_spinner_dropdown_item_dark,
            GameKeyAdapterConfig.getKeyIcon()
        )
        val directionAdapter = ArrayAdapter(
            context,
            R.layout.simple_spinner_dropdown_item_dark,
            GameKeyAdapterConfig.getDirectionName()
        )
        // Gamepad-mode keys with a code list are drawn here once; initData redraws them again for
        // button and direction types.
        if (chooseGroup && !keyboardMode) refreshButton()
        // Each adapter is set only on the spinner for the types that use it, so initData's later
        // setSelection has entries to select.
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

    /**
     * Redraws tg_button for types 0, 2, 13 and 99; any other type returns without clearing the
     * group. The group is rebuilt from scratch on each call, so the tags always reflect the lists
     * in info.
     */
    private fun refreshButton() {
        val keyType = info?.keyType
        if (keyType != 99 && keyType != 0 && keyType != 13 && keyType != 2) return
        val tagGroupCode: TagGroup = findViewById(R.id.tg_button)
        tagGroupCode.removeAllViews()
        val keyInfo = info
        when (keyInfo?.keyType) {
            0 -> {
                // The primary code is shown by its name from the key code table, defaulting to
                // KEYCODE_BUTTON_X. It is passed with null data, and editButton tells it apart
                // from extra codes by its position as first child.
                tagGroupCode.appendTag(
                    GameKeyAdapterConfig.getKeyCode()[keyInfo?.keyInfo?.code ?: KeyEvent.KEYCODE_BUTTON_X],
                    null
                )
                keyInfo?.keyInfo?.extraCode?.forEach {
                    val code = it.toInt()
                    tagGroupCode.appendTag(
                        GameKeyAdapterConfig.getKeyCode()[code],
                        code
                    )
                }
                // With the primary code and two extras there are 3 tags, so "+" is added; with
                // three extras there are 4 tags and no "+".
                if (tagGroupCode.childCount < 4) {
                    tagGroupCode.appendTag("+", null)
                }
            }
            13 -> {
                keyInfo?.keyInfo?.combo?.forEach {
                    // Left-stick combo steps are shown by the direction name looked up from
                    // item.tag. Steps with no tag are left out of the group; other steps are shown
                    // by their key code name.
                    if (it.code != CGGamePadInputEvent.getCgGamepadLeftStick()) {
                        tagGroupCode.appendTag(
                            GameKeyAdapterConfig.getKeyCode()[it.code ?: KeyEvent.KEYCODE_BUTTON_X],
                            it
                        )
                    } else {
                        val tag = it.tag ?: return@forEach
                        tagGroupCode.appendTag(GameKeyAdapterConfig.getJoystickDirectionCode()[tag.toInt()], it)
                    }
                }
                // Combo keys have no step limit here, so "+" is always appended.
                tagGroupCode.appendTag("+", null)
            }
            99 -> {
                for (info in keyInfo?.keyInfo?.wheelPanelKeyList.orEmpty()) {
                    // Each wheel key is shown as its code name followed by its label in
                    // parentheses.
                    tagGroupCode.appendTag("${KeyEvent.keyCodeToString(info.code ?: KeyEvent.KEYCODE_F1)}(${info.word})", info)
                }
                val keyCount = keyInfo?.keyInfo?.wheelPanelKeyList?.size ?: 0
                // "+" stays available until the panel has 10 keys; with 10 or more it is dropped.
                if (keyCount < 10) {
                    tagGroupCode.appendTag("+", null)
                }
                // The wheel preview is rebuilt every time the tags are redrawn.
                updateWheelPanelView()
            }
            else -> {
                // For type 2 the group shows one tag: the code of the direction currently
                // selected.
                val directionKey = keyInfo?.keyInfo?.directionKeyList?.get(currentDirection)
                tagGroupCode.appendTag(
                    GameKeyAdapterConfig.getKeyCode()[directionKey?.code ?: KeyEvent.KEYCODE_BUTTON_X],
                    null
                )
            }
        }
    }

    /**
     * Keyboard-mode version of refreshButton for types 4, 5, 14 and 98. The tags show the Android
     * key name from KeyEvent.keyCodeToString, defaulting to KEYCODE_F1, rather than the gamepad
     * name table.
     */
    private fun refreshKeyButton() {
        val keyType = info?.keyType
        if (keyType != 98 && keyType != 4 && keyType != 14 && keyType != 5) return
        val tagGroupCode: TagGroup = findViewById(R.id.tg_key_button)
        tagGroupCode.removeAllViews()
        val keyInfo = info
        when (keyInfo?.keyType) {
            4 -> {
                tagGroupCode.appendTag(KeyEvent.keyCodeToString(keyInfo?.keyInfo?.code ?: KeyEvent.KEYCODE_F1), null)
                keyInfo?.keyInfo?.extraCode?.forEach {
                    val code = it.toInt()
                    // Extra codes keep their Int as data; editKeyButton reads the code back from
                    // this label text.
                    tagGroupCode.appendTag(KeyEvent.keyCodeToString(code), code)
                }
                // Same four-tag cap as refreshButton: the primary code plus up to three extras.
                if (tagGroupCode.childCount < 4) {
                    tagGroupCode.appendTag("+", null)
                }
            }
            14 -> {
                keyInfo?.keyInfo?.combo?.forEach {
                    tagGroupCode.appendTag(KeyEvent.keyCodeToString(it.code ?: KeyEvent.KEYCODE_F1), it)
                }
                // Keyboard combo keys have no step limit here, so "+" is always appended.
                tagGroupCode.appendTag("+", null)
            }
            98 -> {
                for ((_, info) in keyInfo?.keyInfo?.wheelPanelKeyList.orEmpty().withIndex()) {
                    tagGroupCode.appendTag("${KeyEvent.keyCodeToString(info.code ?: KeyEvent.KEYCODE_F1)}(${info.word})", info)
                }
                val keyCount = keyInfo?.keyInfo?.wheelPanelKeyList?.size ?: 0
                // Same 10-key limit as the gamepad wheel panel.
                if (keyCount < 10) {
                    tagGroupCode.appendTag("+", null)
                }
                updateWheelPanelView()
            }
            else -> {
                // For type 5 the group shows one tag: the code of the direction currently
                // selected.
                val directionKey = keyInfo?.keyInfo?.directionKeyList?.get(currentDirection)
                tagGroupCode.appendTag(
                    KeyEvent.keyCodeToString(directionKey?.code ?: KeyEvent.KEYCODE_F1),
                    null
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadDirectionKey(topKey: BaseKeyInfo?) {
        // Redraws the code tag for the selected direction, then loads that direction's text size
        // and word into the shared controls.
        if (keyboardMode) {
            refreshKeyButton()
        } else {
            refreshButton()
        }
        val index = GameKeyAdapterConfig.getTextSize().indexOf(topKey?.textSize)
        findViewById<SeekBar>(R.id.sb_text_size)?.progress = if (index == -1) 2 else index
        // If the slider is missing the label falls back to "3", which matches the position-2
        // default.
        findViewById<TextView>(R.id.tv_text_size_preview)?.text = (findViewById<SeekBar>(R.id.sb_text_size)?.progress?.plus(1) ?: 3).toString()
        // setText runs updateWord, which stores the same word back into the current direction key.
        findViewById<RadiusEditText>(R.id.edt_word)?.setText(topKey?.word ?: "")
    }

    private fun loadStickDirectionKey(topKey: BaseKeyInfo?) {
        findViewById<RadiusTextView>(R.id.tv_stick_direction)?.text = KeyEvent.keyCodeToString(topKey?.code ?: KeyEvent.KEYCODE_F1)
        findViewById<RadiusEditText>(R.id.edt_stick_direction)?.setText(topKey?.word ?: "")
    }

    /**
     * With one gallery title the action runs at once with position 0. With several, a list popup
     * passes the chosen position. With none, or with no controller, nothing happens.
     */
    private fun showChooseGallery(function: (Int) -> Unit) {
        mGalleryController?.let { controller ->
            controller.getGalleryTitles().let { titles ->
                if (titles.size == 1) {
                    function.invoke(0)
                } else if (titles.size > 1) {
                    XPopup.Builder(context)
                        .isDarkTheme(false)
                        .isDestroyOnDismiss(true)
                        .asCenterList(
                            "请选择分类",
                            titles.toTypedArray()
                        ) { position, _ ->
                            function.invoke(position)
                        }
                        .show()
                }
            }
        }
    }

    /**
     * Maps the picked name back to its code with the same reverse lookup as addButton. Joystick
     * keys (type 1) ignore this path.
     */
    private fun selectCode(codeName: String) {
        val value = GameKeyAdapterConfig.getKeyCode().keyAt(GameKeyAdapterConfig.getKeyCode().indexOfValue(codeName))
        if (info?.keyType != 1) {
            updateCode(value)
        }
    }

    private fun selectStickDirection(position: Int) {
        // The joystick direction label and word follow the chosen spinner position.
        // getDirectionKey creates the direction list if the key has none.
        currentDirection = position
        loadStickDirectionKey(getDirectionKey())
    }

    private fun selectDirection(position: Int) {
        // Unlike the joystick path, this does not create the list: with no direction list, null is
        // passed and the controls show their defaults.
        currentDirection = position
        loadDirectionKey(info?.keyInfo?.directionKeyList?.get(currentDirection))
    }

    /**
     * Extra codes exist only for types 0 and 4; for other types the call changes nothing.
     */
    private fun removeExtraCode(eventCode: Int) {
        when (info?.keyType) {
            0,
            4 -> {
                info?.keyInfo?.extraCode?.remove(eventCode)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 摇杆
    ///////////////////////////////////////////////////////////////////////////

    private fun selectIcon(position: Int) {
        // Position 0 becomes icon 1. The preview is updated only when it is a JoyStickButtonView;
        // a null preview fails the is check.
        info?.keyInfo?.icon = position + 1
        displayView.let {
            if (it is JoyStickButtonView) {
                it.setIconMode(position + 1)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //  双向按键
    ///////////////////////////////////////////////////////////////////////////

    private fun updateBothWayTextSize(progress: Int) {
        // The slider position indexes the text size table, and the value is stored as an Int on
        // the key.
        val size = GameKeyAdapterConfig.getTextSize()[progress].toInt()
        if (displayView is JoyStickBothwayButton) {
            (displayView as JoyStickBothwayButton).setTextSize(size)
        }
        info?.keyInfo?.textSize = size
    }

    private fun updateBothWaySize(progress: Int) {
        // Only the width follows the table; the height wraps the content, and the preview stays
        // centred.
        GameKeyAdapterConfig.getBothWaySize()[progress].toInt().let {
            displayView?.layoutParams = FrameLayout.LayoutParams(
                dpIntToPx(it),
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            info?.keyInfo?.size = it
        }
    }

    /**
     * Button and combo types store the code on the key itself. All other types store it on the
     * current direction entry, which for the two-way key is entry 0 or 1 as set by the code
     * labels. Both tag groups are redrawn afterwards.
     */
    private fun updateCode(eventCode: Int) {
        when (info?.keyType) {
            0, 4, 13, 14 -> info?.keyInfo?.code = eventCode
            else -> getDirectionKey()?.code = eventCode
        }
        refreshButton()
        refreshKeyButton()
    }

    /**
     * 将多功能开关各档位的文字写入按键信息并刷新显示
     */
    private fun updateExtendInfo() {
        // Only multi-controller switches (type 11) are handled.
        if (info?.keyType == 11) {
            val extendWord = info?.keyInfo?.extendWord ?: mutableListOf()
            // An existing list is cleared and refilled in place in the order on, off, 3p, 4p, and
            // hidden 3p/4p fields are skipped. With three slots and texts A, B, C the list becomes
            // [A, B, C], and preview slots 0–2 are set.
            extendWord.clear()
            extendWord.add(findViewById<RadiusEditText>(R.id.edt_switch_on)?.text.toString())
            extendWord.add(findViewById<RadiusEditText>(R.id.edt_switch_off)?.text.toString())
            if (findViewById<RadiusEditText>(R.id.edt_3p)?.visibility == VISIBLE) {
                extendWord.add(findViewById<RadiusEditText>(R.id.edt_3p)?.text.toString())
            }
            if (findViewById<RadiusEditText>(R.id.edt_4p)?.visibility == VISIBLE) {
                extendWord.add(findViewById<RadiusEditText>(R.id.edt_4p)?.text.toString())
            }
            extendWord.forEachIndexed { index, s ->
                (displayView as? MultiControllerSwitchView)?.setText(
                    index,
                    s
                )
            }
            info?.keyInfo?.extendWord = extendWord
        }
    }

    /**
     * State 0 labels the button "移至组件库", and any other state "更新组件库". When there is no controller
     * or checkComponentState gives null, the button is left unchanged.
     */
    internal fun updateGalleryBtnState(info: GameKeyAdapterInfo) {
        mGalleryController?.checkComponentState(info)
            ?.let { (state, _) ->
                val text = if (state == 0) "移至组件库" else "更新组件库"
                findViewById<RadiusTextView>(R.id.tv_gallery_process)?.let { setVisibleReturn(it, true) }
                findViewById<RadiusTextView>(R.id.tv_gallery_process)?.text = text
            }
    }

    private fun updateKeyboardCode(name: String, code: Int) {
        // Hides the keyboard first. The code label is then updated by hand for the joystick and
        // the two-way key, since they have no tag group.
        findViewById<KeyBoardShowView>(R.id.keyboard_edit)!!.hide()
        val keyStr = KeyEvent.keyCodeToString(code)
        if (info?.keyType == 1) {
            findViewById<RadiusTextView>(R.id.tv_stick_direction)?.text = keyStr
        } else if (info?.keyType == 9) {
            // currentDirection 0 is the left label and any other value is the right one.
            if (currentDirection == 0) {
                findViewById<TextView>(R.id.tv_bothway_left_code)?.text = keyStr
            } else {
                findViewById<TextView>(R.id.tv_bothway_right_code)?.text = keyStr
            }
        }
        // The code is stored the same way as a picker choice, so the tag groups also redraw.
        updateCode(code)
    }

    private fun updateMouseSize(progress: Int) {
        // The height follows the button size table while the width wraps the content.
        val size = GameKeyAdapterConfig.getButtonSize()[progress]
        displayView?.apply {
            layoutParams = FrameLayout.LayoutParams(
                WRAP_CONTENT,
                dpIntToPx(size)
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        info?.keyInfo?.size = size
    }

    private fun updateRotationSize(progress: Int) {
        // Rotation applies to the button and mouse types only; other types ignore the slider.
        val keyTypes = arrayOf(6, 7, 10, 0, 4, 13, 14)
        if (keyTypes.contains(info?.keyType)) {
            info?.keyInfo?.rotation = progress
            (displayView as? JoyStickButtonView)?.rotation = progress.toFloat()
        }
    }

    private fun updateSize(progress: Int) {
        // Button-like types take the button size table and wrap their width. Every other type
        // takes the direction size table and is sized as a square, except the two-way key whose
        // height wraps.
        val keyTypes = arrayOf(7, 6, 10, 0, 4, 13, 14)
        val enabled = keyTypes.contains(info?.keyType)
        val size =
            if (enabled) {
                GameKeyAdapterConfig.getButtonSize()[progress]
            } else {
                // Example: a direction pad at position 2 uses getDirectionSize()[2] dp for both
                // sides, and its key padding is that size in pixels divided by 30.
                GameKeyAdapterConfig.getDirectionSize()[progress]
            }
        info?.keyInfo?.size = size
        displayView?.apply {
            layoutParams = FrameLayout.LayoutParams(
                if (enabled) WRAP_CONTENT else dpIntToPx(size),
                if (info?.keyType == 9) WRAP_CONTENT else dpIntToPx(size)
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        if (displayView is JoyStickDirectionKeyView) {
            (displayView as? JoyStickDirectionKeyView)?.setKeyPadding(dpIntToPx(size) / 30)
        }
    }

    private fun updateStickCircleSize(progress: Int) {
        // The stored size is in dp; the preview receives pixels.
        val size = GameKeyAdapterConfig.getJoystickCircleSize()[progress]
        info?.keyInfo?.circleSize = size
        (displayView as? JoystickView)?.setCircleSize(dpIntToPx(size))
    }

    private fun updateStickSize(progress: Int) {
        // The joystick preview is square. The pointer setting is reapplied after resizing so the
        // preview draws it at the new size.
        val size = GameKeyAdapterConfig.getJoystickSize()[progress]
        displayView?.apply {
            layoutParams = FrameLayout.LayoutParams(
                dpIntToPx(size),
                dpIntToPx(size)
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        info?.keyInfo?.size = size
        (displayView as? JoystickView)?.enableShowPointer(
            info?.keyInfo?.showPointer ?: false,
            true
        )
    }

    private fun updateSwitchSize(progress: Int) {
        // Only the height follows the table. Type 8's thumb is redrawn because its height changed.
        val size = GameKeyAdapterConfig.getSwitchSize()[progress]
        displayView?.apply {
            layoutParams = FrameLayout.LayoutParams(
                WRAP_CONTENT,
                dpIntToPx(size)
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        if (info?.keyType == 8) {
            (displayView as? GamePadSwitchView)?.refreshThumb()
        }
        info?.keyInfo?.size = size
    }

    private fun updateTextBias(progress: Int) {
        // The bias is stored on the current direction key and passed to the preview together with
        // that direction.
        val keyInfo = getDirectionKey()
        keyInfo?.bias = progress
        (displayView as? JoyStickDirectionKeyView)?.setTextBias(
            progress,
            currentDirection
        )
    }

    private fun updateTextSize(progress: Int) {
        // The slider position picks a size. Button and mouse types, and both switch types, store
        // it on the key; direction types store it on the current direction entry. Any other type
        // is ignored here; the two-way key has its own slider.
        val size = GameKeyAdapterConfig.getTextSize()[progress]
        when (info?.keyType) {
            0,
            4,
            7,
            6,
            10,
            13,
            14 -> {
                (displayView as? JoyStickButtonView)?.setTextSize(size.toFloat())
                info?.keyInfo?.textSize = size
            }
            2,
            5 -> {
                (displayView as? JoyStickDirectionKeyView)?.setTextSize(size.toFloat(), currentDirection)
                getDirectionKey()?.textSize = size
            }
            11 -> {
                (displayView as? MultiControllerSwitchView)?.setTextSize(size)
                info?.keyInfo?.textSize = size
            }
            8 -> {
                (displayView as? GamePadSwitchView)?.setTextSize(size)
                info?.keyInfo?.textSize = size
            }
        }
    }

    private fun updateWheelPanelView() {
        (displayView as? WheelPanelView)?.let { view ->
            val data = mutableListOf<Pair<Int, Pair<Int, String>>>()
            // Each entry becomes (position, (code, label)), using code 96 when none is set and an
            // empty label when none is set.
            info?.keyInfo?.wheelPanelKeyList?.forEachIndexed { index, segmentKey ->
                data.add(
                    Pair(
                        index,
                        Pair(
                            segmentKey.code ?: 96,
                            segmentKey.word.orEmpty()
                        )
                    )
                )
            }
            view.addOptions(data)
        }
    }

    private fun updateWord(word: String) {
        // Routes text from the shared fields by key type. Direction pads and the joystick write it
        // into the current direction entry; type 11 stores it and then rebuilds extendWord from
        // all switch fields.
        when (info?.keyType) {
            0, 4, 13, 14 -> {//按钮类按键
                (displayView as? JoyStickButtonView)?.setText(word)
                info?.keyInfo?.word = word
            }
            6, 7, 10 -> {//鼠标按钮类按键
                (displayView as? JoyStickMouseButtonView)?.setText(word)
                info?.keyInfo?.word = word
            }
            2, 5 -> {//方向键类按键
                (displayView as? JoyStickDirectionKeyView)?.setText(word, currentDirection)
                getDirectionKey()?.word = word
            }
            9 -> {//双向按键
                (displayView as? JoyStickBothwayButton)?.setText(word)
                info?.keyInfo?.word = word
            }
            8 -> {//开关按键
                (displayView as? GamePadSwitchView)?.setText(word, true)
                info?.keyInfo?.word = word
            }
            11 -> {//只更新数据与扩展信息
                info?.keyInfo?.word = word
                updateExtendInfo()
            }
            1 -> {//摇杆
                (displayView as? JoystickView)?.setText(word, currentDirection)
                getDirectionKey()?.word = word
            }
        }

    }

    /**
     * Required by TextWatcher; the class reacts only in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    fun setCallback(callback: (GameKeyAdapterInfo?, Int) -> Unit) {
        this.callback = callback
    }

    /**
     * 隐藏
     */
    fun hide() {
        // Hides the editor without sending any callback.
        setVisibleReturn(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_game_key_edit_delete -> {
                // Delete and cancel send null instead of info, so the receiver gets no edited data
                // from them.
                callback?.invoke(null, 3)
            }
            R.id.tv_game_key_edit_cancel -> {
                callback?.invoke(null, 0)
            }
            R.id.tv_game_key_edit_save -> {//保存
                //轮盘按钮要限制必须存在3个按钮
                val isWheel =
                    info?.keyType == 98 || info?.keyType == 99
                // Wheel panel keys cannot be saved with fewer than 3 keys: a toast is shown and no
                // callback is made.
                if (isWheel) {
                    val size = info?.keyInfo?.wheelPanelKeyList?.size ?: 0
                    if (size < 3) {
                        ToastHelper.showText(StringUtils.getString(R.string.game_key_edit_wheel_panel_tip))
                        return
                    }
                }
                // The action number is 2 for a new key and 1 for an existing one.
                callback?.invoke(info, state)
            }
            R.id.tv_copy -> {//复制一个按键在右下角
                // The copy is info itself, shifted in place by 0.01 on each axis (x 0.50 becomes
                // 0.51) and given a new id. A second tap shifts it again to 0.52 and uses the next
                // id, and the same object is passed to the callback each time.
                info?.apply {
                    xAxis += 0.01F
                    yAxis += 0.01F
                }
                mIdCount++
                info?.keyInfo?.generateId(mIdCount)
                callback?.invoke(info, 2)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set from code, such as in initData, is ignored, so loading a key never writes
        // values back.
        if (!fromUser) {
            return
        }
        when (seekBar.id) {
            R.id.sb_size -> {
                // Previews show progress + 1, so a bar at 0 reads as 1. Text bias and rotation
                // show the raw progress.
                updateSize(progress)
                // Previews show progress + 1, so a bar at 0 reads as 1. Text bias and rotation
                // show the raw progress.
                findViewById<TextView>(R.id.tv_size_preview)?.text =
                    (progress + 1).toString()
            }
            R.id.sb_text_size -> {
                updateTextSize(progress)
                findViewById<TextView>(R.id.tv_text_size_preview)?.text =
                    (progress + 1).toString()
            }
            R.id.sb_text_bias -> {
                updateTextBias(progress)
                findViewById<TextView>(R.id.tv_text_bias_preview)?.text =
                    (progress).toString()
            }
            R.id.sb_stick_size -> {
                updateStickSize(progress)
                findViewById<TextView>(R.id.tv_stick_size_preview)?.text =
                    (progress + 1).toString()
            }
            R.id.sb_stick_circle_size -> {
                updateStickCircleSize(progress)
                findViewById<TextView>(R.id.tv_stick_circle_size_preview)?.text =
                    (progress + 1).toString()
            }
            R.id.sb_switch_size -> {
                updateSwitchSize(progress)
                findViewById<TextView>(R.id.tv_switch_size_preview)?.text =
                    (progress + 1).toString()
            }
            R.id.sb_switch_text_size -> {
                // Switch text size shares updateTextSize, which has branches for types 8 and 11.
                updateTextSize(progress)
                findViewById<TextView>(R.id.tv_switch_text_size_preview)?.text =
                    (progress + 1).toString()
            }
            R.id.sb_rotation_size -> {
                updateRotationSize(progress)
                findViewById<TextView>(R.id.tv_rotation_size_preview)?.text =
                    (progress).toString()
            }
            R.id.sb_bothway_size -> {
                updateBothWaySize(progress)
                findViewById<TextView>(R.id.tv_bothway_size_preview)?.text =
                    (progress + 1).toString()
            }
            R.id.sb_bothway_text_size -> {
                updateBothWayTextSize(progress)
                findViewById<TextView>(R.id.tv_bothway_text_size_preview)?.text =
                    (progress + 1).toString()
            }
        }
    }

    /**
     * Required by OnSeekBarChangeListener; changes are handled as they happen in
     * onProgressChanged.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on every change to the four shared fields, so info and the preview follow each
        // keystroke.
        updateWord(s.toString())
    }

    /**
     * 借用游戏适配的画廊控制器
     */
    fun setGameAdaptiveGalleryController(controller: GalleryController) {
        // Also enables the gallery button path, which does nothing while this controller is unset.
        mGalleryController = controller
    }

    fun openComponentGalleryMode() {
        // show() reads this flag, so it must be called before show() for Delete, Copy and the
        // gallery label to change.
        mComponentGalleryMode = true
    }

    fun show(keyAdapterInfo: GameKeyAdapterInfo?, type: Int) {
        // Starts as a new key and resets the direction to 0, so that initData and the refresh
        // methods work on entry 0.
        state = STATE_NEW
        currentDirection = 0
        // These two rows follow the type argument rather than info.keyType: type 8 hides the hide
        // option, and types 8 and 11 hide player binding.
        findViewById<CheckBox>(R.id.cb_hide_enable)?.setVisibleReturn(type != 8)
        findViewById<RadioGroup>(R.id.rg_bind_player)?.setVisibleReturn(type != 8 && type != 11)
        if (keyAdapterInfo == null) {
            // A new component: fill in the default key settings for its type
            val newInfo = GameKeyAdapterInfo()
            newInfo.keyType = type
            val keyInfo = KeyInfo()
            when (newInfo.keyType) {
                0, 4, 13, 14 -> {
                    keyInfo.textSize = GameKeyAdapterConfig.getTextSize()[TYPE_MEDIUM]
                    // Types 4 and 14 get code 131; types 0 and 13 get code 99.
                    keyInfo.code =
                        if (newInfo.keyType != 0 && newInfo.keyType != 13) 131 else 99
                    keyInfo.icon = 1
                    keyInfo.size = GameKeyAdapterConfig.getButtonSize()[TYPE_MEDIUM]
                }

                1 -> {
                    keyInfo.size = GameKeyAdapterConfig.getJoystickSize()[TYPE_MEDIUM]
                    keyInfo.code = CGGamePadInputEvent.getCgGamepadLeftStick()

                    // A new joystick gets four direction entries, all with code 131.
                    keyInfo.directionKeyList = ArrayList<BaseKeyInfo>().apply {
                        repeat(4) {
                            add(BaseKeyInfo().apply { code = 131 })
                        }
                    }
                    keyInfo.circleSize = GameKeyAdapterConfig.getJoystickCircleSize()[TYPE_MEDIUM]
                }

                2, 5 -> {
                    keyInfo.directionKeyList = ArrayList<BaseKeyInfo>().apply {
                        repeat(4) {
                            add(BaseKeyInfo().apply {
                                // Each of the four direction entries gets the medium text size,
                                // with code 99 for type 2 and 131 for type 5.
                                textSize = GameKeyAdapterConfig.getTextSize()[TYPE_MEDIUM]
                                code = if (newInfo.keyType == 2) 99 else 131
                            })
                        }
                    }
                    keyInfo.size = GameKeyAdapterConfig.getDirectionSize()[TYPE_MEDIUM]
                }

                6, 7 -> {
                    keyInfo.size = GameKeyAdapterConfig.getButtonSize()[TYPE_MEDIUM]
                    keyInfo.leftMouse = true
                    keyInfo.code = 8194
                }

                8 -> {
                    keyInfo.size = GameKeyAdapterConfig.getSwitchSize()[TYPE_MEDIUM]
                    keyInfo.switchOn = true
                }

                9 -> {
                    keyInfo.size = GameKeyAdapterConfig.getBothWaySize()[TYPE_MEDIUM]
                    // Entry 0 is the left code and entry 1 the right code, as initData and the
                    // two-way labels read them.
                    keyInfo.directionKeyList = ArrayList<BaseKeyInfo>().apply {
                        add(BaseKeyInfo().apply {
                            code = 29
                        })
                        add(BaseKeyInfo().apply {
                            code = 32
                        })
                    }
                }

                10 -> {
                    keyInfo.size = GameKeyAdapterConfig.getButtonSize()[TYPE_MEDIUM]
                    keyInfo.mouseWheelType = 0
                    keyInfo.code = 8197
                }

                11, 12 -> {
                    keyInfo.size = GameKeyAdapterConfig.getSwitchSize()[TYPE_MEDIUM]
                }

                // New wheel panel keys start in slide mode with hiding enabled, and no panel keys;
                // Save requires at least 3.
                98, 99 -> {
                    keyInfo.size = GameKeyAdapterConfig.getDirectionSize()[TYPE_MEDIUM]
                    keyInfo.isSlideType = true
                    newInfo.enableHide = true
                }
            }
            // The id uses the current count, and the count is then increased so the next new key
            // gets the next value.
            keyInfo.generateId(mIdCount)
            newInfo.keyInfo = keyInfo
            this.info = newInfo
            mIdCount++
        } else {
            state = STATE_OLD
            // Edits go to the result of deepCopy() rather than to keyAdapterInfo, so cancelling
            // leaves the caller's object as it was.
            this.info = keyAdapterInfo.deepCopy()
        }
        // Keyboard mode is derived from the working info's type.
        this.keyboardMode =
            this.info?.keyType == 4 || this.info?.keyType == 5 || this.info?.keyType == 14 || this.info?.keyType == 98
        // Delete and Copy apply only to existing keys and are hidden in component gallery mode.
        findViewById<RadiusTextView>(R.id.tv_game_key_edit_delete)?.setVisibleReturn(
            state == STATE_OLD && !mComponentGalleryMode
        )
        findViewById<RadiusTextView>(R.id.tv_copy)?.setVisibleReturn(
            state == STATE_OLD && !mComponentGalleryMode
        )
        findViewById<CheckBox>(R.id.cb_hide_enable)?.isChecked = this.info?.enableHide ?: false
        findViewById<CheckBox>(R.id.cb_delete_enable)?.isChecked =
            this.info?.keyInfo?.forbidDelete ?: false
        // The checked player button is the child at position bindPlayerType, with 0 when unset;
        // the rg_bind_player listener maps ids back to these numbers.
        findViewById<RadioGroup>(R.id.rg_bind_player)?.check(
            findViewById<RadioGroup>(
                R.id.rg_bind_player
            )?.getChildAt(this.info?.bindPlayerType ?: 0)?.id
                ?: 0
        )
        // The wheel mode group is shown only for wheel panel keys.
        findViewById<RadioGroup>(R.id.rg_wheelpanel)?.setVisibleReturn(type == 99 || type == 98)
        // The first option stands for slide mode, the second for the plain wheel panel
        findViewById<RadioGroup>(R.id.rg_wheelpanel)?.check(
            findViewById<RadioGroup>(
                R.id.rg_wheelpanel
            )?.getChildAt(if (this.info?.keyInfo?.isSlideType == true) SLIDE_TYPE else 1)?.id
                ?: 0
        )
        // The old preview is removed and displayView cleared before the controls are loaded.
        // Listeners fired by setText, check and isChecked inside initData then find no preview and
        // cannot act on the previous key's view.
        findViewById<RadiusFrameLayout>(R.id.fra_display)?.removeAllViews()
        displayView = null
        // initUI must run before initData: it sets the spinner adapters and the visibility that
        // initData's selections and the 3p/4p field logic depend on.
        initUI()
        initData()
        // The new preview is created from info only after all controls are loaded.
        displayView = this.info?.createKeyView(context)
        when (val view = displayView) {
            is JoystickView -> {
                // The pointer flag is read from the GameKeyAdapterInfo held in the preview's tag,
                // and taken as off if the tag holds none.
                view.enableShowPointer((view.tag as? GameKeyAdapterInfo)?.keyInfo?.showPointer ?: false, true)
            }

            is JoyStickDirectionKeyView -> {
                // Key padding is the key size in pixels divided by 30, as in updateSize; a size of
                // 300 px gives a padding of 10.
                view.setKeyPadding((this.info?.keyInfo?.size ?: 0).dpIntToPx() / 30)
            }

            is WheelPanelView -> {
                view.expandFlag = true
            }
        }
        // These types size themselves horizontally; the others take the key size
        val fullContainer = !arrayOf(0, 4, 13, 14, 8, 11, 12).contains(this.info?.keyType)
        // Example: a joystick of size 120 is shown at 120 dp square, a button of size 120 wraps
        // its width at 120 dp high, and the two-way key wraps its height.
        findViewById<RadiusFrameLayout>(R.id.fra_display)?.addView(
            displayView,
            FrameLayout.LayoutParams(
                if (fullContainer) (this.info?.keyInfo?.size ?: 0).dpIntToPx() else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (this.info?.keyType == 9) ViewGroup.LayoutParams.WRAP_CONTENT else (this.info?.keyInfo?.size
                    ?: 0).dpIntToPx()
            ).apply { gravity = Gravity.CENTER })
        if (!mComponentGalleryMode) {
            // info is non-null here, since both branches above have set it.
            updateGalleryBtnState(this.info!!)
        }
        // The editor is shown only after its controls and preview are in place.
        setVisibleReturn(true)
    }

    /**
     * Handles keys picked from the keyboard while adding. Keyboard combo keys (type 14) get a step
     * with tag 14, duration 50 and no start delay, so addCombo staggers it by position. Keyboard
     * wheel keys (type 98) get a new panel key. Other types go to addExtraCode, which accepts only
     * types 0 and 4.
     */
    private fun addKeyButton(eventCode: Int) {
        if (info?.keyType == 14) {
            addCombo(ComboItemInfo().apply {
                tag = 14
                code = eventCode
                duration = 50L
            })
        } else if (info?.keyType == 98) {
            addWheelPanelKey(eventCode)
        } else {
            addExtraCode(eventCode)
        }
    }
}
