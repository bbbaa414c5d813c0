/*
 * Contract for the recently played list: paging by site, page and score, and deleting chosen
 * entries or all of them at once.
 */
package com.mobile.socialmodule.contract

import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.socialmodule.entity.SocialRecentlyPlayResEntity

import io.reactivex.Observable

interface SocialRecentWithContract {
    interface Model : BaseViewMarker {
        /**
         * Parameters run site, page, score, unlike the request method, which takes site, score,
         * page with defaults for site and score.
         */
        fun getData(site: String, page: Int, score: String): Observable<SocialRecentlyPlayResEntity>

        fun delete(list: List<String>, deleteAll: Boolean): Observable<CommonBaseData>
    }

    interface View : IBaseView {
        fun getSuccess(data: SocialRecentlyPlayResEntity)

        fun deleteSuccess(uid: String?)

        fun getFail()
    }

    interface Presenter {
        fun getData(site: String, page: Int, score: String)

        /**
         * uid is not passed to Model.delete but reappears in View.deleteSuccess, so the presenter
         * keeps it across the request; deleteAll is a Boolean, not the request's integer is_all.
         */
        fun delete(list: List<String>, deleteAll: Boolean, uid: String?)
    }
}
