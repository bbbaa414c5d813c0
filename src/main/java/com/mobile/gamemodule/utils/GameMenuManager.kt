package com.mobile.gamemodule.utils

class GameMenuManager private constructor() {
    companion object {
        val instance = GameMenuManager()
            get() {
                return field
            }
        private val mSubject: GameMenuDispatcher by lazy { GameMenuDispatcher() }
    }

    /**
     * Clears observers on the single companion-held dispatcher, which every caller shares.
     */
    fun notifySubject() {
        getSubject().clearObservers()
    }

    fun getSubject(): GameMenuDispatcher {
        return mSubject
    }
}
