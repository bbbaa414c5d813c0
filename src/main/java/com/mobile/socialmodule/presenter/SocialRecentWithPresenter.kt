/*
 * Fetches and deletes entries of a recent list. getData pages by site, page and score and reports
 * success or failure to the view. delete sends the given ids, or a delete-all flag, to the model
 * and tells the view once it succeeds. The two methods pass different flags to
 * RxUtil.rxSchedulerHelper.
 */
package com.mobile.socialmodule.presenter

import app.social.model.SocialRecentWithModel
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.socialmodule.contract.SocialRecentWithContract
import com.mobile.socialmodule.entity.SocialRecentlyPlayResEntity

class SocialRecentWithPresenter : BasePresenter<SocialRecentWithContract.Model, SocialRecentWithContract.View>(),
    SocialRecentWithContract.Presenter {

    /**
     * uid is never sent to the model. It is only passed back through deleteSuccess and may be
     * null. There is no onError override, so deleteSuccess runs only on success, and a failed
     * delete does not reach the view.
     */
    override fun delete(list: List<String>, deleteAll: Boolean, uid: String?) {
        module?.delete(list, deleteAll)?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object: ResponseObserver<CommonBaseData>(){
            override fun onSuccess(response: CommonBaseData) {
               view?.deleteSuccess(uid)
            }
        })
    }

    /**
     * site, page and score go unchanged to the model. On error the base handler runs before
     * getFail, which does not receive the error.
     */
    override fun getData(site: String, page: Int, score: String) {
        module?.getData(site, page, score)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<SocialRecentlyPlayResEntity>() {
            override fun onSuccess(response: SocialRecentlyPlayResEntity) {
                view?.getSuccess(response)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.getFail()
            }
        })
    }

    override fun createModule(): SocialRecentWithContract.Model = SocialRecentWithModel()

}
