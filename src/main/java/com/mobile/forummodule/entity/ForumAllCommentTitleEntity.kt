package com.mobile.forummodule.entity

/**
 * 全部评论的标题栏bean
 */
class ForumAllCommentTitleEntity(val content: ForumPostsEntity?)
