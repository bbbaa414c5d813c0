/*
 * On a failed start-live result, cancels the presenter's pending timeout runnable and dispatches a
 * live state change with both flags false; a successful result is ignored.
 */
package com.mobile.teammodule.presenter

import com.mobile.teammodule.strategy.LinkPlayManager

class StartLiveErrorHandler(private val presenter: LinkPlayManagePresenter) : (Boolean, String) -> Unit {

    override fun invoke(isSuccess: Boolean, msg: String) {
        if (!isSuccess) {
            LinkPlayManager.mHandler.removeCallbacks(presenter.mStartLiveTimeoutRunnable)
            LinkPlayManager.mSubject.dispatchLiveStateChange(false, false)
        }
    }
}
