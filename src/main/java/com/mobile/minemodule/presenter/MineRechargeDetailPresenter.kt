/*
 * Requests one page of recharge details filtered by scope, type and status, and passes either the
 * response or the failure message to the view.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.minemodule.contract.MineRechargeDetailContract
import com.mobile.minemodule.entity.MineRechargeDetailRespEntity
import com.mobile.minemodule.model.MineRechargeDetailModel

class MineRechargeDetailPresenter: BasePresenter<MineRechargeDetailContract.Model, MineRechargeDetailContract.View>(), MineRechargeDetailContract.Presenter {

    override fun createModule(): MineRechargeDetailContract.Model {
        return MineRechargeDetailModel()
    }

    override fun requestData(page: Int, scope: String, type: String, status: String) {
        module?.requestData(page, scope, type, status, object : EmptyResponseCallback<MineRechargeDetailRespEntity>() {
            override fun success(response: MineRechargeDetailRespEntity?) {
                super.success(response)
                // A successful call with a null response counts as success but reaches neither
                // view callback.
                response?.let {
                    view?.requestSuccess(it)
                }
            }

            override fun fail(s: String?) {
                super.fail(s)
                // The message may be null and is forwarded unchanged.
                view?.requestFail(s)
            }
        })
    }

}
