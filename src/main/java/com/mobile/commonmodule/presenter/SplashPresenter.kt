/*
 * Drives the splash screen's network calls: fetching the splash ad, the splash picture and the
 * guide info, and reporting an ad's display end and clicks. Each method subscribes a
 * ResponseObserver to the observable returned by SplashModel. Unlike PopAdPresenter, no scheduler
 * helper is composed here, so threading follows whatever the model returns. Fetch failures call
 * super.onError before telling the view, and the view's fail callbacks carry no error detail.
 */
package com.mobile.commonmodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.commonmodule.contract.SplashContract
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.commonmodule.entity.SplashAdEntity
import com.mobile.commonmodule.entity.SplashGuideRespEntity
import com.mobile.commonmodule.entity.SplashPicEntity
import com.mobile.commonmodule.model.SplashModel

class SplashPresenter : BasePresenter<SplashContract.Model, SplashContract.View>(),
  SplashContract.Presenter {

  override fun createModule(): SplashContract.Model {
    return SplashModel()
  }

  /**
   * failIds is passed to the model unchanged; the view gets either onGetSplashAdInfoSuccess or
   * onGetSplashAdInfoFail.
   */
  override fun getSplashAdInfo(deviceUuid: String, failIds: String, activity: BaseActivity) {
    getModule()?.getSplashAdInfo(deviceUuid, failIds, activity)
        ?.subscribe(object : ResponseObserver<SplashAdEntity>() {
          override fun onSuccess(response: SplashAdEntity) {
            getView()?.onGetSplashAdInfoSuccess(response)
          }

          override fun onError(e: Throwable) {
            super.onError(e)
            getView()?.onGetSplashAdInfoFail()
          }
        })
  }

  override fun getSplashPic(activity: BaseActivity) {
    getModule()?.getSplashPic(activity)?.subscribe(object : ResponseObserver<SplashPicEntity>() {
      override fun onSuccess(response: SplashPicEntity) {
        getView()?.onGetSplashPicSuccess(response)
      }

      override fun onError(e: Throwable) {
        super.onError(e)
        getView()?.onGetSplashPicFail()
      }
    })
  }

  /**
   * This is a fire-and-forget report: neither handler does more than the base class, so the view
   * is never told the outcome.
   */
  override fun finishDisplay(deviceUuid: String, adId: String, type: String) {
    getModule()?.finishDisplay(deviceUuid, adId, type)
        ?.subscribe(object : ResponseObserver<SplashAdEntity>() {
          override fun onSuccess(response: SplashAdEntity) {

          }

          override fun onError(e: Throwable) {
            super.onError(e)
          }
        })
  }

  override fun noticeAdClick(type: String, id: String) {
    // Only onSuccess is overridden, and it is empty; errors go to ResponseObserver's own onError.
    getModule()?.noticeAdClick(type, id)?.subscribe(object : ResponseObserver<CommonBaseData>() {
      override fun onSuccess(response: CommonBaseData) {

      }
    })
  }

  /**
   * lastVersion and the activity are forwarded unchanged; the result reaches the view through
   * getGuideInfoSuccess or getGuideInfoFail.
   */
  override fun getGuideInfo(lastVersion: String, activity: BaseActivity) {
    getModule()?.getGuideInfo(lastVersion, activity)
        ?.subscribe(object : ResponseObserver<SplashGuideRespEntity>() {
          override fun onSuccess(response: SplashGuideRespEntity) {
            getView()?.getGuideInfoSuccess(response)
          }

          override fun onError(e: Throwable) {
            super.onError(e)
            getView()?.getGuideInfoFail()
          }
        })
  }
}
