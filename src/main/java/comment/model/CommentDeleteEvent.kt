/*
 * Pairs a deleted comment with an optional next comment, possibly null.
 */
package comment.model

import com.mobile.commonmodule.entity.GameComment

data class CommentDeleteEvent(var deletedComment: GameComment.CommentContent,
                              var nextComment: GameComment.CommentContent?) {
}
