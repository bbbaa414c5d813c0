/*
 * Aspect modes: 0 fills the screen, 1 and 2 keep fixed ratios.
 */
package com.zennorio.paas.constant

interface ZennoRioScreenRatio {
    companion object {
        const val RATIO_FULL: Int = 0
        const val RATIO_16_9: Int = 1
        const val RATIO_4_3: Int = 2
    }
}
