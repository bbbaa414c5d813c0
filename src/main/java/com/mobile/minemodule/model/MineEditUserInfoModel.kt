/*
 * Sends the user's profile edits to the server: an avatar image upload, and gender, nickname and
 * signature changes. Each method takes the shared apiService from MineApiServiceHolder.instance,
 * runs the request through RxUtil.rxSchedulerHelper with the activity and true, and subscribes a
 * ResponseObserver that reports to the caller's ResponseCallback. Server failures reach
 * callback.fail with their message after the base onFail runs. On success the raw String response,
 * which may be null, goes straight to callback.success. The calls are independent and keep no
 * state between them.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineEditUserInfoContract
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MineEditUserInfoModel : MineEditUserInfoContract.Model {

    /**
     * 修改头像
     */
    override fun editAvatar(path: String, activity: BaseActivity, callback: ResponseCallback<String>) {
        // The file is not opened here; OkHttp reads it only when the body is written during the
        // request, so a bad path surfaces as a request error rather than at this line.
        val file = File(path)
        // The part is labelled image/png whatever the file's actual format.
        val requestBody = RequestBody.create(MediaType.parse("image/png"), file)
        // Builds a form with a type field of "2" and the file under avatar with its own file name,
        // then keeps only the parts list, since editUserAvatar takes a list of parts.
        val partList = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", "2")
                .addFormDataPart("avatar", file.name, requestBody)
                .build().parts()
        val apiService = MineApiServiceHolder.instance.apiService
        apiService
                .editUserAvatar(partList)
                .compose(RxUtil.rxSchedulerHelper(activity, true))
                .subscribe(object : ResponseObserver<String>() {
                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: String?) {
                        callback.success(response)
                    }

                })
    }

    /**
     * 修改性别
     */
    override fun editGender(gender: Int, activity: BaseActivity, callback: ResponseCallback<String>) {
        val apiService = MineApiServiceHolder.instance.apiService
        // Gender is sent with type 5 in the sex field; nickname uses type 1 with nameString and
        // signature uses type 4 with signString, so each edit pairs one type value with one field.
        apiService
                .editUserInfo(type = 5, sex = gender)
                .compose(RxUtil.rxSchedulerHelper(activity, true))
                .subscribe(object : ResponseObserver<String>() {
                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: String?) {
                        callback.success(response)
                    }
                })
    }

    /**
     * 修改昵称
     */
    override fun editNickName(name: String, activity: BaseActivity, callback: ResponseCallback<String>) {
        val apiService = MineApiServiceHolder.instance.apiService
        apiService
                .editUserInfo(type = 1, nameString = name)
                .compose(RxUtil.rxSchedulerHelper(activity, true))
                .subscribe(object : ResponseObserver<String>() {
                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: String?) {
                        callback.success(response)
                    }

                })
    }

    /**
     * 修改签名
     */
    override fun editSign(sign: String, activity: BaseActivity, callback: ResponseCallback<String>) {
        val apiService = MineApiServiceHolder.instance.apiService
        apiService
                .editUserInfo(type = 4, signString = sign)
                .compose(RxUtil.rxSchedulerHelper(activity, true))
                .subscribe(object : ResponseObserver<String>() {
                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: String?) {
                        callback.success(response)
                    }

                })
    }

}
