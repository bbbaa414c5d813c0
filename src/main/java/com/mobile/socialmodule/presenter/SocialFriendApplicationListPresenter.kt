/*
 * Requests one page of friend applications, keyed by a page number and a ctime string that both go
 * unchanged to the model. The response entity goes to the view on success, and requestFail is
 * called on error.
 */
package com.mobile.socialmodule.presenter

import app.social.model.SocialFriendApplicationListModel
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.socialmodule.contract.SocialFriendApplicationListContract
import com.mobile.socialmodule.entity.SocialFriendApplicationEntity

class SocialFriendApplicationListPresenter : BasePresenter<SocialFriendApplicationListContract.Model, SocialFriendApplicationListContract.View>(),
    SocialFriendApplicationListContract.Presenter {

    override fun requestData(page: Int, ctime: String) {
        module?.requestData(page, ctime)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<SocialFriendApplicationEntity>() {

            // The base handler runs before the view hears of the failure. The view always gets an
            // empty string, never the error's message.
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.requestFail("")
            }

            override fun onSuccess(response: SocialFriendApplicationEntity) {
                view?.requestSuccess(response)
            }
        })
    }

    override fun createModule(): SocialFriendApplicationListContract.Model  = SocialFriendApplicationListModel()
}
