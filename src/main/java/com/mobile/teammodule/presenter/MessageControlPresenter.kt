/*
 * Fetches the message-control list for huid through MessageControlModel and reports the entity or
 * the failure message to the view. One showLoading flag goes both to the scheduler helper and to
 * the observer, so the caller decides for both at once.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.teammodule.contract.MessageControlContract
import com.mobile.teammodule.entity.MessageControlEntity
import com.mobile.teammodule.model.MessageControlModel

class MessageControlPresenter : BasePresenter<MessageControlContract.Model, MessageControlContract.View>(), MessageControlContract.Presenter {

  override fun getMessageControlList(huid: String, showLoading: Boolean) {
    getModule()?.getMessageControlList(huid)
        ?.compose(RxUtil.rxSchedulerHelper(showLoading))
        ?.subscribe(object : ResponseObserver<MessageControlEntity>(showLoading) {
          override fun onSuccess(response: MessageControlEntity) {
            getView()?.onSucceed(response)
          }

          // Only server failures are forwarded to the view; exceptions are left to
          // ResponseObserver's own handling.
          override fun onFail(message: String?) {
            super.onFail(message)
            getView()?.onFailed(message)
          }
        })
  }

  override fun createModule(): MessageControlContract.Model {
    return MessageControlModel()
  }
}
