/*
 * Discards a successful string response, leaving any other outcome to ResponseObserver's own
 * handling.
 */
package com.mobile.h5module.ui

import com.mobile.basemodule.net.common.ResponseObserver

class H5GameActivityInitDataObserver: ResponseObserver<String?>(false) {
    override fun onSuccess(response: String?) {
        // do nothing
    }
}
