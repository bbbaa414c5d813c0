/*
 * Forwards user-info requests to a GetUserInfoModel and sends each result back to the attached
 * view. All three request methods hand the model the same callback, so every outcome lands in
 * getUserInfoSuccess or getUserInfoFail. When module or view is null, the request or the notice is
 * silently skipped.
 */
package com.mobile.commonmodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.commonmodule.contract.GetUserInfoContract
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.model.GetUserInfoModel

class GetUserInfoPresenter :BasePresenter<GetUserInfoContract.Model, GetUserInfoContract.View>(), GetUserInfoContract.Presenter  {

    override fun createModule(): GetUserInfoContract.Model = GetUserInfoModel()

    /**
     * Built on first use and then shared by every request. The base callback's fail and success
     * run before the view is told.
     */
    val callback: EmptyResponseCallback<LoginUserInfoEntity> by lazy {
        object : EmptyResponseCallback<LoginUserInfoEntity>() {
            override fun fail(err: String?) {
                super.fail(err)
                view?.getUserInfoFail(err)
            }

            override fun success(response: LoginUserInfoEntity?) {
                super.success(response)
                // A null response reaches neither view method.
                response?.let {
                    view?.getUserInfoSuccess(it)
                }
            }
        }
    }

    override fun editGetUserInfo(type: String, activity: BaseActivity){
        module?.editGetUserInfo(type, activity,callback)
    }

    override fun getUserInfo(fragment: BaseFragment) {
        module?.getUserInfo(fragment,callback)
    }

    override fun getUserInfo(uid: String, activity: BaseActivity) {
        module?.getUserInfo(uid, activity, callback)
    }

}
