// Plain stand-in for the X4 streaming SDK's internal services (signalling, WebRTC connection,
// player, gamepad, stats) behind X4CGPaasManager: no stream is made here. A game "starts" by
// reporting to the player listener the callbacks the engine waits for (prepared, connected, first
// frame); input and settings are kept, files and signalling answer that nothing is available.
package com.zennorio.paas

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import com.blankj.utilcode.util.EncryptUtils
import com.jalsaro.data.GamePreparedData
import com.jalsaro.data.StreamConnectionStats
import com.jalsaro.listener.OnDcDownloadFileListener
import com.jalsaro.listener.OnGamePlayerListener
import com.jalsaro.listener.OnQueryCgFileListener
import org.json.JSONObject

object SdkEnv {
    var context: Context? = null
    val key = ByteArray(16)
    val iv = ByteArray(16)
    fun displayCutoutHeight(): Int = 0
    fun displayCutoutWidth(): Int = 0
}

object ServiceRegistry {
    private val services = HashMap<Class<*>, Any>()
    fun <T : Any> register(clazz: Class<T>, service: T) { services[clazz] = service }
    fun unregister(clazz: Class<*>) { services.remove(clazz) }
    @Suppress("UNCHECKED_CAST")
    fun <T> get(clazz: Class<T>): T? = services[clazz] as T?
}

interface SdkLifecycle {
    val audioRecordProxyService: AudioRecordProxyService
    val connectionService: ConnectionService
    val dataChannelManagerService: DataChannelManagerService
    val dataProviderService: DataProviderService
    val gamePadService: GamePadService
    val playerService: PlayerService
    val signalService: SignalService
    val statsAnalysisService: StatsAnalysisService
    val timeOutDetectionService: TimeOutDetectionService
    fun destroy()
}

interface SdkService {
    fun destroy() {}
}

interface TimeOutDetectionService : SdkService
class TimeOutDetectionServiceImpl : TimeOutDetectionService

interface DataChannelManagerService : SdkService

interface StatsAnalysisService : SdkService {
    fun connectionStats(): StreamConnectionStats?
}

interface DataProviderService : SdkService {
    fun prepare(data: GamePreparedData)
    fun preparedData(): GamePreparedData?
}
class DataProviderServiceImpl : DataProviderService {
    private var data: GamePreparedData? = null
    override fun prepare(data: GamePreparedData) { this.data = data }
    override fun preparedData(): GamePreparedData? = data
    override fun destroy() { data = null }
}

interface ConnectionService : SdkService {
    fun disconnect()
    fun setVolume(volume: Int)
    fun updateOperateType(type: Int)
}

interface SignalService : SdkService {
    fun isWsConnected(): Boolean
    fun send(message: String)
}

interface GamePadService : SdkService {
    fun handleGenericMotionEvent(event: MotionEvent)
    fun handleKeyDown(keyCode: Int, event: KeyEvent)
    fun handleKeyUp(keyCode: Int, event: KeyEvent)
    fun handleTouchEvent(event: MotionEvent)
    fun hideSoftBoard(hide: Boolean)
    fun sendJoyStick(eventCode: Int, motionEvent: Int, x: Float, y: Float, relative: Boolean)
    fun sendKeyboardEvent(eventCode: Int, motionEvent: Int)
    fun sendMouse(eventCode: Int, motionEvent: Int, x: Float, y: Float)
    fun sendText(text: String)
    fun sendTouchPadEvent(eventCode: Int, motionEvent: Int, x: Float, y: Float)
    fun setPlayerIndex(index: Int)
    fun switchLocalIme(open: Boolean)
}

interface PlayerService : SdkService {
    fun currentArchiveDeletable(): Boolean
    fun currentIMEStatus(): Int
    fun currentScreenRatio(): Int
    fun currentVideoQuality(): Int
    fun downloadFile(cloudFile: String, scale: Float, saveToFile: String, listener: OnDcDownloadFileListener)
    fun enableHighFrameRate(enable: Boolean)
    fun getAudioMute(): Boolean
    fun captureFrame()
    fun onPermissionResult(permission: String, isAllowed: Boolean)
    fun pauseGame()
    fun queryCGFiles(path: String, listener: OnQueryCgFileListener)
    fun restartGame()
    fun resumeGame()
    fun screencap()
    fun setArchiveDeletable(open: Boolean)
    fun setAudioMute(mute: Boolean)
    fun setScreenRatio(ratio: Int)
    fun setVideoQuality(quality: Int)
    fun start(context: Context, contentView: FrameLayout, listener: OnGamePlayerListener)
    fun stop()
    fun release()
}

interface AudioRecordProxyService : SdkService {
    companion object {
        private fun <T> service(clazz: Class<T>): T = ServiceRegistry.get(clazz)!!
        fun audioRecordProxyService() = service(AudioRecordProxyService::class.java)
        fun connectionService() = service(ConnectionService::class.java)
        fun dataChannelManagerService() = service(DataChannelManagerService::class.java)
        fun dataProviderService() = service(DataProviderService::class.java)
        fun playerService() = service(PlayerService::class.java)
        fun signalService() = service(SignalService::class.java)
        fun statsAnalysisService() = service(StatsAnalysisService::class.java)
        fun timeOutDetectionService() = service(TimeOutDetectionService::class.java)
        fun encodeMap(map: HashMap<String, String>): String = JSONObject(map as Map<*, *>).toString()
        fun md5ToString(text: String): String = EncryptUtils.encryptMD5ToString(text)
    }
}
class AudioRecordProxyServiceImpl : AudioRecordProxyService
