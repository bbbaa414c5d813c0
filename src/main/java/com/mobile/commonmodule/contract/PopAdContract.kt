/*
 * Defines an ad request whose Model returns an RxJava Observable of CommonPopAdEntity, while the
 * View receives a nullable mutable list of PopAdEntity rather than that wrapper.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.CommonPopAdEntity
import com.mobile.commonmodule.entity.PopAdEntity
import io.reactivex.Observable

interface PopAdContract {
    interface Model : BaseViewMarker {
        fun getPopAd(): Observable<CommonPopAdEntity>
    }

    interface View : IBaseView {
        fun onGetPopAd(list: MutableList<PopAdEntity>?)
    }

    interface Presenter {
        fun getPopAd()
    }
}
