/*
 * Holds the comment returned under info plus optional content and msg strings, all nullable and
 * set by Gson.
 */
package com.mobile.forummodule.entity

import com.google.gson.annotations.SerializedName

class ForumPostCommentResult {
    @SerializedName("info")
    var comment:ForumCommentInfoEntity? = null
    var content:String? = null
    var msg:String? = null
}
