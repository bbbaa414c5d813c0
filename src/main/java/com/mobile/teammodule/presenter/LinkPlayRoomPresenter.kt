/*
 * Serves a link-play room with two lookups through LinkPlayRoomModel: the safe-mode setting for an
 * id, and a user's info shown in a dialog. Null responses are dropped, and neither observer
 * overrides failure, so the view only hears about successes.
 */
package com.mobile.teammodule.presenter

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.teammodule.contract.LinkPlayRoomContract
import com.mobile.teammodule.entity.TeamSafeModeEntity
import com.mobile.teammodule.model.LinkPlayRoomModel

class LinkPlayRoomPresenter : BasePresenter<LinkPlayRoomContract.Model, LinkPlayRoomContract.View>(),
        LinkPlayRoomContract.Presenter {

    override fun createModule(): LinkPlayRoomContract.Model {
        return LinkPlayRoomModel()
    }

    override fun getSafeMode(id: String) {
        module?.getSafeMode(id)?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object : ResponseObserver<TeamSafeModeEntity>() {

            override fun onSuccess(response: TeamSafeModeEntity?) {
                response?.let { view?.getSafeModeSuccess(it) }
            }
        })
    }

    override fun getUserInfo(uid: String, hostUid: String) {
        // The top activity is captured before the request, so the dialog gets the activity that
        // was on top when the lookup started, even if another activity is on top when the answer
        // arrives.
        val curActivity = ActivityUtils.getTopActivity()
        module?.getUserInfo(uid, hostUid)?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object : ResponseObserver<LoginUserInfoEntity>() {

            override fun onSuccess(response: LoginUserInfoEntity?) {
                response?.let { view?.showUserInfoDialog(curActivity, it) }
            }
        })
    }
}
