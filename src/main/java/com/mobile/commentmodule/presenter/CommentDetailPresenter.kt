/*
 * Drives the comment detail screen. Loading, replying and deleting replies go through
 * CommentDetailModel callbacks. Deleting top-level comments and liking reuse CommentListModel
 * Observables, which are subscribed here. Like results are posted on the event bus under
 * comment_like_state instead of going to the view. Because view and module are reached through
 * safe calls, a null one skips the work silently.
 */
package com.mobile.commentmodule.presenter

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.toSafeInt
import com.mobile.commentmodule.R
import com.mobile.commentmodule.contract.CommentDetailContract
import com.mobile.commentmodule.model.CommentDetailModel
import com.mobile.commentmodule.model.CommentListModel
import com.mobile.commonmodule.entity.GameComment
import comment.model.CommentDeleteResult
import comment.model.CommentDetail
import comment.model.CommentLikeResult

class CommentDetailPresenter : BasePresenter<CommentDetailContract.Model, CommentDetailContract.View>(), CommentDetailContract.Presenter {

    /**
     * A separate list model used only for top-level deletes and likes; it is not the module that
     * createModule returns.
     */
    var mOpetateModel: CommentListModel = CommentListModel()

    /**
     * The third parameter is named type here but reaches the model where the contract expects the
     * comment id.
     */
    override fun requestData(score: String, page: Int, type: String) {
        module?.requestData(score, page, type, object : EmptyResponseCallback<CommentDetail>() {
            override fun fail(s: String?) {
                view?.requestFail(s)
            }

            override fun success(t: CommentDetail?) {
                t?.let {
                    // isFirst is true only when page equals PageIndicator.START.
                    view?.requestSuccess(page == PageIndicator.START, it)
                }
            }
        })
    }

    override fun createModule(): CommentDetailContract.Model {
        return CommentDetailModel()
    }

    override fun deleteComment(comment: GameComment.CommentContent, type: Int) {
        // type 1 deletes a top-level comment through the list API, with from fixed to 1. Any other
        // type deletes a reply through the detail model.
        if (type == 1) {
            mOpetateModel.deleteComment(comment.id.toSafeInt(), 1, comment.cId.toSafeInt()).compose(RxUtil.rxSchedulerHelper(true))
                    .subscribe(object : ResponseObserver<CommentDeleteResult>() {
                        override fun onSuccess(response: CommentDeleteResult) {
                            // response.mineComment becomes the view's next comment. There is no
                            // onFail override here, so this path never calls deletefail.
                            view?.deleteComment(comment, response.mineComment)
                        }

                    })
        } else {
            module?.deleteReply(comment, object : EmptyResponseCallback<GameComment.CommentContent>() {
                override fun fail(s: String?) {
                    super.fail(s)
                    view?.deletefail(s)
                }

                override fun success(response: GameComment.CommentContent?) {
                    super.success(response)
                    response?.let {
                        view?.deleteReply(response)
                    }
                }
            })
        }

    }

    override fun likeComment(comment: GameComment.CommentContent) {
        mOpetateModel.likeComment(comment.id.toSafeInt()).compose(RxUtil.rxSchedulerHelper(true))
                .subscribe(object : ResponseObserver<CommentLikeResult>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // On error the event carries the comment's current likeNum and isLight, so
                        // listeners get the state held before the request.
                        EventBusUtils.postEventWithData("comment_like_state", CommentLikeResult(comment.likeNum, comment.isLight, comment.id))
                    }

                    override fun onSuccess(response: CommentLikeResult) {
                        // The server result is stamped with the comment's id before posting, so
                        // listeners can tell which comment changed.
                        response.commentId = comment.id
                        EventBusUtils.postEventWithData("comment_like_state", response)
                        // The success toast shows only when ActivityUtils.getTopActivity() returns non-null.
                        ActivityUtils.getTopActivity()?.let {
                            view?.toast(it.getString(R.string.comment_msg_like_success))
                        }

                    }
                })
    }

    override fun replyComment(commmentID: String, replyID: String?, content: String) {
        module?.replyComment(commmentID, replyID, content, object : EmptyResponseCallback<GameComment.CommentContent>() {
            override fun fail(s: String?) {
                super.fail(s)
                view?.replyFail(s)
            }

            override fun success(response: GameComment.CommentContent?) {
                super.success(response)
                response?.let {
                    view?.replySuccess(response)
                }
            }
        })
    }
}
