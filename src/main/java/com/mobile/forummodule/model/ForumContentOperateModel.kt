/*
 * Sends like toggles, collect toggles and topic deletion to ApiManager, returning each Observable
 * unsubscribed. The three like methods make the same forumOperate call and differ only in its
 * first string argument, which tells the target kinds apart.
 */
package com.mobile.forummodule.model

import com.mobile.forummodule.contract.ForumContentOperateContract
import com.mobile.forummodule.entity.ForumOperateRespEntity
import forum.ApiManager
import io.reactivex.Observable

/**
 *@功能描述 社区点赞、收藏数据处理类
 */
class ForumContentOperateModel : ForumContentOperateContract.Model {

    override fun likeContent(
        id: String,
        like: Boolean
    ): Observable<ForumOperateRespEntity> {
        // like true maps to 1 and false to 2; content uses target code "2", comments "3" and
        // replies "4".
        return ApiManager.get()
            .forumOperate("2", id, if (like) 1 else 2)
    }

    override fun likeComment(
        id: String,
        like: Boolean
    ): Observable<ForumOperateRespEntity> {
        return ApiManager.get()
            .forumOperate("3", id, if (like) 1 else 2)
    }

    override fun likeReply(
        id: String,
        like: Boolean
    ): Observable<ForumOperateRespEntity> {
        return ApiManager.get()
            .forumOperate("4", id, if (like) 1 else 2)
    }

    override fun collectContent(
        forumId: String,
        contentId: String,
        isCollect: Boolean
    ): Observable<String> {
        // isCollect maps the same way as like: true sends 1, false sends 2.
        return ApiManager.get()
            .collectPosts(forumId, contentId, if (isCollect) 1 else 2)
    }

    override fun deleteContent(
        id: String
    ): Observable<String> {
        return ApiManager.get()
            .delelteTopic(id)
    }

}
