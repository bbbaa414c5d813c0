/*
 * Supplies the forum section detail page with its data: section info, a paged posts list, follow
 * status changes and linked game tags. Each is passed straight through to ApiManager and returned
 * as an unsubscribed Observable.
 */
package com.mobile.forummodule.model

import com.mobile.forummodule.contract.ForumDetailContract
import com.mobile.forummodule.entity.ForumDetailEntity
import com.mobile.forummodule.entity.ForumGameTagEntity
import com.mobile.forummodule.entity.ForumPostsListEntity
import forum.ApiManager
import io.reactivex.Observable

/**
 *@功能描述 社区板块详情页相关的数据处理类
 */
class ForumDetailModel : ForumDetailContract.Model {

    override fun getForumDetail(fid: String, type: Int): Observable<ForumDetailEntity> {
        return ApiManager.get().getForumDetail(fid, type)
    }

    override fun getForumPostsList(
        fid: String,
        type: Int,
        cid: String,
        order: String,
        sTag: String,
        page: Int,
        limit: Int
    ): Observable<ForumPostsListEntity> {
        // All filter and paging arguments go to getForumList unchanged and in the same order; no
        // defaults or checks are applied here.
        return ApiManager.get().getForumList(fid, type, cid, order, sTag, page, limit)
    }

    override fun forumFollow(fid: String, status: Int): Observable<String> {
        return ApiManager.get().forumFollow(fid, status)
    }

    override fun getForumLinkGameList(fid: String): Observable<MutableList<ForumGameTagEntity>> {
        return ApiManager.get().getForumLinkGameList(fid)
    }

}
