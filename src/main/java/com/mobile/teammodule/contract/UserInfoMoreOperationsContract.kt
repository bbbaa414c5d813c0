/*
 * Declares a contract for loading a user's mute list. The Presenter takes only uid while the Model
 * also needs huid, so huid has to come from the implementation.
 */
package com.mobile.teammodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.teammodule.entity.UserMuteListEntity
import io.reactivex.Observable

class UserInfoMoreOperationsContract {

    interface Presenter {
        /**
         * 获取用户被禁言职务列表
         */
        fun getUserMuteList(uid: String)
    }

    interface Model : BaseViewMarker {

        /**
         * 获取用户被禁言职务列表
         */
        fun getUserMuteList(uid: String, huid: String): Observable<UserMuteListEntity>

    }

    /**
     * Both methods have empty default bodies, so an implementing View overrides only the ones it
     * uses and otherwise ignores the result.
     */
    interface View : IBaseView {
        /**
         * 获取用户被禁言职务列表成功
         */
        fun onGetUserMuteListSucceed(data: UserMuteListEntity) {}

        /**
         * 获取用户被禁言职务列表失败
         */
        fun onGetUserMuteListFailed(msg: String?) {}
    }

}
