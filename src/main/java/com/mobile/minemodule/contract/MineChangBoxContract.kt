/*
 * MVP contract for listing avatar boxes and choosing one. Both model calls are callback-based and
 * take the activity.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.minemodule.entity.MineChangeAvatarBoxRespEntity

interface MineChangBoxContract {

    interface View : IBaseView {

        fun requestDataSuccess(s:MineChangeAvatarBoxRespEntity)

        /**
         * One failure callback serves both the list request and the update, and the message may be
         * null.
         */
        fun operateFail(s: String?)

        /**
         * updateSuccess carries no payload, so the view must keep the chosen id if it needs it.
         */
        fun updateSuccess()

    }

    interface Presenter {

        fun requestData(activity: BaseActivity)

        /**
         * id selects the box and is passed to Model.updateBox as is.
         */
        fun updateBox(id: String, activity: BaseActivity)

    }


    interface Model : BaseViewMarker {

        fun requestData(
            activity: BaseActivity,
            callback: ResponseCallback<MineChangeAvatarBoxRespEntity>
        )

        fun updateBox(id: String, activity: BaseActivity, callback: ResponseCallback<String>)
    }

}
