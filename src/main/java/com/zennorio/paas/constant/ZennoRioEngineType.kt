/*
 * Seven distinct integer engine-type identifiers numbered 1 through 7; zero is not assigned to any
 * type.
 */
package com.zennorio.paas.constant

/**
 * 游戏引擎类型
 */
interface ZennoRioEngineType {
    companion object {
        const val HM: Int = 1
        const val AM: Int = 2
        const val AL: Int = 3
        const val FX: Int = 4
        const val YJ: Int = 5
        const val WR: Int = 6
        const val XF: Int = 7
    }
}
