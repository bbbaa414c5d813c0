/*
 * Sets the menu's continue text from whether EmulatorLinkPlayManager reports the game running:
 * mame_join_continue while it runs, otherwise mame_join_time_out.
 */
package com.mobile.emulatorlinkmodule.ui

import com.blankj.utilcode.util.StringUtils
import com.mobile.emulatorlinkmodule.EmulatorLinkMenuView
import com.mobile.emulatorlinkmodule.R
import com.mobile.emulatorlinkmodule.strategy.EmulatorLinkPlayManager

internal object UpdateMenuGameStatusAction {
    operator fun invoke(config: EmulatorLinkMenuView.Config) {
        config.continueText = if (EmulatorLinkPlayManager.isGameRunning())
            StringUtils.getString(R.string.mame_join_continue) else StringUtils.getString(R.string.mame_join_time_out)
    }
}
