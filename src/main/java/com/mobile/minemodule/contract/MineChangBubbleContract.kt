/*
 * MVP contract for listing chat bubbles and choosing one. Its model mixes styles: requestData
 * reports through a ResponseCallback, while updateChatBubble returns an Observable of
 * CommonBaseData that the presenter subscribes to.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.entity.MineChangeChatBubbleRespEntity
import io.reactivex.Observable

interface MineChangBubbleContract {

    interface View : IBaseView {

        fun requestDataSuccess(s:MineChangeChatBubbleRespEntity)

        /**
         * The view has no failure callback, so errors from either request never reach it through
         * this contract.
         */
        fun updateSuccess()

    }

    interface Presenter {

        /**
         * score is passed through unchanged to Model.requestData.
         */
        fun requestData(score: String, activity: BaseActivity)

        fun updateChatBubble(id: String, activity: BaseActivity)

    }


    interface Model : BaseViewMarker {

        fun requestData(
            score: String,
            activity: BaseActivity,
            callback: ResponseCallback<MineChangeChatBubbleRespEntity>
        )

        fun updateChatBubble(id: String, activity: BaseActivity): Observable<CommonBaseData>

    }

}
