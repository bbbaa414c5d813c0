/*
 * Runs the on-screen game pad layout editor. It inflates view_game_pad_edit, puts each
 * GameKeyAdapterInfo onto the EditableGameControllerView as a draggable component, and routes taps
 * to one of three editor panels. Those panels report back through editCallback to add, update or
 * remove the view held in currentView. Layouts reach the editor through loadData, reset and
 * resetToRecommend, which each rebuild fresh objects through a Gson round trip before handing them
 * to updateView. Saving goes through a permission request and the unsaved-changes checks, and ends
 * in generateJson, whose JSON string is passed to the caller's callback. The safety-mode controls
 * edit one shared GameLinkPlaySafetyMode instance.
 */
package com.mobile.gamemodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.findActivityOf
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.getStatusBarHeight
import com.mobile.basemodule.utils.getNavBarHeight
import com.mobile.basemodule.utils.marginTop
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.scaleAxis
import com.mobile.basemodule.utils.setPaddingAll
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.toJson
import com.mobile.basemodule.utils.unscaleAxis
import com.mobile.basemodule.utils.setOnDebouncedClick
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.commonmodule.widget.jostick.JoyStickButtonView
import com.mobile.commonmodule.widget.jostick.JoyStickDirectionKeyView
import com.mobile.commonmodule.widget.jostick.JoyStickMouseButtonView
import com.mobile.commonmodule.widget.jostick.JoystickView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.dialog.EditLimitKeyDialog
import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.gamemodule.entity.GameAdaptiveInfo
import com.mobile.gamemodule.entity.GameKeyAdapterConfig
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.GameLinkPlaySafetyMode
import com.mobile.gamemodule.entity.KeyInfo
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.ui.GamePlayingActivity
import com.mobile.gamemodule.utils.GameMenuManager
import app.game.gallery.GalleryController
import com.mobile.basemodule.utils.ToastHelper
import kotlin.math.min

/**
 * ConstraintLayout that holds the whole editor. The init block at the bottom inflates the layout
 * and wires the listeners. It must stay below editCallback and the player index fields, because
 * Kotlin runs property initializers and init blocks in declaration order, and initListener reads
 * editCallback.
 */
class GamePadEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * When true, toggleMenu hides the advanced controls, showKeyEditView always uses the simple
     * editor, and generateJson receives true as its last flag. setSimpleStyle is the setter that
     * also reapplies the menu.
     */
    internal var isSimpleStyle = false

    /**
     * Stored and returned by getEditorCallback only; nothing in this class calls getSavePath on
     * it.
     */
    internal var editorCallback: GamePadEditorCallback? = null

    /**
     * Read once at construction, so a permission change later is not seen by this instance. It
     * gates the key spinner, add-key, touch, screen, safety and mouse controls, and it picks which
     * key editor opens.
     */
    internal val hasPermission = ServiceRegistry.mAppService.hasManagePermission()

    /**
     * Set by addComponentViews and by any non-zero setEdit state. Cleared only by
     * clearEditorState. checkHasEdited reads it to decide whether to ask before leaving.
     */
    private var hasEdited = false

    // 是否包含扩展的资源
    private var hasExtendAdaptiveInfo = false

    /**
     * Set by setGameAdaptiveGalleryController. While it is null, the gallery check is skipped and
     * the gallery button stays hidden when the menu opens.
     */
    private var mGalleryController: GalleryController? = null

    /**
     * Adaptive spinner position computed by refreshAdaptiveUI from the last stored adaptive id.
     * reset returns the spinner to this position.
     */
    private var backupPosition: Int = 0


    /**
     * The component last tapped in the editor area. editCallback updates or removes this view, and
     * setEdit and onDetachedFromWindow clear it.
     */
    private var currentView: View? = null


    /**
     * Key type for the add-key button, derived from the key spinner position (see its listener).
     */
    private var currentKeyType = 0

    /**
     * Adaptive spinner position: 0 and 1 are the two fixed entries, and 2 onward index
     * backupControllerInfoList at position minus 2.
     */
    internal var currentAdaptiveType = 0

    /**
     * Receives the generated layout JSON when save completes.
     */
    internal var callback: ((String?) -> Unit)? = null

    /**
     * One instance shared by the limit-key dialog, the long-click limit toggle and the four safety
     * checkboxes, so all of them edit the same settings.
     */
    private val safetyConfig by lazy { GameLinkPlaySafetyMode() }

    /**
     * Built on first use with the shared safetyConfig; its result lambda does nothing.
     */
    private val mLimitKeyDialog by lazy {
        EditLimitKeyDialog(context, safetyConfig) { }
    }

    /**
     * Blocks repeated obtain requests until refreshObtainControllerInfoState clears it.
     */
    private var mControllerInfoLoading = false

    /**
     * Key for DaoMmkv.getGameLastAdaptiveId; a null name is looked up as an empty string.
     */
    internal var gameName: String? = null


    /**
     * Copy of the layout passed to loadData or setDefault. It is kept separate from the displayed
     * objects so that reset can restore it after edits.
     */
    private var backupInfo: List<GameKeyAdapterInfo>? = null

    /**
     * Recommended layout restored when adaptive position 1 is chosen; it is held as passed in, not
     * copied.
     */
    private var backupRecommendInfo: List<GameKeyAdapterInfo>? = null

    /**
     * Extra adaptive layouts. Entry n appears at spinner position n + 2;
     * refreshObtainControllerInfoState replaces the list.
     */
    internal var backupControllerInfoList: List<GameAdaptiveInfo>? = null

    /**
     * Remembers whether the loaded layout contains a MultiControllerSwitchView, so toggleMenu can
     * show the player switch button again after collapsing.
     */
    private var hasMultiControllerSwitchView = false

    // 多人控制器开关是否存在
    private fun changeMultiControllerExists(exists: Boolean) {
        // Saved first because toggleMenu reads it later. The button itself is shown only when a
        // switch view exists and the game strategy is not multi-controller.
        hasMultiControllerSwitchView = exists
        findViewById<RadiusTextView>(R.id.cb_show_controller_switch).setVisibleReturn(exists && GamePlayingManager.getGameStrategy().isMultiController().not())
    }


    /**
     * First exit gate: when the gallery controller reports unsaved changes, the user must confirm
     * before the key check runs. needCheck is passed through, so false skips only the second,
     * key-edit prompt and never this one.
     */
    private fun checkComponentGallery(
        callback: () -> Unit,
        needCheck: Boolean = true
    ) {
        // A null controller means there is no gallery to lose, so the flow goes straight to the
        // key check.
        if (mGalleryController != null && mGalleryController!!.checkGalleryHasChanged()) {
            AlertPopFactory.showPopup(context, AlertPopFactory.Builder()
                .setLeftString("取消").setRightString("仍然退出")
                .setContentString("组件库尚未保存!").setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        checkHasEdited(callback, needCheck)
                    }
                }))
        } else {
            checkHasEdited(callback, needCheck)
        }
    }

    /**
     * Second exit gate. The callback runs immediately unless needCheck is true and hasEdited is
     * set; in that case it runs only after the user presses the right-hand button.
     */
    private fun checkHasEdited(callback: () -> Unit, needCheck: Boolean = false) {
        if (needCheck && hasEdited) {
            AlertPopFactory.showPopup(context, AlertPopFactory.Builder()
                .setLeftString("取消").setRightString("仍然退出")
                .setContentString("按键尚未保存!").setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        callback()
                    }
                }))
        } else {
            callback()
        }
    }

    private fun checkShowAddMacro(show: Boolean) {
        // Macro buttons appear only when show is true and the game detail says macros are allowed.
        // A missing game detail counts as not allowed.
        val showAddMacro = GamePlayingManager.gameState.gameDetail?.showMacro() == true && show
        findViewById<RadiusTextView>(R.id.tv_pad_add_macro).setVisibleReturn(showAddMacro)
        findViewById<RadiusTextView>(R.id.tv_pad_my_macro).setVisibleReturn(showAddMacro)
        findViewById<RadiusTextView>(R.id.tv_pad_recommend_macro).setVisibleReturn(showAddMacro)
    }

    /**
     * Asks which wheel panel to add. The dialog's boolean picks key type 99 (true) or 98 (false),
     * and that type goes to showKeyEditView as a new component.
     */
    private fun chooseAddWheelPanel() {
        GameDialogFactory.showSelectDialog(
            context,
            StringUtils.getString(R.string.game_key_edit_add_wheel_panel_joystick),
            StringUtils.getString(R.string.game_key_edit_add_wheel_panel_keyboard),
            StringUtils.getString(R.string.common_cancel),
            StringUtils.getString(R.string.game_key_edit_add_wheel_panel_action),
            StringUtils.getString(R.string.game_key_edit_add_wheel_panel_tip)
        ) {
            showKeyEditView(null, if (it) {
                99
            } else {
                98
            })
        }
    }

    /**
     * Called at the start of every layout load or reset. nextPlayerIndex is not touched here, so
     * the player switch keeps its next target.
     */
    private fun clearEditorState() {
        hasEdited = false
        currentPlayerIndex = 1
    }

    /**
     * forceCenter 是否强制居中显示
     */
    private fun createComponentView(info: GameKeyAdapterInfo?, context: Context, forceCenter: Boolean = false) {
        // A null info adds nothing. So does any info whose createKeyView returns null.
        if (info == null) {
            return
        }
        val showView = info.createKeyView(context) ?: return
        // Positions are set in pixels with x and y. The stored axis values pass through scaleAxis
        // on the way in and unscaleAxis on the way out.
        val editContent = findViewById<EditableGameControllerView>(R.id.edit_content)
        // 居中时按组件尺寸计算纵坐标，否则还原保存的纵坐标
        fun axisY(defaultSize: Int): Float = if (forceCenter) {
            (editContent.height - (info.keyInfo?.size ?: defaultSize).dpIntToPx()) / 2f
        } else {
            // Example for centring: with an editor 400 px tall, size 60 and density 2, the view is
            // 120 px high, so y = (400 - 120) / 2 = 140.
            info.yAxis.scaleAxis()
        }
        // Each branch adds the view with its own default size in dp: 50 for sticks, direction
        // keys, wheel panels, mouse buttons and switches, 60 for buttons and bothway buttons, 25
        // for the player switch and click-mode views.
        when (showView) {
            is JoyStickDirectionKeyView, is JoystickView -> {
                editContent.addView(
                    showView,
                    FrameLayout.LayoutParams(
                        (info.keyInfo?.size ?: 50).dpIntToPx(),
                        (info.keyInfo?.size ?: 50).dpIntToPx()
                    )
                )
                // A stick in the editor gets stick touch closed, and its pointer is shown only
                // when keyInfo asks for it.
                if (showView is JoystickView) {
                    showView.closeStickTouch()
                    showView.enableShowPointer(info.keyInfo?.showPointer == true, true)
                } else {
                    (showView as JoyStickDirectionKeyView).setKeyPadding((info.keyInfo?.size ?: 50).dpIntToPx() / 30)
                }
                showView.y = axisY(50)
            }
            is WheelPanelView -> {
                editContent.addView(
                    showView,
                    FrameLayout.LayoutParams(
                        (info.keyInfo?.size ?: 50).dpIntToPx(),
                        (info.keyInfo?.size ?: 50).dpIntToPx()
                    )
                )
                showView.y = axisY(50)
            }
            is JoyStickMouseButtonView -> {
                editContent.addView(
                    showView,
                    FrameLayout.LayoutParams(
                        (info.keyInfo?.size ?: 50).dpIntToPx(),
                        (info.keyInfo?.size ?: 50).dpIntToPx()
                    )
                )
                showView.y = axisY(50)
            }
            is JoyStickButtonView -> {
                // Only key types 101 and 100 get a fixed square width; other buttons wrap their
                // content horizontally.
                val width = if (info.keyType == 101 || info.keyType == 100) {
                    (info.keyInfo?.size ?: 60).dpIntToPx()
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
                editContent.addView(
                    showView,
                    FrameLayout.LayoutParams(width, (info.keyInfo?.size ?: 60).dpIntToPx())
                )
                showView.y = axisY(60)
            }
            is GamePadSwitchView -> {
                editContent.addView(
                    showView,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (info.keyInfo?.size ?: 50).dpIntToPx())
                )
                showView.y = axisY(50)
            }
            is JoyStickBothwayButton -> {
                editContent.addView(
                    showView,
                    FrameLayout.LayoutParams((info.keyInfo?.size ?: 60).dpIntToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                // The height is wrap_content and not known yet, so the view is placed at half of
                // the editor height without subtracting its size.
                showView.y = if (forceCenter) editContent.height / 2f else info.yAxis.scaleAxis()
            }
            is MultiControllerSwitchView, is GameMouseClickModeView -> {
                if (showView is MultiControllerSwitchView) {
                    // Recording the switch here keeps the player switch button in step with
                    // components that are added one by one, not only with loaded layouts.
                    changeMultiControllerExists(true)
                }
                editContent.addView(
                    showView,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (info.keyInfo?.size ?: 25).dpIntToPx())
                )
                showView.y = axisY(25)
            }
        }
        // Every component gets the same translucent green background while it is being edited.
        showView.setBackgroundColor(gColor(R.color.color_green_3fb653_60))

        // The centred x uses size 0 when keyInfo has no size, unlike the 50 or 60 used for height.
        // For example, with an 800 px wide editor and size 50 at density 2, x = (800 - 100) / 2 =
        // 350.
        showView.x = if (forceCenter) {
            (editContent.width - (info.keyInfo?.size ?: 0).dpIntToPx()) / 2f
        } else {
            info.xAxis.scaleAxis()
        }

        // The actual view position is written back into info, so a centred component is saved
        // where it appears. The touch listener is bound last, after the view is placed.
        info.xAxis = showView.x.unscaleAxis()
        info.yAxis = showView.y.unscaleAxis()
        findViewById<EditableGameControllerView>(R.id.edit_content).bindTouchListener(showView)
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        // The click handler checks the macro flag again, because the button can still be tapped
        // after visibility changes. The dialog's boolean chooses the M or C macro type, and the
        // editor opens with no recorded macro.
        findViewById<RadiusTextView>(R.id.tv_pad_add_macro).setOnDebouncedClick {
            if (GamePlayingManager.gameState.gameDetail?.showMacro() == true) {
                GameDialogFactory.showSelectDialog(
                    context,
                    StringUtils.getString(R.string.game_key_edit_add_mac_joystick),
                    StringUtils.getString(R.string.game_key_edit_add_mac_keyboard),
                    StringUtils.getString(R.string.common_cancel),
                    StringUtils.getString(R.string.game_key_edit_add_macro_action),
                    StringUtils.getString(R.string.game_key_edit_add_macro_tip)
                ) {
                    showMacroEditView(
                        null,
                        if (it) KeyInfo.KEY_TYPE_MACRO_M else KeyInfo.KEY_TYPE_MACRO_C,
                        KeyInfo.MACRO_SYMBOL_NO_RECORD
                    )
                }
            }
        }

        // 我的宏
        findViewById<RadiusTextView>(R.id.tv_pad_my_macro).setOnDebouncedClick { }

        // 推荐宏
        findViewById<RadiusTextView>(R.id.tv_pad_recommend_macro).setOnDebouncedClick { }

        /**
         * 点击手柄图标，伸缩功能面板
         */
        findViewById<View>(R.id.edit_handle_bg).setOnDebouncedClick {
            // Calling it without an argument toggles the menu: the default argument opens it when
            // the exit button is not visible.
            toggleMenu()
        }

        findViewById<RadiusTextView>(R.id.tv_reset).setOnDebouncedClick {
            // Restores the last loaded layout, not the recommended one.
            reset()
        }

        findViewById<RadiusTextView>(R.id.tv_reset_recommend).setOnDebouncedClick {
            resetToRecommend()
        }

        findViewById<CheckBox>(R.id.cb_aline).setOnCheckedChangeListener { _, isChecked ->
            findViewById<EditableGameControllerView>(R.id.edit_content).setEnableAutoAline(isChecked)
        }


        // Switches the editor to nextPlayerIndex; changePlayerController returns the player to
        // switch to next time. clearEditorState resets only the current index to 1.
        findViewById<RadiusTextView>(R.id.cb_show_controller_switch).setOnDebouncedClick {
            currentPlayerIndex = nextPlayerIndex
            nextPlayerIndex = findViewById<EditableGameControllerView>(R.id.edit_content).changePlayerController(nextPlayerIndex)
        }

        //初始化下拉框
        val keyAdapter = ArrayAdapter(
            context,
            R.layout.game_layout_key_pad_spinner_get_item,
            GameKeyAdapterConfig.getKeyTypeName()
        )
        keyAdapter.setDropDownViewResource(R.layout.game_layout_key_pad_spinner_item)
        val keySpinner = findViewById<CustomSpinner>(R.id.spinner_key)
        keySpinner.setSpinnerEventsListener(object : CustomSpinner.OnSpinnerEventsListener {
            override fun onSpinnerOpened(spinner: CustomSpinner) {
                keySpinner.isSelected = true
            }

            override fun onSpinnerClosed(spinner: CustomSpinner) {
                keySpinner.isSelected = false
            }
        })
        keySpinner.adapter = keyAdapter
        keySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Spinner positions 0 to 2 map directly to key types 0 to 2; from position 3 on,
                // the type is shifted by one, so position 3 gives type 4 and type 3 cannot be
                // chosen here.
                currentKeyType = if (i > 2) {
                    i + 1
                } else {
                    i
                }

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        //初始化下拉框
        val adaptiveAdapter = ArrayAdapter(
            context,
            R.layout.game_layout_key_pad_spinner_get_item,
            GameKeyAdapterConfig.getAdaptiveTypeName()
        )
        adaptiveAdapter.setDropDownViewResource(R.layout.game_layout_key_pad_spinner_item)
        val adaptiveSpinner = findViewById<CustomSpinner>(R.id.spinner_adaptive)
        adaptiveSpinner.setSpinnerEventsListener(object : CustomSpinner.OnSpinnerEventsListener {
            override fun onSpinnerOpened(spinner: CustomSpinner) {
                adaptiveSpinner.isSelected = true
            }

            override fun onSpinnerClosed(spinner: CustomSpinner) {
                adaptiveSpinner.isSelected = false
            }
        })

        // The two fixed names are written into the list returned by getAdaptiveTypeName after the
        // adapter was built from it. The adapter sees them only if the same list instance is
        // returned each time. Controller-info names are not added here, even though positions 2
        // and up are used elsewhere.
        GameKeyAdapterConfig.getAdaptiveTypeName().clear()
        GameKeyAdapterConfig.getAdaptiveTypeName().add("默认")
        GameKeyAdapterConfig.getAdaptiveTypeName().add("推荐")
        adaptiveSpinner.adapter = adaptiveAdapter
        adaptiveSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                currentAdaptiveType = i
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        findViewById<TextView>(R.id.tv_adaptive_obtain).setOnDebouncedClick {
            // The flag blocks a second request while one is pending. The loading image is swapped
            // for an animated background, and refreshAdaptiveUI reverses this swap.
            if (!mControllerInfoLoading) {
                mControllerInfoLoading = true
                findViewById<ImageView>(R.id.img_adaptive_loading).setImageDrawable(null)
                findViewById<ImageView>(R.id.img_adaptive_loading).setBackgroundResource(R.drawable.select_loading)
                (findViewById<ImageView>(R.id.img_adaptive_loading).background as? AnimationDrawable)?.start()

                (context as? GamePlayingActivity)?.run { GameMenuManager.instance.getSubject().notifyGameControllerInfoObtain() }
            }
        }

        // 退出编辑模式
        findViewById<RadiusTextView>(R.id.tv_pad_edt_exit).setOnDebouncedClick {
            // Uses the default needCheck of true, so both the gallery prompt and the unsaved-key
            // prompt can appear before the editor is hidden.
            checkComponentGallery({
                visibility = View.GONE
            })
        }

        findViewById<RadiusTextView>(R.id.tv_add_key).setOnDebouncedClick {
            // currentKeyType comes from the key spinner mapping above.
            showKeyEditView(null, currentKeyType)
        }

        findViewById<RadiusTextView>(R.id.tv_add_wheelpanel).setOnDebouncedClick {
            chooseAddWheelPanel()
        }

        // 应用
        findViewById<RadiusTextView>(R.id.tv_use).setOnDebouncedClick {
            // Same path as the public save(): a permission request, the gallery check only, then
            // the JSON callback.
            save()
        }

        findViewById<RadiusTextView>(R.id.tv_gallery_open).setOnDebouncedClick {
            mGalleryController?.openGallery()
        }

        findViewById<EditableGameControllerView>(R.id.edit_content).setEditCallback(object : EditableGameControllerView.EditCallback {
            override fun isLimited(keyInfo: GameKeyAdapterInfo): Boolean {
                return safetyConfig.isKeyLimited(keyInfo.keyInfo?.code)
            }

            override fun onViewClick(v: View) {
                // The tapped view is kept in currentView, so the editor's later update or delete
                // result in editCallback applies to it.
                currentView = v
                val info = currentView?.tag as? GameKeyAdapterInfo
                if (info != null) {
                    when (info.keyType) {
                        // Macro keys (101 gamepad, 100 keyboard) go through the macro check, which
                        // opens the macro editor.
                        101, 100 -> { // 编辑宏键
                            // The last argument passed to notifyCheckMacro is 1.
                            GameMenuManager.instance.getSubject()
                                .notifyCheckMacro(info, info.keyType, 1)
                        }

                        else -> {
                            // Other types open the regular or simple key editor, depending on
                            // permission and simple style.
                            showKeyEditView(info, info.keyType)
                        }
                    }
                }
            }

            override fun onViewLongClick(v: View) {
                // Long press changes the limit state only while the safety-mode checkbox is on;
                // otherwise it does nothing here.
                if (findViewById<CheckBox>(R.id.tv_safety_mode).isChecked) {
                    val info = v.tag as? GameKeyAdapterInfo
                    if (info != null) {
                        val isLimited = isLimited(info)
                        if (isLimited) {
                            // A key with no code changes nothing, but the toast still appears.
                            // isLimited is read before the change, so the toast names the action
                            // just taken.
                            info.keyInfo?.code?.let { safetyConfig.removeLimitKey(it) }
                        } else {
                            info.keyInfo?.code?.let { safetyConfig.addLimitKey(it, info.keyInfo?.word) }
                        }
                        ToastHelper.showText(if (isLimited) "移除限制" else "添加限制")
                        // Rebinds the view's listeners after its limit state changes.
                        findViewById<EditableGameControllerView>(R.id.edit_content).bindListener(v)
                    }
                }
            }
        })

        findViewById<CheckBox>(R.id.tv_safety_mode).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The checkboxes mean disabled: a null setting counts as enabled and shows
                // unchecked. Setting isChecked runs the listeners below, which write the same
                // value back.
                findViewById<CheckBox>(R.id.cb_safety_touch).isChecked = (safetyConfig.touchEnable ?: true).not()
                findViewById<CheckBox>(R.id.cb_safety_joystick).isChecked = (safetyConfig.joystickEnable ?: true).not()
                findViewById<CheckBox>(R.id.cb_safety_keyboard).isChecked = (safetyConfig.keyboardEnable ?: true).not()
                findViewById<CheckBox>(R.id.cb_safety_mouse).isChecked = (safetyConfig.mouseEnable ?: true).not()
            }
            // The settings panel follows the safety-mode checkbox whether it is turned on or off.
            findViewById<LinearLayout>(R.id.layout_safety_mode).setVisibleReturn(isChecked)
        }

        findViewById<CheckBox>(R.id.cb_safety_touch).setOnCheckedChangeListener { _, isChecked ->
            safetyConfig.touchEnable = isChecked.not()
        }

        findViewById<CheckBox>(R.id.cb_safety_joystick).setOnCheckedChangeListener { _, isChecked ->
            safetyConfig.joystickEnable = isChecked.not()
        }

        findViewById<CheckBox>(R.id.cb_safety_keyboard).setOnCheckedChangeListener { _, isChecked ->
            safetyConfig.keyboardEnable = isChecked.not()
        }

        findViewById<CheckBox>(R.id.cb_safety_mouse).setOnCheckedChangeListener { _, isChecked ->
            safetyConfig.mouseEnable = isChecked.not()
        }

        findViewById<RadiusTextView>(R.id.tv_safety_key_code).setOnDebouncedClick {
            safetyConfig.run {
                mLimitKeyDialog.show()
            }
        }

        findViewById<RadiusTextView>(R.id.tv_safety_save).setOnDebouncedClick {
            // Writes all four settings again from the inverted checkbox states, then requests
            // permissions and runs only the gallery check, with an empty callback.
            safetyConfig.touchEnable = !findViewById<CheckBox>(R.id.cb_safety_touch).isChecked
            safetyConfig.joystickEnable = !findViewById<CheckBox>(R.id.cb_safety_joystick).isChecked
            safetyConfig.keyboardEnable = !findViewById<CheckBox>(R.id.cb_safety_keyboard).isChecked
            safetyConfig.mouseEnable = !findViewById<CheckBox>(R.id.cb_safety_mouse).isChecked
            val topActivity = ActivityUtils.getTopActivity()
            if (topActivity != null) {
                PermissionsUtils.checkPermissions(topActivity, StringUtils.getString(R.string.common_permission_refuse_adaptive_msg)) {
                    checkComponentGallery({}, false)
                }
            }
        }

        // All three editor panels report through the same editCallback, so add, update and delete
        // behave the same whichever panel is open.
        findViewById<GameKeyEditView>(R.id.edit_key).setCallback(editCallback)
        findViewById<GameSimpleKeyEditView>(R.id.edit_key_user).callback = editCallback
        findViewById<GameKeyMacroEditView>(R.id.edit_marco_key).callback = editCallback
    }

    private fun initView() {
        // Permission-gated controls start hidden without permission. layout_screen loses its top
        // margin in that case, so it does not leave a gap.
        findViewById<View>(R.id.spinner_key).setVisibleReturn(hasPermission)
        findViewById<View>(R.id.tv_add_key).setVisibleReturn(hasPermission)
        findViewById<View>(R.id.cb_screen).setVisibleReturn(hasPermission)
        findViewById<View>(R.id.cb_touch).setVisibleReturn(hasPermission)
        findViewById<View>(R.id.cb_touch_button).setVisibleReturn(hasPermission)
        findViewById<View>(R.id.tv_safety_mode).setVisibleReturn(hasPermission)
        findViewById<View>(R.id.tv_hide_mouse_arrow).setVisibleReturn(hasPermission)
        findViewById<View>(R.id.tv_mouse_lock).setVisibleReturn(hasPermission)
        findViewById<LinearLayout>(R.id.layout_screen)?.marginTop(if (hasPermission) 8.dpIntToPx() else 0.dpIntToPx())
        // Both dropdowns open 29 dp below their spinner.
        findViewById<CustomSpinner>(R.id.spinner_key).dropDownVerticalOffset = 29.dpIntToPx()
        findViewById<CustomSpinner>(R.id.spinner_adaptive).dropDownVerticalOffset = 29.dpIntToPx()
        checkShowAddMacro(true)
    }

    /**
     * Ends the loading animation started by the obtain button. It then decides between the obtain
     * row and the adaptive spinner: the obtain row shows only when extended info is expected but
     * none has arrived yet.
     */
    private fun refreshAdaptiveUI() {
        (findViewById<ImageView>(R.id.img_adaptive_loading).background as? AnimationDrawable)?.stop()
        findViewById<ImageView>(R.id.img_adaptive_loading).setImageResource(R.mipmap.game_ic_key_macro_add)
        findViewById<ImageView>(R.id.img_adaptive_loading).setBackgroundResource(0)
        findViewById<View>(R.id.ll_adaptive_obtain).setVisibleReturn(hasExtendAdaptiveInfo && backupControllerInfoList.isNullOrEmpty())
        findViewById<View>(R.id.spinner_adaptive).setVisibleReturn(!hasExtendAdaptiveInfo || backupControllerInfoList.isNullOrEmpty().not())
        // The stored value is an adaptive id kept as a string, looked up per game name.
        val gameCode = DaoMmkv.getGameLastAdaptiveId(gameName.orEmpty())
        // With no controller list, a parsed value of 1 or less is kept, and anything larger
        // becomes 1. For example, "0" selects position 0 and "7" selects position 1.
        backupPosition = if (backupControllerInfoList.isNullOrEmpty()) {
            gameCode.parseIntOrDefault(1).run {
                if (this <= 1) this else 1
            }
        } else {
            // Starts at most at 1, then moves to index + 2 when an entry's id string equals the
            // stored value; the last match wins. For example, stored "37" with ids [12, 37] gives
            // position 3.
            var position = min(gameCode.parseIntOrDefault(1), 1)
            backupControllerInfoList?.forEachIndexed { index, it ->
                if (it.id.toString() == gameCode) {
                    position = index + 2
                }
            }
            position
        }
        (findViewById<CustomSpinner>(R.id.spinner_adaptive).adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
        // setSelection fires the spinner listener, which also updates currentAdaptiveType.
        findViewById<CustomSpinner>(R.id.spinner_adaptive).setSelection(backupPosition)
    }

    /**
     * 重置为原始状态
     */
    private fun reset() {
        // Deserialises a fresh copy of backupInfo each time, because updateView removes entries
        // from its list and the views change the objects, while the backup must stay unchanged for
        // the next reset. A failed parse leaves the current views in place.
        clearEditorState()
        backupInfo?.let {
            val info = it.toJson()
            if (info != null) {
                var result: MutableList<GameKeyAdapterInfo>? = null
                try {
                    result = Gson().fromJson(
                        info, object : TypeToken<List<GameKeyAdapterInfo>>() {
                        }.type
                    )
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                } catch (e: JsonIOException) {
                    e.printStackTrace()
                }
                if (result != null) {
                    updateView(result)
                }
            }
        }
        // The spinner returns to the position computed at load time, not to the last chosen one.
        currentAdaptiveType = backupPosition
        findViewById<CustomSpinner>(R.id.spinner_adaptive).setSelection(backupPosition)
    }

    /**
     * 重置为推荐状态
     */
    private fun resetToRecommend() {
        // For controller entries, an unusable one stops the reset before anything is cleared.
        if (currentAdaptiveType > 1) {
            if (backupControllerInfoList?.get(currentAdaptiveType - 2)?.canBeUse() != true) {
                return
            }
        }
        clearEditorState()
        // Reread from the spinner, so the branch below follows what is shown.
        currentAdaptiveType = findViewById<CustomSpinner>(R.id.spinner_adaptive).selectedItemPosition
        if (currentAdaptiveType <= 0) {
            // Position 0 takes the layout from CommonConfigManager, passing whether the game is a
            // web game. A missing game detail counts as not a web game.
            val flash = GamePlayingManager.gameState.gameDetail?.let { it.isWebGame() } == true
            val info = CommonConfigManager.getInstance().getGameAdaptiveInfo(true, flash)
            if (info != null) {
                var result: MutableList<GameKeyAdapterInfo>? = null
                try {
                    result = Gson().fromJson(
                        info, object : TypeToken<List<GameKeyAdapterInfo>>() {
                        }.type
                    )
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                } catch (e: JsonIOException) {
                    e.printStackTrace()
                }
                if (result != null) {
                    updateView(result)
                }
            }
        } else if (currentAdaptiveType == 1) {
            // Position 1 copies backupRecommendInfo. If there is no recommendation, nothing is
            // redrawn, but the editor state was still cleared.
            backupRecommendInfo?.let {
                val info = it.toJson()
                if (info != null) {
                    var result: MutableList<GameKeyAdapterInfo>? = null
                    try {
                        result = Gson().fromJson(
                            info, object : TypeToken<List<GameKeyAdapterInfo>>() {
                            }.type
                        )
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }
                    if (result != null) {
                        updateView(result)
                    }
                }
            }
        } else {
            // Positions 2 and up use the layout of entry position minus 2, serialised and parsed
            // again to get fresh objects.
            val info = backupControllerInfoList?.get(currentAdaptiveType - 2)?.layout?.toJson()
            if (info != null) {
                var result: MutableList<GameKeyAdapterInfo>? = null
                try {
                    result = Gson().fromJson(
                        info, object : TypeToken<List<GameKeyAdapterInfo>>() {
                        }.type
                    )
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                } catch (e: JsonIOException) {
                    e.printStackTrace()
                }
                if (result != null) {
                    updateView(result)
                }
            }
        }
    }

    /**
     * The default argument makes a bare call toggle. setSimpleStyle passes true to reapply the
     * rules for the current style.
     */
    private fun toggleMenu(
        show: Boolean = findViewById<RadiusTextView>(R.id.tv_pad_edt_exit).visibility != View.VISIBLE
    ) {

        // Collapsing hides every control unconditionally. Expanding shows each one only if its own
        // rule holds: permission, not simple style, gallery present, switch view present, or
        // safety mode checked.
        if (show.not()) {
            findViewById<View>(R.id.tv_pad_edt_exit).setVisibleReturn(false)
            findViewById<View>(R.id.cb_aline).setVisibleReturn(false)
            findViewById<View>(R.id.cb_screen).setVisibleReturn(false)
            findViewById<View>(R.id.spinner_key).setVisibleReturn(false)
            findViewById<View>(R.id.tv_add_key).setVisibleReturn(false)
            findViewById<View>(R.id.tv_use).setVisibleReturn(false)
            findViewById<View>(R.id.tv_reset).setVisibleReturn(false)
            findViewById<View>(R.id.tv_reset_recommend).setVisibleReturn(false)
            findViewById<View>(R.id.tv_gallery_open).setVisibleReturn(false)
            findViewById<View>(R.id.cb_touch).setVisibleReturn(false)
            findViewById<View>(R.id.spinner_adaptive).setVisibleReturn(false)
            findViewById<View>(R.id.cb_touch_button).setVisibleReturn(false)
            findViewById<View>(R.id.ll_adaptive_obtain).setVisibleReturn(false)
            findViewById<View>(R.id.cb_show_controller_switch).setVisibleReturn(false)
            findViewById<View>(R.id.tv_safety_mode).setVisibleReturn(false)
            findViewById<View>(R.id.layout_safety_mode).setVisibleReturn(false)
            findViewById<View>(R.id.tv_hide_mouse_arrow).setVisibleReturn(false)
            findViewById<View>(R.id.tv_mouse_lock).setVisibleReturn(false)
            findViewById<View>(R.id.tv_add_wheelpanel).setVisibleReturn(false)
            checkShowAddMacro(false)
        } else {
            findViewById<View>(R.id.tv_add_wheelpanel).setVisibleReturn(!isSimpleStyle)
            findViewById<View>(R.id.tv_pad_edt_exit).setVisibleReturn(true)
            findViewById<View>(R.id.cb_aline).setVisibleReturn(true)
            findViewById<View>(R.id.tv_use).setVisibleReturn(true)
            findViewById<View>(R.id.tv_reset).setVisibleReturn(true)
            findViewById<View>(R.id.tv_reset_recommend).setVisibleReturn(!isSimpleStyle)
            findViewById<View>(R.id.tv_gallery_open).setVisibleReturn(mGalleryController != null && GamePlayingManager.getGameStrategy().isMultiController().not() && !isSimpleStyle)
            findViewById<View>(R.id.cb_show_controller_switch).setVisibleReturn(hasMultiControllerSwitchView && GamePlayingManager.getGameStrategy().isMultiController().not() && !isSimpleStyle)
            findViewById<View>(R.id.ll_adaptive_obtain).setVisibleReturn(hasExtendAdaptiveInfo && backupControllerInfoList.isNullOrEmpty() && !isSimpleStyle)
            findViewById<View>(R.id.spinner_adaptive).setVisibleReturn(!isSimpleStyle)
            findViewById<View>(R.id.cb_touch).setVisibleReturn(hasPermission && !isSimpleStyle)
            findViewById<View>(R.id.cb_touch_button).setVisibleReturn(hasPermission && !isSimpleStyle)
            findViewById<View>(R.id.cb_screen).setVisibleReturn(hasPermission && !isSimpleStyle)
            findViewById<View>(R.id.spinner_key).setVisibleReturn(hasPermission && !isSimpleStyle)
            findViewById<View>(R.id.tv_add_key).setVisibleReturn(hasPermission && !isSimpleStyle)
            findViewById<View>(R.id.tv_safety_mode).setVisibleReturn(hasPermission && !isSimpleStyle)
            findViewById<View>(R.id.layout_safety_mode).setVisibleReturn(findViewById<CheckBox>(R.id.tv_safety_mode).isChecked && !isSimpleStyle)
            findViewById<View>(R.id.tv_hide_mouse_arrow).setVisibleReturn(hasPermission && !isSimpleStyle)
            findViewById<View>(R.id.tv_mouse_lock).setVisibleReturn(hasPermission && !isSimpleStyle)
            checkShowAddMacro(true)
        }
        findViewById<ImageView>(R.id.edit_handle_point).setImageResource(
            if (show) {
                R.mipmap.game_ic_key_pad_up_point
            } else {
                R.mipmap.game_ic_key_pad_down_point
            }
        )
        // Padding and the margins of the three groups drop to 0 when collapsed, so the collapsed
        // bar takes no extra space.
        findViewById<View>(R.id.ll_pad_edt_action_root).let {
            val padding = if (show) 8 else 0
            it.setPaddingAll(padding.dpIntToPx())
        }

        findViewById<LinearLayout>(R.id.layout_align)?.marginTop(if (show) 8.dpIntToPx() else 0.dpIntToPx())
        findViewById<LinearLayout>(R.id.layout_screen)?.marginTop(if (hasPermission && show) 8.dpIntToPx() else 0.dpIntToPx())
        findViewById<LinearLayout>(R.id.layout_safety_mode)?.marginTop((if (show) 8 else 0).dpIntToPx())
    }

    /**
     * 更新页面
     */
    private fun updateView(result: MutableList<GameKeyAdapterInfo>) {
        // The screen, touch, button, arrow and lock flags are read from the first entry only.
        // Nullable flags count as false.
        findViewById<CheckBox>(R.id.cb_screen).isChecked = result[0].enableScreenStick
        findViewById<CheckBox>(R.id.cb_touch).isChecked = result[0].enableMouseTouch == true
        findViewById<CheckBox>(R.id.cb_touch_button).isChecked = result[0].enableMouseButton == true
        findViewById<CheckBox>(R.id.tv_hide_mouse_arrow).isChecked = result[0].hideMouseArrow == true
        findViewById<CheckBox>(R.id.tv_mouse_lock).isChecked = result[0].enableMouseLock == true
        // A leading keyType 3 entry is dropped after its flags are read, so it does not become a
        // component.
        if (result.isNotEmpty() && result[0].keyType == 3) {
            result.removeAt(0)
        }
        // An empty list leaves the current components on screen. Otherwise the editor is cleared
        // and reloaded, and the multi-controller flag comes from the map that loadData returns.
        if (!CollectionUtils.isEmpty(result)) {
            findViewById<EditableGameControllerView>(R.id.edit_content).clearView()
            val map = findViewById<EditableGameControllerView>(R.id.edit_content).loadData(result)
            changeMultiControllerExists(map[BaseGameControllerView.HAS_MULTI_CONTROLLER] as Boolean)
        }
    }

    /**
     * Each added component counts as an edit and is centred, so a batch lands stacked in the
     * middle. Multi-controller games bind the components to player 0; others bind them to the
     * player currently being edited.
     */
    fun addComponentViews(list: ArrayList<GameKeyAdapterInfo>?) {
        hasEdited = true
        val playerIndex = if (GamePlayingManager.getGameStrategy().isMultiController()) {
            0
        } else {
            currentPlayerIndex
        }
        list?.forEach {
            it.bindPlayerType = playerIndex
            createComponentView(it, context, true)
        }
    }

    /**
     * Centres the server macro, then setEdit(2) closes all editors, clears currentView and marks
     * the layout edited.
     */
    fun addMacroFromServer(info: GameKeyAdapterInfo) {
        createComponentView(info, context, true)
        setEdit(2)
    }

    fun checkMacroKeyVisible() = findViewById<GameKeyMacroEditView>(R.id.edit_marco_key).visibility == View.VISIBLE

    fun getAllGameKeyAdapterInfo(callback : (String) -> Unit) {
        // The JSON comes back through the callback, which may run later. The last flag is true
        // when there is no manage permission or simple style is on.
        findViewById<EditableGameControllerView>(R.id.edit_content).generateJson(
            { callback(it) },
            findViewById<CheckBox>(R.id.cb_screen).isChecked,
            findViewById<CheckBox>(R.id.cb_touch).isChecked,
            findViewById<CheckBox>(R.id.cb_touch_button).isChecked,
            findViewById<CheckBox>(R.id.tv_hide_mouse_arrow).isChecked,
            findViewById<CheckBox>(R.id.tv_mouse_lock).isChecked,
            hasPermission.not() || isSimpleStyle
        )
    }

    fun getCallback() = callback

    fun getEditorCallback() = editorCallback


    fun getGameName() = gameName

    fun getViewAndUpdateComponentView(info: GameKeyAdapterInfo?) {
        // Finds the first child whose tagged info has the same keyInfo id. It makes that child the
        // current view, copies the new keyInfo into its tag, redraws it and stops.
        for (i in 0 until findViewById<EditableGameControllerView>(R.id.edit_content).childCount) {

            findViewById<EditableGameControllerView>(R.id.edit_content).getChildAt(i).apply {
                val editInfo = tag as? GameKeyAdapterInfo
                if (editInfo != null && editInfo.keyInfo?.id == info?.keyInfo?.id) {
                    currentView = this
                    editInfo.keyInfo = info!!.keyInfo
                    updateComponentView(editInfo)
                    return
                }
            }

        }

    }

    fun hideEditMacro() = findViewById<GameKeyMacroEditView>(R.id.edit_marco_key).hide()

    /**
     * Clears editor state, then stores the backups before refreshAdaptiveUI reads them. The same
     * list is parsed twice so the backup and the displayed copy are separate objects; a failed
     * parse leaves backupInfo null and the views unchanged.
     */
    fun loadData(
        list: MutableList<GameKeyAdapterInfo>,
        recommendList: MutableList<GameKeyAdapterInfo>?,
        controllerInfoList: List<GameAdaptiveInfo>?,
        hasExtendAdaptiveInfo: Boolean
    ) {
        clearEditorState()
        var result: MutableList<GameKeyAdapterInfo>? = null
        try {
            result = Gson().fromJson(
                list.toJson(),
                object : TypeToken<List<GameKeyAdapterInfo>>() {
                }.type
            )
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        } catch (e: JsonIOException) {
            e.printStackTrace()
        }
        // This copy must not be shared with updateList, because updateView removes entries from
        // the list it receives.
        backupInfo = result
        backupRecommendInfo = recommendList
        backupControllerInfoList = controllerInfoList
        this.hasExtendAdaptiveInfo = hasExtendAdaptiveInfo
        var updateList: MutableList<GameKeyAdapterInfo>? = null
        try {
            updateList = Gson().fromJson(
                list.toJson(),
                object : TypeToken<List<GameKeyAdapterInfo>>() {
                }.type
            )
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        } catch (e: JsonIOException) {
            e.printStackTrace()
        }
        if (updateList != null) {
            updateView(updateList)
        }
        refreshAdaptiveUI()
    }

    override fun onDetachedFromWindow() {
        // Drops the reference so a detached editor does not hold the last tapped component.
        currentView = null
        super.onDetachedFromWindow()
    }

    /**
     * The response to the obtain request: it stores the new list, allows another request, and
     * redraws the spinner or obtain row.
     */
    fun refreshObtainControllerInfoState(info: List<GameAdaptiveInfo>?) {
        backupControllerInfoList = info
        mControllerInfoLoading = false
        refreshAdaptiveUI()
    }

    /**
     * Needs the hosting BaseActivity; when there is none, nothing happens. After permission is
     * granted, only the gallery prompt can appear, because needCheck is false.
     */
    fun save() {
        val baseActivity = findActivityOf() as? BaseActivity
        if (baseActivity != null) {
            PermissionsUtils.requestPermission(
                baseActivity,
                StringUtils.getString(R.string.common_permission_refuse_adaptive_msg)
            ) {
                checkComponentGallery({
                    getAllGameKeyAdapterInfo { callback?.invoke(it) }
                }, false)
            }
        }
    }

    fun setCallback(callback: ((String?) -> Unit)?) {
        this.callback = callback
    }

    /**
     * Replaces only the reset backup with a fresh Gson copy; the components on screen are not
     * redrawn. A parse failure sets the backup to null, which makes reset skip its layout restore.
     */
    fun setDefault(list: MutableList<GameKeyAdapterInfo>) {
        backupInfo = try {
            Gson().fromJson(
                list.toJson(),
                object : TypeToken<List<GameKeyAdapterInfo>>() {
                }.type
            )
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        } catch (e: JsonIOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * State 0 closes the editors without marking an edit; any other state (1 update, 2 add, 3
     * delete from editCallback) also marks the layout edited.
     */
    fun setEdit(state: Int) {
        currentView = null
        findViewById<GameKeyEditView>(R.id.edit_key).hide()
        findViewById<GameSimpleKeyEditView>(R.id.edit_key_user).hide()
        findViewById<GameKeyMacroEditView>(R.id.edit_marco_key).hide()
        if (state != 0) {
            hasEdited = true
        }
    }

    fun setEditorCallback(callback: GamePadEditorCallback?) {
        editorCallback = callback
    }

    /**
     * Also passes the controller to the full key editor. Unlike toggleMenu, this shows the gallery
     * button without checking simple style.
     */
    fun setGameAdaptiveGalleryController(galleryController: GalleryController) {
        mGalleryController = galleryController
        findViewById<GameKeyEditView>(R.id.edit_key).setGameAdaptiveGalleryController(
            galleryController
        )
        findViewById<View>(R.id.tv_gallery_open).setVisibleReturn(GamePlayingManager.getGameStrategy().isMultiController().not())
    }

    fun setGameName(gameName: String?) {
        this.gameName = gameName
    }

    fun setMacroUploadCallback(uploadCallback: ((GameKeyAdapterInfo, Boolean, Int) -> Unit)? = null
    ) {
        // Wraps the caller's callback so infos from the macro editor that are null are dropped; a
        // null callback clears the field.
        findViewById<GameKeyMacroEditView>(R.id.edit_marco_key).uploadCallback =
            uploadCallback?.let { upload -> { info, isLib, state -> if (info != null) upload(info, isLib, state) } }
    }

    fun setSimpleStyle(simpleStyle: Boolean) {
        isSimpleStyle = simpleStyle
        // Forces the menu open so the visibility rules run again for the new style.
        toggleMenu(true)
    }

    /**
     * 编辑界面
     */
    fun showKeyEditView(info: GameKeyAdapterInfo? = null, type: Int) {
        // The full editor needs both permission and non-simple style. For an existing component,
        // its own keyType overrides type.
        if (hasPermission && !isSimpleStyle) {
            findViewById<GameKeyEditView>(R.id.edit_key).show(info, info?.keyType ?: type)
        } else {
            // Without info the simple editor starts a new key of the given type; with info it
            // edits that component.
            if (info == null) {
                findViewById<GameSimpleKeyEditView>(R.id.edit_key_user).add(type)
            } else {
                findViewById<GameSimpleKeyEditView>(R.id.edit_key_user).show(info)
                // In simple style the repeat and lock options are hidden, and the name fields show
                // only for keyType 0.
                if (isSimpleStyle) {
                    findViewById<GameSimpleKeyEditView>(R.id.edit_key_user).let {
                        it.findViewById<TextView>(R.id.check_repeat_click)?.setVisibleReturn(false)
                        it.findViewById<TextView>(R.id.check_lock)?.setVisibleReturn(false)
                        it.findViewById<TextView>(R.id.tv_name)?.setVisibleReturn(info.keyType == 0)
                        it.findViewById<EditText>(R.id.edt_name)?.setVisibleReturn(info.keyType == 0)
                    }
                }
            }
        }
    }

    /**
     * 编辑宏界面
     */
    fun showMacroEditView(
        info: GameKeyAdapterInfo? = null,
        type: Int,
        state: Int,
        isInLab: Boolean = false,
        isInUse: Boolean = false
    ) {
        // When editing an existing macro, its own keyType wins over the type argument.
        findViewById<GameKeyMacroEditView>(R.id.edit_marco_key).show(
            info,
            info?.keyType ?: type,
            state,
            isInLab,
            isInUse
        )
    }

    /**
     * 更新组件界面
     */
    fun updateComponentView(info: GameKeyAdapterInfo?) {
        // Resizes and restyles currentView; when no view is selected, nothing changes.
        if (info == null) {
            return
        }
        currentView?.let {
            val params = it.layoutParams as FrameLayout.LayoutParams
            // Key types 0, 4, 8, 11 and 12 keep their current width, and type 9 gets a
            // wrap-content height. All others become size by size in dp, 50 by default.
            val specialKey = arrayOf(0, 4, 8, 11, 12).contains(info.keyType)
            if (!specialKey) {
                params.width = (info.keyInfo?.size ?: 50).dpIntToPx()
            }
            params.height = if (info.keyType == 9) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                (info.keyInfo?.size ?: 50).dpIntToPx()
            }
            // Assigning layoutParams again makes the view apply the new size.
            it.layoutParams = params
        }
        // The keyInfo is then applied by the view's matching apply function. Sticks also refresh
        // their pointer visibility, as createComponentView does.
        when (val view = currentView) {
            is JoyStickDirectionKeyView -> view.applyToDirectionKeyView(info)
            is JoyStickMouseButtonView -> view.applyToMouseButton(info)
            is JoyStickButtonView -> view.applyToButton(info)
            is GamePadSwitchView -> view.applyToGamePadSwitch(info)
            is MultiControllerSwitchView -> view.applyToMultiControllerSwitch(info)
            is GameMouseClickModeView -> view.applyToMouseClickMode(info)
            is JoyStickBothwayButton -> view.applyToBothwayButton(info)
            is WheelPanelView -> view.applyToWheelPanel(info)
            is JoystickView -> {
                view.applyToJoystick(info)
                view.enableShowPointer(info.keyInfo?.showPointer == true, true)
            }
        }
    }

    fun updateMacroSensitiveWordList(list: List<String>?) {
        findViewById<GameKeyMacroEditView>(R.id.edit_marco_key).updateMacroSensitiveWordList(list)
    }

    /**
     * Shared by all three editors. Type 1 updates currentView, 2 adds a component, 3 removes
     * currentView, and then setEdit(type) closes the editors and clears the selection.
     */
    private val editCallback: (GameKeyAdapterInfo?, Int) -> Unit = { info, type ->

        when (type) {
            1 -> { // 更新
                updateComponentView(info)
            }
            2 -> { // 添加
                // Only macro types 101 and 100 are centred when added; other keys keep the
                // position stored in their info.
                val isAdd = info?.keyType == 101 || info?.keyType == 100
                createComponentView(
                    info,
                    context,
                    isAdd
                )
            }
            3 -> {
                currentView?.let { view ->
                    if (currentView is MultiControllerSwitchView) {
                        changeMultiControllerExists(false)
                    }
                    findViewById<EditableGameControllerView>(R.id.edit_content).removeView(view)
                }
            }
        }
        setEdit(type)
    }

    /**
     * Player being edited; clearEditorState resets it to 1.
     */
    private var currentPlayerIndex = 1
    /**
     * Player the switch button moves to next; changePlayerController replaces it after each
     * switch.
     */
    private var nextPlayerIndex = 2

    init {
        inflate(context, R.layout.view_game_pad_edit, this)
        initView()

        initListener()
    }

    /**
     * Host hook kept in editorCallback and exposed through getEditorCallback.
     */
    interface GamePadEditorCallback {
        /**
         * 游戏保存的路径
         *
         * @return 路径
         */
        fun getSavePath(): String
    }
}
