/*
 * Runs a keep-alive call to the manager every 60 seconds on the main thread while a game is
 * active.
 */
package com.zennorio.paas

import android.content.Context
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 游戏期间定时向引擎保持连接；开始游戏时启动，结束游戏时停止
 */
class ManagerHelper private constructor() {

    private var keepAliveDisposable: Disposable? = null

    /**
     * Calling stop first means a repeated start never leaves two timers running. The first tick
     * comes only after 60 seconds.
     */
    fun start(context: Context) {
        stop()
        keepAliveDisposable = Observable.interval(KEEP_ALIVE_SECONDS, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS)
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe({ ZennoRioManager.keepAlive() }, { })
    }

    fun stop() {
        keepAliveDisposable?.dispose()
        keepAliveDisposable = null
    }

    companion object {
        private const val KEEP_ALIVE_SECONDS = 60L

        @JvmField
        val instance = ManagerHelper()
    }
}
