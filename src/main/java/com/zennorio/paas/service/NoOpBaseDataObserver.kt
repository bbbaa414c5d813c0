/*
 * Subscribing this observer discards every result, including a null BaseData, and every error code
 * and message.
 */
package com.zennorio.paas.service

import com.zennorio.paas.net.base.BaseData
import com.zennorio.paas.net.base.ResponseObserver

class NoOpBaseDataObserver : ResponseObserver<BaseData?>() {
        override fun onSuccess(response: BaseData?) {}

        override fun onError(errorCode: String, errorMsg: String) {}
    }
