/*
 * Requests the games for one tag id and hands the response to the view, or the failure message to
 * requestFail.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.minemodule.contract.MineTagGameContract
import com.mobile.minemodule.entity.MineTagGameRespEntity
import com.mobile.minemodule.model.MineTagGameModel

class MineTagGamePresenter: BasePresenter<MineTagGameContract.Model, MineTagGameContract.View>(), MineTagGameContract.Presenter {

    override fun createModule(): MineTagGameContract.Model {
        return MineTagGameModel()
    }

    override fun requestData(id: String) {
        module?.requestData(id, object : EmptyResponseCallback<MineTagGameRespEntity>() {
            override fun success(response: MineTagGameRespEntity?) {
                super.success(response)
                // A successful call with a null response reaches neither view callback.
                response?.let {
                    view?.requestSuccess(it)
                }
            }

            override fun fail(s: String?) {
                super.fail(s)
                // s may be null and is forwarded as is.
                view?.requestFail(s)
            }
        })
    }

}
