/*
 * Loads the high-configuration game list for a scope and hands the result, or a failure, to the
 * view.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.contract.HighConfigGameContract
import com.mobile.minemodule.entity.HighConfigGameBean
import com.mobile.minemodule.model.HighConfigGameModel

class HighConfigGamePresenter : BasePresenter<HighConfigGameContract.Model, HighConfigGameContract.View>(), HighConfigGameContract.Presenter {
    /**
     * Only scope is sent to the model; page is passed back to the view unchanged, together with
     * the response.
     */
    override fun loadData(scope: String, page: Int) {
        module?.loadData(scope)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<HighConfigGameBean>() {
            override fun onSuccess(response: HighConfigGameBean) {
                view?.loadDataSuccess(response,page)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.loadFail()
            }
        })
    }

    override fun createModule(): HighConfigGameContract.Model = HighConfigGameModel()
}
