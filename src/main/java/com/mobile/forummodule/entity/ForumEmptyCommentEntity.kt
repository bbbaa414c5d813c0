package com.mobile.forummodule.entity

/**
 * 无评论时的bean
 */
class ForumEmptyCommentEntity
