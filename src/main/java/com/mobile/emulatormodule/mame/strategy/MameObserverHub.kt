/*
 * Keeps a string-keyed registry of EmulatorCallback observers and fans each notify call out to
 * those that are also PlayerCallback, passing the same argument. Registration and broadcast share
 * one ConcurrentHashMap. Because of that, observers can be added or removed from other threads, or
 * from inside a callback, without a ConcurrentModificationException. A change made during a
 * broadcast may or may not be seen by that broadcast, and observers are called in no promised
 * order.
 */
package com.mobile.emulatormodule.mame.strategy

import java.util.concurrent.ConcurrentHashMap
import player.EmulatorCallback
import player.PlayerCallback

/**
 * Observer hub for Mame playback/emulator callbacks.
 */
class MameObserverHub {
    /**
     * Adding under an existing key replaces the earlier observer instead of adding a second one.
     */
    private val observers: ConcurrentHashMap<String, EmulatorCallback> = ConcurrentHashMap()

    fun addObserver(key: String, observer: EmulatorCallback) {
        observers[key] = observer
    }

    fun removeObserver(key: String) {
        observers.remove(key)
    }

    fun clearObservers() {
        observers.clear()
    }

    fun notifyStart() {
        // Observers that are only EmulatorCallback stay registered but receive none of these
        // notifications.
        observers.forEach { it.value.let { u -> if (u is PlayerCallback) u.notifyStart() } }
    }

    fun notifyArchive() {
        observers.forEach { it.value.let { u -> if (u is PlayerCallback) u.notifyArchive() } }
    }

    fun notifyPlaying() {
        observers.forEach { it.value.let { u -> if (u is PlayerCallback) u.notifyPlaying() } }
    }

    fun notifyExit() {
        observers.forEach { it.value.let { u -> if (u is PlayerCallback) u.notifyExit() } }
    }

    fun notifySelect() {
        observers.forEach { it.value.let { u -> if (u is PlayerCallback) u.notifySelect() } }
    }

    fun notifyUpdateStatus() {
        observers.forEach { it.value.let { u -> if (u is PlayerCallback) u.notifyUpdateStatus() } }
    }

    fun notifyLoadingStep(step: Int) {
        observers.forEach { it.value.let { u -> if (u is PlayerCallback) u.notifyLoadingStep(step) } }
    }

    fun notifyErrorCode(msg: String?) {
        observers.forEach { it.value.let { u -> if (u is PlayerCallback) u.notifyErrorCode(msg) } }
    }

    fun notifyShowLoading(show: Boolean) {
        observers.forEach { it.value.let { u -> if (u is PlayerCallback) u.notifyShowLoading(show) } }
    }

    fun notifyShock(shock: Boolean) {
        observers.forEach { it.value.let { u -> if (u is PlayerCallback) u.notifyShock(shock) } }
    }
}
