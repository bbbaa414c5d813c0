/*
 * Declares roles for loading lifelong award data: the presenter takes a BaseActivity, the model
 * returns an Observable, and the view gets the result through one success method.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.minemodule.entity.MineLifelongAwardRespEntity
import io.reactivex.Observable

interface MineLifelongAwardContract {
    interface Presenter {
        fun loadData(activity: BaseActivity)
    }

    interface View : IBaseView {
        fun loadDataSuccess(entity: MineLifelongAwardRespEntity?)
    }

    interface Model : BaseViewMarker {
        fun loadData(): Observable<MineLifelongAwardRespEntity>
    }
}
