/*
 * Keeps a keyed registry of AttachCallback observers and fans each game event out to the ones that
 * are VirtualGameObserver instances. Callers register under a string key, then call a dispatch
 * method. Each dispatch walks the shared concurrent map and passes its arguments through
 * unchanged. Observers of any other type are skipped without error.
 */
package app.observer

import callback.AttachCallback
import com.mobile.basemodule.interfaces.VirtualGameObserver
import java.util.concurrent.ConcurrentHashMap

class ObserverHub {
    /**
     * A concurrent map lets registration and removal on other threads overlap a dispatch without a
     * ConcurrentModificationException; iteration sees a weakly consistent view.
     */
    private val observers = ConcurrentHashMap<String, AttachCallback>()

    /**
     * Reusing a key replaces the earlier observer, so each key holds at most one.
     */
    fun addObserver(key: String, observer: AttachCallback) {
        observers[key] = observer
    }

    fun removeObserver(key: String) {
        observers.remove(key)
    }

    fun clearObservers() {
        observers.clear()
    }

    /**
     * The reified T lets the safe cast check the runtime type; a value that is not a T yields null
     * and is skipped instead of throwing.
     */
    private inline fun <reified T : AttachCallback> forEachObserver(
        action: T.() -> Unit
    ) {
        // Visit order follows the map's internal hashing, not registration order, so observers
        // must not rely on being notified in sequence.
        observers.forEach { (_, value) ->
            (value as? T)?.action()
        }
    }

    fun dispatchVirtualLoadStart(gameID: String?) {
        forEachObserver<VirtualGameObserver> {
            notifyVirtualLoadStart(gameID)
        }
    }

    fun dispatchErrorCode(gameID: String?, msg: String?) {
        forEachObserver<VirtualGameObserver> {
            notifyErrorCode(gameID, msg)
        }
    }

    fun dispatchLoadingStep(gameID: String?, step: Int) {
        forEachObserver<VirtualGameObserver> {
            notifyLoadingStep(gameID, step)
        }
    }

    fun dispatchTransferStep(gameID: String?, step: Double) {
        forEachObserver<VirtualGameObserver> {
            notifyTransferStep(gameID, step)
        }
    }

    fun dispatchTransferError(gameID: String?, msg: String?) {
        forEachObserver<VirtualGameObserver> {
            notifyTransferError(gameID, msg)
        }
    }

    fun dispatchTransferring(gameID: String?, msg: String?) {
        forEachObserver<VirtualGameObserver> {
            notifyTransferring(gameID, msg)
        }
    }

    fun dispatchTransferComplete(gameID: String?, gameMD5: String?, apkSize: Long) {
        forEachObserver<VirtualGameObserver> {
            onTransferComplete(gameID, gameMD5, apkSize)
        }
    }

    fun dispatchTransferReloadGame(gameID: String?) {
        forEachObserver<VirtualGameObserver> {
            onTransferReloadGame(gameID)
        }
    }

    fun dispatchTransferStartGame(gameID: String?, gameMD5: String?, apkSize: Long) {
        forEachObserver<VirtualGameObserver> {
            onTransferStartGame(gameID, gameMD5, apkSize)
        }
    }

    fun dispatchPauseDownLoad(gameID: String?) {
        forEachObserver<VirtualGameObserver> {
            onPauseDownLoad(gameID)
        }
    }

    fun dispatchDownloadComplete(
        gameID: String?,
        gameMD5: String?,
        isDownComplete: Boolean
    ) {
        forEachObserver<VirtualGameObserver> {
            onDownloadComplete(gameID, gameMD5, isDownComplete)
        }
    }

    fun dispatchInstallComplete(gameID: String?) {
        forEachObserver<VirtualGameObserver> {
            onInstallComplete(gameID)
        }
    }
}
