/*
 * Fetches the relation with one user through the model from createModule and hands a successful
 * body to the view. Errors get only ResponseObserver's own handling, so the view hears nothing.
 * module and view are read null-safely, so a call with either absent does nothing.
 */
package com.mobile.socialmodule.presenter

import app.social.model.SocialRelationshipModel
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.socialmodule.contract.SocialRelationshipContract
import com.mobile.socialmodule.entity.SocialRelationshipRespEntity

class SocialRelationshipPresenter : BasePresenter<SocialRelationshipContract.Model, SocialRelationshipContract.View>(),
    SocialRelationshipContract.Presenter {

    override fun checkRelationship(uid: String) {
        module?.checkRelationship(uid)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<SocialRelationshipRespEntity>() {
            override fun onSuccess(response: SocialRelationshipRespEntity) {
                view?.onGetRelationship(response)
            }
        })
    }

    override fun createModule(): SocialRelationshipContract.Model = SocialRelationshipModel()
}
