/*
 * Hands out the observer hub held by VirtualGameManager each time it is invoked.
 */
package com.mobile.virtualmodule.service

import com.mobile.virtualmodule.utils.VirtualGameManager
import app.observer.ObserverHub

internal object MSubjectInitializer : () -> ObserverHub {
    override fun invoke() = VirtualGameManager.observerHub
}
