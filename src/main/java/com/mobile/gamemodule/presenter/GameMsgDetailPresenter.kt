/*
 * Fetches a game message's detail by id through the model's callback API and forwards the outcome
 * to the view.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.gamemodule.contract.GameMsgDetailContract
import com.mobile.gamemodule.entity.GameMsgDetailRespEntity
import com.mobile.gamemodule.model.GameMsgDetailModel

class GameMsgDetailPresenter : BasePresenter<GameMsgDetailContract.Model, GameMsgDetailContract.View>(), GameMsgDetailContract.Presenter {
    /**
     * activity is only handed to the model; the presenter does not use it.
     */
    override fun requestData(id: String, activity: BaseActivity) {
        module?.requestData(id, activity, object : EmptyResponseCallback<GameMsgDetailRespEntity>(){
            override fun fail(s: String?) {
                super.fail(s)
                view?.requestFail(s)
            }

            override fun success(response: GameMsgDetailRespEntity?) {
                super.success(response)
                // A null response on success reaches neither requestSuccess nor requestFail, so
                // the view gets no callback.
                response?.let { view?.requestSuccess(it) }
            }
        })
    }

    override fun createModule(): GameMsgDetailContract.Model = GameMsgDetailModel()
}
