/*
 * Loads the data for a forum section's activity tab, forwarding the section id, two tag filters,
 * cid, order and paging to ApiManager unchanged and returning the Observable unsubscribed.
 */
package com.mobile.forummodule.model

import com.mobile.forummodule.contract.ForumSectionContract
import com.mobile.forummodule.entity.ForumSectionEntity
import forum.ApiManager
import io.reactivex.Observable

/**
 *@功能描述 社区板块动态tab页相关的数据处理类
 */
class ForumSectionModel : ForumSectionContract.Model {

    override fun getForumSectionData(
            fid: String,
            fTag: String,
            sTag: String,
            cid: String,
            order: String,
            page: Int,
            limit: Int
    ): Observable<ForumSectionEntity> {
        return ApiManager.get().getForumSectionData(fid, fTag, sTag, cid, order, page, limit)
    }
}
