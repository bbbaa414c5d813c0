/*
 * Declares the roles for loading and acting on a comment list: fetching a page with poster-only
 * and sort switches, deleting a comment and adopting one. Presenter calls return nothing, and
 * results come back through View callbacks. Only onDeleteComment and onAdoptComment have default
 * bodies, so every View must implement the load, failure and like callbacks.
 */
package com.mobile.forummodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.forummodule.entity.ForumCommentDetailEntity
import com.mobile.forummodule.entity.ForumCommentInfoEntity
import com.mobile.forummodule.entity.ForumOperateRespEntity

import io.reactivex.Observable

interface ForumCommentOperateContract {

    interface View : IBaseView {

        fun onGetComment(comment: ForumCommentDetailEntity, page: Int)

        fun onGetCommentFail()

        /**
         * isOfficialLike is typed as a ForumOperateRespEntity, not a Boolean; isSuccess reports
         * whether the like request succeeded.
         */
        fun onLikeCommentResult(comment: ForumCommentInfoEntity, isLiked: Boolean, isOfficialLike: ForumOperateRespEntity, isSuccess: Boolean)

        fun onDeleteComment(id: String){}

        fun onAdoptComment(cid: String){}

        fun onLikeReplyResult(id: String, isLiked: Boolean, isOfficialLike: ForumOperateRespEntity, isSuccess: Boolean)

    }

    interface Presenter {

        /**
         * page has no default, so a caller that skips onlyPoster and sortDesc must pass page by
         * name.
         */
        fun getComment(id: String,
                onlyPoster: Boolean = false,
                sortDesc: Boolean = false,
                page: Int)

        fun deleteComment(id: String)

        fun adoptComment(tid: String, cid: String)

    }

    interface Model : BaseViewMarker {

        fun getComment(id: String,
                onlyPoster: Boolean = false,
                sortDesc: Boolean = false,
                page: Int): Observable<ForumCommentDetailEntity>

        fun deleteComment(id: String): Observable<Any>

        fun adoptComment(tid: String, cid: String): Observable<String>

    }
}
