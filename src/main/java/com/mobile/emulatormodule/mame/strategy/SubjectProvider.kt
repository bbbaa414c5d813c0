/*
 * Factory that returns a new MameObserverHub on each call.
 */
package com.mobile.emulatormodule.mame.strategy

internal object SubjectProvider : () -> MameObserverHub {
    override fun invoke(): MameObserverHub {
        return MameObserverHub()
    }
}
