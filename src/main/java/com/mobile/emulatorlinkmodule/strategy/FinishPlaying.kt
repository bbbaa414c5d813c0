/*
 * Stops play by detaching the observer and pausing the game, auto-saving only on a non-error stop
 * when the session is ready, and then releasing the session.
 */
package com.mobile.emulatorlinkmodule.strategy


/**
 * 停止游戏
 * @param isError 是否因异常终止游戏
 */
internal suspend fun EmulatorLinkPlayManager.finishPlaying(isError: Boolean) {
    playingActivity?.apply {
        subject.detachObserver(TAG)
        this@finishPlaying.pauseGame()
    }
    if (isReady && canPlayNow() && playingActivity != null && !isError) {
        doArchive(playingActivity!!, "", true)
    }
    releaseSession()
}
