/*
 * Plays a combo key as timed events: handleCombo posts each step's press and release to a
 * main-thread handler up front, and send maps each of them to a keyboard or gamepad event; the one
 * instance is made on first use.
 */
package com.mobile.gamemodule.strategy

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.gamemodule.entity.ComboItemInfo
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.KeyInfo
import com.mobile.gamemodule.utils.GamePadEventDispatcher

/**
 * 连招与宏的播放：按下连招键时，每一步在开始延迟后按下，持续时长后抬起。
 * 键盘连招（14）与键盘宏（100）发键盘事件，手柄连招（13）与手柄宏（101）发手柄事件；
 * 摇杆步（event 为 ACTION_MOVE）把摇杆推到 (x, y)，持续时长小于 0 的步不抬起。
 */
class ComboManager private constructor() {

    private val handler = Handler(Looper.getMainLooper())

    fun handleCombo(info: GameKeyAdapterInfo) {
        val combo = info.keyInfo?.combo ?: return
        val keyboard = info.keyType == 14 || info.keyType == KeyInfo.KEY_TYPE_MACRO_C
        // In link play the team service picks the pad slot; otherwise bindPlayerType counts from
        // 1, so 2 gives slot 1 and null or 0 give slot 0.
        val index = if (GamePlayingManager.gameState.isLinkPlay) {
            ServiceRegistry.mTeamService.getPlayerIndex()
        } else {
            maxOf((info.bindPlayerType ?: 1) - 1, 0)
        }
        combo.toList().forEach { item ->
            val delay = item.startDelay ?: 0L
            val move = item.event == MotionEvent.ACTION_MOVE
            handler.postDelayed({ send(keyboard, index, item, if (move) MotionEvent.ACTION_MOVE else MotionEvent.ACTION_DOWN) }, delay)
            val duration = item.duration ?: 0L
            if (!move && duration >= 0) {
                // A startDelay of 100 and a duration of 50 press at 100 ms and release at 150 ms;
                // a null duration releases right after the press.
                handler.postDelayed({ send(keyboard, index, item, MotionEvent.ACTION_UP) }, delay + duration)
            }
        }
    }

    private fun send(keyboard: Boolean, index: Int, item: ComboItemInfo, action: Int) {
        val code = item.code ?: return
        if (keyboard) {
            GamePadEventDispatcher.sendKeyboard(code, action)
        } else if (index != -1) {
            GamePadEventDispatcher.sendGamepad(index, code, action, item.x.toInt(), item.y.toInt())
        }
    }

    companion object {
        val instance by lazy { ComboManager() }
    }
}
