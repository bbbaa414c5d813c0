/*
 * Contract for one-to-one chat: the presenter sends messages, acknowledges received ones, reports
 * recalls and fetches offline and recalled messages, and its results reach the view through three
 * callbacks.
 */
package com.mobile.socialmodule.contract

import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.commonmodule.entity.SocialChatMessage
import com.mobile.socialmodule.entity.SocialOfflineMessageRes
import com.mobile.socialmodule.entity.SocialRecallMsgRespEntity
import com.mobile.socialmodule.entity.SocialSendMsgRespEntity

import io.reactivex.Observable

import java.io.UnsupportedEncodingException

interface SocialMessageContract {
    interface Model : BaseViewMarker {
        fun receiveMsg(msgIg: String, uid: String): Observable<String>

        fun notifyRecalled(msgIds: String): Observable<String>

        fun getOfflineMsg(): Observable<SocialOfflineMessageRes>

        fun getRecallMessage(): Observable<SocialRecallMsgRespEntity>

        /**
         * checkPwd is a Boolean here, though the send request carries checkPwd as a form string.
         */
        fun sendMsg(toUid: String, msgType: String, msg: String, extra: String, huid: String, gid: String, findId: String, topicId: String, forumId: String, checkPwd: Boolean, activityId: String): Observable<SocialSendMsgRespEntity>
    }

    interface Presenter {
        fun receiveMsg(msgIg: String, uid: String)

        fun notifyRecalled(msgIds: String)

        fun getOfflineMsg()

        fun getRecallMessage()

        /**
         * tempMsg and quickId are not passed to Model.sendMsg but reappear in View.sendResult, so
         * the presenter holds them across the request and hands them back with the outcome;
         * checkPwd defaults to false.
         */
        @Throws(UnsupportedEncodingException::class)
        fun sendMsg(tempMsg: SocialChatMessage, toUid: String, msgType: String, msg: String, extra: String, huid: String, gid: String, quickId: String, findId: String, topicId: String, forumId: String, checkPwd: Boolean = false, activityId: String)
    }

    interface View : IBaseView {
        /**
         * success carries the outcome; result is nullable, so read it only when present.
         */
        fun sendResult(tempMsg: SocialChatMessage, toUid: String, success: Boolean, type: String, quickId: String, result: SocialSendMsgRespEntity?)

        fun getSuccess(offlineMsg: SocialOfflineMessageRes)

        /**
         * Recalled ids arrive here as a list, while notifyRecalled takes them as one string.
         */
        fun onRecall(list: List<String>)
    }
}
