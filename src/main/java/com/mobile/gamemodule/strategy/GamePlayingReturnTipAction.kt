/*
 * Callback for the pre-entry check: true continues into the game, while false shows a
 * non-cancelable single-button tip on the top activity, if there is one, and resets the entering
 * state.
 */
package com.mobile.gamemodule.strategy

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.gamemodule.R

/**
 * 进入游戏前的结果回调：可进入则继续，否则弹出返回提示
 */
internal object GamePlayingReturnTipAction : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) {
            // 继续进入游戏
            GamePlayingManager.enterGame()
        } else {
            // 显示提示
            ActivityUtils.getTopActivity()?.let { activity ->
                val dialog = CommonAlertDialog(activity)
                dialog.setCancelable(false)
                dialog.setSingle(true)
                dialog.setMessage(StringUtils.getString(R.string.game_control_return_tip))
                dialog.show()
            }
            // The reset runs even when there is no top activity to show the tip on.
            GamePlayingManager.resetEnteringState()
        }
    }
}
