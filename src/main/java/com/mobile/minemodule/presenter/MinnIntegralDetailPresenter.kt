/*
 * Presenter for the integral detail list: it asks the model for one page filtered by score and
 * passes the result or a failure to the view.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.contract.MinnIntegralDetailContract
import com.mobile.minemodule.entity.IntegralDetailRespBean
import com.mobile.minemodule.model.IntegralDetailModel

class MinnIntegralDetailPresenter : BasePresenter<MinnIntegralDetailContract.Model, MinnIntegralDetailContract.View>(),
    MinnIntegralDetailContract.Presenter {
    override fun getData(page: Int, score: String) {
        // page and score go to the model unchanged; the scheduler helper gets no fragment or
        // activity.
        module?.getData(page, score)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<IntegralDetailRespBean>() {
            override fun onSuccess(t: IntegralDetailRespBean) {
                view?.getSuccess(t)
            }

            // getFail takes no arguments, so the view learns that the load failed but not why.
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.getFail()
            }
        })
    }

    /**
     * The base class calls this to create the model that getData uses.
     */
    override fun createModule(): MinnIntegralDetailContract.Model = IntegralDetailModel()
}
