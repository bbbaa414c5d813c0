/*
 * Describes one row of the notification settings list: text, a type code from the companion
 * constants, whether the switch can be toggled (default true) and whether it is on (default
 * false).
 */
package com.mobile.minemodule.entity

/**
 * 功能：index消息通知设置item
 */
class MineIndexMsgNoticeSettingEntity {
    /**
     * 标题
     */
    var title: String = ""

    /**
     * 副标题
     */
    var subTitle: String = ""

    /**
     * item类型
     */
    var type: Int = 1

    /**
     * 可以点击开关
     */
    var enable = true

    /**
     * 是否开启
     */
    var isOpen = false

    companion object {
        /**
         * 角标消息
         */
        const val TYPE_ITEM_RED = 1

        /**
         * 游戏外通知消息
         */
        const val TYPE_ITEM_OUT_GAME = 2

        /**
         * 游戏内通知消息
         */
        const val TYPE_ITEM_IN_GAME = 3
    }

}
