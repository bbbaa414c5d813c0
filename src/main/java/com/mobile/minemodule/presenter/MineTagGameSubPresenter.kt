/*
 * Requests one page of games for a tag, narrowed by type and score, and forwards the response or
 * the failure message to the view, in the same way as the single-tag presenter.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.minemodule.contract.MineTagGameSubContract
import com.mobile.minemodule.entity.MineTagGameSubRespEntity
import com.mobile.minemodule.model.MineTagGameSubModel

class MineTagGameSubPresenter: BasePresenter<MineTagGameSubContract.Model, MineTagGameSubContract.View>(), MineTagGameSubContract.Presenter {

    override fun createModule(): MineTagGameSubContract.Model {
        return MineTagGameSubModel()
    }

    override fun requestData(page: Int, type: String, tagID: String, score: String) {
        module?.requestData(page, type, tagID, score, object : EmptyResponseCallback<MineTagGameSubRespEntity>() {
            override fun success(response: MineTagGameSubRespEntity?) {
                super.success(response)
                // A successful call with a null response reaches neither view callback.
                response?.let {
                    view?.requestSuccess(it)
                }
            }

            override fun fail(s: String?) {
                super.fail(s)
                view?.requestFail(s)
            }
        })
    }


}
