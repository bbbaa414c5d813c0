/*
 * Integer launcher states 0 to 3, plus a runtime-retained marker annotation Val.
 */
package com.mobile.gamemodule.entity

interface GameLauncherState {
    companion object {
        const val default = 0
        const val queuing = 1
        const val playing = 2
        const val holding = 3
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Val
}
