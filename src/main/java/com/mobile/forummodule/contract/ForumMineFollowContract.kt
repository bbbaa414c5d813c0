/*
 * Declares the paged list of followed forum sections. The Model returns an RxJava Observable for a
 * page and limit, and the View gets a nullable entity or a failure callback, both with empty
 * defaults.
 */
package com.mobile.forummodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.forummodule.entity.ForumFollowListEntity

import io.reactivex.Observable

/**
 * Description 我的关注（板块）
 *
 */
interface ForumMineFollowContract {
    interface View : IBaseView {
        /**
         * 获取我的关注板块列表成功
         */
        fun onGetFollowListSuccess(data: ForumFollowListEntity?){}

        /**
         * 获取我的关注板块列表失败
         */
        fun onGetFollowListFail(){}
    }

    interface Model : BaseViewMarker {
        /**
         * 获取我的关注板块列表
         */
        fun getMineFollowForumList(page: Int, limit: Int): Observable<ForumFollowListEntity>
    }

    /**
     * Takes the same paging arguments as the Model, plus a BaseActivity.
     */
    interface Presenter {
        /**
         * 获取我的关注板块列表
         */
        fun getMineFollowForumList(page: Int, limit: Int, activity: BaseActivity)
    }
}
