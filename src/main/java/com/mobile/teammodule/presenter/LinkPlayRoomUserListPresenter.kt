/*
 * Relays link-play room user requests from the view to LinkPlayRoomUserListModel and hands each
 * outcome back to the view: the online list, limit info for one user, the limited-user list and
 * the removal of a limit. Two requests subscribe to Rx observables from the model, and the other
 * two hand the model a callback. Every path uses safe calls, so with no model nothing is sent and
 * with no view the result is dropped. No state is kept between calls, so the requests may be
 * issued in any order.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.teammodule.contract.LinkPlayRoomUserListContract
import com.mobile.teammodule.entity.TeamLinkPlayLimiTypeEntity
import com.mobile.teammodule.entity.TeamLinkPlayLimitUserListEntity
import com.mobile.teammodule.entity.TeamLinkPlayRemoveLimitRespon
import com.mobile.teammodule.entity.TeamLinkPlayUserListEntity
import com.mobile.teammodule.model.LinkPlayRoomUserListModel

class LinkPlayRoomUserListPresenter : BasePresenter<LinkPlayRoomUserListContract.Model, LinkPlayRoomUserListContract.View>(), LinkPlayRoomUserListContract.Presenter {

  override fun requestOnLineData(huid: String) {
    getModule()?.requestOnlineData(huid)
        ?.compose(RxUtil.rxSchedulerHelper(true))
        ?.subscribe(object : ResponseObserver<TeamLinkPlayUserListEntity>() {
          override fun onSuccess(response: TeamLinkPlayUserListEntity) {
            getView()?.requestOnlineSuccess(response)
          }
          override fun onFail(message: String?) {
            getView()?.requestOnlineFail(message)
          }
          // Both failure kinds reach requestOnlineFail: a server failure with its message, and an
          // exception with an empty message in place of the reason.
          override fun onException(reason: ExceptionReason?) {
            getView()?.requestOnlineFail("")
          }
        })
  }

  override fun removeLimit(huid: String, uid: String, type: String) {
    getModule()?.removeLimit(huid, uid, type, object : EmptyResponseCallback<TeamLinkPlayRemoveLimitRespon>() {
      override fun success(response: TeamLinkPlayRemoveLimitRespon?) {
        super.success(response)
        // A null response ends here, with neither success nor fail reaching the view; uid is
        // handed back so the view knows which user's limit was lifted.
        response?.let { getView()?.removeLimitSuccess(it, uid) }
      }

      override fun fail(message: String?) {
        super.fail(message)
        getView()?.removeLimitFail(message)
      }
    })
  }
  override fun requestLimitInfo(huid: String, uid: String) {
    getModule()?.requestLimitInfo(huid, uid, object : EmptyResponseCallback<TeamLinkPlayLimiTypeEntity>() {
      override fun success(response: TeamLinkPlayLimiTypeEntity?) {
        super.success(response)
        // As in removeLimit, a null response gives the view no callback at all.
        response?.let { getView()?.requestLimitInfoSuccess(it) }
      }

      override fun fail(message: String?) {
        super.fail(message)
        getView()?.requestLimitInfoFail(message)
      }
    })
  }

  override fun requestLimitData(huid: String, score: String) {
    // Passes false to rxSchedulerHelper where requestOnLineData passes true, so the two lists are
    // not scheduled alike.
    getModule()?.requestLimitData(huid, score)
        ?.compose(RxUtil.rxSchedulerHelper(false))
        ?.subscribe(object : ResponseObserver<TeamLinkPlayLimitUserListEntity>() {
          override fun onSuccess(response: TeamLinkPlayLimitUserListEntity) {
            getView()?.requestLimitSuccess(response)
          }
          override fun onFail(message: String?) {
            getView()?.requestLimitFail(message)
          }
          override fun onException(reason: ExceptionReason?) {
            // An exception is reported as a failure with an empty message, the same as in
            // requestOnLineData.
            getView()?.requestLimitFail("")
          }
        })
  }
  override fun createModule(): LinkPlayRoomUserListContract.Model {
    return LinkPlayRoomUserListModel()
  }
}
