/*
 * Action that calls presenter.startLive with the two flags captured when it was built.
 */
package com.mobile.teammodule.presenter

class StartLiveRetryAction(
    private val presenter: LinkPlayManagePresenter,
    private val isCancelBlock: Boolean,
    private val showError: Boolean
) : () -> Unit {

    override fun invoke() {
        presenter.startLive(isCancelBlock, showError)
    }
}
