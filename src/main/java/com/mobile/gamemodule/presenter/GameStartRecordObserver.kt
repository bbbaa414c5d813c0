/*
 * Ignores both success and error of a start-record request.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver

class GameStartRecordObserver : ResponseObserver<String>() {
    override fun onSuccess(s: String) {

    }

    override fun onError(e: Throwable) {

    }
}
