/*
 * Backs the post editor: it loads forum info, uploads media, publishes or edits posts through the
 * forum API, and stores drafts and chunked-upload progress in the app database. Upload progress is
 * kept as UploadStatus rows keyed by the logged-in uid and file path. saveBlockIndex writes a row
 * per block, getFinishBlockIndexList reads the rows back and deleteBlockIndex removes them. Drafts
 * are split into an HTML file on disk plus a database row that points to it.
 */
package com.mobile.forummodule.model

import android.annotation.SuppressLint

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.entity.PostDraftEntity
import com.mobile.commonmodule.entity.UploadDefaultVideoCoverRespEntity
import com.mobile.commonmodule.entity.UploadStatus
import com.mobile.commonmodule.model.AppDataBase
import com.mobile.commonmodule.model.PostDraftDao
import com.mobile.commonmodule.model.UploadStatusDao
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.upload.UploadBlockUtil
import com.mobile.commonmodule.utils.upload.UploadCallback
import com.mobile.commonmodule.utils.upload.cos.CosUploadUtil
import com.mobile.forummodule.contract.ForumPushContract
import com.mobile.forummodule.entity.ForumPostPushRespEntity
import com.mobile.forummodule.entity.ForumPushRespEntity

import app.common.api.CommonApiProvider

import forum.ApiManager

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ForumPushModel : ForumPushContract.Model {
    /**
     * Both DAOs are built on first use from the application context, so creating the model does
     * not touch AppDataBase.
     */
    private val uploadStatusDao: UploadStatusDao by lazy {
        AppDataBase.getInstance(ServiceRegistry.mAppService.applicationContext)
            .uploadStatusDao()
    }

    private val draftDao: PostDraftDao by lazy {
        AppDataBase.getInstance(ServiceRegistry.mAppService.applicationContext).postDraftDao()
    }

    override fun getForumInfo(forumID: String): Observable<ForumPushRespEntity> {
        return ApiManager.getApiService().getForumInfo(forumID)
    }

    override fun uploadDefaultVideoCover(filepath: String): Observable<UploadDefaultVideoCoverRespEntity> {
        val myFile = File(filepath)
        // The file is sent as one multipart form part named file and labelled image/png whatever
        // its real format; only the parts list is passed to the API call.
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/png"), myFile)
        val body: MultipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", myFile.name, requestFile)
            .build()
        val part = body.parts()
        return CommonApiProvider.getForumApiService().uploadVideoDefaultCover(part)
    }

    override fun upload(
        activity: BaseActivity,
        path: String,
        isVideo: Boolean,
        isHtmlContent: Boolean,
        saveProgress: Boolean,
        isCover: Boolean,
        finishBlockIndex: MutableList<Long>,
        callBack: UploadCallback
    ) {
        // Delegates the chunked upload to UploadBlockUtil, handing it the caller's list of
        // finished block indexes as is.
        UploadBlockUtil.uploadFile(
            activity, path, finishBlockIndex, callBack
        )
    }

    override fun getFinishBlockIndexList(path: String): Single<List<UploadStatus>> {
        // Rows are filtered by the current uid as well as the path, so another account's progress
        // for the same file is not returned.
        return uploadStatusDao.getByUidAndPath(ZennoRioUtils.getUid(), path)
    }

    @SuppressLint("CheckResult")
    override fun saveBlockIndex(
        path: String,
        customPostID: String,
        blockIndex: Long,
        currentBlockSize: Long,
        totalBlock: Long
    ) {
        // Progress is recorded only for a logged-in user, because rows are keyed by uid; otherwise
        // the call does nothing.
        if (!ZennoRioUtils.isLoggedIn()) {
            return
        }
        // Each call inserts a new row stamped with the current time, holding this block's index
        // and size and the total block count. The insert runs on the io scheduler and its outcome
        // is only logged; the Disposable is discarded, so callers cannot wait for or cancel the
        // write, and a failure never reaches them.
        uploadStatusDao.insert(
            UploadStatus(
                0,
                customPostID,
                path,
                System.currentTimeMillis(),
                totalBlock,
                blockIndex,
                currentBlockSize, ZennoRioUtils.getUid()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    LogUtils.d(
                        "hello 保存分片上传成功",
                        path, customPostID, blockIndex, currentBlockSize, totalBlock
                    )
                }, { LogUtils.d("hello 保存分片上传fail") }
            )

    }

    @SuppressLint("CheckResult")
    override fun deleteBlockIndex(path: String) {
        if (!ZennoRioUtils.isLoggedIn()) {
            return
        }
        // Removes every progress row for this uid and path in the same fire-and-forget way, with
        // success or failure only logged.
        uploadStatusDao.deleteByUidAndPath(ZennoRioUtils.getUid(), path)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { LogUtils.d("hello 删除分片成功") },
                { LogUtils.d("hello 删除分片fail") }
            )
    }

    override fun uploadVideoToTX(
        activity: BaseActivity,
        uploadID: String,
        path: String,
        isVideo: Boolean,
        isHtmlContent: Boolean,
        saveProgress: Boolean,
        isCover: Boolean,
        callBack: UploadCallback
    ) {
        CosUploadUtil.uploadOther(
            activity,
            path,
            uploadID,
            callBack
        )
    }

    override fun push(
        forumID: String,
        title: String,
        content: String,
        plateID: String,
        plateSubID: String,
        type: String,
        picNum: String,
        videoNum: String,
        gameID: String,
        videoInfoJson: String
    ): Observable<ForumPostPushRespEntity> {
        // All fields go to the API as strings, with videoInfoJson already serialized; no
        // schedulers are applied here, so the caller chooses the threads.
        return ApiManager.getApiService()
            .pushForum(
                forumID,
                title,
                content,
                plateID,
                plateSubID,
                type,
                picNum,
                videoNum,
                gameID,
                videoInfoJson
            )
    }

    override fun update(
        tid: String,
        title: String,
        content: String,
        type: String,
        picNum: String,
        videoNum: String,
        videoInfoJson: String
    ): Observable<ForumPostPushRespEntity> {
        // Edits an existing post by tid; unlike push it sends no forum, plate or game IDs.
        return ApiManager.getApiService()
            .updateForumContent(
                tid,
                title,
                content,
                type,
                picNum,
                videoNum,
                videoInfoJson
            )
    }

    @SuppressLint("CheckResult")
    override fun saveDraft(
        forumID: String,
        customPostID: String,
        uid: String,
        title: String,
        topVideoContent: String,
        htmlContent: String,
        type: String,
        time: Long
    ): Completable {
        // fromCallable defers the file write until the Completable is subscribed, and
        // concatMapCompletable runs the database insert only after the write has produced a path.
        return Observable.fromCallable {
            // The HTML body goes to a drafts folder in the app's private files directory, created
            // if missing, in a file named by the current time in milliseconds plus .text.
            val draftPath =
                ServiceRegistry.mAppService.applicationContext.filesDir.absolutePath + "/drafts/"
            FileUtils.createOrExistsDir(draftPath)
            val filePath =
                draftPath + System.currentTimeMillis().toString() + ".text"
            val file = File(filePath)
            FileIOUtils.writeFileFromString(file, htmlContent)
            return@fromCallable file.path
        }.concatMapCompletable {
            // The row stores the draft file's path (it) rather than the HTML itself, together with
            // the title, top video content, type, forum ID and the caller's time.
            draftDao.insert(
                PostDraftEntity(
                    customPostID,
                    uid,
                    title,
                    "",
                    it,
                    topVideoContent,
                    type,
                    forumID,
                    time
                )
            )
        }


    }

    override fun deleteDraft(uid: String, customPostID: String): Completable {
        // The DAO deletes by a list of IDs for one uid, so the single ID is wrapped in a
        // one-element list.
        val customPostIDList = ArrayList<String>()
        customPostIDList.add(customPostID)
        return draftDao.deleteByIds(uid, customPostIDList)
    }
}
