/*
 * Handles a chat screen's network calls: fetching offline and recalled messages, acknowledging
 * recalls and receipts, and sending messages. Each method calls the matching model request, passes
 * it through RxUtil.rxSchedulerHelper and subscribes a ResponseObserver, and it reaches the view
 * only when there is something to show. sendMsg does the most work: it URL-encodes extra, turns
 * two failure statuses into dialogs on the top activity, and reports a success or an error to the
 * view through sendResult, together with the caller's tempMsg and quickId.
 */
package com.mobile.socialmodule.presenter

import android.text.TextUtils
import android.view.Gravity
import app.social.model.SocialMessageModel
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.SocialChatMessage
import com.mobile.socialmodule.contract.SocialMessageContract
import com.mobile.socialmodule.entity.SocialOfflineMessageRes
import com.mobile.socialmodule.entity.SocialRecallMsgRespEntity
import com.mobile.socialmodule.entity.SocialSendMsgRespEntity
import java.net.URLEncoder

class SocialMessagePresenter : BasePresenter<SocialMessageContract.Model, SocialMessageContract.View>(),
    SocialMessageContract.Presenter{
    override fun getOfflineMsg() {
        module?.getOfflineMsg()?.compose(RxUtil.rxSchedulerHelper())?.subscribe(object : ResponseObserver<SocialOfflineMessageRes>(false) {
            override fun onSuccess(response: SocialOfflineMessageRes) {
                view?.getSuccess(response)
            }
        })
    }

    override fun getRecallMessage() {
        module?.getRecallMessage()?.compose(RxUtil.rxSchedulerHelper())?.subscribe(object: ResponseObserver<SocialRecallMsgRespEntity>(){
            override fun onSuccess(response: SocialRecallMsgRespEntity) {
                // A missing list and an empty list both become null, so onRecall is called only
                // with at least one recalled message.
                val list = response.list?.let {
                    if (it.isNotEmpty()) it else null
                }
                if (list!=null){
                    view?.onRecall(list)
                }
            }

            // This onError has an empty body and does not call super, so errors from fetching
            // recalls are dropped without the base handling.
            override fun onError(e: Throwable) {

            }
        })
    }

    /**
     * Both handlers are empty, so the view never learns the outcome; receiveMsg below works the
     * same way.
     */
    override fun notifyRecalled(msgIds: String) {
        module?.notifyRecalled(msgIds)?.compose(RxUtil.rxSchedulerHelper())?.subscribe(object: ResponseObserver<String>(){
            override fun onSuccess(response: String) {

            }

            override fun onError(e: Throwable) {

            }
        })
    }

    override fun receiveMsg(msgIg: String, uid: String) {
        module?.receiveMsg(msgIg,uid)?.compose(RxUtil.rxSchedulerHelper())?.subscribe(object: ResponseObserver<String>(){
            override fun onSuccess(response: String) {
            }
            override fun onError(e: Throwable) {
            }
        })
    }

    override fun sendMsg(tempMsg:SocialChatMessage, toUid: String, msgType: String, msg: String, extra: String, huid: String, gid: String, quickId: String, findId: String, topicId: String, forumId: String, checkPwd: Boolean, activityId: String) {
        // Only extra is URL-encoded as UTF-8 (a space becomes "+", "{" becomes "%7B"). The other
        // fields go to the model unchanged, while quickId and tempMsg never reach it and only come
        // back through sendResult.
        val extLoc: String = URLEncoder.encode(extra, "UTF-8")

        module?.sendMsg(toUid, msgType, msg, extLoc, huid,gid,findId,topicId,forumId,checkPwd,activityId)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<SocialSendMsgRespEntity>(msgType != "8") {
                // Status -55 shows the server message in a CommonUseDialog. Status 400 shows it in
                // a CommonAlertDialog that cannot be cancelled and has left-aligned text. Both are
                // skipped when there is no top activity, and a null msg is shown as empty. Every
                // other status goes to the base onFail. None of these branches calls sendResult.
                override fun onFail(status: Int, msg: String?) {
                    when(status){
                        -55 -> {
                            ActivityUtils.getTopActivity()?.let { activity ->
                                CommonUseDialog.showMessageDialog(activity,msg ?: "")
                            }
                        }
                        400 ->{
                            val activity = ActivityUtils.getTopActivity()
                            if (activity!=null){
                                val dialog = CommonAlertDialog(activity)
                                dialog.setCancelable(false)
                                dialog.setSingle(true)
                                dialog.setContentGravity(Gravity.LEFT)
                                dialog.setMessage(msg ?: "")
                                dialog.show()
                            }
                        }
                        else -> {
                            super.onFail(status, msg)
                        }
                    }
                }

                override fun onSuccess(response: SocialSendMsgRespEntity) {
                    // A non-empty toastMessage is shown as a toast, while null or empty shows
                    // nothing. After that the view always gets success=true with the response.
                    response.toastMessage.let { if (TextUtils.isEmpty(it)) null else it }?.let { ToastHelper.showText(it) }
                    view?.sendResult(tempMsg,toUid, true, msgType, quickId, response)
                }

                // After the base handler runs, the view gets success=false and a null response for
                // the same tempMsg.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.sendResult(tempMsg,toUid, false, msgType, quickId, null)
                }
            })
    }

    override fun createModule(): SocialMessageContract.Model = SocialMessageModel()
}
