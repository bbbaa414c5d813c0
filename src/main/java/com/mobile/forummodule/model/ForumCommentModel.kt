/*
 * Implements the forum comment contract's model by turning each call into a request on
 * ApiManager's API, returning the Observable as is, so subscribing and threading stay with the
 * caller. Posting a comment builds a multipart form from the thread id, the text and optional
 * image files. Image uploads go instead through UploadBlockUtil on the top activity and report by
 * callbacks rather than an Observable.
 */
package com.mobile.forummodule.model

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.commonmodule.utils.upload.UploadBlockUtil
import com.mobile.commonmodule.utils.upload.UploadCallback
import com.mobile.forummodule.contract.ForumCommentContract
import com.mobile.forummodule.entity.ForumCommentDetailEntity
import com.mobile.forummodule.entity.ForumPostCommentResult

import forum.ApiManager

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File

/**
 * @description 论坛评论相关请求
 */
class ForumCommentModel : ForumCommentContract.Model {

    override fun getForumCommentDetail(cid: String, orderType: String, sortType: String, page: Int): Observable<ForumCommentDetailEntity> {
        return ApiManager.getApi().getForumCommentDetail(cid, orderType, sortType, page)
    }

    override fun postComment(tid: String, content: String, imgs: MutableList<String>?): Observable<ForumPostCommentResult> {
        val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("tid", tid)
                .addFormDataPart("content", content)
        // A null or empty image list sends only the tid and content fields.
        if (imgs != null && imgs.size > 0) {
            imgs.forEachIndexed { index, filePath ->
                val file = File(filePath)
                // Each file is sent with the image/png media type, and the file is read only when
                // the body is written.
                val requestBody = RequestBody.create(MediaType.parse("image/png"), file)
                // Parts are named by their position, so two images become file[0] and file[1].
                multipartBuilder.addFormDataPart("file[$index]", file.name, requestBody)
            }
        }
        // build().parts() gives the API the list of form parts rather than the whole multipart
        // body.
        return ApiManager.getApi().forumPostComment(multipartBuilder.build().parts())
    }

    override fun deleteComment(cid: String): Observable<Any> {
        return ApiManager.getApi().deleteComment(cid)
    }

    override fun deleteSubComment(rid: String): Observable<Any> {
        return ApiManager.getApi().deleteSubComment(rid)
    }

    override fun postCommentReply(cid: String, rid: String, content: String): Observable<ForumPostCommentResult> {
        return ApiManager.getApi().forumPostCommentReply(cid, rid, content)
    }

    override fun uploadImage(path: String, loadingCallback: (String, Long, Long) -> Unit, callback: (String, String, String) -> Unit) {
        // If ActivityUtils.getTopActivity() does not give a BaseActivity, nothing uploads and neither callback ever runs.
        val activity = ActivityUtils.getTopActivity()
        if (activity is BaseActivity) {
            UploadBlockUtil.uploadFile(activity, path, mutableListOf(), object : UploadCallback {
                override fun uploadFail(msg: String) {
                    // On failure both the path and the url are empty and only the message is set.
                    callback("", "", msg)
                }

                override fun uploadSuccess(url: String) {
                    // On success the message is empty and the local path comes back with the url.
                    callback(path, url, "")
                }

                override fun onTotalUploading(total: Long, currentTotal: Long, progress: Float, speed: String) {
                    // Progress is reported as bytes done and total, tagged with the path; the
                    // progress fraction and the speed are dropped.
                    loadingCallback(path, currentTotal, total)
                }
            })
        }
    }
}
