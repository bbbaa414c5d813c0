/*
 * Posts comments and replies, uploads images, loads a comment's detail, and deletes comments and
 * sub-comments for ForumCommentContract's view. Each network call takes an Observable from the
 * model built in createModule, applies RxUtil.rxSchedulerHelper and subscribes with a
 * ResponseObserver. Successes go to the view. Failures of the two post calls are routed by status
 * code to a dialog, to the view, or to a toast on the top activity. Image upload does not use Rx
 * and reports only through the two callbacks the caller supplies.
 */
package com.mobile.forummodule.presenter

import android.view.Gravity
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.forummodule.R
import com.mobile.forummodule.contract.ForumCommentContract
import com.mobile.forummodule.entity.ForumCommentDetailEntity
import com.mobile.forummodule.entity.ForumCommentInfoEntity
import com.mobile.forummodule.entity.ForumPostCommentResult
import com.mobile.forummodule.model.ForumCommentModel

/**
 * 评论发表
 */
class ForumCommentPresenter : BasePresenter<ForumCommentContract.Model, ForumCommentContract.View>(), ForumCommentContract.Presenter {

    override fun postComment(
            tid: String,
            content: String,
            imgs: MutableList<String>?
    ) {
        module?.postComment(tid, content, imgs)
                ?.compose(RxUtil.rxSchedulerHelper(true))
                ?.subscribe(object : ResponseObserver<ForumPostCommentResult>() {
                    override fun onSuccess(response: ForumPostCommentResult) {
                        view?.onPostCommentResult(response)
                    }

                    // Failures are routed by status. Status -55 opens CommonUseDialog with the
                    // message, status 400 goes to the view together with data, and any other
                    // status shows a centered system toast. For example, status 500 with a null
                    // msg shows a toast with an empty string. The dialog and toast need an
                    // Activity, so nothing is shown if getTopActivity returns null.
                    override fun onFail(status: Int, msg: String?, data: String?) {
                        when (status) {
                            -55 -> {
                                ActivityUtils.getTopActivity()?.run {
                                    CommonUseDialog.showDialog(this, msg ?: "")
                                }
                            }
                            400 -> {
                                view?.onPostCommentError(status, msg ?: "", data)
                            }
                            else -> {
                                ActivityUtils.getTopActivity()?.run {
                                    ToastHelper.showSystemToast(this, msg ?: "", Gravity.CENTER, 0, 0)
                                }
                            }
                        }
                    }
                })
    }

    override fun postCommentReply(
            cid: String,
            rid: String,
            content: String
    ) {
        module?.postCommentReply(cid, rid, content)
                ?.compose(RxUtil.rxSchedulerHelper(true))
                ?.subscribe(object : ResponseObserver<ForumPostCommentResult>() {
                    override fun onSuccess(response: ForumPostCommentResult) {
                        view?.onPostCommentReplyResult(response)
                    }

                    // Uses the same status routing as postComment: -55 shows a dialog, 400 goes to
                    // the view through the same onPostCommentError, and any other status shows a
                    // toast.
                    override fun onFail(status: Int, msg: String?, data: String?) {
                        when (status) {
                            -55 -> {
                                ActivityUtils.getTopActivity()?.run {
                                    CommonUseDialog.showDialog(this, msg ?: "")
                                }
                            }
                            400 -> {
                                view?.onPostCommentError(status, msg ?: "", data)
                            }
                            else -> {
                                ActivityUtils.getTopActivity()?.run {
                                    ToastHelper.showSystemToast(this, msg ?: "", Gravity.CENTER, 0, 0)
                                }
                            }
                        }
                    }
                })
    }

    override fun uploadImage(
            path: String,
            loadingCallback: (path: String, current: Long, total: Long) -> Unit,
            callback: (path: String, url: String, msg: String) -> Unit
    ) {
        // Progress and results arrive only through loadingCallback and callback, and nothing is
        // returned; if module is null, neither callback is ever called.
        module?.uploadImage(path, loadingCallback, callback)
    }

    override fun getForumCommentDetail(
            cid: String,
            orderType: String,
            sortType: String,
            page: Int,
            activity: BaseActivity
    ) {
        // This is the only call here that passes an activity to rxSchedulerHelper, together with
        // false; the write calls use the single-argument form with true.
        module?.getForumCommentDetail(cid, orderType, sortType, page)
                ?.compose(RxUtil.rxSchedulerHelper(activity, false))
                ?.subscribe(object : ResponseObserver<ForumCommentDetailEntity>() {
                    override fun onSuccess(response: ForumCommentDetailEntity) {
                        view?.onGetCommentDetailSuccess(response)
                    }

                    // Unlike the post calls, this failure goes to the view as status and message,
                    // with no dialog or toast.
                    override fun onFail(status: Int, msg: String?) {
                        view?.onGetCommentDetailFail(status, msg)
                    }
                })
    }

    override fun deleteComment(
        commentInfo: ForumCommentInfoEntity
    ) {
        // Only commentInfo.cid is sent, but the whole entity is handed back to the view on
        // success, so the view gets the same object it asked to delete.
        module?.deleteComment(commentInfo.cid)
                ?.compose(RxUtil.rxSchedulerHelper(true))
                ?.subscribe(object : ResponseObserver<Any>() {
                    override fun onSuccess(response: Any) {
                        view?.onDeleteCommentSuccess(commentInfo)
                        ToastHelper.show(R.string.forum_comment_delete_success_msg)
                    }
                })
    }

    override fun deleteSubComment(
        relayInfo: ForumCommentInfoEntity
    ) {
        // Sub-comments are deleted by rid rather than cid, and success shows the same delete
        // message toast as a top-level comment.
        module?.deleteSubComment(relayInfo.rid)
                ?.compose(RxUtil.rxSchedulerHelper(true))
                ?.subscribe(object : ResponseObserver<Any>() {
                    override fun onSuccess(response: Any) {
                        view?.onDeleteSubCommentSuccess(relayInfo)
                        ToastHelper.show(R.string.forum_comment_delete_success_msg)
                    }
                })
    }

    /**
     * BasePresenter obtains its module from here, so every module call above goes to a
     * ForumCommentModel.
     */
    override fun createModule(): ForumCommentContract.Model {
        return ForumCommentModel()
    }

}
