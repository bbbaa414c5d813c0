/*
 * Declares roles for a gift card detail screen: fetching one card by order_sn and type, and
 * activating a card. Presenter methods take no activity or fragment, and both model calls return
 * Observables.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.minemodule.entity.MineGiftCardActivationRespEntity
import com.mobile.minemodule.entity.MineGiftCardDetailEntity
import com.mobile.minemodule.entity.MineGiftCardItemEntity
import io.reactivex.Observable

interface MineGiftCardDetailContract {
    interface Presenter {
        fun getData(order_sn: String, type: String)
        fun activation(id :String, extra: String)
    }

    interface View : IBaseView {
        /**
         * The model yields MineGiftCardDetailEntity but this receives MineGiftCardItemEntity, so
         * the presenter must produce the item from the detail response.
         */
        fun getDataSuccess(data: MineGiftCardItemEntity)
        fun getFail()

        fun activationSuccess(data: MineGiftCardActivationRespEntity?,msg:String?)
        fun activationFailToast(msg: String?)
        /**
         * One of two overloads; this one carries an id and isNext flag, the next takes four
         * strings, so the argument types pick the form.
         */
        fun activationFailDialog(id:String,content: String?,isNext:Boolean)
        fun activationFailDialog(sign:String,content: String,time:String,color:String)
    }

    interface Model : BaseViewMarker {
        fun getData(order_sn: String, type: String): Observable<MineGiftCardDetailEntity>
        fun activation(id :String, extra: String): Observable<MineGiftCardActivationRespEntity>
    }
}
