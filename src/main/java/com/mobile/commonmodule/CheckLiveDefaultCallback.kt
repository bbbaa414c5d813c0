/*
 * Provides an empty no-argument callback that does nothing when invoked.
 */
package com.mobile.commonmodule

object CheckLiveDefaultCallback : Function0<Unit> {
    //空回调
    override fun invoke(): Unit {
    }
}
