/*
 * Loads the pop-up ad from the observable that PopAdModel returns, composed with
 * RxUtil.rxSchedulerHelper, and answers the view only through onGetPopAd.
 */
package com.mobile.commonmodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.contract.PopAdContract
import com.mobile.commonmodule.entity.CommonPopAdEntity
import com.mobile.commonmodule.model.PopAdModel

class PopAdPresenter:BasePresenter<PopAdContract.Model,PopAdContract.View>(),PopAdContract.Presenter {
    override fun createModule(): PopAdContract.Model {
        return PopAdModel()
    }

    override fun getPopAd() {
       getModule()?.getPopAd()?.compose(RxUtil.rxSchedulerHelper())?.subscribe(object:ResponseObserver<CommonPopAdEntity>(){
           // An error is reported as null, so the view receives a failure through the same
           // onGetPopAd call, with no error detail and no separate fail callback.
           override fun onError(e: Throwable) {
               getView()?.onGetPopAd(null)
           }

           override fun onSuccess(response: CommonPopAdEntity) {
             getView()?.onGetPopAd(response.getPopAd())
           }

       })
    }

}
