/*
 * Fetches one community content detail by id through ApiManager and returns the Observable without
 * subscribing, so the caller decides threading and subscription.
 */
package com.mobile.forummodule.model

import com.mobile.forummodule.contract.ForumContentDetailContract
import com.mobile.forummodule.entity.ForumContentDetailEntity
import forum.ApiManager
import io.reactivex.Observable

/**
 *@功能描述 社区内容详情相关的数据处理类
 */
class ForumContentDetailModel : ForumContentDetailContract.Model{

    override fun getContent(id: String):Observable<ForumContentDetailEntity>{
        return ApiManager.get().getForumContentDetail(id)
    }
}
