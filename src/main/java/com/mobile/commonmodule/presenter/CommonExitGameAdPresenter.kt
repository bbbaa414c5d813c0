/*
 * Handles the ad shown when leaving a game. It fetches the native ad config, reports that the ad
 * was displayed and claims the click reward. Every request uses rxSchedulerHelper(false), and
 * results go to the view only when the model and view are non-null.
 */
package com.mobile.commonmodule.presenter

import android.text.TextUtils

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.contract.CommonExitGameAdContract
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.commonmodule.entity.ExitGameAdInfoEntity
import com.mobile.commonmodule.model.CommonExitGameAdModel

class CommonExitGameAdPresenter : BasePresenter<CommonExitGameAdContract.Model, CommonExitGameAdContract.View>(), CommonExitGameAdContract.Presenter {
	override fun createModule(): CommonExitGameAdContract.Model = CommonExitGameAdModel()

	/**
	 * 用户点广告奖励
	 */
	override fun getAdReward() {
		module?.getAdReward()?.compose(RxUtil.rxSchedulerHelper(false))
			?.subscribe(object : ResponseObserver<CommonBaseData>() {
				override fun onSuccess(response: CommonBaseData) {
					// A null msg is sent to the view as an empty string, so the success callback
					// never gets null.
					view?.getAdRewardSuccess(response.msg ?: "")
				}

				// The failure path is onError rather than onFail, so getAdRewardFail is called for
				// whatever reaches onError.
				override fun onError(e: Throwable) {
					super.onError(e)
					view?.getAdRewardFail()
				}
			})
	}

	/**
	 * 获取广告配置
	 */
	override fun getNativeAd(ids: String) {
		module?.getNativeAd(ids)?.compose(RxUtil.rxSchedulerHelper(false))
			?.subscribe(object : ResponseObserver<ExitGameAdInfoEntity>() {
				override fun onSuccess(response: ExitGameAdInfoEntity) {
					// A VIP response is passed on no matter what its id is. When isVip is false or
					// null the response must have a non-empty id, so isVip=false with id "" goes
					// to getNativeAdFail.
					if (response.isVip == true) {
						view?.getNativeAdSuccess(response)
					} else {
						if (!TextUtils.isEmpty(response.id)) {
							view?.getNativeAdSuccess(response)
						} else {
							view?.getNativeAdFail()
						}
					}
				}

				override fun onError(e: Throwable) {
					super.onError(e)
					view?.getNativeAdFail()
				}
			})
	}

	/**
	 * 广告展示成功
	 */
	override fun loadNativeADSuccess(id: String) {
		// The response is ignored and the view is never notified, whether the call succeeds or
		// fails.
		module?.loadNativeADSuccess(id)?.compose(RxUtil.rxSchedulerHelper(false))
			?.subscribe(object : ResponseObserver<CommonBaseData>() {
				override fun onSuccess(response: CommonBaseData) {
				}
			})
	}
}
