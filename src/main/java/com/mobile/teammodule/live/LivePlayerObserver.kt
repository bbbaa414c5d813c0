package com.mobile.teammodule.live

import android.os.Bundle

/**
 * What the live player reports; the player's own objects arrive untyped, as the plugin sends them.
 */
abstract class LivePlayerObserver {
    open fun onError(player: Any?, code: Int, msg: String?, extraInfo: Bundle?) {}

    open fun onStatisticsUpdate(player: Any?, statistics: Any?) {}

    open fun onVideoPlaying(player: Any?, firstPlay: Boolean, extraInfo: Bundle?) {}

    open fun onWarning(player: Any?, code: Int, msg: String?, extraInfo: Bundle?) {}
}
