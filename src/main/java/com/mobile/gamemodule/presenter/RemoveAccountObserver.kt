/*
 * Ignores the remove-account response; the base observer is constructed with false.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver

class RemoveAccountObserver : ResponseObserver<String>(false) {

    override fun onSuccess(response: String?) {
    }


}
