/*
 * Supplies a new GameIndexPresenter each time it is called, as a no-argument factory function.
 */
package com.mobile.gamemodule.ui

import com.mobile.gamemodule.presenter.GameIndexPresenter

internal object GameIndexPresenterFactory : () -> GameIndexPresenter {
    override fun invoke(): GameIndexPresenter = GameIndexPresenter()
}
