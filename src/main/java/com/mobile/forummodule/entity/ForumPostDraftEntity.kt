/*
 * Holds an editable post draft in nullable fields; the video and type-selection flags are stored
 * as the strings "1"/"0" and exposed through boolean helpers.
 */
package com.mobile.forummodule.entity

data class ForumPostDraftEntity(
    var icon: String? = null,//圈子图标
    var title: String? = null,//标题
    var content: String? = null,//内容
    var htmlContent: String? = null,//html内容
    var htmlContentFilePath: String? = null,
    var topVideoContent: String? = null,//顶置视频
    var time: Long? = null,
    var timeMsg: String? = null,//显示使用
    var type: String? = null,//类型
    var forumID: String? = null,
    var select: String? = null, //是否选择过帖子类型
    var customPostID: String? = null,
    var includeVideo: String? = null, //"1" 表示包含视频
    var typeMsg: String? = null
) {
    fun isIncludeVideo() = "1" == includeVideo
    fun isSelect() = "1" == select
    /**
     * Setters write only "1" or "0", while the checks above treat anything but "1", including
     * null, as false.
     */
    fun setIncludeVideo(b: Boolean) {
        includeVideo = if (b) {
            "1"
        } else {
            "0"
        }
    }

    fun setSelect(b: Boolean) {
        select = if (b) {
            "1"
        } else {
            "0"
        }
    }

}
