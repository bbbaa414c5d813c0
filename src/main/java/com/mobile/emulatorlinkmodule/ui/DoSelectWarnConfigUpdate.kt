/*
 * Clears coinLoading without touching coinCount, the same effect as doSelectFailConfigUpdate.
 */
package com.mobile.emulatorlinkmodule.ui

import com.mobile.emulatorlinkmodule.EmulatorLinkMenuView

internal val doSelectWarnConfigUpdate = { config: EmulatorLinkMenuView.Config ->
        config.coinLoading = false
    }
