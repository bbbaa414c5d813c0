/*
 * Builds the in-game menu panel for picture settings: a video-quality grid, a frame-rate row, a
 * weak-network quality row, a screen-ratio radio group and a list of extra toggles. Construction
 * inflates the layout, then initView fills every control from
 * GamePlayingManager.gameState.gameDetail, ZennoRioHelper.zennoRioManager and DaoMmkv, and only
 * then does initListener attach the handlers. Each user change is written back to DaoMmkv or
 * gameDetail and broadcast through the dispatcher obtained from GameMenuManager. Since the
 * radio-group listener is attached after initView checks the saved ratio, restoring that selection
 * does not send notifyVideoSize.
 */
package com.mobile.gamemodule.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.utils.toNumberNotNull
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameMenuExtraSettingAdapter
import com.mobile.gamemodule.adapter.GameVideoQualityAdapter
import com.mobile.gamemodule.dialog.GameHideFloatViewTimeDialog
import com.mobile.gamemodule.entity.GameMenuExtraSetting
import com.mobile.gamemodule.entity.GameMenuVideoQualityItem
import com.mobile.gamemodule.entity.GameVideoSizeType
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.utils.GameMenuDispatcher
import com.mobile.gamemodule.utils.GameMenuManager
import alert.DialogDismisser

class GameMenuVisionSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    /**
     * One dispatcher, resolved on first use, is shared by every handler in this view.
     */
    private val mGameMenuSubject: GameMenuDispatcher by lazy { GameMenuManager.instance.getSubject() }
    private val mQualityAdapter = GameVideoQualityAdapter()
    private val mExtraSettingAdapter: GameMenuExtraSettingAdapter = GameMenuExtraSettingAdapter()

    init {
        // Inflation must come first, because each init step locates its widgets with findViewById.
        inflate(context, R.layout.game_fragment_game_menu_vision_setting, this)
        initView()
        initListener()
    }

    private fun initFrameRateView() {
        // isShow stays null unless both gameDetail and frameRate exist; once frameRate is present
        // it is always assigned a non-null Boolean, so the hide branch below runs only when either
        // is missing.
        var isShow: Boolean? = null
        // 仅在游戏配置了帧率时显示帧率设置
        GamePlayingManager.gameState.gameDetail?.run {
            frameRate?.let {
                // The stored mode is looked up with the configured rate as its default, or 1 if
                // the rate is null; mode 2 passes "2" and any other value passes "1".
                val currentMode = DaoMmkv.getGameMenuFrameRate(it.rate?.toNumberNotNull() ?: 1)
                if (currentMode == 2) {
                    findViewById<GameMenuFrameRateSettingView>(R.id.game_menu_basic_vision_frame_rate)?.setdata("2", it.tip)
                } else {
                    findViewById<GameMenuFrameRateSettingView>(R.id.game_menu_basic_vision_frame_rate)?.setdata("1", it.tip)
                }
                isShow = findViewById<GameMenuFrameRateSettingView>(R.id.game_menu_basic_vision_frame_rate)?.setVisibleReturn(true) != null
            }
        }
        if (isShow == null){
            findViewById<GameMenuFrameRateSettingView>(R.id.game_menu_basic_vision_frame_rate)?.setVisibleReturn(false)
        }
    }

    private fun initListener() {
        // Clicking the item that is already selected does nothing; otherwise the toast is shown,
        // exactly one item is marked selected, the choice is broadcast and saved, and the grid is
        // redrawn.
        mQualityAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mQualityAdapter.data[position]
            data?.run {
                if (data.isSelected)   return@setOnItemClickListener
                ToastHelper.showText("画质切换成功")

                mQualityAdapter.data.forEach { it.isSelected = false }
                data.isSelected = true

                mGameMenuSubject.notifyVideoQuality(data.quality)
                // This uses the same engine-type and high-quality key that initVideoQuality reads
                // from, so the choice is restored the next time the panel is built.
                DaoMmkv.setGameMenuVideoQuality(ZennoRioHelper.zennoRioManager?.getEngineType(), ZennoRioHelper.zennoRioManager?.isHighQuality() == true, data.quality)
                mQualityAdapter.notifyDataSetChanged()
            }
        }

        // Any id that is not listed, including rb_video_full, maps to SCREEN_FULL.
        findViewById<RadioGroup>(R.id.rg_video_size)?.setOnCheckedChangeListener { _, checkedId ->
            val sizeType = when (checkedId) {
                R.id.rb_video_16_9 -> GameVideoSizeType.SCREEN_16_9
                R.id.rb_video_4_3 -> GameVideoSizeType.SCREEN_4_3
                R.id.rb_video_original -> GameVideoSizeType.SCREEN_ORIGINAL
                else -> GameVideoSizeType.SCREEN_FULL
            }

            // The ratio is kept on gameDetail so that initView can check the matching button when
            // the panel is rebuilt.
            GamePlayingManager.gameState.gameDetail?.screenRatio = sizeType
            mGameMenuSubject.notifyVideoSize(sizeType)
        }
    }

    private fun initVideoQuality() {
        val gameInfo = GamePlayingManager.gameState.gameDetail
        // The starting value is the engine's current quality id, or 3 if there is no manager or no
        // current quality; the stored per-engine value then takes priority over it.
        var selectedQuality = ZennoRioHelper.zennoRioManager?.getCurrentVideoQuality()?.id ?: 3

        selectedQuality = DaoMmkv.getGameMenuVideoQuality(ZennoRioHelper.zennoRioManager?.getEngineType(), ZennoRioHelper.zennoRioManager?.isHighQuality() == true, selectedQuality)
        findViewById<RecyclerView>(R.id.game_rcv_menu_basic_video_quality)?.let {
            it.adapter = mQualityAdapter
            // Four columns are used, so a five-item list wraps onto a second row.
            it.layoutManager = GridLayoutManager(it.context, 4)
        }

        val lists = mutableListOf<GameMenuVideoQualityItem>()
        val hmgame = ZennoRioHelper.isHmGame(ZennoRioHelper.zennoRioManager?.getEngineType())
        // "Auto" (quality 0) is offered only when the game is not a self mobile game, so the list
        // holds between three and five items.
        if (gameInfo?.isSelfMobileGame() != true) {
            lists += GameMenuVideoQualityItem().apply {
                quality = 0
                name = StringUtils.getString(R.string.game_menu_basic_auto)
                isSelected = selectedQuality == quality
            }
        }
        lists += GameMenuVideoQualityItem().apply {
            quality = 1
            name = StringUtils.getString(R.string.game_menu_basic_smooth)
            isSelected = selectedQuality == quality
        }
        lists += GameMenuVideoQualityItem().apply {
            quality = 2
            name = StringUtils.getString(R.string.game_menu_basic_hd)
            isSelected = selectedQuality == quality
        }
        lists += GameMenuVideoQualityItem().apply {
            quality = 3
            // On an Hm engine in high-quality mode, quality 3 takes the shd label; otherwise it
            // takes supd.
            name = StringUtils.getString(if (hmgame && ZennoRioHelper.zennoRioManager?.isHighQuality() == true)R.string.game_menu_basic_shd else R.string.game_menu_basic_supd)
            isSelected = selectedQuality == quality
        }

        // Quality 4 is added only for a non-Hm engine in high-quality mode. For example, a
        // non-self-mobile game in that mode gets 0, 1, 2, 3 and 4. If selectedQuality matches no
        // item, nothing is shown as selected.
        if (!hmgame && ZennoRioHelper.zennoRioManager?.isHighQuality() == true) {
            lists += GameMenuVideoQualityItem().apply {
                quality = 4
                name = StringUtils.getString(R.string.game_menu_basic_shd)
                isSelected = selectedQuality == quality
            }
        }
        mQualityAdapter.setNewData(lists)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        findViewById<Group>(R.id.game_g_menu_basic_video_quality)?.setVisibleReturn(true)
        initVideoQuality()
        initFrameRateView()
        initWeakNetQuality()
        // The when has no else branch, so a null ratio leaves the radio group unchecked.
        val curScreenSize = GamePlayingManager.gameState.gameDetail?.screenRatio
        when (curScreenSize) {
            GameVideoSizeType.SCREEN_FULL -> findViewById<RadioGroup>(R.id.rg_video_size)?.check(R.id.rb_video_full)
            GameVideoSizeType.SCREEN_16_9 -> findViewById<RadioGroup>(R.id.rg_video_size)?.check(R.id.rb_video_16_9)
            GameVideoSizeType.SCREEN_4_3 -> findViewById<RadioGroup>(R.id.rg_video_size)?.check(R.id.rb_video_4_3)
            GameVideoSizeType.SCREEN_ORIGINAL->findViewById<RadioGroup>(R.id.rg_video_size)?.check(R.id.rb_video_original)
        }

        // Toggle types: 1 is local gamepad input, 6 is the traffic-monitor popup and 7 is the hall
        // switch. Type 1 only asks for the settings dialog to be dismissed.
        mExtraSettingAdapter.mListener = (object : GameMenuExtraSettingAdapter.OnGameMenuExtraSettingListener {
            override fun onToggleChanged(type: Int, checked: Boolean) {
                when(type){
                    6 -> {//流量监测弹窗开关
                        mGameMenuSubject.notifyShowSpeed(checked)
                    }
                    7 -> {
                        mGameMenuSubject.notifyShowHall(checked)
                    }
                    1 -> {
                        //本地手柄外设切换
                        mGameMenuSubject.notifyDismissSettingDialog()
                     }
                }
            }

            // Type 6 opens the network-status settings, and type 3 opens the auto-hide time picker
            // preloaded with the saved time.
            override fun onMenuSettingClicked(type: Int) {
                when(type){
                    6 -> {//流量监测
                        mGameMenuSubject.notifyShowNetStatusSetting()
                    }
                    3 -> {//关闭自动隐藏
                        GameHideFloatViewTimeDialog.create(context).apply {
                            setNumber(DaoMmkv.gameMenuHideFloatviewTime)
                            setOnAlertListener(object : DialogDismisser() {
                                override fun onRight(alertDialog: Dialog?) {
                                    val curTIme = getNumber()
                                    // The value is saved, the list refreshed and the hide state
                                    // broadcast only when the picked time differs from the stored
                                    // one; the right button closes the dialog either way.
                                    if (DaoMmkv.gameMenuHideFloatviewTime != curTIme){
                                        DaoMmkv.gameMenuHideFloatviewTime = curTIme
                                        mExtraSettingAdapter.notifyDataSetChanged()
                                        mGameMenuSubject.notifyHideFloatView(DaoMmkv.isGameMenuHideFloatview)
                                    }
                                    dismiss()
                                }
                            })
                        }.show()
                    }
                }
            }
        })
        this.findViewById<RecyclerView>(R.id.game_menu_extra_settings)?.adapter =  mExtraSettingAdapter
        // Local input, type 1, is listed first and only for self mobile games; the speed and hall
        // toggles always follow.
        mExtraSettingAdapter.setNewData(mutableListOf<GameMenuExtraSetting>().apply {
            if (GamePlayingManager.gameState.gameDetail?.isSelfMobileGame() == true) {
                this.add(GameMenuExtraSetting(context.getString(R.string.game_menu_basic_local_input), 1))
            }
            this.add(GameMenuExtraSetting(context.getString(R.string.game_menu_basic_show_speed), 6))
            this.add(GameMenuExtraSetting(context.getString(R.string.game_menu_basic_show_hall), 7))
        })
    }

    /**
     * If the view or gameDetail is missing, the method returns early and the row stays exactly as
     * it was inflated.
     */
    private fun initWeakNetQuality() {
        val curView = findViewById<GameMenuWeakNetQualitySettingView>(R.id.game_menu_basic_vision_weak_net_quality)
        if (curView == null) {
            return
        }
        val supportConfig = GamePlayingManager.gameState.gameDetail
        if (supportConfig == null) {
            return
        }

        // The pair holds a low-quality flag first and the last selection second; a selection of 1
        // is shown as the checked option, and a low-quality game disables the choice.
        val result = supportConfig.weakNetConfigType
        val isLowQuality = result.first
        val lastSelectedQuality = result.second
        val canUpdate = ZennoRioHelper.zennoRioManager?.canUpdateWeakNetQualityType() ?: false

        curView.updateConfigUI(lastSelectedQuality == 1, !isLowQuality, canUpdate)

        curView.setOnTypeClick {
            GamePlayingManager.gameState.gameDetail?.saveWeakNetConfigType(it)
            // Picking true sends 1 and false sends 2, which matches the "== 1" test used when the
            // row is first drawn.
            mGameMenuSubject.notifyWeakNetQuality(if (it) 1 else 2)
            // isLowQuality and canUpdate are captured when the panel is built and are not read
            // again on later clicks.
            curView.updateConfigUI(it, !isLowQuality, canUpdate)
        }

        curView.setOnQuestionClick {
            // An empty string is sent when the game has no weak-network config.
            mGameMenuSubject.notifyWeakNetQualityTip(supportConfig.weakNetConfig?.tip ?: "")
        }
    }

}
