/*
 * Performs login for any login type through the model's callback-based request and decides whether
 * the returned body counts as a logged-in user. Only a body with a non-empty token, a non-empty u
 * and a non-null userInfo is accepted. Anything else, including a null body, ends in loginFail
 * with an empty message, while a request failure passes the model's message through.
 */
package com.mobile.minemodule.presenter

import android.text.TextUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.commonmodule.entity.CommonLoginResEntity
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.minemodule.contract.MineLoginContract
import com.mobile.minemodule.model.MineLoginModel

/**
 * @Description 我的 登录
 */
class MineLoginPresenter : BasePresenter<MineLoginContract.Model, MineLoginContract.View>(), MineLoginContract.Presenter {

    override fun login(
        type: String,
        mobile: String,
        openid: String,
        accesToken: String,
        code: String,
        activity: BaseActivity,
        showLoading: Boolean,
        screenName: String?
    ) {
        module?.loging(type, mobile, openid, accesToken, code, activity,
            object : EmptyResponseCallback<CommonLoginResEntity>() {
                override fun success(response: CommonLoginResEntity?) {
                    super.success(response)
                    response?.takeIf { body ->
                        !TextUtils.isEmpty(body.token) && !TextUtils.isEmpty(body.u) && body.userInfo != null
                    }?.let { body ->
                        view?.let {
                            // ZennoRioUtils.onLoginSuccess runs before loginSuccess and only while
                            // a view is attached; if view is null neither call runs and the elvis
                            // branch does nothing either.
                            ZennoRioUtils.onLoginSuccess(body, type, screenName, mobile)
                            it.loginSuccess(body)
                            return@let
                        }
                    } ?: view?.loginFail("")
                }

                override fun fail(s: String?) {
                    super.fail(s)
                    view?.loginFail(s)
                }
            }, showLoading)
    }

    override fun createModule(): MineLoginContract.Model {
        return MineLoginModel()
    }
}
