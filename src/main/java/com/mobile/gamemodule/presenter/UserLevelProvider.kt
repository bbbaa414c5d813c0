package com.mobile.gamemodule.presenter

import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.strategy.GamePlayingManager

object UserLevelProvider : () -> String {
    override fun invoke(): String {
        // Manager level 1 maps to "2" and 2 to "3"; otherwise the queue type is used, or "" when
        // absent.
        return when {
            ZennoRioHelper.zennoRioManager?.getUserLevel() == 1 -> {
                "2"
            }
            ZennoRioHelper.zennoRioManager?.getUserLevel() == 2 -> {
                "3"
            }
            else -> GamePlayingManager.queueState.result?.queueType ?: ""
        }
    }
}
