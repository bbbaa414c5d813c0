/*
 * Fetches banner ads without an activity and passes either the banner list or a failure message to
 * the view.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.contract.MineBannerContract
import com.mobile.minemodule.entity.MineBannerAdEntity
import com.mobile.minemodule.model.MineBannerModel

class MineBannerPresenter : BasePresenter<MineBannerContract.Model, MineBannerContract.View>(), MineBannerContract.Presenter {

    override fun getBanner() {
        // This call takes no activity, unlike the other presenters, and both the helper and the
        // observer get false.
        getModule()?.getBanner()?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<MineBannerAdEntity>(false) {

            // Failure arrives through onFail. A null message is turned into an empty string.
            override fun onFail(message: String?) {
                getView()?.onGetBannerFail(message ?: "")
            }

            override fun onSuccess(response: MineBannerAdEntity?) {
                // A null response or a null bannerList calls neither view method.
                response?.bannerList?.let {
                    getView()?.onGetBanner(it)
                }
            }

        })
    }

    override fun createModule(): MineBannerContract.Model {
        return MineBannerModel()
    }
}
