/*
 * Holds one direction state, its vector and an enable flag that defaults to true.
 */
package com.mobile.emulatorlinkmodule.entity

class ControllerEventEntity {
    var directionState = 0
    var data: Pair<Float, Float>? = null
    var enable = true
}
