/*
 * Defines the MVP contract for the game index screen: it loads index data for a fragment, records
 * protocol agreement, and pages through a book list by type, page and score. The Model reports
 * through ResponseCallback.
 */
package com.mobile.gamemodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.gamemodule.entity.GameIndexRespEntity

interface GameIndexContract {
    interface Model:BaseViewMarker{
        fun requestData(fragment: BaseFragment,callback: ResponseCallback<GameIndexRespEntity>)
        fun agreeProtocol()
        fun getBookList(type: Int, page: Int, score: String, callback: ResponseCallback<MineMyGameRespEntity>)
    }

    interface View:IBaseView{
        /**
         * Both book-list callbacks have empty defaults. The success one may receive null data and
         * is also passed the requested type.
         */
        fun onGetBookListSuccess(data: MineMyGameRespEntity?,type: Int){}
        fun onGetBookListFail(msg:String?){}
        fun requestSuccess(data:GameIndexRespEntity)
        fun requestFaile(msg:String?)
    }

    interface Presenter{
        fun requestData(fragment: BaseFragment)
        fun agreeProtocol()
        fun getBookList(type: Int, page: Int, score: String)
    }
}
