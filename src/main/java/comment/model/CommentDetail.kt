/*
 * Holds a Gson-mapped reply page: a nullable list, a num count starting at 0, nullable
 * comment_info, and score and comment_string, both defaulting to empty.
 */
package comment.model

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.GameComment

class CommentDetail {
    @SerializedName("list")
    var list: List<GameComment.CommentContent>? = null

    @SerializedName("num")
    var num: Int = 0

    @SerializedName("comment_info")
    var commentInfo: GameComment.CommentContent? = null

    @SerializedName("score")
    var score: String = ""

    @SerializedName("comment_string")
    var commentString: String = ""
}
