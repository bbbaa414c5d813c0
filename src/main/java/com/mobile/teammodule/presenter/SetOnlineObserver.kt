/*
 * Discards the successful string response; errors fall through to ResponseObserver's own handling.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver

class SetOnlineObserver : ResponseObserver<String>() {

    override fun onSuccess(response: String?) {
        // ignore
    }

}
