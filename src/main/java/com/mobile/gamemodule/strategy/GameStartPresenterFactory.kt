/*
 * Builds a fresh GameStartPresenter on every invocation and calls init with the owning
 * GameStartManager before handing it back.
 */
package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.presenter.GameStartPresenter

internal class GameStartPresenterFactory(
    private val owner: GameStartManager
) : Function0<GameStartPresenter> {

    override fun invoke(): GameStartPresenter {
        val presenter = GameStartPresenter()
        presenter.init(owner)
        return presenter
    }
}
