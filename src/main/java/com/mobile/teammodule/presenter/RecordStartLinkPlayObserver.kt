/*
 * Sends the start-link-play record request and ignores its response, leaving errors to the base
 * ResponseObserver handling.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.commonmodule.entity.CommonBaseData

class RecordStartLinkPlayObserver : ResponseObserver<CommonBaseData>() {
    override fun onSuccess(response: CommonBaseData?) {
    }
}
