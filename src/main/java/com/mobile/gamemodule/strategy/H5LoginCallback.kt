/*
 * Routes H5 login dialog events to the start manager. Account removal goes to the presenter, and a
 * login passes the game detail, user name and query URL to jumpH5Login.
 */
package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.utils.H5loginHelper

class H5LoginCallback(
    private val manager: GameStartManager,
    private val entity: GameDetailRespEntity
) : H5loginHelper.OnH5LoginDialogListener {
    /**
     * Only defers to the interface's default behaviour.
     */
    override fun onCancel() {
        super.onCancel()
    }

    override fun onAccountRemove(uid: String) {
        manager.mPresenter.removeAccount(uid)
    }

    override fun onLogin(userName: String, queryUrl: String) {
        manager.jumpH5Login(entity, userName, queryUrl)
    }

}
