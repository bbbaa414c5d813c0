/*
 * Declares the MVP contract for acting on app notifications: accept, refuse, quick reply, notice
 * settings and fetching a social socket address. Presenter and Model declare near-identical
 * methods that take optional result lambdas, so most results flow back through those lambdas
 * rather than through View methods. Only getSocialSocket returns an Observable and has a View
 * callback.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.AppNotificationEntity
import com.mobile.commonmodule.entity.MineNoticeConfigEntity
import com.mobile.commonmodule.entity.RefuseInviteRespEntity
import com.mobile.commonmodule.entity.SocialSocketRespEntity
import io.reactivex.Observable

interface AppNotificationContract {
    interface Presenter {
        /**
         * The callback defaults to null, so a caller may leave it out and then gets no notice when
         * the call completes.
         */
        fun accept(msg: AppNotificationEntity, callback: (() -> Unit)? = null)
        fun refuse(msg: AppNotificationEntity, callback: ((RefuseInviteRespEntity) -> Unit)? = null)
        fun quickReply(msg: AppNotificationEntity, text: String)
        /**
         * Both config calls pass the resulting MineNoticeConfigEntity to the callback, and
         * setNoticeConfig takes its type and value as plain ints.
         */
        fun getNoticeConfig(callback: ((MineNoticeConfigEntity) -> Unit)? = null)
        fun setNoticeConfig(type: Int, value: Int, callback: ((MineNoticeConfigEntity) -> Unit)? = null)
        fun getSocialSocket()
    }

    interface View : IBaseView {
        /**
         * Receives a plain url String, while the Model yields a SocialSocketRespEntity, so the url
         * has to be taken out of that entity first.
         */
        fun onGetSocialSocket(url: String)
    }

    interface Model : BaseViewMarker {
        fun accept(msg: AppNotificationEntity, callback: (() -> Unit)? = null)
        fun refuse(msg: AppNotificationEntity, callback: ((RefuseInviteRespEntity) -> Unit)? = null)
        /**
         * quickReply has no callback, so the caller gets no result from it.
         */
        fun quickReply(msg: AppNotificationEntity, text: String)
        fun getNoticeConfig(callback: ((MineNoticeConfigEntity) -> Unit)? = null)
        fun setNoticeConfig(type: Int, value: Int, callback: ((MineNoticeConfigEntity) -> Unit)? = null)
        fun getSocialSocket(): Observable<SocialSocketRespEntity>
    }
}
