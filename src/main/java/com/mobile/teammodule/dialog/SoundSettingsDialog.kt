/*
 * A bottom-sheet dialog for adjusting voice-chat volume and live volume, and for toggling mute. On
 * construction it loads the stored room settings from DaoMmkv, seeds both sliders and their
 * percentage labels, and then attaches the listeners. Each slider change updates its label and
 * applies or forwards the value. It also writes the value into the held settings entity and saves
 * that whole entity again. A mute tap passes the inverse of the current mute state to
 * RealTimeVoiceManager and to the listener.
 */
package com.mobile.teammodule.dialog

import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import android.widget.SeekBar
import android.widget.TextView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setDelayedClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.entity.TeamRoomSettingsEntity
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.widget.EmptySeekBarListener
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.strategy.LinkPlayManager
import com.mobile.teammodule.strategy.gme.RealTimeVoiceManager

/**
 * 声音设置弹框
 */
class SoundSettingsDialog(context: Context) : BaseAlertDialog(context) {

    /**
     * Receives mute and live-volume changes; when it is null, live-volume changes are still saved
     * but not forwarded anywhere.
     */
    private var mSSListener: SoundSettingsListener? = null

    /**
     * Loaded in initView and saved on every slider move; when it is null, the sliders still work
     * and voice volume is still applied, but nothing is saved.
     */
    private var mRoomSettingsInfo: TeamRoomSettingsEntity? = null

    init {
        setBottomStyle(true)

        initView()
    }

    override fun getLayoutRes(): Int {
        return R.layout.team_dialog_sound_settings
    }


    fun initView() {
        mRoomSettingsInfo = DaoMmkv.roomSettingsInfo
        // With no stored settings this falls back to 50, so the slider sits at 50 and the label
        // reads "50%".
        val voiceVolume = mRoomSettingsInfo?.gmeVoiceVolume ?: 50
        mView.findViewById<SeekBar>(R.id.team_dialog_sb_voice_volume).progress = voiceVolume
        mView.findViewById<TextView>(R.id.team_dialog_tv_voice_volume).text =
            "$voiceVolume%"

        val quietView = mView.findViewById<CheckedTextView>(R.id.team_dialog_sound_settings_ctv_quiet)
        // The checkbox starts from the global mute state rather than from the stored room
        // settings.
        quietView.isChecked = CommonConfigManager.getInstance().isMuted


        // The live-volume row shows only when a link-play room exists and is a live or relay room;
        // a null room hides it.
        mView.findViewById<View>(R.id.team_dialog_ll_live_volume).setVisibleReturn(
            LinkPlayManager.mLinkPlayRoom?.isLiveOrRelayRoom() == true
        )
        val liveVolume = mRoomSettingsInfo?.liveVolume ?: 50
        mView.findViewById<SeekBar>(R.id.team_dialog_sb_live_volume).progress = liveVolume
        mView.findViewById<TextView>(R.id.team_dialog_tv_live_volume).text =
            "${liveVolume}%"


        // The new state comes from isMuted, not from the checkbox: if isMuted is false, true goes
        // to RealTimeVoiceManager and to the listener, and then the checkbox is toggled to match.
        quietView.setDelayedClickListener {
            val quietMode = !CommonConfigManager.getInstance().isMuted
            RealTimeVoiceManager.setMute(quietMode)
            mSSListener?.onMuteModeStatus(quietMode)
            mView.findViewById<CheckedTextView>(R.id.team_dialog_sound_settings_ctv_quiet).toggle()
        }

        // Progress is seeded before these listeners are attached, so the initial values cause no
        // setVolume call and no save.
        mView.findViewById<SeekBar>(R.id.team_dialog_sb_voice_volume)?.setOnSeekBarChangeListener(
            object : EmptySeekBarListener() {
                override fun onProgressChanged(
                    seekBar: SeekBar, progress: Int, fromUser: Boolean
                ) {
                    super.onProgressChanged(seekBar, progress, fromUser)
                    mView.findViewById<TextView>(R.id.team_dialog_tv_voice_volume).text =
                        "$progress%"
                    // Voice volume goes straight to the voice manager, whereas live volume is only
                    // handed to the listener.
                    RealTimeVoiceManager.setVolume(progress)
                    mRoomSettingsInfo?.gmeVoiceVolume = progress
                    mRoomSettingsInfo?.let {
                        // The whole entity is saved on every progress change, so one drag writes
                        // many times.
                        DaoMmkv.setTeamRoomSettingsInfo(it)
                    }
                }
            }
        )

        mView.findViewById<SeekBar>(R.id.team_dialog_sb_live_volume)
            ?.setOnSeekBarChangeListener(object :
                EmptySeekBarListener() {
                override fun onProgressChanged(
                    seekBar: SeekBar, progress: Int, fromUser: Boolean
                ) {
                    super.onProgressChanged(seekBar, progress, fromUser)
                    mView.findViewById<TextView>(R.id.team_dialog_tv_live_volume).text =
                        "${progress}%"
                    // Nothing in this dialog applies live volume itself; the listener owner must
                    // act on it.
                    mSSListener?.onLiveVolumeCallback(progress)
                    mRoomSettingsInfo?.liveVolume = progress
                    mRoomSettingsInfo?.let {
                        DaoMmkv
                            .setTeamRoomSettingsInfo(it)
                    }
                }
            })
    }

    fun getMSSListener(): SoundSettingsListener? {
        return mSSListener
    }

    fun setMSSListener(mSSListener: SoundSettingsListener?) {
        this.mSSListener = mSSListener
    }

    fun getMRoomSettingsInfo(): TeamRoomSettingsEntity? {
        return mRoomSettingsInfo
    }

    /**
     * Replacing the entity changes which object later slider moves update and save; the sliders
     * already shown are not refreshed.
     */
    fun setMRoomSettingsInfo(roomSettingsInfo: TeamRoomSettingsEntity?) {
        this@SoundSettingsDialog.mRoomSettingsInfo = roomSettingsInfo
    }

}
