/*
 * Contract for paging through the blacklist by page number alone; the view gets either the whole
 * page response through getSuccess or a bare fail call.
 */
package com.mobile.socialmodule.contract

import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.socialmodule.entity.SocialBlackListRespEntity

import io.reactivex.Observable

interface SocialBlackListContract {
    interface Model : BaseViewMarker {
        fun getData(page: Int): Observable<SocialBlackListRespEntity>
    }

    interface View : IBaseView {
        fun getSuccess(data: SocialBlackListRespEntity)

        fun fail()
    }

    interface Presenter {
        fun getData(page: Int)
    }
}
