/*
 * When the lucky bag request succeeds, opens a GameLuckyBagDialog from the response plus the
 * context, type and in-game flag given at construction.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.gamemodule.entity.GameLuckyBagEntity

/**
 * 福袋信息取到后弹出福袋
 */
internal class LuckyBagInfoObserver(
    private val context: Context,
    private val type: String,
    private val isInGame: Boolean
) : ResponseObserver<GameLuckyBagEntity>() {

    override fun onSuccess(response: GameLuckyBagEntity) {
        GameLuckyBagDialog(context, type, isInGame, response).show()
    }
}
