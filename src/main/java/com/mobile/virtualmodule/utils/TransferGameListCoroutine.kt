/*
 * Transfers a list of games one at a time through transferOneGame, doing nothing if a transfer was
 * cancelled or the list is null or empty. The list-running and cancelling flags are set for the
 * duration of the loop and cleared afterwards.
 */
package com.mobile.virtualmodule.utils

import android.app.Activity
import com.mobile.commonmodule.entity.VirtualTransferEntity

internal suspend fun transferGameListCoroutine(list: List<VirtualTransferEntity>?, activity: Activity) {
    if (VirtualGameManager.isTransferCancelled()) return
    if (list.isNullOrEmpty()) return
    VirtualGameManager.setTransferListRunning(true)
    VirtualGameManager.setTransferCancelling(true)
    for (game in list) {
        // If isTransferring turns false, the remaining entries are skipped but the loop still runs
        // to its end.
        if (VirtualGameManager.isTransferring()) {
            val name = game.packageName ?: ""
            VirtualGameManager.transferOneGame(activity, name, game.gid, game.name, false, false)
        }
    }
    VirtualGameManager.setTransferListRunning(false)
    VirtualGameManager.setTransferCancelling(false)
}
