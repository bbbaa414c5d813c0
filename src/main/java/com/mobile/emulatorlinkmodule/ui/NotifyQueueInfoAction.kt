/*
 * Writes the queue position given at construction into the menu config as text, e.g. 3 becomes
 * "3".
 */
package com.mobile.emulatorlinkmodule.ui

import com.mobile.emulatorlinkmodule.EmulatorLinkMenuView

internal class NotifyQueueInfoAction(val current: Int) {

    operator fun invoke(config: EmulatorLinkMenuView.Config) {
        config.queueIndex = current.toString()
    }
}
