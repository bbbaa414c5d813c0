/*
 * Shares one lazily created registry per process, holding in-game mall listeners keyed by string.
 * It sends state changes, item updates and suicide calls only to listeners that are
 * MineMallPropsListener.
 */
package com.mobile.gamemodule.strategy

import com.mobile.minemodule.entity.MineMallPropsTypeItemUpdateEntity
import app.game.gallery.MineMallListener
import app.game.gallery.MineMallPropsListener
import java.util.concurrent.ConcurrentHashMap

class PropsObserverRegistry {
    companion object {
        /** 游戏内商城的道具观察者，一个进程一个 */
        val instance by lazy { PropsObserverRegistry() }
    }

    private val observers = ConcurrentHashMap<String, MineMallListener>()

    // Observers that are not of type T are skipped.
    private inline fun <reified T : MineMallListener> forEachObserver(call: (T) -> Unit) {
        // Iteration order of ConcurrentHashMap is not defined, so listeners must not rely on being
        // called in the order they were registered.
        observers.forEach { entry ->
            (entry.value as? T)?.apply {
                call(this)
            }
        }
    }

    /**
     * Registering under a key already in use replaces the earlier listener, which then gets no
     * further calls.
     */
    fun addObserver(key: String, observer: MineMallListener) {
        observers[key] = observer
    }

    fun clearObservers() {
        observers.clear()
    }

    fun removeObserver(key: String) {
        observers.remove(key)
    }

    fun notifyStateChange() {
        forEachObserver<MineMallPropsListener> {
            it.onStateChange()
        }
    }

    fun notifyDataUpdate(data: MineMallPropsTypeItemUpdateEntity) {
        forEachObserver<MineMallPropsListener> {
            it.updateData(data)
        }
    }

    fun notifySuicide() {
        forEachObserver<MineMallPropsListener> {
            it.suicide()
        }
    }
}
