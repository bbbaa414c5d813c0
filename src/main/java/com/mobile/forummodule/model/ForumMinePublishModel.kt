/*
 * Serves the my-publish page: paged posts the user published, the user's comments and post
 * deletion. Each is a direct ApiManager call returning an unsubscribed Observable.
 */
package com.mobile.forummodule.model

import com.mobile.forummodule.contract.ForumMinePublishContract
import com.mobile.forummodule.entity.ForumMineCommentEntity
import com.mobile.forummodule.entity.ForumMinePublishPostsEntity
import forum.ApiManager
import io.reactivex.Observable

/**
 *@功能描述 社区我的发表页面的数据处理类
 */
class ForumMinePublishModel : ForumMinePublishContract.Model {

    override fun getMinePublishPosts(page: Int, limit: Int): Observable<ForumMinePublishPostsEntity> {
        return ApiManager.get().getMinePublishPosts(page, limit)
    }

    /**
     * Only a page number is sent here; unlike getMinePublishPosts, no limit is passed.
     */
    override fun getMineComment(page: Int): Observable<ForumMineCommentEntity> {
        return ApiManager.get().getMineComment(page)
    }

    override fun deletePosts(cid: String): Observable<String> {
        return ApiManager.get().deletePosts(cid)
    }

}
