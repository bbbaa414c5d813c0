/*
 * Declares a contract for loading share data and share image data. getShareData returns nothing in
 * the Model and delivers a CommonShareRespEntity through a ResponseCallback, while getShareImgData
 * returns an Observable. Both View result methods have empty defaults.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.CommonShareImgRespEntity
import com.mobile.commonmodule.entity.CommonShareRespEntity
import io.reactivex.Observable

interface GetShareDataContract {

    interface Presenter {
        /**
         * rid and hostUid default to empty strings but come before activity, so a caller who skips
         * them must pass activity by name.
         */
        fun getShareData(
            type: String,
            shareID: String,
            rid: String = "",
            hostUid: String = "",
            activity: BaseActivity
        )

        //获取分享图片数据
        fun getShareImgData()
    }

    interface View : IBaseView {
        /**
         * Empty default bodies let a View override only the result it uses; no failure method is
         * declared.
         */
        fun getShareDataSuccess(entity: CommonShareRespEntity) {}

        fun getShareImgDataSuccess(entity: CommonShareImgRespEntity) {}

    }

    interface Model : BaseViewMarker {
        fun getShareData(
            type: String,
            shareID: String,
            rid: String = "",
            hostUid: String = "",
            activity: BaseActivity,
            callback: ResponseCallback<CommonShareRespEntity>
        )

        //获取分享图片数据
        fun getShareImgData(): Observable<CommonShareImgRespEntity>
    }
}
