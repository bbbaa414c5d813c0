/*
 * Builds a list key for a title item from its id alone, ignoring the position.
 */
package com.mobile.minemodule.ui

import com.mobile.commonmodule.entity.UserTitleEntity

/**
 * 事件回调内容
 */
internal object MineHomePageActivityTitleItemKey : Function2<UserTitleEntity, Int, String> {
    override fun invoke(p1: UserTitleEntity, p2: Int): String {
        return "item:${p1.id}"
    }
}
