/*
 * String codes for the game engine type; Val limits annotated String values to these three
 * constants.
 */
package com.mobile.gamemodule.entity

import androidx.annotation.StringDef

/**
 * 游戏引擎类型
 */
interface GameEngineType {

    companion object {
        //引擎
        const val ALI = "1"

        //模拟器
        const val EMULATOR = "2"

        //自研
        const val SELF = "3"
    }

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(ALI, EMULATOR, SELF)
    annotation class Val
}
