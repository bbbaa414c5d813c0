/*
 * Thin source for comment list calls: each method returns the CommentApi Observable without
 * subscribing, leaving scheduling and subscription to the caller.
 */
package com.mobile.commentmodule.model

import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.commentmodule.contract.CommentListContract
import com.mobile.commonmodule.entity.GameComment
import comment.api.CommentApi
import comment.model.CommentDeleteResult
import comment.model.CommentLikeResult
import io.reactivex.Observable

class CommentListModel : CommentListContract.Model {

    /**
     * Score cursor kept between page loads; updateScore sets it and a request for page 0 clears
     * it.
     */
    var score: String = ""

    override fun getComments(type: Int, c_id: Int, page: Int, comment_type: Int) : Observable<GameComment> {
        // The stored score is only sent along when loading pages after the first one
        if (page == 0) score = ""
        // Pages are fetched 20 at a time; on PageIndicator.START an empty score is sent whatever
        // is stored.
        return CommentApi.getService().getCommentList(type, c_id, if (page == PageIndicator.START) "" else score, page, 20, comment_type)
    }

    override fun updateScore(score: String) {
        this.score = score
    }

    override fun deleteComment(id: Int, from: Int, c_id: Int): Observable<CommentDeleteResult> {
        return CommentApi.getService().deleteComment(id, from, c_id)
    }

    override fun likeComment(id: Int): Observable<CommentLikeResult> {
        return CommentApi.getService().doLike(id)
    }

}
