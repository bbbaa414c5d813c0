/*
 * Backs a comment list screen by sending the view's requests to the model and turning replies into
 * view updates and event-bus posts. Loading a page goes model, then view, then a score update on
 * the model. Liking and deleting also post to the event bus under the keys "comment_like_state"
 * and "comment_delete_state", so other listeners can sync with this list. The module and view are
 * nullable and every call on them is a safe call, so nothing happens when either is absent.
 */
package com.mobile.commentmodule.presenter

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.toSafeInt
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commentmodule.contract.CommentListContract
import com.mobile.commentmodule.model.CommentListModel
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.GameComment
import comment.model.CommentDeleteEvent
import comment.model.CommentDeleteResult
import comment.model.CommentLikeResult

/**
 * Description: 评论列表页管理器了类
 */
class CommentListPresenter : BasePresenter<CommentListContract.Model, CommentListContract.View>(), CommentListContract.Presenter {

    override fun createModule(): CommentListContract.Model = CommentListModel()

    /**
     * The observer reports every outcome to the view with the same page number. On failure it
     * passes null as the data, so the view hears about the page even when nothing came back.
     */
    override fun getComments(type: Int, c_id: Int, page: Int, comment_type: Int) {
        module?.getComments(type, c_id, page, comment_type)?.compose(RxUtil.rxSchedulerHelper(false))
                ?.subscribe(object : ResponseObserver<GameComment?>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.loadData(null, page)
                    }

                    override fun onSuccess(response: GameComment?) {
                        view?.loadData(response, page)
                        // The view is updated before the score is passed on. The score falls back
                        // to the string "0" when the response or its score is null.
                        module?.updateScore(response?.score ?: "0")
                    }
                })
    }

    /**
     * Both branches post a CommentLikeResult under "comment_like_state". On failure the result is
     * built from the comment's current likeNum, isLight and id, so listeners get the unchanged
     * state back.
     */
    override fun likeComment(comment: GameComment.CommentContent) {
        module?.likeComment(comment.id.toSafeInt())?.compose(RxUtil.rxSchedulerHelper(false))
                ?.subscribe(object : ResponseObserver<CommentLikeResult>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        EventBusUtils.postEventWithData("comment_like_state", CommentLikeResult(comment.likeNum, comment.isLight, comment.id))
                    }

                    override fun onSuccess(response: CommentLikeResult) {
                        // The passed comment object is changed in place before the event goes out.
                        // The response's commentId is then set to the comment's id, so listeners
                        // can match the result to its row.
                        comment.setLike()
                        response.commentId = comment.id
                        EventBusUtils.postEventWithData("comment_like_state", response)
                        // The success toast is shown only when a top activity exists to resolve
                        // the string.
                        ActivityUtils.getTopActivity()?.getString(com.mobile.commentmodule.R.string.comment_msg_like_success)?.apply { ToastHelper.showText(this) }
                    }
                })
    }

    /**
     * The confirmation dialog is built and shown on the current top activity, and only its right
     * button starts the request. This observer overrides only onSuccess.
     */
    override fun deleteComment(comment: GameComment.CommentContent, type: Int, from: Int) {
        val context = ActivityUtils.getTopActivity()
        AlertPopFactory.Builder()
                .setContentString(context.getString(R.string.msg_delete_warn))
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        // Both ids are converted with toSafeInt, and the from value is passed
                        // through unchanged between them.
                        module?.deleteComment(comment.id.toSafeInt(), from, comment.cId.toSafeInt())
                                ?.compose(RxUtil.rxSchedulerHelper(true))
                                ?.subscribe(object : ResponseObserver<CommentDeleteResult>() {
                                    override fun onSuccess(response: CommentDeleteResult) {
                                        // The order after a delete is: broadcast the deleted
                                        // comment with the returned mineComment, remove its row,
                                        // refresh the header, then notify the view that the delete
                                        // succeeded.
                                        EventBusUtils.postEventWithData("comment_delete_state", CommentDeleteEvent(comment, response.mineComment))
                                        view?.deleteComment(comment)
                                        view?.updateHeaderComment(response.mineComment)
                                        view?.onDeleteSuccess()
                                    }
                                })

                    }
                })
                .show(context)
    }
}
