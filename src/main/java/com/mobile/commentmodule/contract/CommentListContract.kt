/*
 * Declares the view, presenter and model for the comment list screen. Unlike the detail contract,
 * this model returns RxJava Observables for the caller to subscribe to instead of taking
 * callbacks.
 */
package com.mobile.commentmodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.GameComment
import comment.model.CommentDeleteResult
import comment.model.CommentLikeResult
import io.reactivex.Observable

interface CommentListContract {

    interface View : IBaseView {

        /**
         * Most view methods have empty default bodies, so a view overrides only the ones it needs;
         * updateHeaderComment has no body and must be implemented.
         */
        fun loadData(info: GameComment?, page: Int) {}

        fun deleteComment(comment: GameComment.CommentContent) {}

        fun onDeleteSuccess() {}

        fun updateHeaderComment(nextComment: GameComment.CommentContent?)

    }

    interface Presenter {

        fun getComments(type: Int, c_id: Int, page: Int, comment_type: Int)

        fun deleteComment(comment: GameComment.CommentContent, type: Int, from: Int)

        fun likeComment(comment: GameComment.CommentContent)

    }

    interface Model : BaseViewMarker {

         fun getComments(type: Int, c_id: Int, page: Int, comment_type: Int): Observable<GameComment>

         fun updateScore(score: String)

         fun deleteComment(id: Int, from: Int, c_id: Int): Observable<CommentDeleteResult>

         fun likeComment(id: Int): Observable<CommentLikeResult>

    }

}
