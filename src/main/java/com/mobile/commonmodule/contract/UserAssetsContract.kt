/*
 * Declares the roles for loading user assets. The model answers through a callback typed to
 * UserAssetsRespEntity, and the view gets that entity on success or a nullable message on failure.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.UserAssetsRespEntity

interface UserAssetsContract {

    /**
     * Only the failure hook has an empty default, so implementers must write the success handler.
     */
    interface View : IBaseView {

        /**获取用户资产信息成功
         */
        fun getUserAssetsSuccess(entity: UserAssetsRespEntity)

        /**获取用户资产信息失败
         */
        fun getUserAssetsFail(msg: String?) {

        }
    }

    interface Model : BaseViewMarker {

        /**获取用户资产信息
         */
        fun getUserAssets(callback: ResponseCallback<UserAssetsRespEntity>)

    }

    interface Presenter {

        /**获取用户资产信息
         */
        fun getUserAssets()

    }

}
