/*
 * Handles the answers to a game invite, each through a different channel. accept goes through the
 * team service. refuse and the notice settings call the common API, subscribe here and report only
 * successes to their callbacks. quickReply goes through the social service. getSocialSocket hands
 * back the request for the caller to subscribe to. A null huid or gid is sent as an empty string.
 */
package com.mobile.commonmodule.model

import app.common.api.CommonApiProvider
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.contract.AppNotificationContract
import com.mobile.commonmodule.entity.AppNotificationEntity
import com.mobile.commonmodule.entity.MineNoticeConfigEntity
import com.mobile.commonmodule.entity.RefuseInviteRespEntity
import com.mobile.commonmodule.entity.SocialSocketRespEntity
import io.reactivex.Observable

/**
 * The answers to a friend's game invite (join the inviter's room, refuse, reply with a text) and
 * the user's message notice settings.
 */
class AppNotificationModel : AppNotificationContract.Model {

    /** Joins the inviter's link-play room; callback runs once the room is entered. */
    override fun accept(msg: AppNotificationEntity, callback: (() -> Unit)?) {
        // The callback runs only when the join reports a null code or code 1; any other code
        // leaves it uncalled. A missing sign is sent as "".
        ServiceRegistry.mTeamService.joinLinkPlayRoom(msg.huid ?: "", msg.gid ?: "", sign = msg.sign ?: "") { code, _, _ ->
            if (code == null || code == 1) callback?.invoke()
        }
    }

    /**
     * Only onSuccess is overridden, so on failure the callback is never called and the observer's
     * default handling is all that happens.
     */
    override fun refuse(msg: AppNotificationEntity, callback: ((RefuseInviteRespEntity) -> Unit)?) {
        CommonApiProvider.getApiService().refuseInvite(msg.huid ?: "", msg.gid ?: "")
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : ResponseObserver<RefuseInviteRespEntity>() {
                override fun onSuccess(response: RefuseInviteRespEntity) {
                    callback?.invoke(response)
                }
            })
    }

    /** Sends text to the inviter in chat. */
    override fun quickReply(msg: AppNotificationEntity, text: String) {
        // With no user on the message, nothing is sent.
        msg.user?.let { ServiceRegistry.mSocialService.quickReply(it, text) }
    }

    override fun getNoticeConfig(callback: ((MineNoticeConfigEntity) -> Unit)?) {
        CommonApiProvider.getApiService().getNoticeConfig()
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : ResponseObserver<MineNoticeConfigEntity>() {
                override fun onSuccess(response: MineNoticeConfigEntity) {
                    callback?.invoke(response)
                }
            })
    }

    /**
     * type and value go to the server as given, and the callback gets the settings the server
     * returns.
     */
    override fun setNoticeConfig(type: Int, value: Int, callback: ((MineNoticeConfigEntity) -> Unit)?) {
        CommonApiProvider.getApiService().setNoticeConfig(type, value)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : ResponseObserver<MineNoticeConfigEntity>() {
                override fun onSuccess(response: MineNoticeConfigEntity) {
                    callback?.invoke(response)
                }
            })
    }

    /**
     * Unlike the other calls, this one composes no scheduler and does not subscribe; the caller
     * picks threads and subscribes.
     */
    override fun getSocialSocket(): Observable<SocialSocketRespEntity> = CommonApiProvider.getApiService().getSocialSocket()
}
