/*
 * Factory that returns a new MameRunInfo on each call.
 */
package com.mobile.emulatormodule.mame.strategy

internal object InfoHelperProvider : () -> MameRunInfo {
    override fun invoke(): MameRunInfo {
        return MameRunInfo()
    }
}
