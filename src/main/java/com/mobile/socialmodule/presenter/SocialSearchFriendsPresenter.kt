/*
 * Loads one page of friend search results through the model and reports to the view. Success
 * passes the list, failure calls getFail after the base error handling.
 */
package com.mobile.socialmodule.presenter

import app.social.model.SocialSearchFriendsModel
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.socialmodule.contract.SocialSearchFriendsContract
import com.mobile.socialmodule.entity.SocialAddFriendSearchRespEntity

class SocialSearchFriendsPresenter : BasePresenter<SocialSearchFriendsContract.Model, SocialSearchFriendsContract.View>(),
    SocialSearchFriendsContract.Presenter {

    override fun getData(page: Int, type: String, content: String) {
        module?.getData(page, type, content)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<SocialAddFriendSearchRespEntity>() {
            override fun onSuccess(response: SocialAddFriendSearchRespEntity) {
                // The list is copied into a mutable one; a body without a list passes null, not an
                // empty list.
                view?.getSuccess(response.list?.toMutableList())
            }

            override fun onError(e: Throwable) {
                // The base handling runs first, then the view is told so it can end its loading
                // state.
                super.onError(e)
                view?.getFail()
            }
        })
    }

    override fun createModule(): SocialSearchFriendsContract.Model = SocialSearchFriendsModel()
}
