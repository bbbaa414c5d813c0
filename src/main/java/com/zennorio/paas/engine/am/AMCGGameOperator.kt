/*
 * Adapts a cloud-phone SDK to the CGGameOperator interface, so the engine can drive a remote game
 * session through one operator object. initSdk must run first, with an Application context.
 * start() then checks authorisation and, on success, launchSdk builds the render view and SDK
 * manager, sets its parameters and starts it. Outcomes go to the shared engine dispatcher as
 * events or errors. The sdkManager and sdkView fields are created in launchSdk, used by the pause,
 * quality and key methods, and cleared in release(); many interface methods here do nothing.
 */
package com.zennorio.paas.engine.am

import android.app.Application
import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import com.zennorio.paas.CGGameOperator
import com.zennorio.paas.ErrorCodeHolder
import com.zennorio.paas.AccountProvider
import com.zennorio.paas.AppUtils
import com.zennorio.paas.ServiceLocator
import com.zennorio.paas.model.ZennoRioVideoQualityInfo
import com.zennorio.paas.service.CGGameCommonService
import com.blankj.utilcode.util.LogUtils
import com.nortetec.commonplaysdk.PlayMCISdkManager
import com.nortetec.play.MCISdkView
import kotlin.math.abs

class AMCGGameOperator : CGGameOperator {
    private var sdkManager: PlayMCISdkManager? = null
    private var padCode = ""

    /**
     * Levels 1 and 2 get their own labels; every other value, including the 0 used by
     * getVideoQualities, gets the third label.
     */
    private fun getQualityName(videoLevel: Int): String {
        return when (videoLevel) {
            1 -> "标清"
            2 -> "高清"
            else -> "流畅"
        }
    }

    private val engine = AMCGGameEngine

    // Request signing for the cloud phone service
    private fun createHttpSign(
        appKey: String,
        appSecret: String,
        desKey: String
    ): PlayMCISdkManager.HttpSign {
        // Each single-letter method returns one of the given keys or one of the companion
        // constants.
        return object : PlayMCISdkManager.HttpSign {
            override fun a(): String = appKey

            override fun b(): String = APP_LIST_URL

            override fun c(): String = appSecret

            override fun d(): String = APP_TYPE

            override fun e(): String = CONNECT_URL

            override fun f(): String = desKey

            override fun g(): String = ""

            override fun h(): String = DISCONNECT_URL
        }
    }

    override fun setBundle(bundle: HashMap<String, String>) {}

    override fun resume() {
        sdkManager?.resume()
    }

    override fun pause() {
        sdkManager?.pause()
    }

    // SDK video levels run in the opposite order to the quality ids
    override fun setVideoQuality(videoInfo: ZennoRioVideoQualityInfo) {
        // Converts a quality id to an SDK level: id 0 becomes level 3, id 1 becomes 2 and id 2
        // becomes 1; abs keeps the result non-negative when an id is above 3.
        sdkManager?.setVideoLevel(abs(3 - videoInfo.id))
    }

    override fun start(context: Context, isPortrait: Boolean, contentView: FrameLayout) {
        val commonService = ServiceLocator.getService(CGGameCommonService::class.java)
        // If no CGGameCommonService is registered, the callback never runs, so neither an event
        // nor a failure is reported.
        commonService?.checkAuthWithAccount { isSuccess, errorCode, errorMsg ->
            if (isSuccess) {
                AMCGGameEngine.dispatcher.onEvent(1)
                launchSdk(context, contentView)
            } else {
                engine.dispatcher.onFailure(errorCode, errorMsg)
            }
        }
    }

    override fun clearState() {}

    override fun getPadCode(): String {
        // Reads the pad code live from the manager and falls back to an empty string before launch
        // or after release.
        return sdkManager?.padCode ?: ""
    }

    override fun setWindowSize(context: Context, size: Int) {
    }

    override fun setScreenSize(context: Context, size: Int) {}

    override fun onDataReceived(data: String) {}

    override fun setAccount(accountId: String, accountToken: String) {
    }

    override fun selectGame(gameId: String) {
    }

    override fun setAudioPaused(context: Context, mute: Boolean) {
        sdkManager?.audioPauseOrResume(mute)
    }

    override fun getSdkVersion(sync: Boolean): String {
        return ""
    }

    override fun getVideoQualities(): List<ZennoRioVideoQualityInfo> {
        // Offers ids 0 to 2, which setVideoQuality maps to SDK levels 3 to 1.
        return ArrayList<ZennoRioVideoQualityInfo>().apply {
            add(ZennoRioVideoQualityInfo(0, getQualityName(0)))
            add(ZennoRioVideoQualityInfo(1, getQualityName(1)))
            add(ZennoRioVideoQualityInfo(2, getQualityName(2)))
        }
    }

    override fun currentVideoQuality(): ZennoRioVideoQualityInfo? {
        // Returns null when there is no manager or the level is not positive; level 3 maps back to
        // id 0, and the label is looked up by the converted id so it matches getVideoQualities.
        val qualityLevel = sdkManager?.videoLevel?.takeIf { it > 0 } ?: return null
        return ZennoRioVideoQualityInfo(abs(3 - qualityLevel), getQualityName(abs(3 - qualityLevel)))
    }

    override fun sendMotionEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {}

    override fun sendPointerEvent(eventCode: Int, motionEvent: Int, x: Int, y: Int) {}

    override fun sendKeyboardEvent(eventCode: Int, motionEvent: Int) {}

    override fun sendText(words: String) {}

    override fun initSdk(
        context: Context,
        key: String,
        secret: String
    ) {
        // The cast throws if the context is not an Application; the third argument depends on
        // AppUtils.isDebug.
        PlayMCISdkManager.init(
            context as Application,
            null,
            if (AppUtils.isDebug) 3 else 1,
            false,
            null
        )
        engine.setInitialized(true)
    }

    override fun release(force: Boolean) {
        // The callback is detached before stop and release, and the whole parent container is
        // emptied, not only the SDK view; force is not used.
        sdkManager?.setSdkCallback(null)
        sdkManager?.stop()
        sdkManager?.release()
        (sdkView?.parent as? FrameLayout)?.removeAllViews()
        sdkView = null
        sdkManager = null
    }

    override fun handleTouchEvent(event: MotionEvent) {}

    override fun handleKeyDown(keyCode: Int, event: KeyEvent) {
        // Only the back key is forwarded; event.action carries whether it is a press or a release.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sdkManager?.sendKeyEvent(event.action, keyCode)
        }
    }

    override fun handleKeyUp(keyCode: Int, event: KeyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sdkManager?.sendKeyEvent(event.action, keyCode)
        }
    }

    override fun handleGenericMotionEvent(event: MotionEvent) {}

    private var sdkView: MCISdkView? = null

    private fun launchSdk(
        context: Context,
        contentView: FrameLayout
    ) {
        val newSdkView = MCISdkView(context)
        sdkView = newSdkView
        contentView.removeAllViews()
        // The -1 layout values are MATCH_PARENT, so the SDK view fills the container after any
        // earlier children are removed.
        contentView.addView(newSdkView, FrameLayout.LayoutParams(-1, -1))
        // clear() runs before gameInfo and engineInfo are read from the provider.
        ServiceLocator.getService(AccountProvider::class.java)?.clear()
        val gameInfo =
            ServiceLocator.getService(AccountProvider::class.java)?.getGameInfo()
        val engineInfo =
            ServiceLocator.getService(AccountProvider::class.java)?.engineInfo
        val newSdkManager = PlayMCISdkManager(null, false)
        sdkManager = newSdkManager
        newSdkManager.setSdkCallback(engine.dispatcher.getSdkCallback())
        // A missing game package is passed as an empty string, and the dispatcher callback is
        // given both here and through setSdkCallback.
        val setParams = sdkManager?.setParams(
            engineInfo?.remark,
            (gameInfo?.gamePackage ?: ""),
            SDK_MODE,
            SDK_FLAG,
            sdkView,
            engine.dispatcher.getSdkCallback()
        )
        // Any result other than 0 reports a setParams error coded as the SDK prefix joined by a
        // dash to the setParams code, and start() is then skipped.
        if (setParams != 0) {
            engine.dispatcher.onError(
                "${ErrorCodeHolder.SDK.first}-${ErrorCodeHolder.ErrorCode.setParams.first}",
                ErrorCodeHolder.ErrorCode.setParams.second
            )
            return
        }
        LogUtils.dTag(engine.logTag, "setParams")
        padCode = sdkManager?.padCode ?: ""
        val start = sdkManager?.start()
        // A start result of 0 sends event 2, following event 1 sent after authorisation; any other
        // result reports a start error.
        if (start == 0) {
            engine.dispatcher.onEvent(2)
        } else {
            engine.dispatcher.onError(
                "${ErrorCodeHolder.SDK.first}-${ErrorCodeHolder.ErrorCode.start.first}",
                ErrorCodeHolder.ErrorCode.start.second
            )
        }
        // This is logged whatever the start result was.
        LogUtils.dTag(engine.logTag, "start")
    }

    companion object {
        /**
         * SDK_MODE and SDK_FLAG are passed unchanged to setParams.
         */
        const val SDK_MODE = 2
        const val SDK_FLAG = 0
        private const val BASE_URL = "http://paas.armvm.com"
        const val APP_LIST_URL = "${BASE_URL}/distribute/apps/getAppList.html"
        const val CONNECT_URL = "${BASE_URL}/auth/device/connect.html"
        const val DISCONNECT_URL = "${BASE_URL}/auth/device/disconnect.html"
        const val APP_TYPE = "2"
    }

    /**
     * Created empty on first access and returned as the same mutable instance every time, so all
     * callers share it.
     */
    private val mInputEventMap: HashMap<Int, Int> by lazy{
        HashMap()
    }

    override fun getInputEventMap(): HashMap<Int, Int> = mInputEventMap
}
