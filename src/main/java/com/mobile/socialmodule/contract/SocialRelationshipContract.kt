/*
 * Contract for checking the current user's relation with one other user by uid, with the response
 * handed to the view through onGetRelationship.
 */
package com.mobile.socialmodule.contract

import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.socialmodule.entity.SocialRelationshipRespEntity

import io.reactivex.Observable

interface SocialRelationshipContract {
    interface Model : BaseViewMarker {
        fun checkRelationship(uid: String): Observable<SocialRelationshipRespEntity>
    }

    interface Presenter {
        fun checkRelationship(uid: String)
    }

    /**
     * Only a success callback is declared for this check.
     */
    interface View : IBaseView {
        fun onGetRelationship(relationship: SocialRelationshipRespEntity)
    }
}
