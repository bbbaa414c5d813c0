/*
 * Exposes one process-wide facade over the cloud game streaming services. init stores the
 * application context, registers nine service implementations in ServiceRegistry and sets
 * mInitialized; the public methods then forward to the player, gamepad, signal, connection and
 * stats services. Most calls check mInitialized first and return a fixed default when it is false,
 * but several forward without that check. startGame stops any running session, derives SdkEnv.key
 * and SdkEnv.iv from the prepared data, hands the data to the data provider and starts the player.
 * stopGame and destroy tear the services down, and destroy also unregisters them and clears the
 * flag.
 */
package com.jalsaro

import android.app.Application
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.annotation.IntRange

import com.zennorio.paas.AudioRecordProxyService
import com.zennorio.paas.ConnectionService
import com.zennorio.paas.DataChannelManagerService
import com.zennorio.paas.DataProviderService
import com.zennorio.paas.GamePadService
import com.zennorio.paas.PlayerService
import com.zennorio.paas.SdkEnv
import com.zennorio.paas.SdkLifecycle
import com.zennorio.paas.ServiceRegistry
import com.zennorio.paas.SignalService
import com.zennorio.paas.StatsAnalysisService
import com.zennorio.paas.TimeOutDetectionService
import com.zennorio.paas.DataProviderServiceImpl
import com.zennorio.paas.TimeOutDetectionServiceImpl
import com.zennorio.paas.AudioRecordProxyServiceImpl
import com.jalsaro.data.GamePreparedData
import com.jalsaro.data.StreamConnectionStats
import com.jalsaro.listener.OnDcDownloadFileListener
import com.jalsaro.listener.OnGamePlayerListener
import com.jalsaro.listener.OnQueryCgFileListener

import java.util.HashMap
import java.util.Locale

@Suppress("TooManyFunctions")
object X4CGPaasManager : SdkLifecycle {

    @Volatile
    private var mInitialized: Boolean = false

    private fun checkGameData(preparedData: GamePreparedData) {
    }

    /**
     * Calls destroy on all nine service getters, in the reverse of their dependency-free
     * registration order shown below. It does nothing when mInitialized is false, so it must run
     * before destroy clears the flag. stopGame calls it too, and the flag stays true afterwards.
     */
    private fun clearService() {
        if (!mInitialized) {
            return
        }
        timeOutDetectionService.destroy()
        statsAnalysisService.destroy()
        dataChannelManagerService.destroy()
        audioRecordProxyService.destroy()
        connectionService.destroy()
        signalService.destroy()
        gamePadService.destroy()
        playerService.destroy()
        dataProviderService.destroy()
    }

    /**
     * Pairs each of the nine service interfaces with a fresh implementation instance, so every
     * init call creates new objects. unRegisterService removes the same nine keys.
     */
    private fun registerService() {
        ServiceRegistry.register(TimeOutDetectionService::class.java, TimeOutDetectionServiceImpl())
        ServiceRegistry.register(DataProviderService::class.java, DataProviderServiceImpl())
        ServiceRegistry.register(GamePadService::class.java, GamePadServiceImpl())
        ServiceRegistry.register(PlayerService::class.java, PlayerServiceImpl())
        ServiceRegistry.register(ConnectionService::class.java, ConnectionServiceImpl())
        ServiceRegistry.register(SignalService::class.java, SignalServiceImpl())
        ServiceRegistry.register(StatsAnalysisService::class.java, StatsAnalysisServiceImpl())
        ServiceRegistry.register(DataChannelManagerService::class.java, DataChannelManagerServiceImpl())
        ServiceRegistry.register(AudioRecordProxyService::class.java, AudioRecordProxyServiceImpl())
    }

    private fun unRegisterService() {
        ServiceRegistry.unregister(TimeOutDetectionService::class.java)
        ServiceRegistry.unregister(DataProviderService::class.java)
        ServiceRegistry.unregister(GamePadService::class.java)
        ServiceRegistry.unregister(PlayerService::class.java)
        ServiceRegistry.unregister(ConnectionService::class.java)
        ServiceRegistry.unregister(SignalService::class.java)
        ServiceRegistry.unregister(StatsAnalysisService::class.java)
        ServiceRegistry.unregister(DataChannelManagerService::class.java)
        ServiceRegistry.unregister(AudioRecordProxyService::class.java)
    }

    /**
     * 获取游戏可删除状态
     *
     * @return true可删除（默认值），false不可删除
     */
    fun currentArchiveDeletable(): Boolean {
        // Before init, or after destroy, the query methods below return fixed values instead of
        // reaching playerService: true here, 0 for IME status, 1 for screen ratio, 2 for video
        // quality and false for mute.
        if (!mInitialized) {
            return true
        }
        return playerService.currentArchiveDeletable()
    }

    /**
     * 获取当前输入法显示状态
     */
    fun currentIMEStatus(): Int {
        if (!mInitialized) {
            return 0
        }
        return playerService.currentIMEStatus()
    }

    /**
     * 获取屏幕比例
     */
    fun currentScreenRatio(): Int {
        if (!mInitialized) {
            return 1
        }
        return playerService.currentScreenRatio()
    }

    /**
     * 获取当前视频码率
     */
    fun currentVideoQuality(): Int {
        if (!mInitialized) {
            return 2
        }
        return playerService.currentVideoQuality()
    }

    /**
     * The order matters. clearService is guarded by mInitialized, so the services are only
     * destroyed while the flag is still true. Unregistering comes next, and the flag is cleared
     * last.
     */
    override fun destroy() {
        clearService()
        unRegisterService()
        mInitialized = false
    }

    /**
     * 游戏下载云端文件
     *
     * @param cloudFile 文件路径
     * @param scale     压缩比
     * @param saveToFile 文件保存路径
     * @param dcDownloadFileListener 下载回调
     */
    fun downloadFile(
        cloudFile: String,
        scale: Float,
        saveToFile: String,
        dcDownloadFileListener: OnDcDownloadFileListener
    ) {
        // Unlike the guarded methods, this forwards even when mInitialized is false. The same
        // holds for enableHighFrameRate, getCurrentFrame, onPermissionResult, queryCGFiles,
        // restartGame and screencap.
        playerService.downloadFile(
            cloudFile,
            scale, saveToFile, dcDownloadFileListener
        )
    }

    /**
     * 是否开启高帧率
     */
    fun enableHighFrameRate(enable: Boolean) {
        playerService.enableHighFrameRate(enable)
    }

    /**
     * 游戏是否静音
     */
    fun getAudioMute(): Boolean {
        if (!mInitialized) {
            return false
        }
        return playerService.getAudioMute()
    }

    /**
     * 音频代理管理器
     */
    override val audioRecordProxyService: AudioRecordProxyService
        get() = AudioRecordProxyService.audioRecordProxyService()

    /**
     * 连接services
     */
    override val connectionService: ConnectionService
        get() = AudioRecordProxyService.connectionService()

    /**
     * 获取当前游戏帧图
     */
    fun getCurrentFrame() {
        playerService.captureFrame()
    }

    /**
     * 数据通道操作
     */
    override val dataChannelManagerService: DataChannelManagerService
        get() = AudioRecordProxyService.dataChannelManagerService()

    /**
     * 数据操作
     */
    override val dataProviderService: DataProviderService
        get() = AudioRecordProxyService.dataProviderService()

    /**
     * 获取Sdk应用必要的环境参数信息
     *
     * @return HashMap
     */
    val envParam: HashMap<String, String>
        get() {
            // Builds a new map on each read. Width and height each come from a separate lookup of
            // the default display, and both fall back to "0" when SdkEnv.context is null.
            val envParams: HashMap<String, String> = HashMap()
            val context = SdkEnv.context
            // run yields the Point built inside it, so display is null only when there is no
            // context. A Point whose x assignment threw keeps its initial x of 0.
            val display = context?.run {
                val wm: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val dis = wm.defaultDisplay
                val dm = DisplayMetrics()
                Point().apply {
                    try {
                        // On API 23 and above the physical width comes from the display mode.
                        // Below that, getRealMetrics is found by reflection and invoked to fill
                        // dm.
                        x = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            dis.mode.physicalWidth
                        } else {
                            val c = Class.forName("android.view.Display")
                            val method = c.getMethod(
                                "getRealMetrics",
                                DisplayMetrics::class.java
                            )
                            method.invoke(dis, dm)
                            dm.widthPixels
                        }
                    } catch (e: Exception) {
                        // Any failure in either branch is printed and swallowed, leaving x at 0
                        // rather than failing the whole getter.
                        e.printStackTrace()
                    }
                }
            }
            envParams["width"] = (display?.x ?: 0).toString()
            val context1 = SdkEnv.context
            // Repeats the same lookup as above for the height: physicalHeight on API 23 and above,
            // otherwise heightPixels from getRealMetrics, with 0 on failure.
            val display1 = context1?.run {
                val wm: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val dis = wm.defaultDisplay
                val dm = DisplayMetrics()
                Point().apply {
                    try {
                        y = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            dis.mode.physicalHeight
                        } else {
                            val c = Class.forName("android.view.Display")
                            val method = c.getMethod(
                                "getRealMetrics",
                                DisplayMetrics::class.java
                            )
                            method.invoke(dis, dm)
                            dm.heightPixels
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            envParams["height"] = (display1?.y ?: 0).toString()

            // Trims control and space characters from the ends, then deletes every whitespace run
            // inside. For example, "Pixel 7 Pro" becomes "Pixel7Pro". A null model gives "".
            val deviceName = Build.MODEL?.trim { it <= ' ' }?.replace("\\s*".toRegex(),"")?:""
            envParams["deviceName"] = deviceName
            envParams["manufacturer"] = Build.MANUFACTURER
            // Reports the numeric API level, for example "33", rather than the release name.
            envParams["systemVersion"] = Build.VERSION.SDK_INT.toString()
            envParams["displayCutoutHeight"] = SdkEnv.displayCutoutHeight().toString()
            envParams["displayCutoutWidth"] = SdkEnv.displayCutoutWidth().toString()
            return envParams
        }

    /**
     * 手柄操作
     */
    override val gamePadService: GamePadService
        get() = ServiceRegistry.get(GamePadService::class.java)!!

    /**
     * 播放器操作
     */
    override val playerService: PlayerService
        get() = AudioRecordProxyService.playerService()

    /**
     * 获取SDK版本信息
     */
    val sdkVersion: String
        get() = "1.5.4.1"

    /**
     * ws 信令交互
     */
    override val signalService: SignalService
        get() = AudioRecordProxyService.signalService()

    /**
     * 流分析
     */
    override val statsAnalysisService: StatsAnalysisService
        get() = AudioRecordProxyService.statsAnalysisService()

    /**
     * 流连接统计信息
     */
    val streamConnectionInfo: StreamConnectionStats?
        get() {
            // Returns null before init, so callers must handle a missing stats snapshot.
            return if (mInitialized) {
                statsAnalysisService.connectionStats()
            } else null
        }

    /**
     * 超时检测服务
     */
    override val timeOutDetectionService: TimeOutDetectionService
        get() = AudioRecordProxyService.timeOutDetectionService()

    /**
     * 设置连续触摸事件
     *
     * @param event 触摸信息
     */
    fun handleGenericMotionEvent(event: MotionEvent) {
        // Input methods drop events silently before init. The gamePadService getter applies !! to
        // the registry lookup, so calling it without registered services throws
        // NullPointerException.
        if (!mInitialized) {
            return
        }
        gamePadService.handleGenericMotionEvent(event)
    }

    /**
     * 按键按下
     *
     * @param keyCode 按键信息
     * @param event   @link{KeyEvent}
     */
    fun handleKeyDown(keyCode: Int, event: KeyEvent) {
        if (!mInitialized) {
            return
        }
        gamePadService.handleKeyDown(keyCode, event)
    }

    /**
     * 按键松开
     *
     * @param keyCode 按键信息
     * @param event   @link{KeyEvent}
     */
    fun handleKeyUp(keyCode: Int, event: KeyEvent) {
        if (!mInitialized) {
            return
        }
        gamePadService.handleKeyUp(keyCode, event)
    }

    /**
     * 触摸事件
     *
     * @param event 触摸事件
     */
    fun handleTouchEvent(event: MotionEvent) {
        if (!mInitialized) {
            return
        }
        gamePadService.handleTouchEvent(event)
    }

    /**
     * 初始化SDK
     *
     * @param context 初始化信息，传入ApplicationContext
     */
    fun init(context: Application) {
        // The context is stored before the services are registered, and the flag is set only after
        // registration. That way, guarded methods never run against an empty registry. Calling
        // init again registers new instances without destroying the old ones.
        SdkEnv.context = context
        registerService()
        mInitialized = true
    }

    /**
     * ws连接状态
     */
    fun isWsConnected(): Boolean {
        // No mInitialized check here; this reads the signal service directly.
        return signalService.isWsConnected()
    }

    /**
     * 隐藏软键盘
     */
    fun onHideSoftBoard() {
        // Unguarded, and gamePadService uses !!. Calling this before init, or after destroy has
        // unregistered the services, throws NullPointerException. setPlayerIndex and
        // switchLocalIME behave the same way.
        gamePadService.hideSoftBoard(true)
    }

    /**
     * 权限申请结果
     *
     * @param permission 申请权限
     * @param isAllowed 申请结果
     */
    fun onPermissionResult(permission: String, isAllowed: Boolean) {
        playerService.onPermissionResult(permission, isAllowed)
    }

    /**
     * Like resumeGame, this is ignored until init has run.
     */
    fun pauseGame() {
        if (!mInitialized) {
            return
        }
        playerService.pauseGame()
    }

    /**
     * CG查询
     *
     * @param path            文件路径
     * @param onQueryCgFileListener 回调
     */
    fun queryCGFiles(path: String, onQueryCgFileListener: OnQueryCgFileListener) {
        playerService.queryCGFiles(path, onQueryCgFileListener)
    }

    /**
     * 重启游戏
     */
    fun restartGame() {
        playerService.restartGame()
    }

    /**
     * 恢复游戏
     */
    fun resumeGame() {
        if (!mInitialized) {
            return
        }
        playerService.resumeGame()
    }

    /**
     * 发送截屏指令
     */
    fun screencap() {
        playerService.screencap()
    }

    /**
     * 发送文本到剪切板
     *
     * @param data 剪切板文本内容
     */
    fun sendClipboardText(data: String) {
        // Wraps the text in a two-entry map with event "clipboardText" and data set to the text.
        // It encodes the map with encodeMap and sends it over the signal service. sendDataToGame
        // uses the same shape with a different event name.
        signalService.send(
            AudioRecordProxyService.encodeMap(
                HashMap<String, String>().apply {
                    put("event", "clipboardText")
                    put("data", data)
                }
            )
        )
    }

    /**
     * 发送数据到游戏
     *
     * @param data 数据内容
     */
    fun sendDataToGame(data: String) {
        // Same envelope as sendClipboardText, with only the event value changed to
        // "mobileGameLogin".
        signalService.send(
            AudioRecordProxyService.encodeMap(
                HashMap<String, String>().apply {
                    put("event", "mobileGameLogin")
                    put("data", data)
                }
            )
        )
    }

    /**
     * 手机方向键盘事件
     */
    fun sendJoyStickEvent(eventCode: Int, motionEvent: Int, x: Float, y: Float) {
        if (!mInitialized) {
            return
        }
        // The joystick call passes a literal false as its fifth argument. x and y are forwarded
        // unchanged.
        gamePadService.sendJoyStick(eventCode, motionEvent, x, y, false)
    }

    /**
     * 发送键盘事件
     *
     * @param eventCode    keyCode
     * @param motionEvent
     */
    fun sendKeyboardEvent(eventCode: Int, motionEvent: Int) {
        if (!mInitialized) {
            return
        }
        gamePadService.sendKeyboardEvent(eventCode, motionEvent)
    }

    /**
     * 鼠标事件
     *
     * @param eventCode 事件编码
     * @param x         操作x轴
     * @param y         操作y轴
     */
    fun sendMouseEvent(eventCode: Int, motionEvent: Int, x: Float, y: Float) {
        // Mouse, keyboard, text and touch-pad senders all share the mInitialized guard and forward
        // their arguments unchanged.
        if (!mInitialized) {
            return
        }
        gamePadService.sendMouse(
            eventCode,
            motionEvent, x, y
        )
    }

    /**
     * 文本输入
     *
     * @param text 输入名称
     */
    fun sendText(text: String) {
        if (!mInitialized) {
            return
        }
        gamePadService.sendText(text)
    }

    /**
     * 手机触摸板
     *
     * @param eventCode    TOUCH 事件码
     * @param motionEvent  touch 事件
     */
    fun sendTouchPadEvent(eventCode: Int, motionEvent: Int, x: Float, y: Float) {
        if (!mInitialized) {
            return
        }
        gamePadService.sendTouchPadEvent(eventCode, motionEvent, x, y)
    }

    /**
     * 更新当前游戏可删除状态
     *
     * @param open true 可删除（默认值），false不可删除
     */
    fun setArchiveDeletable(open: Boolean) {
        if (!mInitialized) {
            return
        }
        playerService.setArchiveDeletable(open)
    }

    /**
     * 游戏是否静音
     */
    fun setAudioMute(mute: Boolean) {
        if (!mInitialized) {
            return
        }
        playerService.setAudioMute(mute)
    }

    /**
     * 设置玩家序号
     */
    fun setPlayerIndex(playerIndex: Int) {
        gamePadService.setPlayerIndex(playerIndex)
    }

    /**
     * 更新屏幕比例
     *
     * @param context 上下文
     * @param ratio   屏幕比例
     */
    fun setScreenRatio(context: Context, ratio: Int) {
        // Only ratio is forwarded to playerService; context is not passed on.
        if (!mInitialized) {
            return
        }
        playerService.setScreenRatio(ratio)
    }

    /**
     * 更新当前视频码率
     *
     * @param quality 视频码率
     */
    fun setVideoQuality(quality: Int) {
        if (!mInitialized) {
            return
        }
        playerService.setVideoQuality(quality)
    }

    /**
     * 设置音量
     */
    fun setVolume(@IntRange(from = 0, to = 100) volume: Int) {
        // @IntRange is a lint annotation only. Values outside 0 to 100 are not rejected at runtime
        // and reach connectionService as given.
        connectionService.setVolume(volume)
    }

    /**
     * 开始播放游戏
     *
     * @param context          上下文
     * @param contentView      显示游戏的区域
     * @param isPortrait       是否是竖屏
     * @param preparedData     GamePreparedData
     * @param listener         SDK显示游戏的回调
     */
    fun startGame(
        context: Context, contentView: FrameLayout, isPortrait: Boolean,
        preparedData: GamePreparedData, listener: OnGamePlayerListener
    ) {
        // Nothing starts before init. The call returns without invoking the listener.
        if (!mInitialized) {
            return
        }

        // Tears down any previous session first: it disconnects, stops the player without
        // releasing it, and destroys every service. The getters that follow therefore work with
        // services in the state left after destroy.
        stopGame(false)
        // 校验入参
        checkGameData(preparedData)

        // A null appKey or appSecret becomes "", so derivation still runs. The appKey plus the
        // salt goes through md5ToString, is lowercased and UTF-8 encoded, and its first 16 bytes
        // are copied into SdkEnv.key.
        val appKey = preparedData.appKey ?: ""
        val appSecret = preparedData.appSecret ?: ""
        // 由 appKey 派生密钥（取前16字节）
        AudioRecordProxyService.md5ToString(appKey + "YOUR_KEY_SALT").lowercase(Locale.ROOT)
            .toByteArray(Charsets.UTF_8)
            .also { System.arraycopy(it, 0, SdkEnv.key, 0, 16) }

        // 由 appSecret 派生向量（取后16字节）
        AudioRecordProxyService.md5ToString(appSecret + "YOUR_KEY_SALT").lowercase(Locale.ROOT)
            .toByteArray(Charsets.UTF_8).also {
                // Copies the last 16 bytes of the encoded appSecret digest string into SdkEnv.iv.
                // An encoded string shorter than 16 bytes gives a negative source index, and
                // arraycopy throws. Both key and iv are written before prepare and start are
                // called.
                System.arraycopy(it, it.size - 16, SdkEnv.iv, 0, 16)
            }
        // 设置游戏数据
        dataProviderService.prepare(preparedData)

        // A null enableHighFrameRate counts as false. This goes through the public unguarded
        // method.
        enableHighFrameRate(preparedData.enableHighFrameRate ?: false)
        // 开始播放
        playerService.start(
            context, contentView, listener
        )
    }

    /**
     * 停止游戏
     *
     * @param release 在surface销毁时，调用一次此方法
     */
    fun stopGame(release: Boolean) {
        // Nothing happens before init. Otherwise the connection is disconnected before the player
        // is stopped.
        if (!mInitialized) {
            return
        }
        // 断开连接
        connectionService.disconnect()
        // 停止播放器
        playerService.stop()
        // 释放资源
        if (release) {
            // release is only called when requested. startGame passes false, so restarting a game
            // never releases the player.
            playerService.release()
        }
        // Destroys all nine services but leaves them registered and mInitialized true. Only
        // destroy unregisters them and resets the flag.
        clearService()
    }

    /**
     * 关闭|开启手机输入法
     *
     * @param open true 则打开输入法，否则隐藏输入法
     */
    fun switchLocalIME(open: Boolean) {
        gamePadService.switchLocalIme(open)
    }

    /**
     * 更新应用当前状态
     *
     * @param type 操作类型
     */
    fun updateOperateType(type: Int) {
        // Forwarded unconditionally to connectionService with the raw type value.
        connectionService.updateOperateType(type)
    }
}
