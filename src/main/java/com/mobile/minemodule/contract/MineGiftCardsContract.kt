/*
 * Declares roles for a paged gift card list: the presenter asks by page number, score and type,
 * and the model returns an Observable of the response.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.minemodule.entity.MineGiftCardRespEntity
import io.reactivex.Observable

interface MineGiftCardsContract {
    interface Presenter {
        fun getData(page: Int, score:String, type:String)
    }

    //  两种状态
    interface View : IBaseView {
        fun getSuccess(data: MineGiftCardRespEntity?)
        fun getFail()
    }

    interface Model : BaseViewMarker {
        fun getData(page: Int, score:String, type:String): Observable<MineGiftCardRespEntity>
    }
}
