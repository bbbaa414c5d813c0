/*
 * Returns a suspend CoroutineScope block that calls ZennoRioHelper.checkGameState with both
 * arguments when run.
 */
package com.mobile.gamemodule

import kotlinx.coroutines.CoroutineScope

internal fun checkGameStateCompatTask(
    afterLogin: Boolean,
    checkCallback: (Boolean) -> Unit
): suspend CoroutineScope.() -> Unit = {
    ZennoRioHelper.checkGameState(afterLogin, checkCallback)
}
