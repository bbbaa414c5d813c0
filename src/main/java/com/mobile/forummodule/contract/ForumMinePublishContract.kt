/*
 * Covers the user's own comments, own posts and post deletion. The Model returns RxJava
 * Observables, and the View holds default no-op callbacks for each outcome.
 */
package com.mobile.forummodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.forummodule.entity.ForumMineCommentEntity
import com.mobile.forummodule.entity.ForumMinePublishPostsEntity
import com.mobile.forummodule.entity.ForumPostsEntity

import io.reactivex.Observable

/**
 * Description 我的发表
 *
 */
interface ForumMinePublishContract {
    interface View : IBaseView {
        /**
         * 获取我发表的评论成功
         */
        fun onGetMineCommentSuccess(data: ForumMineCommentEntity?){}

        /**
         * 获取我发表的评论失败
         */
        fun onGetMineCommentFail(){}

        /**
         * 获取我的发表成功
         */
        fun onGetMinePublishPostsSuccess(data: ForumMinePublishPostsEntity?){}

        /**
         * 获取我的发表失败
         */
        fun onGetMinePublishPostsFail(){}

        fun onDeletePostsSuccess(postsInfo: ForumPostsEntity){

        }
    }

    interface Model : BaseViewMarker {
        /**
         * Takes only a page; unlike getMinePublishPosts, no limit is passed.
         */
        fun getMineComment(page: Int): Observable<ForumMineCommentEntity>

        fun getMinePublishPosts(page: Int, limit: Int): Observable<ForumMinePublishPostsEntity>

        /**
         * Returns an Observable of String. The View learns of success through the post entity in
         * onDeletePostsSuccess, not through this string.
         */
        fun deletePosts(tid: String): Observable<String>
    }

    interface Presenter {
        /**
         * 获取我发表的评论
         */
        fun getMineComment(page: Int)

        /**
         * 获取我的发表
         */
        fun getMinePublishPosts(page: Int, limit: Int)

        /**
         * Receives the whole post entity while the Model's deletePosts needs only its tid, so the
         * same entity can be handed back to onDeletePostsSuccess.
         */
        fun deletePosts(postsInfo:ForumPostsEntity)
    }
}
