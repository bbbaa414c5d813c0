/*
 * Display ratio choices as plain Int constants 0, 1, 2.
 */
package com.jalsaro.data

interface ScreenRatio {
    companion object {
        // 撑满屏幕
        const val SCREEN_FULL = 0
        const val SCREEN_16_9 = 1
        const val SCREEN_4_3 = 2
    }
}
