/*
 * Loads the mute list for one user through UserInfoMoreOperationsModel, scoped to the link-play
 * room held in LinkPlayManager, and gives the result or the failure message to the view.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.teammodule.contract.UserInfoMoreOperationsContract
import com.mobile.teammodule.entity.UserMuteListEntity
import com.mobile.teammodule.model.UserInfoMoreOperationsModel
import com.mobile.teammodule.strategy.LinkPlayManager

class UserInfoMoreOperationsPresenter : BasePresenter<UserInfoMoreOperationsContract.Model, UserInfoMoreOperationsContract.View>(), UserInfoMoreOperationsContract.Presenter {

  /**
   * Reads LinkPlayManager.mLinkPlayRoom at call time, so call it after the room is set if the list
   * should belong to that room.
   */
  override fun getUserMuteList(uid: String) {
    // The room owner's uid falls back to "" when there is no current room
    val observable = getModule()?.getUserMuteList(uid, LinkPlayManager.mLinkPlayRoom?.uid ?: "")
    observable?.compose(RxUtil.rxSchedulerHelper(true))
        ?.subscribe(object : ResponseObserver<UserMuteListEntity>() {
      override fun onSuccess(response: UserMuteListEntity) {
        getView()?.onGetUserMuteListSucceed(response)
      }

      // Exceptions are not forwarded here, so the view only hears of server failures.
      override fun onFail(message: String?) {
        super.onFail(message)
        getView()?.onGetUserMuteListFailed(message)
      }
    })
  }

  override fun createModule(): UserInfoMoreOperationsContract.Model {
    return UserInfoMoreOperationsModel()
  }
}
