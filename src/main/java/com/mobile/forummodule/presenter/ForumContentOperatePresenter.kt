/*
 * Sends like, collect and delete requests for forum posts, comments and replies, and reports each
 * outcome to the view. Each request goes through the model, is scheduled with RxUtil and is
 * observed by a ResponseObserver. The like and collect handlers report the requested state on
 * success. On error they report its opposite with a false flag, which lets the view undo a change
 * it already showed. Comment and reply likes can also broadcast the new state over EventBus under
 * a fixed key.
 */
package com.mobile.forummodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.forummodule.contract.ForumContentOperateContract
import com.mobile.forummodule.entity.ForumCommentInfoEntity
import com.mobile.forummodule.entity.ForumOperateRespEntity
import com.mobile.forummodule.model.ForumContentOperateModel

class ForumContentOperatePresenter : BasePresenter<ForumContentOperateContract.Model, ForumContentOperateContract.View>(), ForumContentOperateContract.Presenter {

    /**
     * 点赞
     */
    override fun likeContent(id: String, like: Boolean) {
        module?.likeContent(id, like)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<ForumOperateRespEntity>() {
                // On error the view gets the inverse of the requested state, an empty response
                // entity and false, so it can restore the previous like state.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.onLikeContentResult(id, !like, ForumOperateRespEntity(), false)
                }

                override fun onSuccess(response: ForumOperateRespEntity) {
                    view?.onLikeContentResult(id, like, response, true)
                }
            })
    }

    /**
     * 收藏
     */
    override fun collectContent(forumId: String, contentId: String, isCollect: Boolean) {
        module?.collectContent(forumId, contentId, isCollect)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<String>() {
                // The response string is not used. Both outcomes report only the requested flag,
                // inverted on error.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.onCollectContentResult(!isCollect, false)
                }

                override fun onSuccess(response: String) {
                    view?.onCollectContentResult(isCollect, true)
                }
            })
    }

    /**
     * 删除帖子
     */
    override fun deleteContent(id: String) {
        // Only success reaches the view here, since no error handler is overridden for deletion.
        module?.deleteContent(id)
            ?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<String>() {
                override fun onSuccess(response: String) {
                    view?.onDeleteContent()
                }
            })
    }

    /**
     * 评论点赞
     */
    override fun likeComment(
        id: String,
        like: Boolean,
        isPostEvent: Boolean,
        likeCount: Int?
    ) {
        // On both outcomes likeCount is passed through unchanged, defaulting to 0 when it is null.
        module?.likeComment(id, like)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<ForumOperateRespEntity>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.onLikeCommentResult(
                        id,
                        !like,
                        ForumOperateRespEntity(),
                        false,
                        likeCount ?: 0
                    )
                }

                override fun onSuccess(response: ForumOperateRespEntity) {
                    view?.onLikeCommentResult(id, like, response, true, likeCount ?: 0)

                    // The event is posted only after success and only when isPostEvent is set. It
                    // carries just the comment id in cid, the new like state and the server's
                    // officialLike value.
                    if (isPostEvent) {
                        val forumCommentInfoEntity = ForumCommentInfoEntity()
                        forumCommentInfoEntity.cid = id
                        forumCommentInfoEntity.isPraise = like
                        forumCommentInfoEntity.officialLike = response.officialLike
                        EventBusUtils.postEventWithData("forum_comment_like_state", forumCommentInfoEntity)
                    }
                }
            })
    }

    /**
     * 回复点赞
     */
    override fun likeReply(id: String, like: Boolean, isPostEvent: Boolean) {
        module?.likeReply(id, like)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe(object : ResponseObserver<ForumOperateRespEntity>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.onLikeReplyResult(id, !like, ForumOperateRespEntity(), false)
                }

                override fun onSuccess(response: ForumOperateRespEntity) {
                    view?.onLikeReplyResult(id, like, response, true)

                    // This mirrors comment likes, but the id goes into rid and the key is
                    // forum_reply_like_state, so listeners can tell reply likes from comment
                    // likes.
                    if (isPostEvent) {
                        val forumCommentInfoEntity = ForumCommentInfoEntity()
                        forumCommentInfoEntity.rid = id
                        forumCommentInfoEntity.isPraise = like
                        forumCommentInfoEntity.officialLike = response.officialLike
                        EventBusUtils.postEventWithData("forum_reply_like_state", forumCommentInfoEntity)
                    }
                }
            })
    }

    /**
     * Returns a new ForumContentOperateModel on each call.
     */
    override fun createModule(): ForumContentOperateContract.Model {
        return ForumContentOperateModel()
    }
}
