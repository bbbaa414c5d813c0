/*
 * Requests a page of the list through FindIndexModel and forwards a non-null result to the view's
 * requestSuccess. Both fail and error go to requestFail.
 */
package com.mobile.findmodule.presenter

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.findmodule.contract.FindIndexContract
import com.mobile.findmodule.entity.FindIndexRespEntity
import com.mobile.findmodule.model.FindIndexModel

class FindIndexPresenter : BasePresenter<FindIndexContract.Model, FindIndexContract.View>(), FindIndexContract.Presenter {
    override fun requestData(page: Int, fragment: BaseFragment) {
        // Implements ResponseCallback directly instead of extending EmptyResponseCallback, so no
        // super calls run here.
        module?.let { it.requestData(page, fragment, object : ResponseCallback<FindIndexRespEntity> {
            override fun success(response: FindIndexRespEntity?) {
                // A null page is ignored, and the view gets no call.
                response?.let { view?.requestSuccess(response) }
            }

            override fun fail(message: String?) {
                view?.requestFail(message)
            }

            // The error path is routed to the same requestFail as fail.
            override fun error(error: String?) {
                view?.requestFail(error)
            }
        }) }
    }

    override fun createModule(): FindIndexContract.Model {
        return FindIndexModel()
    }
}
