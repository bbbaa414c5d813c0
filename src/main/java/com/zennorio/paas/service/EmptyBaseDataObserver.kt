/*
 * Observes a response and drops both its result and any error, for calls where nothing depends on
 * the outcome.
 */
package com.zennorio.paas.service

import com.zennorio.paas.net.base.BaseData
import com.zennorio.paas.net.base.ResponseObserver

internal class EmptyBaseDataObserver : ResponseObserver<BaseData?>() {
    override fun onSuccess(res: BaseData?) {
        //ignore
    }

    override fun onError(errorCode: String, errorMsg: String) {
        //ignore
    }
}
