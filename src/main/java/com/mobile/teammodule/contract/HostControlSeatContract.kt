/*
 * Declares the view, model and presenter roles for loading a control-seat list: the model yields
 * it as an Observable, and the view's success and failure callbacks default to empty bodies.
 */
package com.mobile.teammodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.teammodule.entity.ControlSeatListEntity
import io.reactivex.Observable

class HostControlSeatContract {
    interface View : IBaseView {
        fun onGetSeatListSucceed(data: ControlSeatListEntity) {}

        fun onGetSeatListFailed(msg: String?) {}
    }

    interface Model : BaseViewMarker {
        fun getSeatList(): Observable<ControlSeatListEntity>
    }

    interface Presenter {
        fun getSeatList()
    }
}
