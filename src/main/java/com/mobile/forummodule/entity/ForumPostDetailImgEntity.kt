package com.mobile.forummodule.entity

/**
 * A picture block of a post's content (an `<img>` of its HTML). path is the editor's local file,
 * url the uploaded address; status 2 marks a picture the platform deleted.
 */
data class ForumPostDetailImgEntity(
    var url: String? = null,
    var path: String? = null,
    var width: String? = null,
    var height: String? = null,
    var status: Int = 0
) : IForumPostDetail {

    /** A picture is uploaded once its address is no longer the local file. */
    val isUploadSuccess: Boolean
        get() = !url.isNullOrEmpty() && url != path

    fun isDeleted() = status == PicInfoEntity.PIC_STATUS_DELETED
}
