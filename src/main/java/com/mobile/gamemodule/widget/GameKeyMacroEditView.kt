/*
 * Edits one macro key. show() builds a new GameKeyAdapterInfo or deep-copies a given one, renders
 * its key view in the left panel, and then calls updateView() to fill the right-hand controls from
 * it. The seek bars, text fields and keyboard/joystick pickers write straight back into that
 * working info and keep the preview in step. comboAdapter mirrors info.keyInfo.combo, followed by
 * a trailing Int that acts as the add cell. A deep copy taken at the end of show() is the baseline
 * that checkChange() compares against before any exit. The header buttons hand the working info
 * and a state code to callback or uploadCallback.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.parseIdOrDefault
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusEditText
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.widget.LengthLimitFilter
import com.mobile.commonmodule.widget.jostick.JoyStickButtonView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.KeyMacroEditAddAdapter
import com.mobile.gamemodule.adapter.KeyMacroEditContentAdapter
import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.gamemodule.entity.ComboItemInfo
import com.mobile.gamemodule.entity.GameKeyAdapterConfig
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.KeyInfo
import com.mobile.gamemodule.strategy.GamePlayingManager

/**
 * 创建view 操作view，两者主要只对info进行操作，返回info
 */
class GameKeyMacroEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives save, delete and exit results: the edited info with the current state on save, the
     * info with 3 on confirmed delete, and null with 0 on every exit path.
     */
    var callback: ((info: GameKeyAdapterInfo?, state: Int) -> Unit)? = null
    /**
     * Receives save-and-upload requests with the edited info, the isInLib flag and the current
     * state; the library-editor save button also fires it.
     */
    var uploadCallback: ((info: GameKeyAdapterInfo?, isLib: Boolean, state: Int) -> Unit)? = null
    /**
     * Key view rendered from info by show(). The size, text size, text and alpha controls update
     * it live, so the preview matches info.
     */
    private var displayView: View? = null
    /**
     * Working object for every control; show() sets it either to keyAdapterInfo.deepCopy() or to a
     * freshly built info.
     */
    private var info: GameKeyAdapterInfo? = null
    // 1：自定义修改 2：新建 4：宏库修改
    private var state: Int = 2
    /**
     * Snapshot taken at the end of show(), after updateView() has applied the size and text-size
     * indexes; checkChange() compares info against it.
     */
    private var standardInfo: GameKeyAdapterInfo? = null
    /**
     * Set from show()'s isInLab. It selects the delete prompt text and the custom-mode save button
     * layout and label, and it is passed to uploadCallback.
     */
    private var isInLib = false
    /**
     * When true, the library-editor save shows a confirmation dialog before uploadCallback runs.
     */
    private var isInUse = false
    /**
     * Holds the combo steps in order, followed by one Int (1) as the add cell, so adapter
     * positions 0..size-2 match combo indexes one to one.
     */
    val comboAdapter = BaseMixAdapter<Any>()

    /**
     * Inflation must come first because initView and initListener both look up child views by id.
     */
    init {
        inflate(context, R.layout.game_view_key_macro_edit, this)
        initView()
        initListener()
    }

    private fun initListener() {
        // These three handlers are registered with empty bodies, so taps on the root, top line and
        // tip do nothing.
        setDebounceClick {
        }
        findViewById<View>(R.id.game_v_key_macro_edit_top_line)?.setDebounceClick {
        }
        findViewById<TextView>(R.id.game_v_key_macro_edit_top_question_tip)?.setDebounceClick {
        }
        // Tapping a step opens its edit dialog. Tapping the trailing Int add cell opens the picker
        // for the key type, but only if the combo limit allows another step.
        comboAdapter.setOnItemClickListener { adapter, _, position ->
            when (val data = adapter.data.getOrNull(position)) {
                is ComboItemInfo -> {
                    GameDialogFactory.showComboDialog(context, data, object : ComboEditListener {
                        override fun onSave(info: ComboItemInfo) {
                            // position is also the combo index, because the steps fill the
                            // adapter's leading positions; the size check skips the write when
                            // combo is shorter than that.
                            val combo = this@GameKeyMacroEditView.info?.keyInfo?.combo ?: mutableListOf()
                            if (combo.size > position) {
                                combo.set(position, info)
                                this@GameKeyMacroEditView.info?.keyInfo?.combo = combo
                                // Inserting the edited item at position and then removing
                                // position+1 swaps out the old entry without rebuilding the whole
                                // list.
                                comboAdapter.addData(position, info)
                                comboAdapter.remove(position + 1)
                            }
                        }
                    })
                }
                is Int -> {
                    // A refused limit check has already shown a toast, and no picker is opened.
                    if (!checkAddComboLimit()) {
                        return@setOnItemClickListener
                    }
                    // keyType 100 opens the keyboard picker and 101 the joystick picker; any other
                    // type opens nothing. Picks come back through the callbacks set at the end of
                    // this method.
                    when (info?.keyType) {
                        100 -> {
                            findViewById<KeyBoardShowView>(R.id.game_v_key_macro_edit_keyboard)?.setVisibleReturn(true)
                        }
                        101 -> {
                            findViewById<JoyStickShowView>(R.id.game_v_key_macro_edit_joystick)?.setVisibleReturn(true)
                        }
                    }
                }
            }
        }
        // 顶部创建标题：退出点击
        findViewById<RadiusTextView>(R.id.game_v_key_macro_edit_top_create_exit)?.setDebounceClick {
            // Pickers are hidden first on every header action, so none is left visible afterwards.
            hideKeyInput()
            // With unsaved changes, null with 0 is sent only after the user confirms the exit
            // dialog; otherwise it is sent at once.
            if (checkChange()) {
                exitTip {
                    this.callback?.invoke(null, 0)
                }
            } else {
                this.callback?.invoke(null, 0)
            }
        }
        // 顶部创建标题：保存至自定义点击
        findViewById<RadiusTextView>(R.id.game_v_key_macro_edit_top_create_save_to_custom)?.setDebounceClick {
            hideKeyInput()
            // Saving requires a non-empty macro name (keyInfo.wordExtra). updateSaveStyle also
            // keeps this button disabled while combo is empty.
            if (!checkSaveEnable()) {
                ToastHelper.show(R.string.game_key_macro_save_macro_name_empty_tip)
                return@setDebounceClick
            }
            this.callback?.invoke(info, state)
        }
        // 顶部创建标题：上传至宏库点击
        findViewById<RadiusTextView>(R.id.game_v_key_macro_edit_top_create_upload_to_lib)?.setDebounceClick {
            hideKeyInput()
            if (!checkSaveEnable()) {
                ToastHelper.show(R.string.game_key_macro_save_macro_name_empty_tip)
                return@setDebounceClick
            }
            // Same name check as the save button, but the request goes to uploadCallback instead
            // of callback.
            this.uploadCallback?.invoke(info, isInLib, state)
        }
        // 顶部自定义标题：保存上传至宏库
        findViewById<RadiusTextView>(R.id.game_v_key_macro_edit_top_custom_save_upload)?.setDebounceClick {
            hideKeyInput()
            if (!checkSaveEnable()) {
                ToastHelper.show(R.string.game_key_macro_save_macro_name_empty_tip)
                return@setDebounceClick
            }
            this.uploadCallback?.invoke(info, isInLib, state)
        }
        // 顶部自定义标题：保存点击
        findViewById<RadiusTextView>(R.id.game_v_key_macro_edit_top_custom_save)?.setDebounceClick {
            hideKeyInput()
            if (!checkSaveEnable()) {
                ToastHelper.show(R.string.game_key_macro_save_macro_name_empty_tip)
                return@setDebounceClick
            }
            this.callback?.invoke(info, state)
        }
        // 顶部自定义标题：Bar取消点击
        findViewById<RadiusTextView>(R.id.game_v_key_macro_edit_top_custom_cancel)?.setDebounceClick {
            hideKeyInput()
            if (checkChange()) {
                exitTip {
                    this.callback?.invoke(null, 0)
                }
            } else {
                this.callback?.invoke(null, 0)
            }
        }
        // 顶部自定义标题：删除点击
        findViewById<RadiusTextView>(R.id.game_v_key_macro_edit_top_custom_delete)?.setDebounceClick {
            hideKeyInput()
            // 提示文本根据isInLib判断
            val tip = if (isInLib) {
                "确认删除此按键？此按键已上传至【我的宏库】，下次使用可直接去我的宏库添加使用"
            } else {
                "确认删除此按键？此按键未上传至【我的宏库】。下次使用需要重新创建或获取"
            }
            // Only the confirm (right) button reports; 3 as a state value is sent only from here,
            // for deletion.
            AlertPopFactory.Builder()
                .modeTwo()
                .setContentGravity(Gravity.START)
                .setContentString(tip)
                .setCommonAlertListener(
                    object : AlertPopListenerAdapter() {
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            this@GameKeyMacroEditView.callback?.invoke(info, 3)
                        }

                    }
                )
                .show(context)
        }
        // 顶部我的宏库标题：保存点击
        findViewById<RadiusTextView>(R.id.game_v_key_macro_lib_edit_top_save)?.setDebounceClick {
            hideKeyInput()
            if (!checkSaveEnable()) {
                ToastHelper.show(R.string.game_key_macro_save_macro_name_empty_tip)
                return@setDebounceClick
            }
            // Keys flagged as in use get an extra confirmation before uploadCallback runs;
            // otherwise it runs directly.
            if (isInUse) {
                AlertPopFactory.Builder()
                    .modeTwo()
                    .setContentGravity(Gravity.START)
                    .setContentString("保存成功后，【自定义按键】中的宏数据将同步更新。")
                    .setCommonAlertListener(
                        object : AlertPopListenerAdapter() {
                            override fun onRight(pop: BasePopupView) {
                                super.onRight(pop)
                                this@GameKeyMacroEditView.uploadCallback?.invoke(info, isInLib, state)
                            }

                        }
                    )
                    .show(context)
            } else {
                this@GameKeyMacroEditView.uploadCallback?.invoke(info, isInLib, state)
            }
        }
        // 顶部我的宏库标题：退出点击
        findViewById<RadiusTextView>(R.id.game_v_key_macro_lib_edit_top_exit)?.setDebounceClick {
            hideKeyInput()
            if (checkChange()) {
                exitTip {
                    this@GameKeyMacroEditView.callback?.invoke(null, 0)
                }
            } else {
                this@GameKeyMacroEditView.callback?.invoke(null, 0)
            }
        }
        // 右侧修改按键大小
        findViewById<SeekBar>(R.id.game_v_key_macro_edit_right_key_size_bar)?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress set in code by updateView is ignored here, because updateView calls
                    // updateSize itself.
                    if (!fromUser) return
                    updateSize(progress)
                    // The count label is 1-based: progress 0 shows 1 and progress 6 shows 7.
                    findViewById<TextView>(R.id.game_v_key_macro_edit_right_key_size_count)?.text = "${progress + 1}"
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            }
        )
        // 右侧修改按键文字大小
        findViewById<SeekBar>(R.id.game_v_key_macro_edit_right_text_size_bar)?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (!fromUser) return
                    // Same pattern as key size, but it indexes GameKeyAdapterConfig.getTextSize().
                    updateTextSize(progress)
                    findViewById<TextView>(R.id.game_v_key_macro_edit_right_text_size_count)?.text = "${progress + 1}"
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            }
        )
        findViewById<RadiusEditText>(R.id.game_v_key_macro_edit_right_key_name)?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Fires on every edit, including setText from updateView and the
                    // sensitive-word masking, so info.keyInfo.word always follows the field.
                    updateWord(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )
        findViewById<RadiusEditText>(R.id.game_v_key_macro_edit_right_macro_name)?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The macro name is stored in keyInfo.wordExtra, which checkSaveEnable reads;
                    // setText calls also trigger this write.
                    info?.keyInfo?.wordExtra = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )
        findViewById<SeekBar>(R.id.game_v_key_macro_edit_right_alpha_bar)?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (!fromUser) {
                        return
                    }
                    // Progress is a percentage: 80 becomes alpha 0.8 on both info and the preview.
                    info?.alpha = progress / 100.0f
                    displayView?.alpha = progress / 100.0f
                    findViewById<TextView>(R.id.game_v_key_macro_edit_right_alpha_count)?.text = "$progress%"
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            }
        )
        // Both pickers deliver the chosen ComboItemInfo to addCombo.
        findViewById<JoyStickShowView>(R.id.game_v_key_macro_edit_joystick)?.callBack = {
            addCombo(it)
        }
        findViewById<KeyBoardShowView>(R.id.game_v_key_macro_edit_keyboard)?.setComboCallBack {
            addCombo(it)
        }
    }

    /**
     * Appends one step. After the limit and keyType checks, it fills in a default start delay,
     * appends the step to info's combo, and rebuilds the adapter tail so the add cell stays last.
     */
    private fun addCombo(comboInfo: ComboItemInfo) {
        if (!checkAddComboLimit()) {
            hideKeyInput()
            return
        }
        // 仅键盘(100)与摇杆(101)按键可添加
        when (info?.keyType) {
            100 -> {
            }
            101 -> {
            }
            else -> return
        }
        val combo = this@GameKeyMacroEditView.info?.keyInfo?.combo ?: mutableListOf()
        // The default delay spaces steps 80 apart by index: with 3 existing steps, the new one
        // starts at 240. A delay the picker already set is kept.
        if (comboInfo.startDelay == null) {
            comboInfo.startDelay = (combo.size * 80).toLong()
        }
        combo.add(comboInfo)
        this@GameKeyMacroEditView.info?.keyInfo?.combo = combo
        // Drops the trailing add cell, appends the step, then re-adds the add cell so it remains
        // the last item.
        comboAdapter.data.removeLast()
        comboAdapter.data.add(comboInfo)
        comboAdapter.data.add(1)
        comboAdapter.notifyDataSetChanged()
        // The first added step makes combo non-empty, which enables the save buttons.
        updateSaveStyle()
    }

    /**
     * The limit is the game detail's comboCount, or 0 when gameDetail or comboCount is null; with
     * a limit of 0, every add is refused.
     */
    private fun checkAddComboLimit(): Boolean {
        val comboCount = GamePlayingManager.gameState.gameDetail?.comboCount?.parseIntOrDefault(0) ?: 0
        // Subtracting 1 leaves out the add cell: with a limit of 5 and 5 steps shown, current is 5
        // and the add is refused.
        val current = comboAdapter.data.size - 1
        return if (current >= comboCount) {
            ToastHelper.showText("按键添加已达上限，如需更多可通过意见反馈告知我们")
            false
        } else {
            true
        }
    }

    /**
     * progress must be a valid index into GameKeyAdapterConfig.getButtonSize(); updateView sets
     * the bar max to 6. The value is in dp and is applied to both width and height of the preview.
     */
    private fun updateSize(progress: Int) {
        val currentSize = GameKeyAdapterConfig.getButtonSize()[progress]
        info?.keyInfo?.size = currentSize
        ViewUtils.setViewSize(displayView, currentSize.dpIntToPx(), currentSize.dpIntToPx())
    }

    private fun updateTextSize(progress: Int) {
        val currentTextSize = GameKeyAdapterConfig.getTextSize()[progress]
        // Only types 100 and 101 store a text size, and the preview changes only when it is a
        // JoyStickButtonView.
        when (info?.keyType) {
            100, 101 -> {
                (displayView as? JoyStickButtonView)?.setTextSize(currentTextSize.toFloat())
                info?.keyInfo?.textSize = currentTextSize
            }
        }
    }

    private fun updateWord(word: String) {
        when (info?.keyType) {
            100, 101 -> {
                (displayView as? JoyStickButtonView)?.setText(word)
                info?.keyInfo?.word = word
            }
        }
    }

    /**
     * Pushes info into the header and every right-hand control. show() calls it after creating
     * displayView and before taking the standardInfo snapshot.
     */
    private fun updateView() {
        // 顶部标题按状态显示
        findViewById<Group>(R.id.game_v_key_macro_lib_edit_top_group)?.setVisibleReturn(state == 4)
        findViewById<Group>(R.id.game_v_key_macro_edit_top_create_group)?.setVisibleReturn(state == 2)
        findViewById<Group>(R.id.game_v_key_macro_edit_top_custom_group)?.setVisibleReturn(state == 1)
        // In custom-edit mode with an in-library key, the plain save button shrinks to 1 px with
        // transparent fill and stroke, leaving save-and-update as the visible action. Otherwise it
        // uses wrap-content width in green, with a 6 dp gap before the upload button.
        if (state == 1) {
            if (isInLib) {
                findViewById<RadiusTextView>(R.id.game_v_key_macro_edit_top_custom_save).apply {
                    ViewUtils.setViewWidth(this, 1)
                    delegate.setSolidColor(ColorUtils.getColor(R.color.transparent))
                    delegate.setStrokeColor(ColorUtils.getColor(R.color.transparent))
                }
                findViewById<View>(R.id.game_v_key_macro_edit_top_custom_save_upload).apply {
                    ViewUtils.setMarginEnd(this, 0)
                }
            } else {
                findViewById<RadiusTextView>(R.id.game_v_key_macro_edit_top_custom_save).apply {
                    ViewUtils.setViewWidth(this, LayoutParams.WRAP_CONTENT)
                    delegate.setSolidColor(ColorUtils.getColor(R.color.color_23A862))
                    delegate.setStrokeColor(ColorUtils.getColor(R.color.color_23A862_40))
                }
                findViewById<View>(R.id.game_v_key_macro_edit_top_custom_save_upload).apply {
                    ViewUtils.setMarginEnd(this, 6.dpIntToPx())
                }
            }
            findViewById<TextView>(R.id.game_v_key_macro_edit_top_custom_save_upload)?.text = if (isInLib) {
                "保存并更新宏库"
            } else {
                "保存并上传宏库"
            }
        }
        // 刷新透明度
        findViewById<SeekBar>(R.id.game_v_key_macro_edit_right_alpha_bar)?.progress = ((info?.alpha ?: 1f) * 100).toInt()
        // The alpha bar reads info.alpha as 0..1, defaulting to 1 when null, so 0.5 shows as 50;
        // the label copies the bar's progress.
        findViewById<TextView>(R.id.game_v_key_macro_edit_right_alpha_count)?.text =
            "${findViewById<SeekBar>(R.id.game_v_key_macro_edit_right_alpha_bar)?.progress ?: 0}%"
        // 刷新按键大小
        findViewById<SeekBar>(R.id.game_v_key_macro_edit_right_key_size_bar)?.max = 6
        val keySizeList = GameKeyAdapterConfig.getButtonSize()
        // A size not in the table, including null, falls back to index 2, the same default show()
        // uses for new keys; the label then shows 3.
        val keySizeIndex = keySizeList.indexOf(info?.keyInfo?.size).let { if (it == -1) 2 else it }
        findViewById<SeekBar>(R.id.game_v_key_macro_edit_right_key_size_bar)?.progress = keySizeIndex
        findViewById<TextView>(R.id.game_v_key_macro_edit_right_key_size_count)?.text = "${keySizeIndex + 1}"
        // 修改按键大小 不触发seekBar回调
        updateSize(keySizeIndex)
        // 刷新文字大小
        findViewById<SeekBar>(R.id.game_v_key_macro_edit_right_text_size_bar)?.max = 6
        val keyTextSizeList = GameKeyAdapterConfig.getTextSize()
        // Same fallback as key size: an unknown or null text size becomes index 2.
        val keyTextSizeIndex = keyTextSizeList.indexOf(info?.keyInfo?.textSize).let { if (it == -1) 2 else it }
        findViewById<SeekBar>(R.id.game_v_key_macro_edit_right_text_size_bar)?.progress = keyTextSizeIndex
        findViewById<TextView>(R.id.game_v_key_macro_edit_right_text_size_count)?.text = "${keyTextSizeIndex + 1}"
        // 修改按键文字大小 不触发seekBar回调
        updateTextSize(keyTextSizeIndex)
        // setText triggers the key-name watcher, so updateWord writes the same word back into info
        // and the preview.
        findViewById<RadiusEditText>(R.id.game_v_key_macro_edit_right_key_name)?.setText(info?.keyInfo?.word ?: "")
        // 刷新宏名字 --》来自keyInfo自定义字段 内容：保存宏名
        findViewById<RadiusEditText>(R.id.game_v_key_macro_edit_right_macro_name)?.setText(info?.keyInfo?.wordExtra)
        // 刷新combo -》 加号也要放进去
        val dataList = mutableListOf<Any>()
        // Rebuilds the list as the combo steps plus the trailing Int add cell, the layout that
        // addCombo and the click handler rely on.
        info?.keyInfo?.combo?.let {
            dataList.addAll(it)
        }
        dataList.add(1)
        comboAdapter.setNewData(dataList)
        updateSaveStyle()
    }

    /**
     * Masks each sensitive word found in origin with asterisks of the same length. Words are
     * matched against the original text and replaced in list order: origin abcd with word bc gives
     * a**d. A null list or no match returns origin unchanged.
     */
    private fun getNewSensitiveString(origin: String, sensitiveWords: List<String>?): String {
        // 1.遍历敏感词
        val shouldReplaceList = ArrayList<String>()
        sensitiveWords?.forEach { word ->
            if (origin.contains(word)) {
                shouldReplaceList.add(word)
            }
        }
        if (shouldReplaceList.isNotEmpty()) {
            var new = origin
            shouldReplaceList.forEach { shouldReplace ->
                var index = shouldReplace.length
                // Builds the mask one asterisk per character of the word.
                var replacer = ""
                while (index > 0) {
                    replacer += "*"
                    index--
                }
                new = new.replace(shouldReplace, replacer)
            }
            return new
        }
        return origin
    }

    /**
     * Only the macro name gates saving; an empty key label is allowed.
     */
    private fun checkSaveEnable(): Boolean {
        // 保存按钮点击前 判断宏名是否存在 --》 keyInfo的wordExtra
        return !TextUtils.isEmpty(info?.keyInfo?.wordExtra)
    }

    /**
     * Shows the unsaved-changes dialog; only the confirm button's handler runs callback.
     */
    private fun exitTip(callback: () -> Unit) {
        AlertPopFactory.Builder()
            .modeTwo()
            .setContentGravity(Gravity.START)
            .setContentString("已编辑的按键尚未保存，退出后将不会保留，是否确认退出？")
            .setCommonAlertListener(
                object : AlertPopListenerAdapter() {
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        callback.invoke()
                    }

                }
            )
            .show(context)
    }

    /**
     * 检查更新
     * 当前后不匹配时，则是修改
     */
    fun checkChange(): Boolean {
        // A null info makes the safe call yield null, so the result counts as changed; otherwise
        // fullEquals decides.
        return !(info?.fullEquals(standardInfo) ?: false)
    }

    /**
     * 隐藏
     */
    fun hide() {
        // Only hides the view; info, state and the snapshot remain until the next show().
        setVisibleReturn(false)
    }

    /**
     * 显示
     * @param keyAdapterInfo 当前修改的按键
     * @param type 创建新按键时，需要指定type 修改按键时，类型由info决定
     * @param state 状态
     */
    fun show(
        keyAdapterInfo: GameKeyAdapterInfo? = null,
        type: Int = keyAdapterInfo?.keyType ?: 100,
        state: Int,
        isInLab: Boolean = false,
        isInUse: Boolean = false
    ) {
        // The flags are set before updateView reads them.
        setVisibleReturn(true)
        this.isInLib = isInLab
        this.isInUse = isInUse
        // A null key means create: a fresh info of the given type. Types 100 and 101 get text size
        // and button size at index 2, icon 1 and enableHide on; any other type keeps the KeyInfo
        // defaults.
        if (keyAdapterInfo == null) {
            val info = GameKeyAdapterInfo()
            // 指定当前新建按键类型
            info.keyType = type
            val keyInfo = KeyInfo()
            when (info.keyType) {
                100 -> {
                    // 键盘按键默认配置
                    keyInfo.textSize = GameKeyAdapterConfig.getTextSize()[2]
                    keyInfo.icon = 1
                    keyInfo.size = GameKeyAdapterConfig.getButtonSize()[2]
                    // 新建按键默认开启隐藏按钮
                    info.enableHide = true
                }
                101 -> {
                    // 摇杆默认配置
                    keyInfo.textSize = GameKeyAdapterConfig.getTextSize()[2]
                    keyInfo.icon = 1
                    keyInfo.size = GameKeyAdapterConfig.getButtonSize()[2]
                    // 新建按键默认开启隐藏按钮
                    info.enableHide = true
                }
            }
            // A new key gets its id from the current user id, passed through parseIdOrDefault.
            keyInfo.generateId(ZennoRioUtils.getUid().parseIdOrDefault())
            info.keyInfo = keyInfo
            this.info = info
        } else {
            // Editing works on keyAdapterInfo.deepCopy(), not on the passed object itself.
            this.info = keyAdapterInfo.deepCopy()
        }
        this.state = state
        // 添加按钮view
        findViewById<RadiusFrameLayout>(R.id.game_v_key_macro_edit_left_root)?.removeAllViews()
        // The old preview is dropped before createKeyView builds a new one from info.
        displayView = null
        displayView = info?.let {
            it.createKeyView(context)
        }
        // The preview is centred and square, sized from keyInfo.size in dp; updateView later
        // resizes it again through updateSize.
        findViewById<RadiusFrameLayout>(R.id.game_v_key_macro_edit_left_root)?.addView(
            displayView,
            FrameLayout.LayoutParams(
                (info?.keyInfo?.size ?: 0).dpIntToPx(),
                (info?.keyInfo?.size ?: 0).dpIntToPx()
            ).apply {
                gravity = Gravity.CENTER
            }
        )
        // info.alpha is taken from the created view, so the alpha bar starts from whatever
        // createKeyView applied.
        info?.alpha = displayView?.alpha
        updateView()
        // 在updateView之后记录标准info
        standardInfo = info?.deepCopy()
    }

    /**
     * Runs once from init while state is still 2, so the create header starts visible until show()
     * calls updateView. It caps the macro name with LengthLimitFilter(10, "", false) and lays the
     * combo list out in wrapping rows, with a 6 dp right and bottom gap per item.
     */
    private fun initView() {
        findViewById<TextView>(R.id.game_v_key_macro_edit_top_question_tip)?.text =
            GamePlayingManager.gameState.gameDetail?.macroEditTip?.tips
        findViewById<Group>(R.id.game_v_key_macro_edit_top_create_group)?.setVisibleReturn(
            state == 2
        )
        findViewById<Group>(R.id.game_v_key_macro_edit_top_custom_group)?.setVisibleReturn(
            state == 1
        )
        findViewById<RadiusEditText>(R.id.game_v_key_macro_edit_right_macro_name)?.filters =
            arrayOf<InputFilter>(LengthLimitFilter(10, "", false))
        setBackgroundColor(gColor(R.color.app_color_white))
        comboAdapter.addItemPresenter(KeyMacroEditAddAdapter())
        comboAdapter.addItemPresenter(KeyMacroEditContentAdapter())
        findViewById<RecyclerView>(R.id.game_v_key_macro_edit_right_key_list)?.apply {
            adapter = comboAdapter
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            layoutManager = flexboxLayoutManager
            val itemDecoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.set(0, 0, 6.dpIntToPx(), 6.dpIntToPx())
                }
            }
            addItemDecoration(itemDecoration)
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Hides both pickers. Every header action calls it, and so does addCombo when the limit is
     * reached.
     */
    fun hideKeyInput() {
        findViewById<KeyBoardShowView>(R.id.game_v_key_macro_edit_keyboard)
            ?.setVisibleReturn(false)
        findViewById<JoyStickShowView>(R.id.game_v_key_macro_edit_joystick)
            ?.setVisibleReturn(false)
    }

    /**
     * Save buttons in all three header groups are enabled only when the macro has at least one
     * combo step.
     */
    fun updateSaveStyle() {
        val canSave = (info?.keyInfo?.combo?.size ?: 0) > 0
        findViewById<RadiusTextView>(R.id.game_v_key_macro_edit_top_create_save_to_custom)?.isEnabled = canSave
        findViewById<RadiusTextView>(R.id.game_v_key_macro_edit_top_create_upload_to_lib)?.isEnabled = canSave
        findViewById<RadiusTextView>(R.id.game_v_key_macro_edit_top_custom_save)?.isEnabled = canSave
        findViewById<RadiusTextView>(R.id.game_v_key_macro_edit_top_custom_save_upload)?.isEnabled = canSave
        findViewById<RadiusTextView>(R.id.game_v_key_macro_lib_edit_top_save)?.isEnabled = canSave
    }

    /**
     * Rewrites both text fields with sensitive words masked. setText fires their watchers, so
     * info's word and wordExtra also receive the masked text.
     */
    fun updateMacroSensitiveWordList(sensitiveWords: List<String>?) {
        // 替换按键名
        val saveMacro: RadiusEditText = findViewById(R.id.game_v_key_macro_edit_right_key_name)
        saveMacro.setText(getNewSensitiveString(saveMacro.text.toString(), sensitiveWords))
        // 替换宏名
        val adminMacro: RadiusEditText = findViewById(R.id.game_v_key_macro_edit_right_macro_name)
        adminMacro.setText(getNewSensitiveString(adminMacro.text.toString(), sensitiveWords))
    }
}
