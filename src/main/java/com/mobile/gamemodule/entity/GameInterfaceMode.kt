/*
 * Bit flags for the game screen's interface states, plus preset combinations, which callers test
 * against an Int state with containsMode.
 */
package com.mobile.gamemodule.entity

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

interface GameInterfaceMode {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Val

    companion object {
        const val STATUS_CONTROLLER = 1 //手柄状态
        const val STATUS_GAME_MENU = 1 shl 1 //游戏菜单
        const val STATUS_DIY_ZOOM = 1 shl 3 //游戏菜单自定义缩放
        const val STATUS_HALL_PARENT = 1 shl 2 //大厅父控
        const val STATUS_NET_STATUS = 1 shl 4 //网络状态
        const val STATUS_LOADING = 1 shl 5 //加载中
        const val STATUS_KEYBOARD = 1 shl 6 //虚拟键盘
        const val STATUS_GAME_PAD_EDIT = 1 shl 7 //普通手柄编辑
        const val STATUS_GAME_PHYS_PAD_EDIT = 1 shl 8 //体感手柄编辑


        const val loading = 0x20
        /**
         * 0x53 is 1+2+16+64, so it sets exactly the controller, game menu, net status and keyboard
         * bits.
         */
        const val normal = 0x53  //虚拟键盘+网络状态+游戏菜单+手柄
        const val zoom_setting = 0x8  //缩放

        const val adaptive = 0X80 //触屏手柄编辑
        const val adaptive_phys = 0X100 //体感手柄编辑

    }
}

/**
 * True when any bit of mode is set, so a combined mode matches if one flag overlaps;
 * normal.containsMode(STATUS_LOADING) is 0x53 and 0x20 = 0, false.
 */
fun Int.containsMode(@GameInterfaceMode.Val mode: Int) = (this and mode) != 0
