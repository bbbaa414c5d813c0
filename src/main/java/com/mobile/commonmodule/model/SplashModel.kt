/*
 * Loads the splash screen data: the guide, the splash picture and the splash ad, plus ad display
 * and click reports. It also gets a device id from the server. Each request has RxUtil's scheduler
 * helper applied. The guide, picture and ad-info calls pass the activity to the helper, and the
 * report calls do not. getUdid first waits up to 30 seconds for an id from InitDelegate, then
 * sends it in a server request.
 */
package com.mobile.commonmodule.model

import app.common.api.CommonApiProvider
import com.blankj.utilcode.util.DeviceUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.manager.NetworkChangedManager
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.contract.SplashContract
import com.mobile.commonmodule.delegate.InitDelegate
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.commonmodule.entity.SplashAdEntity
import com.mobile.commonmodule.entity.SplashGuideRespEntity
import com.mobile.commonmodule.entity.SplashPicEntity
import io.reactivex.Observable

class SplashModel : SplashContract.Model {

    /**
     * lastVersion is passed unchanged to the guide request.
     */
    override fun getGuideInfo(lastVersion: String, activity: BaseActivity): Observable<SplashGuideRespEntity> {
        return CommonApiProvider.getApiService().getGuideInfo(lastVersion)
            .compose(RxUtil.rxSchedulerHelper(activity, false))
    }

    override fun getSplashPic(activity: BaseActivity): Observable<SplashPicEntity> {
        return CommonApiProvider.getApiService().getSplashPic()
            .compose(RxUtil.rxSchedulerHelper(activity, false))
    }

    /**
     * failIds goes to the server as one string together with the device uuid.
     */
    override fun getSplashAdInfo(deviceUuid: String, failIds: String, activity: BaseActivity): Observable<SplashAdEntity> {
        return CommonApiProvider.getApiService().getSplashAdInfo(deviceUuid, failIds)
            .compose(RxUtil.rxSchedulerHelper(activity, false))
    }

    override fun finishDisplay(deviceUuid: String, adId: String, type: String): Observable<SplashAdEntity> {
        return CommonApiProvider.getApiService().finishDisplay(deviceUuid, adId, type)
            .compose(RxUtil.rxSchedulerHelper())
    }

    /**
     * The service method receives type first, then id, which is the same order as this method's
     * parameters.
     */
    override fun noticeAdClick(type: String, id: String): Observable<CommonBaseData> {
        return CommonApiProvider.getApiService().clickad(type, id)
            .compose(RxUtil.rxSchedulerHelper(false))
    }

    override fun getUdid(): Observable<String> {
        // The Android ID is read once, when getUdid is called, not when the stream is subscribed.
        val androidId = DeviceUtils.getAndroidID()
        // The callable blocks its thread with Thread.sleep. It runs on whatever thread the
        // scheduler helper at the end of the chain subscribes on.
        return Observable.fromCallable {
            // Poll for up to 30s until the id is available or the network drops
            var umidString = ""
            val startTime = System.currentTimeMillis()
            // The loop checks about every 500 ms. Example: if the id first appears 1.2 s after the
            // start, checks at 0, 0.5 and 1.0 s find it empty, and the check at about 1.5 s finds
            // it and breaks. After 30 s with no id, the loop ends with an empty string.
            while (System.currentTimeMillis() - startTime < 30 * 1000) {
                umidString = InitDelegate.instance.getUmidString() ?: ""
                // A lost connection stops the wait at once. The empty string is then passed on
                // instead of being retried.
                if (umidString.isNotEmpty() || !NetworkChangedManager.isConnected()) {
                    break
                }
                Thread.sleep(500)
            }
            umidString
        }.concatMap {
            // concatMap makes the request only after the polling callable has produced its value.
            // A null from InitDelegate has already been turned into an empty string.
            CommonApiProvider.getApiService().getUdid("", it, androidId)
        }.compose(RxUtil.rxSchedulerHelper())
    }

}
