/*
 * Turns comment detail network calls into ResponseCallback results. Each method asks the
 * CommentApi service for an Observable, applies RxUtil's scheduler helper and subscribes a
 * ResponseObserver. That observer forwards failures to callback.fail and non-null successes to
 * callback.success. A null success body reaches neither callback, so the caller hears nothing.
 */
package com.mobile.commentmodule.model

import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.toSafeInt
import com.mobile.commentmodule.contract.CommentDetailContract
import com.mobile.commonmodule.entity.GameComment
import comment.api.CommentApi
import comment.model.CommentDetail

class CommentDetailModel : CommentDetailContract.Model {

    override fun deleteReply(comment: GameComment.CommentContent, callback: ResponseCallback<GameComment.CommentContent>) {
        // The reply id is converted with toSafeInt. On success the callback receives the comment
        // that was passed in, not the server's String, which is only checked for null.
        CommentApi.getService().deleteReply(comment.id.toSafeInt()).compose(RxUtil.rxSchedulerHelper(true)).subscribe(
                object : ResponseObserver<String>() {
                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: String?) {
                        response?.let {
                            callback.success(comment)
                        }
                    }
                })
    }

    override fun replyComment(commmentID: String, replyID: String?, content: String, callback: ResponseCallback<GameComment.CommentContent>) {
        CommentApi.getService().replyComment(commmentID, replyID, content)
                .compose(RxUtil.rxSchedulerHelper(true)).subscribe(object : ResponseObserver<GameComment.CommentContent>() {
            override fun onFail(message: String?) {
                super.onFail(message)
                callback.fail(message)
            }

            override fun onSuccess(content: GameComment.CommentContent?) {
                content?.let {
                    callback.success(content)
                }
            }
        })
    }

    override fun requestData(score: String, page: Int, id: String, callback: ResponseCallback<CommentDetail>) {
        // Arguments go to getCommentDetail in id, page, score order, unlike this method's own
        // parameter order. This call passes false to rxSchedulerHelper.
        CommentApi.getService().getCommentDetail(id, page, score)
                .compose(RxUtil.rxSchedulerHelper(false)).subscribe(object : ResponseObserver<CommentDetail>() {
            // Only this request overrides onException, so an exception reason also ends in
            // callback.fail() with no message.
            override fun onException(reason: ResponseObserver.ExceptionReason?) {
                super.onException(reason)
                callback.fail()
            }

            override fun onFail(message: String?) {
                super.onFail(message)
                callback.fail(message)
            }

            override fun onSuccess(commentDetail: CommentDetail?) {
                commentDetail?.let {
                    callback.success(commentDetail)
                }
            }
        })
    }
}
