/*
 * Loads the friends list one page at a time and fetches an UpdaterBarAndApplyRespEntity, passing
 * each result to the view. The two requests do not depend on each other, and each goes through the
 * model and RxUtil.rxSchedulerHelper(false). Only getData tells the view about errors.
 */
package com.mobile.socialmodule.presenter

import app.social.model.SocialMyFriendsModel
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.msg.UpdaterBarAndApplyRespEntity
import com.mobile.socialmodule.contract.SocialMyFriendsContract
import com.mobile.socialmodule.entity.SocialMyFriendsRespEntity

class SocialMyFriendsPresenter : BasePresenter<SocialMyFriendsContract.Model, SocialMyFriendsContract.View>(),
    SocialMyFriendsContract.Presenter {

    /**
     * page and ctime go unchanged to the model, and the whole response entity goes to getSuccess.
     */
    override fun getData(page: Int, ctime: String) {
        module?.getData(page, ctime)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<SocialMyFriendsRespEntity>() {
            override fun onSuccess(response: SocialMyFriendsRespEntity) {
                view?.getSuccess(response)
            }

            // The base handler runs first, then getFail is called without the error.
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.getFail()
            }
        })
    }

    /**
     * There is no onError override, so a failed count request leaves the view unchanged and only
     * the base observer reacts.
     */
    override fun updateBarAndApplyCount() {
        module?.updateBarAndApplyCount()?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<UpdaterBarAndApplyRespEntity>() {
            override fun onSuccess(response: UpdaterBarAndApplyRespEntity) {
                view?.getApplyCountSuccess(response)
            }
        })
    }

    override fun createModule(): SocialMyFriendsContract.Model  = SocialMyFriendsModel()
}
