/*
 * Defines the three roles of the comment detail screen. The presenter takes requests from the view
 * and hands them to the model together with a ResponseCallback. Each outcome comes back through a
 * success or failure method on the view, for loading, replying and deleting. Likes have no view
 * callback in this contract.
 */
package com.mobile.commentmodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.GameComment
import comment.model.CommentDetail

interface CommentDetailContract {

    interface View : IBaseView {

        fun requestFail(data: String?)

        /**
         * isFirst tells the view whether data belongs to the starting page; the presenter works
         * this out from the page it requested.
         */
        fun requestSuccess(isFirst: Boolean, data: CommentDetail)

        fun deleteComment(comment: GameComment.CommentContent, nextComment: GameComment.CommentContent?)

        fun deletefail(msg: String?)

        fun deleteReply(comment: GameComment.CommentContent)

        fun replySuccess(comment: GameComment.CommentContent)

        fun replyFail(msg: String?)

    }

    interface Presenter {

        fun requestData(score: String, page: Int, id: String)

        fun deleteComment(comment: GameComment.CommentContent, type: Int)

        fun likeComment(comment: GameComment.CommentContent)

        fun replyComment(commmentID: String, replyID: String?, content: String)

    }

    interface Model : BaseViewMarker {

        fun requestData(score: String, page: Int, id: String, callback: ResponseCallback<CommentDetail>)

        fun replyComment(commmentID: String, replyID: String?, content: String, callback: ResponseCallback<GameComment.CommentContent>)

        fun deleteReply(comment: GameComment.CommentContent, callback: ResponseCallback<GameComment.CommentContent>)

    }

}
