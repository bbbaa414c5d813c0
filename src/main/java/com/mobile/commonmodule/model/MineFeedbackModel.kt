/*
 * Submits a feedback form with optional image attachments as multipart form data, and reports the
 * resulting FeedbackSuccessEntity or failure message to the callback. The text fields are added
 * first, then any attachments. The built body's parts are then sent to one of two API services,
 * chosen by whether a forum id was given.
 */
package com.mobile.commonmodule.model

import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import app.common.api.CommonApiProvider
import com.mobile.commonmodule.contract.MineFeedbackContract
import com.mobile.commonmodule.entity.FeedbackSuccessEntity
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MineFeedbackModel : MineFeedbackContract.Model {
    override fun feedbackOperate(
        fromLab: Boolean,
        type: Int,
        text: String,
        tel: String,
        gid: String,
        forumId: String,
        paths: List<String>?,
        callback: ResponseCallback<FeedbackSuccessEntity>
    ) {
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("source", if (fromLab) "2" else "1")
            .addFormDataPart("type", type.toString())
            .addFormDataPart("text", text)
            .addFormDataPart("tel", tel)
            .addFormDataPart("gid", gid)
            .addFormDataPart("fid",forumId)
        // Null or empty paths add no file parts. Each path becomes a part named by its index, so
        // ["a/x.jpg", "b/y.png"] gives file[0] named x.jpg and file[1] named y.png. Both are
        // labelled image/png whatever their real format, and their contents are read when the
        // request body is written, not here.
        paths?.run {
            for (i in indices) {
                val file = File(this[i])
                val requestBody = RequestBody.create(MediaType.parse("image/png"), file)
                multipartBody.addFormDataPart("file[$i]", file.name, requestBody)
            }
        }
        val build = multipartBody.build()
        // Only the list of parts is handed to the API, not the built body itself.
        val parts = build.parts()

        // Without a forum id the feedback goes to the common service, otherwise to the forum service
        val observable = if (forumId.isEmpty()) CommonApiProvider.getApiService().feedback(parts) else CommonApiProvider.getForumApiService().forumFeedback(parts)

        observable
            .compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(object : ResponseObserver<FeedbackSuccessEntity?>() {
                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: FeedbackSuccessEntity?) {
                    callback.success(response)
                }
            })
    }

}
