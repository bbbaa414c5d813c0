/*
 * Defines the splash requests: guide info, splash ad info, ad display finish, splash picture, ad
 * click notice and a udid lookup. The Model returns each of them as an RxJava Observable rather
 * than through callbacks. The Presenter exposes all of them except getUdid and returns nothing,
 * and the View has success and failure handlers only for guide info, ad info and the picture.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.commonmodule.entity.SplashAdEntity
import com.mobile.commonmodule.entity.SplashGuideRespEntity
import com.mobile.commonmodule.entity.SplashPicEntity
import io.reactivex.Observable

interface SplashContract {

    interface Model : BaseViewMarker {
        fun getUdid(): Observable<String>

        fun getGuideInfo(lastVersion: String, activity: BaseActivity): Observable<SplashGuideRespEntity>

        fun getSplashAdInfo(deviceUuid: String, failIds: String, activity: BaseActivity): Observable<SplashAdEntity>

        /**
         * This returns a SplashAdEntity like getSplashAdInfo, yet the View declares no handler for
         * its result or for noticeAdClick.
         */
        fun finishDisplay(deviceUuid: String, adId: String, type: String): Observable<SplashAdEntity>

        fun getSplashPic(activity: BaseActivity): Observable<SplashPicEntity>

        fun noticeAdClick(type: String, id: String): Observable<CommonBaseData>
    }

    interface View : IBaseView {
        fun getGuideInfoSuccess(info: SplashGuideRespEntity)

        fun getGuideInfoFail()

        fun onGetSplashAdInfoSuccess(info: SplashAdEntity)

        fun onGetSplashAdInfoFail()

        fun onGetSplashPicSuccess(info: SplashPicEntity)

        /**
         * This is the only View failure handler with an empty default, so a View may leave picture
         * failures unhandled.
         */
        fun onGetSplashPicFail() {}
    }

    interface Presenter {
        fun getGuideInfo(lastVersion: String, activity: BaseActivity)

        fun getSplashAdInfo(deviceUuid: String, failIds: String, activity: BaseActivity)

        fun finishDisplay(deviceUuid: String, adId: String, type: String)

        fun getSplashPic(activity: BaseActivity)

        fun noticeAdClick(type: String, id: String)
    }
}
