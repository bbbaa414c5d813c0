/*
 * Supplies game comment fragments. Both default to null, so callers must cope with a missing
 * fragment.
 */
package com.mobile.basemodule.service

import com.mobile.basemodule.base.BaseFragment

interface ICommentService {
    /**
     * 获取游戏评论Fragment
     * @param id 游戏ID
     */
    fun getGameCommentTabFragment(
        id: String,
        from: Int,
        inIntroduce: Boolean
    ): BaseFragment?{
        return null

    }

    /**
     * 获取我的游戏评论
     */
    fun getMyGameCommentFragment():BaseFragment?{
        return null
    }
}
