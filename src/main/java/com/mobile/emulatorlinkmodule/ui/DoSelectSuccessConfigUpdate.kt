/*
 * Curried update: takes a select response and returns a config update. That update clears
 * coinLoading and sets coinCount to the response's coin description.
 */
package com.mobile.emulatorlinkmodule.ui

import com.mobile.commonmodule.entity.MameSelectRespEntity
import com.mobile.emulatorlinkmodule.EmulatorLinkMenuView

internal val doSelectSuccessConfigUpdate = { data: MameSelectRespEntity ->
        { config: EmulatorLinkMenuView.Config ->
            config.coinLoading = false
            config.coinCount = data.getCoinDescription()
        }
    }
