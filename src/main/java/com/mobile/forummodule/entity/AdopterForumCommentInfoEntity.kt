package com.mobile.forummodule.entity

/**
 * 适配器用的评论bean
 */
class AdopterForumCommentInfoEntity(var entity: ForumCommentInfoEntity, var showtop: Boolean = false)
