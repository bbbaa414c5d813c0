package com.mobile.appstoremodule.strategy

import callback.DownloadCallback
import com.mobile.basemodule.interfaces.AppstoreObserver
import java.util.concurrent.ConcurrentHashMap

/**
 * App store download events, passed to the observers registered under a key; registering under
 * a key in use replaces the earlier observer.
 */
class DownloadEventSubject {
    private val observers = ConcurrentHashMap<String, DownloadCallback>()

    fun register(key: String, observer: DownloadCallback) {
        observers[key] = observer
    }

    fun unregister(key: String) {
        observers.remove(key)
    }

    fun notifyPending(gameID: String?) {
        observers.values.forEach { (it as? AppstoreObserver)?.onDownLoadPending(gameID) }
    }

    fun forEach(action: (AppstoreObserver) -> Unit) {
        observers.values.forEach { (it as? AppstoreObserver)?.let(action) }
    }

    fun notifyComplete(gameID: String?) {
        observers.values.forEach { (it as? AppstoreObserver)?.onAppstoreTransferComplete(gameID) }
    }
}
