/*
 * Sends two kinds of report and answers through a ResponseCallback. reportForum posts plain fields
 * to the forum API at ServerConfig.FORUM_URL. reportOperate builds a multipart form from text
 * fields plus optional image files and posts its parts to the team API, passing the given activity
 * to the scheduler helper. Both forward only failure and success to the callback, and exceptions
 * stay with ResponseObserver.
 */
package com.mobile.teammodule.model

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.teammodule.contract.TeamReportContract
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import team.repository.ApiClient
import java.io.File

class TeamReportModel() : TeamReportContract.Model {
    override fun reportForum(type: String,
                             contentType: String,
                             uid: String,
                             contentId: String,
                             extraMsg: String,
                             callback: ResponseCallback<String>) {
        ApiClient.getForumApi(ServerConfig.FORUM_URL)
            .reportForum(type, contentType, uid, contentId, extraMsg)
            .compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(object : ResponseObserver<String>() {
                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                // The response string, possibly null, goes to the callback as it is.
                override fun onSuccess(response: String?) {
                    callback.success(response)
                }
            })
    }

    override fun reportOperate(fType: String,
                               type: String,
                               chatMsg: String,
                               text: String,
                               rid: String,
                               reportType:String,
                               roomMode:String,
                               reportedUid:String,
                               mType:String,
                               commentId:String,
                               gid: String,
                               paths: List<String>?,
                               activity: BaseActivity,
                               callback: ResponseCallback<CommonBaseEntity>) {

        // The FORM type makes each part a named form field, encoded as multipart/form-data.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Every text field is always sent, even when its value is empty. Note that chatMsg travels
        // under the key content and commentId under the key id.
        builder.addFormDataPart("f_type",fType)
            .addFormDataPart("type",type)
            .addFormDataPart("rid", rid)
            .addFormDataPart("text", text)
            .addFormDataPart("content", chatMsg)
            .addFormDataPart("report_type", reportType)
            .addFormDataPart("room_mode", roomMode)
            .addFormDataPart("reported_uid", reportedUid)
            .addFormDataPart("m_type", mType)
            .addFormDataPart("id", commentId)
            .addFormDataPart("gid", gid)
        // attach each image as its own "file[index]" part
        if (paths!=null&&paths.size>0){
            // Part names follow list positions, so paths [a, b] give parts file[0] and file[1].
            for (index in paths.indices){
                // The file is not opened or checked here; its bytes are read only when the request
                // body is written.
                val file = File(paths[index])
                // Every image is labelled image/png, whatever its real format.
                val  requestBody = RequestBody.create(MediaType.parse("image/png"),file)
                builder.addFormDataPart("file[$index]", file.name, requestBody)
            }
        }

        // report() takes a list of parts rather than a body, so the parts are pulled out of the
        // built form.
        val mBody = builder.build()
        val parts = mBody.parts()

        ApiClient.getTeamApi()
            .report(parts)
            .compose(RxUtil.rxSchedulerHelper(activity,true))
            .subscribe(object : ResponseObserver<CommonBaseEntity>() {
                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }
                // This override takes a non-null CommonBaseEntity, unlike the nullable responses
                // in the other observers.
                override fun onSuccess(response: CommonBaseEntity) {
                    callback.success(response)
                }
            })
    }
}
