/*
 * Sets coinLoading on the menu config; the fail, warn and success updates reset it to false.
 */
package com.mobile.emulatorlinkmodule.ui

import com.mobile.emulatorlinkmodule.EmulatorLinkMenuView

internal val menuSelectConfigUpdate = { config: EmulatorLinkMenuView.Config ->
                    config.coinLoading = true
                }
