/*
 * Models a post response in which JSON content maps to illegalContent and user_comment_info to
 * mineComment, all nullable.
 */
package comment.model

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.GameComment

data class CommentPostResult(
        @SerializedName("id") var id: String?,
        @SerializedName("time") var time: String?,
        @SerializedName("content") var illegalContent: String?,
        @SerializedName("user_comment_info") var mineComment: GameComment.CommentContent?
) {
}
