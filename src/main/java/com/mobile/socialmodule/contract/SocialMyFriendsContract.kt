/*
 * Contract for the paged friend list, keyed by page and ctime, plus a separate refresh of the bar
 * and apply counts, each with its own view callback.
 */
package com.mobile.socialmodule.contract

import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.commonmodule.msg.UpdaterBarAndApplyRespEntity
import com.mobile.socialmodule.entity.SocialMyFriendsRespEntity

import io.reactivex.Observable

interface SocialMyFriendsContract {
    interface Model : BaseViewMarker {
        fun getData(page: Int, ctime: String): Observable<SocialMyFriendsRespEntity>

        fun updateBarAndApplyCount(): Observable<UpdaterBarAndApplyRespEntity>
    }

    interface View : IBaseView {
        /**
         * Data is nullable here but not in getApplyCountSuccess, so a view must check it before
         * use.
         */
        fun getSuccess(data: SocialMyFriendsRespEntity?)

        fun getFail()

        fun getApplyCountSuccess(data: UpdaterBarAndApplyRespEntity)
    }

    interface Presenter {
        fun getData(page: Int, ctime: String)

        fun updateBarAndApplyCount()
    }
}
