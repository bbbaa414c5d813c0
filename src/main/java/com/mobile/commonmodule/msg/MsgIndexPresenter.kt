/*
 * Sits between the message centre view and MsgIndexModel. Each call goes through module, and its
 * result comes back on view through the contract. module and view are nullable, so a call does
 * nothing while either is missing. A null response to requestData reaches neither requestSuccess
 * nor requestFail.
 */
package com.mobile.commonmodule.msg

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil

class MsgIndexPresenter : BasePresenter<MsgIndexContract.Model, MsgIndexContract.View>(), MsgIndexContract.Presenter {

    override fun createModule(): MsgIndexContract.Model = MsgIndexModel()

    override fun requestData(page: String) {
        module?.requestData(page, object : EmptyResponseCallback<MsgIndexRespEntity>() {
            override fun success(response: MsgIndexRespEntity?) {
                response?.let { view?.requestSuccess(it) }
            }

            override fun fail(message: String?) {
                view?.requestFail(message)
            }
        })
    }

    /** Pins the chat, or unpins it when isCancel; a refusal for lack of VIP shows its reason. */
    override fun addTopOperate(item: ChatListItem, isCancel: Boolean, isFromTop: Boolean) {
        // A missing uid is sent as an empty string. The status sent is "0" to unpin and "1" to
        // pin.
        module?.addTopOperate(item.uid ?: "", if (isCancel) "0" else "1")
            ?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<TopOperateResult>() {
                override fun onSuccess(response: TopOperateResult?) {
                    // A null TopOperateResult still counts as success and is handed to the view.
                    view?.addTopOperateSuccess(isCancel, item, response, isFromTop)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // Only VIP_REQUIRED opens the VIP dialog, with the server's message or an
                    // empty one. Every other code goes to the base failure handling.
                    if (errorCode == VIP_REQUIRED) view?.showVipDialog(errorMsg ?: "") else super.onFail(errorCode, errorMsg)
                }
            })
    }

    override fun removeMsg(item: ChatListItem, isFromTop: Boolean) {
        // A failure is left to ResponseObserver's default handling. Only a success tells the view
        // to drop item.
        module?.removeMsg(item.uid ?: "")
            ?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<String>() {
                override fun onSuccess(response: String?) {
                    view?.removeMsgSuccess(item, isFromTop)
                }
            })
    }

    override fun updateBarAndApplyCount() {
        module?.updateBarAndApplyCount()
            ?.compose(RxUtil.rxSchedulerHelper(false))
            ?.subscribe(object : ResponseObserver<UpdaterBarAndApplyRespEntity>() {
                // The response is typed as non-null here, unlike the other observers.
                override fun onSuccess(response: UpdaterBarAndApplyRespEntity) {
                    view?.getupdateBarAndApplyCountSuccess(response)
                }
            })
    }

    companion object {
        /** The server's status when pinning more chats needs VIP. */
        const val VIP_REQUIRED = 2
    }
}
