/*
 * Takes a select response and returns a config update that sets coinCount from it. The update
 * leaves coinLoading unchanged.
 */
package com.mobile.emulatorlinkmodule.ui

import com.mobile.commonmodule.entity.MameSelectRespEntity
import com.mobile.emulatorlinkmodule.EmulatorLinkMenuView

internal val doSelectWarnConfirmConfigUpdate = { response: MameSelectRespEntity ->
        { config: EmulatorLinkMenuView.Config -> config.coinCount = response.getCoinDescription() }
    }
