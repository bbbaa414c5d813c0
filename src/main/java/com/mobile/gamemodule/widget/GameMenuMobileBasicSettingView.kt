/*
 * Builds the in-game menu's basic settings panel and acts as the view side of the basic-setting
 * presenter contract. It covers video quality, standby time, frame rate, weak-network quality,
 * command transmission mode, share and restart options, and extra toggles. Construction inflates
 * the layout, fills each section from GamePlayingManager state and DaoMmkv preferences, wires the
 * listeners, and then attaches the presenter. User choices are saved to DaoMmkv or game state and
 * forwarded through mGameMenuSubject. Standby time is the one section that makes a round trip: a
 * non-VIP tap on a type-two item asks the presenter, whose success or failure callback either
 * reloads the list and selects an item or shows the VIP dialog.
 */
package com.mobile.gamemodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.commonmodule.dialog.CommonDoubleMsgDialog
import com.mobile.commonmodule.entity.GameStandbyTimeEntity
import com.mobile.commonmodule.entity.StandbyTimeInfo
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameMenuBasicOptionAdapter
import com.mobile.gamemodule.adapter.GameMenuExtraSettingAdapter
import com.mobile.gamemodule.adapter.GameMenuOptionItem
import com.mobile.gamemodule.adapter.GameStandbyTimeAdapter
import com.mobile.gamemodule.adapter.GameVideoQualityAdapter
import com.mobile.gamemodule.contract.GameMenuBasicSettingContract
import com.mobile.gamemodule.dialog.GameHideFloatViewTimeDialog
import com.mobile.gamemodule.entity.GameMenuExtraSetting
import com.mobile.gamemodule.entity.GameMenuVideoQualityItem
import com.mobile.gamemodule.entity.GameXFLinkDownLoadEntity
import com.mobile.gamemodule.presenter.GameMenuBasicSettingPresenter
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.utils.GameMenuDispatcher
import com.mobile.gamemodule.utils.GameMenuManager

class GameMenuMobileBasicSettingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), GameMenuBasicSettingContract.View {

    /**
     * Each row carries a type code (1, 3, 6 or 7), and the listener set in initView switches on
     * that same code.
     */
    val mExtraSettingAdapter = GameMenuExtraSettingAdapter()
    /**
     * Created on first use from the GameMenuManager singleton; every setting change in this panel
     * leaves through this dispatcher.
     */
    val mGameMenuSubject: GameMenuDispatcher by lazy { GameMenuManager.instance.getSubject() }
    private val mOptionAdapter: GameMenuBasicOptionAdapter by lazy { GameMenuBasicOptionAdapter() }
    private val mQualityAdapter = GameVideoQualityAdapter()
    /**
     * A value of 0 means no standby time has been chosen yet, and setStandbyTimeDefaultData then
     * replaces it with 10 or 20.
     */
    private var mCurStandbyTime = 0
    /**
     * Controls whether type-two standby items can be selected directly. It is overwritten by
     * setStandbyTimeData and by the presenter success callback.
     */
    private var mIsVip = false

    private var mPresenter = GameMenuBasicSettingPresenter()
    /**
     * Stays null until setStandbyTimeDefaultData or setStandbyTimeData supplies a list.
     */
    private var mList: MutableList<StandbyTimeInfo>? = null
    private val mStandbyTimeAdapter = GameStandbyTimeAdapter()

    /**
     * Order matters: the layout must be inflated before initView looks up child views, and the
     * presenter is attached last so its callbacks find the adapters already set up.
     */
    init {
        View.inflate(context, R.layout.game_fragment_game_menu_mobile_basic_setting, this)
        initView()
        initListener()
        mPresenter.init(this)
    }

    /**
     * Shows the frame-rate row only when the game detail has frame-rate info. The mode stored in
     * DaoMmkv maps to "2" when it equals 2, and to "1" for any other value.
     */
    private fun initFrameRateView() {
        GamePlayingManager.gameState.gameDetail?.frameRate?.let { frameRateInfo ->
            val rate = frameRateInfo.rate
            // A null rate falls back to 1, which is passed to DaoMmkv as the default mode.
            val currentRate = rate?.parseIntOrDefault() ?: 1
            val mode = DaoMmkv.getGameMenuFrameRate(currentRate)
            if (mode == 2) {
                findViewById<GameMenuFrameRateSettingView>(R.id.game_menu_basic_frame_rate).setdata("2", frameRateInfo.tip)
            } else {
                findViewById<GameMenuFrameRateSettingView>(R.id.game_menu_basic_frame_rate).setdata("1", frameRateInfo.tip)
            }
            findViewById<GameMenuFrameRateSettingView>(R.id.game_menu_basic_frame_rate).setVisibleReturn(true)
        } ?: findViewById<GameMenuFrameRateSettingView>(R.id.game_menu_basic_frame_rate).setVisibleReturn(false)
    }

    private fun initListener() {
        // Multi mode saves false (not single) and then restyles the buttons. When the config is
        // missing, isClose defaults to true, which hides the whole layer.
        findViewById<RadiusTextView>(R.id.game_menu_basic_mobile_instruction_trans_mode_multi).setClickListener {
            updateCommandConfigData(false)
            updateCommandConfigUI(false, GamePlayingManager.gameState.checkData?.commandConfig?.isClose()
                    ?: true)
        }
        findViewById<RadiusTextView>(R.id.game_menu_basic_mobile_instruction_trans_mode_single).setClickListener {
            updateCommandConfigData(true)
            updateCommandConfigUI(true, GamePlayingManager.gameState.checkData?.commandConfig?.isClose()
                    ?: true)
        }
        // The explanation popup opens only when a command config exists, and it shows that
        // config's tip text.
        findViewById<View>(R.id.game_menu_basic_mobile_instruction_trans_mode_question).setClickListener {
            GamePlayingManager.gameState.checkData?.commandConfig?.let {
                AlertPopFactory.Builder()
                        .modeOne()
                        .setTitleString(StringUtils.getString(R.string.game_menu_basic_instruction_transmission_intro_title))
                        .setContentGravity(Gravity.CENTER)
                        .setContentString(it.tip)
                        .setSingle(true)
                        .setRightString(StringUtils.getString(R.string.game_menu_basic_standby_dialog_i_get))
                        .show(context)
            }
        }
        // The link-game view reports its action here, and the value is forwarded so the game
        // detail page opens.
        findViewById<GameMenuBasicSettingLinkGameView>(R.id.game_lkv_mobile_game_menu_basic_info)
                .actionCallback = { mGameMenuSubject.notifyOpenGameDetail(it, true) }
        // Taps on the already checked item are ignored. A type-two item tapped by a non-VIP is not
        // selected; instead the presenter is asked, and the result arrives in
        // onGetStandbyListSuccess or onGetStandbyListFailed.
        mStandbyTimeAdapter.setOnItemClickListener { _, _, position ->
            val item = mStandbyTimeAdapter.data[position] ?: return@setOnItemClickListener
            if (item.isChecked()) {
                return@setOnItemClickListener
            }
            if (item.isTypeTwo()) {
                if (!mIsVip) {
                    mPresenter.getStandbyList(item)
                    return@setOnItemClickListener
                }
            }
            selectStandbyTimeItem(item)
        }
        findViewById<View>(R.id.game_menu_basic_iv_question).setClickListener {
            CommonDoubleMsgDialog.create(context).apply {
                setCancelable(false)
                setSingle(true)
                setRightText(context.getString(R.string.game_menu_basic_standby_dialog_i_get))
                setTittle(context.getString(R.string.game_menu_basic_standby_dialog_title))
                setMessage(context.getString(R.string.game_menu_basic_standby_dialog_message))
                setMessageSub(context.getString(R.string.game_menu_basic_standby_dialog_message_sub))
                show()
            }
        }
        // Locked qualities ignore taps. Otherwise every item is unchecked, the tapped one is
        // checked, the dispatcher is told, and the choice is stored under the current engine type
        // and high-quality flag. initVideoQuality reads it back using the same key.
        mQualityAdapter.setOnItemClickListener { _, _, position ->
            val item = mQualityAdapter.data[position] ?: return@setOnItemClickListener
            if (item.isLocked) {
                return@setOnItemClickListener
            }
            ToastHelper.showLoadingThenDone("正在切换画质", "画质切换成功")
            mQualityAdapter.data.forEach { it.isSelected = false }
            item.isSelected = true
            mGameMenuSubject.notifyVideoQuality(item.quality)
            DaoMmkv.setGameMenuVideoQuality(ZennoRioHelper.zennoRioManager?.getEngineType(), ZennoRioHelper.zennoRioManager?.isHighQuality()
                    ?: false, item.quality)
            mQualityAdapter.notifyDataSetChanged()
        }
        // Both guide flags are stored as true before the guide is requested.
        findViewById<TextView>(R.id.game_menu_basic_guide).setOnClickListener {
            DaoMmkv.isGameMenuGuide = true
            DaoMmkv.gameZoomGuide = true
            mGameMenuSubject.notifyGuide()
        }
    }

    /**
     * Builds a four-column grid, fills in defaults, and then reapplies the current list, minute
     * and VIP flag, so the item matching mCurStandbyTime starts out checked.
     */
    private fun initStandbyTime() {
        findViewById<RecyclerView>(R.id.game_rcv_menu_basic_standby_time)?.let {
            it.adapter = mStandbyTimeAdapter
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.addItemDecoration(GameMenuMobileBasicSettingStandbyDecoration())
        }
        setStandbyTimeDefaultData()
        setStandbyTimeData(mList, mCurStandbyTime, mIsVip)
    }

    /**
     * With no current resolution in game state, the default is 3. The stored choice is looked up
     * by engine type and high-quality flag, and that default is used when nothing is stored.
     */
    private fun initVideoQuality() {
        val defResolution = GamePlayingManager.gameState.currentResolution
                ?: 3
        val curResolution = DaoMmkv.getGameMenuVideoQuality(ZennoRioHelper.zennoRioManager?.getEngineType(), ZennoRioHelper.zennoRioManager?.isHighQuality()
                ?: false, defResolution)

        findViewById<RecyclerView>(R.id.game_rcv_menu_basic_video_quality)?.let {
            it.adapter = mQualityAdapter
            it.layoutManager = GridLayoutManager(it.context, 4)
        }
        // Quality 0 appears only outside HM and WR engines, qualities 1 to 3 always appear, and 4
        // appears only for a non-HM engine in high quality. For example, a non-HM, non-WR,
        // high-quality engine gets 0 to 4. An HM high-quality engine gets 1 to 3, with 3 labelled
        // with the shd string. A stored value with no matching item leaves nothing selected.
        val list = mutableListOf<GameMenuVideoQualityItem>()
        val isHmGame = ZennoRioHelper.isHmGame(ZennoRioHelper.zennoRioManager?.getEngineType())
        //自动画质仅在非HM、非WR引擎中展示
        if (!isHmGame && !ZennoRioHelper.isWrGame(ZennoRioHelper.zennoRioManager?.getEngineType())) {
            list.add(GameMenuVideoQualityItem().apply {
                quality = 0
                name = StringUtils.getString(R.string.game_menu_basic_auto)
                isSelected = curResolution == quality
            })
        }
        list.add(GameMenuVideoQualityItem().apply {
            quality = 1
            name = StringUtils.getString(R.string.game_menu_basic_smooth)
            isSelected = curResolution == quality
        })
        list.add(GameMenuVideoQualityItem().apply {
            quality = 2
            name = StringUtils.getString(R.string.game_menu_basic_hd)
            isSelected = curResolution == quality
        })
        list.add(GameMenuVideoQualityItem().apply {
            quality = 3
            // On an HM engine in high quality, level 3 takes the shd label that other engines use
            // for level 4.
            name = if (isHmGame && ZennoRioHelper.zennoRioManager?.isHighQuality() == true) StringUtils.getString(R.string.game_menu_basic_shd) else StringUtils.getString(R.string.game_menu_basic_supd)
            isSelected = curResolution == quality
        })
        if (!isHmGame) {
            if (ZennoRioHelper.zennoRioManager?.isHighQuality() == true) {
                list.add(GameMenuVideoQualityItem().apply {
                    quality = 4
                    name = StringUtils.getString(R.string.game_menu_basic_shd)
                    isSelected = curResolution == quality
                })
            }
        }
        mQualityAdapter.setNewData(list)
    }

    /**
     * Sections are built in a fixed order, and the command-mode layer, options grid and extra
     * settings are set up after them.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        findViewById<View>(R.id.game_g_menu_basic_video_quality).setVisibleReturn(true)
        initVideoQuality()
        initStandbyTime()
        initFrameRateView()
        initWeakNetQuality()

        // With no command config, the defaults are single mode and closed, so the
        // transmission-mode layer starts hidden.
        updateCommandConfigUI(
                GamePlayingManager.gameState.checkData?.commandConfig?.isSingleModel()
                        ?: true, GamePlayingManager.gameState.checkData?.commandConfig?.isClose()
                ?: true)
        // Assigning flags replaces every paint flag on this TextView with the underline flag,
        // rather than adding to them.
        findViewById<TextView>(R.id.game_menu_basic_guide).paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // The game session text is shown only on the beta and pre build flavors and is hidden
        // everywhere else.
        if (Constant.buildFlavor == "beta" || Constant.buildFlavor == "pre") {
            findViewById<TextView>(R.id.test_et_gamesession).setVisibleReturn(true)
            findViewById<TextView>(R.id.test_et_gamesession).text = ZennoRioHelper.zennoRioManager?.getGameSession()
        } else {
            findViewById<TextView>(R.id.test_et_gamesession).setVisibleReturn(false)
        }
        findViewById<RecyclerView>(R.id.game_rv_game_menu_opts).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mOptionAdapter
        }
        mOptionAdapter.setNewData(mutableListOf<GameMenuOptionItem>().apply {
            // 0: 分享
            add(GameMenuOptionItem(0,
                    R.mipmap.game_iv_game_menu_share,
                    resources.getString(R.string.game_menu_basic_share)))
            // A linked-play player who is not team leader never gets restart. Restart also needs
            // enableRestart equal to "1" and a non-Ali engine.
            val isAnchor = GamePlayingManager.gameState.isLinkPlay && ServiceRegistry.mTeamService.isTeamLeader().not()
            // 1: 重新开始游戏
            if (GamePlayingManager.gameState.checkData?.enableRestart == "1" && !ZennoRioHelper.isAliGame(ZennoRioHelper.zennoRioManager?.getEngineType()) && !isAnchor) {
                add(GameMenuOptionItem(1,
                        R.mipmap.game_ic_start_game,
                        resources.getString(R.string.game_restart)))
            }
        })
        // The item's type decides the action: 0 shares and 1 restarts the game.
        mOptionAdapter.setOnItemClickListener { _, _, position ->
            val item = mOptionAdapter.data[position] as GameMenuOptionItem
            when (item.type) {
                0 -> {
                    mGameMenuSubject.share()
                }
                1 -> {
                    mGameMenuSubject.restartGame()
                }
            }
        }
        findViewById<RecyclerView>(R.id.game_menu_extra_settings).adapter = mExtraSettingAdapter
        // Local input (type 1) is listed only when the current node's input status is active;
        // types 6, 7 and 3 are always listed.
        mExtraSettingAdapter.setNewData(mutableListOf<GameMenuExtraSetting>().apply {
            if (GamePlayingManager.gameState.currentNode?.isInputStatusActive() == true) {
                add(GameMenuExtraSetting(context.getString(R.string.game_menu_basic_local_input),
                        1))
            }
            add(GameMenuExtraSetting(context.getString(R.string.game_menu_basic_show_speed),
                    6))
            add(GameMenuExtraSetting(context.getString(R.string.game_menu_basic_show_hall),
                    7))
            add(GameMenuExtraSetting(context.getString(R.string.game_menu_basic_hide_floatview),
                    3))
        })
        // On click, type 3 opens the hide-time dialog and type 6 opens the network-status
        // settings, while other types do nothing. Toggles go to the dispatcher, but type 1
        // dismisses the settings dialog whatever isChecked is.
        mExtraSettingAdapter.mListener = (object : GameMenuExtraSettingAdapter.OnGameMenuExtraSettingListener {
            override fun onMenuSettingClicked(type: Int) {
                when (type) {
                    // 隐藏悬浮窗
                    3 -> {
                        GameHideFloatViewTimeDialog.create(context).apply {
                            // The dialog starts from the stored hide time, and its listener
                            // receives both the dialog and this view.
                            setNumber(DaoMmkv.gameMenuHideFloatviewTime)
                            setOnAlertListener(GameMenuMobileBasicSettingHideListener(this, this@GameMenuMobileBasicSettingView))
                            show()
                        }
                    }
                    // 显示网速
                    6 -> {
                        mGameMenuSubject.notifyShowNetStatusSetting()
                    }
                }
            }

            override fun onToggleChanged(type: Int, isChecked: Boolean) {
                when (type) {
                    1 -> {
                        mGameMenuSubject.notifyDismissSettingDialog()
                    }
                    3 -> {
                        mGameMenuSubject.notifyHideFloatView(isChecked)
                    }
                    6 -> {
                        mGameMenuSubject.notifyShowSpeed(isChecked)
                    }
                    7 -> {
                        mGameMenuSubject.notifyShowHall(isChecked)
                    }
                }
            }
        })
    }

    /**
     * Returns without wiring anything if the view or the game detail is missing. The game detail's
     * pair gives whether the type may be changed and the current type, where 1 means low quality.
     * The UI receives the lock flag inverted.
     */
    private fun initWeakNetQuality() {
        val qualitySettingView = findViewById<GameMenuWeakNetQualitySettingView>(R.id.game_menu_basic_weak_net_quality) ?: return
        val gameInfo = GamePlayingManager.gameState.gameDetail ?: return
        val (canUpdateWeakNetQualityType, weakNetType) = gameInfo.weakNetConfigType
        val canUpdateWeakNetQuality = ZennoRioHelper.zennoRioManager?.canUpdateWeakNetQualityType()
                ?: false
        val useLowWeakNetQuality = weakNetType == 1
        qualitySettingView.updateConfigUI(useLowWeakNetQuality, !canUpdateWeakNetQualityType, canUpdateWeakNetQuality)

        // A choice is saved on the game detail and sent as 1 for low quality or 2 otherwise. The
        // UI is then redrawn with the same lock flags, which were captured once at setup.
        qualitySettingView.setOnTypeClick { useLowQuality ->
            GamePlayingManager.gameState.gameDetail?.saveWeakNetConfigType(useLowQuality)
            val type = if (useLowQuality) 1 else 2
            mGameMenuSubject.notifyWeakNetQuality(type)
            qualitySettingView.updateConfigUI(useLowQuality, !canUpdateWeakNetQualityType, canUpdateWeakNetQuality)
        }
        qualitySettingView.setOnQuestionClick {
            // A missing config tip is sent as an empty string.
            mGameMenuSubject.notifyWeakNetQualityTip(gameInfo.weakNetConfig?.tip ?: "")
        }
    }

    /**
     * Single selection: every item is unchecked before the chosen one is checked.
     */
    private fun selectStandbyTimeItem(item: StandbyTimeInfo) {
        mStandbyTimeAdapter.data.forEach {
            it.setChecked(false)
        }
        item.setChecked(true)
        // An item with a null minute is still shown checked, but nothing is saved or sent.
        item.minute?.let {
            DaoMmkv.gameMenuStandbyTime = it
            mGameMenuSubject.notifyStandbyTime(it)
        }
        mStandbyTimeAdapter.notifyDataSetChanged()
    }

    /**
     * Used after the presenter reloads the list. If no item has this minute, every item ends up
     * unchecked and nothing is saved or sent.
     */
    private fun selectStandbyTimeItemByMinute(minute: Int) {
        mStandbyTimeAdapter.data.forEach {
            it.setChecked(false)
        }
        mStandbyTimeAdapter.data.find { it.minute == minute }?.let {
            it.setChecked(true)
            it.minute?.let {
                DaoMmkv.gameMenuStandbyTime = it
                mGameMenuSubject.notifyStandbyTime(it)
            }
        }
        mStandbyTimeAdapter.notifyDataSetChanged()
    }

    /**
     * Two default entries, for 10 and 20 minutes, are created only when no list exists yet. An
     * unset minute becomes 20 when the queue result's vipFlag parses to 1, and 10 otherwise.
     */
    private fun setStandbyTimeDefaultData() {
        if (mList == null) {
            mList = mutableListOf<StandbyTimeInfo>().apply {
                add(StandbyTimeInfo(10, context.getString(R.string.game_menu_basic_standby_time_10minute), 1, 1, 0))
                add(StandbyTimeInfo(20, context.getString(R.string.game_menu_basic_standby_time_20minute), 2, 1, 0))
            }
        }
        if (mCurStandbyTime <= 0) {
            mCurStandbyTime = if (GamePlayingManager.queueState.result?.vipFlag?.parseIntOrDefault() == 1) 20 else 10
        }
    }

    /**
     * Cannot be dismissed by tapping outside; the buttons are handled by
     * GameMenuMobileBasicSettingVipListener.
     */
    private fun showOpenVipDialog() {
        CommonDoubleMsgDialog.create(context).apply {
            setCancelable(false)
            setLeftText(context.getString(R.string.common_cancel))
            setRightText(context.getString(R.string.game_menu_basic_open_vip_dialog_right))
            setTittle(context.getString(R.string.game_menu_basic_open_vip_dialog_title))
            setMessage(context.getString(R.string.game_menu_basic_open_vip_dialog_message))
            setMessageSub(context.getString(R.string.game_menu_basic_open_vip_dialog_message_sub))
            onAlertListener = GameMenuMobileBasicSettingVipListener()
            show()
        }
    }

    /**
     * A selected button gets the green stroke color and the tinted green fill. An unselected one
     * gets translucent white strokes and a transparent fill. Nothing changes if the view has no
     * delegate.
     */
    private fun updateCommandConfigUIStyle(it: RadiusTextView, isSelected: Boolean) {
        val strokeColor = if (isSelected) ColorUtils.getColor(R.color.color_00df69) else ColorUtils.getColor(R.color.transparent_white_40)
        val solidColor = if (isSelected) ColorUtils.getColor(R.color.color_00df69_10) else ColorUtils.getColor(R.color.transparent)
        val selectedStrokeColor = if (isSelected) ColorUtils.getColor(R.color.color_00df69) else ColorUtils.getColor(R.color.transparent_white_10)
        it.delegate?.apply {
            this.strokeColor = strokeColor
            this.solidColor = solidColor
            this.selectedStrokeColor = selectedStrokeColor
        }
    }

    /**
     * Stops the link-game view; the owner should call this when the menu closes.
     */
    fun dismiss() {
        findViewById<GameMenuBasicSettingLinkGameView>(R.id.game_lkv_mobile_game_menu_basic_info).stop()
    }

    /**
     * The link-game view is visible only for a non-null entity and is then handed that entity.
     */
    fun linkGameStatusUpdate(entity: GameXFLinkDownLoadEntity?) {
        findViewById<GameMenuBasicSettingLinkGameView>(R.id.game_lkv_mobile_game_menu_basic_info)?.let {
            it.setVisibleReturn(entity != null)
            it.linkGameStatusUpdate(entity)
        }
    }

    /**
     * The failure message is ignored, and the user sees the VIP dialog in every failure case.
     */
    override fun onGetStandbyListFailed(msg: String?) {
        showOpenVipDialog()
    }

    /**
     * mIsVip comes from the response. A non-type-one user gets the VIP dialog. Otherwise a
     * non-empty list replaces the adapter data (mList itself is not updated), and the tapped
     * item's minute is selected in the new data.
     */
    override fun onGetStandbyListSuccess(data: GameStandbyTimeEntity, itemInfo: StandbyTimeInfo) {
        mIsVip = data.isUserTypeOne()
        if (!data.isUserTypeOne()) {
            showOpenVipDialog()
        } else {
            if (data.list != null && data.list?.size ?: 0 > 0) {
                mStandbyTimeAdapter.setNewData(data.list)
            }
            itemInfo.minute?.let {
                selectStandbyTimeItemByMinute(it)
            }
        }
    }

    /**
     * A null or empty list keeps the previous mList, and a non-positive curStandbyTime keeps the
     * previous mCurStandbyTime. The checked item is matched against the curStandbyTime argument
     * itself, so when no minute equals it, every item is left unchecked.
     */
    fun setStandbyTimeData(list: MutableList<StandbyTimeInfo>?, curStandbyTime: Int, isVip: Boolean) {
        if (list != null && list.size > 0) {
            mList = list
        }
        if (curStandbyTime > 0) {
            mCurStandbyTime = curStandbyTime
        }
        // The VIP flag is always replaced, unlike the list and minute, which keep their old values
        // when the new ones are missing.
        mIsVip = isVip
        mList?.forEach {
            it.setChecked(false)
        }
        mList?.find { it.minute == curStandbyTime }?.let {
            it.setChecked(true)
        }
        mStandbyTimeAdapter.setNewData(mList)
    }

    /**
     * The choice is stored in the command config before the dispatcher is notified.
     */
    fun updateCommandConfigData(isSingle: Boolean) {
        GamePlayingManager.gameState.checkData?.commandConfig?.save(isSingle)
        mGameMenuSubject.notifyUpdateCommandConfig(isSingle)
    }

    /**
     * The layer is shown only when the config is open and the engine manager allows changing the
     * operate type. The multi button is highlighted when isSingle is false, and the single button
     * when it is true.
     */
    fun updateCommandConfigUI(isSingle: Boolean, isClose: Boolean) {
        val isShowView = !isClose && ZennoRioHelper.zennoRioManager?.canUpdateOperateType() == true
        findViewById<View>(R.id.game_menu_basic_mobile_instruction_trans_mode_layer).setVisibleReturn(isShowView)
        if (!isShowView) {
            return
        }
        findViewById<RadiusTextView>(R.id.game_menu_basic_mobile_instruction_trans_mode_multi).apply {
            updateCommandConfigUIStyle(this, !isSingle)
        }
        findViewById<RadiusTextView>(R.id.game_menu_basic_mobile_instruction_trans_mode_single).apply {
            updateCommandConfigUIStyle(this, isSingle)
        }
    }
}
