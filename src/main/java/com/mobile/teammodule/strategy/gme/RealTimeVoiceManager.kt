package com.mobile.teammodule.strategy.gme

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.mobile.commonmodule.constant.Constant
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.teammodule.GmeInterface
import com.mobile.teammodule.LinkPluginManager
import com.mobile.teammodule.strategy.LinkPlayManager
import com.mobile.teammodule.strategy.TmgEventParser
import com.tencent.TMG.ITMGContext

/**
 * The voice of the link-play room: the voice plugin's engine when it is loaded, else the voice
 * engine SDK. The mic sends only while the user keeps it open and the room allows it.
 */
object RealTimeVoiceManager {

    private var gme: GmeInterface? = null
    private var initialized = false
    private var userMicOpen = false
    private var micAllowed = true
    private var needMicTip = false
    private var recovering = false
    private var creatingRoom = false

    /**
     * Starts the engine once; with [enterRoom] it also joins the voice of the current room. A user
     * who opens a room fresh (not recovering it, not creating it) is told the mic is off.
     */
    fun initVoice(context: Context = Utils.getApp(), enterRoom: Boolean = false) {
        if (!initialized) {
            val engine = LinkPluginManager.loadGmeInterface() ?: TmgGmeAudio()
            gme = engine
            engine.setEventCallback(::onEvent)
            engine.init(context, Constant.TMG_APP_ID, Constant.TMG_APP_KEY, ZennoRioUtils.getUserInfo()?.uid ?: "") { code ->
                initialized = code == 0
                if (initialized && enterRoom) enterRoom(LinkPlayManager.mLinkPlayRoom?.rid ?: "")
            }
            needMicTip = !recovering && !creatingRoom
            recovering = false
            creatingRoom = false
        } else if (enterRoom) {
            enterRoom(LinkPlayManager.mLinkPlayRoom?.rid ?: "")
        }
    }

    private fun onEvent(eventType: Int, event: Intent) {
        val result = TmgGmeAudio.enterRoomResult(eventType, event)
        if (result != null) {
            if (result == 0) enableMic(userMicOpen)
            LinkPlayManager.mSubject.dispatchGmeEnterRoomResult(result == 0)
        } else if (eventType == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_UPDATE.ordinal
            && TmgEventParser.getEventId(event) == 5
        ) {
            TmgEventParser.getUserIds(event)?.let { LinkPlayManager.onUserSpeaking(it) }
        }
    }

    fun enterRoom(rid: String) {
        val engine = gme ?: return
        if (initialized && rid.isNotEmpty() && !engine.isInRoom()) engine.enterRoom(rid)
    }

    fun exitRoom() {
        gme?.takeIf { it.isInRoom() }?.let {
            it.exitRoom()
            LinkPlayManager.mSubject.dispatchGmeExitRoom()
        }
    }

    /** Leaves the voice room and stops the engine; the next room starts afresh. */
    fun exitVoiceRoom() {
        exitRoom()
        gme?.unInit()
        gme = null
        initialized = false
        userMicOpen = false
        micAllowed = true
        needMicTip = false
    }

    fun isInRoom(): Boolean = gme?.isInRoom() == true

    fun enableMic(open: Boolean) {
        gme?.setMic(open && micAllowed)
    }

    fun switchMic(open: Boolean) {
        userMicOpen = open
        enableMic(open)
    }

    fun setMicOn(on: Boolean) {
        enableMic(on)
    }

    fun isMicOn(): Boolean = gme?.getMicState() == 1

    fun isMicCapturing(): Boolean = isMicOn()

    /** Null while no engine is started. */
    fun isMicOpened(): Boolean? = gme?.let { it.getMicState() == 1 }

    fun isMicEnabled(): Boolean = micAllowed

    fun setMicAllowed(allowed: Boolean) {
        micAllowed = allowed
    }

    fun hasMicPermission(): Boolean = gme?.checkMicPermission() == 0

    fun isUserMicOpen(): Boolean = userMicOpen

    fun setUserMicOpen(open: Boolean) {
        userMicOpen = open
    }

    fun isNeedMicTip(): Boolean = needMicTip

    fun setNeedMicTip(need: Boolean) {
        needMicTip = need
    }

    fun setRecovering(recovering: Boolean) {
        this.recovering = recovering
    }

    fun setCreatingRoom(creating: Boolean) {
        creatingRoom = creating
    }

    fun enableSpeaker(enable: Boolean) {
        gme?.setSpeaker(enable)
    }

    fun setSpeakerOn(on: Boolean) {
        enableSpeaker(on)
    }

    fun isSpeakerOn(): Boolean = gme?.getSpeakerState() == 1

    fun setMute(mute: Boolean) {
        enableSpeaker(!mute)
    }

    fun setMuteMode(mute: Boolean) {
        setMute(mute)
    }

    fun setGmeMuted(mute: Boolean) {
        setMute(mute)
    }

    /** volume 0..100 of the others' voices */
    fun setVolume(volume: Int) {
        gme?.setSpeakerVolume(volume)
    }

    fun setVoiceVolume(volume: Int) {
        setVolume(volume)
    }

    fun setGmeVoiceVolume(volume: Int) {
        setVolume(volume)
    }
}
