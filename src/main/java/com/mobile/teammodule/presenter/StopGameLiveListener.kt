/*
 * Game-info listener that ignores both the string response and any error code and message it
 * receives.
 */
package com.mobile.teammodule.presenter

import com.mobile.commonmodule.cgsdkplugin.COnCGGameInfoListener

class StopGameLiveListener : COnCGGameInfoListener<String> {

    override fun onResponse(info: String) {
        // ignore
    }

    override fun onError(errorCode: String, errorMsg: String) {
        // ignore
    }

}
