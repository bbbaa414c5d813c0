/*
 * MVP contract for linking and unlinking third-party accounts. The presenter forwards each call to
 * the model together with the activity and a ResponseCallback, and then reports to the view. The
 * model returns one MineAccountBindingRespEntity, while the view receives one current item and a
 * separate list, so the presenter does that split.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.minemodule.entity.MineAccountBindingItemEntity
import com.mobile.minemodule.entity.MineAccountBindingRespEntity

interface MineAccountBindContract {

    interface View : IBaseView {

        fun requestSuccess(
            current: MineAccountBindingItemEntity,
            moreList: List<MineAccountBindingItemEntity>
        )

        /**
         * Only the load step reports through this callback; bind and unbind failures use
         * bindOperateFail.
         */
        fun requestFail(data: String?)

        /**
         * isBind tells the view whether a bind or an unbind finished, so one handler covers both
         * operations.
         */
        fun bindOperateSuccess(isBind: Boolean)

        fun bindOperateFail(isBind: Boolean, msg: String?)

    }

    interface Presenter {

        fun requestData(activity: BaseActivity)

        /**
         * Binding needs a type, openID and token, while unbinding identifies the record by id
         * alone.
         */
        fun accountBind(activity: BaseActivity, type: String, openID: String, token: String)

        fun accountUnBind(activity: BaseActivity, id: String)

    }


    interface Model : BaseViewMarker {

        fun requestData(
            activity: BaseActivity,
            callback: ResponseCallback<MineAccountBindingRespEntity>
        )

        fun accountBind(
            activity: BaseActivity,
            type: String,
            openID: String,
            token: String,
            callback: ResponseCallback<String>
        )

        fun accountUnBind(activity: BaseActivity, id: String, callback: ResponseCallback<String>)

    }

}
