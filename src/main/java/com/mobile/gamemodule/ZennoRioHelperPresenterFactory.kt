package com.mobile.gamemodule

import com.mobile.gamemodule.presenter.GameNodeSwitchPresenter

/**
 * Each call builds a new presenter bound to ZennoRioHelper.
 */
internal val ZennoRioHelperPresenterFactory = {
    GameNodeSwitchPresenter().apply { init(ZennoRioHelper) }
}
