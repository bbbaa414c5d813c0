/*
 * String codes for hall, team and link-play chat rooms; the Val annotation lets lint limit String
 * parameters to these three values.
 */
package com.mobile.teammodule.entity

import androidx.annotation.StringDef

interface ChatRoomType {

    companion object {

        /**
         * 大厅聊天室
         */
        const val HALL = "1"

        /**
         * 组队聊天室
         */
        const val TEAM = "2"

        // 链接房
        const val LINK_PLAY = "3"

    }

    @StringDef(
        ChatRoomType.HALL,
        ChatRoomType.TEAM,
        ChatRoomType.LINK_PLAY
    )
    annotation class Val

}
