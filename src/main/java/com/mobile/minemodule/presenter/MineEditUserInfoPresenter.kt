/*
 * Sends four profile edits (avatar, gender, nickname, signature) to the model, each with its own
 * callback, and turns the model's answer into a view call. Every failure goes to the same
 * operateFail with the model's message. Avatar, nickname and signature share operateSuccess, with
 * a number that tells the view which field changed. Gender has its own success callback.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.minemodule.contract.MineEditUserInfoContract
import com.mobile.minemodule.model.MineEditUserInfoModel

class MineEditUserInfoPresenter: BasePresenter<MineEditUserInfoContract.Model, MineEditUserInfoContract.View?>(), MineEditUserInfoContract.Presenter {
    override fun editAvatar(path: String, activity: BaseActivity) {
        module?.editAvatar(path, activity, object : EmptyResponseCallback<String>(){
            override fun fail(message: String?) {
                super.fail(message)
                // The message may be null here and is passed on unchanged.
                view?.operateFail(message)
            }

            override fun success(response: String?) {
                // The String response is not used; only the fact of success matters.
                super.success(response)
                // 2: avatar updated
                view?.operateSuccess(2)
            }
        })
    }

    override fun editGender(gender: Int, activity: BaseActivity) {
        module?.editGender(gender, activity, object : EmptyResponseCallback<String>(){
            override fun fail(message: String?) {
                super.fail(message)
                view?.operateFail(message)
            }

            override fun success(response: String?) {
                super.success(response)
                // The gender sent to the view is the argument that was requested, not a value read
                // back from the response. The view therefore shows the requested gender once the
                // model reports success.
                view?.updateGenderSuccess(gender)
            }
        })
    }

    override fun editNickName(name: String, activity: BaseActivity) {
        module?.editNickName(name, activity, object :EmptyResponseCallback<String>(){
            override fun fail(message: String?) {
                super.fail(message)
                view?.operateFail(message)
            }

            override fun success(response: String?) {
                super.success(response)
                // 1: nickname updated
                view?.operateSuccess(1)
            }
        })
    }

    override fun editSign(sign: String, activity: BaseActivity) {
        module?.editSign(sign, activity, object :EmptyResponseCallback<String>(){
            override fun fail(message: String?) {
                super.fail(message)
                view?.operateFail(message)
            }

            override fun success(response: String?) {
                super.success(response)
                // 4: signature updated
                view?.operateSuccess(4)
            }
        })
    }


    override fun createModule(): MineEditUserInfoContract.Model {
        return MineEditUserInfoModel()
    }

}
