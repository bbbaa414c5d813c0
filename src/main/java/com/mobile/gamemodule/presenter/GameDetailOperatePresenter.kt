/*
 * Fetches operation info from the given url through GameDetailOperateModel and passes any non-null
 * response to the view.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.gamemodule.contract.GameDetailOperateContract
import com.mobile.gamemodule.entity.GameOperateRespEntity
import com.mobile.gamemodule.model.GameDetailOperateModel

class GameDetailOperatePresenter :
    BasePresenter<GameDetailOperateContract.Model, GameDetailOperateContract.View>(),
    GameDetailOperateContract.Presenter {

    override fun createModule(): GameDetailOperateContract.Model {
        return GameDetailOperateModel()
    }

    override fun getInfo(url: String, fragment: BaseFragment) {
        module?.getInfo(url, fragment, object : EmptyResponseCallback<GameOperateRespEntity>() {
            // The fragment goes to the model along with the request; null data or a detached view
            // means getInfoSuccess is never called, and only success is overridden.
            override fun success(data: GameOperateRespEntity?) {
                data?.run {
                    view?.getInfoSuccess(this)
                }
            }

        })
    }

}
