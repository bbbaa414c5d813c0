/*
 * Presenter for the dress-up store page. requestData passes the fragment and a callback to the
 * model, and the callback forwards a non-null response to the view.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.minemodule.contract.MineMallDressupContract
import com.mobile.minemodule.entity.MineMallDressupRespEntity
import com.mobile.minemodule.model.MineMallDressupModel

class MineMallDressupPresenter : BasePresenter<MineMallDressupContract.Model, MineMallDressupContract.View>(), MineMallDressupContract.Presenter {
    override fun createModule(): MineMallDressupContract.Model {
        return MineMallDressupModel()
    }

    override fun requestData(fragment: BaseFragment) {
        module?.requestData(fragment, object : EmptyResponseCallback<MineMallDressupRespEntity>() {
            override fun success(response: MineMallDressupRespEntity?) {
                super.success(response)
                // A null response reaches no view method, and this callback has no failure
                // override, so the view gets no signal in either case.
                response?.let { view?.requestSuccess(it) }
            }
        })
    }
}
