/*
 * Declares callbacks for an expand toggle and for start, pause and select menu actions.
 */
package com.mobile.emulatorlinkmodule

interface PlayingCallback {
    fun expandCallback(isExpand: Boolean)
    fun menuStartCallback()
    fun menuPauseCallback()
    fun menuSelectCallback()
}
