/*
 * On retry, puts the empty view into its loading state, then requests data again through the
 * fragment's presenter.
 */
package com.mobile.gamemodule.ui

import com.mobile.basemodule.widget.EmptyView

internal class GameIndexRetryAction(
    private val view: EmptyView,
    private val fragment: GameIndexFragment
) : () -> Unit {
    override fun invoke() {
        view.setLoading()
        fragment.mPresenter.requestData(fragment)
    }
}
