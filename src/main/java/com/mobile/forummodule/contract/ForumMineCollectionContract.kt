/*
 * Describes the favourite-posts feature as three roles: the Model returns RxJava Observables, the
 * Presenter methods return nothing, and the View receives results through paired callbacks. Lists
 * are paged by page and limit, and single posts are identified by tid.
 */
package com.mobile.forummodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.forummodule.entity.ForumCollectPostsListEntity
import com.mobile.forummodule.entity.ForumIsCollectEntity

import io.reactivex.Observable

/**
 * Description 我的收藏（帖子）
 *
 */
interface ForumMineCollectionContract {
    /**
     * All callbacks have empty default bodies, so an implementer overrides only the ones it uses.
     * Only the list success callback accepts null, and onCollectPostsSuccess also passes back the
     * tid, which identifies the post that changed.
     */
    interface View : IBaseView {
        /**
         * 获取收藏列表成功
         */
        fun onGetCollectionListSuccess(data: ForumCollectPostsListEntity?){}

        /**
         * 获取收藏列表失败
         */
        fun onGetCollectionListFail(){}

        /**
         * 取消收藏成功
         */
        fun onCancelCollectPostsSuccess(data: String){}

        /**
         * 操作收藏
         */
        fun onCollectPostsSuccess(data: String, tid: String){}

        /**
         * 收藏状态（是否收藏）
         */
        fun onIsCollectPostsSuccess(data: ForumIsCollectEntity){}
    }

    interface Model : BaseViewMarker {
        /**
         * 获取收藏列表
         */
        fun getMineCollectionPostsList(page: Int, limit: Int): Observable<ForumCollectPostsListEntity>

        /**
         *  取消收藏
         */
        fun cancelCollectPosts(tid: String): Observable<String>

        /**
         * 收藏放接口
         */
        fun collectPosts(fid: String, tid: String, status: Int): Observable<String>

        /**
         * 收藏状态接口
         */
        fun isCollectPosts(tid: String): Observable<ForumIsCollectEntity>
    }

    /**
     * collectPosts takes a Boolean here, while the Model's collectPosts takes an Int status, so an
     * implementation has to convert between them.
     */
    interface Presenter {
        /**
         * 获取收藏列表
         */
        fun getMineCollectionPostsList(page: Int, limit: Int, activity: BaseActivity)

        /**
         * 取消收藏
         */
        fun cancelCollectPosts(tid: String)

        /**
         * 收藏取消
         */
        fun collectPosts(fid: String, tid: String, isCollected: Boolean)

        /**
         * 收藏状态
         */
        fun isCollectPosts(tid: String)
    }
}
