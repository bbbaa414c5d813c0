// Plain stand-in for the Xf streaming SDK behind its wrapper: no stream is decoded here. A game
// "starts" by answering the calls with the callbacks the engine waits for (prepared, then loading
// and connected on the given listener).
package com.zennorio.paas.engine.xf.wrapper

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.listener.OnCGGamingListener
import com.zennorio.paas.listener.OnCGLiveLinkLoginListener

object XfSdkWrapper {

    private val qualities = listOf(Pair(0, "流畅"), Pair(1, "标清"), Pair(2, "高清"))
    private var bid = ""
    private var sessionId = ""
    private var quality = qualities[1]
    private var listener: OnCGGamingListener? = null
    private var printEnabled = false
    private var saveEnabled = false

    fun init(context: Context, bid: String) {
        this.bid = bid
    }

    fun startGame(accountId: String, accountToken: String, gid: String, ext: String, listener: OnCGGamePrepareListener) {
        if (bid.isEmpty()) {
            listener.onError("-1", "not initialized")
            return
        }
        sessionId = "$bid-$gid-$accountId"
        listener.onPrepared()
    }

    fun startPlay(context: Context, contentView: FrameLayout, landscape: Boolean, sessionId: String, listener: OnCGGamingListener?) {
        this.listener = listener
        contentView.removeAllViews()
        contentView.addView(View(context), FrameLayout.LayoutParams(-1, -1))
        listener?.onGameLoading(1, 1)
        listener?.onConnected()
    }

    fun getSessionId(): String = sessionId

    fun getVideoQualities(): List<Pair<Int, String>> = qualities

    fun getCurrentVideoQuality(): Pair<Int, String>? = if (sessionId.isEmpty()) null else quality

    fun setVideoQuality(id: Int) {
        qualities.firstOrNull { it.first == id }?.let { quality = it }
    }

    fun setZoom(zoom: Float) {}
    fun launchGame(activity: Activity, appId: String, pkgName: String, url: String) {}
    fun pause() {}
    fun restartGame() {
        listener?.onReconnecting()
        listener?.onReconnected()
    }
    fun restartStream() {}
    fun onResume() {}
    fun onStart() {}
    fun onStop() {}
    fun onRecordAudioPermissionResult(granted: Boolean) {}
    fun onLocationPermissionResult(granted: Boolean) {}
    fun onKeyDown(keyCode: Int, event: KeyEvent) {}
    fun onKeyUp(keyCode: Int, event: KeyEvent) {}

    fun stop() {
        listener?.onDisconnect()
        listener = null
    }

    fun release() {
        sessionId = ""
    }

    fun liveLinkLogin(
        context: Context, livePlatId: String, actId: String, pkgName: String, gameId: String, type: Int,
        gameIcon: String, gameName: String, uid: String, avatar: String, nickName: String,
        appQQConnectId: String, secKey: String, sigKey: String, listener: OnCGLiveLinkLoginListener
    ) {
        listener.onError("-1", "live link login is not available")
    }

    fun setPrintEnabled(enabled: Boolean) {
        printEnabled = enabled
    }

    fun setSaveEnabled(enabled: Boolean) {
        saveEnabled = enabled
    }
}
