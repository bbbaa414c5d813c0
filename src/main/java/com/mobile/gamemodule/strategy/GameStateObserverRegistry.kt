/*
 * Keeps game listeners in a concurrent map keyed by string and sends an integer state only to
 * those that are GameStateObserver.
 */
package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.interfaces.GameStateObserver
import app.game.gallery.GameListener
import java.util.concurrent.ConcurrentHashMap

class GameStateObserverRegistry {
    private val observers = ConcurrentHashMap<String, GameListener>()

    // Observers that are not of type T are skipped.
    private inline fun <reified T : GameListener> forEachObserver(call: (T) -> Unit) {
        // ConcurrentHashMap iteration is weakly consistent, so observers added or removed during a
        // broadcast may or may not be called, and no ConcurrentModificationException is thrown.
        observers.forEach { entry ->
            (entry.value as? T)?.apply {
                call(this)
            }
        }
    }

    fun addObserver(key: String, observer: GameListener) {
        observers[key] = observer
    }

    fun clearObservers() {
        observers.clear()
    }

    fun removeObserver(key: String) {
        observers.remove(key)
    }

    fun notifyStateChange(state: Int) {
        forEachObserver<GameStateObserver> {
            it.onStateChange(state)
        }
    }
}
