/*
 * Builds the room settings popup that sits beside an anchor view and wires each control to the
 * stored room settings. createSettingDialog hands XPopup a LiveSettingPopup, whose onCreate binds
 * the layout, seeds the sliders and danmaku area from one read of DaoMmkv.roomSettingsInfo, and
 * attaches the handlers. Each user change writes the settings back through
 * DaoMmkv.setTeamRoomSettingsInfo, and most controls also call the listener held by the outer
 * factory. Mute mode lives in the companion object instead of storage, so every factory and popup
 * in the process shares one value.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.view.View
import android.widget.SeekBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.databinding.GameDialogGameLiveOperateBinding

/**
 * 房间直播与联机游戏的设置弹窗（挂在设置按钮旁）：静音模式、语音音量、游戏或直播音量、弹幕区域与透明度，
 * 房主在直播中可遮挡画面。设置存入房间设置（DaoMmkv.roomSettingsInfo），变化交给 [LiveOperateListener]。
 */
class GameLiveDialogFactory {

    /**
     * The popup reads this at event time rather than capturing it at creation, so a listener set
     * or cleared after showing still takes effect; null silences every callback.
     */
    private var listener: LiveOperateListener? = null

    fun setOperateListener(listener: LiveOperateListener?) {
        this.listener = listener
    }

    /**
     * isLive：观看直播（音量条调直播音量），否则在游戏中（音量条调游戏音量，游戏有背景音乐 showVolume 时显示）；
     * canBlockScreen：显示遮挡画面的开关
     */
    fun createSettingDialog(anchor: View, context: Context, isLive: Boolean, showVolume: Boolean, canBlockScreen: Boolean): BasePopupView {
        // Attaches to the anchor without a dimmed background and shows at once; the returned view
        // lets the caller dismiss it later.
        return XPopup.Builder(context)
            .atView(anchor)
            .hasShadowBg(false)
            .asCustom(LiveSettingPopup(context, isLive, showVolume, canBlockScreen))
            .show()
    }

    fun showSettingDialog(anchor: View, context: Context, isLive: Boolean, showVolume: Boolean, canBlockScreen: Boolean) {
        createSettingDialog(anchor, context, isLive, showVolume, canBlockScreen)
    }

    private inner class LiveSettingPopup(
        context: Context,
        private val isLive: Boolean,
        private val showVolume: Boolean,
        private val canBlockScreen: Boolean,
    ) : AttachPopupView(context) {

        override fun getImplLayoutId() = com.mobile.gamemodule.R.layout.game_dialog_game_live_operate

        override fun onCreate() {
            super.onCreate()
            val binding = GameDialogGameLiveOperateBinding.bind(popupImplView)
            val settings = DaoMmkv.roomSettingsInfo
            binding.gameGLiveOperateBlockScreenGroup.setVisibleReturn(canBlockScreen)
            binding.gameIvLiveOperateBlockScreen.isSelected = ServiceRegistry.mTeamService.isBlock()
            binding.gameIvLiveOperateBlockScreen.setDebounceClick {
                // Toggles by the live state at click time: a blocked stream restarts through
                // startLive(true), otherwise it gets blocked; the icon is then flipped locally,
                // not re-read from the service.
                if (ServiceRegistry.mTeamService.isBlock()) ServiceRegistry.mTeamService.startLive(true) else ServiceRegistry.mTeamService.blockLive()
                it.isSelected = !it.isSelected
            }
            // Seeded from the companion value, so a toggle made in an earlier popup still shows as
            // selected.
            binding.gameIvLiveOperateMuteMode.isSelected = muteMode
            binding.gameIvLiveOperateMuteMode.setDebounceClick {
                muteMode = !muteMode
                it.isSelected = muteMode
                listener?.onOperateMuteModeChange(muteMode)
            }
            bindVolume(binding.liveSbOperateVoice, settings.gmeVoiceVolume) { volume ->
                binding.gameTvLiveOperateVoiceCount.text = volume.toString()
                // Re-reads the stored settings before each write, so the write starts from what is
                // stored now rather than from the snapshot taken in onCreate.
                DaoMmkv.setTeamRoomSettingsInfo(DaoMmkv.roomSettingsInfo.apply { gmeVoiceVolume = volume })
                listener?.onOperateVoiceVolumeChange(volume)
            }
            binding.gameGLiveOperateVideoGroup.setVisibleReturn(isLive || showVolume)
            // One bar serves two stored values: liveVolume when isLive, gameVolume otherwise, and
            // the write goes back to the same one.
            bindVolume(binding.liveSbOperateVideo, if (isLive) settings.liveVolume else settings.gameVolume) { volume ->
                binding.gameTvLiveOperateVideoCount.text = volume.toString()
                DaoMmkv.setTeamRoomSettingsInfo(DaoMmkv.roomSettingsInfo.apply { if (isLive) liveVolume = volume else gameVolume = volume })
            }
            val areaFull = binding.gameIvLiveOperateDanmakuAreaFull
            val areaTop = binding.gameIvLiveOperateDanmakuAreaTop
            areaFull.isSelected = settings.danmakuFullShow
            areaTop.isSelected = !settings.danmakuFullShow
            // Keeps the two area icons exclusive: exactly one is selected, matching
            // danmakuFullShow.
            val onArea = { full: Boolean ->
                areaFull.isSelected = full
                areaTop.isSelected = !full
                DaoMmkv.setTeamRoomSettingsInfo(DaoMmkv.roomSettingsInfo.apply { danmakuFullShow = full })
                listener?.onOperateDanmakuAreaChange(full)
            }
            areaFull.setDebounceClick { onArea(true) }
            areaTop.setDebounceClick { onArea(false) }
            // Storage holds a fraction and the bar works in percent: 0.35 shows as 35, and toInt
            // truncates, so 0.355 also shows as 35.
            bindVolume(binding.liveSbOperateDanmakuTransparency, (settings.danmakuTransparency * 100).toInt()) { percent ->
                binding.gameTvLiveOperateDanmakuTransparencyCount.text = "$percent%"
                // Converts back on each drag: 60 becomes 0.6f in storage and in the callback, with
                // the label reading 60%.
                DaoMmkv.setTeamRoomSettingsInfo(DaoMmkv.roomSettingsInfo.apply { danmakuTransparency = percent / 100f })
                listener?.onOperateDanmakuTransparencyChange(percent / 100f)
            }
        }

        /**
         * 0..100 的拖动条：显示当前值，用户拖动时交给 onChange
         */
        private fun bindVolume(bar: SeekBar, value: Int, onChange: (Int) -> Unit) {
            bar.max = 100
            bar.progress = value
            // The listener is attached after progress is seeded and passes on only fromUser
            // changes, so opening the popup never writes settings or fires callbacks.
            bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) onChange(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
    }

    companion object {
        /**
         * 静音模式：本次运行中保持，弹窗每次打开时显示
         */
        private var muteMode = false
    }
}
