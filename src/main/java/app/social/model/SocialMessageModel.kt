/*
 * Implements the message contract's model by forwarding each call to the social API service, which
 * is fetched from its holder per call. Callers get Observables for offline-message checks,
 * recalled messages, recall and receipt notifications, and sending. No state is kept between
 * calls.
 */
package app.social.model

import com.mobile.minemodule.api.SocialApiServiceHolder
import com.mobile.socialmodule.contract.SocialMessageContract
import com.mobile.socialmodule.entity.SocialOfflineMessageRes
import com.mobile.socialmodule.entity.SocialRecallMsgRespEntity
import com.mobile.socialmodule.entity.SocialSendMsgRespEntity
import io.reactivex.Observable

class SocialMessageModel : SocialMessageContract.Model {
    override fun getOfflineMsg(): Observable<SocialOfflineMessageRes> {
        return SocialApiServiceHolder.getSocialApiService().checkOfflineMessage()
    }

    override fun getRecallMessage(): Observable<SocialRecallMsgRespEntity> {
        return SocialApiServiceHolder.getSocialApiService().getRecallMsg()
    }

    override fun notifyRecalled(msgIds: String): Observable<String> {
        return SocialApiServiceHolder.getSocialApiService().notifyRecalled(msgIds)
    }

    override fun receiveMsg(msgIg: String, uid: String): Observable<String> {
        return SocialApiServiceHolder.getSocialApiService().notifyReceiveMsg(msgIg, uid)
    }

    override fun sendMsg(
        toUid: String,
        msgType: String,
        msg: String,
        extra: String,
        huid: String,
        gid: String,
        findId: String,
        topicId: String,
        forumId: String,
        checkPwd: Boolean,
        activityId: String
    ): Observable<SocialSendMsgRespEntity> {
        // The arguments keep their declared order. Only checkPwd is converted, from a Boolean to
        // the string flag "1" for true or "0" for false, because sendMessage takes a string at
        // that position.
        return SocialApiServiceHolder.getSocialApiService().sendMessage(
            toUid,
            msgType,
            msg,
            extra,
            huid,
            gid,
            findId,
            topicId,
            forumId,
            if (checkPwd) "1" else "0",
            activityId
        )
    }
}
