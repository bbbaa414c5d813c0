/*
 * Declares the View, Model and Presenter for listing, opening, editing and deleting the user's own
 * key macros, paged per game id. Model calls return RxJava Observables. Presenter calls take a
 * BaseFragment and return Unit, with results coming back through View methods.
 */
package com.mobile.gamemodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.MyKeyMacrosContentEntity
import com.mobile.gamemodule.entity.MyKeyMacrosRespEntity

import io.reactivex.Observable

interface MyKeyMacrosContract {
    interface View : IBaseView {
        fun getDataSuccess(page: Int, list: List<Any>, data: MyKeyMacrosRespEntity)
        /**
         * Success and failure both carry the page, so the view can tell which page a result
         * belongs to.
         */
        fun getDataFail(page: Int)
        fun loadMacroInfoSuccess(info: GameKeyAdapterInfo)

        fun doEditMacroInfo(info: GameKeyAdapterInfo, isInUse: Boolean)
        fun deleteSuccess(item: MyKeyMacrosContentEntity)
    }

    interface Model : BaseViewMarker {
        fun getData(page: Int, gid: String): Observable<MyKeyMacrosRespEntity>
        fun loadMacroInfo(link: String): Observable<GameKeyAdapterInfo>

        fun delete(id: String): Observable<CommonBaseEntity>
    }

    interface Presenter {
        /**
         * localID reaches the Presenter but not Model.getData, so it is not part of the request.
         */
        fun getData(page: Int, gid: String, localID: List<String>, fragment: BaseFragment)

        fun loadMacroInfo(item: MyKeyMacrosContentEntity, fragment: BaseFragment)
        fun editMacroInfo(item: MyKeyMacrosContentEntity, inUse: Boolean, fragment: BaseFragment)
        /**
         * The parameter named id is a whole MyKeyMacrosContentEntity. Model.delete takes a String
         * id, and View.deleteSuccess gets the entity back.
         */
        fun delete(id: MyKeyMacrosContentEntity, fragment: BaseFragment)
    }
}
