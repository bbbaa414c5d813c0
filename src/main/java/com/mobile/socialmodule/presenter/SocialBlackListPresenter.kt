/*
 * Loads one page of the black list through the model. On success the whole response entity goes to
 * the view, and on error the view gets a bare fail() call.
 */
package com.mobile.socialmodule.presenter

import app.social.model.SocialBlackListModel
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.socialmodule.contract.SocialBlackListContract
import com.mobile.socialmodule.entity.SocialBlackListRespEntity

class SocialBlackListPresenter : BasePresenter<SocialBlackListContract.Model, SocialBlackListContract.View>(),
    SocialBlackListContract.Presenter {

    override fun getData(page: Int) {
        module?.getData(page)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<SocialBlackListRespEntity>() {
            override fun onSuccess(response: SocialBlackListRespEntity) {
                view?.getSuccess(response)
            }

            // super.onError runs first, so the base observer's error handling still happens. The
            // Throwable itself is never passed on to the view.
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.fail()
            }
        })
    }

    override fun createModule(): SocialBlackListContract.Model  = SocialBlackListModel()
}
