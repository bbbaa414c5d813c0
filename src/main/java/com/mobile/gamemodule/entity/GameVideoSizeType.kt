/*
 * Int codes for video screen sizing, where -1 means no size chosen yet.
 */
package com.mobile.gamemodule.entity

interface GameVideoSizeType {

    companion object {
        val SCREEN_NOT_SET = -1
        val SCREEN_FULL = 0
        val SCREEN_16_9 = 1
        val SCREEN_4_3 = 2
        val SCREEN_ORIGINAL = 3
    }
}
