/*
 * Adds one optional, empty-bodied state callback taking an Int to GameListener.
 */
package com.mobile.gamemodule.interfaces

import app.game.gallery.GameListener

interface GameStateObserver : GameListener {
    fun onStateChange(state: Int){}
}
