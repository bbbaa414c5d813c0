/*
 * Loads extra game information for the detail introduction page: the model makes the request for
 * the given game id and fragment, and the presenter forwards only non-null results to the view.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.gamemodule.contract.GameDetailIntrodueContract
import com.mobile.gamemodule.entity.GameDetailExtraRespEntity
import com.mobile.gamemodule.model.GameDetailIntroduceModel

class GameDetailIntroducePresenter :
    BasePresenter<GameDetailIntrodueContract.Model, GameDetailIntrodueContract.View>(),
    GameDetailIntrodueContract.Presenter {
    override fun createModule(): GameDetailIntrodueContract.Model {
        return GameDetailIntroduceModel()
    }

    override fun getGameDetailExtraGameInfo(gameID: String, fragment: BaseFragment) {
        module?.getGameDetailExtraGameInfo(
            gameID, fragment,
            object : EmptyResponseCallback<GameDetailExtraRespEntity>() {
                // A null body is ignored silently, as is a result that arrives after the view has
                // detached; failures are left to EmptyResponseCallback, since only success is
                // overridden.
                override fun success(data: GameDetailExtraRespEntity?) {
                    data?.run {
                        view?.getGameDetailExtraGameInfoSuccess(this)
                    }
                }

            })
    }
}
