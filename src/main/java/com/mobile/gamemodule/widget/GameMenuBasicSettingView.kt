/*
 * Builds the in-game basic settings panel as a FrameLayout and acts as the presenter's view
 * contract. Construction inflates the layout, then initView fills visibility and starting values
 * from GamePlayingManager state and DaoMmkv, initListener wires the controls, and the presenter is
 * initialised last. Most user actions are forwarded to the shared GameMenuDispatcher; sensitivity,
 * transparency, standby time and guide flags are also written to DaoMmkv. Standby-time choices
 * keep their state in mList, mCurStandbyTime and mIsVip, and some choices go through the
 * presenter, which answers through onGetStandbyListSuccess or onGetStandbyListFailed. Controller
 * modes live in one radio group: six fixed buttons, plus adaptive buttons added once
 * refreshObtainControllerInfoState receives a non-empty list.
 */
package com.mobile.gamemodule.widget

import alert.DialogDismisser
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.parseLeadingInt
import com.mobile.basemodule.utils.setClickListenerWithDelay
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.commonmodule.dialog.CommonDoubleMsgDialog
import com.mobile.commonmodule.entity.GameStandbyTimeEntity
import com.mobile.commonmodule.entity.StandbyTimeInfo
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.widget.CustomNestRadioGroup
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameMenuExtraSettingAdapter
import com.mobile.gamemodule.adapter.GameStandbyTimeAdapter
import com.mobile.gamemodule.contract.GameMenuBasicSettingContract
import com.mobile.gamemodule.dialog.GameHideFloatViewTimeDialog
import com.mobile.gamemodule.entity.GameAdaptiveInfo
import com.mobile.gamemodule.entity.GameKeyAdapterConfig
import com.mobile.gamemodule.entity.GameMenuExtraSetting
import com.mobile.gamemodule.entity.GameXFLinkDownLoadEntity
import com.mobile.gamemodule.presenter.GameMenuBasicSettingPresenter
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.utils.GameMenuDispatcher
import com.mobile.gamemodule.utils.GameMenuManager

class GameMenuBasicSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), GameMenuBasicSettingContract.View {

    /**
     * Resolved from the GameMenuManager singleton on first use; almost every listener below
     * forwards its action through this dispatcher.
     */
    private val mGameMenuSubject: GameMenuDispatcher by lazy {
        GameMenuManager.instance.getSubject()
    }
    /**
     * Grid adapter for the standby-time options; its data is replaced by setStandbyTimeData and,
     * for confirmed VIP users, by onGetStandbyListSuccess.
     */
    private val mStandbyTimeAdapter: GameStandbyTimeAdapter = GameStandbyTimeAdapter()
    /**
     * Adapter for the toggle and click rows of extra settings; its listener and rows are set at
     * the end of initView.
     */
    private val mExtraSettingAdapter: GameMenuExtraSettingAdapter = GameMenuExtraSettingAdapter()
    private var mPresenter: GameMenuBasicSettingPresenter =
        GameMenuBasicSettingPresenter()

    /**
     * Standby options. The field stays null until setStandbyTimeDefaultData supplies two defaults
     * or setStandbyTimeData receives a non-empty list.
     */
    private var mList: List<StandbyTimeInfo>? = null
    /**
     * Current standby minutes. Zero or less means unset, and setStandbyTimeDefaultData then picks
     * 10 or 20.
     */
    private var mCurStandbyTime: Int = 0
    /**
     * Updated by setStandbyTimeData and by each presenter success. It decides whether a type-two
     * standby item must be checked with the presenter first.
     */
    private var mIsVip: Boolean = false

    /**
     * Set while a request for more controller schemes is in flight, so repeated taps send only one
     * request. It is cleared in refreshObtainControllerInfoState.
     */
    private var mControllerInfoLoading = false

    /**
     * Row-width estimate in characters: each adaptive button costs its title length plus
     * outsideLength, and a row is full once the running total reaches maxLength.
     */
    private val outsideLength = 6
    private val maxLength = 40
    /**
     * Adaptive schemes shown after the fixed buttons. The checked-change listener indexes it with
     * position minus 7.
     */
    var adaptiveList: List<GameAdaptiveInfo>? = null

    /**
     * Order matters: inflate must come before any findViewById. initView sets the seek bars and
     * the checked controller mode before initListener attaches listeners, so those starting values
     * do not fire setMouseSensitivity or notifyGamePadMode through the listeners below.
     */
    init {
        inflate(context, R.layout.game_fragment_game_menu_basicsetting, this)
        initView()
        initListener()
        mPresenter.init(this)
    }

    /**
     * Saves the mode to the check data's command config when one exists. The dispatcher is
     * notified even when there is no config.
     */
    fun updateCommandConfigData(isSingle: Boolean) {
        GamePlayingManager.gameState.checkData?.commandConfig?.save(isSingle)
        mGameMenuSubject.notifyUpdateCommandConfig(isSingle)
    }

    /**
     * The mode layer is shown only when the config is not closed and the engine manager exists and
     * reports canUpdateOperateType. When shown, the two buttons get opposite styles, so exactly
     * one looks selected.
     */
    fun updateCommandConfigUI(isSingle: Boolean, isClose: Boolean) {
        val visibility = isClose.not() && ZennoRioHelper.zennoRioManager?.canUpdateOperateType() == true
        findViewById<Layer>(R.id.game_menu_basic_instruction_trans_mode_layer)?.setVisibleReturn(visibility)
        if (visibility) {
            val multi =
                findViewById<RadiusTextView>(R.id.game_menu_basic_instruction_trans_mode_multi)!!
            multi.setStyle(!isSingle)
            val single =
                findViewById<RadiusTextView>(R.id.game_menu_basic_instruction_trans_mode_single)!!
            single.setStyle(isSingle)
        }
    }

    /**
     * Selected buttons get the green fill, stroke and text colours. Unselected buttons get the
     * translucent white fill and text with a transparent stroke. Nothing is applied when the
     * delegate is null.
     */
    private fun RadiusTextView.setStyle(isSelected: Boolean) {
        val solidColor =
            if (isSelected) ColorUtils.getColor(R.color.color_00df69_10) else ColorUtils.getColor(
                R.color.transparent_white_40
            )
        val strokeColor =
            if (isSelected) ColorUtils.getColor(R.color.color_00df69) else ColorUtils.getColor(R.color.transparent)
        val textColor =
            if (isSelected) ColorUtils.getColor(R.color.color_00df69) else ColorUtils.getColor(
                R.color.transparent_white_10
            )
        delegate?.apply {
            setSolidColor(solidColor)
            setStrokeColor(strokeColor)
            setTextColor(textColor)
        }
    }

    /**
     * Adds one adaptive scheme button, 25dp high with a 12dp right margin. The 12dp top margin
     * applies only when line, the group's child count, is above 2.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun addAdaptiveRadioButton(
        parentView: LinearLayout,
        info: GameAdaptiveInfo,
        line: Int
    ) {
        generateRadioButton(info).also { radioButton ->
            val marginLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dpIntToPx(25)
            ).apply {
                setMargins(0, if (line > 2) dpIntToPx(12) else dpIntToPx(0), dpIntToPx(12), 0)
            }
            // The button goes into a nested LinearLayout, not directly into rg_mouse_mode, so it
            // is registered with the group through addChildCheckedListener below.
            parentView.addView(radioButton, marginLayoutParams)

            // 不可用的方案拦截按下事件，使其无法被选中
            radioButton.setOnTouchListener { _, event ->
                event.action == MotionEvent.ACTION_DOWN && !info.canBeUse()
            }
            findViewById<CustomNestRadioGroup>(R.id.rg_mouse_mode).addChildCheckedListener(
                radioButton
            )
        }
    }

    /**
     * Horizontal row that holds adaptive buttons once the current row is estimated to be full.
     */
    private fun generateLinearLayout(): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }
    }

    /**
     * Builds a text-only radio button. The generated id is what the group checks and reports
     * through its checked-change listener, and the null button drawable leaves the background and
     * text colours to show the state.
     */
    private fun generateRadioButton(info: GameAdaptiveInfo): RadioButton {
        return RadioButton(context).apply {
            id = View.generateViewId()
            setBackgroundResource(R.drawable.game_bg_menu_controller_type)

            setTextColor(
                AppCompatResources.getColorStateList(
                    context, R.color.game_color_menu_mouse_text
                )
            )
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            buttonDrawable = null
            isChecked = false
            text = info.title
            setPadding(dpIntToPx(16), 0, dpIntToPx(16), 0)
        }
    }

    /**
     * Records the list, rebuilds the shared adaptive type names and places one button per scheme.
     * Placement starts in ll_adaptive_extend with a running width of 9 (outsideLength plus 3).
     */
    private fun loadGameControllerOptions(list: List<GameAdaptiveInfo>?) {
        adaptiveList = list
        var itemLength = outsideLength + 3
        var parent = findViewById<View>(R.id.ll_adaptive_extend)!!
        // The name list is cleared and refilled in order: two fixed names first, then each scheme
        // title, or "undefined" when a title is null.
        GameKeyAdapterConfig.getAdaptiveTypeName().also {
            it.clear()
            it.add("默认")
            it.add("推荐")
        }
        // 按标题长度估算行宽，超出后换到新的一行
        adaptiveList?.forEach { adaptiveInfo ->
            GameKeyAdapterConfig.getAdaptiveTypeName().add(adaptiveInfo.title ?: "undefined")
            // Worked example: running total 9 and title length 10 gives 9 + 16 = 25, which is
            // under 40, so the button stays in the current row. A next title of length 12 gives 25
            // + 18 = 43, which starts a new row.
            itemLength += (adaptiveInfo.title?.length ?: 0) + outsideLength
            if (itemLength < maxLength) {
                addAdaptiveRadioButton(
                    parentView = parent as LinearLayout,
                    info = adaptiveInfo,
                    line = findViewById<CustomNestRadioGroup>(R.id.rg_mouse_mode).childCount
                )
            } else {
                val linearLayout = generateLinearLayout()
                // A new row is appended as the group's own child, so the childCount passed as line
                // includes that row.
                findViewById<CustomNestRadioGroup>(R.id.rg_mouse_mode).addView(
                    linearLayout,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                addAdaptiveRadioButton(
                    parentView = linearLayout,
                    info = adaptiveInfo,
                    line = findViewById<CustomNestRadioGroup>(R.id.rg_mouse_mode).childCount
                )
                // Later buttons go into this new row. The counter restarts at 0, not at the width
                // of the button just placed.
                parent = linearLayout
                itemLength = 0
            }
        }
    }

    /**
     * Wires every control. Most handlers only forward to the dispatcher; the standby grid,
     * command-mode buttons, seek bars and mode radio group also keep local or persisted state.
     */
    private fun initListener() {
        findViewById<RadiusTextView>(R.id.game_menu_basic_key_macro_create)?.setClickListenerWithDelay {
            mGameMenuSubject.notifyCreateKeyMacro()
        }
        findViewById<RadiusTextView>(R.id.game_menu_basic_key_macro_my)?.setClickListenerWithDelay {
            mGameMenuSubject.notifyMyKeyMacro()
        }
        findViewById<RadiusTextView>(R.id.game_menu_basic_key_macro_recommend)?.setClickListenerWithDelay {
            mGameMenuSubject.notifyRecommendKeyMacro()
        }

        findViewById<GameMenuBasicSettingLinkGameView>(R.id.game_lkv_game_menu_basic_info)
            ?.actionCallback = {
                mGameMenuSubject.notifyOpenGameDetail(it, true)
            }

        // A null item or one that is already checked is ignored. A type-two item for a non-VIP
        // user goes to the presenter, whose callback decides the result; any other item is
        // selected at once.
        mStandbyTimeAdapter.setOnItemClickListener { _, _, position ->
            val item = mStandbyTimeAdapter.data[position] ?: return@setOnItemClickListener
            if (item.isChecked()) {
                return@setOnItemClickListener
            }
            if (item.isTypeTwo() && !mIsVip) {
                mPresenter.getStandbyList(item)
            } else {
                selectStandbyTimeItem(item)
            }
        }
        // Information-only dialog with a single acknowledge button that cannot be dismissed by
        // cancelling.
        findViewById<ImageView>(R.id.game_menu_basic_iv_question)?.setClickListenerWithDelay {
            val alertDialog = CommonDoubleMsgDialog.create(context).apply {
                setCancelable(false)
                setSingle(true)
                setRightText(context.getString(R.string.game_menu_basic_standby_dialog_i_get))
                setTittle(context.getString(R.string.game_menu_basic_standby_dialog_title))
                setMessage(context.getString(R.string.game_menu_basic_standby_dialog_message))
                setMessageSub(context.getString(R.string.game_menu_basic_standby_dialog_message_sub))
            }
            alertDialog.show()
        }

        // Persists and notifies multi mode, then restyles. A missing command config counts as
        // closed, which hides the layer.
        findViewById<RadiusTextView>(R.id.game_menu_basic_instruction_trans_mode_multi)?.setClickListenerWithDelay {
            updateCommandConfigData(false)
            val gameInfo = GamePlayingManager.gameState.checkData
            updateCommandConfigUI(
                false,
                isClose = gameInfo?.commandConfig?.isClose() ?: true
            )
        }

        findViewById<RadiusTextView>(R.id.game_menu_basic_instruction_trans_mode_single)?.setClickListenerWithDelay {
            updateCommandConfigData(true)
            val gameInfo = GamePlayingManager.gameState.checkData
            updateCommandConfigUI(
                true,
                isClose = gameInfo?.commandConfig?.isClose() ?: true
            )
        }

        // Shows nothing when there is no command config; otherwise the config's tip text is the
        // dialog content.
        findViewById<ImageView>(R.id.game_menu_basic_instruction_trans_mode_question)?.setClickListenerWithDelay {
            GamePlayingManager.gameState.checkData?.commandConfig?.let {
                AlertPopFactory.Builder()
                    .modeOne()
                    .setTitleString(StringUtils.getString(R.string.game_menu_basic_instruction_transmission_intro_title))
                    .setContentGravity(android.view.Gravity.CENTER)
                    .setContentString(it.tip)
                    .setSingle(true)
                    .setRightString(StringUtils.getString(R.string.game_menu_basic_standby_dialog_i_get))
                    .show(context)
            }
        }

        findViewById<TextView>(R.id.game_tv_game_menu_basic_zoom)?.setOnClickListener {
            mGameMenuSubject.notifyZoomDIY()
        }
        // Marks both the menu guide and the zoom guide as seen before asking the dispatcher to
        // show the guide.
        findViewById<TextView>(R.id.game_menu_basic_guide)?.setOnClickListener {
            DaoMmkv.isGameMenuGuide = true
            DaoMmkv.gameZoomGuide = true
            mGameMenuSubject.notifyGuide()
        }
        findViewById<TextView>(R.id.game_tv_game_menu_basic_fix)?.setOnClickListener {
            mGameMenuSubject.notifyFix()
        }
        findViewById<TextView>(R.id.game_tv_game_menu_basic_restart)?.setClickListenerWithDelay {
            mGameMenuSubject.restartGame()
        }
        // Sensitivity updates the label and the dispatcher on every change while dragging, but is
        // written to DaoMmkv only when tracking stops.
        findViewById<SeekBar>(R.id.game_bar_menu_basic_mouse_sensitivity_bar)?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    DaoMmkv.setGameMenuMouseSensitivityNew(seekBar.progress)
                }

                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    findViewById<TextView>(R.id.game_bar_menu_basic_mouse_sensitivity_bar_count)?.text =
                        "$progress"
                    mGameMenuSubject.setMouseSensitivity(progress)
                }
            })
        // Progress is shown as a percentage and sent as a fraction. For example, 35 shows "35%"
        // and sends 0.35f; the value is saved and notifyKeysTransparentDone fires only when the
        // drag ends.
        findViewById<SeekBar>(R.id.game_menu_basic_key_transparent_bar)?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    DaoMmkv.setGameMenuKeysTransparent(seekBar.progress)
                    mGameMenuSubject.notifyKeysTransparentDone()
                }

                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    findViewById<TextView>(R.id.game_menu_basic_key_transparent_count)?.text =
                        "$progress%"
                    mGameMenuSubject.notifyKeysTransparent(progress / 100f)
                }
            })
        findViewById<TextView>(R.id.game_tv_game_menu_basic_open_keyboard)?.setOnClickListener {
            mGameMenuSubject.notifyOpenKeyboard()
        }
        findViewById<TextView>(R.id.game_tv_game_menu_basic_operate_guide)?.setOnClickListener {
            mGameMenuSubject.notifyOperateGuide()
        }
        findViewById<TextView>(R.id.game_tv_game_menu_basic_share)?.setOnClickListener {
            mGameMenuSubject.share()
        }
        findViewById<CustomNestRadioGroup>(R.id.rg_mouse_mode)
            ?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The six fixed buttons map to positions 1–6 and are reported with notifyGamePadMode. Any
        // other id gets position 1 plus the group's findCheckedViewPosition result, where null
        // counts as 0.
        findViewById<CustomNestRadioGroup>(R.id.rg_mouse_mode)
            ?.setOnCheckedChangeListener { _, checkId ->
                val list = listOf(
                    R.id.rb_controller_default,
                    R.id.rb_controller_recommend,
                    R.id.rb_mouse_pad,
                    R.id.rb_mouse_touch,
                    R.id.rb_mouse_web,
                    R.id.rb_mouse_custom,
                )
                val position = when (checkId) {
                    R.id.rb_controller_default -> 1
                    R.id.rb_controller_recommend -> 2
                    R.id.rb_mouse_pad -> 3
                    R.id.rb_mouse_touch -> 4
                    R.id.rb_mouse_web -> 5
                    R.id.rb_mouse_custom -> 6
                    else -> {
                        val index =
                            findViewById<CustomNestRadioGroup>(R.id.rg_mouse_mode)?.findCheckedViewPosition(
                                checkId
                            )
                                ?: 0
                        index + 1
                    }
                }
                if (list.contains(checkId)) {
                    mGameMenuSubject.notifyGamePadMode(position)
                } else {
                    // The adaptive index is position minus 7, and it is used only when it is below
                    // the list size. For example, a found position of 7 gives position 8 and
                    // adaptiveList[1].
                    val adaptiveListPosition = position - 7
                    // 自定义
                    if ((adaptiveList?.size ?: 0) > adaptiveListPosition) {
                        adaptiveList?.get(adaptiveListPosition)?.let {
                            mGameMenuSubject.notifyGamePadModeDetail(
                                it, position
                            )
                        }
                    }
                }
            }
        // While a request is pending, taps are ignored. The label changes and the loading image
        // starts animating if its background is an AnimationDrawable.
        findViewById<LinearLayout>(R.id.ll_controller_obtain)?.setClickListenerWithDelay {
            if (mControllerInfoLoading.not()) {
                mControllerInfoLoading = true
                findViewById<TextView>(R.id.tv_controller_obtain)?.text = " 获取更多方案"
                findViewById<ImageView>(R.id.img_controller_loading)?.apply {
                    setVisibleReturn(true)
                    (background as? AnimationDrawable)?.start()
                }
                mGameMenuSubject.notifyGameControllerInfoObtain()
            }
        }
        // Checking rb_mouse_custom runs the group's checked-change handling. Posting
        // notifyAdaptive delays it to a later message-loop turn, after that handling.
        findViewById<RadiusTextView>(R.id.tv_adaptive)?.setClickListenerWithDelay {
            findViewById<RadioButton>(R.id.rb_mouse_custom)?.isChecked = true
            post {
                mGameMenuSubject.notifyAdaptive()
            }
        }
        // Selects the compound button at index 4 in the group before notifying the physical
        // adaptive action.
        findViewById<RadiusTextView>(R.id.tv_adaptive_phys)?.setClickListenerWithDelay {
            this.checkControllerMode(4)
            mGameMenuSubject.notifyPhysAdaptive()
        }
    }

    /**
     * Stops the link-game view; no other part of the panel is torn down here.
     */
    fun dismiss() {
        findViewById<GameMenuBasicSettingLinkGameView>(R.id.game_lkv_game_menu_basic_info)?.stop()
    }

    /**
     * The link view is hidden for a null entity, but the entity is still passed on, including
     * null.
     */
    fun linkGameStatusUpdate(entity: GameXFLinkDownLoadEntity?) {
        findViewById<GameMenuBasicSettingLinkGameView>(R.id.game_lkv_game_menu_basic_info)?.apply {
            setVisibleReturn(entity != null)
            linkGameStatusUpdate(entity)
        }
    }

    /**
     * Shows standby options in a four-column grid. Defaults are filled first, then reapplied
     * through setStandbyTimeData so the item matching mCurStandbyTime is checked.
     */
    private fun initStandbyTime() {
        findViewById<RecyclerView>(R.id.game_rcv_menu_basic_standby_time)?.apply {
            adapter = mStandbyTimeAdapter
            layoutManager = GridLayoutManager(context, 4)
        }
        setStandbyTimeDefaultData()

        setStandbyTimeData(mList, mCurStandbyTime, mIsVip)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The key-macro group is shown only when the game detail says macros are shown; a missing
        // detail hides it.
        findViewById<Group>(R.id.game_menu_basic_key_macro_group)?.setVisibleReturn(
            GamePlayingManager.gameState.gameDetail?.showMacro() == true
        )
        val gameInfo = GamePlayingManager.gameState.gameDetail
        // A missing game detail counts as mobile. Desktop-only controls are hidden in that case.
        val isMobile = gameInfo?.isMobileGame != false
        findViewById<ConstraintLayout>(R.id.game_menu_basic_cl_default)?.setVisibleReturn(!isMobile)
        findViewById<TextView>(R.id.game_tv_game_menu_basic_fix)?.setVisibleReturn(!isMobile)
        findViewById<TextView>(R.id.game_tv_game_menu_basic_open_keyboard)?.setVisibleReturn(!isMobile)
        findViewById<TextView>(R.id.game_tv_game_menu_basic_zoom)?.setVisibleReturn(!isMobile)
        findViewById<TextView>(R.id.game_tv_game_menu_basic_share)?.setVisibleReturn(!isMobile)
        findViewById<TextView>(R.id.game_tv_game_menu_basic_operate_guide)?.setVisibleReturn(!isMobile)
        // Underlines the guide link by replacing the text paint's flags.
        findViewById<TextView>(R.id.game_menu_basic_guide)?.also {
            it.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        }
        findViewById<SeekBar>(R.id.game_bar_menu_basic_mouse_sensitivity_bar)?.progress =
            DaoMmkv.gameMenuMouseSensitivityNew
        findViewById<TextView>(R.id.game_bar_menu_basic_mouse_sensitivity_bar_count)?.text =
            "${DaoMmkv.gameMenuMouseSensitivityNew}"

        findViewById<SeekBar>(R.id.game_menu_basic_key_transparent_bar)?.progress =
            DaoMmkv.gameMenuKeysTransparent
        findViewById<TextView>(R.id.game_menu_basic_key_transparent_count)?.text =
            "${DaoMmkv.gameMenuKeysTransparent}%"

        findViewById<TextView>(R.id.game_tv_game_menu_basic_operate_guide)?.setVisibleReturn(
            GamePlayingManager.gameState.currentNode?.operateGuide != null
        )
        // 自适应显示逻辑：优先服务端下发，服务端没有下发开关，再查看当前用户是否为员工
        val showAdaptive =
            gameInfo?.enableCustom() != false || ServiceRegistry.mAppService.isStaff()
        // Modes here are 1-based, and checkControllerMode takes a 0-based index, hence the minus
        // one. Example: showAdaptive is false, the stored mode is 6 and controllerMode is "3", so
        // index 2 is checked instead of the hidden custom button.
        val defaultMode = gameInfo?.controllerMode.parseIntOrDefault(1)
        // The stored per-game mode falls back to defaultMode, and to 1 when the store returns
        // null. A missing game id uses an empty key.
        val localMode = DaoMmkv.getGameLastControllerMode(gameInfo?.game_id ?: "", defaultMode) ?: 1
        this.checkControllerMode(if (!showAdaptive && localMode == 6) defaultMode.minus(1) else localMode.minus(1))
        // 重启游戏
        val canShow = if (GamePlayingManager.gameState.isLinkPlay) ServiceRegistry.mTeamService.isTeamOwner() else true
        // This overrides the fix button visibility set from isMobile above. With restart shown,
        // fix is hidden; otherwise fix follows showRestartIcon.
        if (GamePlayingManager.gameState.checkData?.enableRestart == "1" &&
            !ZennoRioHelper.isAliGame(ZennoRioHelper.zennoRioManager?.getEngineType()) && canShow
        ) {
            findViewById<TextView>(R.id.game_tv_game_menu_basic_restart)?.setVisibleReturn(true)
            findViewById<TextView>(R.id.game_tv_game_menu_basic_fix)?.setVisibleReturn(false)
        } else {
            findViewById<TextView>(R.id.game_tv_game_menu_basic_restart)?.setVisibleReturn(false)
            findViewById<TextView>(R.id.game_tv_game_menu_basic_fix)?.setVisibleReturn(gameInfo?.showRestartIcon() == true)
        }

        findViewById<LinearLayout>(R.id.ll_adaptive_extend)?.setVisibleReturn(showAdaptive)
        findViewById<RadioButton>(R.id.rb_mouse_custom)?.setVisibleReturn(showAdaptive)
        findViewById<RadiusTextView>(R.id.tv_adaptive_phys)?.setVisibleReturn(ServiceRegistry.mAppService.isStaff())
        // The game session text is visible only on the beta and pre build flavours.
        if (Constant.buildFlavor == "beta" || Constant.buildFlavor == "pre") {
            findViewById<TextView>(R.id.test_et_gamesession)?.setVisibleReturn(true)
            findViewById<TextView>(R.id.test_et_gamesession)?.text =
                ZennoRioHelper.zennoRioManager?.getGameSession()
        } else {
            findViewById<TextView>(R.id.test_et_gamesession)?.setVisibleReturn(false)
        }
        // The "obtain more schemes" row is shown only when the game detail reports extra adaptive
        // info.
        findViewById<LinearLayout>(R.id.ll_controller_obtain)?.setVisibleReturn(gameInfo?.hasExtraAdaptiveInfo() == true)

        initStandbyTime()
        // A missing command config defaults to single mode and closed, so the mode layer starts
        // hidden.
        val singleModel = GamePlayingManager.gameState.checkData?.commandConfig?.isSingleModel() ?: true
        val isClose = GamePlayingManager.gameState.checkData?.commandConfig?.isClose() ?: true
        updateCommandConfigUI(singleModel, isClose = isClose)

        // Click type 3 opens the hide-float-view time dialog seeded with the stored time; click
        // type 6 opens the network status setting. Toggle type 2 sends the inverse of isOpen to
        // notifyHideKeys, while types 3–5 pass isOpen unchanged.
        mExtraSettingAdapter.mListener = (object : GameMenuExtraSettingAdapter.OnGameMenuExtraSettingListener {
            override fun onMenuSettingClicked(type: Int) {
                when(type) {
                    3 -> {
                        val dialog = GameHideFloatViewTimeDialog.create(context).apply {
                            setNumber(DaoMmkv.gameMenuHideFloatviewTime)
                            setOnAlertListener(createFloatViewTimeAlertListener(this@apply,
                                this@GameMenuBasicSettingView
                            ))
                        }
                        dialog.show()
                    }

                    6 -> {
                        mGameMenuSubject.notifyShowNetStatusSetting()
                    }
                }
            }

            override fun onToggleChanged(type: Int, isOpen: Boolean) {
                when (type) {
                    1 -> {
                        mGameMenuSubject.notifyDismissSettingDialog()
                    }
                    2 -> {
                        mGameMenuSubject.notifyHideKeys(!isOpen)
                    }
                    3 -> {
                        mGameMenuSubject.notifyHideFloatView(isOpen)
                    }
                    4 -> {
                        mGameMenuSubject.notifyShockKeys(isOpen)
                    }

                    5 -> {
                        mGameMenuSubject.notifyTouchPointDisplay(isOpen)
                    }
                }
            }

        })
        findViewById<RecyclerView>(R.id.game_menu_extra_settings)?.adapter = mExtraSettingAdapter
        // The local-input row (type 1) is added only while the current node's input status is
        // active; rows 2–5 are always present, in that order.
        mExtraSettingAdapter.setNewData(mutableListOf<GameMenuExtraSetting>().also {
            if (GamePlayingManager.gameState.currentNode?.isInputStatusActive() == true) {
                it.add(
                    GameMenuExtraSetting(context.getString(R.string.game_menu_basic_local_input), 1)
                )
            }
            it.add(
                GameMenuExtraSetting(context.getString(R.string.game_menu_basic_hide_key), 2)
            )
            it.add(
                GameMenuExtraSetting(context.getString(R.string.game_menu_basic_hide_floatview), 3)
            )
            it.add(
                GameMenuExtraSetting(context.getString(R.string.game_menu_basic_key_shock), 4)
            )
            it.add(
                GameMenuExtraSetting(context.getString(R.string.game_menu_basic_touch_point_display), 5)
            )
        })
    }

    /**
     * Fills missing state only. The two fallback options are 10 minutes (type 1) and 20 minutes
     * (type 2), neither checked.
     */
    private fun setStandbyTimeDefaultData() {
        if (mList == null) {
            mList = mutableListOf<StandbyTimeInfo>().also {
                it.add(
                    StandbyTimeInfo(
                        minute = 10,
                        tag = context.getString(R.string.game_menu_basic_standby_time_10minute),
                        type = 1,
                        default = 1,
                        check = 0
                    )
                )
                it.add(
                    StandbyTimeInfo(
                        minute = 20,
                        tag = context.getString(R.string.game_menu_basic_standby_time_20minute),
                        type = 2,
                        default = 1,
                        check = 0
                    )
                )
            }
        }

        // With no current time, 20 minutes is chosen when the queue result's vipFlag has a leading
        // integer of 1, otherwise 10. A missing result gives 10.
        if (mCurStandbyTime <= 0) {
            mCurStandbyTime = run {
                val response = GamePlayingManager.queueState.result
                response?.vipFlag?.parseLeadingInt() == 1
            }.let {
                if (it) {
                    20
                } else {
                    10
                }
            }
        }
    }

    /**
     * The response decides VIP status. Non-VIP users get the upgrade dialog. For VIP users the
     * adapter data is replaced only by a non-empty list, mList is left as it was, and the tapped
     * item's minute is then selected in the adapter's current data.
     */
    override fun onGetStandbyListSuccess(data: GameStandbyTimeEntity, itemInfo: StandbyTimeInfo) {
        mIsVip = data.isUserTypeOne()
        if (data.isUserTypeOne().not()) {
            showOpenVipDialog()
        } else {
            data.list?.let {
                if (it.size > 0) {
                    mStandbyTimeAdapter.setNewData(it)
                }
            }
            itemInfo.minute?.let {
                selectStandbyTimeItemByMinute(it)
            }
        }
    }

    /**
     * Any failure, whatever the message, is treated like a non-VIP answer.
     */
    override fun onGetStandbyListFailed(msg: String?) {
        showOpenVipDialog()
    }

    /**
     * Two-button dialog; its listener below navigates to the VIP page on the right button.
     */
    private fun showOpenVipDialog() {
        val alertDialog = CommonDoubleMsgDialog.create(context).apply {
            setCancelable(false)
            setLeftText(context.getString(R.string.common_cancel))
            setRightText(context.getString(R.string.game_menu_basic_open_vip_dialog_right))
            setTittle(context.getString(R.string.game_menu_basic_open_vip_dialog_title))
            setMessage(context.getString(R.string.game_menu_basic_open_vip_dialog_message))
            setMessageSub(context.getString(R.string.game_menu_basic_open_vip_dialog_message_sub))
            onAlertListener = createOpenVipAlertListener()
        }
        alertDialog.show()
    }

    /** 隐藏浮窗时间：确定时保存改动的时间并通知浮窗 */
    private fun createFloatViewTimeAlertListener(dialog: GameHideFloatViewTimeDialog, view: GameMenuBasicSettingView) =
        GameMenuMobileBasicSettingHideListener(dialog, view.mExtraSettingAdapter)

    /** 开通会员：右边去开通，两边都关闭弹窗 */
    private fun createOpenVipAlertListener() = object : DialogDismisser() {
        override fun onRight(dialog: Dialog?) {
            super.onRight(dialog)
            Navigator.getInstance().getCommonNavigator().openVip()
        }
    }

    /**
     * Clears every check in the adapter data and checks the tapped item. The minute is saved and
     * sent only when it is non-null, and the whole grid is then redrawn.
     */
    private fun selectStandbyTimeItem(item: StandbyTimeInfo) {
        mStandbyTimeAdapter.data.also {
            it.forEach { item ->
                item.setChecked(false)
            }
        }
        item.setChecked(true)
        item.minute?.let {
            DaoMmkv.gameMenuStandbyTime = it
            mGameMenuSubject.notifyStandbyTime(it)
        }
        mStandbyTimeAdapter.notifyDataSetChanged()
    }

    /**
     * When no item has this minute, every item stays unchecked and nothing is saved or notified.
     */
    private fun selectStandbyTimeItemByMinute(minute: Int) {
        mStandbyTimeAdapter.data.also {
            it.forEach { item ->
                item.setChecked(false)
            }
            val result = it.firstOrNull {
                it.minute == minute
            }
            result?.apply {
                setChecked(true)
                this.minute?.let {
                    DaoMmkv.gameMenuStandbyTime = it
                    mGameMenuSubject.notifyStandbyTime(it)
                }
            }
        }
        mStandbyTimeAdapter.notifyDataSetChanged()
    }

    /**
     * A null or empty list keeps the previous mList, and a non-positive time keeps the previous
     * mCurStandbyTime, but isVip always replaces mIsVip.
     */
    fun setStandbyTimeData(list: List<StandbyTimeInfo>?, curStandbyTime: Int, isVip: Boolean) {
        list?.let { l ->
            if (l.size > 0) {
                mList = l
            }
        }
        if (curStandbyTime > 0) {
            mCurStandbyTime = curStandbyTime
        }
        mIsVip = isVip
        mList?.forEach {
            it.setChecked(false)
        }
        // The match uses the argument, not the stored field. Passing 0 therefore checks only an
        // item whose minute is 0.
        mList?.firstOrNull {
            it.minute == curStandbyTime
        }?.apply {
            setChecked(true)
        }
        mStandbyTimeAdapter.setNewData(mList)
    }

    /**
     * The index is zero-based into the group's compound buttons; an index at or past their count,
     * or a null result, leaves the selection unchanged.
     */
    fun checkControllerMode(index: Int) {
        findViewById<CustomNestRadioGroup>(R.id.rg_mouse_mode)?.let { group ->
            val radios = group.findCompoundButtons(group)
            if (radios != null) {
                if (radios.size > index) {
                    radios[index].let { group.check(it.id) }
                }
            }
        }
    }

    /**
     * Clears the pending flag and stops the animation. An empty or null result resets the label so
     * the user can retry. A non-empty result removes the obtain row from its parent, so no further
     * requests can be made from this view, and then adds the scheme buttons.
     */
    fun refreshObtainControllerInfoState(list: List<GameAdaptiveInfo>?) {
        mControllerInfoLoading = false
        val img = findViewById<ImageView>(R.id.img_controller_loading)
        (img?.background as? AnimationDrawable)?.stop()
        if (list.isNullOrEmpty()) {
            img?.setVisibleReturn(false)
            findViewById<TextView>(R.id.tv_controller_obtain)?.text = "+ 获取更多方案"
        } else {
            val obtainView = findViewById<LinearLayout>(R.id.ll_controller_obtain)
            (obtainView?.parent as? ViewGroup)?.removeView(obtainView)
            loadGameControllerOptions(list)
        }
    }
}
