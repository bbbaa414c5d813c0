/*
 * Models a like response whose count, status and official flag are all nullable.
 */
package comment.model

import com.google.gson.annotations.SerializedName

data class CommentLikeResult(
        @SerializedName("light_num") var lightNum: Int?,
        @SerializedName("light_status") var lightStatus: Int?,
        var commentId: String?, //评论ID
        @SerializedName("official_like") var officialLike: String? = null  // 是否官方点赞 1.是
) {

    /**
     * The constant comes first, so a null officialLike yields false.
     */
    fun isOfficialLiked(): Boolean {
        return "1" == officialLike
    }

    /**
     * A null lightStatus or any value other than 1 counts as not lit.
     */
    fun isLit(): Boolean {
        return lightStatus == 1
    }

}
