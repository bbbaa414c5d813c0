package com.mobile.commonmodule.utils

/**
 * Holds whether the emulator view's position checks are suspended; an archive save or load
 * suspends them until it ends.
 */
class MameViewPositionCheckHelper {
    var isSuspended = false
        private set

    fun setSuspended(suspended: Boolean) {
        isSuspended = suspended
    }
}
