/*
 * Declares the model, view and presenter roles for a comment's detail screen: loading the detail
 * page by page, posting comments and replies, deleting comments and sub-comments, and uploading
 * images. Model methods return RxJava Observables, while Presenter methods return nothing, so
 * results reach the screen only through View callbacks. Every View callback has an empty default
 * body, so a screen overrides just the ones it uses. uploadImage reports through two callbacks
 * instead of an Observable.
 */
package com.mobile.forummodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.forummodule.entity.ForumCommentDetailEntity
import com.mobile.forummodule.entity.ForumCommentInfoEntity
import com.mobile.forummodule.entity.ForumPostCommentResult

import io.reactivex.Observable

interface ForumCommentContract {

    interface Model : BaseViewMarker {

        fun getForumCommentDetail(cid: String, orderType: String, sortType: String, page: Int): Observable<ForumCommentDetailEntity>

        fun deleteComment(cid: String): Observable<Any>

        fun postComment(tid: String, content: String, imgs: MutableList<String>?): Observable<ForumPostCommentResult>

        fun postCommentReply(cid: String, rid: String, content: String): Observable<ForumPostCommentResult>

        fun deleteSubComment(rid: String): Observable<Any>

        /**
         * loadingCallback receives the local path with current and total progress counts; callback
         * receives the path, the resulting url and a message.
         */
        fun uploadImage(path: String, loadingCallback: (path: String, current: Long, total: Long) -> Unit,
                        callback: (path: String, url: String, msg: String) -> Unit)

    }

    interface View : IBaseView {

        fun onPostCommentResult(result: ForumPostCommentResult){}

        fun onPostCommentReplyResult(result: ForumPostCommentResult){}

        fun onDeleteCommentSuccess(commentInfo: ForumCommentInfoEntity){}

        fun onDeleteSubCommentSuccess(relayInfo: ForumCommentInfoEntity){}

        /**
         * Both parameters have defaults, 0 and an empty string, so a caller may signal failure
         * without a status or message.
         */
        fun onGetCommentDetailFail(status: Int = 0, msg: String? = ""){}

        fun onGetCommentDetailSuccess(data: ForumCommentDetailEntity?){}

        /**
         * Unlike the other callbacks, this one carries an error code, a message and an optional
         * data string.
         */
        fun onPostCommentError(code: Int, msg: String, data: String?){}


    }

    interface Presenter {

        fun postComment(tid: String, content: String, imgs: MutableList<String>?)

        fun postCommentReply(cid: String, rid: String, content: String)

        /**
         * Takes the full entity, while Model.deleteSubComment takes only an rid string;
         * onDeleteSubCommentSuccess likewise receives a ForumCommentInfoEntity.
         */
        fun deleteSubComment(relayInfo: ForumCommentInfoEntity)

        fun deleteComment(commentInfo: ForumCommentInfoEntity)

        /**
         * Unlike the Model version, this one also requires a BaseActivity.
         */
        fun getForumCommentDetail(cid: String, orderType: String, sortType: String, page: Int, activity: BaseActivity)

        fun uploadImage(path: String, loadingCallback: (path: String, current: Long, total: Long) -> Unit,
                        callback: (path: String, url: String, msg: String) -> Unit)
    }

}
