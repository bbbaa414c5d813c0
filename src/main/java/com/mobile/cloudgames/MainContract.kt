/*
 * Defines the three roles for one partner-index check: the model returns the request as an
 * Observable, the presenter starts it, and the view receives a show flag.
 */
package com.mobile.cloudgames

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.CheckPartnerIndexRespEntity
import io.reactivex.Observable

interface MainContract {

    interface View : IBaseView {
        fun checkPartnerIndexFinish(show:Boolean)
    }

    interface Model : BaseViewMarker {
        fun checkPartnerIndex(): Observable<CheckPartnerIndexRespEntity>
    }

    interface Presenter {
        fun checkPartnerIndex()
    }
}
