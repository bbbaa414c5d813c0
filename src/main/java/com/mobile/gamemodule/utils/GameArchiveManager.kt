/*
 * Keeps archive listeners by key in insertion order; the companion's get, getManager and instance
 * all return the one shared manager.
 */
package com.mobile.gamemodule.utils

import app.game.gallery.ArchiveListener
import app.game.gallery.ArchiveRecoverListener
import com.mobile.gamemodule.entity.ZennoRioArchiveItemEntity

/**
 * 云存档观察者：存档列表里选中的存档交给打开的存档管理弹窗去恢复
 */
class GameArchiveManager private constructor() {

    /**
     * Registering an existing key replaces its listener in place.
     */
    private val listeners = LinkedHashMap<String, ArchiveListener>()

    fun register(key: String, listener: ArchiveListener) {
        listeners[key] = listener
    }

    fun unregister(key: String) {
        listeners.remove(key)
    }

    fun remove(item: ZennoRioArchiveItemEntity) {
        // Iterating over a copy means a listener that unregisters while notified does not disturb
        // the loop; listeners that are not ArchiveRecoverListener are skipped.
        listeners.values.toList().forEach { (it as? ArchiveRecoverListener)?.notifyRecover(item) }
    }

    companion object {
        private val manager = GameArchiveManager()

        fun get() = manager

        fun getManager() = manager

        fun instance() = manager
    }
}
