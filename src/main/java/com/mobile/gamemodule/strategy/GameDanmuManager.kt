/*
 * Passes room messages to the one display callback set by setDisplay; while none is set, messages
 * are dropped.
 */
package com.mobile.gamemodule.strategy

import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.utils.ZennoRioUtils

/**
 * 游戏中的弹幕：房间消息交给游戏页登记的弹幕控件（内容、是否自己发的、用户标签）
 */
class GameDanmuManager {

    private var display: ((String, Boolean, String) -> Unit)? = null

    fun setDisplay(display: ((String, Boolean, String) -> Unit)?) {
        this.display = display
    }

    fun addDanmu(content: String, user: LoginUserInfoEntity?, userTag: String) {
        // Counts as mine only with a non-empty uid equal to ZennoRioUtils.getUid(), so a null user
        // never does.
        val isMyself = !user?.uid.isNullOrEmpty() && user?.uid == ZennoRioUtils.getUid()
        display?.invoke(content, isMyself, userTag)
    }
}
