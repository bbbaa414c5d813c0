/*
 * Contract for the paged list of incoming friend requests, where both presenter and model take a
 * page number plus a ctime string.
 */
package com.mobile.socialmodule.contract

import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.socialmodule.entity.SocialFriendApplicationEntity

import io.reactivex.Observable

interface SocialFriendApplicationListContract{
    interface Model : BaseViewMarker {
        fun requestData(page: Int, ctime: String): Observable<SocialFriendApplicationEntity>
    }
    interface View : IBaseView {
        /**
         * Data may be null, so the view has to handle an empty result here as well as in
         * requestFail, whose optional string can be absent too.
         */
        fun requestSuccess(data: SocialFriendApplicationEntity?)
        fun requestFail(data: String?)
    }
    interface Presenter {
        fun requestData(page: Int, ctime: String)
    }
}
