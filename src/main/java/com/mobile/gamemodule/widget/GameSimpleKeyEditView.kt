/*
 * An editing panel for one on-screen game key that shows a live preview of the key and lets the
 * user change its name, size, text size, joystick circle size, transparency, repeat-click,
 * touch-lock, corner UI and wheel-panel key list. Callers start a session with add (a new key of a
 * given type) or show (an existing key); both rebuild the preview through createKeyView, then call
 * initUI to lay out the preview and pick which controls are visible, then initData to load the
 * key's values into those controls. Seek bars, check items and the name field then write straight
 * into info and mirror the change onto displayView. Save, cancel and delete report back through
 * callback with a state code.
 */
package com.mobile.gamemodule.widget

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.setOnClickDebounced
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.widget.jostick.JoyStickButtonView
import com.mobile.commonmodule.widget.jostick.JoyStickDirectionKeyView
import com.mobile.commonmodule.widget.jostick.JoystickView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.dialog.EditWheelPanelItemDialog
import com.mobile.gamemodule.entity.BaseKeyInfo
import com.mobile.gamemodule.entity.GameKeyAdapterConfig
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.KeyInfo
import kotlinx.android.synthetic.main.view_game_simple_key_edit.view.*

//新手模式下的编辑view
class GameSimpleKeyEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * 当前操作类型
     *
     * @property state 操作状态(取消、修改、添加)
     */
    private var state = UPDATE

    // Local copy of info.enableRepeatClick; toggled by check_repeat_click and written back to info
    // on each toggle.
    private var mRepeatChecked = false //是否重复连点
    // Local copy of info.enableTouchLock; kept in step with info in the same way as
    // mRepeatChecked.
    private var mClickLock = false     //触摸锁定
    // Preview view built from info; it is the only child of fra_display, because add and show
    // clear that container before initUI adds it.
    private var displayView: View? = null
    // The key being edited; every control handler writes into this object, and save passes it to
    // callback.
    private var info: GameKeyAdapterInfo? = null

    // The second argument is UPDATE or CREATE on save, CANCEL on cancel, or 3 on confirmed delete;
    // info is null for cancel and delete.
    var callback: ((GameKeyAdapterInfo?, Int) -> Unit)? = null  //操作回调
    // Starts at 0 for each panel instance and only grows, once per add call, so each new key's
    // generateId gets a different number.
    private var mIdCount = 0                       //当前编辑按键定义的最新Id,用于生产新的Id

    init {
        // The view must be inflated before initListener runs, because the listeners are attached
        // to views from this layout.
        inflate(context, R.layout.view_game_simple_key_edit, this)
        setBackgroundColor(gColor(R.color.app_color_white))
        initListener()
        fra_display.openInterruptTouchMode()
    }

    @SuppressLint("SetTextI18n")
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // initData sets progress values in code; this guard keeps those calls from writing the
        // same values back into info or resizing the preview.
        if (!fromUser) {
            return
        }
        // Each bar has max 6, so progress 0..6 indexes a seven-entry size table and the preview
        // label shows 1..7.
        when (seekBar.id) {
            R.id.sb_size -> {
                updateSize(progress)
                // Shows the level starting from 1, so progress 2 is displayed as 3.
                tv_size_preview.text = (progress + 1).toString()
            }
            R.id.sb_text_size -> {
                updateTextSize(progress)
                tv_text_size_preview.text = (progress + 1).toString()
            }
            R.id.sb_stick_circle_size -> {
                updateCircleSize(progress)
                tv_stick_circle_size_preview.text = (progress + 1).toString()
            }
            R.id.sb_alpha -> {
                // Alpha is the progress divided by 100, so progress 75 gives alpha 0.75 on both
                // the stored key and the preview.
                info?.alpha = progress / 100f
                displayView?.alpha = progress / 100f
            }
        }
    }

    private fun updateCircleSize(progress: Int) {
        // Maps the level to a size from the joystick circle table; only key type 1 shows this bar.
        val circleSize = GameKeyAdapterConfig.getJoystickCircleSize()[progress]
        info?.keyInfo?.circleSize = circleSize
        (displayView as? JoystickView)?.setCircleSize(circleSize.dpIntToPx())
    }

    private fun updateSize(progress: Int) {
        // Chooses the size table by key type, using the same grouping that initData uses to find
        // the starting index, so saving and reloading lands on the same level.
        val keySize = when (info?.keyType) {
            2, 5 -> {
                GameKeyAdapterConfig.getDirectionSize()[progress]
            }
            1 -> {
                GameKeyAdapterConfig.getJoystickSize()[progress]
            }
            12, 8, 11 -> {
                GameKeyAdapterConfig.getSwitchSize()[progress]
            }
            9 -> {
                GameKeyAdapterConfig.getBothWaySize()[progress]
            }
            99, 98 -> {
                GameKeyAdapterConfig.getDirectionSize()[progress]
            }
            else -> {
                GameKeyAdapterConfig.getButtonSize()[progress]
            }
        }

        // The size is stored in dp and converted to pixels only for the preview.
        info?.keyInfo?.size = keySize

        // Types 0, 4, 8, 11 and 12 take their width from their content; type 9 takes its height
        // from its content. Every other side uses the table size, so the preview is square in that
        // case.
        val isWrapSize = info?.keyType in arrayOf(0, 4, 8, 11, 12)
        displayView?.let {  view->
            view.layoutParams = FrameLayout.LayoutParams(
                if (isWrapSize) ViewGroup.LayoutParams.WRAP_CONTENT else keySize.dpIntToPx(),
                if (info?.keyType == 9) ViewGroup.LayoutParams.WRAP_CONTENT else keySize.dpIntToPx()
            ).also { it.gravity = Gravity.CENTER }
        }
        // Some preview kinds need more than new layout params: the direction pad's padding follows
        // its size, the switch redraws its thumb, and the joystick recomputes its pointer.
        when (val view = displayView) {
            is JoyStickDirectionKeyView -> {
                // Padding is one thirtieth of the size in pixels; for example, 300 px gives 10 px.
                view.setKeyPadding(keySize.dpIntToPx() / 30)
            }
            is GamePadSwitchView -> {
                view.refreshThumb()
            }
            is JoystickView -> {
                view.enableShowPointer(info?.keyInfo?.showPointer == true, true)
            }
        }
    }

    private fun updateTextSize(progress: Int) {
        // The text size level indexes the text size table, and the value goes only to the preview
        // kind that matches the key type.
        val textSize = GameKeyAdapterConfig.getTextSize()[progress]
        when (info?.keyType) {
            0, 4, 7, 6 -> {
                (displayView as? JoyStickButtonView)?.setTextSize(textSize.toFloat())
                info?.keyInfo?.textSize = textSize
            }
            8 -> {
                (displayView as? GamePadSwitchView)?.setTextSize(textSize)
                info?.keyInfo?.textSize = textSize
            }

            98, 99 -> {
                (displayView as? WheelPanelView)?.setTextSize(textSize.toFloat())
                info?.keyInfo?.textSize = textSize
            }

            2, 5 -> {
                (displayView as? JoyStickDirectionKeyView)?.setAllTextSize(textSize.toFloat())
                // Direction pads keep a text size on each sub-key rather than on keyInfo itself;
                // initData reads it back from the first sub-key.
                info?.keyInfo?.directionKeyList?.forEach {
                    it.textSize = textSize
                }
            }

            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // Cuts alpha to two decimals so it matches what the alpha bar can show; for example, 0.756
        // becomes 0.75.
        displayView?.alpha = ((info?.alpha ?: 1f) * 100).toInt() / 100f

        // Seven levels, 0..6, which matches the index range the size tables are used with.
        sb_text_size.max = 6
        sb_size.max = 6
        sb_stick_circle_size.max = 6

        val keyType = info?.keyType
        val size = info?.keyInfo?.size
        // Finds the current size's position in the table for its key type; indexOf gives -1 when
        // the stored size is not in the table.
        val index = when {
            keyType == 98 || keyType == 99 -> {

                GameKeyAdapterConfig.getDirectionSize().indexOf(size)
            }

            keyType == 2 || keyType == 5 -> {
                GameKeyAdapterConfig.getDirectionSize().indexOf(size)
            }

            keyType == 1 -> {
                GameKeyAdapterConfig.getJoystickSize().indexOf(size)
            }

            keyType == 8 || keyType == 11 || keyType == 12 -> {
                GameKeyAdapterConfig.getSwitchSize().indexOf(size)
            }

            keyType == 9 -> {
                GameKeyAdapterConfig.getBothWaySize().indexOf(size)
            }

            else -> {
                GameKeyAdapterConfig.getButtonSize().indexOf(size)
            }
        }
        // Setting the text fires the TextWatcher, which stores the field's text back into
        // keyInfo.word, so a null word becomes an empty string.
        edt_name.setText(info?.keyInfo?.word)
        // A size missing from the table falls back to level 2, the middle of 0..6.
        sb_size.progress = index.takeIf { it != -1 } ?: 2
        tv_size_preview.text = (sb_size.progress + 1).toString()

        // Direction pads (types 2 and 5) take the text size from their first sub-key; the result
        // is null when they have no sub-key list, and the ?: below turns that into level 2.
        val textSize = if (keyType == 2 || keyType == 5) {
            info?.keyInfo?.directionKeyList?.let {
                GameKeyAdapterConfig.getTextSize().indexOf(it[0].textSize)
            }
        } else {
            GameKeyAdapterConfig.getTextSize().indexOf(info?.keyInfo?.textSize)
        }
        sb_text_size.progress = textSize?.takeIf { it != -1 } ?: 2
        tv_text_size_preview.text = (sb_text_size.progress + 1).toString()

        // The alpha bar works in hundredths; if info has no alpha, 1f is used, which gives 100.
        sb_alpha.progress = ((info?.alpha ?: 1f) * 100).toInt()

        val circleSize =
            GameKeyAdapterConfig.getJoystickCircleSize().indexOf(info?.keyInfo?.circleSize)
                .takeIf { it != -1 } ?: 2
        sb_stick_circle_size.progress = circleSize
        tv_stick_circle_size_preview.text = (sb_stick_circle_size.progress + 1).toString()

        //显示勾选状态
        mRepeatChecked = info?.enableRepeatClick == true
        check_repeat_click.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0, if (mRepeatChecked) R.mipmap.common_ic_check_open else R.mipmap.common_ic_check_close, 0
        )
        // Loads the lock flag from info so the first tap on check_lock flips the stored value
        // instead of a stale one.
        mClickLock = info?.enableTouchLock == true//初始化一下值,代表是否支持锁定触摸
        check_lock.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0, if (mClickLock) R.mipmap.common_ic_check_open else R.mipmap.common_ic_check_close, 0
        )

        //滚轮
        if (info?.keyType == 98 || info?.keyType == 99) {
            // Wheel panels need their key tags and preview options built from the stored list.
            refreshKeyButton()
        }

        if(info?.keyType == 2 || info?.keyType == 5){
            // The checkbox is ticked only when corner touch and its UI flag are both on.
            simple_check_direction_ui.isChecked = info?.enableCornerTouch == true && info?.enableCornerTouchUI == true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // These listeners write into whatever info holds when they fire, so they are set once and
        // keep working across add and show calls.
        simple_check_direction_ui.setOnCheckedChangeListener { _, isChecked ->
            info?.enableCornerTouchUI = isChecked
            (displayView as? JoyStickDirectionKeyView)?.needCornerUi = isChecked
        }
        // The slide style is on only when the slide radio button is the checked one.
        rg_wheelpanel_simple.setOnCheckedChangeListener { _, checkedId ->
            info?.keyInfo?.isSlideType = checkedId == R.id.rg_wheelpanel_slide_simple
        }

        // The "+" tag opens the add flow; every other tag edits the key it stands for.
        tg_button_simple.setOnTagClickListener { view, text ->
            if (text == "+") {
                addButton()
            } else {
                editWheelPanelCode(view)
            }
        }

        // A key picked on the built-in keyboard becomes a new wheel entry, and the tags are then
        // rebuilt; the name argument is not used.
        keyboard_edit_simple.callBack = { name, keyCode ->
            keyboard_edit_simple.hide()
            addWheelPanelKey(keyCode)
            refreshKeyButton()
        }

        sb_size.setOnSeekBarChangeListener(this)
        sb_text_size.setOnSeekBarChangeListener(this)
        sb_stick_circle_size.setOnSeekBarChangeListener(this)
        tv_cancel.setOnClickListener(this)
        tv_delete.setOnClickListener(this)
        tv_save.setOnClickListener(this)
        // Makes the panel itself clickable so taps on its background are handled here rather than
        // reaching views underneath.
        this.setOnClickListener(this)
        sb_alpha.setOnSeekBarChangeListener(this)

        edt_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only button-type previews show the name, but the name is stored for every key
                // type.
                info?.keyInfo?.word = s?.toString() ?: ""
                (displayView as? JoyStickButtonView)?.setText(s?.toString() ?: "")
            }
        })

        // A debounced tap toggles the flag, swaps the right-hand check icon and stores the flag in
        // info.
        check_repeat_click.setOnClickDebounced {
            mRepeatChecked = !mRepeatChecked
            check_repeat_click.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0, if (mRepeatChecked) R.mipmap.common_ic_check_open else R.mipmap.common_ic_check_close, 0
            )
            info?.enableRepeatClick = mRepeatChecked
        }

        check_lock.setOnClickDebounced {
            mClickLock = !mClickLock
            check_lock.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0, if (mClickLock) R.mipmap.common_ic_check_open else R.mipmap.common_ic_check_close, 0
            )
            info?.enableTouchLock = mClickLock
        }
    }

    /**
     * 主要做UI的调整，无数据修改.
     */
    private fun initUI() {
        // For a joystick, the pointer setting is read from the GameKeyAdapterInfo in the view's
        // tag, not from info.
        when (val view = displayView) {
            is JoystickView -> {
                val needShowPointer =
                    (view.tag as? GameKeyAdapterInfo)?.keyInfo?.showPointer == true
                view.enableShowPointer(needShowPointer, true)
            }
            is JoyStickDirectionKeyView -> {
                //按尺寸调整按键间距
                val size = info?.keyInfo?.size ?: 0
                // Same padding rule as updateSize: one thirtieth of the size in pixels; with no
                // size this is 0.
                view.setKeyPadding(size.dpIntToPx() / 30)
            }
            is WheelPanelView -> {
                //默认展开
                view.expandFlag = true
            }
        }

        // Same wrap rules as updateSize, applied when the preview is first added; a missing size
        // becomes 0 dp.
        val isWrapSize = info?.keyType in arrayOf(0, 4, 8, 11, 12)

        val layoutParams = FrameLayout.LayoutParams(
            if (isWrapSize) ViewGroup.LayoutParams.WRAP_CONTENT else (info?.keyInfo?.size
                ?: 0).dpIntToPx(),
            if (info?.keyType == 9) ViewGroup.LayoutParams.WRAP_CONTENT else (info?.keyInfo?.size
                ?: 0).dpIntToPx()
        )

        layoutParams.gravity = Gravity.CENTER
        // The preview is attached here and not in initData, so initUI must run first; initData
        // then sets alpha and wheel options on a view that is already attached.
        fra_display.addView(displayView, layoutParams)
        setVisibleReturn(true)
        // Keys flagged forbidDelete hide the delete button.
        tv_delete.setVisibleReturn(info?.keyInfo?.forbidDelete != true)

        //按键专属属性判断
        val showWordTabs = info?.keyType !in arrayOf(1, 9, 11, 12, 98, 99)

        val isShowWord = !info?.keyInfo?.word.isNullOrEmpty()

        sb_text_size.setVisibleReturn(showWordTabs && isShowWord)
        tv_text_size.setVisibleReturn(showWordTabs && isShowWord)
        tv_text_size_preview.setVisibleReturn(showWordTabs && isShowWord)

        check_repeat_click.setVisibleReturn(showWordTabs)//是否隐藏重复连点
        check_lock.setVisibleReturn(showWordTabs)    //是否隐藏锁定

        //仅摇杆显示圆圈大小修改
        sb_stick_circle_size.setVisibleReturn(info?.keyType == 1)
        tv_stick_circle_size.setVisibleReturn(info?.keyType == 1)
        tv_stick_circle_size_preview.setVisibleReturn(info?.keyType == 1)

        //滚轮
        val isWheelPanel = info?.keyType == 98 || info?.keyType == 99

        // Wheel panels always show text size controls, whatever the rule above decided.
        if(isWheelPanel){
            sb_text_size.setVisibleReturn(true)
            tv_text_size.setVisibleReturn(true)
            tv_text_size_preview.setVisibleReturn(true)
        }

        rg_wheelpanel_simple.setVisibleReturn(isWheelPanel)
        tv_code_simple.setVisibleReturn(isWheelPanel)
        tg_button_simple.setVisibleReturn(isWheelPanel)

        tv_code_simple.text = if (info?.keyType == 98) {
            StringUtils.getString(R.string.game_key_edit_add_wheel_panel_keyboard) + ":"
        } else if (info?.keyType == 99) {
            StringUtils.getString(R.string.game_key_edit_add_wheel_panel_joystick) + ":"
        } else {
            ""
        }

        // The corner UI checkbox appears only for direction pads (types 2 and 5) that have corner
        // touch turned on.
        simple_check_direction_ui.setVisibleReturn(info?.enableCornerTouch == true && (info?.keyType == 2 || info?.keyType == 5))
    }

    /**
     * 刷新滚轮按钮
     */
    private fun refreshKeyButton() {
        if (info?.keyType == 98 || info?.keyType == 99) {

            // Tags are rebuilt from scratch, so the tag list always matches wheelPanelKeyList in
            // order.
            tg_button_simple.removeAllViews()

            info?.keyInfo?.wheelPanelKeyList?.forEach {
                // Each tag's label is the key code name plus the entry's word in brackets, with
                // KEYCODE_F1 used when the code is null; the BaseKeyInfo is passed along with the
                // tag.
                tg_button_simple.appendTag(KeyEvent.keyCodeToString(it.code ?: KeyEvent.KEYCODE_F1) + "(${it.word})", it)
            }

            val size = info?.keyInfo?.wheelPanelKeyList?.size ?: 0

            // The "+" tag is added only while there are fewer than 10 entries, so the list can be
            // grown to at most 10 from this panel.
            if (size < 10) {
                tg_button_simple.appendTag("+", null)
            }
            // Keeps the preview's options in step with the tags that were just rebuilt.
            updateWheelPanelView()
        }
    }

    /**
     * 改变滚轮按钮的code
     */
    private fun editWheelPanelCode(v: View) {
        (v.tag as? BaseKeyInfo)?.let { baseKeyInfo ->
            //触发即编辑
            EditWheelPanelItemDialog(context, baseKeyInfo) { isDelete ->
                if (isDelete) {
                    // Removing an entry does not renumber the words or ids of the entries that
                    // remain.
                    info?.keyInfo?.wheelPanelKeyList?.remove(baseKeyInfo)
                }
                refreshKeyButton()
            }.show()
        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * 增加键盘滚轮按钮
     */
    private fun addButton() {
        // Type 98 adds an entry through the keyboard_edit_simple picker, type 99 through a list
        // dialog; any other type does nothing.
        if (info?.keyType == 98) {
            keyboard_edit_simple.show()
        } else if (info?.keyType == 99) {
            addWheelPanelCodeJoystick()
        }
    }

    /**
     * 添加摇杆滚轮
     */
    private fun addWheelPanelCodeJoystick() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        // Lists every name from getKeyCodeName in order, so `which` is an index into that same
        // array.
        builder.setItems(Array(GameKeyAdapterConfig.getKeyCodeName().size) {
            GameKeyAdapterConfig.getKeyCodeName()[it]
        }) { _, which ->
            val findSelectCode = GameKeyAdapterConfig.getKeyCodeName()[which].let {
                // Finds the key code by looking up the chosen name's position among the values of
                // getKeyCode and taking the key at that position.
                GameKeyAdapterConfig.getKeyCode().keyAt(GameKeyAdapterConfig.getKeyCode().indexOfValue(it))
            }
            addWheelPanelKey(findSelectCode)
            refreshKeyButton()
        }
        builder.show()
    }

    // Appends to the existing list, or to a new list when there is none, and assigns the list back
    // so the new list is stored.
    private fun addWheelPanelKey(code: Int) {
        if (info?.keyType == 98
            || info?.keyType == 99
        ) {
            val infoList = info?.keyInfo?.wheelPanelKeyList ?: mutableListOf()
            val baseKeyInfo = BaseKeyInfo()
            // The word and id come from the list size before the add; for example, with 2 entries
            // the new one gets the 1-based position 3 and generateId(2).
            baseKeyInfo.word = "按键${infoList.size + 1}"
            baseKeyInfo.code = code
            baseKeyInfo.generateId(infoList.size)
            infoList.add(baseKeyInfo)

            info?.keyInfo?.wheelPanelKeyList = infoList
        }
    }

    private fun updateWheelPanelView() {
        (displayView as? WheelPanelView)?.let { view ->
            val list = mutableListOf<Pair<Int, Pair<Int, String>>>()
            // Each option is its list index paired with its code and word; a missing code becomes
            // KEYCODE_BUTTON_A and a missing word becomes "".
            info?.keyInfo?.wheelPanelKeyList?.forEachIndexed {index, baseKeyInfo ->
                list.add(Pair(index, Pair(baseKeyInfo.code ?: KeyEvent.KEYCODE_BUTTON_A, baseKeyInfo.word ?: "")))
            }
            view.addOptions(list)
        }
    }

    /***
     * 添加新按键，将当前状态设为[CREATE]
     */
    fun add(type: Int) {
        // Save will report CREATE, so the caller can tell a new key from an edited one.
        state = CREATE
        fra_display.removeAllViews()
        displayView = null
        val mKeyAdapterInfo = GameKeyAdapterInfo()
        mKeyAdapterInfo.keyType = type
        val keyInfo = KeyInfo()

        when (mKeyAdapterInfo.keyType) {
            98,
            99 -> {
                // Wheel panels start at entry 2 of the direction size table; other types keep the
                // KeyInfo defaults, and their sliders fall back to level 2 if the size is not in a
                // table.
                keyInfo.size = GameKeyAdapterConfig.getDirectionSize()[2]
                //滑动点击滚轮
                keyInfo.isSlideType = true
                mKeyAdapterInfo.enableHide = true
            }
        }

        keyInfo.generateId(mIdCount)//生成新的id
        mKeyAdapterInfo.keyInfo = keyInfo
        info = mKeyAdapterInfo
        mIdCount++//手动进行Id自增，避免生成相同的key
        displayView = mKeyAdapterInfo.createKeyView(context)
        initUI()
        initData()
    }


    /**
     * 显示编辑UI
     *
     * @param keyAdapterInfo GameKeyAdapterInfo
     */
    fun show(keyAdapterInfo: GameKeyAdapterInfo) {
        state = UPDATE
        // Edits are made on the object deepCopy returns, not on the passed keyAdapterInfo; the
        // caller gets that object only through callback when the user saves.
        info = keyAdapterInfo.deepCopy()
        fra_display.removeAllViews()
        // Clears the old reference before building the new preview, so no handler sees the
        // previous key's view while the new one is being made.
        displayView = null
        displayView = info?.createKeyView(context)
        initUI()
        initData()
    }

    /**
     * 隐藏编辑UI
     */
    fun hide() {
        setVisibleReturn(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                callback?.invoke(null, CANCEL)
            }
            R.id.tv_save -> {
                //滚轮至少3个按键
                if (info?.keyType == 98 || info?.keyType == 99) {
                    val count = info?.keyInfo?.wheelPanelKeyList?.size ?: 0
                    if (count < 3) {
                        ToastHelper.showText(StringUtils.getString(R.string.game_key_edit_wheel_panel_tip))
                        return
                    }
                }
                callback?.invoke(info, state)
            }
            R.id.tv_delete -> {
                // Wheel panels use their own confirmation text.
                val msg = if (info?.keyType == 99 || info?.keyType == 98) {
                    context.getString(R.string.game_dialog_title_gallery_adaptive_delete_wheelpanel)
                } else {
                    context.getString(R.string.game_dialog_title_gallery_adaptive_delete)
                }

                AlertPopFactory.instance.showPopup(
                    context,
                    AlertPopFactory.Builder()
                        .setContentString(msg)
                        .setCommonAlertListener(object : AlertPopListenerAdapter() {
                            // The delete result is reported only after the user confirms with the
                            // popup's right-hand button.
                            override fun onRight(pop: BasePopupView) {
                                super.onRight(pop)
                                callback?.invoke(null, 3)
                            }
                        })
                )
            }

        }
    }

    // State codes passed as the second argument of callback.
    companion object {
        /***
         * 取消
         */
        const val CANCEL = 0

        /***
         * 修改
         */
        const val UPDATE = 1

        /***
         * 新增
         */
        const val CREATE = 2
    }
}
