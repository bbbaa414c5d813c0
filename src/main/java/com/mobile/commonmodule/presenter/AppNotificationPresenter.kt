/*
 * Passes notification actions and notice settings straight to the model. Accept, refuse, quick
 * reply and reading or setting the notice config all return their results through caller-supplied
 * callbacks, not through the view. Only getSocialSocket subscribes here and reports to the view.
 * If the model is null, every call does nothing and no callback runs.
 */
package com.mobile.commonmodule.presenter

import android.text.TextUtils

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.contract.AppNotificationContract
import com.mobile.commonmodule.entity.AppNotificationEntity
import com.mobile.commonmodule.entity.MineNoticeConfigEntity
import com.mobile.commonmodule.entity.RefuseInviteRespEntity
import com.mobile.commonmodule.entity.SocialSocketRespEntity
import com.mobile.commonmodule.model.AppNotificationModel

class AppNotificationPresenter : BasePresenter<AppNotificationContract.Model, AppNotificationContract.View>(),
	AppNotificationContract.Presenter {


	override fun createModule(): AppNotificationContract.Model = AppNotificationModel()

	override fun accept(msg: AppNotificationEntity, callback: (() -> Unit)?) {
		module?.accept(msg, callback)
	}

	override fun refuse(msg: AppNotificationEntity, callback: ((RefuseInviteRespEntity) -> Unit)?) {
		module?.refuse(msg, callback)
	}

	override fun quickReply(msg: AppNotificationEntity, text: String) {
		module?.quickReply(msg, text)
	}

	override fun getNoticeConfig(callback: ((MineNoticeConfigEntity) -> Unit)?) {
		module?.getNoticeConfig(callback)
	}

	override fun setNoticeConfig(type: Int, value: Int, callback: ((MineNoticeConfigEntity) -> Unit)?) {
		module?.setNoticeConfig(type, value, callback)
	}

	override fun getSocialSocket() {
		// No failure handler is overridden, so the view hears only about a successful, usable URL.
		module?.getSocialSocket()?.compose(RxUtil.rxSchedulerHelper())?.subscribe(object : ResponseObserver<SocialSocketRespEntity>(false) {
			override fun onSuccess(response: SocialSocketRespEntity?) {
				// A null response, a null chatSocketUrl or an empty one is dropped, so
				// onGetSocialSocket only ever receives a non-empty URL.
				response?.chatSocketUrl?.takeIf { !TextUtils.isEmpty(it) }?.let {
					view?.onGetSocialSocket(it)
				}
			}
		})
	}
}
