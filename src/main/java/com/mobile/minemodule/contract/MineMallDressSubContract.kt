/*
 * Declares the model, view and presenter roles for the MineMallDressSub list. The model exposes
 * data and read requests as RxJava Observables, so nothing happens until something subscribes to
 * them. The view then receives either the loaded list or a failure.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.minemodule.entity.MineMallDressSubRespEntity
import com.mobile.minemodule.entity.MineMallReadRespEntity
import io.reactivex.Observable

interface MineMallDressSubContract {
    interface Model: BaseViewMarker {
        fun getData(type: String, filterType: String): Observable<MineMallDressSubRespEntity>

        fun read(item_type: String, store_type: String): Observable<MineMallReadRespEntity>
    }

    interface View : IBaseView {
        /**
         * Receives the items as an untyped List<Any> together with the raw response, which may be
         * null.
         */
        fun getSuccess(list: List<Any>, info: MineMallDressSubRespEntity?)

        fun getFail()

        /**
         *已读
         */
        fun readSuccess(entity: MineMallReadRespEntity)
    }

    interface Presenter {
        fun getData(type: String, filterType: String, fragment: BaseFragment)

        fun read(item_type: String, store_type: String, fragment: BaseFragment)
    }
}
