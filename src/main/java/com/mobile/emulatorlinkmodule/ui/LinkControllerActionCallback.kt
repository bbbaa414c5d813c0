/*
 * Forwards controller input to EmulatorLinkPlayManager. Key events pass their action and key code
 * straight through, and motion events send the two axis values.
 */
package com.mobile.emulatorlinkmodule.ui

import com.mobile.emulatorlinkmodule.LinkControllerView
import com.mobile.emulatorlinkmodule.strategy.EmulatorLinkPlayManager

internal val linkControllerActionCallback = object : LinkControllerView.ActionCallback {
        override fun KeyEventCallback(action: Int, keyCode: Int) {
            EmulatorLinkPlayManager.instance.sendKeyEvent(action, keyCode)
        }

        override fun MotionEvent(xAxis: Float, yAxis: Float) {
            // The first argument is fixed at 0 for every motion event sent from here.
            EmulatorLinkPlayManager.instance.sendMotionEvent(0, xAxis, yAxis)
        }
    }
