/*
 * Declares the roles for a link-play room's safe-mode lookup and user-info fetch, each exposed by
 * the model as an Observable and answered to the view through callbacks.
 */
package com.mobile.teammodule.contract

import android.app.Activity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.teammodule.entity.TeamSafeModeEntity
import io.reactivex.Observable

interface LinkPlayRoomContract {
    interface View : IBaseView {
        fun getSafeModeSuccess(info: TeamSafeModeEntity) {}
        /**
         * Required, unlike getSafeModeSuccess, which defaults to an empty body.
         */
        fun killMyself(exit: Boolean)
        /**
         * Also required; it takes the Activity the dialog is shown from, together with the
         * LoginUserInfoEntity that the model's getUserInfo emits.
         */
        fun showUserInfoDialog(activity: Activity, user: LoginUserInfoEntity)
    }

    interface Model : BaseViewMarker {
        fun getSafeMode(id: String): Observable<TeamSafeModeEntity>
        fun getUserInfo(uid: String, hostUid: String): Observable<LoginUserInfoEntity>
    }

    interface Presenter {
        fun getSafeMode(id: String)
        fun getUserInfo(uid: String, hostUid: String)
    }
}
