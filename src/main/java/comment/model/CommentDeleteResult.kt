/*
 * Models a delete response, with user_comment_info mapped to mineComment, which may be null.
 */
package comment.model

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.GameComment

data class CommentDeleteResult(@SerializedName("user_comment_info") var mineComment: GameComment.CommentContent?) {
}
