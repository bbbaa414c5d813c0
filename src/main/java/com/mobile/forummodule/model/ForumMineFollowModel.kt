/*
 * Loads the paged list of followed forums for the my-follow page, passing page and limit unchanged
 * to ApiManager and returning its Observable unsubscribed.
 */
package com.mobile.forummodule.model

import com.mobile.forummodule.contract.ForumMineFollowContract
import com.mobile.forummodule.entity.ForumFollowListEntity
import forum.ApiManager
import io.reactivex.Observable

/**
 *@功能描述 社区我的关注页面的数据处理类
 */
class ForumMineFollowModel : ForumMineFollowContract.Model {

    override fun getMineFollowForumList(page: Int, limit: Int): Observable<ForumFollowListEntity> {
        return ApiManager.get().getMineFollowForumList(page, limit)
    }
}
