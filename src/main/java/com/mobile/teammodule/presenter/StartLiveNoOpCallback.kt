/*
 * Start-live result callback that ignores both the success flag and the message.
 */
package com.mobile.teammodule.presenter

internal object StartLiveNoOpCallback: (Boolean, String) -> Unit {
    override fun invoke(isSuccess: Boolean, msg: String) {

    }
}
