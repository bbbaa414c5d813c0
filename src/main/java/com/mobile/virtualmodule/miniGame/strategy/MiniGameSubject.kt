/*
 * Keeps a keyed map of observers and passes each download event (progress step, completion, pause,
 * error message) to every registered observer that implements MiniGameObserver; observers of only
 * the base type are skipped by the safe cast.
 */
package com.mobile.virtualmodule.miniGame.strategy

import java.util.concurrent.ConcurrentHashMap

/**
 * Function: 小游戏的被观察者
 */
class MiniGameSubject {

    /**
     * Keyed by a caller-chosen string, so adding with an existing key replaces the earlier
     * observer and removal needs that same key; the concurrent map lets dispatch iterate while
     * other threads add or remove.
     */
    private val observers = ConcurrentHashMap<String, MiniGameObserverBase>()

    private inline fun <reified T:MiniGameObserverBase> forEachObserver(call: T.()-> Unit) {
        observers.forEach {
            (it.value as T).call()
        }
    }

    fun addObserver(key : String, observer : MiniGameObserverBase) {
        observers[key] = observer
    }

    fun clear() {
        observers.clear()
    }

    fun removeObserver(key: String) {
        observers.remove(key)
    }

    fun dispatchErrorCode(msg : String?) {
        observers.forEach {
            (it.value as? MiniGameObserver)?.notifyMiniGameErrorCode(msg)
        }
    }

    fun dispatchLoadingStep(step : Float) {
        observers.forEach {
            (it.value as? MiniGameObserver)?.notifyMiniGameLoadingStep(step)
        }
    }

    fun dispatchPauseDownload() {
        observers.forEach {
            (it.value as? MiniGameObserver)?.notifyMiniGamePauseDownLoad()
        }
    }

    fun dispatchDownloadComplete() {
        observers.forEach {
            (it.value as? MiniGameObserver)?.notifyMiniGameDownloadComplete()
        }
    }

}
