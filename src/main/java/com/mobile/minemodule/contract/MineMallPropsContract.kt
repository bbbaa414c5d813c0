/*
 * Declares model, view and presenter roles for a paged list. requestData takes a page number and
 * answers through a ResponseCallback, while updateItem returns an Observable for a single id.
 * Unlike requestData, Presenter.updateItem takes no fragment.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.minemodule.entity.MineMallPropsRespEntity
import com.mobile.minemodule.entity.MineMallPropsTypeItemUpdateEntity
import io.reactivex.Observable

interface MineMallPropsContract {
    interface Model: BaseViewMarker {

        fun updateItem(id: String): Observable<MineMallPropsTypeItemUpdateEntity>

        fun requestData(page: Int, fragment: BaseFragment, callback: ResponseCallback<MineMallPropsRespEntity>)
    }

    interface View : IBaseView {
        /**
         * Has an empty default body, so a view implementation does not have to override it.
         */
        fun requestSuccess(datas: MutableList<Any>) {}
        fun updateItemSuccess( item: MineMallPropsTypeItemUpdateEntity)
        fun requestFail(msg: String?)
    }

    interface Presenter {

        fun requestData(page: Int,activity: BaseFragment)

        fun updateItem(id: String)
    }
}
