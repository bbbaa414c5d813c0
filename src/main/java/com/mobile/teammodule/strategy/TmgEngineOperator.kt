/*
 * Wraps the voice engine for a team room and keeps it in step with a shared callback dispatcher.
 * initEngine resets and starts the engine, installs the dispatcher's delegate and registers the
 * given listener for user-update events, and release undoes these steps. Entering a room is
 * asynchronous: enterRoom leaves any current room and asks to enter, then registers a one-shot
 * listener that reports the enter-room result and unregisters itself. The audio helpers turn
 * engine status codes into Booleans, where 0 counts as success. Room results arrive through the
 * delegate that initEngine installs, so they depend on initEngine having run.
 */
package com.mobile.teammodule.strategy

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.mobile.commonmodule.constant.Constant
import com.mobile.teammodule.listener.ItmgEventListener
import com.tencent.TMG.ITMGContext
import com.tencent.av.sig.AuthBuffer

/**
 * @name com.mobile.teammodule.strategy.TmgEngineOperator -> 房间操作
 */
class TmgEngineOperator(val context: Context, val dispatcher: ItmgEventListener) {

    /**
     * Created on first access. Every operation below goes through this one context.
     */
    val engine: ITMGContext by lazy {
        ITMGContext.GetInstance(context)
    }

    /**
     * Uses the same dispatcher instance that removeUserUpdateListener passes, so the later removal
     * finds this registration.
     */
    private fun addUserUpdateListener() {
        TMGCallbackDispatcher.getInstance().addListener(
            ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_UPDATE,
            dispatcher
        )
    }

    private fun removeUserUpdateListener() {
        TMGCallbackDispatcher.getInstance().removeListener(
            ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_UPDATE,
            dispatcher
        )
    }

    /**
     * Each call adds a new listener. The listener is removed only when an event of the matching
     * type arrives.
     */
    private fun awaitRoomEvent(
        eventType: ITMGContext.ITMG_MAIN_EVENT_TYPE,
        callback: (Boolean) -> Unit
    ) {
        TMGCallbackDispatcher.getInstance().addListener(
            eventType,
            OneShotEventListener(eventType, callback)
        )
    }

    fun initEngine(identifier: String): Boolean {
        // Uninit runs before Init, so calling initEngine again resets the earlier session.
        engine.Uninit()
        val code = engine.Init(Constant.TMG_APP_ID, identifier)
        engine.SetLogLevel(0, 0)
        EnginePollHelper.start()
        engine.SetTMGDelegate(TMGCallbackDispatcher.getInstance().delegate)
        engine.SetRecvMixStreamCount(9)
        addUserUpdateListener()
        engine.GetAudioCtrl().SetMicVolume(100)
        // Only the Init code decides the result. The results of the later setup calls are not
        // checked.
        return code == 0
    }

    fun release() {
        EnginePollHelper.stop()
        removeUserUpdateListener()
        // An exception from ExitRoom is logged and swallowed, so Uninit still runs.
        if (engine.IsRoomEntered()) {
            try {
                engine.ExitRoom()
            } catch (e: Exception) {
                LogUtils.d("TMG", e.message)
            }

        }
        engine.Uninit()
    }

    /**
     * captureEnabled defaults to enabled. For example, setAudioEnabled(true, false) keeps capture
     * off but turns sending on. The result is true only if both calls return 0.
     */
    fun setAudioEnabled(enabled: Boolean, captureEnabled: Boolean = enabled): Boolean {
        val audio = engine.GetAudioCtrl()
        val captureResult = audio.EnableAudioCaptureDevice(captureEnabled)
        val sendResult = audio.EnableAudioSend(enabled)
        return captureResult == 0 && sendResult == 0
    }

    fun setSpeakerEnabled(enabled: Boolean): Boolean {
        val audio = engine.GetAudioCtrl()
        val result = audio.EnableSpeaker(enabled)
        return result == 0
    }

    /**
     * The callback is not called before this returns. It fires later from the dispatcher when the
     * enter-room event arrives.
     */
    fun enterRoom(
        roomId: String,
        authBuffer: ByteArray,
        roomType: Int = 1,
        callback: (Boolean) -> Unit
    ) {
        // Leaves any current room first, so entering while already in a room switches rooms.
        exitRoom()
        engine.EnterRoom(roomId, roomType, authBuffer)
        // Registered after EnterRoom is called, and fires once with true only when the event's
        // result code is 0.
        awaitRoomEvent(ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM, callback)
    }

    fun exitRoom() {
        engine.ExitRoom()
    }

    /** 房间验证 authBuffer */
    fun createAuthBuffer(roomId: String, identifier: String): ByteArray {
        // toInt throws NumberFormatException if the app id constant is not numeric.
        return AuthBuffer.getInstance().genAuthBuffer(
            Constant.TMG_APP_ID.toInt(), roomId,
            identifier, Constant.TMG_APP_KEY
        )
    }

    /**
     * True only when the capture device and sending are both enabled.
     */
    fun isMicrophoneSending(): Boolean {
        val audio = engine.GetAudioCtrl()
        return audio.IsAudioCaptureDeviceEnabled() && audio.IsAudioSendEnabled()
    }

    fun getSpeakerVolumeRatio(): Float {
        engine.GetAudioCtrl().GetSpeakerLevel()
        // Maps the engine volume to a ratio, so 100 becomes 0.5 and 200 becomes 1.0.
        return engine.GetAudioCtrl().GetSpeakerVolume() / 200f
    }

    fun setSpeakerVolumeRatio(ratio: Float) {
        // The inverse of getSpeakerVolumeRatio. toInt truncates, so 0.333 gives 66.6 and then 66.
        engine.GetAudioCtrl().SetSpeakerVolume((ratio * 200).toInt())
    }

    /**
     * True only when the play device and receiving are both enabled.
     */
    fun isAudioPlaying(): Boolean {
        val audio = engine.GetAudioCtrl()
        return audio.IsAudioPlayDeviceEnabled() && audio.IsAudioRecvEnabled()
    }

    fun isRoomEntered(): Boolean {
        return engine.IsRoomEntered()
    }

    fun pause() {
        engine.Pause()
    }

    fun resume() {
        engine.Resume()
    }

    /**
     * Ignores events of other types. On a match it calls back with resultCode == 0 and then
     * removes itself, so later events of the same type no longer reach it.
     */
    private class OneShotEventListener(
        private val eventType: ITMGContext.ITMG_MAIN_EVENT_TYPE,
        private val callback: (Boolean) -> Unit
    ) : ItmgEventListener {
        override fun onEvent(type: ITMGContext.ITMG_MAIN_EVENT_TYPE, intent: Intent) {
            if (eventType == type) {
                val result = ItmgIntentParser.getResultCode(intent)
                callback(result == 0)
                TMGCallbackDispatcher.getInstance().removeListener(eventType, this)
            }
        }
    }
}
