/*
 * Clears the menu config's queue position by setting it to an empty string.
 */
package com.mobile.emulatorlinkmodule.ui

import com.mobile.emulatorlinkmodule.EmulatorLinkMenuView

internal object NotifyStartFormSdkAction {

    operator fun invoke(config: EmulatorLinkMenuView.Config) {
        config.queueIndex = ""
    }
}
