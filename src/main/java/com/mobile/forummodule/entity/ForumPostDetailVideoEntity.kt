package com.mobile.forummodule.entity

/**
 * A video block of a post's content (a `<video>` of its HTML, with the attributes the editor's
 * video span writes). status 2 marks a video the platform deleted.
 */
data class ForumPostDetailVideoEntity(
    var videoUrl: String? = null,
    var localPath: String? = null,
    var coverUrl: String? = null,
    var videoTitle: String? = null,
    var width: String? = null,
    var height: String? = null,
    var duration: String? = null,
    var uploadId: String? = null,
    var isFinishTranscoding: Boolean = true,
    var status: Int = 0
) : IForumPostDetail {

    /** Set on a video that the detail list's auto-play leaves alone. */
    var noAutoPlay: Boolean = false

    /** The editor looks a video span up by its path: the uploaded address, else the local file. */
    val path: String
        get() = if (videoUrl.isNullOrEmpty()) localPath ?: "" else videoUrl ?: ""

    val isUploadSuccess: Boolean
        get() = !videoUrl.isNullOrEmpty() && videoUrl != localPath

    val transcodeResult: Boolean
        get() = isFinishTranscoding

    fun isDeleted() = status == PicInfoEntity.PIC_STATUS_DELETED
}
