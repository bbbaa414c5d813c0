package com.mobile.forummodule.entity

/**
 * 帖子详情条目的标记接口
 */
interface IForumPostDetail
