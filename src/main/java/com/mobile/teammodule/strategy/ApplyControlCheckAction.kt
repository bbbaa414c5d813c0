/*
 * Runs the apply-control check on the operator as an action, putting it off while a game is
 * running.
 */
package com.mobile.teammodule.strategy

import androidx.lifecycle.lifecycleScope
import com.mobile.basemodule.base.BaseActivity
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.strategy.GamePlayingManager
import kotlinx.coroutines.launch

internal class ApplyControlCheckAction(
    private val operator: LinkPlayOperator,
    private val activity: BaseActivity
) : () -> Unit {

    override fun invoke() {
        // Cancelling first leaves at most one pending check job when the action is invoked
        // repeatedly.
        operator.checkJob?.cancel()
        if (!GamePlayingManager.gameState.isGameStarted) {
            operator.applyControlDoCheck(activity)
            return
        }
        // Launched in the activity's lifecycle scope, so the job ends with the activity; the check
        // runs only if the state query reports not gaming.
        operator.checkJob = activity.lifecycleScope.launch {
            ZennoRioHelper.checkGameState { isGaming ->
                if (!isGaming) {
                    operator.applyControlDoCheck(activity)
                }
            }
        }
    }
}
