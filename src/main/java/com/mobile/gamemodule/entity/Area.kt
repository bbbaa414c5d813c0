/*
 * Integer constants 0, 1 and 2 that name the left, center and right positions.
 */
package com.mobile.gamemodule.entity

interface Area {
    companion object {
        /**
         * 左侧
         */
        const val LEFT = 0

        /**
         * 中间
         */
        const val CENTER = 1

        /**
         * 右侧
         */
        const val RIGHT = 2
    }

}
