/*
 * Forwards each known sensor angle to the single listener set, replacing any earlier one; readings
 * arrive only after enable() is called.
 */
package com.mobile.commonmodule.listener

import android.content.Context
import android.view.OrientationEventListener

/**
 * The device's angle (0-359 degrees) as the sensor turns, to whoever listens.
 */
class ScreenOrientationListener(context: Context) : OrientationEventListener(context) {

    interface OnOrientationChangedListener {
        fun onOrientationChanged(orientation: Int)
    }

    private var listener: OnOrientationChangedListener? = null

    fun setOnOrientationChangedListener(listener: OnOrientationChangedListener?) {
        this.listener = listener
    }

    override fun onOrientationChanged(orientation: Int) {
        // ORIENTATION_UNKNOWN (-1), reported when the device lies flat, is dropped.
        if (orientation == ORIENTATION_UNKNOWN) return
        listener?.onOrientationChanged(orientation)
    }
}
