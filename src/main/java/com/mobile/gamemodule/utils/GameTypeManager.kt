/*
 * Singleton exposing one lazily created GameTypeObserverRegistry, reachable as the companion
 * property or through getSubject.
 */
package com.mobile.gamemodule.utils

class GameTypeManager private constructor() {
    companion object {
        val instance = GameTypeManager()
            get() {
                return field
            }
        val subject: GameTypeObserverRegistry by lazy { GameTypeObserverRegistry() }
    }

    fun getSubject(): GameTypeObserverRegistry {
        return subject
    }
}
