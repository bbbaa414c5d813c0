/*
 * Declares the roles for liking content, comments and replies, collecting content and deleting it.
 * Each Presenter action has a matching Model call that returns an Observable, and outcomes come
 * back through the View. The three like callbacks must be implemented, while the collect and
 * delete callbacks default to empty.
 */
package com.mobile.forummodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.forummodule.entity.ForumOperateRespEntity

import io.reactivex.Observable

interface ForumContentOperateContract {

    interface View : IBaseView {

        fun onLikeContentResult(id: String, isLiked: Boolean, isOfficialLike: ForumOperateRespEntity, isSuccess: Boolean)

        fun onLikeCommentResult(id: String, isLiked: Boolean, isOfficialLike: ForumOperateRespEntity, isSuccess: Boolean, likeCount: Int)

        fun onLikeReplyResult(id: String, isLiked: Boolean, isOfficialLike: ForumOperateRespEntity, isSuccess: Boolean)

        fun onCollectContentResult(isCollected: Boolean, isSuccess: Boolean){}

        fun onDeleteContent(){}

    }

    interface Presenter {

        fun likeContent(id: String, like: Boolean)

        /**
         * isPostEvent defaults to true and likeCount to null. Of the View callbacks, only
         * onLikeCommentResult has a likeCount, and it is a non-null Int.
         */
        fun likeComment(id: String, like: Boolean, isPostEvent: Boolean = true, likeCount: Int? = null)

        fun likeReply(id: String, like: Boolean, isPostEvent: Boolean = true)

        fun collectContent(forumId: String, contentId: String, isCollect: Boolean)

        fun deleteContent(id: String)

    }

    interface Model : BaseViewMarker {

        fun likeContent(id: String, like: Boolean): Observable<ForumOperateRespEntity>

        fun likeComment(id: String, like: Boolean): Observable<ForumOperateRespEntity>

        fun likeReply(id: String, like: Boolean): Observable<ForumOperateRespEntity>

        /**
         * Collect and delete return Observable<String>, whereas the like calls return
         * ForumOperateRespEntity.
         */
        fun collectContent(forumId: String, contentId: String, isCollect: Boolean): Observable<String>

        fun deleteContent(id: String): Observable<String>

    }
}
