/*
 * Supplies a new GameDetailPresenter each time it is invoked, initialized with the owning
 * GameStartManager before it is returned.
 */
package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.presenter.GameDetailPresenter

internal class GameDetailPresenterFactory(
    private val owner: GameStartManager
) : Function0<GameDetailPresenter> {

    override fun invoke(): GameDetailPresenter {
        val presenter = GameDetailPresenter()
        presenter.init(owner)
        return presenter
    }
}
