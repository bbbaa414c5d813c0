/*
 * Defines the post publishing flow: saving and deleting drafts, uploading images, videos and
 * covers with resumable block progress, then pushing a new post or updating an existing one. The
 * Presenter takes UI-level arguments and returns nothing. The Model works with RxJava types and an
 * UploadCallback, and the View receives results keyed by path. Upload callbacks carry isVideo,
 * isHtmlContent and isCover flags, so the View can tell which kind of upload each result belongs
 * to. Sensitive words and forum info come back through their own callbacks.
 */
package com.mobile.forummodule.contract

import android.graphics.Bitmap

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.UploadDefaultVideoCoverRespEntity
import com.mobile.commonmodule.entity.UploadStatus
import com.mobile.commonmodule.utils.upload.UploadCallback
import com.mobile.forummodule.entity.ForumPostPushRespEntity
import com.mobile.forummodule.entity.ForumPushRespEntity

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Description 发帖
 *
 */
interface ForumPushContract {
    /**
     * None of these callbacks have default bodies, so an implementer must define every one. path
     * is the same key passed to upload, and it ties progress, success, failure and transcoding
     * results to one upload.
     */
    interface View : IBaseView {

        /**
         * Receives the uploadID for a path. uploadVideoToTX in both Model and Presenter takes an
         * uploadID together with a path, so a stored ID can be supplied on a later call.
         */
        fun saveUploadID(path:String, uploadID:String, isHtmlContent:Boolean)

        /**
         * 上传失败
         */
        fun uploadFail(msg: String?, path:String, isVideo: Boolean, isHtmlContent: Boolean, isCover:Boolean,
                       coverHostPath:String)

        /**
         * 上传完成
         */
        fun uploadSuccess(path:String, url:String, isVideo:Boolean, isHtmlContent: Boolean, isCover: Boolean,
                          coverHostPath:String)

        /**
         * 转码完成
         */
        fun transcodingFinish(path:String, transcodingpath:String, isHtmlContent: Boolean)

        /**
         * 上传进度
         */
        fun uploadProgress(path:String, progress:Float, speed:String,
                           isVideo: Boolean, isHtmlContent: Boolean, isCover: Boolean, isTranscoding: Boolean)

        /**
         * 保存草稿箱失败
         */
        fun saveDraftFail()

        /**
         * 保存草稿箱成功
         */
        fun saveDraftSuccess()

        /**
         * 发帖成功
         */
        fun pushSuccess()

        /**
         * 编辑保存成功
         */
        fun updateSuccess()

        /**
         * 获取版块信息成功
         */
        fun getForumInfoSuccess(entity: ForumPushRespEntity)

        /**
         * 包含敏感词汇
         */
        fun includeSensitiveWord(list: List<String>?)

        /**
         * 用户自定义封面上传成功
         */
        fun uploadDefaultVideoCoverSuccess(path:String, url:String, isHtmlContent: Boolean)
    }

    /**
     * upload takes finishBlockIndex, the block indices already done, and getFinishBlockIndexList
     * returns the stored UploadStatus list for a path. saveBlockIndex records each block with its
     * customPostID, current block size and total block count, and deleteBlockIndex clears the
     * record for a path. Drafts are keyed by uid plus customPostID, and push and update return the
     * same response entity.
     */
    interface Model : BaseViewMarker {
        /**
         * 保存草稿
         */
        fun saveDraft(forumID:String, customPostID: String, uid: String, title:String, topVideoContent:String,
                      htmlContent:String,type:String,time:Long):Completable

        /**
         * 删除草稿
         */
        fun deleteDraft(uid: String, customPostID:String):Completable

        /**
         * 上传
         */
        fun upload(activity:BaseActivity, path:String, isVideo:Boolean, isHtmlContent:Boolean,
                                         saveProgress:Boolean, isCover:Boolean,
                                         finishBlockIndex:MutableList<Long>, callBack: UploadCallback)

        /**
         * 保存断点信息
         */
        fun saveBlockIndex(path:String, customPostID: String, blockIndex:Long,
                           currentBlockSize:Long, totalBlock:Long)

        /**
         * 删除断点信息
         */
        fun deleteBlockIndex(path:String)

        /**
         * 获取断点续传信息
         */
        fun getFinishBlockIndexList(path:String): Single<List<UploadStatus>>

        /**
         * 上传到腾讯
         */
        fun uploadVideoToTX(activity: BaseActivity, uploadID:String, path:String, isVideo:Boolean,
                            isHtmlContent:Boolean, saveProgress:Boolean, isCover:Boolean, callBack: UploadCallback)

        /**
         * 发布帖子
         */
        fun push(forumID:String, title:String, content:String, plateID:String, plateSubID:String, type:String,
                 picNum:String, videoNum:String, gameID:String,videoInfoJson:String):
                Observable<ForumPostPushRespEntity>

        /**
         * 编辑保存
         */
        fun update(tid:String, title:String, content:String, type:String,
                   picNum:String, videoNum:String,videoInfoJson:String):
                Observable<ForumPostPushRespEntity>

        /**
         * 获取版块
         */
        fun getForumInfo(forumID: String): Observable<ForumPushRespEntity>

        /**
         * 上传用户自定义封面获取宽高大小
         */
        fun uploadDefaultVideoCover(filepath:String):
                Observable<UploadDefaultVideoCoverRespEntity>

    }

    /**
     * Compared with the Model, upload and uploadVideoToTX add customPostID, coverHostPath and
     * isFinishTranscoding, and they drop finishBlockIndex and the callback, so an implementation
     * has to build those itself. deleteDraft omits uid, so the Presenter supplies it, and push
     * adds a customPostID that the Model's push does not take. uploadDefaultVideoCover accepts a
     * nullable Bitmap, where the Model takes only a file path.
     */
    interface Presenter {
        /**
         * 保存草稿
         */
        fun saveDraft(forumID:String, customPostID: String, uid: String, title:String, topVideoContent:String,
                      htmlContent:String,type:String,time:Long)

        /**
         * 删除草稿
         */
        fun deleteDraft(customPostID:String)

        /**
         * 上传
         */
        fun upload(activity:BaseActivity, customPostID:String, path:String, isVideo:Boolean,
                                         isHtmlContent:Boolean, saveProgress:Boolean, isCover:Boolean,coverHostPath:String,isFinishTranscoding:Boolean)

        /**
         * 上传到腾讯
         */
        fun uploadVideoToTX(activity: BaseActivity, customPostID:String, uploadID:String, path:String, isVideo:Boolean,
                            isHtmlContent:Boolean, saveProgress:Boolean, isCover:Boolean,coverHostPath:String,isFinishTranscoding:Boolean)

        /**
         * 上传自定义封面获取宽高大小
         */
        fun uploadDefaultVideoCover(path:String,bitmap:Bitmap?, isHtmlContent: Boolean)

        /**
         * 取消上传视频
         */
        fun cancelUploadVideo()

        /**
         * 发布帖子
         */
        fun push(customPostID:String,forumID:String, title:String, content:String,
                 plateID:String, plateSubID:String, type:String, picNum:String, videoNum:String,
                 gameID:String,videoInfoJson:String)

        /**
         * 编辑保存
         */
        fun update(tid:String, title:String, content:String,type:String,picNum:String, videoNum:String,videoInfoJson:String)

        /**
         * 获取版块
         */
        fun getForumInfo(forumID: String)
    }
}
