/*
 * Ignores both the success and the error of a record-region request.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver

class RecordRegionObserver : ResponseObserver<String>() {
    override fun onSuccess(s: String) {
    }

    override fun onError(e: Throwable) {

    }
}
