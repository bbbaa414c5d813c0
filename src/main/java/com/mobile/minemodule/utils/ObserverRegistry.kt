/*
 * Keeps listeners in a map keyed by string, so registering under an existing key replaces the
 * earlier listener; dispatchRefreshFinish passes a refresh result to each stored listener that is
 * a RefreshFinishListener and skips the rest.
 */
package com.mobile.minemodule.utils

import app.listener.BaseListener
import app.listener.RefreshFinishListener

class ObserverRegistry {
    private val observers = HashMap<String, BaseListener>()
    
    fun registerObserver(key: String, observer: BaseListener) {
        observers[key] = observer
    }
    
    fun clearObservers() {
        observers.clear()
    }
    
    fun unregisterObserver(key: String) {
        observers.remove(key)
    }
    
    private inline fun <reified T: BaseListener> forEachObserver(crossinline call: (T) -> Unit) {
        observers.forEach {
            call.invoke(it.value as T)
        }
    }
    
    fun dispatchRefreshFinish(success: Boolean) {
        observers.forEach {
            (it.value as? RefreshFinishListener)?.notifyRefreshFinish(success)
        }
    }
}
