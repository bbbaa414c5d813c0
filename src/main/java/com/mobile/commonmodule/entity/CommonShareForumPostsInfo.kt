package com.mobile.commonmodule.entity

/**
 * A forum post shared into a chat message, with the forum it belongs to.
 */
class CommonShareForumPostsInfo {

    var tid: String? = null

    var title: String? = null

    var describe: String? = null

    var cover: String? = null

    var coverUrl: String? = null

    var fid: String? = null

    var pic: String? = null

    var forumTitle: String? = null
}
