/*
 * Groups integer result codes for joining a room, where 100 marks success and negative values mark
 * failures.
 */
package com.mobile.commonmodule.entity

interface JoinRoomCode {
    companion object {
        const val SUCCESS = 100

        /**
         * The failure codes run downward from -1000 to -1007, one value for each case.
         */
        const val LINK_PLAY_CLOSE = -1000

        /**房间不存在*/
        const val ROOM_NO_EXIST = -1001

        /**游戏不存在*/
        const val GAME_NO_EXIST = -1002

        /**服务下线，游戏已关闭*/
        const val GAME_CLOSED = -1003

        /**密钥错误*/
        const val PASSWORD_ERROR = -1004

        /**该房间被封*/
        const val ROOM_BAN = -1005

        /**房间已满*/
        const val ROOM_FULL = -1006

        /**房间封禁状态未满*/
        const val ROOM_BAN_JOINING = -1007

        /**
         * Sits at -999, outside the -1000 to -1007 run used by the other failures.
         */
        const val KEY_DATA_ERROR = -999
    }

    /**
     * Runtime retention keeps this marker visible to reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Val
}
