/*
 * Asks the model for the user's assets and passes the outcome to the view: a response goes to
 * getUserAssetsSuccess, while both the fail and the error paths end in getUserAssetsFail.
 */
package com.mobile.commonmodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.contract.UserAssetsContract
import com.mobile.commonmodule.entity.UserAssetsRespEntity
import com.mobile.commonmodule.model.UserAssetsModel

/**
 * The user's assets (coins and gold) handed to the view; a failure hands on its message.
 */
class UserAssetsPresenter : BasePresenter<UserAssetsContract.Model, UserAssetsContract.View>(), UserAssetsContract.Presenter {

    override fun createModule(): UserAssetsContract.Model = UserAssetsModel()

    override fun getUserAssets() {
        // When getModule() is null no request is made, and when getView() is null the result is
        // dropped.
        getModule()?.getUserAssets(object : ResponseCallback<UserAssetsRespEntity> {
            override fun success(response: UserAssetsRespEntity?) {
                // A null response is dropped, so the view hears neither success nor failure.
                response?.let { getView()?.getUserAssetsSuccess(it) }
            }

            override fun fail(message: String?) {
                getView()?.getUserAssetsFail(message)
            }

            override fun error(error: String?) {
                getView()?.getUserAssetsFail(error)
            }
        })
    }
}
