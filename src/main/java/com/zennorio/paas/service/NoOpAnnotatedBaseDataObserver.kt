/*
 * Runs a request while ignoring both its outcome, which may be a null BaseData, and any error.
 */
package com.zennorio.paas.service

import com.zennorio.paas.net.base.BaseData
import com.zennorio.paas.net.base.ResponseObserver

class NoOpAnnotatedBaseDataObserver : ResponseObserver<BaseData?>() {
        override fun onSuccess(response: BaseData?) {}

        override fun onError(errorCode: String, errorMsg: String) {}
    }
