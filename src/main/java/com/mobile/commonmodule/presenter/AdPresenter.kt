/*
 * Fetches ad data through the model and reports each result to the view, running every request
 * through RxUtil.rxSchedulerHelper before subscribing. If the model is null no request is made,
 * and if the view is null the results are dropped. getAdInfo and videoAdFailed send both the
 * exception and fail callbacks to getAdFail. notification sends a request whose result nothing
 * uses, and getCustomAdInfo reports only success.
 */
package com.mobile.commonmodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.contract.AdContract
import com.mobile.commonmodule.entity.CommonAdRespEntity
import com.mobile.commonmodule.entity.CommonCustomAdRespEntity
import com.mobile.commonmodule.model.AdModel

class AdPresenter : BasePresenter<AdContract.Model, AdContract.View>(), AdContract.Presenter {

    override fun createModule(): AdContract.Model = AdModel()

    /**
     * The type is sent to the model and also handed back to getAdSuccess, so the view can tell
     * which ad slot the response is for.
     */
    override fun getAdInfo(type: String, activity: BaseActivity, showLoading: Boolean) {
        module?.getAdInfo(type)?.compose(RxUtil.rxSchedulerHelper(activity, showLoading))
            ?.subscribe(object : ResponseObserver<CommonAdRespEntity>() {
                override fun onSuccess(response: CommonAdRespEntity) {
                    view?.getAdSuccess(response, type)
                }

                // An exception carries no message, so the view gets an empty string through the
                // same getAdFail path that a server failure uses.
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    view?.getAdFail("")
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    view?.getAdFail(message)
                }
            })
    }

    override fun notification(id: String, activity: BaseActivity, showLoading: Boolean) {
        module?.notification(id)?.compose(RxUtil.rxSchedulerHelper(activity, showLoading))
            ?.subscribe(object : ResponseObserver<String>() {
                // The returned string is never read, and neither success nor failure reaches the
                // view.
                override fun onSuccess(response: String) {}

                override fun onFail(message: String?) {
                    super.onFail(message)
                }
            })
    }

    override fun getCustomAdInfo() {
        // Only onSuccess is overridden, so any failure goes to ResponseObserver's default handling
        // and the view is never told.
        module?.getCustomAdInfo()?.compose(RxUtil.rxSchedulerHelper(false))
            ?.subscribe(object : ResponseObserver<CommonCustomAdRespEntity>() {
                override fun onSuccess(response: CommonCustomAdRespEntity) {
                    view?.getCustomAdInfoSuccess(response)
                }
            })
    }

    override fun videoAdFailed(id: String, type: String) {
        module?.videoAdFailed(id, type)?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<CommonAdRespEntity>() {
                override fun onSuccess(response: CommonAdRespEntity) {
                    view?.videoAdFailed(response, type)
                }

                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    view?.getAdFail("")
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    view?.getAdFail(message)
                }

                // This overload does not call super and checks the status first. With status -100
                // the view is asked to fall back to getCustomAd, and with any other status, for
                // example 0, the view gets getAdFail(msg).
                override fun onFail(status: Int, msg: String?, data: String?) {
                    if (-100 == status) {
                        view?.getCustomAd()
                    } else {
                        view?.getAdFail(msg)
                    }
                }
            })
    }
}
