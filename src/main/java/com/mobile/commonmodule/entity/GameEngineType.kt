/*
 * Engine-type codes arrive as strings. The extension properties compare a nullable string against
 * the codes listed in GameEngineType, so isType2 matches EMULATOR and isType10 matches
 * EMULATOR_LINK. A null receiver gives false for every check. The interface holds only these
 * constants and a marker annotation.
 */
package com.mobile.commonmodule.entity

val String?.isType1: Boolean
    get() {
        return this == "1"
    }

val String?.isType6: Boolean
    get() {
        return this == "6"
    }

/**
 * Matches both "3" and "1", so one check covers the SELF and ALI codes.
 */
val String?.isType3OrType1: Boolean
    get() {
        return this == "3" || this == "1"
    }

val String?.isType2: Boolean
    get() {
        return this == "2"
    }

val String?.isType10: Boolean
    get() {
        return this == "10"
    }

val String?.isType5: Boolean
    get() {
        return this == "5"
    }

val String?.isType7: Boolean
    get() {
        return this == "7"
    }

val String?.isType3: Boolean
    get() {
        return this == "3"
    }

val String?.isType4: Boolean
    get() {
        return this == "4"
    }

val String?.isType8: Boolean
    get() {
        return this == "8"
    }

interface GameEngineType {

    /**
     * Kept at runtime so reflection can read it.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Val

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
