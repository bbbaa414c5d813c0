/*
 * Drives post search inside a forum identified by fid, plus a search history kept per fid.
 * Searching returns a paged RxJava Observable, while history reads, additions and clears report
 * through ResponseCallback instead. Results reach the View as success, failure or a separate
 * empty-result callback.
 */
package com.mobile.forummodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.forummodule.entity.ForumPostsListEntity

import io.reactivex.Observable

/**
 * Description 论坛帖子搜索
 *
 */
interface ForumPostsSearchContact {
    /**
     * Only the search success and failure callbacks have empty defaults; the empty-result and
     * history callbacks must be implemented.
     */
    interface View : IBaseView {
        /**
         * 搜索成功
         */
        fun onSearchPostsSuccess(data: ForumPostsListEntity?){}

        /**
         * 搜索失败
         */
        fun onSearchPostsFail(msg: String?){}

        /**
         * 搜索结果为空
         */
        fun onSearchResultEmpty()

        /**
         * 清空历史列表
         */
        fun clearSearchListSuccess()

        /**
         * 获取搜索历史成功
         */
        fun getSearchListSuccess(data: MutableList<String>)
    }

    /**
     * History operations report through callbacks, and add and clear use Void results, so they
     * signal only completion.
     */
    interface Model : BaseViewMarker {
        /**
         * 搜索帖子
         */
        fun searchPosts(title: String, fid: String, page: Int, limit: Int): Observable<ForumPostsListEntity>

        /**
         * 获取搜索历史
         */
        fun getSearchHistoryList(fid: String, callback: ResponseCallback<MutableList<String>>)

        /**
         * 添加新的历史
         */
        fun addSearchHistory(fid: String, content: String, callback: ResponseCallback<Void>)

        /**
         * 清除历史
         */
        fun clearHistory(fid: String, callback: ResponseCallback<Void>)

    }

    /**
     * addSearchHistory has no matching View callback, so adding history produces no View
     * notification through this contract.
     */
    interface Presenter {
        /**
         * 搜索帖子
         */
        fun searchPosts(title: String, fid: String, page: Int, limit: Int, activity: BaseActivity)

        /**
         * 获取搜索历史
         */
        fun getSearchHistoryList(fid: String)

        /**
         * 添加新的搜索历史
         */
        fun addSearchHistory(fid: String, content: String)

        /**
         * 清除搜索历史
         */
        fun clearHistory(fid: String)

    }
}
