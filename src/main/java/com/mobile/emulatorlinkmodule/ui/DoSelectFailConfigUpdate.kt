/*
 * Clears the menu config's coinLoading flag, leaving coinCount as it was.
 */
package com.mobile.emulatorlinkmodule.ui

import com.mobile.emulatorlinkmodule.EmulatorLinkMenuView

internal val doSelectFailConfigUpdate = { config: EmulatorLinkMenuView.Config ->
        config.coinLoading = false
    }
