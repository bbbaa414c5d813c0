/*
 * Backs the my-collections page: a paged list of collected posts, setting collect status, checking
 * whether a post is collected and cancelling a collect. Each call hands ApiManager's Observable
 * back unsubscribed.
 */
package com.mobile.forummodule.model

import com.mobile.forummodule.contract.ForumMineCollectionContract
import com.mobile.forummodule.entity.ForumCollectPostsListEntity
import com.mobile.forummodule.entity.ForumIsCollectEntity
import forum.ApiManager
import io.reactivex.Observable

/**
 *@功能描述 社区我的收藏页面的数据处理类
 */
class ForumMineCollectionModel : ForumMineCollectionContract.Model {

    override fun getMineCollectionPostsList(page: Int, limit: Int): Observable<ForumCollectPostsListEntity> {
        return ApiManager.get().getMineCollectionPostsList(page, limit)
    }

    override fun collectPosts(fid: String, tid: String, status: Int): Observable<String> {
        return ApiManager.get().collectPosts(fid, tid, status)
    }

    override fun isCollectPosts(tid: String): Observable<ForumIsCollectEntity> {
        return ApiManager.get().isCollectPosts(tid)
    }

    /**
     * Cancels by post id alone, unlike collectPosts, which also needs the section id and a status
     * value.
     */
    override fun cancelCollectPosts(tid: String): Observable<String> {
        return ApiManager.get().cancelCollectPosts(tid)
    }

}
