/*
 * Accepts a String response and does nothing with it on success.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver

class CancelReconnectObserver : ResponseObserver<String>() {

    override fun onSuccess(response: String) {}
}
