/*
 * Describes one entry in the index action list: its text, a drawable resource id, a flag and a
 * type code from the companion constants. Type defaults to 1, the question-area code, and
 * loopCount defaults to -1, meaning ignored.
 */
package com.mobile.minemodule.entity

/**
 * 功能：index列表item
 */
class MineIndexActionEntity {
    /**
     * 标题
     */
    var title: String = ""

    /**
     * 副标题
     */
    var subtitle: String = ""

    /**
     * item类型
     */
    var type: Int = 1

    /**
     * 资源图片id
     */
    var res: Int = 0

    /**
     * Defaults to false, so a new entry starts with this flag off.
     */
    var showRed: Boolean = false

    /**
     * 做了循环后，实际条数可能多于主页中为设置剩余条数。设置了为-1就是忽略
     */
    var loopCount: Int = -1

    /**
     * Codes for the type field run from 1 to 14, with no gaps or repeats.
     */
    companion object {
        /**
         * 问答区
         */
        const val TYPE_ITEM_QUESTION = 1

        /**
         * 问题反馈
         */
        const val TYPE_ITEM_FEEDBACK = 2

        /**
         * 邀请好友
         */
        const val TYPE_ITEM_SHARE = 3

        /**
         * 设置
         */
        const val TYPE_ITEM_SETTING = 4

        /**
         * (游戏)评论区
         */
        const val TYPE_ITEM_COMMENT = 5

        /**
         * 下载管理
         */
        const val TYPE_ITEM_MY_GAME = 6

        /**
         * (h5游戏)图标管理
         */
        const val TYPE_ITEM_LAB = 7
        const val TYPE_ITEM_RECENT_WITH = 8
        const val TYPE_ITEM_SOCIAL = 9
        const val TYPE_ITEM_FOLLOW = 10
        const val TYPE_ITEM_PUSH = 11
        const val TYPE_ITEM_COLLECT = 12

        /**
         * 新的搜集
         */
        const val TYPE_ITEM_ACQUIRE_NEW = 13

        /**
         * 办卡优惠
         */
        const val TYPE_ITEM_PARTNER = 14
    }

}
