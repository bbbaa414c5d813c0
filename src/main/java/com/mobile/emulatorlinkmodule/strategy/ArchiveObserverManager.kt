/*
 * Keeps a registry of archive observers under string keys and passes each archive event (saving,
 * loading, list results, errors, loading steps, tips, time limits, exit) to those registered.
 * Callers attach or detach observers by key, then call a dispatch method, which walks the current
 * map values and calls the matching ArchiveListener callback. Observers that are not
 * ArchiveListener stay registered but get no calls. Because the map is a ConcurrentHashMap,
 * attaching or detaching during a dispatch does not throw, and that dispatch may or may not see
 * the change.
 */
package com.mobile.emulatorlinkmodule.strategy

import observer.ArchiveListener
import observer.ArchiveObserver
import com.blankj.utilcode.util.LogUtils
import com.mobile.commonmodule.entity.ArchiveEntity
import java.util.concurrent.ConcurrentHashMap

/**
 * 存档观察者管理
 */
class ArchiveObserverManager {

    /**
     * Each key holds at most one observer, and iteration order is not defined.
     */
    private val observers = ConcurrentHashMap<String, ArchiveObserver>()

    // Only observers of type T receive the call; others are skipped
    private inline fun <reified T : ArchiveObserver> forEachObserver(call: (T) -> Unit) {
        observers.values.forEach {
            (it as? T)?.let(call)
        }
    }

    fun attachObserver(key: String, observer: ArchiveObserver) {
        LogUtils.dTag("temp", "attach", key)
        // Attaching under an existing key silently replaces the earlier observer.
        observers[key] = observer
    }

    fun clearObservers() {
        observers.clear()
    }

    fun detachObserver(key: String) {
        LogUtils.dTag("temp", "detach", key)
        // Removing an unknown key does nothing.
        observers.remove(key)
    }

    fun dispatchArchive() {
        forEachObserver<ArchiveListener> {
            it.notifyArchive()
        }
    }

    fun dispatchArchiveSuccess(msg: String, autoSave: Boolean) {
        forEachObserver<ArchiveListener> {
            it.notifyDoArchiveSuccess(msg, autoSave)
        }
    }

    /**
     * notifyErrorCode takes code first and msg second, the reverse of this method's parameters.
     */
    fun dispatchErrorCode(msg: String?, code: String? = null) {
        forEachObserver<ArchiveListener> {
            it.notifyErrorCode(code, msg)
        }
    }

    fun dispatchExit() {
        forEachObserver<ArchiveListener> {
            it.notifyExit()
        }
    }

    /**
     * Every listener gets the same list instance, so a change made by one listener is visible to
     * the ones after it.
     */
    fun dispatchArchiveList(list: MutableList<ArchiveEntity>, showSave: Boolean) {
        forEachObserver<ArchiveListener> {
            it.notifyGetArchiveListSuccess(list, showSave)
        }
    }

    fun dispatchLoadArchiveSuccess() {
        forEachObserver<ArchiveListener> {
            it.notifyLoadArchiveSuccess()
        }
    }

    fun dispatchLoadingStep(step: Int) {
        forEachObserver<ArchiveListener> {
            it.notifyLoadingStep(step)
        }
    }

    fun dispatchInfo(code: Int, msg: String?) {
        forEachObserver<ArchiveListener> {
            it.notifyOnInfo(code, msg)
        }
    }

    fun dispatchPlaying() {
        forEachObserver<ArchiveListener> {
            it.notifyPlaying()
        }
    }

    fun dispatchShowLoading(show: Boolean) {
        forEachObserver<ArchiveListener> {
            it.notifyShowLoading(show)
        }
    }

    fun dispatchTimeLimitDialog(msg: String?) {
        forEachObserver<ArchiveListener> {
            it.notifyTimeLimitDialog(msg)
        }
    }

    fun dispatchTip(msg: String?) {
        forEachObserver<ArchiveListener> {
            it.notifyTip(msg)
        }
    }

}
