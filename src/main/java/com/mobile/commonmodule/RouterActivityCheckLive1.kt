package com.mobile.commonmodule

/**
 * Does nothing when invoked.
 */
object RouterActivityCheckLive1 : Function0<Unit> {
    //空回调
    override fun invoke(): Unit {
    }
}
