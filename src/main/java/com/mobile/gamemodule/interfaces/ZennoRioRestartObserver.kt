/*
 * Adds one optional no-op callback, notifyStartFormSdk, to GameListener.
 */
package com.mobile.gamemodule.interfaces

import app.game.gallery.GameListener

interface ZennoRioRestartObserver : GameListener {
    fun notifyStartFormSdk(){}
}
