/*
 * Adapts the comment contract to ApiManager calls: each method returns the API's Observable
 * without subscribing, so the presenter picks threads and subscribes.
 */
package com.mobile.forummodule.model

import com.mobile.forummodule.contract.ForumCommentOperateContract
import com.mobile.forummodule.entity.ForumCommentDetailEntity
import forum.ApiManager
import io.reactivex.Observable

/**
 *@功能描述 评论相关的数据处理类
 */
class ForumCommentOperateModel : ForumCommentOperateContract.Model {

    override fun getComment(
        id: String,
        onlyPoster: Boolean,
        sortDesc: Boolean,
        page: Int
    ): Observable<ForumCommentDetailEntity> {
        // The booleans become API strings: onlyPoster true sends "1" and false "0", sortDesc false
        // sends "asc", and the sort field is always "time".
        return ApiManager.get().getForumCommentList(
            id,
            if (onlyPoster) "1" else "0",
            "time",
            if (sortDesc) "desc" else "asc",
            page
        )
    }

    override fun adoptComment(
        tid: String,
        cid: String
    ): Observable<String> {
        return ApiManager.get().forumAdoptComment(tid, cid)
    }

    override fun deleteComment(
        id: String
    ): Observable<Any> {
        return ApiManager.get().deleteComment(id)
    }

}
