/*
 * Contract for searching users by type, page and text: the model returns the whole response
 * entity, while the view receives only a nullable, mutable list of items, so the presenter takes
 * the list out of the response.
 */
package com.mobile.socialmodule.contract

import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.socialmodule.entity.SocialAddFriendSearchRespEntity
import com.mobile.socialmodule.entity.SocialSearchFriendItemEntity

import io.reactivex.Observable

interface SocialSearchFriendsContract {
    interface Model : BaseViewMarker {
        fun getData(page: Int, type: String, content: String): Observable<SocialAddFriendSearchRespEntity>
    }

    interface View : IBaseView {
        fun getSuccess(datas: MutableList<SocialSearchFriendItemEntity>?)

        fun getFail()
    }

    interface Presenter {
        fun getData(page: Int, type: String, content: String)
    }
}
