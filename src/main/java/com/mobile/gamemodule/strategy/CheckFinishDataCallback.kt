/*
 * Receives a granted flag. When it is false, nothing happens. When it is true, the operator may
 * stop the flow through onCheckDataSuccess, and a PlayingListener is registered as a prepare
 * observer. Then the change-game check starts with a ChangeGameCheckCallbackImpl built from the
 * same values.
 */
package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.entity.GameDetailCheckDataRespEntity
import com.mobile.gamemodule.entity.GameDetailRespEntity

/**
 * desc   : 检查数据完成回调
 */
class CheckFinishDataCallback(
    val manager: GameStartManager,
    val check: GameDetailCheckDataRespEntity,
    val isDownComplete: Boolean,
    val gameInfo: GameDetailRespEntity,
    val defaultSelectType: String
) :

    (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            // Only an explicit false stops; a null operator lets the flow continue.
            if (manager.mOperator?.onCheckDataSuccess(check, isDownComplete) == false) {
                return
            }
            GamePlayingManager.addPrepareObserver(manager, PlayingListener(manager))
            GameStartCheckHelper.checkShouldChangeGame(manager.activity, gameInfo, ChangeGameCheckCallbackImpl(manager, gameInfo, defaultSelectType, isDownComplete))
        }
    }
}
