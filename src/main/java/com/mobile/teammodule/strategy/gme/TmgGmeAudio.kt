/*
 * Runs the voice room on the voice engine SDK's ITMGContext. init stores the app id, key and uid,
 * points the engine's delegate at the shared TMGCallbackDispatcher, registers this object for
 * every event type, starts EnginePollHelper and passes Init's result code to the caller. Engine
 * events then come back through onEvent and go to the callback given to setEventCallback, keyed by
 * the event type's ordinal. enterRoom builds an auth buffer from the stored credentials, and
 * unInit undoes each step of init in turn.
 */
package com.mobile.teammodule.strategy.gme

import android.Manifest
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.PermissionUtils
import com.mobile.teammodule.GmeInterface
import com.mobile.teammodule.listener.ItmgEventListener
import com.mobile.teammodule.strategy.EnginePollHelper
import com.mobile.teammodule.strategy.ItmgIntentParser
import com.mobile.teammodule.strategy.TMGCallbackDispatcher
import com.tencent.TMG.ITMGContext
import com.tencent.av.sig.AuthBuffer

/**
 * The voice room over the voice engine SDK, used while the voice plugin is not loaded.
 */
class TmgGmeAudio : GmeInterface, ItmgEventListener {

    /**
     * Null before init and after unInit; calls through it then do nothing, and the state and
     * volume getters return 0.
     */
    private var engine: ITMGContext? = null
    /**
     * The app id, app key and uid are kept only to build enterRoom's auth buffer.
     */
    private var appId: String = ""
    private var appKey: String = ""
    private var uid: String = ""
    private var eventCallback: ((eventType: Int, event: Intent) -> Unit)? = null

    override fun getSdkVersion(): String = "TMG"

    override fun init(context: Context, appId: String, appKey: String, uid: String, initCallback: (Int) -> Unit) {
        this.appId = appId
        this.appKey = appKey
        this.uid = uid
        val itmgContext = ITMGContext.GetInstance(context)
        engine = itmgContext
        itmgContext.SetTMGDelegate(TMGCallbackDispatcher.getInstance().delegate)
        // Registering for every type means every engine event reaches onEvent; because the
        // dispatcher skips duplicates, a second init does not double the calls.
        ITMGContext.ITMG_MAIN_EVENT_TYPE.values().forEach {
            TMGCallbackDispatcher.getInstance().addListener(it, this)
        }
        // Started here and stopped in unInit, so the two calls pair up.
        EnginePollHelper.start()
        // The caller gets Init's raw code; RealTimeVoiceManager counts only 0 as success.
        initCallback(itmgContext.Init(appId, uid))
    }

    override fun onEvent(type: ITMGContext.ITMG_MAIN_EVENT_TYPE, data: Intent) {
        // Passes the ordinal because enterRoomResult and RealTimeVoiceManager compare against
        // ordinals; the event is dropped when no callback is set.
        eventCallback?.invoke(type.ordinal, data)
    }

    override fun setEventCallback(eventCallback: (eventType: Int, event: Intent) -> Unit) {
        this.eventCallback = eventCallback
    }

    override fun unInit() {
        ITMGContext.ITMG_MAIN_EVENT_TYPE.values().forEach {
            TMGCallbackDispatcher.getInstance().removeListener(it, this)
        }
        EnginePollHelper.stop()
        engine?.Uninit()
        engine = null
    }

    override fun isInRoom(): Boolean = engine?.IsRoomEntered() == true

    override fun enterRoom(roomId: String) {
        // An app id that is not a number becomes 0 here; for example, "abc" gives a buffer built
        // for app 0.
        val authBuffer = AuthBuffer.getInstance().genAuthBuffer(appId.toIntOrNull() ?: 0, roomId, uid, appKey)
        engine?.EnterRoom(roomId, 1, authBuffer)
    }

    override fun setLogLevel(levelWrite: Int, levelPrint: Int) {
        engine?.SetLogLevel(levelWrite, levelPrint)
    }

    override fun exitRoom() {
        engine?.ExitRoom()
    }

    override fun setMic(enable: Boolean) {
        // Capture and send are switched together, so getMicState reports 1 only when both are on.
        engine?.GetAudioCtrl()?.apply {
            EnableAudioCaptureDevice(enable)
            EnableAudioSend(enable)
        }
    }

    override fun getMicState(): Int {
        val audio = engine?.GetAudioCtrl() ?: return 0
        // For example, capture on with send off gives 0.
        return if (audio.IsAudioCaptureDeviceEnabled() && audio.IsAudioSendEnabled()) 1 else 0
    }

    override fun setSpeaker(enable: Boolean) {
        engine?.GetAudioCtrl()?.EnableSpeaker(enable)
    }

    override fun setSpeakerVolume(volume: Int) {
        engine?.GetAudioCtrl()?.SetSpeakerVolume(volume)
    }

    override fun getSpeakerState(): Int {
        val audio = engine?.GetAudioCtrl() ?: return 0
        // The speaker counts as on only when both playback and receiving are enabled.
        return if (audio.IsAudioPlayDeviceEnabled() && audio.IsAudioRecvEnabled()) 1 else 0
    }

    override fun getSpeakerVolume(): Int = engine?.GetAudioCtrl()?.GetSpeakerVolume() ?: 0

    override fun destroy() {
        // The room is left before unInit tears the engine down.
        exitRoom()
        unInit()
    }

    override fun getQualityTips(): String = ""

    /**
     * 0 means granted and 1 means not granted; RealTimeVoiceManager.hasMicPermission tests for 0.
     */
    override fun checkMicPermission(): Int =
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) 0 else 1

    /**
     * enterRoomResult returns null for every other event type, so a caller can tell an event that
     * is not an enter-room event apart from a failing code.
     */
    companion object {
        /** The ENTER_ROOM event's result code, 0 on success. */
        fun enterRoomResult(eventType: Int, event: Intent): Int? =
            if (eventType == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM.ordinal)
                ItmgIntentParser.getResultCode(event) else null
    }
}
