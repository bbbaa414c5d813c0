/*
 * Runs the partner-index check. It gets the request from the model built by createModule, applies
 * the shared scheduler transformer, and passes the response's isShown() result to the view.
 */
package com.mobile.cloudgames

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CheckPartnerIndexRespEntity

class MainPresenter : BasePresenter<MainContract.Model, MainContract.View>(), MainContract.Presenter {

    override fun checkPartnerIndex() {

        // The ?. chain sends no request when module is null. A null response or a missing view is
        // dropped without calling the view.
        module?.checkPartnerIndex()?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object :ResponseObserver<CheckPartnerIndexRespEntity>(){
            override fun onSuccess(t: CheckPartnerIndexRespEntity?) {
                if (t != null) {
                    view?.checkPartnerIndexFinish(t.isShown())
                }

            }

        })
    }

    override fun createModule(): MainContract.Model {
        return MainModelImpl()
    }
}
