package com.mobile.commonmodule.entity

interface GameEngineType {

    /**
     * Runtime retention keeps Val readable through reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Val

    /**
     * Codes are strings, compared with fields such as game_type. Code 9 is not defined.
     */
    companion object {
        /**
         * ali
         */
        const val ALI = "1"

        /**
         * 模拟器
         */
        const val EMULATOR = "2"

        /**
         * 自开发
         */
        const val SELF = "3"

        /**
         * 虚拟机
         */
        const val VIRTUAL = "4"

        /**
         * H5
         */
        const val H5 = "5"

        /**
         * 商店
         */
        const val APPSTORE = "6"

        /**
         * 小游戏
         */
        const val MINI_GAME = "7"

        /**
         * 微信小程序
         */
        const val WX_MINI_PROGRAM = "8"

        /**
         * 模拟器引流
         */
        const val EMULATOR_LINK = "10"
    }
}
