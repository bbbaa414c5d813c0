/*
 * Declares the roles for a forum's detail screen: loading the forum's detail, its paged post list
 * and its linked game tags, and following or unfollowing the forum. Every View callback has an
 * empty default body. Presenter methods return nothing, and the ones that load detail and posts
 * also take a BaseActivity that the Model versions do not.
 */
package com.mobile.forummodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.forummodule.entity.ForumDetailEntity
import com.mobile.forummodule.entity.ForumGameTagEntity
import com.mobile.forummodule.entity.ForumInfoEntity
import com.mobile.forummodule.entity.ForumPostsListEntity

import io.reactivex.Observable

interface ForumDetailContract {

    interface View : IBaseView {

        fun onGetForumDetailSuccess(data: ForumDetailEntity?) {}

        fun onGetForumDetailFail(msg: String?) {}

        fun onGetForumPostsListSuccess(data: ForumPostsListEntity?) {}

        fun onGetForumPostsListFail() {}

        /**
         * Receives the fid alongside the response string, so the screen can tell which forum the
         * follow applied to.
         */
        fun onForumFollowSuccess(data: String, fid: String) {}

        fun onGetForumLinkGameListSuccess(data: List<ForumGameTagEntity>?) {}

        fun onGetForumLinkGameListFail(msg: String?) {}

    }

    interface Presenter {

        fun getForumDetail(id: String, type: Int, showLoading: Boolean, activity: BaseActivity)

        fun getForumLinkGameList(fid: String)

        /**
         * The Presenter takes a Boolean isFellow and an optional ForumInfoEntity, while
         * Model.forumFollow takes an Int status, so the Boolean has to be mapped to a status
         * before the Model call.
         */
        fun forumFollow(fid: String, isFellow: Boolean, item: ForumInfoEntity? = null)

        fun getForumPostsList(fid: String, type: Int, cid: String, order: String, sTag: String, page: Int, limit: Int, activity: BaseActivity)

    }

    interface Model : BaseViewMarker {

        fun getForumDetail(fid: String, type: Int): Observable<ForumDetailEntity>

        fun forumFollow(fid: String, status: Int): Observable<String>

        fun getForumPostsList(fid: String, type: Int, cid: String, order: String, sTag: String, page: Int, limit: Int): Observable<ForumPostsListEntity>

        /**
         * Returns a MutableList, while onGetForumLinkGameListSuccess accepts a nullable read-only
         * List.
         */
        fun getForumLinkGameList(fid: String): Observable<MutableList<ForumGameTagEntity>>

    }
}
