/*
 * Holds seven distinct Int engine-type codes, 1 to 7, as companion-object constants.
 */
package com.mobile.commonmodule.cgsdkplugin

interface CZennoRioEngineType {
    companion object {
        const val HM = 1
        const val AM = 2
        const val AL = 3
        const val FX = 4
        const val YJ = 5
        const val WR = 6
        const val XF = 7
    }
}
