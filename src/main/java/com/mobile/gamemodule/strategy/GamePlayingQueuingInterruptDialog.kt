/*
 * Alert dialog for an interrupted queue that dismisses itself when its window focus changes while
 * the game state is preparing or started.
 */
package com.mobile.gamemodule.strategy

import androidx.fragment.app.FragmentActivity
import com.mobile.basemodule.dialog.CommonAlertDialog

/**
 * 排队中断时的对话框，游戏已在启动时自动关闭
 */
internal class GamePlayingQueuingInterruptDialog(
    activity: FragmentActivity
) : CommonAlertDialog(activity) {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (GamePlayingManager.gameState.let { it.isPreparing || it.isGameStarted }) {
            mView.post {
                dismiss()
            }
        }
    }
}
