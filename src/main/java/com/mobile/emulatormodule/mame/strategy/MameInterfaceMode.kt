/*
 * Defines single-bit mode constants that can be combined and tested with hasFlag, plus a
 * runtime-retained annotation that marks Int parameters taking them.
 */
package com.mobile.emulatormodule.mame.strategy

interface MameInterfaceMode {
    companion object {
        const val STATUS_NORMAL = 1
        const val STATUS_LOADING = 2

        const val normal = STATUS_NORMAL
        const val loading = STATUS_LOADING
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Val
}
