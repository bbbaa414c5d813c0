/*
 * Declares the view, model and presenter roles for loading VIP validity details within a scope.
 * The model returns an Observable.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.minemodule.entity.MineVipValidDetailResp

import io.reactivex.Observable

interface MineVipValidDetailContract {
    interface Model : BaseViewMarker {
        fun loadData(scope: String): Observable<MineVipValidDetailResp>
    }

    interface View : IBaseView {
        fun loadFail()
        /**
         * Has an empty default body and accepts an untyped list, so implementers must cast the
         * elements themselves.
         */
        fun loadDataSuccess(data: List<Any>) {

        }
    }

    interface Presenter {
        /**
         * Takes a page number that Model.loadData does not receive.
         */
        fun loadData(scope: String, page: Int)
    }
}
