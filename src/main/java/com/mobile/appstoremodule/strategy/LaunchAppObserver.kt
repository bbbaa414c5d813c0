/*
 * Handles the launch request's response. A response with code 999 shows its message as a toast.
 * Both the success path and the error path end by calling onAppLaunchFinished for the package.
 */
package com.mobile.appstoremodule.strategy

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.entity.CommonBaseEntity

class LaunchAppObserver(private val packageName: String) :
    ResponseObserver<CommonBaseEntity>() {

    override fun onSuccess(response: CommonBaseEntity) {
        if (999 == response.code) {
            ToastHelper.showTextWithDuration(response.message, true)
        }
        AppstoreManager.onAppLaunchFinished(packageName)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        AppstoreManager.onAppLaunchFinished(packageName)
    }
}
